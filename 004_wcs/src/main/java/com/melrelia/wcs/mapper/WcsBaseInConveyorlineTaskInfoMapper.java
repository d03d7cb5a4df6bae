package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.WcsBaseInConveyorlineTaskInfo;

/**
 * 输送线入库任务表Mapper接口
 */
public interface WcsBaseInConveyorlineTaskInfoMapper extends BaseMapper<WcsBaseInConveyorlineTaskInfo>
{

}
