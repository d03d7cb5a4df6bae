package com.melrelia.wcs.mergeTray.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.mergeTray.domain.WcsBaseContainerInfoAllView;

import org.apache.ibatis.annotations.Mapper;

/**
 * 基础信息-库存(组盘)Mapper接口
 */
@Mapper
public interface WcsBaseContainerInfoAllViewMapper extends BaseMapper<WcsBaseContainerInfoAllView> {

}
