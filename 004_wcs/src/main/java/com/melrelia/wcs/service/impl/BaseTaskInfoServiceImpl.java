/*
 * Service for task records that builds on the MyBatis-Plus generic service and also reaches into
 * the location, stacker, station, area and container services. Queries build lambda wrappers from
 * optional filters and convert entities to view objects while keeping PageHelper paging data.
 * State changes follow fixed rules: priority change and cancel need a QUEUED task, abort needs
 * TRANSFERRING, locking a location needs EMPTY, and unlocking needs PROHIBIT. A rejected
 * transition returns an error AjaxResult without any write. Forced completion builds a container
 * record for the task's destination location, saves it, and only then marks the task DONE.
 */
package com.melrelia.wcs.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.Page;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.wcs.bo.BaseTaskInfoAddBo;
import com.melrelia.wcs.bo.BaseTaskInfoEditBo;
import com.melrelia.wcs.bo.BaseTaskInfoQueryBo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.BaseTaskInfo;
import com.melrelia.wcs.enums.BaseLocationStatus;
import com.melrelia.wcs.enums.PlcTaskInfoStatus;
import com.melrelia.wcs.mapper.BaseTaskInfoMapper;
import com.melrelia.wcs.service.IBaseAreaService;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IBaseStationService;
import com.melrelia.wcs.service.IBaseTaskInfoService;
import com.melrelia.wcs.service.IEcsStackerService;
import com.melrelia.wcs.vo.BaseTaskInfoVo;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 任务信息 服务实现类
 * </p>
 *
 */
@Service
public class BaseTaskInfoServiceImpl extends ServiceImpl<BaseTaskInfoMapper, BaseTaskInfo> implements IBaseTaskInfoService {

    private static final Logger log = LoggerFactory.getLogger(BaseTaskInfoServiceImpl.class);

    /**
     * Location service, used to read and write location status and to resolve a destination string
     * to a location row.
     */
    @Autowired
    private IBaseLocationService baseLocationService;
    @Resource
    private IEcsStackerService ecsStackerService;
    @Resource
    private IBaseStationService baseStationService;
    @Resource
    private IBaseAreaService baseAreaService;
    /**
     * Container service. forceDoneTask inserts the container record for a forcibly completed task
     * through it.
     */
    @Resource
    private IBaseContainerInfoService baseContainerInfoService;



    /**
     * 按 ID 查询
     *
     * @param id ID
     * @return 编辑对象
     */
    @Override
    public Result<BaseTaskInfoVo> queryById(Long id) {
        BaseTaskInfo db = baseMapper.selectById(id);
        BaseTaskInfoVo vo = BeanUtil.toBean(db, BaseTaskInfoVo.class);
        return Result.ok().data(vo);
    }

    /**
     * 查询列表
     *
     * @param bo 查询条件
     * @return 列表对象
     */
    @Override
    public List<BaseTaskInfoVo> queryList(BaseTaskInfoQueryBo bo) {
        // Each condition below is added only when its flag is true, so a blank string or a null
        // filter leaves that column unconstrained.
        LambdaQueryWrapper<BaseTaskInfo> lqw = Wrappers.lambdaQuery();
        // The query's taskId value is matched with LIKE against the task code column. MyBatis-Plus
        // wraps the value in %, so "A1" finds any code containing A1.
        lqw.like(StrUtil.isNotBlank(bo.getTaskId()), BaseTaskInfo::getTaskCode, bo.getTaskId());
        lqw.eq(StrUtil.isNotBlank(bo.getStackerNo()), BaseTaskInfo::getStackerNo, bo.getStackerNo());
        lqw.eq(StrUtil.isNotBlank(bo.getStationNo()), BaseTaskInfo::getStationNo, bo.getStationNo());
        lqw.eq(bo.getTaskType() != null, BaseTaskInfo::getTaskType, bo.getTaskType());
        lqw.eq(bo.getStatus() != null, BaseTaskInfo::getStatus, bo.getStatus());
        // Newest tasks come first.
        lqw.orderByDesc(BaseTaskInfo::getCreateTime);
        // If PageHelper paging was started on this thread before the call, list returns a Page,
        // and entity2Vo keeps its paging data.
        List<BaseTaskInfoVo> voList = entity2Vo(this.list(lqw));
        return voList;
    }

    /**
     * 将 List<Entity> 转换为 List<Vo>
     *
     * @param collection List<Entity>
     * @return List<Vo>
     */
    private List<BaseTaskInfoVo> entity2Vo(Collection<BaseTaskInfo> collection) {
        Object o = collection.stream().map(any -> BeanUtil.toBean(any, BaseTaskInfoVo.class)).collect(Collectors.toList());
        // When the source is a PageHelper Page, a plain list would lose total and page numbers.
        // Copying the page's bean properties onto a new Page and then adding the converted rows
        // keeps that data on the result.
        if (collection instanceof Page) {
            Page<BaseTaskInfo> page = (Page<BaseTaskInfo>) collection;
            Page<BaseTaskInfoVo> pageVo = new Page<>();
            BeanUtil.copyProperties(page, pageVo);
            // Page is a list, so its rows are not bean properties and have to be added after the
            // property copy.
            pageVo.addAll((List<BaseTaskInfoVo>) o);
            o = pageVo;
        }
        return (List<BaseTaskInfoVo>) o;
    }

    /**
     * 添加
     *
     * @param bo 接收参数
     * @return 是否成功
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> insertByAddBo(BaseTaskInfoAddBo bo) {
        //对象拷贝
        BaseTaskInfo add = BeanUtil.toBean(bo, BaseTaskInfo.class);
        this.save(add);
        return Result.ok();
    }

    /**
     * 修改
     *
     * @param bo 接收参数
     * @return 是否成功
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> updateByEditBo(BaseTaskInfoEditBo bo) {
        //校验是否存在
        BaseTaskInfo one = getById(bo.getId());
        if (one == null)
            return Result.err().msg("不存在");
        //对象拷贝
        BaseTaskInfo update = BeanUtil.toBean(bo, BaseTaskInfo.class);
        updateById(update);
        return Result.ok();
    }

    /**
     * 通过ID删除
     *
     * @param id      ID
     * @param isValid 是否校验ID的有效性
     * @return 是否成功
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> deleteWithValidById(Long id, Boolean isValid) {
        BaseTaskInfo del = new BaseTaskInfo();
        return removeById(id) ? Result.ok() : Result.err();
    }

    /**
     * 状态修改
     *
     * @param switchStatusEntity 实体
     * @return 是否成功
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> switchStatus(SwitchStatusEntity switchStatusEntity) {
        BaseTaskInfo status = new BaseTaskInfo();
        return updateById(status) ? Result.ok() : Result.err();
    }

    /**
     * 根据任務ID更改任務狀態
     *
     * @param taskId 任務ID
     */
    @Override
    public void updTaskStatus(Long taskId, int status) {
        //更改任務狀態
        BaseTaskInfo info = this.getById(taskId);
        // An unknown task id is ignored without error or write.
        if (info == null) {
            return;
        }
        // Writes the whole loaded row back, so only the status differs from what was read.
        info.setStatus(status);
        this.updateById(info);
    }

    /**
     * 獲取最後一個任務的id
     *
     * @return id
     */
    @Override
    public int getLastId() {
        // Returns the mapper's last-id query as an int.
        return baseMapper.selectLastId();
    }

    /**
     * 根據任務狀態查詢任務信息
     *
     * @param status 任務狀態
     * @return 任務信息
     */
    @Override
    public List<BaseTaskInfo> selectListByStatus(int status) {
        LambdaQueryWrapper<BaseTaskInfo> lqw = Wrappers.lambdaQuery();
        // eq returns the same wrapper, so lqw and eq are one object filtering on status equal to
        // the argument.
        LambdaQueryWrapper<BaseTaskInfo> eq = lqw.eq(BaseTaskInfo::getStatus, status);
        List<BaseTaskInfo> list = this.list(eq);
        return list;
    }

    /**
     * 查詢狀態不等於指定狀態的任務信息
     *
     * @param status 任務狀態
     * @return 任務信息
     */
    @Override
    public List<BaseTaskInfo> selectListNotInStatus(int status) {
        LambdaQueryWrapper<BaseTaskInfo> lqw = Wrappers.lambdaQuery();
        // ne selects every task whose status differs from the argument.
        LambdaQueryWrapper<BaseTaskInfo> eq = lqw.ne(BaseTaskInfo::getStatus, status);
        List<BaseTaskInfo> list = this.list(eq);
        return list;
    }

    /**
     * 修改任務優先級
     *
     * @param id
     * @param priority
     * @return
     */
    @Override
    public AjaxResult modifyPriority(Long id, Integer priority) {
        BaseTaskInfo baseTaskInfo = this.getById(id);
        // Priority may only change while the task is still QUEUED. Any other status returns an
        // error and nothing is written.
        if (baseTaskInfo.getStatus() != PlcTaskInfoStatus.QUEUED.getValue()) {
            return AjaxResult.error("该任务已执行，不可修改优先级");
        } else {
            baseTaskInfo.setPriority(priority);
            updateById(baseTaskInfo);
            new Thread(() -> {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }).start();
            return AjaxResult.success("修改成功");
        }
    }

    /**
     * 禁止货位
     *
     * @param id
     * @param b
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public AjaxResult lockWithValidById(Long id, boolean b) {
        BaseLocation byId = baseLocationService.getById(id);
        // Only an EMPTY location can be prohibited. A location holding goods or in any other
        // status is rejected unchanged.
        if (byId.getLocationStatus() != BaseLocationStatus.EMPTY.getValue()) {
            return AjaxResult.error("货位有货，不可禁止");
        }
        // PROHIBIT is the status that unlockWithValidById later checks for before it returns the
        // location to EMPTY.
        byId.setLocationStatus(BaseLocationStatus.PROHIBIT.getValue());
        baseLocationService.updateById(byId);
        return AjaxResult.success("禁止成功");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public AjaxResult unlockWithValidById(Long id, boolean b) {
        BaseLocation byId = baseLocationService.getById(id);
        // Unlocking accepts only PROHIBIT, so a location that is empty or holds goods is left as
        // is and an error is returned.
        if (byId.getLocationStatus() != BaseLocationStatus.PROHIBIT.getValue()) {
            return AjaxResult.error("货位不在禁止状态，无需解锁");
        }
        byId.setLocationStatus(BaseLocationStatus.EMPTY.getValue());
        baseLocationService.updateById(byId);
        return AjaxResult.success("解锁成功");
    }

    /**
     * 任务取消
     *
     * @param id
     * @return
     */
    @Override
    public AjaxResult cancelTask(Integer id) {
        BaseTaskInfo byId = this.getById(id);
        // Cancelling is allowed only for a QUEUED task. A running or finished task returns an
        // error.
        if (byId.getStatus() != PlcTaskInfoStatus.QUEUED.getValue()) {
            return AjaxResult.error("任务不在队列或已开始执行,无法取消");
        }
        // The task moves to CANCELING instead of being deleted, so the row stays. setStatus
        // returns the entity, so the same object is passed to updateById.
        this.updateById(byId.setStatus(PlcTaskInfoStatus.CANCELING.getValue()));
        return AjaxResult.success("取消成功");
    }

    /**
     * 任务中止
     *
     * @param id
     * @return
     */
    @Override
    public AjaxResult abortTask(Integer id) {
        BaseTaskInfo byId = this.getById(id);
        // Only a task in TRANSFERRING can be aborted, and it moves to ABORTING. Every other status
        // gets the error reply.
        if (byId.getStatus() == PlcTaskInfoStatus.TRANSFERRING.getValue()) {
            byId.setStatus(PlcTaskInfoStatus.ABORTING.getValue());
            this.updateById(byId);
            return AjaxResult.success("中止成功");
        } else {
            return AjaxResult.error("任务未开始搬送，无需中止");
        }
    }

    /**
     * 任务强制完成
     *
     * @param id
     * @return
     */
    @Override
    public AjaxResult forceDoneTask(Integer id) {
        BaseTaskInfo taskInfo = this.getById(id);

        // 存一个containerInfo信息
        BaseContainerInfo baseContainerInfo = new BaseContainerInfo();
        // 如果货位为空时，不能强制完成
        String dest = taskInfo.getDest();
        // A task without a destination location is refused before any container record is built or
        // saved.
        if (StringUtils.isBlank(dest))return AjaxResult.error("该任务还未分配货位,无法强制完成");
        // Resolves the destination string to a location row, whose id becomes the container's
        // location link.
        BaseLocation infoByLocation = baseLocationService.getInfoByLocation(dest);
        // 批次号由当前时间和产品编码组成
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

        // The batch number is a 14-digit yyyyMMddHHmmss timestamp followed by the product code.
        // For product code P01 it is those 14 digits and then P01.
        baseContainerInfo.setBatchNo(simpleDateFormat.format(new Date()) + taskInfo.getProductCode());
        baseContainerInfo.setLotno(taskInfo.getLotno());
        baseContainerInfo.setProductionDate(taskInfo.getProductionDate());
        baseContainerInfo.setProductCode(taskInfo.getProductCode());
        // The task's product count is widened to long for the container field.
        baseContainerInfo.setProductNum((long) taskInfo.getProductNum());
        baseContainerInfo.setBoxId(taskInfo.getBoxId());
        baseContainerInfo.setTaskId(taskInfo.getId());
        baseContainerInfo.setInStorageTime(new Date());
        baseContainerInfo.setLocationId(infoByLocation.getId());
        // The container record is saved first. The task is then set to DONE through the entity
        // that setStatus returns.
        baseContainerInfoService.save(baseContainerInfo);
        this.updateById(taskInfo.setStatus(PlcTaskInfoStatus.DONE.getValue()));
        return AjaxResult.success();
    }

    /**
     * 判断库区
     *
     * @param zoneName
     * @return
     */
    public boolean isZone(String zoneName) {
        // Zone check is fully delegated to the area service.
        return baseAreaService.isZone(zoneName);
    }

    /**
     * 判断站台
     *
     * @param portName
     * @return
     */
    public boolean isPort(String portName) {
        // Port check is fully delegated to the station service.
        return baseStationService.isPort(portName);
    }

    /**
     * 判断堆垛机
     *
     * @param craneName
     * @return
     */
    public boolean isCrane(String craneName) {
        // Crane check is fully delegated to the stacker service.
        return ecsStackerService.isCrane(craneName);
    }
}
