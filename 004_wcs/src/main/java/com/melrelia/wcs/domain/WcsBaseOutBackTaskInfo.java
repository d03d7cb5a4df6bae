package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * 出库回流任务表 wcs_base_out_back_task_info
 * <p>
 * A box that went out for picking and is to come back. The status is TaskOutBackStatus's value.
 */
@Data
@Accessors(chain = true)
@TableName("wcs_base_out_back_task_info")
public class WcsBaseOutBackTaskInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the database on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /** 托盘号 */
    private String boxId;

    /** 库存id（wcs_base_container_info.id，"0" 表示无） */
    private String containerId;

    /** 出库数量 */
    private Long productNum;

    /** 状态，见 TaskOutBackStatus */
    private Long status;

    /**
     * Not a column: the stock that goes back, computed when one task is looked up.
     */
    @TableField(exist = false)
    private String backQty;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;
}
