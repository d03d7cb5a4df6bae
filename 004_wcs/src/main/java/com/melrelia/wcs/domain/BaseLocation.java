/*
 * Describes one storage location (cell) as a MyBatis-Plus entity on table wcs_base_location, with
 * an auto-increment id and timestamps that MyBatis-Plus fills on insert (createTime) and on insert
 * or update (updateTime). Lombok generates getters, equals and hashCode, and setters that return
 * this so calls can be chained. Fields marked exist = false are not columns and only carry stock
 * details (box, lot, dates, container) alongside the location. The @Excel annotations give
 * spreadsheet header names and widths, with lockFlag mapped from 0/1 to readable labels.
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
import org.apache.ibatis.type.Alias;

/**
 * 货位信息 wcs_base_location
 */
@TableName(value = "wcs_base_location")
@Alias(value = "wcs_location")
@Data
@Accessors(chain = true)
public class BaseLocation implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    @Excel(name = "主键", width = 20)
    private Long id;

    /**
     * 货位编码
     */
    @Excel(name = "货位编码", width = 20)
    private String locationCode;

    /**
     * 货位名称
     */
    @Excel(name = "货位名称", width = 20)
    private String locationName;

    /**
     * 货位组编码
     */
    @Excel(name = "货位组名称", width = 20)
    private String groupCode;

    /**
     * 货位所在分类区域
     */
    @Excel(name = "货位分组", width = 20)
    private String locationAreaNo;

    /**
     * 货位类型
     */
    @Excel(name = "货位类型", width = 20)
    private Integer locationType;

    /**
     * 巷道
     */
    @Excel(name = "巷道", width = 20)
    private String tunnel;

    /**
     * 状态
     */
    private Integer locationStatus;

    /**
     * 排
     */
    @Excel(name = "排", width = 20)
    private String locationRow;

    /**
     * 层
     */
    @Excel(name = "层", width = 20)
    private String locationLayer;

    /**
     * 列
     */
    @Excel(name = "列", width = 20)
    private String locationColumn;

    /**
     * x轴坐标
     */
    @Excel(name = "x轴坐标", width = 20)
    private Integer xAxis;

    /**
     * y轴坐标
     */
    @Excel(name = "y轴坐标", width = 20)
    private Integer yAxis;

    /**
     * 距离
     */
    private Integer distance;

    /**
     * 创建时间
     */
    @TableField(fill = FieldFill.INSERT)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date createTime;

    /**
     * 更新时间
     */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date updateTime;

    /**
     * 锁定标识
     */
    @Excel(name = "锁定标识", width = 20, readConverterExp = "0=不可用，1=可用")
    private int lockFlag;

    /**
     * 货位上的箱码
     */
    @TableField(exist = false)
    private String boxId;

    /**
     * 入库时间
     */
    @TableField(exist = false)
    private Date installTime;

    /**
     * lotno
     */
    @TableField(exist = false)
    private String lotno;

    /**
     * 生产日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @TableField(exist = false)
    private Date productionDate;

    /**
     * 失效时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @TableField(exist = false)
    private Date expiredDate;

    /**
     * 大小件标识
     */
    private Integer bigSmallFlag;

    /**
     * 立库入口标识
     */
    private Integer stationFlag;

    /**
     * abc分类标识
     */
    private String abcClassify;

    /*
    * 容器信息
    * */
    @TableField(exist = false)
    private Integer BaseContainerInfoId;

    /**
     * Two locations are peers when their column, layer and tunnel strings are equal by value,
     * whatever their rows. For example, column "3", layer "2", tunnel "1" at row "1" and at row
     * "2" gives true. "03" and "3" count as different. Comparison stops at the first mismatch. A
     * null column, layer or tunnel on this object, or a null argument, throws
     * NullPointerException. A null field only on o simply gives false.
     */
    public boolean isPeerRow(BaseLocation o) {
        return this.locationColumn.equals(o.locationColumn) && this.locationLayer.equals(o.locationLayer) && this.tunnel.equals(o.tunnel);
    }
}
