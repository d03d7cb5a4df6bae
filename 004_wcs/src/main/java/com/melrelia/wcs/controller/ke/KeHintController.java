/*
 * Serves one POST endpoint that takes a JSON array of box id strings and passes it to
 * KeHintService.queryByBoxIdList. It then turns the service Result into an AjaxResult carrying the
 * data on code 200, or a fixed server-error message otherwise.
 */
package com.melrelia.wcs.controller.ke;

import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.wcs.service.KeHintService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/keHint")
public class KeHintController extends BaseController {
    @Autowired
    KeHintService keHintService;

    //通过list查询立库红闪
    @PostMapping("/queryByBoxIdList")
    AjaxResult queryByBoxIdLIst(@RequestBody List<String> boxIdList) {
        Result result = keHintService.queryByBoxIdList(boxIdList);
        // Only code 200 counts as success; any other code returns the fixed error text, and the
        // service's own message and data are dropped.
        if (result.getCode() == 200) {
            return AjaxResult.success(result.getData());
        } else {
            return AjaxResult.error("服务器错误！");
        }
    }
}
