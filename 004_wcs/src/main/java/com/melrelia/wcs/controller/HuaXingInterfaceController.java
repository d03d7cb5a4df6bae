/*
 * Maps GET /wcs/interface/all to IBaseLocationService.listAll and returns its InterfaceVo as the
 * response body, taking no parameters.
 */
package com.melrelia.wcs.controller;

import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.vo.InterfaceVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 平面库WCS接口控制类
 **/
@RestController
@RequestMapping("/wcs/interface")
public class HuaXingInterfaceController {


    /**
     * Injected into the field by Spring, since the class declares no constructor.
     */
    @Autowired
    private IBaseLocationService iBaseLocationService;

    @GetMapping("/all")
    public InterfaceVo all() {
        return iBaseLocationService.listAll();
    }

}
