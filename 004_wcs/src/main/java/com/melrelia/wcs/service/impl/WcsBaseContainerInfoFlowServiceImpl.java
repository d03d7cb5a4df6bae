package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.common.utils.bean.BeanUtils;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.WcsBaseContainerInfoFlow;
import com.melrelia.wcs.mapper.WcsBaseContainerInfoFlowMapper;
import com.melrelia.wcs.service.IWcsBaseContainerInfoFlowService;

import java.util.Date;

import org.springframework.stereotype.Service;

@Service
public class WcsBaseContainerInfoFlowServiceImpl extends ServiceImpl<WcsBaseContainerInfoFlowMapper, WcsBaseContainerInfoFlow> implements IWcsBaseContainerInfoFlowService {

    @Override
    public void saveInfoFlow(BaseContainerInfo containerInfo    ,String flowType,Integer before,Integer after) {
        WcsBaseContainerInfoFlow wcsBaseContainerInfoFlow=new WcsBaseContainerInfoFlow();
        // All matching properties are copied from the container first, so the two timestamps set
        // next overwrite any copied create and update times; the copied container id is dropped
        // so that each flow row gets its own.
        BeanUtils.copyProperties(containerInfo,wcsBaseContainerInfoFlow);
        wcsBaseContainerInfoFlow.setId(null);
        wcsBaseContainerInfoFlow.setCreateTime(new Date());
        wcsBaseContainerInfoFlow.setUpdateTime(new Date());
        // The flow type and the product count before and after the change are stored with the
        // snapshot.
        wcsBaseContainerInfoFlow.setFlowType(flowType);
        wcsBaseContainerInfoFlow.setProductNumBefore(before);
        wcsBaseContainerInfoFlow.setProductNumAfter(after);
        this.save(wcsBaseContainerInfoFlow);
    }
}
