/*
 * Gives BaseScanTask the generic MyBatis-Plus IService operations and declares nothing more.
 */
package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wcs.domain.BaseScanTask;

public interface IBaseScanTaskService extends IService<BaseScanTask> {
}
