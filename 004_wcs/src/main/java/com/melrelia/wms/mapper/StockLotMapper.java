package com.melrelia.wms.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wms.domain.StockLot;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * 批次库存 Mapper接口. A box id is the container code (base_container.container_code) the lot's
 * container_id points at.
 */
public interface StockLotMapper extends BaseMapper<StockLot> {
    /**
     * The lot of this good and batch on the box (the first by id if there are several), or null.
     */
    StockLot queryBoxIdAndGoodIdStock(@Param("boxId") String boxId, @Param("goodId") Long goodId, @Param("batchId") Long batchId);

    /**
     * The one lot on the box, or null; more than one lot makes MyBatis throw TooManyResultsException.
     */
    StockLot queryBoxIdStock(@Param("boxId") String boxId);

    /**
     * All lots on the box.
     */
    List<StockLot> queryBoxIdByStock(@Param("boxId") String boxId);

    /**
     * All lots on the box (used to check whether WMS still holds stock on it).
     */
    List<StockLot> queryBoxIdIsExistWMS(@Param("boxId") String boxId);

    /**
     * All lots on any of the boxes; an empty list for no boxes.
     */
    List<StockLot> queryBoxIdByStockList(@Param("boxIdList") List<String> boxIdList);

    /**
     * The lot matching all keys (the first by id if there are several), or null.
     */
    StockLot queryInventoryChange(@Param("goodId") Long goodId, @Param("consignorId") Long consignorId,
                                  @Param("batchId") Long batchId, @Param("branchId") Long branchId,
                                  @Param("locationId") Long locationId, @Param("status") Integer status,
                                  @Param("containerId") Long containerId);

    /**
     * Deletes the lots on the box.
     *
     * @return the number of lots deleted
     */
    int removeByContainer(@Param("boxId") String boxId);
}
