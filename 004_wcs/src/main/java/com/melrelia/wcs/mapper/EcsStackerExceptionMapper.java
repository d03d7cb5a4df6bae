package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.EcsStackerException;

/**
 * 堆垛机异常信息表(StackerException)表数据库访问层
 *
 */
public interface EcsStackerExceptionMapper extends BaseMapper<EcsStackerException> {

}
