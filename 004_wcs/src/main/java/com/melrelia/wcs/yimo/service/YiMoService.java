/*
 * Declares the single entry point that takes a task message object, returns an AjaxResult, and may
 * throw reflection-related checked exceptions.
 */
package com.melrelia.wcs.yimo.service;

import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.wcs.yimo.domain.YiMoTaskInfoBo;

import java.lang.reflect.InvocationTargetException;

public interface YiMoService {
    AjaxResult handleYiMoMsg(YiMoTaskInfoBo yiMoTaskInfoBo)throws NoSuchFieldException, InvocationTargetException, NoSuchMethodException, InstantiationException, IllegalAccessException;


}
