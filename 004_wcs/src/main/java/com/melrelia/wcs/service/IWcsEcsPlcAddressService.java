package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wcs.domain.WcsEcsPlcAddress;

/**
 * PackPLC地址Service接口
 *
 */
public interface IWcsEcsPlcAddressService extends IService<WcsEcsPlcAddress> {
}
