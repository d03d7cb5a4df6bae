/*
 * Maps named PLC registers of a stacker crane to address strings and Chinese remarks. Each address
 * string equals its constant's name, so name() and getAddress() give the same text. Per the
 * remarks, D100 to D128 carry status, current row, column and layer, and seven fault codes.
 */
package com.melrelia.wcs.enums;

public enum PlcAddress {
    D625("D625","心跳"),
    D100("D100","堆垛机状态"),
    D106("D106","堆垛机作业状态"),
    D102("D102","堆垛机异常状态"),
    D103("D103","堆垛机入库状态"),
    D104("D104","堆垛机出库状态"),
    D105("D105","堆垛机移动状态"),
    D111("D111","当前位置 排"),
    D113("D113","当前位置 列"),
    D115("D115","当前位置 层"),
    /**
     * The remark gives the mode codes: 1 for move and 2 for transfer.
     */
    D610("D610","作业模式  1：移动   2：移栽"),
    /**
     * D611 to D617 hold the from row, column and layer, the to row, column and layer, and a serial
     * number.
     */
    D611("D611","排From"),
    D612("D612","列From"),
    D613("D613","层From"),
    D614("D614","to 排"),
    D615("D615","to 列"),
    D616("D616","to 层"),
    D617("D617","流水号"),
    D618("D618","复位"),
    D122("D122","故障代码1"),
    D123("D123","故障代码2"),
    D124("D124","故障代码3"),
    D125("D125","故障代码4"),
    D126("D126","故障代码5"),
    D127("D127","故障代码6"),
    D128("D128","故障代码7")
    ;




    private final String address;
    private final String remark;

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    PlcAddress(String address, String remark) {
        this.address = address;
        this.remark = remark;
    }
}
