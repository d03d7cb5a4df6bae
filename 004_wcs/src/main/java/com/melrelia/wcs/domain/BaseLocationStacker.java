/*
 * Maps one row of table wcs_base_location_stacker through MyBatis-Plus, tying a stacker id to a
 * stacker location, a location group and a speed. The database assigns the id on insert. Lombok
 * generates accessors, and setters return this so calls can be chained. Each field's @Excel
 * annotation names its export column.
 */
package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.melrelia.common.annotation.Excel;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 货位堆垛机对象 wcs_base_location_stacker
 */
@TableName("wcs_base_location_stacker")
@Data
@Accessors(chain = true)
public class BaseLocationStacker implements Serializable
{
    /**
     * Fixed version for Java serialization. Changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    @TableId(value = "id",type = IdType.AUTO)
    @Excel(name = "主键", width = 20)
    private Long id;

    /** 堆垛机id */
    @Excel(name = "堆垛机id", width = 20)
    private Long stackerId;

    /** 堆垛机位置 */
    @Excel(name = "堆垛机位置", width = 20)
    private String stackerLocation;

    /** 货物分组 */
    @Excel(name = "货物分组", width = 20)
    private String locationGroup;

    /** 堆垛机速度 */
    @Excel(name = "堆垛机速度", width = 20)
    private BigDecimal speed;


}
