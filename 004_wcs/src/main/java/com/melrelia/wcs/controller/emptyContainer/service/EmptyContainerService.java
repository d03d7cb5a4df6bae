/*
 * Declares the empty-container outbound operations the controller calls: a test variant, an
 * outbound by specification and an outbound by box id, each taking an EmptyContainerOut and
 * returning an AjaxResult.
 */
package com.melrelia.wcs.controller.emptyContainer.service;

import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.wcs.controller.emptyContainer.domain.EmptyContainerOut;

import org.springframework.web.bind.annotation.RequestBody;

public interface EmptyContainerService {

    //空托盘出库测试
    AjaxResult outWarehouseTest(@RequestBody EmptyContainerOut emptyContainerOut);

    //空容器出库
    AjaxResult outWarehouse(@RequestBody  EmptyContainerOut emptyContainerOut);

    //空容器通过箱号空托盘出库
    AjaxResult outWarehouseByBoxId(@RequestBody  EmptyContainerOut emptyContainerOut);

}
