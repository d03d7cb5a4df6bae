package com.melrelia.integration.domain;

import com.baomidou.mybatisplus.annotation.TableField;

import lombok.Data;

/**
 * Sqlserver检测结果
 */
@Data
public class SqlServerResult {

    /** 盘号 */
    @TableField(value = "recNo")
    private String recNo;
    /** k1 */
    private Float K1;

    /** k2 */
    private Float K2;

    /** k3 */
    private Float K3;

    /** ea1 */
    private Float ea1;

    /** ea2 */
    private Float ea2;

    /** 判定结果 */
    @TableField(value = "ResultIndicator")
    private String resultIndicator;

}
