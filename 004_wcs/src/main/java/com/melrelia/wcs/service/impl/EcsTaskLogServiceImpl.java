/*
 * Reads task log rows with optional filters and writes new log rows from static helpers. queryList
 * builds a lambda query from the bo's params map and task type, then converts the rows to VOs,
 * keeping PageHelper page data. Each static save method copies box id, source, destination and
 * task code into a new entity and stamps one task-type value: in, out, move or move-stock. It then
 * inserts the row through the mapper bean fetched from the Spring context, so callers need no
 * injected instance.
 */
package com.melrelia.wcs.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.Page;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.bo.EcsTaskLogQueryBo;
import com.melrelia.wcs.bo.TaskLogAddBo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.EcsTaskLog;
import com.melrelia.wcs.enums.TaskLogTypeEnum;
import com.melrelia.wcs.mapper.EcsTaskLogMapper;
import com.melrelia.wcs.service.IEcsTaskLogService;
import com.melrelia.wcs.vo.EcsTaskLogVo;
import com.melrelia.wcs.yimo.domain.YiMoTaskInfoBo;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * 任务日志Service业务层处理
 *
 */
@Service
public class EcsTaskLogServiceImpl extends ServiceImpl<EcsTaskLogMapper, EcsTaskLog> implements IEcsTaskLogService {
   
    /**
     * 查询任务日志列表
     * @param bo 任务日志
     * @return 任务日志
     */
    @Override
    public List<EcsTaskLogVo> queryList(EcsTaskLogQueryBo bo) {
        LambdaQueryWrapper<EcsTaskLog> lqw = Wrappers.lambdaQuery();
        // dataScope is a raw SQL fragment; apply only adds it when present. bo.getParams() must
        // not be null.
        Object dataScope = bo.getParams().get("dataScope");
        lqw.apply(dataScope != null,dataScope != null ? dataScope.toString() : null);

        Map<String, Object> params = bo.getParams();
        // The creation-time range is used only when both bounds are given; a single bound alone is
        // ignored. between includes both ends.
        if (params.get("beginRqTime") != null && params.get("endRqTime") != null) {
            lqw.between(EcsTaskLog::getCreateTime, params.get("beginRqTime"), params.get("endRqTime"));
        }
        // A task type of 0 means no type filter.
        lqw.eq(bo.getTaskType() != 0 ,EcsTaskLog::getTaskType, bo.getTaskType());
        lqw.orderByDesc(EcsTaskLog::getCreateTime);
        return entity2Vo(list(lqw));
    }

    /**
     * 保存入库日志
     * @param taskLogAddBo
     */
    public static void saveInLog(TaskLogAddBo taskLogAddBo) {
        EcsTaskLog ecsTaskLog = new EcsTaskLog();
        ecsTaskLog.setBoxId(taskLogAddBo.getBoxId());
        ecsTaskLog.setLocation(taskLogAddBo.getSouce());
        ecsTaskLog.setLocationTo(taskLogAddBo.getDest());
        ecsTaskLog.setTaskCode(taskLogAddBo.getTaskCode());
        ecsTaskLog.setTaskType(TaskLogTypeEnum.IN.getValue());
        // These methods are static and cannot use injected fields, so the mapper is fetched from
        // the Spring context on each call. This needs the context to be up.
        SpringUtils.getBean(EcsTaskLogMapper.class).insert(ecsTaskLog);
    }

    /**
     * 保存出库日志
     * @param taskLogAddBo
     */
    public static void saveOutLog(TaskLogAddBo taskLogAddBo){
        EcsTaskLog ecsTaskLog = new EcsTaskLog();
        ecsTaskLog.setBoxId(taskLogAddBo.getBoxId());
        ecsTaskLog.setLocation(taskLogAddBo.getSouce());
        ecsTaskLog.setLocationTo(taskLogAddBo.getDest());
        ecsTaskLog.setTaskCode(taskLogAddBo.getTaskCode());
        ecsTaskLog.setTaskType(TaskLogTypeEnum.OUT.getValue());
        SpringUtils.getBean(EcsTaskLogMapper.class).insert(ecsTaskLog);
    }

    /**
     * 保存移库日志
     * @param taskLogAddBo
     */
    public static void saveMoveLog(TaskLogAddBo taskLogAddBo){
        EcsTaskLog ecsTaskLog = new EcsTaskLog();
        ecsTaskLog.setBoxId(taskLogAddBo.getBoxId());
        ecsTaskLog.setLocation(taskLogAddBo.getSouce());
        ecsTaskLog.setLocationTo(taskLogAddBo.getDest());
        ecsTaskLog.setTaskCode(taskLogAddBo.getTaskCode());
        ecsTaskLog.setTaskType(TaskLogTypeEnum.MOVE.getValue());
        SpringUtils.getBean(EcsTaskLogMapper.class).insert(ecsTaskLog);
    }

    /**
     * 保存移库存日志
     * @param taskLogAddBo
     */
    public static void saveMoveStockLog(TaskLogAddBo taskLogAddBo){
        EcsTaskLog ecsTaskLog = new EcsTaskLog();
        ecsTaskLog.setBoxId(taskLogAddBo.getBoxId());
        ecsTaskLog.setLocation(taskLogAddBo.getSouce());
        ecsTaskLog.setLocationTo(taskLogAddBo.getDest());
        ecsTaskLog.setTaskCode(taskLogAddBo.getTaskCode());
        ecsTaskLog.setTaskType(TaskLogTypeEnum.MOVESTOCK.getValue());
        SpringUtils.getBean(EcsTaskLogMapper.class).insert(ecsTaskLog);
    }

    /**
     * 保存搬运日志（机床取放料任务）
     * @param bo 搬运任务
     * @param source 起点货位
     * @param dest 终点货位
     * @param taskCode 任务号
     */
    public static void saveLog(YiMoTaskInfoBo bo, BaseLocation source, BaseLocation dest, Integer taskCode) {
        // Task code is stored as its decimal string. The source and dest locations must be
        // non-null, since their codes are read directly.
        EcsTaskLog ecsTaskLog = new EcsTaskLog();
        ecsTaskLog.setBoxId(bo.getBarcode());
        ecsTaskLog.setLocation(source.getLocationCode());
        ecsTaskLog.setLocationTo(dest.getLocationCode());
        ecsTaskLog.setTaskCode(String.valueOf(taskCode));
        ecsTaskLog.setTaskType(TaskLogTypeEnum.MOVE.getValue());
        SpringUtils.getBean(EcsTaskLogMapper.class).insert(ecsTaskLog);
    }

    /**
     * Same conversion as in the stacker service: each row is copied to a VO, and a PageHelper Page
     * input is returned as a new Page carrying the copied page properties plus the VOs.
     */
    private List<EcsTaskLogVo> entity2Vo(Collection<EcsTaskLog> collection) {
        List<EcsTaskLogVo> vos = collection.stream().map(any -> BeanUtil.toBean(any, EcsTaskLogVo.class)).collect(Collectors.toList());
        if (collection instanceof Page) {
            Page<EcsTaskLog> page = (Page<EcsTaskLog>) collection;
            Page<EcsTaskLogVo> pageVo = new Page<>();
            BeanUtil.copyProperties(page, pageVo);
            pageVo.addAll(vos);
            return pageVo;
        }
        return vos;
    }
}
