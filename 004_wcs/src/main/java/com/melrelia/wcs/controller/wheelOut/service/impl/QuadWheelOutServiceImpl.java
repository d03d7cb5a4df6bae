/*
 * Supports grouped outbound picking: it lists market orders, finds stock containers that can be
 * shipped, validates a chosen set of containers, and scores their K and Ea measurements against
 * configured limits. A static tunnel list, loaded from enabled tunnels at startup and reloaded
 * before each stock search, limits every container lookup to those tunnels. The two query methods
 * filter the container view and sort the results by K1. check compares per-product averages with
 * limits stored on the goods. checkFour groups the chosen containers by specification and passes
 * each group to maxAndAvg, which computes per-container and group figures from JavaScript formulas
 * held in system parameters and then flags each figure against dictionary thresholds.
 */
package com.melrelia.wcs.controller.wheelOut.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.enums.HttpStatus;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.system.service.ISysDictDataService;
import com.melrelia.system.service.ISysParameterService;
import com.melrelia.wcs.Value;
import com.melrelia.wcs.controller.wheelOut.domain.QueryCLQuadWheelOutVo;
import com.melrelia.wcs.controller.wheelOut.domain.QueryPBQuadWheelOutVo;
import com.melrelia.wcs.controller.wheelOut.service.QuadWheelOutService;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.domain.goodsAllocation.GoodsOutAllocation;
import com.melrelia.wcs.enums.WcsBaseTunnelOutLockEnum;
import com.melrelia.wcs.enums.WcsBaseTunnelStateEnum;
import com.melrelia.wcs.mapper.BaseContainerInfoMapper;
import com.melrelia.wcs.mapper.WcsBaseTunnelMapper;
import com.melrelia.wcs.mergeTray.domain.WcsBaseContainerInfoAllView;
import com.melrelia.wcs.mergeTray.mapper.WcsBaseContainerInfoAllViewMapper;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.KeHintService;
import com.melrelia.wcs.vo.KeCalculate;
import com.melrelia.wcs.vo.KeContainerInfo;
import com.melrelia.wcs.vo.KeRedFlag;
import com.melrelia.wcs.vo.KeVo;
import com.melrelia.wms.domain.BaseGoods;
import com.melrelia.wms.mapper.BaseGoodsMapper;
import com.melrelia.wms.mapper.StockLotMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 四线组配组出库 服务实现层
 * </p>
 */
@Service
public class QuadWheelOutServiceImpl implements QuadWheelOutService {
    private static final Logger log = LoggerFactory.getLogger(QuadWheelOutServiceImpl.class);

    @Autowired
    BaseContainerInfoMapper baseContainerInfoMapper;
    @Autowired
    StockLotMapper stockLotMapper;
    /**
     * Shared by all instances and replaced as a whole by updateTunnelList. check and checkFour
     * never refresh it, so they use whatever list the last refresh left. It stays null until init
     * runs.
     */
    public static List<String> tunnelList;
    @Autowired
    private BaseGoodsMapper baseGoodsMapper;
    @Autowired
    private WcsBaseTunnelMapper wcsBaseTunnelMapper;
    @Autowired
    private WcsBaseContainerInfoAllViewMapper wcsBaseContainerInfoAllViewMapper;
    @Autowired
    private KeHintService keHintService;
    @Autowired
    private IBaseContainerInfoService baseContainerInfoService;
    @Autowired
    private ISysParameterService sysParameterService;
    @Autowired
    private ISysDictDataService sysDictDataService;

    /**
     * Selects tunnels whose state and outLock both equal their enum YES values. When none match,
     * it falls back to the single tunnel "001", so tunnelList is never empty after a refresh.
     */
    public void updateTunnelList() {
        List<String> tunnels = wcsBaseTunnelMapper.selectList(new LambdaQueryWrapper<WcsBaseTunnel>()
                        .eq(WcsBaseTunnel::getState, WcsBaseTunnelStateEnum.YES.getValue())
                        .eq(WcsBaseTunnel::getOutLock, WcsBaseTunnelOutLockEnum.YES.getValue())).stream()
                .map(WcsBaseTunnel::getTunnel)
                .collect(Collectors.toList());
        if (tunnels.isEmpty()) {
            tunnels = Arrays.asList("001");
        }
        // The field is assigned only after the new list is fully built, so the old list stays in
        // use until the new one replaces it in one step.
        tunnelList = tunnels;
    }

    /**
     * Runs once after injection, so the tunnel filter is loaded before the first request reaches
     * check or checkFour.
     */
    @PostConstruct
    public void init() {
        updateTunnelList();
    }

    @Override
    public Result queryByKeyMarketOrder(String key) {
        log.info("订单号模糊查询参数：{}", key);
        // This is a LIKE match on market order. Null orders are dropped and duplicates are removed
        // in first-seen order, so two containers on order A and one on order B yield [A, B].
        List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoMapper.selectList(new LambdaQueryWrapper<BaseContainerInfo>().like(BaseContainerInfo::getMarketOrder, key));
        // 获取去重后的订单号
        String[] distinctMarketOrders = baseContainerInfoList.stream()
                .map(BaseContainerInfo::getMarketOrder)
                .filter(Objects::nonNull)
                .distinct()
                .toArray(String[]::new);

        return Result.ok().data(distinctMarketOrders);
    }

    @Override
    public Result queryCLMes(QueryCLQuadWheelOutVo quadWheelOutVo) {
        log.info("四线组配组出库查询，查询条件参数：{}", JSON.toJSONString(quadWheelOutVo));
        // Refreshing here makes tunnels enabled or locked since startup take effect in this
        // search, and also in later calls to check and checkFour.
        updateTunnelList();

        String marketOrder = quadWheelOutVo.getMarketOrder();
        String lineCode = quadWheelOutVo.getLineCode();

        // Each character of the color string is one color code, so "RB" becomes ["R", "B"] and is
        // matched with IN. An empty color string adds no color filter.
        List<String> colorList = new ArrayList<>();
        String color = quadWheelOutVo.getColor();
        if (StringUtils.isNotEmpty(color)) {
            for (int i = 0; i < quadWheelOutVo.getColor().length(); i++) {
                colorList.add(String.valueOf(color.charAt(i)));
            }
        }

        // Besides the request filters, stock must have inOutState 6, lockState 0 and a tunnel in
        // tunnelList. The like, in, ge and le conditions are added only when their first argument
        // is true.
        List<WcsBaseContainerInfoAllView> baseContainerInfoList = wcsBaseContainerInfoAllViewMapper.selectList(
                new LambdaQueryWrapper<WcsBaseContainerInfoAllView>()
                        .eq(WcsBaseContainerInfoAllView::getMarketOrder, marketOrder)
                        .eq(WcsBaseContainerInfoAllView::getLineCode, lineCode)
                        .eq(WcsBaseContainerInfoAllView::getInOutState, 6)
                        .eq(WcsBaseContainerInfoAllView::getLockState, 0)
                        .in(WcsBaseContainerInfoAllView::getTunnel, tunnelList)
                        .like(StringUtils.isNotEmpty(quadWheelOutVo.getSpecifications()), WcsBaseContainerInfoAllView::getSpecifications, quadWheelOutVo.getSpecifications())
                        .in(CollectionUtils.isNotEmpty(colorList), WcsBaseContainerInfoAllView::getColor, colorList)
                        .ge(quadWheelOutVo.getStartLength() != null, WcsBaseContainerInfoAllView::getProductNum, quadWheelOutVo.getStartLength())
                        .le(quadWheelOutVo.getEndLength() != null, WcsBaseContainerInfoAllView::getProductNum, quadWheelOutVo.getEndLength()));
        // The error message repeats every filter that was applied, so the operator can see which
        // combination returned nothing.
        if (baseContainerInfoList.size() < 1) {
            StringBuilder errorMessage = new StringBuilder("查询条件对应库存不存在");

            // 根据销售单号、行号、规格、颜色、起始长度、结束长度是否为空来构建消息内容
            errorMessage.append("，销售单号为").append(marketOrder).append("，行号为").append(lineCode);
            if (StringUtils.isNotEmpty(quadWheelOutVo.getSpecifications())) {
                errorMessage.append("，规格为").append(quadWheelOutVo.getSpecifications());
            }
            if (StringUtils.isNotEmpty(quadWheelOutVo.getColor())) {
                errorMessage.append("，颜色为").append(quadWheelOutVo.getColor());
            }
            if (quadWheelOutVo.getStartLength() != null) {
                errorMessage.append("，起始长度为").append(quadWheelOutVo.getStartLength());
            }
            if (quadWheelOutVo.getEndLength() != null) {
                errorMessage.append("，结束长度为").append(quadWheelOutVo.getEndLength());
            }

            return Result.err(errorMessage.toString());
        }
        //按照K1排序，K1为空的排在最后
        Comparator<WcsBaseContainerInfoAllView> comparator = Comparator.comparing(
                WcsBaseContainerInfoAllView::getK1, Comparator.nullsLast(Comparator.naturalOrder())).thenComparing(WcsBaseContainerInfoAllView::getId);
        // Ties on K1, including two null K1 values, are broken by id, which keeps the order the
        // same between calls. For example, K1 values 5, null and 3 sort as 3, 5, null.
        baseContainerInfoList.sort(comparator);

        return Result.ok().data(baseContainerInfoList);
    }

    @Override
    public Result queryPBMes(QueryPBQuadWheelOutVo quadWheelOutVo) {
        log.info("四线组配组出库查询，查询条件参数：{}", JSON.toJSONString(quadWheelOutVo));
        updateTunnelList();

        String specifications = quadWheelOutVo.getSpecifications();
        String color = quadWheelOutVo.getColor();


        // Color is split into one-character codes, the same way as in queryCLMes, so "RBG" yields
        // three codes.
        List<String> colorList = new ArrayList<>();
        for (int i = 0; i < quadWheelOutVo.getColor().length(); i++) {
            colorList.add(String.valueOf(color.charAt(i)));
        }

        // The database returns rows ordered by productCode, but the K1 sort below reorders them.
        // Because List.sort is stable, productCode order survives only among rows whose K1 and id
        // both tie.
        List<WcsBaseContainerInfoAllView> baseContainerInfoList = wcsBaseContainerInfoAllViewMapper.selectList(
                new LambdaQueryWrapper<WcsBaseContainerInfoAllView>()
                        .like(WcsBaseContainerInfoAllView::getSpecifications, specifications)
                        .in(CollectionUtils.isNotEmpty(colorList), WcsBaseContainerInfoAllView::getColor, colorList)
                        .eq(WcsBaseContainerInfoAllView::getInOutState, 6)
                        .eq(WcsBaseContainerInfoAllView::getLockState, 0)
                        .in(WcsBaseContainerInfoAllView::getTunnel, tunnelList)
                        .eq(StringUtils.isNotEmpty(quadWheelOutVo.getMarketOrder()), WcsBaseContainerInfoAllView::getMarketOrder, quadWheelOutVo.getMarketOrder())
                        .eq(StringUtils.isNotEmpty(quadWheelOutVo.getLineCode()), WcsBaseContainerInfoAllView::getLineCode, quadWheelOutVo.getLineCode())
                        .ge(quadWheelOutVo.getStartLength() != null, WcsBaseContainerInfoAllView::getProductNum, quadWheelOutVo.getStartLength())
                        .le(quadWheelOutVo.getEndLength() != null, WcsBaseContainerInfoAllView::getProductNum, quadWheelOutVo.getEndLength())
                        // 按照productCode正序排序
                        .orderByAsc(WcsBaseContainerInfoAllView::getProductCode));


        // Specification and color always appear in this message because they were always applied
        // as filters. Optional filters are added only when present.
        if (baseContainerInfoList.isEmpty()) {
            // 如果查询结果为空，返回错误信息
            StringBuilder errorMessage = new StringBuilder("查询条件对应库存不存在");

            // 根据各个条件是否为空来构建错误信息
            errorMessage.append("，规格为").append(quadWheelOutVo.getSpecifications());
            errorMessage.append("，颜色为").append(quadWheelOutVo.getColor());

            if (StringUtils.isNotEmpty(quadWheelOutVo.getMarketOrder())) {
                errorMessage.append("，销售单号为").append(quadWheelOutVo.getMarketOrder());
            }
            if (StringUtils.isNotEmpty(quadWheelOutVo.getLineCode())) {
                errorMessage.append("，行号为").append(quadWheelOutVo.getLineCode());
            }
            if (quadWheelOutVo.getStartLength() != null) {
                errorMessage.append("，起始长度为").append(quadWheelOutVo.getStartLength());
            }
            if (quadWheelOutVo.getEndLength() != null) {
                errorMessage.append("，结束长度为").append(quadWheelOutVo.getEndLength());
            }

            return Result.err(errorMessage.toString());
        }
        //按照K1排序，K1为空的排在最后
        Comparator<WcsBaseContainerInfoAllView> comparator = Comparator.comparing(
                WcsBaseContainerInfoAllView::getK1, Comparator.nullsLast(Comparator.naturalOrder())).thenComparing(WcsBaseContainerInfoAllView::getId);
        baseContainerInfoList.sort(comparator);

        // 提取查询结果中的颜色集合
        List<String> returnColorList = baseContainerInfoList.stream()
                .map(WcsBaseContainerInfoAllView::getColor)
                .collect(Collectors.toList());
        // 去重处理
        List<String> distinctColors = returnColorList.stream().distinct().collect(Collectors.toList());
        // 找出请求中有但查询结果中没有的颜色
        List<String> result = colorList.stream()
                .filter(c -> !distinctColors.contains(c))
                .collect(Collectors.toList());
        // Success is returned even when some requested colors have no stock; the message then
        // lists those colors. For example, a request for "RBG" with stock only in R and B reports
        // ["G"].
        String msg = CollectionUtils.isEmpty(result) ? "查询成功" : "WMS中无该颜色的库存: " + JSON.toJSONString(result);
        return Result.ok().setCode(HttpStatus.SUCCESS.getCode())
                .setMsg(msg)
                .setData(baseContainerInfoList);
    }

    @Override
    public Result check(GoodsOutAllocation goodsOutAllocation) {
        log.info("成缆配组出库校验，参数：{}", JSON.toJSONString(goodsOutAllocation));
        if (goodsOutAllocation.getBoxIdList() == null || goodsOutAllocation.getBoxIdList().isEmpty()) {
            log.error("请求参数容器号集合为空！");
            return Result.err("请求参数容器号集合为空！");
        }

        // The tunnel filter is the list left by the last refresh; nothing is refreshed here.
        List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoMapper.selectList(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getInOutState, 6)
                .eq(BaseContainerInfo::getLockState, 0)
                .in(BaseContainerInfo::getBoxId, goodsOutAllocation.getBoxIdList())
                .in(BaseContainerInfo::getTunnel, tunnelList));

        // Only the counts are compared, and the query returns each container once. A request that
        // lists the same box twice therefore also fails here.
        if (baseContainerInfoList.size() != goodsOutAllocation.getBoxIdList().size()) {
            log.error("您索取或线圈可能已经被他人索取，需要：{}，库存：{}", goodsOutAllocation.getBoxIdList().size(), baseContainerInfoList.size());
            return Result.err("您索取或线圈可能已经被他人索取！");
        }

        // 按productCode分组
        Map<String, List<BaseContainerInfo>> groupedByProductCode = baseContainerInfoList.stream()
                .collect(Collectors.groupingBy(BaseContainerInfo::getProductCode));

        // 检查每个productCode对应的BaseGoods的groupDistinction是否一致
        for (Map.Entry<String, List<BaseContainerInfo>> entry : groupedByProductCode.entrySet()) {
            String productCode = entry.getKey();
            List<BaseContainerInfo> containers = entry.getValue();
            // 查询BaseGoods
            BaseGoods baseGoods = baseGoodsMapper.selectOne(new LambdaQueryWrapper<BaseGoods>()
                    .eq(BaseGoods::getGoodNo, productCode));
            // A product code with no goods record fails the whole check rather than skipping that
            // group.
            if (baseGoods == null) {
                log.error("未找到产品代码为 {} 的商品信息", productCode);
                return Result.err("未找到产品代码为 " + productCode + " 的商品信息");
            }
            Integer groupDistinction = baseGoods.getGroupDistinction();
            // 检查每个BaseContainerInfo的groupDistinction是否与BaseGoods的groupDistinction一致
            for (BaseContainerInfo b : containers) {
                // Goods are looked up again for each container. The comparison below runs only
                // when the group's goods has a non-null groupDistinction.
                BaseGoods containerBaseGoods = baseGoodsMapper.selectOne(new LambdaQueryWrapper<BaseGoods>()
                        .eq(BaseGoods::getGoodNo, b.getProductCode()));

                // 比较groupDistinction
                if (groupDistinction != null && !groupDistinction.equals(containerBaseGoods.getGroupDistinction())) {
                    log.error("容器号 {} 的 groupDistinction 值与其他容器不一致", b.getBoxId());
                    return Result.err("容器号 " + b.getBoxId() + " 的 groupDistinction 值与其他容器不一致");
                }
            }

            // 计算k1、k2、ea1、ea2的平均值
            double k1Average = containers.stream()
                    .mapToDouble(BaseContainerInfo::getK1)
                    .average()
                    .orElse(0.0);
            double k2Average = containers.stream()
                    .mapToDouble(BaseContainerInfo::getK2)
                    .average()
                    .orElse(0.0);
            // Null Ea values are skipped instead of counted as zero, while K1 and K2 are averaged
            // over every container. A group with no Ea values averages to 0.0.
            double ea1Average = containers.stream()
                    .filter(c -> c.getEa1() != null)
                    .mapToDouble(BaseContainerInfo::getEa1)
                    .average()
                    .orElse(0.0);
            double ea2Average = containers.stream()
                    .filter(c -> c.getEa2() != null)
                    .mapToDouble(BaseContainerInfo::getEa2)
                    .average()
                    .orElse(0.0);

            // 校验k1、k2、ea1、ea2平均值是否超过BaseGoods中的对应值
            if (baseGoods.getIsK() != null && baseGoods.getIsK() == 1 &&
                    (k1Average > baseGoods.getKMean().floatValue() || k2Average > baseGoods.getKMean().floatValue())) {
                // Reached when isK is 1 and either average exceeds KMean taken as a float. For
                // example, K1 values 3 and 5 average 4.0, which fails against a KMean of 3.5.
                log.error("产品代码 {} 的平均 k1 或 k2 值超过了 KMean 值，K1平均值：{}，K2平均值：{}",
                        productCode, k1Average, k2Average);
                return Result.err("产品代码 " + productCode + " 的平均 k1 或 k2 值超过了 KMean 值，K1平均值：" + k1Average + "，K2平均值：" + k2Average);
            }
            // The E check runs only after the K check has passed, so a group that fails both
            // reports only the K failure.
            if (baseGoods.getIsE() != null && baseGoods.getIsE() == 1 &&
                    (ea1Average > baseGoods.getEMean().floatValue() || ea2Average > baseGoods.getEMean().floatValue())) {
                log.error("产品代码 {} 的平均 ea1 或 ea2 值超过了 EMean 值，Ea1平均值：{}，Ea2平均值：{}",
                        productCode, ea1Average, ea2Average);
                return Result.err("产品代码 " + productCode + " 的平均 ea1 或 ea2 值超过了 EMean 值，Ea1平均值：" + ea1Average + "，Ea2平均值：" + ea2Average);
            }
        }
        // 如果所有校验通过，则返回成功
        return Result.ok();
    }

    @Override
    public AjaxResult<List<KeRedFlag>> checkFour(GoodsOutAllocation goodsOutAllocation) {
        log.info("成缆配组出库校验，参数：{}", JSON.toJSONString(goodsOutAllocation));
        if (goodsOutAllocation.getBoxIdList() == null || goodsOutAllocation.getBoxIdList().isEmpty()) {
            log.error("请求参数容器号集合为空！");
            return AjaxResult.error("请求参数容器号集合为空！");
        }

        // As in check, this uses the tunnel list from the last refresh.
        List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoMapper.selectList(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getInOutState, 6)
                .eq(BaseContainerInfo::getLockState, 0)
                .in(BaseContainerInfo::getBoxId, goodsOutAllocation.getBoxIdList())
                .in(BaseContainerInfo::getTunnel, tunnelList));

        // 提取baseContainerInfoList中的boxid列表
        List<String> boxIdList = baseContainerInfoList.stream()
                .map(BaseContainerInfo::getBoxId)
                .collect(Collectors.toList());

        // 检查并找出不同的线圈
        int count = goodsOutAllocation.getBoxIdList().size();
        // Lists each requested box that is missing from the result, so the error names the exact
        // boxes. Repeated IDs in the request pass here, unlike in check.
        List<String> differenceBoxIdList = goodsOutAllocation.getBoxIdList().stream()
                .filter(boxId -> !boxIdList.contains(boxId))
                .collect(Collectors.toList());

        if (CollectionUtils.isNotEmpty(differenceBoxIdList)) {
            log.error("您索取的线圈{}可能已经被他人索取", differenceBoxIdList);
            return AjaxResult.error("您索取或线圈{}可能已经被他人索取！", differenceBoxIdList);
        }
        log.info("本次勾选的出库容器号：{}", boxIdList);
        // 按规格分组
        Map<String, List<BaseContainerInfo>> groupBySpec = baseContainerInfoList.stream()
                .collect(Collectors.groupingBy(BaseContainerInfo::getSpecifications));
        List<KeVo> list = new ArrayList<>();
        groupBySpec.forEach((spec, containerList) -> {
            // Every group receives count equal to the full request size, repeats included, not its
            // own group size, along with a ratio of 0.0.
            KeVo keVo = maxAndAvg(containerList, spec, 0.0, count);
            list.add(keVo);
        });
        // A KeVo may carry no red flag; the null entries are removed in the next step.
        List<KeRedFlag> keRedFlagList = list.stream().map(KeVo::getKeRedFlag).collect(Collectors.toList());

        // 过滤掉 null 元素
        List<KeRedFlag> filteredRedFlags = keRedFlagList.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toList());

        // 使用 Map 来去重，基于 `spec` 作为键
        Map<String, KeRedFlag> uniqueMap = filteredRedFlags.stream()
                .collect(Collectors.toMap(
                        KeRedFlag::getSpec,   // key: spec 字段
                        keRedFlag -> keRedFlag, // value: 原始对象
                        (existing, replacement) -> existing)); // 如果重复，保留第一个

        // 将去重后的 Map 的值转换回 List
        List<KeRedFlag> uniqueList = uniqueMap.values().stream().collect(Collectors.toList());

        // toMap builds a HashMap, so this list follows the map's iteration order, not the order of
        // the request.
        List<KeRedFlag> trueRedFlagList = new ArrayList<>();
        //只保留含有true标记的红标
        for (KeRedFlag redFlag : uniqueList) {
            if (redFlag.hasTrueFlag()) {
                trueRedFlagList.add(redFlag);
            }
        }

        return AjaxResult.success(trueRedFlagList);
    }

    @Override
    public KeVo maxAndAvg(List<BaseContainerInfo> containerList, String spec, double ratio, int count) {
        String k1uDict = sysParameterService.selectConfigByKey("k1u");
        String k2uDict = sysParameterService.selectConfigByKey("k2u");
        String k3uDict = sysParameterService.selectConfigByKey("k3u");
        String e1uDict = sysParameterService.selectConfigByKey("e1u");
        String e2uDict = sysParameterService.selectConfigByKey("e2u");
        //设置平均值数据
        List<KeContainerInfo> keContainerInfoList = new ArrayList<>();
        for (BaseContainerInfo baseContainerInfo : containerList) {
            KeContainerInfo keContainerInfo = new KeContainerInfo();
            // Each field starts at -10086. Figures not computed for this container's branch keep
            // that marker, and calculateAvg skips them.
            keContainerInfo.setAllFieldsToNegativeValue(-10086);
            // longValue drops the fraction, so a productNum of 1234.7 gives L = 1234.0.
            double L = baseContainerInfo.getProductNum().longValue();
            //如果库存有非零的Ea1和Ea2，转换为统一规格
            if (baseContainerInfo.getEa1() != null && baseContainerInfo.getEa1().floatValue() != 0
                    && baseContainerInfo.getEa2() != null && baseContainerInfo.getEa2().floatValue() != 0) {
                // spec is a parameter reused across loop passes. Once switched, it stays switched
                // for the remaining containers and for the summary and red-flag branches below.
                spec = Value.specifications;
            }
            log.info("库存规格为{}, 转换规格为{}", baseContainerInfo.getSpecifications(), spec);
            //按参数配置中的公式计算各平均值，四舍五入取整
            double K1 = baseContainerInfo.getK1().floatValue();
            // The K1 formula receives the value as Kx with Ex set to 0. The result is rounded by
            // Math.round and cast, so 74.5 becomes 75. An empty formula yields 0.
            keContainerInfo.setK1avg(StringUtils.isNotEmpty(k1uDict) ? (int) Math.round(calculateFormula(k1uDict, K1, L, count, 0)) : 0);
            // In the Ea branch the K2 and K3 figures keep -10086; in the K branch the Ea figures
            // keep it.
            if (Value.specifications.equals(spec)) {
                double E1 = baseContainerInfo.getEa1().floatValue();
                keContainerInfo.setEa1avg(StringUtils.isNotEmpty(e1uDict) ? (int) Math.round(calculateFormula(e1uDict, 0, L, count, E1)) : 0);
                double E2 = baseContainerInfo.getEa2().floatValue();
                keContainerInfo.setEa2avg(StringUtils.isNotEmpty(e2uDict) ? (int) Math.round(calculateFormula(e2uDict, 0, L, count, E2)) : 0);
                keContainerInfo.setEa1qmes(Math.round(baseContainerInfo.getEa1().floatValue()));
                keContainerInfo.setEa2qmes(Math.round(baseContainerInfo.getEa2().floatValue()));
            } else {
                double K2 = baseContainerInfo.getK2().floatValue();
                // K2 and K3 are passed as Ex with Kx set to 0, so their formulas must use Ex. For
                // "Ex*L/count" with K2 2.5, L 1000 and count 4, the figure is 625.
                keContainerInfo.setK2avg(StringUtils.isNotEmpty(k2uDict) ? (int) Math.round(calculateFormula(k2uDict, 0, L, count, K2)) : 0);
                double K3 = baseContainerInfo.getK3().floatValue();
                keContainerInfo.setK3avg(StringUtils.isNotEmpty(k3uDict) ? (int) Math.round(calculateFormula(k3uDict, 0, L, count, K3)) : 0);
                keContainerInfo.setK2qmes(Math.round(baseContainerInfo.getK2().floatValue()));
                keContainerInfo.setK3qmes(Math.round(baseContainerInfo.getK3().floatValue()));
            }
            keContainerInfo.setMarketOrder(baseContainerInfo.getMarketOrder());
            keContainerInfo.setLineCode(baseContainerInfo.getLineCode());
            keContainerInfo.setProductNum(L);
            // The qmes fields hold the raw measurements rounded to whole numbers, next to the
            // formula-based averages.
            keContainerInfo.setK1qmes(Math.round(baseContainerInfo.getK1().floatValue()));
            keContainerInfo.setBaseContainerInfo(baseContainerInfo);
            keContainerInfoList.add(keContainerInfo);
        }
        //设置最大值平均值数据
        KeCalculate keCalculate = new KeCalculate();
        keCalculate.setAllFieldsToNegativeValue(-10086);
        // Maxima come from the raw container values truncated to int. Averages are taken over the
        // per-container rounded results, skipping values left at -10086, and then truncated. For
        // example, per-container averages of 3 and 4 give 3.5, which becomes 3.
        keCalculate.setK1max(getMaxValue(containerList, BaseContainerInfo::getK1));
        keCalculate.setK1avg(calculateAvg(keContainerInfoList, KeContainerInfo::getK1avg));

        // The group summary follows the final value of spec, which may have been switched by any
        // container in the loop.
        if (Value.specifications.equals(spec)) {
            keCalculate.setEa1max(getMaxValue(containerList, BaseContainerInfo::getEa1));
            keCalculate.setEa2max(getMaxValue(containerList, BaseContainerInfo::getEa2));
            keCalculate.setEa1avg(calculateAvg(keContainerInfoList, KeContainerInfo::getEa1avg));
            keCalculate.setEa2avg(calculateAvg(keContainerInfoList, KeContainerInfo::getEa2avg));
        } else {
            keCalculate.setK2max(getMaxValue(containerList, BaseContainerInfo::getK2));
            keCalculate.setK3max(getMaxValue(containerList, BaseContainerInfo::getK3));
            keCalculate.setK2avg(calculateAvg(keContainerInfoList, KeContainerInfo::getK2avg));
            keCalculate.setK3avg(calculateAvg(keContainerInfoList, KeContainerInfo::getK3avg));
        }
        // The group's stored specification serves as the dictionary type, while the possibly
        // converted spec decides which figures are checked.
        KeRedFlag keRedFlag = checkProjectSpecs(containerList.get(0).getSpecifications(), spec,
                keCalculate.getK1max(), keCalculate.getK1avg(),
                keCalculate.getK2max(), keCalculate.getK2avg(),
                keCalculate.getK3max(), keCalculate.getK3avg(),
                keCalculate.getEa1max(), keCalculate.getEa1avg(),
                keCalculate.getEa2max(), keCalculate.getEa2avg());
        KeVo keVo = new KeVo();
        keVo.setKeContainerInfoList(keContainerInfoList);
        keVo.setKeCalculate(keCalculate);
        keVo.setKeRedFlag(keRedFlag);
        return keVo;
    }

    /**
     * Substitutes numbers by plain text replacement in the order Kx, L, count, Ex, then evaluates
     * the result. Every occurrence of each token is replaced, wherever it appears in the text. For
     * example, "Kx*L/count" with Kx 3, L 100 and count 4 becomes "3.0*100.0/4", which yields 75.0.
     */
    public static double calculateFormula(String formula, double Kx, double L, int count, double Ex) {
        // 使用替换方法将参数替换到表达式中
        formula = formula.replace("Kx", String.valueOf(Kx))
                .replace("L", String.valueOf(L))
                .replace("count", String.valueOf(count))
                .replace("Ex", String.valueOf(Ex));

        log.info("准备计算公式为：{}", formula);
        return evaluate(formula);
    }

    /**
     * A new engine is created on every call. Any numeric result is accepted. Any exception,
     * including no JavaScript engine being available, is printed and rethrown, so a broken
     * formula stops the calculation.
     */
    public static double evaluate(String expression) {
        try {
            // A non-numeric result, such as a string, fails the Number cast and is rethrown like
            // any other error.
            ScriptEngineManager manager = new ScriptEngineManager();
            ScriptEngine engine = manager.getEngineByName("JavaScript");

            // 计算表达式并返回结果
            return ((Number) engine.eval(expression)).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("公式计算失败：" + expression, e);
        }
    }

    /**
     * Uses the same rule as the inline calls in maxAndAvg: an empty formula gives 0, otherwise the
     * result is rounded, so 74.5 becomes 75.
     */
    private int calculateValue(String formula, double kValue, double L, int count, double eaValue) {
        return StringUtils.isNotEmpty(formula) ? (int) Math.round(calculateFormula(formula, kValue, L, count, eaValue)) : 0;
    }

    /**
     * Takes the maximum raw value and casts it to int, truncating toward zero, so 7.9 gives 7. An
     * empty list gives 0.
     */
    private int getMaxValue(List<BaseContainerInfo> containerList, ToDoubleFunction<BaseContainerInfo> valueExtractor) {
        return (int) containerList.stream().mapToDouble(valueExtractor).max().orElse(0);
    }

    /**
     * Returns 0 when the list is empty or every value is still the -10086 marker.
     */
    private int calculateAvg(List<KeContainerInfo> keContainerInfoList, ToIntFunction<KeContainerInfo> avgExtractor) {
        return (int) keContainerInfoList.stream().mapToInt(avgExtractor).filter(v -> v != -10086).average().orElse(0);
    }

    /**
     * Each figure is checked against a dictionary entry whose type is the stored specification and
     * whose label names the figure, such as "k1max". Figures outside the chosen branch are not
     * checked and keep "-10086".
     */
    private KeRedFlag checkProjectSpecs(String infoSpec, String spec, int K1max, int K1avg, int K2max, int K2avg, int K3max, int K3avg, int E1max, int E1avg, int E2max, int E2avg) {
        KeRedFlag keRedFlag = new KeRedFlag();
        keRedFlag.setAllFieldsToNegativeValue("-10086");
        keRedFlag.setSpec(infoSpec);
        checkAndSetFlag(infoSpec, "k1max", K1max, keRedFlag::setK1max);
        checkAndSetFlag(infoSpec, "k1avg", K1avg, keRedFlag::setK1avg);

        if (Value.specifications.equals(spec)) {
            checkAndSetFlag(infoSpec, "e1max", E1max, keRedFlag::setEa1max);
            checkAndSetFlag(infoSpec, "e1avg", E1avg, keRedFlag::setEa1avg);
            checkAndSetFlag(infoSpec, "e2max", E2max, keRedFlag::setEa2max);
            checkAndSetFlag(infoSpec, "e2avg", E2avg, keRedFlag::setEa2avg);
        } else {
            checkAndSetFlag(infoSpec, "k2max", K2max, keRedFlag::setK2max);
            checkAndSetFlag(infoSpec, "k2avg", K2avg, keRedFlag::setK2avg);
            checkAndSetFlag(infoSpec, "k3max", K3max, keRedFlag::setK3max);
            checkAndSetFlag(infoSpec, "k3avg", K3avg, keRedFlag::setK3avg);
        }

        return keRedFlag;
    }

    private void checkAndSetFlag(String infoSpec, String label, int value, Consumer<String> setter) {
        String dictValue = sysDictDataService.selectDictValue(infoSpec, label);
        // A missing dictionary value means a threshold of 0. For example, a value of 12 against
        // "15" gives yes and 16 gives no. Dictionary text that is not a whole number makes
        // Integer.valueOf throw.
        boolean flag = value <= (StringUtils.isNotEmpty(dictValue) ? Integer.valueOf(dictValue) : 0);
        log.info("{}为{}，指标为{}，是否小于指标{}", label, value, dictValue, flag);
        if (flag) {
            setter.accept(Value.yes);
        } else {
            setter.accept(Value.no);
        }
    }
}
