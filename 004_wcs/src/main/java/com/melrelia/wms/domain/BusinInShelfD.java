/*
 * Maps a shelving detail row, busin_in_shelf_d, linking goods and container ids to a planned and
 * an actual location id kept in separate columns; chained setters return the object so calls can
 * be strung together.
 */
package com.melrelia.wms.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 上架单明细 busin_in_shelf_d
 */
@Data
@Accessors(chain = true)
@TableName("busin_in_shelf_d")
public class BusinInShelfD implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /** 商品id */
    private Long goodId;

    /** 容器id */
    private Long containerId;

    /** 计划上架货位id */
    private Long locationId;

    /** 实际上架货位id */
    private Long actualLocationId;
}
