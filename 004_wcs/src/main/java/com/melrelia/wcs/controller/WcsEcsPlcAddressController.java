package com.melrelia.wcs.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * PLC设备地址Controller
 *
 */
@RestController
@RequestMapping("/wcs-ecs-plc-address")
public class WcsEcsPlcAddressController  {
}
