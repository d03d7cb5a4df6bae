package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.annotation.Excel;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * 移库任务表 wcs_base_move_task_info
 * <p>
 * Setters return this, so they can be chained in one expression. The names souce, formColumn and
 * formLayer are spelled as every caller spells them (columns souce, form_column, form_layer).
 */
@Data
@Accessors(chain = true)
@TableName("wcs_base_move_task_info")
public class WcsBaseMoveTaskInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the database on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /** 任务编号 */
    @Excel(name = "任务编号", width = 20)
    private String taskCode;

    /** 托盘号 */
    @Excel(name = "托盘号")
    private String boxId;

    /** 起始货位 */
    @Excel(name = "起始货位")
    private String souce;

    /** 目标货位 */
    @Excel(name = "目标货位")
    private String dest;

    @Excel(name = "起始排")
    private Integer fromRow;
    @Excel(name = "起始列")
    private Integer formColumn;
    @Excel(name = "起始层")
    private Integer formLayer;
    @Excel(name = "目标排")
    private Integer toRow;
    @Excel(name = "目标列")
    private Integer toColumn;
    @Excel(name = "目标层")
    private Integer toLayer;

    /** 备注 */
    @Excel(name = "备注", width = 30)
    private String remark;

    /**
     * Left null on insert, the database fills create_time and update_time.
     */
    @Excel(name = "创建时间", width = 20, dateFormat = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;
}
