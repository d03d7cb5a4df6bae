/*
 * Maps a move command onto DB100 for the S7 serializer. It holds the mode word, a first flag word
 * with the source row, export, column and layer, then a second flag word with the matching
 * destination words, and a 32-bit task code. Its addresses are identical to the first twelve
 * fields of WriteDataPacker and cover bytes 0 to 25. They stop before extend1, taskStatus, the
 * spare words and heartbeat, so none of those positions belongs to this bean.
 */
package com.melrelia.wcs.stacker.bean;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;

public class WriteMoveCommond {
    /**
     * Each INT16 field sits on an even DBW offset two bytes after the previous one, running from
     * taskMode at byte 0 to fromLayer at byte 10.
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
     * The destination words mirror the source words 10 bytes higher; for example, fromColumn is at
     * 8 and toColumn is at 18.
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
     * taskCode is the only 4-byte value, with DBD22 covering bytes 22-25, directly after toLayer
     * ends at byte 21.
     */
    @S7Variable(address = "DB100.DBD22", type = EDataType.INT32)
    private Integer taskCode;


    /**
     * Accessors pass boxed values through unchanged, so callers see null for any field that was
     * never set.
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

    /**
     * Prints all twelve fields in address order with their current values, showing null for unset
     * ones.
     */
    @Override
    public String toString() {
        return "WriteMoveCommond(taskMode=" + this.getTaskMode() + ", taskFlag1=" + this.getTaskFlag1() + ", fromRow=" + this.getFromRow() + ", fromExport=" + this.getFromExport() + ", fromColumn=" + this.getFromColumn() + ", fromLayer=" + this.getFromLayer() + ", taskFlag2=" + this.getTaskFlag2() + ", toRow=" + this.getToRow() + ", toExport=" + this.getToExport() + ", toColumn=" + this.getToColumn() + ", toLayer=" + this.getToLayer() + ", taskCode=" + this.getTaskCode() + ")";
    }
}
