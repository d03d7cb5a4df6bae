/*
 * Holds one snapshot of warehouse counts for the data dashboard: inbound and outbound quantities,
 * per-tunnel and per-stacker quantities for numbers 1 to 5, location totals, and two lists for
 * stacker states and alarm texts. Callers fill it through the setters and read it back through the
 * getters. Nothing is computed here, and no relation between the counts is checked, so used plus
 * unused locations need not add up to the total. equals, hashCode and toString all read through
 * the getters, so all three see the same values, nulls included. Every field is mutable and feeds
 * hashCode, so any setter call changes the instance's hash.
 */
package com.melrelia.wcs.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 数据大屏统计所需用到的各种数量
 */
public class ScreeAllInfoBo implements Serializable {

    /**入口等待入库货物数量*/
    private Integer waitInQty;
    /**此库房立库入库货物数量*/
    private Integer inQty;
    /**出库等待出库的数量*/
    private Integer waitOutQty;
    /**此库房立库出库货物数量*/
    private Integer outQty;
    /**1号轨道出入库货物数量*/
    private Integer tunnelStockQty1;
    /**2号轨道出入库货物数量*/
    private Integer tunnelStockQty2;
    /**3号轨道出入库货物数量*/
    private Integer tunnelStockQty3;
    /**4号轨道出入库货物数量*/
    private Integer tunnelStockQty4;
    /**5号轨道出入库货物数量*/
    private Integer tunnelStockQty5;
    /**库房库位总数*/
    private Integer alLocationQty;
    /**库房已使用库位数量*/
    private Integer useLocationQty;
    /**库房未使用库位数量*/
    private Integer noUseLocationQty;
    /**库房堆垛机状态*/
    private List<StackerStateBo> stackerState;
    /**库房堆垛机故障列表*/
    private List<String> stackerAlarms;
    /**一号堆垛机入库数量*/
    private Integer stacker1InQty;
    /**二号堆垛机入库数量*/
    private Integer stacker2InQty;
    /**三号堆垛机入库数量*/
    private Integer stacker3InQty;
    /**四号堆垛机入库数量*/
    private Integer stacker4InQty;
    /**五号堆垛机入库数量*/
    private Integer stacker5InQty;
    /**一号堆垛机出库数量*/
    private Integer stacker1OutQty;
    /**二号堆垛机出库数量*/
    private Integer stacker2OutQty;
    /**三号堆垛机出库数量*/
    private Integer stacker3OutQty;
    /**四号堆垛机出库数量*/
    private Integer stacker4OutQty;
    /**五号堆垛机出库数量*/
    private Integer stacker5OutQty;

    /**
     * Every count is a boxed Integer that stays null until its setter is called, so a caller that
     * unboxes it into an int gets a NullPointerException for an unset count.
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

    /**
     * The five tunnel counts are separate fields rather than an array. Adding a sixth tunnel means
     * adding a field, a getter and a setter, and a matching step in equals, hashCode and toString.
     */
    public Integer getTunnelStockQty1() {
        return tunnelStockQty1;
    }

    public Integer getTunnelStockQty2() {
        return tunnelStockQty2;
    }

    public Integer getTunnelStockQty3() {
        return tunnelStockQty3;
    }

    public Integer getTunnelStockQty4() {
        return tunnelStockQty4;
    }

    public Integer getTunnelStockQty5() {
        return tunnelStockQty5;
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
     * Returns the stored list itself, not a copy. A caller that adds or removes elements changes
     * this object's state, and with it its equality and hash.
     */
    public List<StackerStateBo> getStackerState() {
        return stackerState;
    }

    /**
     * Works like getStackerState: it returns the live list, or null if setStackerAlarms was never
     * called.
     */
    public List<String> getStackerAlarms() {
        return stackerAlarms;
    }

    public Integer getStacker1InQty() {
        return stacker1InQty;
    }

    public Integer getStacker2InQty() {
        return stacker2InQty;
    }

    public Integer getStacker3InQty() {
        return stacker3InQty;
    }

    public Integer getStacker4InQty() {
        return stacker4InQty;
    }

    public Integer getStacker5InQty() {
        return stacker5InQty;
    }

    public Integer getStacker1OutQty() {
        return stacker1OutQty;
    }

    public Integer getStacker2OutQty() {
        return stacker2OutQty;
    }

    public Integer getStacker3OutQty() {
        return stacker3OutQty;
    }

    public Integer getStacker4OutQty() {
        return stacker4OutQty;
    }

    public Integer getStacker5OutQty() {
        return stacker5OutQty;
    }

    /**
     * Setters accept null. equals treats null and 0 as different values, and hashCode gives them
     * different contributions (43 for null, 0 for zero).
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

    public void setTunnelStockQty1(Integer tunnelStockQty1) {
        this.tunnelStockQty1 = tunnelStockQty1;
    }

    public void setTunnelStockQty2(Integer tunnelStockQty2) {
        this.tunnelStockQty2 = tunnelStockQty2;
    }

    public void setTunnelStockQty3(Integer tunnelStockQty3) {
        this.tunnelStockQty3 = tunnelStockQty3;
    }

    public void setTunnelStockQty4(Integer tunnelStockQty4) {
        this.tunnelStockQty4 = tunnelStockQty4;
    }

    public void setTunnelStockQty5(Integer tunnelStockQty5) {
        this.tunnelStockQty5 = tunnelStockQty5;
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
     * Keeps the reference that was passed in, so later changes the caller makes to that list show
     * up here. Serializing this object also serializes the list and its StackerStateBo elements,
     * and that fails if any of them is not Serializable.
     */
    public void setStackerState(List<StackerStateBo> stackerState) {
        this.stackerState = stackerState;
    }

    public void setStackerAlarms(List<String> stackerAlarms) {
        this.stackerAlarms = stackerAlarms;
    }

    public void setStacker1InQty(Integer stacker1InQty) {
        this.stacker1InQty = stacker1InQty;
    }

    public void setStacker2InQty(Integer stacker2InQty) {
        this.stacker2InQty = stacker2InQty;
    }

    public void setStacker3InQty(Integer stacker3InQty) {
        this.stacker3InQty = stacker3InQty;
    }

    public void setStacker4InQty(Integer stacker4InQty) {
        this.stacker4InQty = stacker4InQty;
    }

    public void setStacker5InQty(Integer stacker5InQty) {
        this.stacker5InQty = stacker5InQty;
    }

    public void setStacker1OutQty(Integer stacker1OutQty) {
        this.stacker1OutQty = stacker1OutQty;
    }

    public void setStacker2OutQty(Integer stacker2OutQty) {
        this.stacker2OutQty = stacker2OutQty;
    }

    public void setStacker3OutQty(Integer stacker3OutQty) {
        this.stacker3OutQty = stacker3OutQty;
    }

    public void setStacker4OutQty(Integer stacker4OutQty) {
        this.stacker4OutQty = stacker4OutQty;
    }

    public void setStacker5OutQty(Integer stacker5OutQty) {
        this.stacker5OutQty = stacker5OutQty;
    }

    /**
     * Compares two snapshots field by field and returns false at the first mismatch. Instances are
     * equal only when every count and both lists match, with two nulls counting as a match.
     */
    @Override
    public boolean equals(Object o) {
        // A shortcut for the same instance; it also lets an object equal itself without walking
        // all twenty-four fields.
        if (o == this) return true;
        // This is false for null, and false for any other type, including ScreeAllInfoInOutQtyBo
        // even when the shared counts hold the same values.
        if (!(o instanceof ScreeAllInfoBo)) return false;
        final ScreeAllInfoBo other = (ScreeAllInfoBo) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can then refuse equality from both sides, which keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$waitInQty = this.getWaitInQty();
        final Object other$waitInQty = other.getWaitInQty();
        // Null-safe check: both null counts as a match, one null and one set counts as a mismatch.
        // Otherwise Integer.equals compares by value, so two separately boxed 500s are equal.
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
        final Object this$tunnelStockQty1 = this.getTunnelStockQty1();
        final Object other$tunnelStockQty1 = other.getTunnelStockQty1();
        if (this$tunnelStockQty1 == null ? other$tunnelStockQty1 != null : !this$tunnelStockQty1.equals(other$tunnelStockQty1))
            return false;
        final Object this$tunnelStockQty2 = this.getTunnelStockQty2();
        final Object other$tunnelStockQty2 = other.getTunnelStockQty2();
        if (this$tunnelStockQty2 == null ? other$tunnelStockQty2 != null : !this$tunnelStockQty2.equals(other$tunnelStockQty2))
            return false;
        final Object this$tunnelStockQty3 = this.getTunnelStockQty3();
        final Object other$tunnelStockQty3 = other.getTunnelStockQty3();
        if (this$tunnelStockQty3 == null ? other$tunnelStockQty3 != null : !this$tunnelStockQty3.equals(other$tunnelStockQty3))
            return false;
        final Object this$tunnelStockQty4 = this.getTunnelStockQty4();
        final Object other$tunnelStockQty4 = other.getTunnelStockQty4();
        if (this$tunnelStockQty4 == null ? other$tunnelStockQty4 != null : !this$tunnelStockQty4.equals(other$tunnelStockQty4))
            return false;
        final Object this$tunnelStockQty5 = this.getTunnelStockQty5();
        final Object other$tunnelStockQty5 = other.getTunnelStockQty5();
        if (this$tunnelStockQty5 == null ? other$tunnelStockQty5 != null : !this$tunnelStockQty5.equals(other$tunnelStockQty5))
            return false;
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
        // The per-stacker counts are checked before the two lists, which is not declaration order.
        // The order only decides which mismatch stops the check first; the result is the same.
        final Object this$stacker1InQty = this.getStacker1InQty();
        final Object other$stacker1InQty = other.getStacker1InQty();
        if (this$stacker1InQty == null ? other$stacker1InQty != null : !this$stacker1InQty.equals(other$stacker1InQty))
            return false;
        final Object this$stacker2InQty = this.getStacker2InQty();
        final Object other$stacker2InQty = other.getStacker2InQty();
        if (this$stacker2InQty == null ? other$stacker2InQty != null : !this$stacker2InQty.equals(other$stacker2InQty))
            return false;
        final Object this$stacker3InQty = this.getStacker3InQty();
        final Object other$stacker3InQty = other.getStacker3InQty();
        if (this$stacker3InQty == null ? other$stacker3InQty != null : !this$stacker3InQty.equals(other$stacker3InQty))
            return false;
        final Object this$stacker4InQty = this.getStacker4InQty();
        final Object other$stacker4InQty = other.getStacker4InQty();
        if (this$stacker4InQty == null ? other$stacker4InQty != null : !this$stacker4InQty.equals(other$stacker4InQty))
            return false;
        final Object this$stacker5InQty = this.getStacker5InQty();
        final Object other$stacker5InQty = other.getStacker5InQty();
        if (this$stacker5InQty == null ? other$stacker5InQty != null : !this$stacker5InQty.equals(other$stacker5InQty))
            return false;
        final Object this$stacker1OutQty = this.getStacker1OutQty();
        final Object other$stacker1OutQty = other.getStacker1OutQty();
        if (this$stacker1OutQty == null ? other$stacker1OutQty != null : !this$stacker1OutQty.equals(other$stacker1OutQty))
            return false;
        final Object this$stacker2OutQty = this.getStacker2OutQty();
        final Object other$stacker2OutQty = other.getStacker2OutQty();
        if (this$stacker2OutQty == null ? other$stacker2OutQty != null : !this$stacker2OutQty.equals(other$stacker2OutQty))
            return false;
        final Object this$stacker3OutQty = this.getStacker3OutQty();
        final Object other$stacker3OutQty = other.getStacker3OutQty();
        if (this$stacker3OutQty == null ? other$stacker3OutQty != null : !this$stacker3OutQty.equals(other$stacker3OutQty))
            return false;
        final Object this$stacker4OutQty = this.getStacker4OutQty();
        final Object other$stacker4OutQty = other.getStacker4OutQty();
        if (this$stacker4OutQty == null ? other$stacker4OutQty != null : !this$stacker4OutQty.equals(other$stacker4OutQty))
            return false;
        final Object this$stacker5OutQty = this.getStacker5OutQty();
        final Object other$stacker5OutQty = other.getStacker5OutQty();
        if (this$stacker5OutQty == null ? other$stacker5OutQty != null : !this$stacker5OutQty.equals(other$stacker5OutQty))
            return false;
        // List.equals matches size and elements position by position, so the same states in a
        // different order make the snapshots unequal. Element equality depends on
        // StackerStateBo.equals.
        final Object this$stackerState = this.getStackerState();
        final Object other$stackerState = other.getStackerState();
        if (this$stackerState == null ? other$stackerState != null : !this$stackerState.equals(other$stackerState))
            return false;
        final Object this$stackerAlarms = this.getStackerAlarms();
        final Object other$stackerAlarms = other.getStackerAlarms();
        // Alarm strings are compared by content and order, so a duplicated alarm text makes a list
        // differ from one that holds it once.
        if (this$stackerAlarms == null ? other$stackerAlarms != null : !this$stackerAlarms.equals(other$stackerAlarms))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. equals calls it on the other object, so a
     * subclass overriding it can refuse equality with plain instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ScreeAllInfoBo;
    }

    /**
     * Builds the hash from the same twenty-four values equals checks, in the same order, so equal
     * snapshots always hash alike. Changing an instance while it sits in a HashSet or serves as a
     * HashMap key leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash. A null
        // field adds 43. Example: waitInQty = 5 and inQty = null give 1*59+5 = 64, then 64*59+43 =
        // 3819.
        final int PRIME = 59;
        int result = 1;
        final Object $waitInQty = this.getWaitInQty();
        // Integer.hashCode is the int value itself, so small counts add their own value at this
        // step.
        result = result * PRIME + ($waitInQty == null ? 43 : $waitInQty.hashCode());
        final Object $inQty = this.getInQty();
        result = result * PRIME + ($inQty == null ? 43 : $inQty.hashCode());
        final Object $waitOutQty = this.getWaitOutQty();
        result = result * PRIME + ($waitOutQty == null ? 43 : $waitOutQty.hashCode());
        final Object $outQty = this.getOutQty();
        result = result * PRIME + ($outQty == null ? 43 : $outQty.hashCode());
        final Object $tunnelStockQty1 = this.getTunnelStockQty1();
        result = result * PRIME + ($tunnelStockQty1 == null ? 43 : $tunnelStockQty1.hashCode());
        final Object $tunnelStockQty2 = this.getTunnelStockQty2();
        result = result * PRIME + ($tunnelStockQty2 == null ? 43 : $tunnelStockQty2.hashCode());
        final Object $tunnelStockQty3 = this.getTunnelStockQty3();
        result = result * PRIME + ($tunnelStockQty3 == null ? 43 : $tunnelStockQty3.hashCode());
        final Object $tunnelStockQty4 = this.getTunnelStockQty4();
        result = result * PRIME + ($tunnelStockQty4 == null ? 43 : $tunnelStockQty4.hashCode());
        final Object $tunnelStockQty5 = this.getTunnelStockQty5();
        result = result * PRIME + ($tunnelStockQty5 == null ? 43 : $tunnelStockQty5.hashCode());
        final Object $alLocationQty = this.getAlLocationQty();
        result = result * PRIME + ($alLocationQty == null ? 43 : $alLocationQty.hashCode());
        final Object $useLocationQty = this.getUseLocationQty();
        result = result * PRIME + ($useLocationQty == null ? 43 : $useLocationQty.hashCode());
        final Object $noUseLocationQty = this.getNoUseLocationQty();
        result = result * PRIME + ($noUseLocationQty == null ? 43 : $noUseLocationQty.hashCode());
        final Object $stacker1InQty = this.getStacker1InQty();
        result = result * PRIME + ($stacker1InQty == null ? 43 : $stacker1InQty.hashCode());
        final Object $stacker2InQty = this.getStacker2InQty();
        result = result * PRIME + ($stacker2InQty == null ? 43 : $stacker2InQty.hashCode());
        final Object $stacker3InQty = this.getStacker3InQty();
        result = result * PRIME + ($stacker3InQty == null ? 43 : $stacker3InQty.hashCode());
        final Object $stacker4InQty = this.getStacker4InQty();
        result = result * PRIME + ($stacker4InQty == null ? 43 : $stacker4InQty.hashCode());
        final Object $stacker5InQty = this.getStacker5InQty();
        result = result * PRIME + ($stacker5InQty == null ? 43 : $stacker5InQty.hashCode());
        final Object $stacker1OutQty = this.getStacker1OutQty();
        result = result * PRIME + ($stacker1OutQty == null ? 43 : $stacker1OutQty.hashCode());
        final Object $stacker2OutQty = this.getStacker2OutQty();
        result = result * PRIME + ($stacker2OutQty == null ? 43 : $stacker2OutQty.hashCode());
        final Object $stacker3OutQty = this.getStacker3OutQty();
        result = result * PRIME + ($stacker3OutQty == null ? 43 : $stacker3OutQty.hashCode());
        final Object $stacker4OutQty = this.getStacker4OutQty();
        result = result * PRIME + ($stacker4OutQty == null ? 43 : $stacker4OutQty.hashCode());
        final Object $stacker5OutQty = this.getStacker5OutQty();
        result = result * PRIME + ($stacker5OutQty == null ? 43 : $stacker5OutQty.hashCode());
        final Object $stackerState = this.getStackerState();
        // With twenty-four multiplications the int overflows and wraps silently. That is harmless
        // for hashing, but the number has no meaning as a count.
        result = result * PRIME + ($stackerState == null ? 43 : $stackerState.hashCode());
        final Object $stackerAlarms = this.getStackerAlarms();
        result = result * PRIME + ($stackerAlarms == null ? 43 : $stackerAlarms.hashCode());
        // Lists hash from their elements, so two instances with equal lists and equal counts
        // return the same value.
        return result;
    }

    /**
     * Lists the fields in declaration order, with stackerState and stackerAlarms placed between
     * the location counts and the stacker counts. This is not the order equals uses.
     */
    @Override
    public String toString() {
        // Null fields print as "null", and the lists print through their own toString, so the
        // output is only as readable as StackerStateBo.toString.
        return "ScreeAllInfoBo(waitInQty=" + this.getWaitInQty() + ", inQty=" + this.getInQty() + ", waitOutQty=" + this.getWaitOutQty() + ", outQty=" + this.getOutQty() + ", tunnelStockQty1=" + this.getTunnelStockQty1() + ", tunnelStockQty2=" + this.getTunnelStockQty2() + ", tunnelStockQty3=" + this.getTunnelStockQty3() + ", tunnelStockQty4=" + this.getTunnelStockQty4() + ", tunnelStockQty5=" + this.getTunnelStockQty5() + ", alLocationQty=" + this.getAlLocationQty() + ", useLocationQty=" + this.getUseLocationQty() + ", noUseLocationQty=" + this.getNoUseLocationQty() + ", stackerState=" + this.getStackerState() + ", stackerAlarms=" + this.getStackerAlarms() + ", stacker1InQty=" + this.getStacker1InQty() + ", stacker2InQty=" + this.getStacker2InQty() + ", stacker3InQty=" + this.getStacker3InQty() + ", stacker4InQty=" + this.getStacker4InQty() + ", stacker5InQty=" + this.getStacker5InQty() + ", stacker1OutQty=" + this.getStacker1OutQty() + ", stacker2OutQty=" + this.getStacker2OutQty() + ", stacker3OutQty=" + this.getStacker3OutQty() + ", stacker4OutQty=" + this.getStacker4OutQty() + ", stacker5OutQty=" + this.getStacker5OutQty() + ")";
    }
}
