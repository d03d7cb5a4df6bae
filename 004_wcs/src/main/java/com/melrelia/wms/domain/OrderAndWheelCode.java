/*
 * Maps a row of order_and_wheel_code, pairing an order code with a wheel code; each row gets an
 * auto-increment id, and chained setters are not enabled here.
 */
package com.melrelia.wms.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 订单与轮子编码对照 order_and_wheel_code (uploaded from a file)
 */
@Data
@TableName("order_and_wheel_code")
public class OrderAndWheelCode implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /** 订单号 */
    private String orderCode;

    /** 轮子编码 */
    private String wheelCode;
}
