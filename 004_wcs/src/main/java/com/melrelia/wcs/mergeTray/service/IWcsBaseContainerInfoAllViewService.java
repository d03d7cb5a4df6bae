package com.melrelia.wcs.mergeTray.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.Result;
import com.melrelia.wcs.mergeTray.bo.WcsBaseContainerInfoAllViewQueryBo;
import com.melrelia.wcs.mergeTray.domain.WcsBaseContainerInfoAllView;
import com.melrelia.wcs.mergeTray.vo.WcsBaseContainerInfoAllViewVo;

import java.util.List;

/**
 * 基础信息-库存(组盘)Service接口
 */
public interface IWcsBaseContainerInfoAllViewService extends IService<WcsBaseContainerInfoAllView> {
    /**
     * 查询单个
     */
    Result<WcsBaseContainerInfoAllViewVo> queryById(Long id);

    /**
     * 查询列表
     */
    List<WcsBaseContainerInfoAllViewVo> queryList(WcsBaseContainerInfoAllViewQueryBo bo);
}
