/*
 * Defines the contract for outbound location strategies: given an outbound task, return the chosen
 * locations or the chosen container records. ChooseOutLocationFactory maps string keys to its
 * subclasses.
 */
package com.melrelia.wcs.stacker.strategy.outlocation;

import com.melrelia.wcs.bo.WcsReserveOutTaskBo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;

import java.util.List;

/**
 * 分配出库货位策略, 这里要选择多个货位
 *
 */
public abstract class ChooseOutLocation {
    /**
     * 选择货位
     *
     * @param bo 出库任务bo
     * @return List<BaseLocation>
     */
    public abstract List<BaseLocation> chooseTunnel(WcsReserveOutTaskBo bo);
    /**
     * Companion selection that yields container records instead of locations; each subclass shown
     * here returns null from it.
     */
    public  abstract List<BaseContainerInfo> chooseBaseContainerInfo(WcsReserveOutTaskBo bo);
}
