package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wcs.domain.WcsEcsPlcAddress;
import com.melrelia.wcs.mapper.WcsEcsPlcAddressMapper;
import com.melrelia.wcs.service.IWcsEcsPlcAddressService;

import org.springframework.stereotype.Service;

/**
 * PackPLC地址Service业务层处理
 *
 */
@Service
public class WcsEcsPlcAddressServiceImpl extends ServiceImpl<WcsEcsPlcAddressMapper, WcsEcsPlcAddress> implements IWcsEcsPlcAddressService {

}
