/*
 * Serves receiving-detail rows and resolves batches for them. getBatchV2 reuses the batch with the
 * given number for the good and consignor, or inserts one when there is none. The lookup key is
 * number, good and consignor only, so the branch and the dates only reach a newly created batch,
 * and an existing batch keeps its own.
 */
package com.melrelia.wms.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wms.domain.BusinInReceivingD;
import com.melrelia.wms.domain.SysBatch;
import com.melrelia.wms.mapper.BusinInReceivingDMapper;
import com.melrelia.wms.mapper.SysBatchMapper;
import com.melrelia.wms.service.IBusinInReceivingDService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Service;

import java.util.Date;

/**
 * 收货单明细 Service业务层处理
 */
@Service
public class BusinInReceivingDServiceImpl extends ServiceImpl<BusinInReceivingDMapper, BusinInReceivingD> implements IBusinInReceivingDService {
    /**
     * Used directly for the batch lookup and insert, apart from this service's own
     * receiving-detail mapper.
     */
    @Autowired
    private SysBatchMapper sysBatchMapper;

    @Override
    public SysBatch getBatchV2(String batchNo, Date productionDate, Date expiredDate, Long branchId, Long goodId, Long consignorId) {
        // A batch that is found is returned as stored, even if its dates or branch differ from the
        // ones passed in.
        SysBatch batch = findBatch(batchNo, goodId, consignorId);
        if (batch != null) {
            return batch;
        }
        // The creation time is set here, because nothing else fills it.
        batch = new SysBatch().setBatchNo(batchNo).setGoodId(goodId).setConsignorId(consignorId).setBranchId(branchId)
                .setProductionDate(productionDate).setExpiredDate(expiredDate).setCreateTime(new Date());
        try {
            // With the AUTO id type, MyBatis-Plus writes the generated id back into batch, so the
            // returned object carries it.
            sysBatchMapper.insert(batch);
            return batch;
        } catch (DuplicateKeyException e) {
            // created meanwhile by another caller (unique good, consignor and batch number)
            return findBatch(batchNo, goodId, consignorId);
        }
    }

    /**
     * limit 1 keeps selectOne from throwing when more than one row matches the three keys.
     */
    private SysBatch findBatch(String batchNo, Long goodId, Long consignorId) {
        return sysBatchMapper.selectOne(new LambdaQueryWrapper<SysBatch>()
                .eq(SysBatch::getBatchNo, batchNo)
                .eq(SysBatch::getGoodId, goodId)
                .eq(SysBatch::getConsignorId, consignorId)
                .last("limit 1"));
    }
}
