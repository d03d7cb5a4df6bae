/*
 * Links one QR code to a material code and the box it sits in, as a row of wcs_qr_code. The
 * database assigns id on insert.
 */
package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 箱子内物料二维码对象 wcs_qr_code
 */
@Data
@TableName("wcs_qr_code")
public class QrWcsCode implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 箱号
     */
    private String containerCode;

    /**
     * 物料编码
     */
    private String productCode;

    /**
     * 二维码
     */
    private String qrCode;
}
