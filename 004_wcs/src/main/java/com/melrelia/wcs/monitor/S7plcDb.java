package com.melrelia.wcs.monitor;

import com.github.xingshuangs.iot.common.enums.EDataType;

import lombok.Builder;
import lombok.Data;

/**
 * One monitored PLC value: where it is (dbBlock, an S7 address such as "DB801.DBW2"), how to read
 * it (dataType, and count bytes for strings) and the task key of its address row.
 */
@Data
@Builder
public class S7plcDb {

    private String key;

    private String dbBlock;

    private EDataType dataType;

    private int count;
}
