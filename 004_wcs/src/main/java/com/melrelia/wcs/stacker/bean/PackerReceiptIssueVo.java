/*
 * Plain data holder with the same fields as the move value: a mode plus source and target row,
 * column and layer.
 */
package com.melrelia.wcs.stacker.bean;

import lombok.Data;

@Data
public class PackerReceiptIssueVo {

    private Integer mode;
    private Integer fromRow;
    private Integer fromColumn;
    private Integer fromLayer;
    private Integer toRow;
    private Integer toColumn;
    private Integer toLayer;

}
