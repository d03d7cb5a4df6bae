package com.melrelia.wms.mapper;

import com.melrelia.wms.vo.BaseLocationVo;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * WMS库位 Mapper接口 (base_location holds the WMS big locations such as "LTK"; the cells are the
 * WCS's wcs_base_location).
 */
public interface BaseLocationMapper {
    /**
     * The id of the branch's location of this storage type (StorageType value as text), or null.
     */
    Long queryLocationByID(@Param("branchId") Long branchId, @Param("storageType") String storageType);

    /**
     * 释放库内货位: sets the cells with these codes (wcs_base_location) to empty.
     *
     * @return the number of cells matched
     */
    Integer updateByLocationCode(@Param("locationCodeList") List<String> locationCodeList);

    /**
     * The location with this code, or null.
     */
    BaseLocationVo queryLocationByCode(@Param("locationCode") String locationCode);
}
