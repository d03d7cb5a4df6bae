/*
 * Lombok data holder for a product code with its start and cut lengths.
 */
package com.melrelia.wcs.controller.wheelOut.domain;

import lombok.Data;

@Data
public class OutUnit {
    //产品代码
    String productCode;
    //开始长度
    Float startLength;
    //截取长度
    Float endLength;
}
