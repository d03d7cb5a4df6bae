package com.melrelia.wms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wms.domain.BusinInReceivingD;
import com.melrelia.wms.domain.SysBatch;

import java.util.Date;

/**
 * 收货单明细 Service接口
 */
public interface IBusinInReceivingDService extends IService<BusinInReceivingD> {
    /**
     * The batch with this number for the good and consignor; created with the given dates and
     * branch when there is none.
     */
    SysBatch getBatchV2(String batchNo, Date productionDate, Date expiredDate, Long branchId, Long goodId, Long consignorId);
}
