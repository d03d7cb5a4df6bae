/*
 * Holds the smaller dashboard snapshot: inbound and outbound counts plus location totals, with no
 * per-tunnel or per-stacker values and no lists. The fields match the first seven counts of
 * ScreeAllInfoBo, but the two classes share no supertype, so values have to be copied by hand from
 * one to the other. Its equals, hashCode and toString follow the same null-safe pattern over its
 * seven fields.
 */
package com.melrelia.wcs.bo;

import java.io.Serializable;

/**
 * 数据大屏统计所需用到的各种数量
 */
public class ScreeAllInfoInOutQtyBo implements Serializable {

    /**入口等待入库货物数量*/
    private Integer waitInQty;
    /**此库房立库入库货物数量*/
    private Integer inQty;
    /**出库等待出库的数量*/
    private Integer waitOutQty;
    /**此库房立库出库货物数量*/
    private Integer outQty;
    /**库房库位总数*/
    private Integer alLocationQty;
    /**库房已使用库位数量*/
    private Integer useLocationQty;
    /**库房未使用库位数量*/
    private Integer noUseLocationQty;

    /**
     * Returns null until the setter has run, so unboxing an unset count throws.
     */
    public Integer getWaitInQty() {
        return waitInQty;
    }

    public Integer getInQty() {
        return inQty;
    }

    public Integer getWaitOutQty() {
        return waitOutQty;
    }

    public Integer getOutQty() {
        return outQty;
    }

    public Integer getAlLocationQty() {
        return alLocationQty;
    }

    public Integer getUseLocationQty() {
        return useLocationQty;
    }

    public Integer getNoUseLocationQty() {
        return noUseLocationQty;
    }

    /**
     * Setters store whatever they get, null included. Nothing checks that used plus unused
     * locations equals the total.
     */
    public void setWaitInQty(Integer waitInQty) {
        this.waitInQty = waitInQty;
    }

    public void setInQty(Integer inQty) {
        this.inQty = inQty;
    }

    public void setWaitOutQty(Integer waitOutQty) {
        this.waitOutQty = waitOutQty;
    }

    public void setOutQty(Integer outQty) {
        this.outQty = outQty;
    }

    public void setAlLocationQty(Integer alLocationQty) {
        this.alLocationQty = alLocationQty;
    }

    public void setUseLocationQty(Integer useLocationQty) {
        this.useLocationQty = useLocationQty;
    }

    public void setNoUseLocationQty(Integer noUseLocationQty) {
        this.noUseLocationQty = noUseLocationQty;
    }

    /**
     * Equal only when all seven counts match, with two nulls counting as a match. The instanceof
     * check means an instance never equals a ScreeAllInfoBo, even one holding the same seven
     * values.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ScreeAllInfoInOutQtyBo)) return false;
        final ScreeAllInfoInOutQtyBo other = (ScreeAllInfoInOutQtyBo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$waitInQty = this.getWaitInQty();
        final Object other$waitInQty = other.getWaitInQty();
        if (this$waitInQty == null ? other$waitInQty != null : !this$waitInQty.equals(other$waitInQty))
            return false;
        final Object this$inQty = this.getInQty();
        final Object other$inQty = other.getInQty();
        if (this$inQty == null ? other$inQty != null : !this$inQty.equals(other$inQty)) return false;
        final Object this$waitOutQty = this.getWaitOutQty();
        final Object other$waitOutQty = other.getWaitOutQty();
        if (this$waitOutQty == null ? other$waitOutQty != null : !this$waitOutQty.equals(other$waitOutQty))
            return false;
        final Object this$outQty = this.getOutQty();
        final Object other$outQty = other.getOutQty();
        if (this$outQty == null ? other$outQty != null : !this$outQty.equals(other$outQty)) return false;
        final Object this$alLocationQty = this.getAlLocationQty();
        final Object other$alLocationQty = other.getAlLocationQty();
        if (this$alLocationQty == null ? other$alLocationQty != null : !this$alLocationQty.equals(other$alLocationQty))
            return false;
        final Object this$useLocationQty = this.getUseLocationQty();
        final Object other$useLocationQty = other.getUseLocationQty();
        if (this$useLocationQty == null ? other$useLocationQty != null : !this$useLocationQty.equals(other$useLocationQty))
            return false;
        final Object this$noUseLocationQty = this.getNoUseLocationQty();
        final Object other$noUseLocationQty = other.getNoUseLocationQty();
        if (this$noUseLocationQty == null ? other$noUseLocationQty != null : !this$noUseLocationQty.equals(other$noUseLocationQty))
            return false;
        return true;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse equality
     * from both sides.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ScreeAllInfoInOutQtyBo;
    }

    /**
     * Uses the same 59-multiplier scheme, with 43 for null. Example: waitInQty = 3 and inQty =
     * null give 1*59+3 = 62, then 62*59+43 = 3701. Changing a count changes the hash, which
     * strands an instance already stored in a hash-based collection.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $waitInQty = this.getWaitInQty();
        result = result * PRIME + ($waitInQty == null ? 43 : $waitInQty.hashCode());
        final Object $inQty = this.getInQty();
        result = result * PRIME + ($inQty == null ? 43 : $inQty.hashCode());
        final Object $waitOutQty = this.getWaitOutQty();
        result = result * PRIME + ($waitOutQty == null ? 43 : $waitOutQty.hashCode());
        final Object $outQty = this.getOutQty();
        result = result * PRIME + ($outQty == null ? 43 : $outQty.hashCode());
        final Object $alLocationQty = this.getAlLocationQty();
        result = result * PRIME + ($alLocationQty == null ? 43 : $alLocationQty.hashCode());
        final Object $useLocationQty = this.getUseLocationQty();
        result = result * PRIME + ($useLocationQty == null ? 43 : $useLocationQty.hashCode());
        final Object $noUseLocationQty = this.getNoUseLocationQty();
        result = result * PRIME + ($noUseLocationQty == null ? 43 : $noUseLocationQty.hashCode());
        return result;
    }

    /**
     * Prints all seven counts in declaration order, with unset ones shown as "null".
     */
    @Override
    public String toString() {
        return "ScreeAllInfoInOutQtyBo(waitInQty=" + this.getWaitInQty() + ", inQty=" + this.getInQty() + ", waitOutQty=" + this.getWaitOutQty() + ", outQty=" + this.getOutQty() + ", alLocationQty=" + this.getAlLocationQty() + ", useLocationQty=" + this.getUseLocationQty() + ", noUseLocationQty=" + this.getNoUseLocationQty() + ")";
    }
}
