/*
 * Maps one row of wcs_ecs_plc_address, which pairs a property name read from or written to a
 * conveyor PLC connection with its S7 address, data type, count and read/write flag. MyBatis-Plus
 * maps the row through the annotations. The id is assigned by the database, and key is mapped to a
 * back-quoted column because it is a reserved word. Chained setters let callers build a row in one
 * expression.
 */
package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.melrelia.common.annotation.Excel;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * PackPLC地址对象 wcs_ecs_plc_address：输送线读写数据的属性名与S7地址的对应
 */
@Data
@Accessors(chain = true)
@TableName("wcs_ecs_plc_address")
public class WcsEcsPlcAddress implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    @Excel(name = "主键", width = 15)
    private Long id;

    /**
     * PLC连接id
     */
    @Excel(name = "PLC连接id", width = 15)
    private Long connectId;

    /**
     * 属性名（key 是 SQL 保留字，列名加反引号）
     */
    @TableField("`key`")
    @Excel(name = "属性名", width = 15)
    private String key;

    /**
     * S7地址，如 DB3100.0
     */
    @Excel(name = "地址", width = 15)
    private String address;

    /**
     * 数据类型（EDataType 的 name，如 bool、uint16、string）
     */
    @Excel(name = "数据类型", width = 15)
    private String type;

    /**
     * 数量
     */
    @Excel(name = "数量", width = 15)
    private Integer count;

    /**
     * 读写：r=读 w=写
     */
    @Excel(name = "读写", width = 15)
    private String typeRw;
}
