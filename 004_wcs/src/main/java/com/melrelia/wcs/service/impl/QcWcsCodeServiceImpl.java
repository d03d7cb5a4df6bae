/*
 * Spring service that answers the container-and-product code query by passing both arguments
 * straight to QrWcsCodeMapper.
 */
package com.melrelia.wcs.service.impl;

import com.melrelia.wcs.mapper.QrWcsCodeMapper;
import com.melrelia.wcs.service.IQcWcsCodeService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QcWcsCodeServiceImpl implements IQcWcsCodeService {
    private static final Logger log = LoggerFactory.getLogger(QcWcsCodeServiceImpl.class);

    @Autowired
    private QrWcsCodeMapper qrWcsCodeMapper;

    @Override
    public List<String> getQrCodeByContainerCodeAndOrderNo(String containerCode, String productCode) {

        // Nothing is checked or converted here, so null arguments and the returned list, including
        // an empty result, behave exactly as the mapper query does.
        return qrWcsCodeMapper.selectQrCodeByContainerCodeAndOrderNo(containerCode,productCode);
    }
}
