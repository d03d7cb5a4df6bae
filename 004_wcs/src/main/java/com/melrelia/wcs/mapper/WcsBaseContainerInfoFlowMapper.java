package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.WcsBaseContainerInfoFlow;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * Mapper 接口
 * </p>
 */
@Mapper
public interface WcsBaseContainerInfoFlowMapper extends BaseMapper<WcsBaseContainerInfoFlow> {

}
