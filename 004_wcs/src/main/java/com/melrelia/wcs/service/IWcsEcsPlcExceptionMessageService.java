package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wcs.domain.WcsEcsPlcExceptionMessage;
import com.melrelia.wcs.vo.WcsEcsPlcExceptionMessageVo;

import java.util.List;

/**
 * plc异常消息Service接口
 */
public interface IWcsEcsPlcExceptionMessageService extends IService<WcsEcsPlcExceptionMessage> {

    /**
     * 保存plc的警告信息
     *
     * @param stackerCode 堆垛机code
     * @param messages    警告信息
     * @return 是否成功
     */
    boolean saveWarningMessage(String stackerCode, List<String> messages);

    /**
     * 保存cvBack消息对应的异常
     *
     * @param msgId   消息id
     * @param errCode 异常码
     * @return 是否成功
     */
    boolean saveCVBackMessage(Long msgId, String errCode);

    /**
     * 获取plc的警告信息分页
     *
     * @param page        分页参数
     * @param stackerCode 堆垛机code
     * @return 警告信息分页
     */
    IPage<WcsEcsPlcExceptionMessageVo> getPlcWarningPage(Page<WcsEcsPlcExceptionMessageVo> page, String stackerCode);

}
