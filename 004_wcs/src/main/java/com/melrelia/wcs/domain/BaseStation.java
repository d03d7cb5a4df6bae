/*
 * Holds one station row of the wcs_base_station table for MyBatis-Plus, with Lombok generating
 * accessors, setters that return this for chaining, and equals/hashCode built from this class's
 * fields alone. MyBatis-Plus fills createTime on insert and updateTime on insert and update,
 * provided a fill handler is registered. Jackson writes both dates as "yyyy-MM-dd HH:mm:ss" in
 * GMT+8. Fields marked @Excel carry a column title for spreadsheet handling. tunnel is excluded
 * from the table mapping, so it only carries a value that code sets on the object.
 */
package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.annotation.Excel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * 站台对象 wcs_base_station
 */
@TableName("wcs_base_station")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class BaseStation implements Serializable
{
    /**
     * Fixing the version at 1L keeps serialized instances readable after field changes. Changing
     * it makes Java deserialization of older data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /** 站台表主键 */
    private Long id;

    /** 站台号 */
    @Excel(name = "站台号")
    private String stationNo;

    /** 状态  0关闭 1开启 */
    @Excel(name = "状态  0关闭 1开启")
    private Long status;

    /** 分组 */
    @Excel(name = "分组")
    private String groupId;

    /** 位置编码 */
    @Excel(name = "位置编码")
    private String locationCode;

    /** 容器号 */
    @Excel(name = "容器号")
    private String containerNo;

    /** 缓存位上限 */
    @Excel(name = "缓存位上限")
    private Integer cacheLimit;

    /** 当前缓存位占用数量 */
    @Excel(name = "当前缓存位占用数量")
    private Integer cacheCurrent;

    /** 创建时间 */
    @TableField(fill = FieldFill.INSERT)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss" ,timezone="GMT+8")
    private Date createTime;

    /** 更新时间 */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss" ,timezone="GMT+8")
    private Date updateTime;

    /** 备注 */
    @Excel(name = "备注")
    private String remark;

    /** 锁标识 */
    private Integer lockFlag;

    /** 站台类型*/
    private Integer stationType;

    /** 检查区域*/
    private String checkArea;

    /** 站台编码*/
    private String stationCode;

    /** 层级*/
    private String level;

    /** 任务号*/
    private String taskCode;

    /** 站台行信息*/
    private String stationRow;

    /** 站台区信息*/
    private String stationArea;

    /** 站台排位信息*/
    private String stationNum;

    /** 巷道信息，非数据库字段*/
    @TableField(exist = false)
    private String tunnel;

    /** 优先级*/
    private Integer priority;


    /** 站台优先级*/
    private Integer stationPriority;

    /** 站台组信息*/
    private String stationGroup;


    /** 出入库站台控制信号*/
    private Integer inOutOpen;

}
