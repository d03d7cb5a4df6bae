/*
 * Describes the Siemens S7 data-block addresses that the WCS writes to a stacker crane's PLC. Each
 * annotated field names a DB address and data type, which the iot-communication S7 serializer uses
 * to read or write that value. Lombok generates private fields with getters and chaining setters,
 * so a command can be built in one call chain. The heartbeat bits live in DB800, while the task
 * area for two forks lives in DB802, with fork 1 from byte 10 and fork 2 from byte 64.
 */
package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

/**
 * Setters return this because of chain = true, so callers can write new
 * PLCPackWriter().setTarget(...).setForkTaskType1(...) as one expression.
 */
@ToString
@Accessors(chain = true)
@FieldDefaults(level = AccessLevel.PRIVATE)
public class PLCPackWriter extends PLCPackReader<PLCPackWriter> {

    /**
     * Fixed so that serialized instances stay readable as long as the field set is unchanged.
     */
    private static final long serialVersionUID = -7835797469875642627L;

    /**
     * DBW offsets are byte offsets into the data block, and each INT16 takes two bytes, so
     * consecutive words step by 2.
     */
    @S7Variable(address = "DB802.DBW30", type = EDataType.INT16)
    @Getter
    @Setter
    Short goodsType;//货物类型

    /**
     * DBX0.0 addresses bit 0 of byte 0 in DB800, and the WCS heartbeat below is bit 1 of the same
     * byte.
     */
    @Getter
    @Setter
    @S7Variable(address = "DB800.DBX0.0", type = EDataType.BOOL)
    Boolean heartbeat;//心跳信号

    @Getter
    @Setter
    @S7Variable(address = "DB800.DBX0.1", type = EDataType.BOOL)
    Boolean wcsHeartbeat;//wcs心跳信号

    /**
     * Starts at 1, as does target, so a new writer carries 1 in both words unless the caller sets
     * other values.
     */
    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW0", type = EDataType.INT16)
    Short plcCode = 1;

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW2", type = EDataType.INT16)
    Short target = 1;

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW4", type = EDataType.INT16)
    Short extend1;

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW6", type = EDataType.INT16)
    Short extend2;

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW8", type = EDataType.INT16)
    Short extend3;

    //----------------源货叉1,上位机任务下发区域-------------------

    @Setter
    @Getter
    @S7Variable(address = "DB802.DBW10", type = EDataType.INT16)
    Short forkTaskType1;//任务指令

    @Setter
    @Getter
    @S7Variable(address = "DB802.DBW12", type = EDataType.INT16)
    Short forkTaskGetX1;//取货点

    @Setter
    @Getter
    @S7Variable(address = "DB802.DBW14", type = EDataType.INT16)
    Short forkTaskGetY1;//取货点

    @Setter
    @Getter
    @S7Variable(address = "DB802.DBW16", type = EDataType.INT16)
    Short forkTaskGetZ1;//取货点

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW18", type = EDataType.INT16)
    Short forkTaskPutX1;//存货点

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW20", type = EDataType.INT16)
    Short forkTaskPutY1;//存货点

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW22", type = EDataType.INT16)
    Short forkTaskPutZ1;//存货点

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW24", type = EDataType.INT16)
    Short stackIndex1 = 0;//存货点对应库位号码

    /**
     * DBD is a four-byte double word, so this INT32 fills bytes 26 to 29 and the next field starts
     * at byte 30.
     */
    @Getter
    @Setter
    @S7Variable(address = "DB802.DBD26", type = EDataType.INT32)
    Integer forkTaskCode1;//任务单号

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW30", type = EDataType.INT16)
    Short taskType1;

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW32", type = EDataType.INT16)
    Short extend4;//预留字

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW34", type = EDataType.INT16)
    Short forkHeight1;//高

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW36", type = EDataType.INT16)
    Short forkWidth1;//宽

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW38", type = EDataType.INT16)
    Short forkLength1;//长

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW40", type = EDataType.INT16)
    Short forkWeight1;//重

    /**
     * A 20-byte string field, so starting at byte 42 it ends before byte 62, where extend5 begins.
     */
    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW42", type = EDataType.STRING, count = 20)
    String forkBarCode1;//条码

    //----------------源货叉1,上位机任务下发区域-------------------

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW62", type = EDataType.INT16)
    Short extend5;//预留字


    //----------------源货叉2,上位机任务下发区域-------------------

    @Setter
    @Getter
    @S7Variable(address = "DB802.DBW64", type = EDataType.INT16)
    Short forkTaskType2;//任务指令

    /**
     * Fork 2 fields sit 54 bytes after their fork 1 counterparts; for example, get X is at 12
     * versus 66 and the task code at 26 versus 80.
     */
    @Setter
    @Getter
    @S7Variable(address = "DB802.DBW66", type = EDataType.INT16)
    Short forkTaskGetX2;//取货点

    @Setter
    @Getter
    @S7Variable(address = "DB802.DBW68", type = EDataType.INT16)
    Short forkTaskGetY2;//取货点

    @Setter
    @Getter
    @S7Variable(address = "DB802.DBW70", type = EDataType.INT16)
    Short forkTaskGetZ2;//取货点

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW72", type = EDataType.INT16)
    Short forkTaskPutX2;//存货点

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW74", type = EDataType.INT16)
    Short forkTaskPutY2;//存货点

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW76", type = EDataType.INT16)
    Short forkTaskPutZ2;//存货点

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW78", type = EDataType.INT16)
    Short stackIndex2;//存货点对应库位号码

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBD80", type = EDataType.INT32)
    Integer forkTaskCode2;//任务单号

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW84", type = EDataType.INT16)
    Short taskType2;

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW86", type = EDataType.INT16)
    Short extend6;//预留字

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW88", type = EDataType.INT16)
    Short forkHeight2;//高

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW90", type = EDataType.INT16)
    Short forkWidth2;//宽

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW92", type = EDataType.INT16)
    Short forkLength2;//长

    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW94", type = EDataType.INT16)
    Short forkWeight2;//重

    /**
     * Starting at byte 96 with 20 bytes, the second barcode reaches byte 115, so extend7 takes the
     * word at 116.
     */
    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW96", type = EDataType.STRING, count = 20)
    String forkBarCode2;//条码

    //----------------源货叉2,上位机任务下发区域-------------------
    @Getter
    @Setter
    @S7Variable(address = "DB802.DBW116", type = EDataType.INT16)
    Short extend7;//预留字

    /**
     * Has no S7Variable address, so it is kept on the object only and is not part of the mapped
     * PLC layout.
     */
    @Setter
    @Getter
    String taskMessage;

    /**
     * Passes null to the PLCPackReader constructor; field defaults come from the initializers
     * above.
     */
    public PLCPackWriter() {
        super(null);
    }
}
