/*
 * Manages BCR scan log records with the same MyBatis-Plus CRUD and filtered, newest-first listing
 * as the connection service, plus helpers used by scanning flows. getBoxIdByLocationId returns the
 * most recent log for a location. The two saveLog overloads write a new log whose status is
 * derived from the box id. The overload that takes a task id also marks that outbound task as BCR
 * reviewed through IWcsBaseOutTaskInfoService, after the log has been saved.
 */
package com.melrelia.wcs.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.Page;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.wcs.bo.EcsBcrScanningCodeLogAddBo;
import com.melrelia.wcs.bo.EcsBcrScanningCodeLogEditBo;
import com.melrelia.wcs.bo.EcsBcrScanningCodeLogQueryBo;
import com.melrelia.wcs.domain.EcsBcrScanningCodeLog;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.enums.EcsBcrScanningCodeTypeEnum;
import com.melrelia.wcs.enums.ScanningCodeStatus;
import com.melrelia.wcs.enums.TackReviewStatus;
import com.melrelia.wcs.mapper.EcsBcrScanningCodeLogMapper;
import com.melrelia.wcs.service.IEcsBcrScanningCodeLogService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoService;
import com.melrelia.wcs.vo.EcsBcrScanningCodeLogVo;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * BCR扫码日志Service业务层处理
 *
 */
@Service
public class EcsBcrScanningCodeLogServiceImpl extends ServiceImpl<EcsBcrScanningCodeLogMapper, EcsBcrScanningCodeLog> implements IEcsBcrScanningCodeLogService {
    private static final Logger log = LoggerFactory.getLogger(EcsBcrScanningCodeLogServiceImpl.class);
    /**
     * Spring injects this service, and only the saveLog overload that takes a task id uses it, to
     * set the outbound task's review status.
     */
    @Autowired
    private IWcsBaseOutTaskInfoService wcsBaseOutTaskInfoService;

    /**
     * 查询BCR扫码日志
     *
     * @param id 主键
     * @return BCR扫码日志
     */
    @Override
    public Result<EcsBcrScanningCodeLogVo > queryById(Long id){
        EcsBcrScanningCodeLog db = baseMapper.selectById(id);
        EcsBcrScanningCodeLogVo vo = BeanUtil.toBean(db, EcsBcrScanningCodeLogVo.class);
        return Result.ok().data(vo);
    }


    /**
     * 查询BCR扫码日志列表
     *
     * @param bo BCR扫码日志
     * @return BCR扫码日志
     */
    @Override
    public List<EcsBcrScanningCodeLogVo > queryList(EcsBcrScanningCodeLogQueryBo bo){
        // connectId must be non-blank, and type and scanningCodeStatus must be non-null, to be
        // applied as exact matches. Empty criteria list all logs, newest createTime first.
        LambdaQueryWrapper<EcsBcrScanningCodeLog > lqw = Wrappers.lambdaQuery();
        lqw.eq(StrUtil.isNotBlank(bo.getConnectId()), EcsBcrScanningCodeLog::getConnectId, bo.getConnectId());
        lqw.eq(bo.getType() != null, EcsBcrScanningCodeLog::getType, bo.getType());
        lqw.eq(bo.getScanningCodeStatus() != null, EcsBcrScanningCodeLog::getScanningCodeStatus, bo.getScanningCodeStatus());
        lqw.orderByDesc(EcsBcrScanningCodeLog::getCreateTime);
        // A PageHelper Page returned by list keeps its paging data through entity2Vo.
        List<EcsBcrScanningCodeLogVo > voList = entity2Vo(list(lqw));
        return voList;
    }
    /**
     * Same conversion as in the connection service: each entity is mapped to a VO, and when the
     * input is a Page its paging properties are copied onto a new VO Page.
     */
    private List<EcsBcrScanningCodeLogVo> entity2Vo(Collection<EcsBcrScanningCodeLog> collection) {
        Object o = collection.stream().map(any -> BeanUtil.toBean(any, EcsBcrScanningCodeLogVo.class)).collect(Collectors.toList());
        if (collection instanceof Page) {
            Page<EcsBcrScanningCodeLog> page = (Page<EcsBcrScanningCodeLog>) collection;
            Page<EcsBcrScanningCodeLogVo> pageVo = new Page<>();
            BeanUtil.copyProperties(page, pageVo);
            pageVo.addAll((Collection<? extends EcsBcrScanningCodeLogVo>) o);
            o = pageVo;
        }
        return (List<EcsBcrScanningCodeLogVo>) o;
    }

    /**
     * 新增BCR扫码日志
     *
     * @param bo BCR扫码日志
     * @return 结果
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Result<Boolean> insertByAddBo(EcsBcrScanningCodeLogAddBo bo) {
        EcsBcrScanningCodeLog add = BeanUtil.toBean(bo, EcsBcrScanningCodeLog.class);
        save( add);
        return Result.ok( );
    }

    /**
     * 修改BCR扫码日志
     *
     * @param bo BCR扫码日志
     * @return 结果
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Result<Boolean> updateByEditBo(EcsBcrScanningCodeLogEditBo bo) {
        // A missing id returns the "不存在" error. Otherwise the bo's non-null fields are written by
        // id.
        EcsBcrScanningCodeLog one= getById(bo.getId());
        if(one == null){
            return Result.err().msg("不存在");
        }
        EcsBcrScanningCodeLog update = BeanUtil.toBean(bo, EcsBcrScanningCodeLog.class);
        updateById( update);
        return Result.ok();
    }

    /**
     * 删除BCR扫码日志信息
     *
     * @param id 主键
     * @param isValid 是否校验(当前未使用)
     * @return 结果
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Result<Boolean> deleteWithValidById(Long id, Boolean isValid) {
        EcsBcrScanningCodeLog entity = new EcsBcrScanningCodeLog();
        // A false from removeById, for example for an unknown id, becomes Result.err().
        return removeById(id) ? Result.ok(): Result.err();
    }

    /**
     *  启用/禁用
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Result<Boolean> switchStatus(SwitchStatusEntity switchStatusEntity){
        EcsBcrScanningCodeLog status = new EcsBcrScanningCodeLog();
        return updateById( status) ? Result.ok(): Result.err();
    }

    /**
     * Returns the whole newest log entity for the location id, or null if there is none. The raw
     * "limit 1" keeps getOne from receiving several rows, which it would otherwise reject with an
     * exception.
     */
    @Override
    public EcsBcrScanningCodeLog getBoxIdByLocationId(Integer id) {
        return this.getOne(new LambdaQueryWrapper<EcsBcrScanningCodeLog>()
                .eq(EcsBcrScanningCodeLog::getLocationId, id)
                .orderByDesc(EcsBcrScanningCodeLog::getCreateTime)
                .last("limit 1"));
    }

    /**
     * 保存BCR扫描记录
     *
     * @param taskCode                  任务号
     * @param boxId                     箱子号
     * @param ecsBcrScanningCodeTypeEnum BCR扫码类型枚举
     * @param scanName                  扫描位置名称
     */
    @Override
    public void saveLog(Integer taskCode, Integer boxId, EcsBcrScanningCodeTypeEnum ecsBcrScanningCodeTypeEnum, String scanName) {
        EcsBcrScanningCodeLog bcrLog = new EcsBcrScanningCodeLog();
        // The box id is stored as text, so 1234 becomes "1234".
        bcrLog.setBoxId(String.valueOf(boxId));
        bcrLog.setCreateTime(new Date());
        bcrLog.setUpdateTime(new Date());
        // The task code goes into remark as text, so task 57 is stored as "57".
        bcrLog.setRemark(String.valueOf(taskCode));
        bcrLog.setScanName(scanName);
        // A box id of 99 is recorded with status FAIL and any other value with ACTIVE. This
        // comparison unboxes boxId, so a null boxId throws NullPointerException here and nothing
        // is saved.
        if (boxId==99){
            bcrLog.setScanningCodeStatus(ScanningCodeStatus.FAIL.getValue());
        }else {
            bcrLog.setScanningCodeStatus(ScanningCodeStatus.ACTIVE.getValue());
        }
        // A null type enum throws NullPointerException here, before save runs.
        bcrLog.setType(ecsBcrScanningCodeTypeEnum.getValue());
        save(bcrLog);
    }

    /**
     * 保存BCR扫描记录,并将出库任务的复核状态置为BCR复核完成
     */
    @Override
    public void saveLog(Long taskId, Integer taskCode, Integer boxId, EcsBcrScanningCodeTypeEnum ecsBcrScanningCodeTypeEnum, String scanName) {
        // The log is written first. The task entity then carries only id and reviewStatus, so
        // updateById changes just the review status of the task whose id is taskId, and its
        // boolean result is not checked.
        saveLog(taskCode, boxId, ecsBcrScanningCodeTypeEnum, scanName);
        WcsBaseOutTaskInfo wcsBaseOutTaskInfo = new WcsBaseOutTaskInfo();
        wcsBaseOutTaskInfo.setId(taskId);
        wcsBaseOutTaskInfo.setReviewStatus(TackReviewStatus.BCR_FINAL.getValue());
        wcsBaseOutTaskInfoService.updateById(wcsBaseOutTaskInfo);
    }
}
