/*
 * Carries a container's goods list together with a flag saying whether the container holds goods.
 */
package com.melrelia.wcs.vo;

import com.melrelia.wcs.domain.BaseContainerInfo;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Only isHaveGood is constrained, and only when validation runs; the list may be null.
 */
@Data
public class UpdateContainerVo {
    /**
     * 容器内商品信息集合
     */
    private List<BaseContainerInfo> baseContainerInfoList;

    /**
     * 容器是否有商品
     */
    @NotNull
    private Boolean isHaveGood;
}
