/*
 * Pairs a pick order id with a container code as a mutable Serializable bean, with equality,
 * hashing and text all built from both fields.
 */
package com.melrelia.tags.domain;

import java.io.Serializable;

public class RelatePickTaskContainerBo implements Serializable {
    /**
     * A fixed serialVersionUID keeps streams written earlier readable after recompiling, as long
     * as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String pickOrderId;

    /**
     * 容器编码
     */
    private String containerCode;

    public String getPickOrderId() {
        return pickOrderId;
    }

    public String getContainerCode() {
        return containerCode;
    }

    public void setPickOrderId(String pickOrderId) {
        this.pickOrderId = pickOrderId;
    }

    public void setContainerCode(String containerCode) {
        this.containerCode = containerCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RelatePickTaskContainerBo)) return false;
        RelatePickTaskContainerBo other = (RelatePickTaskContainerBo) o;
        // canEqual is asked of the other object, so a subclass can refuse the match from either
        // side and equals stays symmetric.
        if (!other.canEqual(this)) return false;
        Object this$pickOrderId = this.getPickOrderId(), other$pickOrderId = other.getPickOrderId();
        if (this$pickOrderId == null ? other$pickOrderId != null : !this$pickOrderId.equals(other$pickOrderId))
            return false;
        Object this$containerCode = this.getContainerCode(), other$containerCode = other.getContainerCode();
        if (this$containerCode == null ? other$containerCode != null : !this$containerCode.equals(other$containerCode))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof RelatePickTaskContainerBo;
    }

    @Override
    public int hashCode() {
        // Same scheme as OutDpsInterface: with both fields null the result is 1 * 59 + 43 = 102,
        // then 102 * 59 + 43 = 6061. Changing either field after insertion into a hash collection
        // moves the object to another bucket.
        int PRIME = 59;
        int result = 1;
        Object $pickOrderId = this.getPickOrderId();
        result = result * PRIME + ($pickOrderId == null ? 43 : $pickOrderId.hashCode());
        Object $containerCode = this.getContainerCode();
        result = result * PRIME + ($containerCode == null ? 43 : $containerCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RelatePickTaskContainerBo(pickOrderId=" + this.getPickOrderId() + ", containerCode=" + this.getContainerCode() + ")";
    }
}
