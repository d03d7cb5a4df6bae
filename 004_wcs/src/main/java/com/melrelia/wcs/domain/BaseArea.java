/*
 * Maps one row of wcs_base_area. areaNo is the key, and IdType.INPUT means MyBatis-Plus generates
 * no key, so the caller must set areaNo before insert. Both timestamps appear in JSON as
 * yyyy-MM-dd HH:mm:ss in GMT+8.
 */
package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 区域定义 wcs_base_area
 */
@Data
@TableName("wcs_base_area")
public class BaseArea implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    /** 区域编码 */
    @TableId(value = "area_no", type = IdType.INPUT)
    private String areaNo;

    /** 区域名称 */
    private String areaName;

    /** 创建时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    /** 更新时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;
}
