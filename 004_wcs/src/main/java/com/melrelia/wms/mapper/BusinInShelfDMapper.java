package com.melrelia.wms.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wms.domain.BusinInShelfD;

/**
 * 上架单明细 Mapper接口
 */
public interface BusinInShelfDMapper extends BaseMapper<BusinInShelfD> {
}
