/*
 * Archives outbound-task history by inserting a fresh copy of each given record, stamped with the
 * archive time.
 */
package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfoHis;
import com.melrelia.wcs.mapper.WcsBaseOutTaskInfoHisMapper;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoHisService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 出库任务信息历史 服务实现类
 * </p>
 *
 */
@Service
public class WcsBaseOutTaskInfoHisServiceImpl extends ServiceImpl<WcsBaseOutTaskInfoHisMapper, WcsBaseOutTaskInfoHis> implements IWcsBaseOutTaskInfoHisService {


    private static final Logger log = LoggerFactory.getLogger(WcsBaseOutTaskInfoHisServiceImpl.class);

    @Override
    public void addHistory(WcsBaseOutTaskInfoHis wcsBaseOutTaskInfoHis) {
        // Clearing the id lets save insert a new row with a generated key instead of reusing
        // whatever id the object carries.
        wcsBaseOutTaskInfoHis.setId(null);
        // The update time records when the copy was archived.
        wcsBaseOutTaskInfoHis.setUpdateTime(new Date());
        save(wcsBaseOutTaskInfoHis);
    }
}
