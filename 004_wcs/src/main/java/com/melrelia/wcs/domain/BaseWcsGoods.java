/*
 * Maps wcs_base_goods, a product code with its batch-management flag. No field is marked @TableId
 * or named id, so MyBatis-Plus has no key for by-id calls.
 */
package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 货物信息 wcs_base_goods
 */
@Data
@TableName("wcs_base_goods")
public class BaseWcsGoods implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 货物编码 */
    private String productCode;

    /** 批次管理标识 */
    private String serialMana;
}
