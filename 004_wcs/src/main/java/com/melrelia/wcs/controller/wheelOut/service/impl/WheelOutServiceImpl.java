/*
 * Answers operator queries about stored coils and dispatches grouped outbound orders. Stored coils
 * are container rows with a wheel code, specification, color, length and tunnel. Nearly every
 * public method first calls updateTunnelList, so the static tunnelList limits the later mapper
 * queries to currently eligible tunnels. queryMes checks specification, colors, wheel and
 * per-color length totals in turn, then hands off to queryWheelMapMsgByColor. wheelOut refuses to
 * run while stocktaking tasks are open, picks one box per requested unit, and POSTs the box list
 * with the station number to the screen service's outAllocation endpoint.
 */
package com.melrelia.wcs.controller.wheelOut.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.melrelia.common.config.WebIpConfig;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.wcs.controller.wheelOut.domain.ColorSumVo;
import com.melrelia.wcs.controller.wheelOut.domain.ContainerMesOutVo;
import com.melrelia.wcs.controller.wheelOut.domain.OutUnit;
import com.melrelia.wcs.controller.wheelOut.domain.ReasonSAndCQueryWheelCodeBo;
import com.melrelia.wcs.controller.wheelOut.domain.WheelOut;
import com.melrelia.wcs.controller.wheelOut.service.WheelOutService;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.domain.goodsAllocation.GoodsOutAllocation;
import com.melrelia.wcs.enums.TaskInStatus;
import com.melrelia.wcs.enums.TaskOutStatus;
import com.melrelia.wcs.enums.WcsBaseTunnelOutLockEnum;
import com.melrelia.wcs.enums.WcsBaseTunnelStateEnum;
import com.melrelia.wcs.enums.WcsOrderInType;
import com.melrelia.wcs.mapper.BaseContainerInfoMapper;
import com.melrelia.wcs.mapper.WcsBaseTunnelMapper;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoService;
import com.melrelia.wms.mapper.StockLotMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class WheelOutServiceImpl implements WheelOutService {

    private static final Logger log = LoggerFactory.getLogger(WheelOutServiceImpl.class);

    @Autowired
    BaseContainerInfoMapper baseContainerInfoMapper;
    @Autowired
    StockLotMapper stockLotMapper;
    @Autowired
    private RestTemplate restTemplate;
    /**
     * Static and shared by every caller; each refresh replaces the whole list, and readers use
     * whichever list was assigned last.
     */
    public static List<String> tunnelList;

    @Autowired
    private WcsBaseTunnelMapper wcsBaseTunnelMapper;

    @Autowired
    private IWcsBaseOutTaskInfoService wcsBaseOutTaskInfoService;

    @Autowired
    private IWcsBaseInTaskInfoService wcsBaseInTaskInfoService;


    /**
     * Keeps tunnels whose state and out-lock both equal their enums' YES values. When none match
     * it falls back to the fixed single tunnel "001", so the list is never empty for the IN
     * filters below.
     */
    public void updateTunnelList() {
        List<String> tunnels = wcsBaseTunnelMapper.selectList(new LambdaQueryWrapper<WcsBaseTunnel>()
                .eq(WcsBaseTunnel::getState, WcsBaseTunnelStateEnum.YES.getValue()).eq(WcsBaseTunnel::getOutLock, WcsBaseTunnelOutLockEnum.YES.getValue())).stream().map(WcsBaseTunnel::getTunnel).collect(Collectors.toList());
        if (tunnels.isEmpty()) {
            tunnels = Arrays.asList("001");
        }
        tunnelList = tunnels;
    }

    /**
     * Fills tunnelList at bean startup so it is set even before the first request triggers a
     * refresh.
     */
    @PostConstruct
    public void init() {
        updateTunnelList();
    }

    @Override
    public List<String> queryAllSpecifications(String key, String wheelCode) {
        updateTunnelList();
        // Returns distinct specifications of rows with in_out_state 6 in eligible tunnels.
        // Specifications containing "(L)" are excluded. The like conditions match substrings, so
        // key "95" also returns "3x95" and "195".
        List<String> specificationsList = baseContainerInfoMapper.selectList(new QueryWrapper<BaseContainerInfo>()
                .select("DISTINCT specifications")
                .eq("in_out_state", 6)
                .isNotNull("specifications")
                .like("specifications", key)
                .in("tunnel", tunnelList)
                .like("wheel_code", wheelCode)
                .notLike("specifications", "(L)")
        ).stream().map(BaseContainerInfo::getSpecifications).collect(Collectors.toList());
        return specificationsList;
    }

    /**
     * Keeps only digits and dots from the last two slash-separated parts and joins them with a
     * slash. For example, "ABC 10/20mm/35kV" splits into three parts and gives "20/35". Without a
     * slash, every character except digits, dots and slashes is dropped, so "X1.5-2" becomes
     * "1.52".
     */
    private String extractNumericPart(String specification) {
        // 使用正则表达式提取数字部分
        String[] parts = specification.split("/");
        if (parts.length > 1) {
            String preLastPart = parts[parts.length - 2].replaceAll("[^0-9.]", "");
            String lastPart = parts[parts.length - 1].replaceAll("[^0-9.]", "");
            return preLastPart + "/" + lastPart;
        }
        return specification.replaceAll("[^0-9./]", "");  // 保留斜杠
    }

    @Override
    public List<String> queryAllWheel() {
        updateTunnelList();
        QueryWrapper<BaseContainerInfo> queryWrapper = new QueryWrapper<>();
        // Distinct non-null wheel codes. The tunnel filter is added only when a tunnel list is
        // present.
        queryWrapper
                .select("DISTINCT wheel_code")
                .isNotNull("wheel_code");
        if (tunnelList != null && !tunnelList.isEmpty()) {
            queryWrapper
                    .in("tunnel", tunnelList);
        }
        List<String> wheels = baseContainerInfoMapper.selectList(queryWrapper).stream().map(BaseContainerInfo::getWheelCode).collect(Collectors.toList());
        return wheels;
    }

    @Override
    public Result queryWheelMapLength(String wheelCode, String specifications) {
        updateTunnelList();
        // This existence check is not limited by tunnel, while the query below is. A wheel stored
        // only in other tunnels therefore returns ok with an empty list rather than the error.
        Long i = baseContainerInfoMapper.selectCount(
                new LambdaQueryWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getWheelCode, wheelCode)
                        .like(BaseContainerInfo::getSpecifications, specifications));
        if (i == 0) {
            return Result.err("没有对应轮号的盘具");
        }
        // The mapper rows are passed through unchanged as the result data.
        List<Map<String, Integer>> maps = baseContainerInfoMapper.selectColorAndSumProductNum(wheelCode, specifications, tunnelList);
        Result<Object> objectResult = Result.ok();
        objectResult.setData(maps);
        return objectResult;
    }

    @Override
    public Result queryWheelMapMsg(String wheelCode) {
        updateTunnelList();
        Long i = baseContainerInfoMapper.selectCount(
                new LambdaQueryWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getWheelCode, wheelCode));
        if (i == 0) {
            return Result.err("没有对应轮号的盘具");
        }
        // As above, the count ignores tunnels, but this detail query passes tunnelList.
        List<BaseContainerInfo> baseContainerInfos = baseContainerInfoMapper.selectWheelAndMsg(wheelCode, tunnelList);
        Result<Object> objectResult = Result.ok();
        objectResult.setData(baseContainerInfos);
        return objectResult;
    }

    /**
     * Not declared as an interface override; queryMes calls it after its checks. It succeeds only
     * when the number of returned rows equals the number of requested colors. For example, three
     * colors need exactly three rows; two or four rows give the error. A color listed twice still
     * counts twice in colorList.size().
     */
    public Result queryWheelMapMsgByColor(String wheelCode, List<String> colorList, String specifications) {
        updateTunnelList();
        Long i = baseContainerInfoMapper.selectCount(
                new LambdaQueryWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getWheelCode, wheelCode));
        if (i == 0) {
            return Result.err("没有对应轮号的盘具");
        }
        List<BaseContainerInfo> baseContainerInfos = baseContainerInfoMapper.selectBaseContainerInfosByColorAndWheelCode(wheelCode, specifications, colorList, tunnelList);
        // 检查返回结果的大小是否等于 colorList 的大小
        if (baseContainerInfos.size() == colorList.size()) {
            Result<Object> objectResult = Result.ok();
            objectResult.setData(baseContainerInfos);
            return objectResult;
        }
        // 否则，返回一个错误结果
        return Result.err("未找到对应规格数量的线圈");
    }

    @Override
    public Result queryMes(ContainerMesOutVo containerMesOutVo) {
        log.info("配组出库，查询条件参数：{}", JSON.toJSONString(containerMesOutVo));
        updateTunnelList();
        // Specification existence is checked across the whole table by substring or exact match,
        // with no wheel or tunnel restriction.
        Long i = baseContainerInfoMapper.selectCount(
                new LambdaQueryWrapper<BaseContainerInfo>()
                        .like(BaseContainerInfo::getSpecifications, containerMesOutVo.getSpecifications())
                        .or()
                        .eq(BaseContainerInfo::getSpecifications, containerMesOutVo.getSpecifications()));
        if (i == 0) {
            return Result.err("对应颜色规格不存在");
        } else {
            // Groups matching colors so each appears once, then compares against the request. A
            // duplicated color in the request, or any unknown color, makes the sizes differ and
            // returns the color error. Colors are checked table-wide, not per wheel.
            LambdaQueryWrapper<BaseContainerInfo> queryWrapper =
                    new LambdaQueryWrapper<BaseContainerInfo>()
                            .select(BaseContainerInfo::getColor)
                            .in(BaseContainerInfo::getColor, containerMesOutVo.getColorList())
                            .groupBy(BaseContainerInfo::getColor);
            List<BaseContainerInfo> distinctColors =
                    baseContainerInfoMapper.selectList(queryWrapper);
            if (distinctColors.size() != containerMesOutVo.getColorList().size()) {
                return Result.err("对应颜色编号不存在");
            } else {
                Long j = baseContainerInfoMapper.selectCount(new LambdaQueryWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getWheelCode, containerMesOutVo.getWheelCode())
                );
                if (j == 0) {
                    return Result.err("没有对应轮号的盘具");
                }
                // Returns on the first failing color, so later colors are never checked.
                // selectByColor is scoped to the wheel and eligible tunnels.
                for (String s : containerMesOutVo.getColorList()) {
                    ColorSumVo colorSumVo = baseContainerInfoMapper.selectByColor(containerMesOutVo.getWheelCode(), s, tunnelList);
                    if (colorSumVo == null) {
                        return Result.err("没有对应颜色的货物！");
                    } else {
                        // Both bounds use the same test: the color's total must be at least the
                        // given value. For example, with startLength 100, enLength 300 and a total
                        // of 250, the start check passes and the "max length" message is returned.
                        if (containerMesOutVo.getStartLength() != null && !(colorSumVo.getTotalProductNum() >= containerMesOutVo.getStartLength())) {
                            return Result.err("最小长度不满足颜色：" + colorSumVo.getColor() + "  长度：" + colorSumVo.getTotalProductNum());
                        }
                        if (containerMesOutVo.getEnLength() != null && !(colorSumVo.getTotalProductNum() >= containerMesOutVo.getEnLength())) {
                            return Result.err("最大长度不满足颜色：" + colorSumVo.getColor() + "  长度：" + colorSumVo.getTotalProductNum());
                        }
                    }
                }
            }
        }
        // Reached only when every check passed; its result is logged and returned as is.
        Result result = queryWheelMapMsgByColor(containerMesOutVo.getWheelCode(), containerMesOutVo.getColorList(), containerMesOutVo.getSpecifications());
        log.info("配组出库返回参数：{}", JSON.toJSONString(result));
        return result;
    }

    @Override
    public Result wheelOut(WheelOut containerMesOutVo) {

        // Blocks dispatch while any out task is in the WAIT_IN status, or any PDRK in task is not
        // DONE. The error message reports an active stocktaking task.
        Long waitCount = wcsBaseOutTaskInfoService.count(new LambdaQueryWrapper<WcsBaseOutTaskInfo>().eq(WcsBaseOutTaskInfo::getStatus, TaskOutStatus.WAIT_IN.getValue()));
        Long inCount = wcsBaseInTaskInfoService.count(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                .eq(WcsBaseInTaskInfo::getUpperOrderType, WcsOrderInType.PDRK.getDesc())
                .ne(WcsBaseInTaskInfo::getStatus, TaskInStatus.DONE.getValue()));
        if (waitCount != 0 || inCount != 0) { return Result.err("目前有盘点任务，无法下发出库作业");
        }
        log.info("配组出库下发到参数：{}", JSON.toJSONString(containerMesOutVo));
        updateTunnelList();
        List<OutUnit> outUnitList = containerMesOutVo.getOutUnitList();
        // 收集箱号
        List<String> boxIds = new ArrayList<>();
        for (OutUnit outUnit : outUnitList) {
            BaseContainerInfo baseContainerInfo = null;
            // A null bound stays null instead of becoming 0, so the mapper receives no value for
            // that side.
            Long startLength = outUnit.getStartLength() == null ? null : outUnit.getStartLength().longValue();
            Long endLength = outUnit.getEndLength() == null ? null : outUnit.getEndLength().longValue();
            // Tries the query named for outside precedence first and falls back to the general
            // limited query only when it finds nothing.
            baseContainerInfo = baseContainerInfoMapper.queryLimitGoodsPrecedenceOutside(
                    containerMesOutVo.getWheelCode(),
                    outUnit.getProductCode(),
                    startLength,
                    endLength,
                    tunnelList);
            if (baseContainerInfo == null) {
                baseContainerInfo = baseContainerInfoMapper.queryLimitGoods(
                        containerMesOutVo.getWheelCode(),
                        outUnit.getProductCode(),
                        startLength,
                        endLength, tunnelList);
            }
            if (baseContainerInfo != null) {
                boxIds.add(baseContainerInfo.getBoxId());
            }
        }
        // All-or-nothing: every unit must yield a box. For example, three units with two boxes
        // found fails and sends nothing. An empty unit list also fails, because boxIds is empty.
        if (!boxIds.isEmpty() && boxIds.size() == outUnitList.size()) {
            log.info("单线圈配组出库找到库存：" + JSON.toJSONString(boxIds));
            GoodsOutAllocation goodsOutAllocation = new GoodsOutAllocation();
            goodsOutAllocation.setStationNo(containerMesOutVo.getStationNo());
            goodsOutAllocation.setBoxIdList(boxIds);
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            HttpEntity<GoodsOutAllocation> request = new HttpEntity<>(goodsOutAllocation, headers);
            // The target host comes from WebIpConfig.ipAndPort. The body is the station number
            // plus the collected box ids, sent as JSON.
            ResponseEntity<AjaxResult> response = restTemplate.exchange(WebIpConfig.ipAndPort + "/screen/outAllocation", HttpMethod.POST, request, AjaxResult.class);
            AjaxResult ajaxResult = response.getBody();
            // The body's "code" entry is compared with Integer 200 using equals. Any other value
            // returns the remote "msg" text as the error.
            if (!ajaxResult.get("code").equals(200)) {
                log.error("配组出库失败！" + JSON.toJSONString(ajaxResult));
                return Result.err(ajaxResult.get("msg").toString());
            }
        } else {
            log.error("配组出库失败！未找到匹配项！");
            return Result.err("未找到匹配项！");
        }
        return Result.ok();
    }

    @Override
    public List<String> queryWheelBySpecifications(String key, String theirSpecifications) {
        updateTunnelList();
        QueryWrapper<BaseContainerInfo> queryWrapper = new QueryWrapper<>();
        queryWrapper
                .select("DISTINCT wheel_code")
                .isNotNull("wheel_code");

        // Only theirSpecifications filters here. Rows must also match in_out_state through like,
        // and the tunnel IN filter applies when a list exists.
        queryWrapper.like("specifications", theirSpecifications);
        queryWrapper.like("in_out_state",6);
        if (tunnelList != null && !tunnelList.isEmpty()) {
            queryWrapper
                    .in("tunnel", tunnelList);
        }
        List<String> wheels = baseContainerInfoMapper.selectList(queryWrapper).stream().map(BaseContainerInfo::getWheelCode).collect(Collectors.toList());
        return wheels;
    }

    @Override
    public Result reasonSAndCQueryWheelCode(ReasonSAndCQueryWheelCodeBo reasonSAndCQueryWheelCodeBo) {
        // Passes the specification, the color list and its size to the mapper, and returns the
        // wheel codes as data. Unlike the other queries, it does not refresh tunnelList or pass
        // it.
        List<String> wheelCode = baseContainerInfoMapper.selectSAndCByWheel(reasonSAndCQueryWheelCodeBo.getSpecifications(),
                reasonSAndCQueryWheelCodeBo.getColorList(), reasonSAndCQueryWheelCodeBo.getColorList().size());
        Result result = Result.ok();
        result.setData(wheelCode);
        return result;
    }
}
