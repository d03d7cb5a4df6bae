package com.melrelia.wms.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wms.domain.BusinInShelfD;
import com.melrelia.wms.mapper.BusinInShelfDMapper;
import com.melrelia.wms.service.IBusinInShelfDService;
import org.springframework.stereotype.Service;

/**
 * 上架单明细 Service业务层处理
 */
@Service
public class BusinInShelfDServiceImpl extends ServiceImpl<BusinInShelfDMapper, BusinInShelfD> implements IBusinInShelfDService {
}
