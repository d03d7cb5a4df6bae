/*
 * Keeps the label task records (DpsInterface) and drives put-away lamps for storage locations,
 * with Redis recording which lanes and locations are lit. inStorageOpenLights looks up the
 * location row, lights the lane lamp and the label, then inserts a record and writes a location
 * key and a lane key. inStorageCloneLights must later receive the same location code to find that
 * location key; it then switches both lamps off, deletes both keys and updates the record.
 * exceptionHandling clears a lane's cached keys by pattern and switches off all labels on each IP
 * of that lane. updateWMSTaskStatus posts a record to the WMS callback.
 */
package com.melrelia.tags.service.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrelia.common.core.redis.RedisCache;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.tags.domain.DpsInterface;
import com.melrelia.tags.domain.JcDpsHw;
import com.melrelia.tags.domain.LabelTaskVo;
import com.melrelia.tags.domain.TasksBo;
import com.melrelia.tags.enums.ColorLanewayEnum;
import com.melrelia.tags.enums.DpsEnums;
import com.melrelia.tags.enums.DpsInterfaceStatusEnum;
import com.melrelia.tags.mapper.DpsinterfaceMapper;
import com.melrelia.tags.mapper.JcDpsHwMapper;
import com.melrelia.tags.mapper.OutDpsinterfaceMapper;
import com.melrelia.tags.service.DpsInterfaceService;
import com.melrelia.tags.unirest.UnirestClient;
import com.melrelia.common.core.domain.Result;
import com.melrelia.tags.utils.TagListener1;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * 电子标签系统接口Service业务层处理
 * 
 */
@Service
public class DpsinterfaceServiceImpl implements DpsInterfaceService {
    private static final Logger log = LoggerFactory.getLogger(DpsinterfaceServiceImpl.class);
    ReentrantLock lock = new ReentrantLock(false);

    ReentrantLock outLock = new ReentrantLock(false);

    @Autowired
    private DpsinterfaceMapper dpsinterfaceMapper;

    @Autowired
    private RedisCache redisCache;

    @Autowired
    private TagListener1 tagListener1;

    @Autowired
    private UnirestClient unirestClient;

    @Autowired
    private JcDpsHwMapper jcDpsHwMapper;

    @Autowired
    private OutDpsinterfaceMapper outDpsinterfaceMapper;

    /**
     * 查询电子标签系统接口
     *
     * @param proofid 电子标签系统接口主键
     * @return 电子标签系统接口
     */
    @Override
    public DpsInterface selectDpsinterfaceByProofid(String proofid) {
        return dpsinterfaceMapper.selectDpsinterfaceByProofid(proofid);
    }

    /**
     * 查询电子标签系统接口列表
     *
     * @param dpsinterface 电子标签系统接口
     * @return 电子标签系统接口
     */
    @Override
    public List<DpsInterface> selectDpsinterfaceList(DpsInterface dpsinterface) {
        // Names are written into the returned objects in place; rows whose status is neither 1 nor
        // 2 keep the statusName the mapper returned.
        List<DpsInterface> list = dpsinterfaceMapper.selectDpsinterfaceList(dpsinterface);

        // “待拣货”对应status=1，已完成status=2
        list.stream()
                .filter(dpsInterface -> dpsInterface.getStatus() == 1 || dpsInterface.getStatus() == 2)
                .forEach(dpsInterface -> {
                    if (dpsInterface.getStatus() == 1) {
                        dpsInterface.setStatusName("待拣货");
                    } else if (dpsInterface.getStatus() == 2) {
                        dpsInterface.setStatusName("已完成");
                    }
                });

        return list;
    }

    /**
     * 新增电子标签系统接口
     *
     * @param dpsinterface 电子标签系统接口
     * @return 结果
     */
    @Override
    public int insertDpsinterface(DpsInterface dpsinterface) {
        return dpsinterfaceMapper.insertDpsinterface(dpsinterface);
    }

    /**
     * 修改电子标签系统接口
     *
     * @param dpsinterface 电子标签系统接口
     * @return 结果
     */
    @Override
    public int updateDpsinterface(DpsInterface dpsinterface) {
        return dpsinterfaceMapper.updateDpsinterface(dpsinterface);
    }

    /**
     * 批量删除电子标签系统接口
     *
     * @param proofids 需要删除的电子标签系统接口主键
     * @return 结果
     */
    @Override
    public int deleteDpsinterfaceByProofids(String[] proofids) {
        return dpsinterfaceMapper.deleteDpsinterfaceByProofids(Convert.toStrArray(proofids));
    }


    /**
     * 三、上架/接驳区管理
     */

    @Override
    @Transactional
    public Result<Boolean> inStorageOpenLights(TasksBo bo) {
        // 校验
        if (StringUtils.isBlank(bo.getLocationCode())) {
            // Both checks run before any lookup or lamp call, so an invalid request changes
            // nothing.
            return Result.err("货位ID不能等于空");
        }
        if (null == bo.getQuantity()) {
            return Result.err("数量不能等于空");
        }
        JcDpsHw jcDpsHw = jcDpsHwMapper.selectJcDpsHwByCode(bo.getLocationCode());
        //判断此货位是否存在
        if (jcDpsHw == null) {
            return Result.err("没有此货位");
        }
        //判断此巷道是否点亮
        String cacheObject = redisCache.getCacheObject(DpsEnums.LANEWAY.getValue() + jcDpsHw.getXd() + jcDpsHw.getLanewayID());
        // A lit lane is only logged, not refused, so several locations of one lane can be opened
        // in turn; the lane key is LANEWAY + xd + lanewayID with no separator.
        if (StringUtils.isNotBlank(cacheObject)) {
            log.info("当前巷道正在作业,巷道任务已被点亮=====>" + cacheObject);
        }
        //点亮暖黄
        boolean laneway = tagListener1.RYB_PTL_AisleLamp(jcDpsHw.getIp(), jcDpsHw.getLanewayID(), ColorLanewayEnum.YELLOW.getValue(), 1);
        //判断此货位任务是否存在
        JcDpsHw jcDpsHw1 = redisCache.getCacheObject(DpsEnums.LOCATIONID.getValue() + jcDpsHw.getXd() + DpsEnums.COLON.getValue() + jcDpsHw.getLocationCode());
        // This check runs after the lane lamp call, so a location that already has a cached task
        // returns an error with the lane lamp left yellow.
        if (!ObjectUtils.isEmpty(jcDpsHw1)) {
            log.info("该货位任务已被点亮=====>" + jcDpsHw1);
            return Result.err("该货位任务已被点亮");
        }
        // 点亮电子标签
        boolean result = false;
        // dpslx "2" selects the label that shows goods name, number, order and specification, with
        // the quantity as a long. Any other value sends only the quantity, as an int, to the digit
        // display with the location's colour index.
        if("2".equals(jcDpsHw.getDpslx())) {
            LabelTaskVo currentLabel = new LabelTaskVo();
            currentLabel.setDpsId(jcDpsHw.getDps());
            currentLabel.setGoodName(bo.getGoodName());
            currentLabel.setGoodNo(bo.getGoodNo());
            currentLabel.setIp(jcDpsHw.getIp());
            currentLabel.setQty(bo.getQuantity().longValue());
            currentLabel.setOrderNo(bo.getUpperOrderNo());
            currentLabel.setSpecifications(bo.getSpecifications());
            result = tagListener1.RYB_PTL_DspDigit4831(currentLabel);
        }else {
            result = tagListener1.RYB_PTL_DspDigit5(jcDpsHw.getIp(), jcDpsHw.getDps(), bo.getQuantity().intValue(), 1, jcDpsHw.getIColorIndex());
        }
        if (result) {
            // 添加 记录
            DpsInterface dpsInterface = new DpsInterface();
            // copyProperties first copies same-named properties from the request. The setters that
            // follow fill fields whose names differ, such as goodNo into commodityCode and
            // specifications into goodsSpec.
            BeanUtils.copyProperties(bo, dpsInterface);
            dpsInterface.setCreateDate(new Date());
            dpsInterface.setIntDate(new Date());
            dpsInterface.setLocationId(jcDpsHw.getHwid());
            dpsInterface.setUpperOrderNo(bo.getUpperOrderNo());
            // A null upper order line ID throws NullPointerException here, after the label has
            // already been lit.
            dpsInterface.setUpperOrderLineId(bo.getUpperOrderLineId().toString());
            dpsInterface.setCommodityCode(bo.getGoodNo());
            dpsInterface.setDPS(jcDpsHw.getDps());
            dpsInterface.setQuantity(bo.getQuantity());
            dpsInterface.setGoodsName(bo.getGoodName());
            dpsInterface.setGoodsSpec(bo.getSpecifications());
            dpsInterface.setStatus(DpsInterfaceStatusEnum.TAKEOVER.getValue());
            insertDpsinterface(dpsInterface);
            // statusName is set on the location object so that the cached copy is marked; no
            // update call is made for the database row.
            jcDpsHw.setStatusName(DpsEnums.TRUE.getValue());
            //添加缓存
            String key = DpsEnums.LOCATIONID.getValue() + jcDpsHw.getXd() + DpsEnums.COLON.getValue() + jcDpsHw.getLocationCode();
            // Example: xd A1 and code L01 give LOCATIONID + A1 + COLON + L01. The whole location
            // row is stored so that closing can read ip, dps, lanewayID and hwid from the cache.
            redisCache.setCacheObject(key, jcDpsHw);
            // The lane key holds IN and is the key checked at the start of this method.
            redisCache.setCacheObject(DpsEnums.LANEWAY.getValue() + jcDpsHw.getXd() + jcDpsHw.getLanewayID(), DpsEnums.IN.getValue());
            return Result.ok();
        } else {
            // A failed label write returns an error, and no record or cache entry is created.
            log.info("巷道灯=====>" + laneway);
            log.info("电子标签灯=====>" + jcDpsHw1);
            return Result.err("电子标签点亮失败");
        }
    }

    /**
     * 上架上游发送结束指令--关闭灯光
     *
     * @param tasksBo 数据对象
     * @return 操作结果
     */
    @Override
    @Transactional
    public Result<Boolean> inStorageCloneLights(TasksBo tasksBo) {
        log.info("接收上游闭灯数据：{}", JSONObject.toJSONString(tasksBo));
        String key = tasksBo.getLocationCode();
        if (StringUtils.isNotEmpty(key)) {
            // The incoming location code is looked up by code and also forms the cache key. It
            // must therefore equal the locationCode used when the lights were opened.
            JcDpsHw jcDpsHw1 = jcDpsHwMapper.selectJcDpsHwByCode(key);
            // An access flag of 3 returns success right after the lookup, with no lamp, cache or
            // record change.
            if (tasksBo.getAccessFlag() == 3) {
                return Result.ok();
            }
            if (jcDpsHw1 == null) {
                return Result.err("没有此货位");
            }
            // The cached row, not the fresh database row, supplies the ip, dps, lane and hwid for
            // closing, so the values saved at open time are used.
            JcDpsHw jcDpsHw = redisCache.getCacheObject(DpsEnums.LOCATIONID.getValue() + jcDpsHw1.getXd() + DpsEnums.COLON.getValue() + key);
            if (ObjectUtils.isEmpty(jcDpsHw)) {
                log.info("缓存任务读取失败，key：" + DpsEnums.LOCATIONID.getValue() + jcDpsHw1.getXd() + DpsEnums.COLON.getValue() + key);
                return Result.err("没有此任务");
            }
            boolean closeLaneway = tagListener1.RYB_PTL_AisleLamp(jcDpsHw.getIp(), jcDpsHw.getLanewayID(), ColorLanewayEnum.YELLOW.getValue(), 0);
            boolean closeDPS = tagListener1.close(jcDpsHw.getIp(), jcDpsHw.getDps());
            // Only the label close result decides the outcome; the lane lamp result is only
            // logged, and only on failure.
            if (closeDPS) {
                // There is one lane key per lane, so closing any location of the lane deletes it
                // even if other locations of that lane are still lit.
                redisCache.deleteObject(DpsEnums.LANEWAY.getValue() + jcDpsHw.getXd() + jcDpsHw.getLanewayID());
                redisCache.deleteObject(DpsEnums.LOCATIONID.getValue() + jcDpsHw1.getXd() + DpsEnums.COLON.getValue() + key);
                // The record is found by the location's hwid, the same value stored as locationId
                // when the record was inserted.
                DpsInterface dpsInterface = dpsinterfaceMapper.selectDpsInterface(jcDpsHw.getHwid().longValue());
                dpsInterface.setStatus(DpsInterfaceStatusEnum.GROUNDING.getValue());
                String operationStatus = "任务单号：" + dpsInterface.getUpperOrderNo() +
                        "，电子标签ID：" + jcDpsHw.getDps() +
                        "，操作日期：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) +
                        " 接收到闭灯任务，闭灯完成！";
                dpsInterface.setOperationStatus(operationStatus);
                updateDpsinterface(dpsInterface);
            } else {
                log.info("巷道灯关闭===》" + closeLaneway);
                log.info("电子标签灯关闭===》" + closeDPS);
                return Result.err("电子标签关闭失败");
            }
        } else {
            return Result.err("货位ID为空");
        }
        // Reached only when the label was closed and the cache and record were updated.
        return Result.ok();
    }

    /**
     * 异常处理
     * @param tunnel 巷道
     * @return 操作结果
     */

    @Override
    public Result<Boolean> exceptionHandling(String tunnel) {
        //巷道灯缓存数据清除
        redisCache.clearCache(DpsEnums.LANEWAY.getValue() + tunnel + DpsEnums.ALL.getValue());
        //货位灯缓存数据清除
        redisCache.clearCache(DpsEnums.LOCATIONID.getValue() + tunnel + DpsEnums.ALL.getValue());
        //查询数据库
        JcDpsHw jcDpsHw = new JcDpsHw();
        // The two clearCache calls above build a pattern from the prefix, the tunnel and the ALL
        // suffix, which matches the lane and location keys written at open time; the same tunnel
        // value is the xd filter here.
        jcDpsHw.setXd(tunnel);
        // The filter returns the locations of the given lane only. closeAll runs once per
        // row, so an IP is closed as many times as it has locations.
        List<JcDpsHw> jcDpsHws = jcDpsHwMapper.selectJcDpsHwList(jcDpsHw);
        // An empty lane returns an error, but its cached keys have already been cleared.
        if (jcDpsHws.size() <= 0) {
            return Result.err();
        }
        //关灯
        for (JcDpsHw jcDpsHw1 : jcDpsHws) {
            //关灯
            tagListener1.closeAll(jcDpsHw1.getIp());
            //修改数据库
            DpsInterface dpsinterface = new DpsInterface();
            // updateByIp receives only ip and operationStatus, so every record with that IP gets
            // the exception note; no status value is set on the object.
            dpsinterface.setIp(jcDpsHw1.getIp());
            //设置时间
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String operationStatus = "操作日期：" + formatter.format(date) +
                    "，状态：" + "异常状态";
            dpsinterface.setOperationStatus(operationStatus);
            //修改数据状态
            dpsinterfaceMapper.updateByIp(dpsinterface);
        }
        return Result.ok();
    }

    /**
     * Posts the record as JSON to the groundingBackhaul endpoint through UnirestClient and reports
     * success only when the response's code field is 200.
     */
    public boolean updateWMSTaskStatus(DpsInterface dpsInterface) {
        log.info("回调WMS，修改任务状态：{} => 已上架", dpsInterface.getProofId());
        JSONObject resp = unirestClient.doPost("groundingBackhaul", JSON.toJSONString(dpsInterface));
        log.info("resp:{}", resp.toString());
        // Integer.equals boxes 200 and compares values, so the result does not depend on Integer
        // caching.
        return resp.getInteger("code").equals(200);
    }

}
