/*
 * Holds one tunnel record as a plain bean: eleven fields are ordinary columns, and six station
 * lists are marked @TableField(exist = false), so MyBatis-Plus does not read or write them as
 * table columns. Every field is reached through its getter and setter, and equals, hashCode and
 * toString all read the fields through those getters. Jackson writes and reads the two time fields
 * in the pattern yyyy-MM-dd HH:mm:ss. Four fields carry @Excel with a column title.
 */
package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.annotation.Excel;

import java.util.Date;
import java.util.List;

/**
 * 巷道对象
 */
public class WcsBaseTunnel
{
    /**
     * Static constant, so it takes no part in the equals, hashCode and toString below, which read
     * only instance fields.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 巷道名 */
    @Excel(name = "巷道名")
    private String tunnel;

    /** 巷道权重 */
    @Excel(name = "巷道权重")
    private Integer weight;

    /** 入库锁定 */
    private Integer inLock;

    /** 出库锁定 */
    private Integer outLock;

    /** 巷道状态 */
    private Integer state;

    /** 巷道轮询顺序 */
    @Excel(name = "巷道轮询顺序")
    private Long rangeIndex;

    /** 中心点位 */
    @Excel(name = "中心点位")
    private String centerLocation;

    /** 创建时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    /** 库存类型 */
    private Integer inventoryType;

    /** 修改时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date updateTime;

    /** 入库绑定站台 */
    @TableField(exist = false)
    private List<String> inBindStation;

    /** 出库绑定站台 */
    @TableField(exist = false)
    private List<String> outBindStation;

    /** 出库可用站台 */
    @TableField(exist = false)
    private List<String> outAreaStation;

    /** 入库绑定站台id */
    @TableField(exist = false)
    private List<Long> inBindStationIds;

    /** 出库绑定站台id */
    @TableField(exist = false)
    private List<Long> outBindStationIds;

    /** 出库可用站台id */
    @TableField(exist = false)
    private List<Long> outAreaStationIds;

    /**
     * Getters return the stored value or reference as it is, with no defaulting, so any field
     * never set comes back as null.
     */
    public Long getId()
    {
        return id;
    }
    public String getTunnel()
    {
        return tunnel;
    }
    public Integer getWeight()
    {
        return weight;
    }
    public Integer getInLock()
    {
        return inLock;
    }
    public Integer getOutLock()
    {
        return outLock;
    }
    public Integer getState()
    {
        return state;
    }
    public Long getRangeIndex()
    {
        return rangeIndex;
    }
    public String getCenterLocation()
    {
        return centerLocation;
    }
    public Date getCreateTime()
    {
        return createTime;
    }
    public Integer getInventoryType()
    {
        return inventoryType;
    }
    public Date getUpdateTime()
    {
        return updateTime;
    }
    /**
     * The station-list getters hand out the stored list itself, not a copy; a caller that adds or
     * removes elements changes this object and therefore its equals and hashCode results.
     */
    public List<String> getInBindStation()
    {
        return inBindStation;
    }
    public List<String> getOutBindStation()
    {
        return outBindStation;
    }
    public List<String> getOutAreaStation()
    {
        return outAreaStation;
    }
    public List<Long> getInBindStationIds()
    {
        return inBindStationIds;
    }
    public List<Long> getOutBindStationIds()
    {
        return outBindStationIds;
    }
    public List<Long> getOutAreaStationIds()
    {
        return outAreaStationIds;
    }

    /**
     * Setters store the argument without any check; null is accepted for every field, and equals,
     * hashCode and toString each handle null fields explicitly.
     */
    public void setId(Long id)
    {
        this.id = id;
    }
    public void setTunnel(String tunnel)
    {
        this.tunnel = tunnel;
    }
    public void setWeight(Integer weight)
    {
        this.weight = weight;
    }
    public void setInLock(Integer inLock)
    {
        this.inLock = inLock;
    }
    public void setOutLock(Integer outLock)
    {
        this.outLock = outLock;
    }
    public void setState(Integer state)
    {
        this.state = state;
    }
    public void setRangeIndex(Long rangeIndex)
    {
        this.rangeIndex = rangeIndex;
    }
    public void setCenterLocation(String centerLocation)
    {
        this.centerLocation = centerLocation;
    }
    /**
     * Placed on the setter as well as the field, so Jackson expects the same yyyy-MM-dd HH:mm:ss
     * text when it reads createTime as when it writes it.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public void setCreateTime(Date createTime)
    {
        this.createTime = createTime;
    }
    public void setInventoryType(Integer inventoryType)
    {
        this.inventoryType = inventoryType;
    }
    /**
     * Same pattern as createTime, so both time fields round-trip through JSON in one format.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public void setUpdateTime(Date updateTime)
    {
        this.updateTime = updateTime;
    }
    /**
     * The list setters keep the caller's list instance, so later changes the caller makes to that
     * list show through this object.
     */
    public void setInBindStation(List<String> inBindStation)
    {
        this.inBindStation = inBindStation;
    }
    public void setOutBindStation(List<String> outBindStation)
    {
        this.outBindStation = outBindStation;
    }
    public void setOutAreaStation(List<String> outAreaStation)
    {
        this.outAreaStation = outAreaStation;
    }
    public void setInBindStationIds(List<Long> inBindStationIds)
    {
        this.inBindStationIds = inBindStationIds;
    }
    public void setOutBindStationIds(List<Long> outBindStationIds)
    {
        this.outBindStationIds = outBindStationIds;
    }
    public void setOutAreaStationIds(List<Long> outAreaStationIds)
    {
        this.outAreaStationIds = outAreaStationIds;
    }

    /**
     * Two tunnels are equal only when all seventeen instance fields match, including the six
     * station lists that are not table columns; two rows with the same id but different weights or
     * station lists are therefore unequal.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference is equal at once, skipping every field comparison.
        if (o == this) return true;
        // A null argument or any object of another type fails here, so the cast below cannot
        // throw.
        if (!(o instanceof WcsBaseTunnel)) return false;
        final WcsBaseTunnel other = (WcsBaseTunnel) o;
        // Asks the other object whether it accepts this one as well; a subclass that overrides
        // canEqual to reject plain WcsBaseTunnel objects keeps equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe test used for every field: both null counts as a match, exactly one null is a
        // mismatch, otherwise the values' own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$weight = this.getWeight();
        final Object other$weight = other.getWeight();
        if (this$weight == null ? other$weight != null : !this$weight.equals(other$weight)) return false;
        final Object this$inLock = this.getInLock();
        final Object other$inLock = other.getInLock();
        if (this$inLock == null ? other$inLock != null : !this$inLock.equals(other$inLock)) return false;
        final Object this$outLock = this.getOutLock();
        final Object other$outLock = other.getOutLock();
        if (this$outLock == null ? other$outLock != null : !this$outLock.equals(other$outLock)) return false;
        final Object this$state = this.getState();
        final Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        final Object this$rangeIndex = this.getRangeIndex();
        final Object other$rangeIndex = other.getRangeIndex();
        if (this$rangeIndex == null ? other$rangeIndex != null : !this$rangeIndex.equals(other$rangeIndex))
            return false;
        final Object this$inventoryType = this.getInventoryType();
        final Object other$inventoryType = other.getInventoryType();
        if (this$inventoryType == null ? other$inventoryType != null : !this$inventoryType.equals(other$inventoryType))
            return false;
        final Object this$tunnel = this.getTunnel();
        final Object other$tunnel = other.getTunnel();
        if (this$tunnel == null ? other$tunnel != null : !this$tunnel.equals(other$tunnel)) return false;
        final Object this$centerLocation = this.getCenterLocation();
        final Object other$centerLocation = other.getCenterLocation();
        if (this$centerLocation == null ? other$centerLocation != null : !this$centerLocation.equals(other$centerLocation))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond values, so two times that print identically in the
        // JSON pattern but differ in milliseconds are unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$inBindStation = this.getInBindStation();
        final Object other$inBindStation = other.getInBindStation();
        // List.equals compares size, order and each element, so a list holding A then B is not
        // equal to one holding B then A.
        if (this$inBindStation == null ? other$inBindStation != null : !this$inBindStation.equals(other$inBindStation))
            return false;
        final Object this$outBindStation = this.getOutBindStation();
        final Object other$outBindStation = other.getOutBindStation();
        if (this$outBindStation == null ? other$outBindStation != null : !this$outBindStation.equals(other$outBindStation))
            return false;
        final Object this$outAreaStation = this.getOutAreaStation();
        final Object other$outAreaStation = other.getOutAreaStation();
        if (this$outAreaStation == null ? other$outAreaStation != null : !this$outAreaStation.equals(other$outAreaStation))
            return false;
        final Object this$inBindStationIds = this.getInBindStationIds();
        final Object other$inBindStationIds = other.getInBindStationIds();
        if (this$inBindStationIds == null ? other$inBindStationIds != null : !this$inBindStationIds.equals(other$inBindStationIds))
            return false;
        final Object this$outBindStationIds = this.getOutBindStationIds();
        final Object other$outBindStationIds = other.getOutBindStationIds();
        if (this$outBindStationIds == null ? other$outBindStationIds != null : !this$outBindStationIds.equals(other$outBindStationIds))
            return false;
        final Object this$outAreaStationIds = this.getOutAreaStationIds();
        final Object other$outAreaStationIds = other.getOutAreaStationIds();
        if (this$outAreaStationIds == null ? other$outAreaStationIds != null : !this$outAreaStationIds.equals(other$outAreaStationIds))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; equals calls it on the other object so that a
     * subclass can narrow what it compares equal to.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof WcsBaseTunnel;
    }

    /**
     * Mixes the same seventeen fields that equals compares, so equal objects always produce equal
     * hash codes.
     */
    @Override
    public int hashCode() {
        // The running result is multiplied by 59 before each field's hash is added; with id and
        // weight both null the first two steps give 1*59+43 = 102 and then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null field adds 43 instead of a hash code, so null fields still shift the result.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $weight = this.getWeight();
        result = result * PRIME + ($weight == null ? 43 : $weight.hashCode());
        final Object $inLock = this.getInLock();
        result = result * PRIME + ($inLock == null ? 43 : $inLock.hashCode());
        final Object $outLock = this.getOutLock();
        result = result * PRIME + ($outLock == null ? 43 : $outLock.hashCode());
        final Object $state = this.getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        final Object $rangeIndex = this.getRangeIndex();
        result = result * PRIME + ($rangeIndex == null ? 43 : $rangeIndex.hashCode());
        final Object $inventoryType = this.getInventoryType();
        result = result * PRIME + ($inventoryType == null ? 43 : $inventoryType.hashCode());
        final Object $tunnel = this.getTunnel();
        result = result * PRIME + ($tunnel == null ? 43 : $tunnel.hashCode());
        final Object $centerLocation = this.getCenterLocation();
        result = result * PRIME + ($centerLocation == null ? 43 : $centerLocation.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $inBindStation = this.getInBindStation();
        result = result * PRIME + ($inBindStation == null ? 43 : $inBindStation.hashCode());
        final Object $outBindStation = this.getOutBindStation();
        result = result * PRIME + ($outBindStation == null ? 43 : $outBindStation.hashCode());
        final Object $outAreaStation = this.getOutAreaStation();
        result = result * PRIME + ($outAreaStation == null ? 43 : $outAreaStation.hashCode());
        final Object $inBindStationIds = this.getInBindStationIds();
        result = result * PRIME + ($inBindStationIds == null ? 43 : $inBindStationIds.hashCode());
        final Object $outBindStationIds = this.getOutBindStationIds();
        result = result * PRIME + ($outBindStationIds == null ? 43 : $outBindStationIds.hashCode());
        final Object $outAreaStationIds = this.getOutAreaStationIds();
        result = result * PRIME + ($outAreaStationIds == null ? 43 : $outAreaStationIds.hashCode());
        // Int arithmetic wraps silently on overflow, which happens after a few fields, so the
        // result may be negative.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from all seventeen fields through the getters; null prints as "null",
        // lists use their own toString, and the dates use Date.toString rather than the JSON
        // pattern.
        return "WcsBaseTunnel(id=" + this.getId() + ", tunnel=" + this.getTunnel() + ", weight=" + this.getWeight() + ", inLock=" + this.getInLock() + ", outLock=" + this.getOutLock() + ", state=" + this.getState() + ", rangeIndex=" + this.getRangeIndex() + ", centerLocation=" + this.getCenterLocation() + ", createTime=" + this.getCreateTime() + ", inventoryType=" + this.getInventoryType() + ", updateTime=" + this.getUpdateTime() + ", inBindStation=" + this.getInBindStation() + ", outBindStation=" + this.getOutBindStation() + ", outAreaStation=" + this.getOutAreaStation() + ", inBindStationIds=" + this.getInBindStationIds() + ", outBindStationIds=" + this.getOutBindStationIds() + ", outAreaStationIds=" + this.getOutAreaStationIds() + ")";
    }
}
