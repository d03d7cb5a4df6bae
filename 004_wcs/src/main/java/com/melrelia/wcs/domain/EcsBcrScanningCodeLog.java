/*
 * Records one barcode read as a row of wcs_ecs_bcr_scanning_code_log. It keeps the reader
 * (connectId), the box and location, whether the read was inbound or outbound, its result status
 * and the task number, which goes in remark. Setters chain, and the database assigns id on insert.
 */
package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.annotation.Excel;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 扫码记录对象 wcs_ecs_bcr_scanning_code_log
 */
@Data
@Accessors(chain = true)
@TableName("wcs_ecs_bcr_scanning_code_log")
public class EcsBcrScanningCodeLog implements Serializable {

    /**
     * type is a Long while scanningCodeStatus is an Integer, so compare each with a value of the
     * same wrapper type, since Long.equals on an Integer is false. createTime is auto-filled by
     * MyBatis-Plus on insert, and updateTime on insert and update.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    @Excel(name = "主键", width = 20)
    private Long id;

    /**
     * 读码器连接id
     */
    @Excel(name = "读码器连接id", width = 20)
    private Long connectId;

    /**
     * 货位id
     */
    @Excel(name = "货位id", width = 20)
    private Long locationId;

    /**
     * 箱号
     */
    @Excel(name = "箱号", width = 20)
    private String boxId;

    /**
     * 扫码类型：1=入库 2=出库（EcsBcrScanningCodeTypeEnum）
     */
    @Excel(name = "扫码类型", width = 20)
    private Long type;

    /**
     * 扫码状态（ScanningCodeStatus）
     */
    @Excel(name = "扫码状态", width = 20)
    private Integer scanningCodeStatus;

    /**
     * 扫描位置名称
     */
    @Excel(name = "扫描位置", width = 20)
    private String scanName;

    /**
     * 备注（任务号）
     */
    @Excel(name = "备注", width = 20)
    private String remark;

    /**
     * 创建时间
     */
    @TableField(fill = FieldFill.INSERT)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Excel(name = "扫码时间", width = 20, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    /**
     * 更新时间
     */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;
}
