package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.BaseContainerInfoGroup;

import org.apache.ibatis.annotations.Mapper;

/**
 * 料框信息组Mapper接口
 * 
 */
@Mapper
public interface BaseContainerInfoGroupMapper extends BaseMapper<BaseContainerInfoGroup>
{

}
