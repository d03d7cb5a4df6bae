/*
 * Declares history storage for WcsBaseOutTaskInfoHis on top of MyBatis-Plus generic CRUD.
 */
package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfoHis;

/**
 * 出库任务历史Service接口
 */
public interface IWcsBaseOutTaskInfoHisService extends IService<WcsBaseOutTaskInfoHis> {

    void addHistory(WcsBaseOutTaskInfoHis history);
}
