/*
 * Holds one record as a mutable, Serializable bean whose private fields are read and written only
 * through matching getters and setters, with no validation, defaults or derived values, so every
 * field is null until set. equals, canEqual and hashCode all walk the same full set of fields, so
 * two instances are equal only when each field matches, with null matching null, and equal
 * instances always hash alike. toString prints each field through its getter in declaration order.
 * Because every field feeds the hash, calling any setter on an instance held in a HashSet, or used
 * as a HashMap key, changes its hash and can make it unfindable there.
 */
package com.melrelia.tags.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field type here (Integer, String, Date, BigDecimal) is itself Serializable, so Java
 * serialization can write the whole object without extra handling. No serialVersionUID is
 * declared, so the JVM derives one from the class structure, and adding, removing or retyping a
 * field changes it.
 */
public class OutDpsInterface implements Serializable {
    /**
     * id is only one compared value among the rest; equals does not treat it as an identity key,
     * so two records with the same id but any other difference are unequal.
     */
    private Integer id;
    private String proofId;
    private String operateId;
    /**
     * createDate and intDate are mutable Date objects stored and returned by reference. A caller
     * that modifies a Date after passing it in or reading it out changes this object's state, its
     * equality and its hash.
     */
    private Date createDate;
    private Integer locationId;
    private String batchNo;
    /**
     * quantity and realQuantity are independent: nothing here checks one against the other, bounds
     * them or fixes their scale. Their scale matters to equals and hashCode.
     */
    private BigDecimal quantity;
    private BigDecimal realQuantity;
    private String toteId;
    private String customerId;
    /**
     * status is kept apart from statusName and operationStatus, and setting one never updates the
     * others, so nothing in this class keeps them consistent.
     */
    private Integer status;
    private String flag;
    private String rfFlag;
    private String userId;
    private Date intDate;
    private String goodsName;
    private String goodsSpec;
    private String makerName;
    private String pluId;
    private String commodityCode;
    private String unit;
    private Integer iColorIndex;
    private String upperOrderNo;
    private Integer upperOrderLineId;
    private String operationStatus;
    private String locationName;
    private String xD;
    private String lanewayID;
    private String ip;
    private String dPS;
    private String statusName;
    private String locationCode;


    /**
     * Each getter returns the field directly, with no copying or defaulting. A field that was
     * never set reads as null, and an Integer read this way must be null-checked before unboxing
     * to int, or unboxing throws NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public String getProofId() {
        return proofId;
    }

    public String getOperateId() {
        return operateId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public BigDecimal getRealQuantity() {
        return realQuantity;
    }

    public String getToteId() {
        return toteId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getFlag() {
        return flag;
    }

    public String getRfFlag() {
        return rfFlag;
    }

    public String getUserId() {
        return userId;
    }

    public Date getIntDate() {
        return intDate;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public String getMakerName() {
        return makerName;
    }

    public String getPluId() {
        return pluId;
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public String getUnit() {
        return unit;
    }

    public Integer getIColorIndex() {
        return iColorIndex;
    }

    public String getUpperOrderNo() {
        return upperOrderNo;
    }

    public Integer getUpperOrderLineId() {
        return upperOrderLineId;
    }

    public String getOperationStatus() {
        return operationStatus;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getXD() {
        return xD;
    }

    public String getLanewayID() {
        return lanewayID;
    }

    public String getIp() {
        return ip;
    }

    public String getDPS() {
        return dPS;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getLocationCode() {
        return locationCode;
    }

    /**
     * Each setter stores its argument as given, including null, with no checks or copies. equals,
     * hashCode and toString read through the getters, so a value set here shows up in all three at
     * once.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setProofId(String proofId) {
        this.proofId = proofId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setRealQuantity(BigDecimal realQuantity) {
        this.realQuantity = realQuantity;
    }

    public void setToteId(String toteId) {
        this.toteId = toteId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setRfFlag(String rfFlag) {
        this.rfFlag = rfFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIntDate(Date intDate) {
        this.intDate = intDate;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public void setMakerName(String makerName) {
        this.makerName = makerName;
    }

    public void setPluId(String pluId) {
        this.pluId = pluId;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setIColorIndex(Integer iColorIndex) {
        this.iColorIndex = iColorIndex;
    }

    public void setUpperOrderNo(String upperOrderNo) {
        this.upperOrderNo = upperOrderNo;
    }

    public void setUpperOrderLineId(Integer upperOrderLineId) {
        this.upperOrderLineId = upperOrderLineId;
    }

    public void setOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setXD(String xD) {
        this.xD = xD;
    }

    public void setLanewayID(String lanewayID) {
        this.lanewayID = lanewayID;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setDPS(String dPS) {
        this.dPS = dPS;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    /**
     * Compares field by field and returns false at the first mismatch, so equality needs every
     * field to match. For example, two records that differ only in locationCode pass every earlier
     * check and fail only at the last comparison, while two freshly constructed instances, with
     * all fields null, are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof OutDpsInterface)) return false;
        OutDpsInterface other = (OutDpsInterface) o;
        // Calls canEqual on the other object, not on this one. A subclass that overrides canEqual
        // to accept only its own type therefore makes the check fail in both directions, which
        // keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // The Integer fields are compared first and the rest after; the order only changes how
        // early a mismatch returns, not the result. When adding or removing a field, change equals
        // and hashCode together, or equal objects may hash differently.
        Object this$id = this.getId(), other$id = other.getId();
        // Null-safe test: both null counts as a match, exactly one null is a mismatch, and
        // otherwise the value's own equals decides. So Integer 5 matches Integer 5 even when the
        // two are distinct objects.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$locationId = this.getLocationId(), other$locationId = other.getLocationId();
        if (this$locationId == null ? other$locationId != null : !this$locationId.equals(other$locationId))
            return false;
        Object this$status = this.getStatus(), other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        Object this$iColorIndex = this.getIColorIndex(), other$iColorIndex = other.getIColorIndex();
        if (this$iColorIndex == null ? other$iColorIndex != null : !this$iColorIndex.equals(other$iColorIndex))
            return false;
        Object this$upperOrderLineId = this.getUpperOrderLineId(), other$upperOrderLineId = other.getUpperOrderLineId();
        if (this$upperOrderLineId == null ? other$upperOrderLineId != null : !this$upperOrderLineId.equals(other$upperOrderLineId))
            return false;
        Object this$proofId = this.getProofId(), other$proofId = other.getProofId();
        if (this$proofId == null ? other$proofId != null : !this$proofId.equals(other$proofId)) return false;
        Object this$operateId = this.getOperateId(), other$operateId = other.getOperateId();
        if (this$operateId == null ? other$operateId != null : !this$operateId.equals(other$operateId)) return false;
        // Date.equals compares millisecond timestamps, so two Dates built separately for the same
        // instant match, while two that are a single millisecond apart do not.
        Object this$createDate = this.getCreateDate(), other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        Object this$batchNo = this.getBatchNo(), other$batchNo = other.getBatchNo();
        if (this$batchNo == null ? other$batchNo != null : !this$batchNo.equals(other$batchNo)) return false;
        // BigDecimal.equals takes scale into account: 1.0 and 1.00 are numerically equal but not
        // equals, so two records holding those quantities are unequal. compareTo would treat them
        // as equal, but it is not used here.
        Object this$quantity = this.getQuantity(), other$quantity = other.getQuantity();
        if (this$quantity == null ? other$quantity != null : !this$quantity.equals(other$quantity)) return false;
        Object this$realQuantity = this.getRealQuantity(), other$realQuantity = other.getRealQuantity();
        if (this$realQuantity == null ? other$realQuantity != null : !this$realQuantity.equals(other$realQuantity))
            return false;
        Object this$toteId = this.getToteId(), other$toteId = other.getToteId();
        if (this$toteId == null ? other$toteId != null : !this$toteId.equals(other$toteId)) return false;
        Object this$customerId = this.getCustomerId(), other$customerId = other.getCustomerId();
        if (this$customerId == null ? other$customerId != null : !this$customerId.equals(other$customerId))
            return false;
        Object this$flag = this.getFlag(), other$flag = other.getFlag();
        if (this$flag == null ? other$flag != null : !this$flag.equals(other$flag)) return false;
        Object this$rfFlag = this.getRfFlag(), other$rfFlag = other.getRfFlag();
        if (this$rfFlag == null ? other$rfFlag != null : !this$rfFlag.equals(other$rfFlag)) return false;
        Object this$userId = this.getUserId(), other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        Object this$intDate = this.getIntDate(), other$intDate = other.getIntDate();
        if (this$intDate == null ? other$intDate != null : !this$intDate.equals(other$intDate)) return false;
        Object this$goodsName = this.getGoodsName(), other$goodsName = other.getGoodsName();
        if (this$goodsName == null ? other$goodsName != null : !this$goodsName.equals(other$goodsName)) return false;
        Object this$goodsSpec = this.getGoodsSpec(), other$goodsSpec = other.getGoodsSpec();
        if (this$goodsSpec == null ? other$goodsSpec != null : !this$goodsSpec.equals(other$goodsSpec)) return false;
        Object this$makerName = this.getMakerName(), other$makerName = other.getMakerName();
        if (this$makerName == null ? other$makerName != null : !this$makerName.equals(other$makerName)) return false;
        Object this$pluId = this.getPluId(), other$pluId = other.getPluId();
        if (this$pluId == null ? other$pluId != null : !this$pluId.equals(other$pluId)) return false;
        Object this$commodityCode = this.getCommodityCode(), other$commodityCode = other.getCommodityCode();
        if (this$commodityCode == null ? other$commodityCode != null : !this$commodityCode.equals(other$commodityCode))
            return false;
        Object this$unit = this.getUnit(), other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        Object this$upperOrderNo = this.getUpperOrderNo(), other$upperOrderNo = other.getUpperOrderNo();
        if (this$upperOrderNo == null ? other$upperOrderNo != null : !this$upperOrderNo.equals(other$upperOrderNo))
            return false;
        Object this$operationStatus = this.getOperationStatus(), other$operationStatus = other.getOperationStatus();
        if (this$operationStatus == null ? other$operationStatus != null : !this$operationStatus.equals(other$operationStatus))
            return false;
        Object this$locationName = this.getLocationName(), other$locationName = other.getLocationName();
        if (this$locationName == null ? other$locationName != null : !this$locationName.equals(other$locationName))
            return false;
        Object this$xD = this.getXD(), other$xD = other.getXD();
        if (this$xD == null ? other$xD != null : !this$xD.equals(other$xD)) return false;
        Object this$lanewayID = this.getLanewayID(), other$lanewayID = other.getLanewayID();
        if (this$lanewayID == null ? other$lanewayID != null : !this$lanewayID.equals(other$lanewayID)) return false;
        Object this$ip = this.getIp(), other$ip = other.getIp();
        if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) return false;
        Object this$dPS = this.getDPS(), other$dPS = other.getDPS();
        if (this$dPS == null ? other$dPS != null : !this$dPS.equals(other$dPS)) return false;
        Object this$statusName = this.getStatusName(), other$statusName = other.getStatusName();
        if (this$statusName == null ? other$statusName != null : !this$statusName.equals(other$statusName))
            return false;
        Object this$locationCode = this.getLocationCode(), other$locationCode = other.getLocationCode();
        if (this$locationCode == null ? other$locationCode != null : !this$locationCode.equals(other$locationCode))
            return false;
        // Reached only when every field compared equal.
        return true;
    }

    /**
     * Lets a subclass refuse equality with plain instances; here it accepts any instance of this
     * class or its subclasses.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OutDpsInterface;
    }

    @Override
    public int hashCode() {
        // Combines each field's hash in the same order as equals: result starts at 1, and each
        // step computes result * 59 plus the field's hash, or plus 43 when the field is null. For
        // an instance with id = 1 and everything else null, the first step gives 1 * 59 + 1 = 60,
        // then locationId gives 60 * 59 + 43 = 3583, and so on through every field.
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // The multiplications soon overflow int and wrap around silently. Only the resulting bit
        // pattern matters, so the hash can come out negative.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $locationId = this.getLocationId();
        result = result * PRIME + ($locationId == null ? 43 : $locationId.hashCode());
        Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        Object $iColorIndex = this.getIColorIndex();
        result = result * PRIME + ($iColorIndex == null ? 43 : $iColorIndex.hashCode());
        Object $upperOrderLineId = this.getUpperOrderLineId();
        result = result * PRIME + ($upperOrderLineId == null ? 43 : $upperOrderLineId.hashCode());
        Object $proofId = this.getProofId();
        result = result * PRIME + ($proofId == null ? 43 : $proofId.hashCode());
        Object $operateId = this.getOperateId();
        result = result * PRIME + ($operateId == null ? 43 : $operateId.hashCode());
        Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        Object $batchNo = this.getBatchNo();
        result = result * PRIME + ($batchNo == null ? 43 : $batchNo.hashCode());
        Object $quantity = this.getQuantity();
        // BigDecimal.hashCode also depends on scale, so 1.0 and 1.00 hash differently, which
        // matches how equals treats them.
        result = result * PRIME + ($quantity == null ? 43 : $quantity.hashCode());
        Object $realQuantity = this.getRealQuantity();
        result = result * PRIME + ($realQuantity == null ? 43 : $realQuantity.hashCode());
        Object $toteId = this.getToteId();
        result = result * PRIME + ($toteId == null ? 43 : $toteId.hashCode());
        Object $customerId = this.getCustomerId();
        result = result * PRIME + ($customerId == null ? 43 : $customerId.hashCode());
        Object $flag = this.getFlag();
        result = result * PRIME + ($flag == null ? 43 : $flag.hashCode());
        Object $rfFlag = this.getRfFlag();
        result = result * PRIME + ($rfFlag == null ? 43 : $rfFlag.hashCode());
        Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        Object $intDate = this.getIntDate();
        result = result * PRIME + ($intDate == null ? 43 : $intDate.hashCode());
        Object $goodsName = this.getGoodsName();
        result = result * PRIME + ($goodsName == null ? 43 : $goodsName.hashCode());
        Object $goodsSpec = this.getGoodsSpec();
        result = result * PRIME + ($goodsSpec == null ? 43 : $goodsSpec.hashCode());
        Object $makerName = this.getMakerName();
        result = result * PRIME + ($makerName == null ? 43 : $makerName.hashCode());
        Object $pluId = this.getPluId();
        result = result * PRIME + ($pluId == null ? 43 : $pluId.hashCode());
        Object $commodityCode = this.getCommodityCode();
        result = result * PRIME + ($commodityCode == null ? 43 : $commodityCode.hashCode());
        Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        Object $upperOrderNo = this.getUpperOrderNo();
        result = result * PRIME + ($upperOrderNo == null ? 43 : $upperOrderNo.hashCode());
        Object $operationStatus = this.getOperationStatus();
        result = result * PRIME + ($operationStatus == null ? 43 : $operationStatus.hashCode());
        Object $locationName = this.getLocationName();
        result = result * PRIME + ($locationName == null ? 43 : $locationName.hashCode());
        Object $xD = this.getXD();
        result = result * PRIME + ($xD == null ? 43 : $xD.hashCode());
        Object $lanewayID = this.getLanewayID();
        result = result * PRIME + ($lanewayID == null ? 43 : $lanewayID.hashCode());
        Object $ip = this.getIp();
        result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
        Object $dPS = this.getDPS();
        result = result * PRIME + ($dPS == null ? 43 : $dPS.hashCode());
        Object $statusName = this.getStatusName();
        result = result * PRIME + ($statusName == null ? 43 : $statusName.hashCode());
        Object $locationCode = this.getLocationCode();
        result = result * PRIME + ($locationCode == null ? 43 : $locationCode.hashCode());
        // Equal instances get equal results because the same fields go through the same steps;
        // unequal instances may still collide.
        return result;
    }

    @Override
    public String toString() {
        // Concatenation turns null fields into the text null. Dates print via Date.toString in the
        // JVM's default time zone, and BigDecimal values via BigDecimal.toString, which can use
        // exponent notation for some scales, so the text is for reading, not for parsing back.
        return "OutDpsInterface(id=" + this.getId() + ", proofId=" + this.getProofId() + ", operateId=" + this.getOperateId() + ", createDate=" + this.getCreateDate() + ", locationId=" + this.getLocationId() + ", batchNo=" + this.getBatchNo() + ", quantity=" + this.getQuantity() + ", realQuantity=" + this.getRealQuantity() + ", toteId=" + this.getToteId() + ", customerId=" + this.getCustomerId() + ", status=" + this.getStatus() + ", flag=" + this.getFlag() + ", rfFlag=" + this.getRfFlag() + ", userId=" + this.getUserId() + ", intDate=" + this.getIntDate() + ", goodsName=" + this.getGoodsName() + ", goodsSpec=" + this.getGoodsSpec() + ", makerName=" + this.getMakerName() + ", pluId=" + this.getPluId() + ", commodityCode=" + this.getCommodityCode() + ", unit=" + this.getUnit() + ", iColorIndex=" + this.getIColorIndex() + ", upperOrderNo=" + this.getUpperOrderNo() + ", upperOrderLineId=" + this.getUpperOrderLineId() + ", operationStatus=" + this.getOperationStatus() + ", locationName=" + this.getLocationName() + ", xD=" + this.getXD() + ", lanewayID=" + this.getLanewayID() + ", ip=" + this.getIp() + ", dPS=" + this.getDPS() + ", statusName=" + this.getStatusName() + ", locationCode=" + this.getLocationCode() + ")";
    }
}
