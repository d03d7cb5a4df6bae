/*
 * Base class for controllers. The flow is: startPage arms PageHelper from the request, the list
 * query runs, and getDataTable wraps the rows and their total in a 200 response. toAjax and
 * success turn write results into an AjaxResult.
 */
package com.melrelia.common.core.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.utils.ServletUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

/**
 * web层通用数据处理: paging from the pageNum / pageSize request parameters.
 */
public class BaseController {
    protected final Logger logger = LoggerFactory.getLogger(this.getClass());

    protected void startPage() {
        // A missing parameter gives null, and a non-numeric one throws NumberFormatException. This
        // must run inside a web request.
        Integer pageNum = NumberUtils.createInteger(ServletUtils.getRequest().getParameter("pageNum"));
        Integer pageSize = NumberUtils.createInteger(ServletUtils.getRequest().getParameter("pageSize"));
        if (pageNum != null && pageSize != null) {
            // This applies only to the next query on the current thread, so it must come directly
            // before the list query.
            PageHelper.startPage(pageNum, pageSize);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    protected TableDataInfo getDataTable(List<?> list) {
        TableDataInfo rspData = new TableDataInfo();
        rspData.setCode(200);
        rspData.setMsg("查询成功");
        rspData.setRows(list);
        // For a PageHelper page, the total counts all matching rows. For any other list, it is
        // just the list's size.
        rspData.setTotal(new PageInfo(list).getTotal());
        return rspData;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    protected TableDataInfo getDataTable(IPage<?> page) {
        TableDataInfo rspData = new TableDataInfo();
        rspData.setCode(200);
        rspData.setMsg("查询成功");
        rspData.setRows(page.getRecords());
        rspData.setTotal(page.getTotal());
        return rspData;
    }

    protected AjaxResult toAjax(int rows) {
        // Any positive row count counts as success, and 0 gives the error result.
        return rows > 0 ? AjaxResult.success() : AjaxResult.error();
    }

    protected AjaxResult toAjax(boolean result) {
        return result ? AjaxResult.success() : AjaxResult.error();
    }

    public AjaxResult success(Object data) {
        return AjaxResult.success(data);
    }
}
