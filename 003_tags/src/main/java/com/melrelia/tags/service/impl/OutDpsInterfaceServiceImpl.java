/*
 * Drives pick-to-light outbound picking by combining database task rows, Redis keys and tag
 * hardware calls made through tagListener1, while the plain CRUD methods pass straight to the
 * mapper. Redis holds two kinds of shared state. A laneway key (LANEWAY prefix + XD + lanewayID)
 * holds IN or OUT for that laneway, and a location key (LOCATIONID prefix + locationId) holds the
 * task row that was lit there. outStorageOpenLights writes the location key, and
 * outStorageCloneLights reads and then deletes it, so a location can be closed only after it has
 * been lit. receiveMessage posts a picked row to the WMS through UnirestClient.
 */
package com.melrelia.tags.service.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrelia.common.core.redis.RedisCache;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.tags.domain.OutDpsInterface;
import com.melrelia.tags.domain.TasksBo;
import com.melrelia.tags.enums.ColorIndexEnums;
import com.melrelia.tags.enums.DpsEnums;
import com.melrelia.tags.enums.PickGoodsEnums;
import com.melrelia.tags.mapper.OutDpsinterfaceMapper;
import com.melrelia.tags.service.OutDpsInterfaceService;
import com.melrelia.tags.unirest.UnirestClient;
import com.melrelia.common.core.domain.Result;
import com.melrelia.tags.utils.TagListener1;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class OutDpsInterfaceServiceImpl implements OutDpsInterfaceService {

    private static final Logger log = LoggerFactory.getLogger(OutDpsInterfaceServiceImpl.class);

    @Autowired
    private OutDpsinterfaceMapper outDpsinterfaceMapper;
    @Autowired
    private RedisCache redisCache;
    @Autowired
    private TagListener1 tagListener1;
    @Autowired
    private UnirestClient unirestClient;

    /**
     * Non-fair lock shared by every call on this bean; it keeps the check of a location key and
     * the write of that key together, so two concurrent calls cannot both light the same location.
     */
    ReentrantLock outLock = new ReentrantLock(false);


    @Override
    public OutDpsInterface selectOutDpsinterfaceByProofid(String proofid) {
        return outDpsinterfaceMapper.selectOutDpsinterfaceByProofid(proofid);
    }

    @Override
    public List<OutDpsInterface> selectOutDpsinterfaceList(OutDpsInterface dpsinterface) {
        List<OutDpsInterface> list = outDpsinterfaceMapper.selectOutDpsinterfaceList(dpsinterface);
        return list;
    }
    @Override
    public int insertOutDpsinterface(OutDpsInterface dpsinterface) {
        return outDpsinterfaceMapper.insertOutDpsinterface(dpsinterface);
    }

    @Override
    public int updateOutDpsinterface(OutDpsInterface dpsinterface) {
        return outDpsinterfaceMapper.updateOutDpsinterface(dpsinterface);
    }
    @Override
    public int deleteOutDpsinterfaceByProofids(String[] proofids) {
        return outDpsinterfaceMapper.deleteOutDpsinterfaceByProofids(Convert.toStrArray(proofids));
    }

    @Override
    public int deleteOutDpsinterfaceByProofid(String proofid) {
        return outDpsinterfaceMapper.deleteOutDpsinterfaceByProofid(proofid);
    }

    /**
     * Lights the green aisle lamp for each task row of each laneway and marks that laneway key
     * OUT. It stops at the first laneway with no tasks, the first laneway marked IN, or the first
     * lamp that fails, and laneways handled before that stay lit. Example: for ["A","B"] where B
     * has no tasks, A is lit and marked OUT, then "无任务" is returned.
     */
    @Override
    public Result<Boolean> openLanewayLights(List<String> tunnel) {
        // 下发巷道有货存在开灯
        for (String s : tunnel) {
            OutDpsInterface dpsClass = new OutDpsInterface();
            dpsClass.setXD(s);
            List<OutDpsInterface> dpsInterfaces = outDpsinterfaceMapper.selectOutDpsinterfaceList(dpsClass);
            if (dpsInterfaces.size() < 1) {
                log.info("无任务");
                return Result.err("无任务");
            }
            // 根据巷道查询任务是否存在
            for (OutDpsInterface dpsInterface : dpsInterfaces) {
                // 判断巷道是否在入库
                String cacheObject = redisCache.getCacheObject(DpsEnums.LANEWAY.getValue() + dpsInterface.getXD() + dpsInterface.getLanewayID());
                if (StringUtils.isNotBlank(cacheObject)) {
                    if (DpsEnums.IN.getValue().equals(cacheObject)) {
                        return Result.err("当前巷道正在入库作业不能下传任务");
                    }
                }
                // The last argument is 1 here to switch the lamp on; outStorageCloneLights passes
                // 0 to switch it off.
                boolean flag = tagListener1.RYB_PTL_AisleLamp(dpsInterface.getIp(), dpsInterface.getLanewayID(), ColorIndexEnums.GREEN.getValue(), 1);
                if (flag) {
                    redisCache.setCacheObject(DpsEnums.LANEWAY.getValue() + dpsInterface.getXD() + dpsInterface.getLanewayID(), DpsEnums.OUT.getValue());
                } else {
                    return Result.err("巷道灯点亮失败");
                }
            }
        }
        return Result.ok();
    }

    @Override
    @Transactional
    public Result<Boolean> outStorageOpenLights(TasksBo tasksBo) {
        // The callable runs directly on the calling thread, so its only effect is that any
        // exception from the mapper, Redis or tag calls is caught below and turned into one
        // generic error result.
        Callable<Result<Boolean>> task = () -> {
            // Returned only when every row was skipped because it was already lit.
            Result<Boolean> result = new Result<>();
            OutDpsInterface dpsClass = new OutDpsInterface();
            dpsClass.setXD(tasksBo.getTunnel());
            List<OutDpsInterface> dpsInterfaces = outDpsinterfaceMapper.selectOutDpsinterfaceList(dpsClass);
            if (dpsInterfaces.size() < 1) {
                return Result.err();
            }

            // 根据巷道查询任务是否存在
            for (OutDpsInterface dpsInterface : dpsInterfaces) {
                // 查询该控制柜是否可用
                boolean kzg = tagListener1.RYB_PTL_GetConnectState(dpsInterface.getIp());
                // The loop stops at the first controller that is not connected, even if later rows
                // use another IP.
                log.info("控制柜=============================>" + kzg);
                if (!kzg) {
                    return Result.err("控制柜连接失败");
                }

                // 判断巷道是否在入库
                String cacheObject = redisCache.getCacheObject(DpsEnums.LANEWAY.getValue() + dpsInterface.getXD() + dpsInterface.getLanewayID());
                if (StringUtils.isNotBlank(cacheObject)) {
                    if (DpsEnums.IN.getValue().equals(cacheObject)) {
                        return Result.err("当前巷道正在入库作业不能拣货");
                    }
                }
                // The lock spans the read of the location key through its write, so the check and
                // the lighting happen as one step.
                try {
                    outLock.lock();
                    // 判断该任务是否已经在出库中，存在不下发
                    OutDpsInterface dpsInterface1 = redisCache.getCacheObject(DpsEnums.LOCATIONID.getValue() + dpsInterface.getLocationId());
                    // A cached row means an earlier call already lit this location; continue moves
                    // on to the next task row.
                    if(!ObjectUtils.isEmpty(dpsInterface1)){
                        log.info("该任务已被点亮=====>"+dpsInterface1);
                        continue;
                    }
                    // 点亮订单的点灯器
                    boolean result1 = tagListener1.RYB_PTL_DspDigit5(dpsInterface.getIp(), dpsInterface.getDPS(), dpsInterface.getQuantity().intValue(), 1, dpsInterface.getIColorIndex());
                    if (result1) {
                        dpsInterface.setStatusName(DpsEnums.TRUE.getValue());
                        // 订单点亮之后入redis标记，已被点亮过的不能再次点亮
                        String key = DpsEnums.LOCATIONID.getValue() + dpsInterface.getLocationId();
                        // The cached row keeps the ip, DPS, XD, lanewayID and proofId that
                        // outStorageCloneLights needs later to close the light and update the row.
                        redisCache.setCacheObject(key, dpsInterface);
                        tagListener1.log(dpsInterface.getProofId(), "连接电子标签成功", dpsInterface.getIp(), DpsEnums.TRUE.getValue());
                        // Returns after the first location it lights, so each call lights one
                        // location. Example: for rows L1 and L2, the first call lights L1, the
                        // second skips L1 and lights L2, and the third returns the empty result.
                        return Result.ok();
                    } else {
                        dpsInterface.setStatusName(DpsEnums.FALSE.getValue());
                        tagListener1.log(dpsInterface.getProofId(), "连接电子标签失败", dpsInterface.getIp(), DpsEnums.FALSE.getValue());
                        return Result.err("连接电子标签失败");
                    }
                } finally {
                    outLock.unlock();
                }
            }
            return result;
        };
        try {
            return task.call();
        } catch (Exception e) {
            e.printStackTrace();
            return Result.err("出库拣货点亮电子标签失败");
        }
    }

    @Override
    @Transactional
    public Result<Boolean> outStorageCloneLights(TasksBo tasksBo) {
        // 根据LocationId 去查询缓存
        String key = tasksBo.getLocationCode();
        // Only null is rejected here; an empty code goes on to the Redis lookup.
        if (null != key) {
            log.info("========>"+key);
            OutDpsInterface dpsInterface = redisCache.getCacheObject(DpsEnums.LOCATIONID.getValue() + key);
            // No cached row means the location was never lit or has already been closed.
            if (dpsInterface == null) {
                return Result.err("货位未点亮");
            }
            // 未拣货时按实际拣货数量更新数据库，并设置状态为已拣货
            if (dpsInterface.getStatus().equals(PickGoodsEnums.NPICK.getCode())) {
                // 只更新数量和状态
                OutDpsInterface dpsinterface1 = new OutDpsInterface();
                // Both branches set the same values, so the row gets the picked quantity and YPICK
                // status whether or not it matches the planned quantity.
                if (tasksBo.getQuantity().compareTo(dpsInterface.getQuantity()) == 0) {
                    dpsinterface1.setRealQuantity(tasksBo.getQuantity());
                    dpsinterface1.setStatus(PickGoodsEnums.YPICK.getCode());
                } else {
                    dpsinterface1.setRealQuantity(tasksBo.getQuantity());
                    dpsinterface1.setStatus(PickGoodsEnums.YPICK.getCode());
                }
                // The update object holds only the picked quantity, the status and the proofId,
                // and the proofId selects the row.
                dpsinterface1.setProofId(dpsInterface.getProofId());
                // If the update affects no rows, only a failure is logged, and closing still goes
                // ahead.
                int count = this.updateOutDpsinterface(dpsinterface1);
                if (count > 0) {
                    tagListener1.log(dpsInterface.getProofId(), "拣货成功", dpsInterface.getIp(), null);
                } else {
                    tagListener1.log(dpsInterface.getProofId(), "拣货失败", dpsInterface.getIp(), null);
                }
            }

            // 下发关闭点灯的点灯器
            dpsInterface.setRealQuantity(tasksBo.getQuantity());
            // The tag is closed whatever the stored status was, including rows that were already
            // picked.
            tagListener1.close(dpsInterface.getIp(), dpsInterface.getDPS());
            // 按巷道查询数据库，查不到数据时才关闭出库巷道灯
            List<OutDpsInterface> outDpsInterfaces = outDpsinterfaceMapper.selectOutDpsinterfaceListByXd(dpsInterface.getXD());
            // The aisle lamp goes off only when the laneway query returns no rows; otherwise it
            // stays lit.
            if (outDpsInterfaces.size() == 0) {
                tagListener1.RYB_PTL_AisleLamp(dpsInterface.getIp(), dpsInterface.getLanewayID(), ColorIndexEnums.GREEN.getValue(), 0);
            }
            // The laneway key is deleted even when the aisle lamp stays on.
            redisCache.deleteObject(DpsEnums.LANEWAY.getValue() + dpsInterface.getXD() + dpsInterface.getLanewayID());
            // Removing the location key lets outStorageOpenLights light this location again.
            redisCache.deleteObject(DpsEnums.LOCATIONID.getValue() + key);

            return Result.ok();
        } else {
            return Result.err("货位ID为空");
        }
    }


    @Override
    public int insertOutDpsinterfaces(List<OutDpsInterface> dpsinterfaces) {
        return outDpsinterfaceMapper.insertOutDpsinterfaces(dpsinterfaces);
    }

    /**
     * Posts the row as JSON to the groundingBackhaul path of the WMS and returns true only when
     * the response field "code" equals 200.
     */
    public boolean receiveMessage(OutDpsInterface dpsInterface) {
            log.info("回调WMS，商品ID：{}，拣货数量{} => ", dpsInterface.getProofId(), dpsInterface.getRealQuantity());
            JSONObject resp = unirestClient.doPost("groundingBackhaul", JSON.toJSONString(dpsInterface));
            log.info("resp:{}", resp.toString());
            return resp.getInteger("code").equals(200);
    }
}
