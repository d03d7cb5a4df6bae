package com.melrelia.wms.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 移位明细 busin_stock_move_d. The stacker efficiency test keeps its data in the extend fields:
 * 1 source location, 2 target location, 3 text with the container code, 4 container id or code,
 * 5 "1" while the transfer station is occupied.
 */
@Data
@Accessors(chain = true)
@TableName("busin_stock_move_d")
public class BusinStockMoveD implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private String extend1;

    private String extend2;

    private String extend3;

    private String extend4;

    private String extend5;
}
