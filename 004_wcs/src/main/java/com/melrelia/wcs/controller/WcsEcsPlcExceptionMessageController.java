/*
 * Serves paged and exported views of PLC alarm records. The page endpoint hands a MyBatis-Plus
 * Page and an optional plcName to the service, which fills the page with view objects. Export
 * instead queries the entity table directly and writes the rows to Excel, applying the name filter
 * itself.
 */
package com.melrelia.wcs.controller;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.domain.WcsEcsPlcExceptionMessage;
import com.melrelia.wcs.service.IWcsEcsPlcExceptionMessageService;
import com.melrelia.wcs.vo.WcsEcsPlcExceptionMessageVo;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * （WCS）设备报警信息Controller
 *
 */
@RestController
@RequestMapping("/wcs/wcsEcsPlcExceptionMessage")
public class WcsEcsPlcExceptionMessageController extends BaseController {

    @Autowired
    private IWcsEcsPlcExceptionMessageService wcsEcsPlcExceptionMessageService;


    /**
     * 分页获取报警信息
     */
    @GetMapping(value = "/getPlcWarningPage/{page}/{limit}" )
    public TableDataInfo<WcsEcsPlcExceptionMessageVo> getPlcWarningPage(@PathVariable("page") Long page,
                                                                        @PathVariable("limit") Long limit,
                                                                        String plcName){
        // page is the 1-based current page and limit the page size, both taken from the path, so
        // /getPlcWarningPage/2/10 asks for the second block of ten rows.
        Page<WcsEcsPlcExceptionMessageVo> warnVoPage = new Page<>(page,limit);
        IPage<WcsEcsPlcExceptionMessageVo> pageModel = wcsEcsPlcExceptionMessageService.getPlcWarningPage(warnVoPage,plcName);
        return getDataTable(pageModel);

    }


    @PostMapping("/export")
    public void export(HttpServletResponse response, String plcName) {
        // The like clause is added only when plcName is non-empty, so an absent or empty name
        // exports every alarm. Rows are ordered by id descending, newest id first, and no paging
        // is applied, so the whole match set goes into one sheet.
        List<WcsEcsPlcExceptionMessage> list = wcsEcsPlcExceptionMessageService.list(new LambdaQueryWrapper<WcsEcsPlcExceptionMessage>()
                        .like(StringUtils.isNotEmpty(plcName),WcsEcsPlcExceptionMessage::getPlcName,plcName)
                .orderByDesc(WcsEcsPlcExceptionMessage::getId));

        ExcelUtil<WcsEcsPlcExceptionMessage> util = new ExcelUtil<WcsEcsPlcExceptionMessage>(WcsEcsPlcExceptionMessage.class);
        util.exportExcel(response, list, "设备报警记录");
    }
}
