/*
 * Bean holding one snapshot of a device's state read from PLC data block DB101, plus a few plain
 * fields set in code. Each S7Variable annotation ties a field to an absolute address and data
 * type, so an S7 serializer can read the block into this bean. Lombok supplies the getters,
 * setters and toString.
 */
package com.melrelia.wcs.stacker.bean;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class ReadStateDataPacker implements Serializable {

    /**
     * 自动化kv信息
     */
    private String host;
    /**
     * These fields and host carry no S7Variable address, so they are not part of the PLC read and
     * must be set by the application.
     */
    private String name;
    private String dupInfo;
    private String inBox;

    /**
     * Addresses follow S7 notation: DBW is a 16-bit word read as INT16 into Short, DBD a 32-bit
     * double word read as INT32 into Integer, and DBX byte.bit a single bit. Offsets must match
     * the PLC block layout exactly.
     */
    @S7Variable(address = "DB101.DBW0", type = EDataType.INT16)
    private Short plcCode;

    @S7Variable(address = "DB101.DBW2", type = EDataType.INT16)
    private Short actionMode;

    @S7Variable(address = "DB101.DBW4", type = EDataType.INT16)
    private Short heartbeat;

    /**
     * Each DBD field spans four bytes, so offsets step by 4 here (6, 10, 14, 18), and the next
     * word starts at 22.
     */
    @S7Variable(address = "DB101.DBD6", type = EDataType.INT32)
    private Integer level;

    @S7Variable(address = "DB101.DBD10", type = EDataType.INT32)
    private Integer lifting;

    @S7Variable(address = "DB101.DBD14", type = EDataType.INT32)
    private Integer fork;

    @S7Variable(address = "DB101.DBD18", type = EDataType.INT32)
    private Integer extend1;

    @S7Variable(address = "DB101.DBW22", type = EDataType.INT16)
    private Short currentColumn;

    @S7Variable(address = "DB101.DBW24", type = EDataType.INT16)
    private Short currentLayer;

    @S7Variable(address = "DB101.DBW26", type = EDataType.INT16)
    private Short currentInOutExport;

    @S7Variable(address = "DB101.DBX28.0", type = EDataType.BOOL)
    private Boolean alarmState;

    @S7Variable(address = "DB101.DBW30", type = EDataType.INT16)
    private Short extend2;

    @S7Variable(address = "DB101.DBW32", type = EDataType.INT16)
    private Short forkTaskState;

    @S7Variable(address = "DB101.DBW34", type = EDataType.INT16)
    private Short forkTaskType;

    /**
     * Six flags share byte 36 as bits 0 to 5.
     */
    @S7Variable(address = "DB101.DBX36.0", type = EDataType.BOOL)
    private Boolean forkAlarmState;

    @S7Variable(address = "DB101.DBX36.1", type = EDataType.BOOL)
    private Boolean forkTaskAlarm;

    @S7Variable(address = "DB101.DBX36.2", type = EDataType.BOOL)
    private Boolean forkHaveStock;

    @S7Variable(address = "DB101.DBX36.3", type = EDataType.BOOL)
    private Boolean forkPositionState;

    @S7Variable(address = "DB101.DBX36.4", type = EDataType.BOOL)
    private Boolean forkInState;

    @S7Variable(address = "DB101.DBX36.5", type = EDataType.BOOL)
    private Boolean forkOutState;

    /**
     * Read from offset 48 as a 32-bit value, so it covers bytes 48 to 51 of DB101.
     */
    @S7Variable(address = "DB101.DBD48", type = EDataType.INT32)
    private Integer taskCode;


}
