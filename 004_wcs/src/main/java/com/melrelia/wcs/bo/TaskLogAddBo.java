/*
 * Holds the field values for adding one task log record: task code, product, quantity and batch
 * data, the upstream order, the equipment and station, priority and status, source and destination
 * positions, and start and end times. Lombok generates the getters, setters, equals, hashCode and
 * toString from the fields, and Jackson derives its JSON property names from those getters, so
 * renaming a field also renames its JSON key. @Excel sets a column name on most fields, plus a
 * width and date format on the date fields. The fields id, upperContainerNo, status,
 * scanningCodeStatus and taskType carry no @Excel. Every Date field is written to and read from
 * JSON as yyyy-MM-dd, so the time of day is lost and a value such as startTime comes back as
 * midnight.
 */
package com.melrelia.wcs.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.annotation.Excel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;

@Data
@ToString
@EqualsAndHashCode
public class TaskLogAddBo  {

    /**
     *  --id
     */
    private Long 	id;
    /**
     *  --任务编号
     */
    @Excel(name = "任务编号，系统生成唯一任务id")
    private String 	taskCode;

    /**
     *  WMS大货位
     */
    @Excel(name = "wms 下传的大货位")
    private String 	bigLocation;

    /**
     *  --上级大容器
     */
    private String 	upperContainerNo;

    /**
     *  --产品唯一编码
     */
    @Excel(name = "产品唯一编码")
    private String 	productCode;

    /**
     *  --产品数量
     */
    @Excel(name = "产品数量")
    private Long 	productNum;

    /**
     *  --单号
     */
    @Excel(name = "上级单号")
    private String 	upperOrderNo;

    /**
     *  --上级行ID
     */
    @Excel(name = "上级行id")
    private Integer upperOrderLineId;

    /**
     *  --业务单据类型
     */
    @Excel(name = "入库类型")
    private String 	upperOrderType;

    /**
     *  --整件数量
     */
    @Excel(name = "整件数量")
    private Integer productCase;

    /**
     *  --明细数量
     */
    @Excel(name = "明细数量")
    private Integer productPiece;

    /**
     *  --库存id
     */
    @Excel(name = "库存id")
    private String 	containerId;

    /**
     *  --条码
     */
    @Excel(name = "条码")
    private String 	boxId;

    /**
     *  --堆垛机编号
     */
    @Excel(name = "堆垛机编号")
    private String 	stackerNo;

    /**
     *  --接驳口编号
     */
    @Excel(name = "接驳口编号")
    private String 	stationNo;

    /**
     *  --优先级
     */
    @Excel(name = "优先级" , readConverterExp = "1=最低，999最高")
    private Long 	priority;

    /**
     *  --状态
     */
    private Long 	status;

    /**
     *  --扫码状态
     */
    private Long 	scanningCodeStatus;

    /**
     *  --批号
     */
    @Excel(name = "批号")
    private String 	lotno;
    /**
     * 生产日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "生产日期", width = 30, dateFormat = "yyyy-MM-dd")
    private Date		productionDate;

    /**
     * 有效期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "有效期", width = 30, dateFormat = "yyyy-MM-dd")
    private Date		expiredDate;

    /**
     * 起始位
     */
    @Excel(name = "起始位 ", readConverterExp = "货=位编码")
    private String 	souce;

    /**
     * 中止位
     */
    @Excel(name = "中止位 ", readConverterExp = "货=位编码")
    private String 	dest;

    /**
     *  --任务开始时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "任务开始时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date		startTime;

    /**
     * 目标巷道
     */
    @Excel(name = "目标巷道")
    private String 	targetAreaNo;

    /**
     *  --任务结束时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "任务结束时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date		endTime;

    /**
     *  起始排
     */
    @Excel(name = "起始排")
    private Integer fromRow;

    /**
     *  起始列
     */
    @Excel(name ="起始列")
    private Integer formColumn;
    /**
     *  起始层
     */
    @Excel(name = "起始层")
    private Integer formLayer;
    /**
     *  --目标排
     */
    @Excel(name = "目标排")
    private Integer toRow;

    /**
     *  --目标列
     */
    @Excel(name ="目标列")
    private Integer toColumn;

    /**
     *  -- 目标层
     */
    @Excel(name ="目标层")
    private Integer toLayer;

    /** 任务类型 */
    private Integer taskType;


}
