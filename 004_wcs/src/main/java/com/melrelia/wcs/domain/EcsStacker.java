/*
 * Holds one stacker crane's state as a MyBatis-Plus entity for table wcs_ecs_stacker: its PLC
 * connection, communication, action and error codes, current position, carried-load info and the
 * task it is working on. Every setter stores its argument and returns the same instance, so
 * updates can be chained in one expression. createTime and updateTime are marked for automatic
 * filling, on insert and on insert plus update respectively, and both are written to and read from
 * JSON as "yyyy-MM-dd HH:mm:ss" in GMT+8. equals, hashCode and toString each cover every field,
 * craneState and both timestamps included.
 */
package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.annotation.Excel;

import java.io.Serializable;
import java.util.Date;

/**
 * 堆垛机
 */
@TableName("wcs_ecs_stacker")
public class EcsStacker implements Serializable {

    /**
     * A fixed value keeps Java serialization compatible after fields change, as long as it is left
     * at 1L.
     */
    private static final long serialVersionUID = 1L;

    /**
     * IdType.AUTO leaves the key to the database's auto-increment, so id stays null on a new
     * object until an insert returns the generated value; the Excel annotation exports it as a
     * column 20 characters wide.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @Excel(name = "提升机编号", width = 20)
    private Long id;
    // 所属堆垛机RCS编号
    private String stackerCode;
    // PLC通讯Id
    private Long connectId;
    /**
     * 故障内容
     */
    @Excel(name = "故障内容", width = 20)
    private String content;
    /**
     * 通讯状态：0.异常 1.正常
     */
    private Integer communicationStatus;
    /**
     * 动作状态：0.故障 1.停止 2.欠步，正常 3.行走 4.升降 5.行走升降 6.货叉 7.货叉行走 8.货叉升降 9.货叉行走升降 10.排队取货 11.排队取货+行走 12.排队取货+升降
     * 13.排队取货+行走+升降 14.排队放货 15.排队放货+行走 16.排队放货+升降 17.排队放货+行走+升降
     */
    private Integer actionStatus;
    // JLC左侧Id
    private Integer leftBcrId;
    // JRC右侧Id
    private Integer rightBcrId;
    // 当前列
    private Integer toRow;
    // 当前排
    private Integer toColumn;
    // 当前层
    private Integer toLayer;
    /**
     * 堆垛机速度：0.慢速 1.快速
     */
    private String stackerSpeed;
    /**
     * 故障状态：0.正常 1.故障
     */
    private Integer errorStatus;
    /**
     * 载货信息: e.g. input，放货（确切目的地）；output，取货（不知道具体流向），
     */
    private String carryInfo;
    /**
     * 工作任务Id
     */
    private Long taskId;

    /**
     * Filled only when a row is inserted; FieldFill marks the field, but the value comes from
     * whatever fill handler the application registers, so without one it stays null.
     */
    @TableField(fill = FieldFill.INSERT)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
    /**
     * Filled on both insert and update, so after a successful update through MyBatis-Plus it
     * differs from createTime.
     */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;

    // [0=空闲,1=执行中]
    private int craneState;

    public Long getId() {
        return id;
    }

    public String getStackerCode() {
        return stackerCode;
    }

    public Long getConnectId() {
        return connectId;
    }

    public String getContent() {
        return content;
    }

    public Integer getCommunicationStatus() {
        return communicationStatus;
    }

    public Integer getActionStatus() {
        return actionStatus;
    }

    public Integer getLeftBcrId() {
        return leftBcrId;
    }

    public Integer getRightBcrId() {
        return rightBcrId;
    }

    public Integer getToRow() {
        return toRow;
    }

    public Integer getToColumn() {
        return toColumn;
    }

    public Integer getToLayer() {
        return toLayer;
    }

    public String getStackerSpeed() {
        return stackerSpeed;
    }

    public Integer getErrorStatus() {
        return errorStatus;
    }

    public String getCarryInfo() {
        return carryInfo;
    }

    public Long getTaskId() {
        return taskId;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing the returned object also changes
     * this entity and its hashCode.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * craneState is a primitive int, so a new or unset entity reads 0 here, which the field
     * comment gives as idle, never null.
     */
    public int getCraneState() {
        return craneState;
    }

    /**
     * Setters return this so calls chain, e.g. new EcsStacker().setId(1L).setTaskId(5L) builds and
     * fills one object; any setter changes equals and hashCode, so an entity must not be modified
     * while it sits in a HashSet or as a HashMap key.
     */
    public EcsStacker setId(Long id) {
        this.id = id;
        return this;
    }

    public EcsStacker setStackerCode(String stackerCode) {
        this.stackerCode = stackerCode;
        return this;
    }

    public EcsStacker setConnectId(Long connectId) {
        this.connectId = connectId;
        return this;
    }

    public EcsStacker setContent(String content) {
        this.content = content;
        return this;
    }

    public EcsStacker setCommunicationStatus(Integer communicationStatus) {
        this.communicationStatus = communicationStatus;
        return this;
    }

    public EcsStacker setActionStatus(Integer actionStatus) {
        this.actionStatus = actionStatus;
        return this;
    }

    public EcsStacker setLeftBcrId(Integer leftBcrId) {
        this.leftBcrId = leftBcrId;
        return this;
    }

    public EcsStacker setRightBcrId(Integer rightBcrId) {
        this.rightBcrId = rightBcrId;
        return this;
    }

    public EcsStacker setToRow(Integer toRow) {
        this.toRow = toRow;
        return this;
    }

    public EcsStacker setToColumn(Integer toColumn) {
        this.toColumn = toColumn;
        return this;
    }

    public EcsStacker setToLayer(Integer toLayer) {
        this.toLayer = toLayer;
        return this;
    }

    public EcsStacker setStackerSpeed(String stackerSpeed) {
        this.stackerSpeed = stackerSpeed;
        return this;
    }

    public EcsStacker setErrorStatus(Integer errorStatus) {
        this.errorStatus = errorStatus;
        return this;
    }

    public EcsStacker setCarryInfo(String carryInfo) {
        this.carryInfo = carryInfo;
        return this;
    }

    public EcsStacker setTaskId(Long taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * The JsonFormat on the setter makes incoming JSON strings parse with the same pattern and
     * GMT+8 zone used for output, so a value written out reads back to the same instant at second
     * precision.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public EcsStacker setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public EcsStacker setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * Takes a primitive int, so passing a null Integer throws NullPointerException at the call
     * site during unboxing.
     */
    public EcsStacker setCraneState(int craneState) {
        this.craneState = craneState;
        return this;
    }

    /**
     * Returns true only when both objects pass each other's type checks and every field matches,
     * craneState first, then the wrapper and reference fields in a fixed order.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without reaching any getter.
        if (!(o instanceof EcsStacker)) return false;
        final EcsStacker other = (EcsStacker) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality in both directions and keep equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // craneState is a primitive and is compared with != directly; every other field is an
        // object and needs the null-safe pattern below.
        if (this.getCraneState() != other.getCraneState()) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Two nulls count as equal, null against a value counts as unequal, and otherwise the
        // value's own equals decides; e.g. ids 7L and 7L match even when they are different Long
        // instances.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$connectId = this.getConnectId();
        final Object other$connectId = other.getConnectId();
        if (this$connectId == null ? other$connectId != null : !this$connectId.equals(other$connectId)) return false;
        final Object this$communicationStatus = this.getCommunicationStatus();
        final Object other$communicationStatus = other.getCommunicationStatus();
        if (this$communicationStatus == null ? other$communicationStatus != null : !this$communicationStatus.equals(other$communicationStatus))
            return false;
        final Object this$actionStatus = this.getActionStatus();
        final Object other$actionStatus = other.getActionStatus();
        if (this$actionStatus == null ? other$actionStatus != null : !this$actionStatus.equals(other$actionStatus))
            return false;
        final Object this$leftBcrId = this.getLeftBcrId();
        final Object other$leftBcrId = other.getLeftBcrId();
        if (this$leftBcrId == null ? other$leftBcrId != null : !this$leftBcrId.equals(other$leftBcrId)) return false;
        final Object this$rightBcrId = this.getRightBcrId();
        final Object other$rightBcrId = other.getRightBcrId();
        if (this$rightBcrId == null ? other$rightBcrId != null : !this$rightBcrId.equals(other$rightBcrId))
            return false;
        final Object this$toRow = this.getToRow();
        final Object other$toRow = other.getToRow();
        if (this$toRow == null ? other$toRow != null : !this$toRow.equals(other$toRow)) return false;
        final Object this$toColumn = this.getToColumn();
        final Object other$toColumn = other.getToColumn();
        if (this$toColumn == null ? other$toColumn != null : !this$toColumn.equals(other$toColumn)) return false;
        final Object this$toLayer = this.getToLayer();
        final Object other$toLayer = other.getToLayer();
        if (this$toLayer == null ? other$toLayer != null : !this$toLayer.equals(other$toLayer)) return false;
        final Object this$errorStatus = this.getErrorStatus();
        final Object other$errorStatus = other.getErrorStatus();
        if (this$errorStatus == null ? other$errorStatus != null : !this$errorStatus.equals(other$errorStatus))
            return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        final Object this$stackerCode = this.getStackerCode();
        final Object other$stackerCode = other.getStackerCode();
        if (this$stackerCode == null ? other$stackerCode != null : !this$stackerCode.equals(other$stackerCode))
            return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$stackerSpeed = this.getStackerSpeed();
        final Object other$stackerSpeed = other.getStackerSpeed();
        if (this$stackerSpeed == null ? other$stackerSpeed != null : !this$stackerSpeed.equals(other$stackerSpeed))
            return false;
        final Object this$carryInfo = this.getCarryInfo();
        final Object other$carryInfo = other.getCarryInfo();
        if (this$carryInfo == null ? other$carryInfo != null : !this$carryInfo.equals(other$carryInfo)) return false;
        // Date.equals compares millisecond timestamps, so two entities with identical crane data
        // but loaded at different update times are not equal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        return true;
    }

    /**
     * Lets a subclass refuse comparison with plain EcsStacker instances; here any EcsStacker,
     * including subclasses, is accepted.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EcsStacker;
    }

    @Override
    public int hashCode() {
        // Folds each field into result by multiplying by 59 and adding the field's hash, with 43
        // standing for null; it covers the same fields as equals, so equal objects always get
        // equal hashes, and int overflow simply wraps around.
        final int PRIME = 59;
        int result = 1;
        // Example: with craneState 1, result becomes 1 * 59 + 1 = 60.
        result = result * PRIME + this.getCraneState();
        final Object $id = this.getId();
        // Continuing the example, a null id gives 60 * 59 + 43 = 3583, while a non-null id adds
        // Long.hashCode instead of 43.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $connectId = this.getConnectId();
        result = result * PRIME + ($connectId == null ? 43 : $connectId.hashCode());
        final Object $communicationStatus = this.getCommunicationStatus();
        result = result * PRIME + ($communicationStatus == null ? 43 : $communicationStatus.hashCode());
        final Object $actionStatus = this.getActionStatus();
        result = result * PRIME + ($actionStatus == null ? 43 : $actionStatus.hashCode());
        final Object $leftBcrId = this.getLeftBcrId();
        result = result * PRIME + ($leftBcrId == null ? 43 : $leftBcrId.hashCode());
        final Object $rightBcrId = this.getRightBcrId();
        result = result * PRIME + ($rightBcrId == null ? 43 : $rightBcrId.hashCode());
        final Object $toRow = this.getToRow();
        result = result * PRIME + ($toRow == null ? 43 : $toRow.hashCode());
        final Object $toColumn = this.getToColumn();
        result = result * PRIME + ($toColumn == null ? 43 : $toColumn.hashCode());
        final Object $toLayer = this.getToLayer();
        result = result * PRIME + ($toLayer == null ? 43 : $toLayer.hashCode());
        final Object $errorStatus = this.getErrorStatus();
        result = result * PRIME + ($errorStatus == null ? 43 : $errorStatus.hashCode());
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $stackerCode = this.getStackerCode();
        result = result * PRIME + ($stackerCode == null ? 43 : $stackerCode.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $stackerSpeed = this.getStackerSpeed();
        result = result * PRIME + ($stackerSpeed == null ? 43 : $stackerSpeed.hashCode());
        final Object $carryInfo = this.getCarryInfo();
        result = result * PRIME + ($carryInfo == null ? 43 : $carryInfo.hashCode());
        // Date.hashCode is derived from the millisecond timestamp, so the hash changes whenever
        // updateTime is refilled.
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all eighteen fields in declaration order; null values print as "null", Dates use
        // Date.toString rather than the JSON pattern, and the fault text in content appears in
        // full.
        return "EcsStacker(id=" + this.getId() + ", stackerCode=" + this.getStackerCode() + ", connectId=" + this.getConnectId() + ", content=" + this.getContent() + ", communicationStatus=" + this.getCommunicationStatus() + ", actionStatus=" + this.getActionStatus() + ", leftBcrId=" + this.getLeftBcrId() + ", rightBcrId=" + this.getRightBcrId() + ", toRow=" + this.getToRow() + ", toColumn=" + this.getToColumn() + ", toLayer=" + this.getToLayer() + ", stackerSpeed=" + this.getStackerSpeed() + ", errorStatus=" + this.getErrorStatus() + ", carryInfo=" + this.getCarryInfo() + ", taskId=" + this.getTaskId() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", craneState=" + this.getCraneState() + ")";
    }
}
