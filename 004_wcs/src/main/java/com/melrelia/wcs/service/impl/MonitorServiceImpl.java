/*
 * Builds the read-only views behind the warehouse monitoring screens from the mapper queries: the
 * stacker driver status list, a warehouse summary, a big-screen summary and container counts
 * nested by specification, wheel code and colour. The methods are independent of each other. Each
 * call runs its queries afresh, and the class keeps no state apart from the injected mappers and
 * services. Only containerMessage uses the private extractNumber helper, which it needs to order
 * the specification groups it returns.
 */
package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.melrelia.wcs.bo.monitor.BigScreenBo;
import com.melrelia.wcs.bo.monitor.ContainerInfoNumBo;
import com.melrelia.wcs.bo.monitor.DriverMsg;
import com.melrelia.wcs.bo.monitor.LocationNumBo;
import com.melrelia.wcs.bo.monitor.OrderNumBo;
import com.melrelia.wcs.bo.monitor.StackerMonitorBo;
import com.melrelia.wcs.bo.monitor.WareHouseBo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.WcsEcsPlcExceptionMessage;
import com.melrelia.wcs.domain.monitro.ColorNum;
import com.melrelia.wcs.domain.monitro.SpecificationsNum;
import com.melrelia.wcs.domain.monitro.WheelCodeNum;
import com.melrelia.wcs.mapper.BaseContainerInfoMapper;
import com.melrelia.wcs.mapper.BaseWcsLocationMapper;
import com.melrelia.wcs.mapper.MonitorMapper;
import com.melrelia.wcs.mapper.WcsBaseInTaskInfoMapper;
import com.melrelia.wcs.mapper.WcsBaseOutTaskInfoMapper;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IEcsPlcConnectService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsEcsPlcExceptionMessageService;
import com.melrelia.wcs.service.MonitorService;
import com.melrelia.wms.service.IBusinInOrderDService;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MonitorServiceImpl implements MonitorService {
    @Autowired
    MonitorMapper monitorMapper;
    @Autowired
    IBusinInOrderDService businInOrderDService;
    @Autowired
    BaseWcsLocationMapper baseWcsLocationMapper;
    @Autowired
    IBaseLocationService baseLocationService;
    @Autowired
    IBaseContainerInfoService baseContainerInfoService;
    @Autowired
    IEcsPlcConnectService ecsPlcConnectService;
    @Autowired
    IWcsBaseInTaskInfoService wcsBaseInTaskInfoService;
    @Autowired
    private WcsBaseInTaskInfoMapper wcsBaseInTaskInfoMapper;
    @Autowired
    private WcsBaseOutTaskInfoMapper wcsBaseOutTaskInfoMapper;
    @Autowired
    private BaseContainerInfoMapper baseContainerInfoMapper;
    @Autowired
    private IWcsEcsPlcExceptionMessageService ecsPlcExceptionMessageService;

    /**
     * Passes the mapper result through unchanged, so the row shape and any ordering come from the
     * MonitorMapper query.
     */
    @Override
    public List<StackerMonitorBo> queryDriverStatus() {
        List<StackerMonitorBo> stackerMonitorBos = monitorMapper.queryDriverStatus();
        return stackerMonitorBos;
    }

    @Override
    public WareHouseBo queryMes() {
        // Each figure comes from its own mapper call, so under load the counts can reflect
        // slightly different moments and need not add up exactly.
        WareHouseBo wareHouseBo = new WareHouseBo();
        //等待入库线程数
        wareHouseBo.setAwaitInTaskNum(monitorMapper.queryAwaitInTaskNum());
        //正在入库线程数
        wareHouseBo.setInTaskNum(monitorMapper.queryInTaskNum());
        //等待出线程数
        wareHouseBo.setAwaitOutTaskNum(monitorMapper.queryAwaitOutTaskNum());
        //正在出库线程数
        wareHouseBo.setOutTaskNum(monitorMapper.queryOutTaskNum());
        //总库位
        wareHouseBo.setSumLocation(monitorMapper.querySumLocation());
        //已用库位
        wareHouseBo.setAlreadyLocation(monitorMapper.queryAlreadyLocation());
        //异常库位
        wareHouseBo.setExceptionLocation(monitorMapper.queryExceptionLocation());
        //未用库位
        wareHouseBo.setUnusedLocation(wareHouseBo.getSumLocation() - wareHouseBo.getAlreadyLocation() - wareHouseBo.getExceptionLocation());

        //获取堆垛机当前状态
        wareHouseBo.setDriverMsgList(monitorMapper.queryDriverMsgList());

        //获取当前所有货位状态
        wareHouseBo.setLocationRowData(monitorMapper.queryLocationRowData());
        //异常信息
        wareHouseBo.setWcsEcsPlcExceptionMessageList(monitorMapper.queryWcsEcsPlcExceptionMessage());
        return wareHouseBo;
    }

    /**
     * Combines the inbound order totals, location and coil-specification counts, the current
     * driver states, a free-container count per specification and the last two days of PLC
     * exception messages into one response object.
     */
    @Override
    public BigScreenBo bigScreen() {
        BigScreenBo bo = new BigScreenBo();
        OrderNumBo orderNumBo = wcsBaseInTaskInfoMapper.getOrderNumBo();
        bo.setOrderNumBo(orderNumBo);
        List<LocationNumBo> locationNumBoList = baseContainerInfoMapper.getLocationNumBo();
        bo.setLocationNumBoList(locationNumBoList);
        //各个卷材规格
        List<ContainerInfoNumBo> containerInfoNumBoList = baseContainerInfoMapper.getContainerInfoNumBoList();
        bo.setContainerInfoNumBoList(containerInfoNumBoList);
        //堆垛机当前状态
        List<DriverMsg> driverMsgList = monitorMapper.queryDriverMsgList();
        bo.setDriverMsgList(driverMsgList);
        // Every specification returned here costs one extra count query, so the number of round
        // trips grows with the number of distinct specifications.
        List<String> all = baseContainerInfoMapper.queryAllEmptyContainer();
        Map<String, Long> resultMap = new HashMap<>();

        for (String s : all) {
            // A container is counted only when inOutState is 6 and lockState, location and both
            // onlock quantities are all 0; a specification with no such container still appears in
            // the map with count 0.
            Long count = baseContainerInfoMapper.selectCount(new LambdaQueryWrapper<BaseContainerInfo>()
                    .eq(BaseContainerInfo::getSpecifications, s)
                    .eq(BaseContainerInfo::getInOutState, 6)
                    .eq(BaseContainerInfo::getLockState, 0)
                    .eq(BaseContainerInfo::getLocation, 0)
                    .eq(BaseContainerInfo::getOnlockOutQuantity, 0)
                    .eq(BaseContainerInfo::getOnlockInQuantity, 0));
            resultMap.put(s, count);
        }
        bo.setCoilSpecAndCount(resultMap);


        // 查询最近两天的异常信息
        List<WcsEcsPlcExceptionMessage> wcsEcsPlcExceptionMessageList =
                ecsPlcExceptionMessageService.list(
                        new LambdaQueryWrapper<WcsEcsPlcExceptionMessage>()
                                .ge(WcsEcsPlcExceptionMessage::getCreateTime
                                        , LocalDateTime.now().minus(2, ChronoUnit.DAYS))
                                        .orderByDesc(WcsEcsPlcExceptionMessage::getCreateTime));

        // Collectors.groupingBy keeps the stream order inside each list, so every PLC's messages
        // stay newest first, as sorted by the query above.
        Map<String, List<WcsEcsPlcExceptionMessage>> groupedByPlcName = wcsEcsPlcExceptionMessageList
                .stream()
                .collect(Collectors
                        .groupingBy(WcsEcsPlcExceptionMessage::getPlcName));

        bo.setDriverMsgHistoryMap(groupedByPlcName);
        return bo;
    }

    /**
     * Folds the container rows into a tree keyed by specification, then wheel code, then colour,
     * counting one per row. For example, rows (A,w1,red), (A,w1,red), (A,w1,blue) give red "2",
     * blue "1", w1 total 3 and A total 3.
     */
    @Override
    public List<SpecificationsNum> containerMessage() {
        List<BaseContainerInfo> baseContainerInfoList =  baseContainerInfoMapper.queryContainerMessage();
        Map<String, SpecificationsNum> specificationsMap = new HashMap<>();

        for (BaseContainerInfo info : baseContainerInfoList) {
            String spec = info.getSpecifications();
            String wheelCode = info.getWheelCode();
            String color = info.getColor();

            // The first row seen for a specification creates its group, and later rows with the
            // same specification add to that group.
            SpecificationsNum specificationsNum = specificationsMap.computeIfAbsent(spec, k -> new SpecificationsNum());
            specificationsNum.setSpecifications(spec);

            List<WheelCodeNum> wheelCodeNums = specificationsNum.getWheelCodeNums();
            if (wheelCodeNums == null) {
                wheelCodeNums = new ArrayList<>();
                specificationsNum.setWheelCodeNums(wheelCodeNums);
            }

            // The lookup map is rebuilt from the list on every row, so an entry created by
            // computeIfAbsent below exists only in this temporary map until the contains check
            // adds it to the list.
            Map<String, WheelCodeNum> wheelCodeMap = wheelCodeNums.stream()
                    .collect(Collectors.toMap(WheelCodeNum::getWheelCode, wcn -> wcn));

            WheelCodeNum wheelCodeNum = wheelCodeMap.computeIfAbsent(wheelCode, k -> new WheelCodeNum());
            wheelCodeNum.setWheelCode(wheelCode);

            List<ColorNum> colorNumList = wheelCodeNum.getColorNumList();
            if (colorNumList == null) {
                colorNumList = new ArrayList<>();
                wheelCodeNum.setColorNumList(colorNumList);
            }

            Optional<ColorNum> existingColorNum = colorNumList.stream()
                    .filter(cn -> cn.getColor().equals(color))
                    .findFirst();

            if (existingColorNum.isPresent()) {
                ColorNum colorNum = existingColorNum.get();
                // Colour counts are held as strings, so they are parsed, incremented and written
                // back as text on every matching row.
                colorNum.setNum(String.valueOf(Integer.parseInt(colorNum.getNum()) + 1));
            } else {
                ColorNum newColorNum = new ColorNum();
                newColorNum.setColor(color);
                newColorNum.setNum("1");
                colorNumList.add(newColorNum);
            }

            // The wheel-code total is recomputed from all its colour counts after each row rather
            // than incremented, so it always equals their sum.
            wheelCodeNum.setNum(colorNumList.stream()
                    .mapToInt(cn -> Integer.parseInt(cn.getNum()))
                    .sum());

            // Without this check a wheel code already in the list would be appended again on each
            // later row, and the toMap above would then fail on the duplicate key.
            if (!wheelCodeNums.contains(wheelCodeNum)) {
                wheelCodeNums.add(wheelCodeNum);
            }

            specificationsNum.setNum(wheelCodeNums.stream().mapToInt(WheelCodeNum::getNum).sum());
        }

        // 规格数字为 1 的排最前，其次大于 1 的升序，最后小于 1 的升序
        List<Map.Entry<String, SpecificationsNum>> entryList = new ArrayList<>(specificationsMap.entrySet());
        // The order is: specifications whose leading number is exactly 1 first, then those above 1
        // in ascending order, then those below 1 in ascending order. For example, leading numbers
        // 3, 0.5, 1 and 2 come out as 1, 2, 3, 0.5.
        entryList.sort((entry1, entry2) -> {
            double num1 = extractNumber(entry1.getKey());
            double num2 = extractNumber(entry2.getKey());
            if (num1 == 1 && num2 == 1) {
                return 0;
            }
            if (num1 == 1) {
                return -1;
            }
            if (num2 == 1) {
                return 1;
            }
            if (num1 > 1 && num2 > 1) {
                return Double.compare(num1, num2);
            }
            if (num1 < 1 && num2 < 1) {
                return Double.compare(num1, num2);
            }
            return num1 > 1 ? -1 : 1;
        });

        List<SpecificationsNum> collect = entryList.stream().map(Map.Entry::getValue).collect(Collectors.toList());

        return collect;
    }

    /**
     * Takes the text before the first "/" and cuts it at the first "X" before parsing. For
     * example, "2X3/abc" becomes "2X3", then "2", which gives 2.0. A key whose leading part is not
     * numeric makes parseDouble throw, and that aborts the sort.
     */
    private static double extractNumber(String key) {
        String numberStr = key.split("/")[0];
        if (numberStr.contains("X")) {
            numberStr = numberStr.substring(0, numberStr.indexOf("X"));
        }
        return Double.parseDouble(numberStr);
    }
}
