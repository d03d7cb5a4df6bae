/*
 * Maps a receiving detail row, busin_in_receiving_d, holding the upper order number and container
 * id; MyBatis-Plus takes the id from the database's auto-increment on insert.
 */
package com.melrelia.wms.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 收货单明细 busin_in_receiving_d
 */
@Data
@TableName("busin_in_receiving_d")
public class BusinInReceivingD implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /** 上级单号 */
    private String upperOrderNo;

    /** 容器id */
    private Long containerId;
}
