/*
 * Records inbound task history rows; addHistory stamps the current update time and saves the given
 * object as a new row.
 */
package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wcs.domain.WcsBaseInTaskInfoHis;
import com.melrelia.wcs.mapper.WcsBaseInTaskInfoHisMapper;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoHisService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class WcsBaseInTaskInfoHisServiceImpl extends ServiceImpl<WcsBaseInTaskInfoHisMapper, WcsBaseInTaskInfoHis> implements IWcsBaseInTaskInfoHisService {
    private static final Logger log = LoggerFactory.getLogger(WcsBaseInTaskInfoHisServiceImpl.class);

    @Override
    public void addHistory(WcsBaseInTaskInfoHis wcsBaseInTaskInfoHis) {
        // The id is cleared so that the saved history row does not carry over the id the caller
        // passed in.
        wcsBaseInTaskInfoHis.setId(null);
        wcsBaseInTaskInfoHis.setUpdateTime(new Date());
        save(wcsBaseInTaskInfoHis);
    }
}
