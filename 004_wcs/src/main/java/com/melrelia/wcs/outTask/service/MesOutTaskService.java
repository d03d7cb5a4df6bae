/*
 * Declares the outbound request entry point and a test variant, both returning a Result.
 */
package com.melrelia.wcs.outTask.service;

import com.melrelia.common.core.domain.Result;
import com.melrelia.wcs.outTask.domain.MesOutTaskVo;

/**
 * 外部系统出库任务的接口
 */

public interface MesOutTaskService {


    Result outTask(MesOutTaskVo mesOutTaskVo);

    Result testOutTask(MesOutTaskVo mesOutTaskVo);
}
