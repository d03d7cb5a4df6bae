package com.melrelia.wms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wms.domain.BusinInShelfD;

/**
 * 上架单明细 Service接口
 */
public interface IBusinInShelfDService extends IService<BusinInShelfD> {
}
