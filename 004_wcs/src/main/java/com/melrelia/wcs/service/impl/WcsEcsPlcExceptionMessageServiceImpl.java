/*
 * Stores PLC warning and exception messages labelled with a PLC name, and pages through them. The
 * name is taken from the PLC connection record: saveWarningMessage finds it by IP and
 * saveCVBackMessage finds it by connection id. Each message string becomes one row.
 * getPlcWarningPage filters the stored rows by a name prefix.
 */
package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wcs.domain.EcsPlcConnect;
import com.melrelia.wcs.domain.WcsEcsPlcExceptionMessage;
import com.melrelia.wcs.mapper.WcsEcsPlcExceptionMessageMapper;
import com.melrelia.wcs.service.IEcsPlcConnectService;
import com.melrelia.wcs.service.IWcsEcsPlcExceptionMessageService;
import com.melrelia.wcs.vo.WcsEcsPlcExceptionMessageVo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * WCS plc信息表Service业务层处理
 *
 */
@Service
public class WcsEcsPlcExceptionMessageServiceImpl extends ServiceImpl<WcsEcsPlcExceptionMessageMapper, WcsEcsPlcExceptionMessage> implements IWcsEcsPlcExceptionMessageService {

    private final static Logger log = LoggerFactory.getLogger(WcsEcsPlcExceptionMessageServiceImpl.class);

    @Autowired
    private IEcsPlcConnectService ecsPlcConnectService;

    @Override
    @Transactional
    public boolean saveWarningMessage(String ecsPlcIp, List<String> warningMessages) {
        // Finds the PLC connection by exact IP. If none matches, the method returns false and
        // nothing is saved.
        EcsPlcConnect ecsPlcConnect = ecsPlcConnectService.getOne(new LambdaQueryWrapper<EcsPlcConnect>()
                .eq(EcsPlcConnect::getIp, ecsPlcIp));
        if (ecsPlcConnect == null) {
            return false;
        }
        log.info("储存警告信息：{}", warningMessages);

        List<WcsEcsPlcExceptionMessage> warningList = new ArrayList<>();
        // Builds one row per message string, and all rows carry the same PLC name. For example,
        // two warnings from one IP give two rows with that PLC's name.
        warningMessages.forEach(warning -> {
            WcsEcsPlcExceptionMessage warningMessage = new WcsEcsPlcExceptionMessage();
            warningMessage.setPlcName(ecsPlcConnect.getPlcName());
            warningMessage.setWarning(warning);
            warningList.add(warningMessage);
        });
        // All rows are inserted in one batch inside the method's transaction.
        return this.saveBatch(warningList);
    }

    @Override
    public boolean saveCVBackMessage(Long cvConnectId, String backMessage) {
        // Looks up the connection by primary key instead of IP. The name it holds is copied onto
        // the single saved row.
        EcsPlcConnect ecsPlcConnect = ecsPlcConnectService.getById(cvConnectId);
        WcsEcsPlcExceptionMessage warningMessage = new WcsEcsPlcExceptionMessage();
        warningMessage.setPlcName(ecsPlcConnect.getPlcName());
        warningMessage.setWarning(backMessage);
        return this.save(warningMessage);
    }

    @Override
    public IPage<WcsEcsPlcExceptionMessageVo> getPlcWarningPage(Page<WcsEcsPlcExceptionMessageVo> warnVoPage, String plcName) {
        // likeRight gives a prefix match (name%), so "CV" matches "CV01". The condition is added
        // only when plcName is not blank, so a blank name pages over all rows.
        LambdaQueryWrapper<WcsEcsPlcExceptionMessage> queryWrapper = new LambdaQueryWrapper<WcsEcsPlcExceptionMessage>()
                .likeRight(StringUtils.isNotBlank(plcName), WcsEcsPlcExceptionMessage::getPlcName, plcName);
        // Uses the custom listPage mapper method, which fills a page of view objects from the
        // wrapper's conditions.
        return baseMapper.listPage(warnVoPage, queryWrapper);
    }
}
