/*
 * Declares history storage for WcsBaseInTaskInfoHis on top of MyBatis-Plus generic CRUD.
 */
package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wcs.domain.WcsBaseInTaskInfoHis;

/**
 * 入库任务历史Service接口
 */
public interface IWcsBaseInTaskInfoHisService extends IService<WcsBaseInTaskInfoHis> {

    void addHistory(WcsBaseInTaskInfoHis history);
}
