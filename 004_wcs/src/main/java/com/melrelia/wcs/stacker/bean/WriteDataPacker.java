/*
 * Maps a stacker task record onto data block 100 of an S7 PLC, one field per address, so the S7
 * serializer of the xingshuangs iot library can move the whole record as one bean. Source
 * coordinates sit in bytes 0 to 11 and destination coordinates in bytes 12 to 21. They are
 * followed by two 32-bit values, a status word, spare words and a heartbeat word at byte 38.
 * Getters and setters only hold values; the address and type in each annotation decide where a
 * value lands in the block.
 */
package com.melrelia.wcs.stacker.bean;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;

/**
 * Every field is a boxed type, so a field stays null until its setter runs, and toString then
 * reports it as null.
 */
public class WriteDataPacker {

    /**
     * A DBW address names a 2-byte word at the given byte offset, which matches INT16; the source
     * fields step by 2, so taskMode takes bytes 0-1 and fromLayer at DBW10 takes bytes 10-11.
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

    /**
     * The destination group repeats the source layout 10 bytes higher: taskFlag2 at 12 pairs with
     * taskFlag1 at 2, toRow at 14 with fromRow at 4, and toLayer at 20 with fromLayer at 10.
     */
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
     * A DBD address names a 4-byte double word, which matches INT32, so taskCode spans bytes 22-25
     * and extend1 at DBD26 spans bytes 26-29; that is why taskStatus starts at byte 30 and not at
     * 24.
     */
    @S7Variable(address = "DB100.DBD22", type = EDataType.INT32)
    private Integer taskCode;
    @S7Variable(address = "DB100.DBD26", type = EDataType.INT32)
    private Integer extend1;

    @S7Variable(address = "DB100.DBW30", type = EDataType.INT16)
    private Short taskStatus;


    @S7Variable(address = "DB100.DBW32", type = EDataType.INT16)
    private Short spare1;
    @S7Variable(address = "DB100.DBW33", type = EDataType.INT16)
    private Short spare2;
    @S7Variable(address = "DB100.DBW34", type = EDataType.INT16)
    private Short spare3;
    @S7Variable(address = "DB100.DBW35", type = EDataType.INT16)
    private Short spare4;
    @S7Variable(address = "DB100.DBW36", type = EDataType.INT16)
    private Short spare5;

    /**
     * heartbeat is the highest mapped word, taking bytes 38-39, so the record reaches from offset
     * 0 to byte 39 of DB100.
     */
    @S7Variable(address = "DB100.DBW38", type = EDataType.INT16)
    private Short heartbeat;


    /**
     * Getters return the boxed value as it is held, null included, with no conversion.
     */
    public Short getTaskMode() {
        return taskMode;
    }

    public Short getTaskFlag1() {
        return taskFlag1;
    }

    public Short getFromRow() {
        return fromRow;
    }

    public Short getFromExport() {
        return fromExport;
    }

    public Short getFromColumn() {
        return fromColumn;
    }

    public Short getFromLayer() {
        return fromLayer;
    }

    public Short getTaskFlag2() {
        return taskFlag2;
    }

    public Short getToRow() {
        return toRow;
    }

    public Short getToExport() {
        return toExport;
    }

    public Short getToColumn() {
        return toColumn;
    }

    public Short getToLayer() {
        return toLayer;
    }

    public Integer getTaskCode() {
        return taskCode;
    }

    public Integer getExtend1() {
        return extend1;
    }

    public Short getTaskStatus() {
        return taskStatus;
    }

    public Short getSpare1() {
        return spare1;
    }

    public Short getSpare2() {
        return spare2;
    }

    public Short getSpare3() {
        return spare3;
    }

    public Short getSpare4() {
        return spare4;
    }

    public Short getSpare5() {
        return spare5;
    }

    public Short getHeartbeat() {
        return heartbeat;
    }

    /**
     * Setters store the value without checks; the Short type keeps it within INT16 range, but
     * which codes or coordinates the PLC accepts is not enforced here.
     */
    public void setTaskMode(Short taskMode) {
        this.taskMode = taskMode;
    }

    public void setTaskFlag1(Short taskFlag1) {
        this.taskFlag1 = taskFlag1;
    }

    public void setFromRow(Short fromRow) {
        this.fromRow = fromRow;
    }

    public void setFromExport(Short fromExport) {
        this.fromExport = fromExport;
    }

    public void setFromColumn(Short fromColumn) {
        this.fromColumn = fromColumn;
    }

    public void setFromLayer(Short fromLayer) {
        this.fromLayer = fromLayer;
    }

    public void setTaskFlag2(Short taskFlag2) {
        this.taskFlag2 = taskFlag2;
    }

    public void setToRow(Short toRow) {
        this.toRow = toRow;
    }

    public void setToExport(Short toExport) {
        this.toExport = toExport;
    }

    public void setToColumn(Short toColumn) {
        this.toColumn = toColumn;
    }

    public void setToLayer(Short toLayer) {
        this.toLayer = toLayer;
    }

    public void setTaskCode(Integer taskCode) {
        this.taskCode = taskCode;
    }

    public void setExtend1(Integer extend1) {
        this.extend1 = extend1;
    }

    public void setTaskStatus(Short taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setSpare1(Short spare1) {
        this.spare1 = spare1;
    }

    public void setSpare2(Short spare2) {
        this.spare2 = spare2;
    }

    public void setSpare3(Short spare3) {
        this.spare3 = spare3;
    }

    public void setSpare4(Short spare4) {
        this.spare4 = spare4;
    }

    public void setSpare5(Short spare5) {
        this.spare5 = spare5;
    }

    public void setHeartbeat(Short heartbeat) {
        this.heartbeat = heartbeat;
    }

    /**
     * Builds the text from the getters in address order, so fields are listed as they sit in
     * DB100, and an unset field prints as null.
     */
    @Override
    public String toString() {
        return "WriteDataPacker(taskMode=" + this.getTaskMode() + ", taskFlag1=" + this.getTaskFlag1() + ", fromRow=" + this.getFromRow() + ", fromExport=" + this.getFromExport() + ", fromColumn=" + this.getFromColumn() + ", fromLayer=" + this.getFromLayer() + ", taskFlag2=" + this.getTaskFlag2() + ", toRow=" + this.getToRow() + ", toExport=" + this.getToExport() + ", toColumn=" + this.getToColumn() + ", toLayer=" + this.getToLayer() + ", taskCode=" + this.getTaskCode() + ", extend1=" + this.getExtend1() + ", taskStatus=" + this.getTaskStatus() + ", spare1=" + this.getSpare1() + ", spare2=" + this.getSpare2() + ", spare3=" + this.getSpare3() + ", spare4=" + this.getSpare4() + ", spare5=" + this.getSpare5() + ", heartbeat=" + this.getHeartbeat() + ")";
    }
}
