package com.melrelia.wcs.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @description 出库任务信息
 */
@Data
public class SelectOutboundTaskVo implements Serializable {

    /**
     * 出库任务记录表
     * 单据编号
     */
    private String orderNo;
    /**
     * 单据创建时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date createTime;
    /**
     * 商品代码
     */
    private String productCode;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 单位
     */
    private String unit;
    /**
     * 规格
     */
    private String specifications;
    /**
     * 物料来源 字典
     */
    private String souce;
    /**
     * 即期任务数量
     */
    private Integer productNum;
    /**
     * 库位编码(由几位区域编码加排号列号层号组成，如0102XX 表示 1 区第 02 排 XX列)
     */
    private String productPiece;
    /**
     * 拣货人员
     */
    private String pickUser;
    /**
     * 托盘条码
     */
    private String boxId;
    /**
     * 拣货完成时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date pickTimeEnd;
    /**
     * 拣货起始时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date pickTimeStart;
    /**
     * 生产日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date productionDate;
    /**
     * 过期时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date expiredDate;

    /**
     * 出库单作业状态
     * 10-任务创建
     * 20-任务开始
     * 30-任务生成托盘
     * 40-完成出库单为部分出库
     * 50-完成出库单为全部出库
     * 60-任务完成,则称出库作业已完成
     */
    private String status;

    /**
     * 物料分类
     */
    private String classify;

    /**
     * 批号
     */
    private String lotno;

    /**
     * 备注
     */
    private String remark;

    /**
     * 目标区域
     */
    private String targetAreaNo;

    /**
     * 出库方式
     *  1-全盘出库
     * 2-半盘出库
     * 3-先进先出
     * 4-优先配货区出货
     * 5-根据订单指定,数量不会大于1
     */
    private String dictLabel;
}
