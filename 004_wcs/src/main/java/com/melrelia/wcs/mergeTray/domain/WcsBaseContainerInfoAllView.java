/*
 * Maps each row of the wcs_base_container_info_all_view table or view to one container record with
 * its product, batch, quality, lock, location and task data, through the MyBatis-Plus @TableName
 * mapping. @Excel sets the header text and a width of 20 for each marked field, and Jackson
 * formats both dates.
 */
package com.melrelia.wcs.mergeTray.domain;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.annotation.Excel;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

@Data
@Accessors(chain = true)
@TableName("wcs_base_container_info_all_view")
public class WcsBaseContainerInfoAllView implements Serializable {

    /** 序列版本Id */
    private static final long serialVersionUID = 1L;

    @Excel(name = "id",width = 20)
    private Long id;

    @Excel(name = "盘具号",width = 20)
    private String boxId;

    @Excel(name = "货位id",width = 20)
    private Long locationId;

    private Long taskId;

    @Excel(name = "质检状态",width = 20)
    private Long state;

    @Excel(name = "产品编码",width = 20)
    private String productCode;

    @Excel(name = "产品名称",width = 20)
    private String productName;

    private String classify;

    @Excel(name = "规格",width = 20)
    private String specifications;

    @Excel(name = "单位",width = 20)
    private String unit;

    /**
     * Uses the same header text as extent, so an export has two columns titled alike.
     */
    @Excel(name = "长度",width = 20)
    private Long productNum;

    @Excel(name = "是否锁定",width = 20)
    private Long lockState;

    @Excel(name = "入库批号",width = 20)
    private String batchNo;

    @Excel(name = "实际批号",width = 20)
    private String lotno;

    /**
     * Jackson writes this in GMT+8 as yyyy-MM-dd HH:mm:ss, so an instant at midnight UTC shows
     * hour 08.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date productionDate;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date expiredDate;

    @Excel(name = "出入状态",width = 20)
    private Long inOutState;

    @Excel(name = "开始位置",width = 20)
    private String startPosition;

    @Excel(name = "结束位置",width = 20)
    private String endPosition;

    @Excel(name = "优先级",width = 20)
    private Long priority;

    private Long location;

    private String weight;

    private String cableNumber;

    @Excel(name = "颜色",width = 20)
    private String color;

    @Excel(name = "长度",width = 20)
    private Long extent;

    @Excel(name = "巷道",width = 20)
    private String tunnel;

    private String abcClassify;

    @Excel(name = "轮号",width = 20)
    private String wheelCode;

    @Excel(name = "k1",width = 20)
    private Long k1;

    @Excel(name = "k2",width = 20)
    private Long k2;

    @Excel(name = "k3",width = 20)
    private Long k3;

    @Excel(name = "ea1",width = 20)
    private Long ea1;

    @Excel(name = "ea2",width = 20)
    private String ea2;

    private String resultIndicator;

    @Excel(name = "生产订单号",width = 20)
    private String productionOrder;

    @Excel(name = "销售订单号",width = 20)
    private String marketOrder;

    @Excel(name = "行号",width = 20)
    private String lineCode;

    @Excel(name = "设备码",width = 20)
    private String machineCode;

    private Long isMain;

    private Long wbciId;

}
