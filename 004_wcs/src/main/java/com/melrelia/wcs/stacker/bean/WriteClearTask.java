/*
 * Maps a task record onto data block 100 of an S7 PLC for the S7 serializer: ten 16-bit signed
 * words at even byte offsets 0 to 20, then one 32-bit signed task code.
 */
package com.melrelia.wcs.stacker.bean;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class WriteClearTask {

    /**
     * Each DBW address names a two-byte word, so consecutive fields step by 2: taskMode takes
     * bytes 0–1, taskFlag1 bytes 2–3.
     */
    @S7Variable(address = "DB100.DBW0", type = EDataType.INT16)
    private Short taskMode;
    @S7Variable(address = "DB100.DBW2", type = EDataType.INT16)
    private Short taskFlag1;
    @S7Variable(address = "DB100.DBW4", type = EDataType.INT16)
    private Short fromRow;
    @S7Variable(address = "DB100.DBW6", type = EDataType.INT16)
    private Short fromExport;
    @S7Variable(address = "DB100.DBW8", type = EDataType.INT16)
    private Short fromColumn;
    @S7Variable(address = "DB100.DBW10", type = EDataType.INT16)
    private Short fromLayer;
    @S7Variable(address = "DB100.DBW12", type = EDataType.INT16)
    private Short taskFlag2;
    @S7Variable(address = "DB100.DBW14", type = EDataType.INT16)
    private Short toRow;
    @S7Variable(address = "DB100.DBW16", type = EDataType.INT16)
    private Short toExport;
    @S7Variable(address = "DB100.DBW18", type = EDataType.INT16)
    private Short toColumn;
    @S7Variable(address = "DB100.DBW20", type = EDataType.INT16)
    private Short toLayer;
    /**
     * DBD22 sits right after toLayer, whose word at DBW20 fills bytes 20–21, so the task code
     * takes bytes 22–25; any field added or moved must not overlap these offsets.
     */
    @S7Variable(address = "DB100.DBD22", type = EDataType.INT32)
    private Integer taskCode;


}
