/*
 * Describes one storage location by code, group, tunnel, row, layer, column and x/y coordinates,
 * mapped to a table through MyBatis-Plus and exported through the @Excel labels. Timestamps
 * serialize to JSON as yyyy-MM-dd HH:mm:ss in GMT+8, and boxId and installTime travel with the
 * object without being table columns.
 */
package com.melrelia.wcs.vo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.annotation.Excel;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class BaseLocationMapVo implements Serializable
{


    /**
     * The id comes from the database's auto-increment when a row is inserted.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @Excel(name = "主键", width = 20D)
    private Long id;
    @Excel(name = "货位编码", width = 20D)
    private String locationCode;
    @Excel(name = "货位名称", width = 20D)
    private String locationName;
    @Excel(name = "货位分组", width = 20D)
    private String locationAreaNo;
    @Excel(name = "货位类型", width = 20D)
    private Integer locationType;
    @Excel(name = "巷道", width = 20D)
    private String tunnel;
    private Integer locationStatus;
    @Excel(name = "排", width = 20D)
    private String locationRow;
    @Excel(name = "层", width = 20D)
    private String locationLayer;
    @Excel(name = "列", width = 20D)
    private String locationColumn;
    @Excel(name = "x轴坐标", width = 20D)
    private Integer xAxis;
    @Excel(name = "y轴坐标", width = 20D)
    private Integer yAxis;

    private Integer xyCode;
    /**
     * createTime is filled by MyBatis-Plus on insert only, whereas updateTime is filled on both
     * insert and update.
     */
    @TableField(fill = FieldFill.INSERT)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
    @TableField(fill = FieldFill.INSERT_UPDATE)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;
    /**
     * As a primitive int, lockFlag holds 0, the not-usable value, when never set.
     */
    @Excel(name = "锁定标识", width = 20D, readConverterExp="0=不可用，1=可用")
    private int lockFlag; //0=不可用，1=可用
    @TableField(exist = false)
    private String boxId; //箱号
    @TableField(exist = false)
    private Date installTime; //安装时间

}
