/*
 * Declares storage and lookup for barcode-reader scan log records on top of MyBatis-Plus IService.
 * It offers query, add, edit, validated delete and enable-switch operations that return Result
 * wrappers. It also has a lookup by connection id and two ways to write a log entry.
 */
package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.wcs.bo.EcsBcrScanningCodeLogAddBo;
import com.melrelia.wcs.bo.EcsBcrScanningCodeLogEditBo;
import com.melrelia.wcs.bo.EcsBcrScanningCodeLogQueryBo;
import com.melrelia.wcs.domain.EcsBcrScanningCodeLog;
import com.melrelia.wcs.enums.EcsBcrScanningCodeTypeEnum;
import com.melrelia.wcs.vo.EcsBcrScanningCodeLogVo;

import java.util.List;

/**
 * bcr二维码扫码日志
 *
 */
public interface IEcsBcrScanningCodeLogService extends IService<EcsBcrScanningCodeLog> {

    /**
     * 查询
     */
    Result<EcsBcrScanningCodeLogVo> queryById(Long id);

    /**
     * 查询列表
     */
    List<EcsBcrScanningCodeLogVo> queryList(EcsBcrScanningCodeLogQueryBo bo);

    /**
     * 根据新增业务对象插入
     * @param bo 新增业务对象
     */
    Result<Boolean> insertByAddBo(EcsBcrScanningCodeLogAddBo bo);

    /**
     * 根据编辑业务对象修改
     * @param bo 编辑业务对象
     */
    Result<Boolean> updateByEditBo(EcsBcrScanningCodeLogEditBo bo);

    /**
     * 校验并删除
     */
    Result<Boolean> deleteWithValidById(Long id, Boolean isValid);

    /**
     * 启/禁用状态改变
     */
    Result<Boolean> switchStatus(SwitchStatusEntity bo);


    /**
     * 通过连接编码ID获取信息
     *
     * @param locationId 连接编码ID
     * @return EcsBcrScanningCodeLog
     */
    EcsBcrScanningCodeLog getBoxIdByLocationId(Integer locationId);


    /**
     * This overload takes an Integer location number and no task id; callers with a Long number or
     * a task id use the overload below.
     */
    void saveLog(Integer localNum, Integer id, EcsBcrScanningCodeTypeEnum ecsBcrScanningCodeTypeEnum, String uninCode);

    /**
     * Java selects the overload by argument count and types, so any five-argument call resolves to
     * this one.
     */
    void saveLog(Long localNum, Integer id, Integer taskId, EcsBcrScanningCodeTypeEnum ecsBcrScanningCodeTypeEnum,
                 String uninCode);
}
