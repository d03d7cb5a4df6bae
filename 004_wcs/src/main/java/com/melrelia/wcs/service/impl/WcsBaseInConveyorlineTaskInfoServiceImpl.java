/*
 * Reads and removes conveyor-line inbound task rows. Every query is limited to the status value of
 * WcsBaseInConveyorLineTaskStatusEnum.ING and is optionally narrowed by box id or tunnel, using
 * the list, getOne, count and removeByIds methods inherited from the MyBatis-Plus ServiceImpl.
 */
package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wcs.domain.WcsBaseInConveyorlineTaskInfo;
import com.melrelia.wcs.enums.WcsBaseInConveyorLineTaskStatusEnum;
import com.melrelia.wcs.mapper.WcsBaseInConveyorlineTaskInfoMapper;
import com.melrelia.wcs.service.IWcsBaseInConveyorlineTaskInfoService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class WcsBaseInConveyorlineTaskInfoServiceImpl extends ServiceImpl<WcsBaseInConveyorlineTaskInfoMapper, WcsBaseInConveyorlineTaskInfo> implements IWcsBaseInConveyorlineTaskInfoService {

    @Override
    public List<WcsBaseInConveyorlineTaskInfo> getLiningDate() {
        return list(new LambdaQueryWrapper<WcsBaseInConveyorlineTaskInfo>()
                .eq(WcsBaseInConveyorlineTaskInfo::getStatus, WcsBaseInConveyorLineTaskStatusEnum.ING.getValue()));
    }

    /**
     * Deletes every in-progress task row for the box. It returns true both when nothing matched
     * and after a successful delete, and false only when the query or the delete throws, which is
     * logged together with the box id.
     */
    @Override
    public boolean isHaveTaskByBoxId(Integer currentBoxId) {
        try {
            List<WcsBaseInConveyorlineTaskInfo> list = list(new LambdaQueryWrapper<WcsBaseInConveyorlineTaskInfo>()
                    .eq(WcsBaseInConveyorlineTaskInfo::getBoxId, currentBoxId)
                    .eq(WcsBaseInConveyorlineTaskInfo::getStatus, WcsBaseInConveyorLineTaskStatusEnum.ING.getValue()));

            // With no rows, the method returns early so that removeByIds is never called with an
            // empty id list.
            if (list.size() == 0) {
                return true;
            }
            List<Integer> collect = list.stream().map(WcsBaseInConveyorlineTaskInfo::getId).collect(Collectors.toList());
            removeByIds(collect);
            return true;
        } catch (Exception e) {
            log.error("Failed to query or remove in-progress tasks for box " + currentBoxId, e);
            return false;
        }
    }

    /**
     * Returns null when the box has no in-progress row. If more than one row matches, the
     * inherited getOne raises an error instead of choosing one.
     */
    @Override
    public WcsBaseInConveyorlineTaskInfo getLiningTaskByBoxId(Integer boxId) {
        return getOne(new LambdaQueryWrapper<WcsBaseInConveyorlineTaskInfo>()
                .eq(WcsBaseInConveyorlineTaskInfo::getBoxId, boxId)
                .eq(WcsBaseInConveyorlineTaskInfo::getStatus, WcsBaseInConveyorLineTaskStatusEnum.ING.getValue()));
    }

    @Override
    public Long getLiningCountByTunnel(String item) {
        return count(new LambdaQueryWrapper<WcsBaseInConveyorlineTaskInfo>()
                .eq(WcsBaseInConveyorlineTaskInfo::getTunnel, item)
                .eq(WcsBaseInConveyorlineTaskInfo::getStatus, WcsBaseInConveyorLineTaskStatusEnum.ING.getValue()));
    }
}
