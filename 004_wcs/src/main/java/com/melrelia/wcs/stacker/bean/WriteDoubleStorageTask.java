/*
 * Maps a reduced task onto DB100 for the S7 serializer: the mode word at byte 0, the destination
 * words at bytes 12 to 20 and the 32-bit task code at byte 22. No field covers the source words at
 * bytes 2 to 11. The offsets match the same-named fields of WriteDataPacker, so both beans address
 * the same positions in the block.
 */
package com.melrelia.wcs.stacker.bean;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;

public class WriteDoubleStorageTask {
    @S7Variable(address = "DB100.DBW0", type = EDataType.INT16)
    private Short taskMode;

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
     * taskCode is an INT32 at DBD22, so it spans bytes 22-25 and is the last mapped position; this
     * bean reaches no further than byte 25.
     */
    @S7Variable(address = "DB100.DBD22", type = EDataType.INT32)
    private Integer taskCode;

    public Short getTaskMode() {
        return taskMode;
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
     * Lists the seven mapped fields in address order, and any unset field prints as null.
     */
    @Override
    public String toString() {
        return "WriteDoubleStorageTask(taskMode=" + this.getTaskMode() + ", taskFlag2=" + this.getTaskFlag2() + ", toRow=" + this.getToRow() + ", toExport=" + this.getToExport() + ", toColumn=" + this.getToColumn() + ", toLayer=" + this.getToLayer() + ", taskCode=" + this.getTaskCode() + ")";
    }
}
