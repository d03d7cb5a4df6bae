/*
 * Turns a request for a number of empty containers of one type at one station into stacker-crane
 * out tasks. It validates the station, the quantity and the stock, picks the containers, then for
 * each one inserts a task, locks the container and reserves its WMS stock row inside the method's
 * transaction. Selection pairs containers that share tunnel, layer and column but differ in row,
 * and hands out pairs before singles. findContainerByTunnelWeight draws tunnels through a weighted
 * random selector fed by per-tunnel weights, and findPriority is the deterministic fallback when
 * the count comes out wrong. After the tasks exist, getAndSortTasks orders them, the containers
 * get descending priorities, and the task code is cached in Redis with the stations that may
 * receive it.
 */
package com.melrelia.wcs.controller.emptyContainer.service.impl;

import cn.hutool.core.lang.WeightRandom;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.google.common.collect.Lists;
import com.melrelia.common.core.RedisPrefix;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.redis.RedisCache;
import com.melrelia.common.utils.SecurityUtils;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.wcs.controller.TaskCodeMapStation;
import com.melrelia.wcs.controller.emptyContainer.domain.EmptyContainerOut;
import com.melrelia.wcs.controller.emptyContainer.service.EmptyContainerService;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.InOutContainerEnums;
import com.melrelia.wcs.enums.LockStateEnums;
import com.melrelia.wcs.enums.TaskInStatus;
import com.melrelia.wcs.enums.TaskOutStatus;
import com.melrelia.wcs.enums.WcsBaseTunnelOutLockEnum;
import com.melrelia.wcs.enums.WcsBaseTunnelStateEnum;
import com.melrelia.wcs.enums.WcsOrderInType;
import com.melrelia.wcs.mapper.BaseContainerInfoMapper;
import com.melrelia.wcs.mapper.BaseStationMapper;
import com.melrelia.wcs.mapper.WcsBaseOutTaskInfoMapper;
import com.melrelia.wcs.mapper.WcsBaseStationTunnelMapper;
import com.melrelia.wcs.mapper.WcsBaseTunnelMapper;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoService;
import com.melrelia.wms.domain.StockLot;
import com.melrelia.wms.mapper.StockLotMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class EmptyContainerServiceImpl implements EmptyContainerService {

    private static final Logger log = LoggerFactory.getLogger(EmptyContainerServiceImpl.class);

    @Autowired
    BaseContainerInfoMapper baseContainerInfoMapper;

    @Autowired
    BaseStationMapper baseStationMapper;

    @Autowired
    WcsBaseOutTaskInfoMapper wcsBaseOutTaskInfoMapper;

    @Autowired
    IBaseLocationService baseLocationService;

    @Autowired
    EmptyContainerService EmptyContainerService;

    @Autowired
    StockLotMapper stockLotMapper;

    /**
     * Shared by every request and every instance. updateTunnelList overwrites it at the start of
     * outWarehouseTest and outWarehouse, and their stock-count queries filter by it, so it holds
     * whatever the latest call wrote.
     */
    public static List<String> tunnelList;

    @Autowired
    private WcsBaseTunnelMapper wcsBaseTunnelMapper;

    @Autowired
    private WcsBaseStationTunnelMapper wcsBaseStationTunnelMapper;

    @Autowired
    private IWcsBaseOutTaskInfoService wcsBaseOutTaskInfoService;

    @Autowired
    private IWcsBaseInTaskInfoService wcsBaseInTaskInfoService;

    @Autowired
    private RedisCache redisCache;

    /**
     * Loads the tunnels whose state and outLock both equal the YES enum values into the static
     * tunnelList. When none match, the list becomes the single entry "001", so the later IN filter
     * always has at least one value.
     */
    public void updateTunnelList() {
        List<String> tunnels = wcsBaseTunnelMapper.selectList(new LambdaQueryWrapper<WcsBaseTunnel>()
                .eq(WcsBaseTunnel::getState, WcsBaseTunnelStateEnum.YES.getValue())
                .eq(WcsBaseTunnel::getOutLock, WcsBaseTunnelOutLockEnum.YES.getValue())
        ).stream().map(WcsBaseTunnel::getTunnel).collect(Collectors.toList());

        if (tunnels.isEmpty()) {
            tunnels = Arrays.asList("001");
        }
        tunnelList = tunnels;
    }

    /**
     * Orders the batch so that any task sharing formColumn, formLayer and targetAreaNo with
     * another task comes before tasks with no such partner, with formColumn ascending inside each
     * class. Boolean.compare(o2Match, o1Match) returns -1 when only o1 matches. Example: A(col 3,
     * layer 2, tunnel T), B(col 3, layer 2, tunnel T) and C(col 1, layer 5, tunnel T) sort as A,
     * B, C even though C has the lower column. Each comparison rescans the list and uses equals to
     * skip the task itself.
     */
    public List<WcsBaseOutTaskInfo> getAndSortTasks(List<Long> ids) {
        // 步骤1：查询数据库并将结果转换为List
        List<WcsBaseOutTaskInfo> outTaskInfos = this.wcsBaseOutTaskInfoMapper.selectBatchIds(ids);

        // 步骤2：排序
        List<WcsBaseOutTaskInfo> sortedTasks = outTaskInfos.stream()
                .sorted((o1, o2) -> {
                    // 检查o1是否有匹配的任务
                    boolean o1Match = outTaskInfos.stream()
                            .anyMatch(task -> !task.equals(o1) &&
                                    task.getFormColumn().equals(o1.getFormColumn()) &&
                                    task.getFormLayer().equals(o1.getFormLayer()) &&
                                    task.getTargetAreaNo().equals(o1.getTargetAreaNo()));

                    // 检查o2是否有匹配的任务
                    boolean o2Match = outTaskInfos.stream()
                            .anyMatch(task -> !task.equals(o2) &&
                                    task.getFormColumn().equals(o2.getFormColumn()) &&
                                    task.getFormLayer().equals(o2.getFormLayer()) &&
                                    task.getTargetAreaNo().equals(o2.getTargetAreaNo()));

                    // 优先返回有匹配的任务
                    if (o1Match == o2Match) {
                        // 如果两者匹配性相同，按formColumn排序
                        return o1.getFormColumn().compareTo(o2.getFormColumn());
                    }
                    // 有匹配的优先
                    return Boolean.compare(o2Match, o1Match);
                })
                .collect(Collectors.toList());

        // 步骤3：返回排序后的结果
        return sortedTasks;
    }

    /**
     * 判定两个容器是否在一个组内
     *
     * @param a
     * @param b
     * @return
     */
    private boolean isGroup(BaseContainerInfo a, BaseContainerInfo b) {
        // 巷道 列 层 必须一致，排不能一致，否则不是一个组
        if (a.getLocationRow().equals(b.getLocationRow())) {
            return false;
        }
        if (!a.getLocationLayer().equals(b.getLocationLayer())) {
            return false;
        }
        if (!a.getLocationColumn().equals(b.getLocationColumn())) {
            return false;
        }
        if (!a.getTunnel().equals(b.getTunnel())) {
            return false;
        }
        // Example: two containers in tunnel T, layer 3, column 5 at rows 1 and 2 form a group. The
        // same two at rows 1 and 1, or at columns 5 and 6, do not.
        return true;
    }


    /**
     * Returns up to num containers. The candidates are split per tunnel into ready pairs and
     * singles by ContainerFormat, then taken in four passes: whole pairs for num/2, one single for
     * an odd num, singles joined into pairs for the pairs still missing, and finally groups split
     * to cover what remains. Tunnels in the map that have no candidates never enter the selector.
     * The result can be shorter than num when stock runs out.
     */
    private List<BaseContainerInfo> findContainerByTunnelWeight(int num, List<BaseContainerInfo> baseContainerInfoList, Map<String, Integer> tunnelWieght) {
        // This local only ever holds "" or null, so every pop below receives one of those two
        // values rather than a tunnel name.
        String tunnel = "";

        // 临时的按巷道分组的容器格式
        Map<String, ContainerFormat> tunnelContainerMap = new HashMap<>();

        // 随机选择器
        WeightRandom<String> wr = new WeightRandom<>();

        // 最小权重
        int weight = 1;


        for (Entry<String, Integer> entry : tunnelWieght.entrySet()) {
            List<BaseContainerInfo> tc = baseContainerInfoList.stream().filter(c -> c.getTunnel().equals(entry.getKey()))
                    .collect(Collectors.toList());
            if(tc.isEmpty()){
                //当前巷道无可用空托盘，但是工位指定了此巷道的权重，直接跳过
                log.warn("巷道{} 无可用容器,但是被指定了权重,跳过初始化权重",entry.getKey());
                continue;
            }

            // Lists.newLinkedList builds a fresh list, so the in-place sort inside ContainerFormat
            // does not reorder baseContainerInfoList.
            ContainerFormat containerFormat = new ContainerFormat(Lists.newLinkedList(tc), entry.getKey(), entry.getValue());
            tunnelContainerMap.put(entry.getKey(), containerFormat);
            wr.add(entry.getKey(), entry.getValue());
            // Runs for the first tunnel that reaches it, and for later tunnels only while the
            // weight it picks up stays 1. It counts that tunnel's out tasks with status below
            // QUEUED; when the count is at least the weight, tunnel becomes null. Example: with
            // T1=1 then T2=3 in map order, both tunnels are checked, weight ends at 3, and later
            // tunnels skip the block.
            if (weight == 1 && !tc.isEmpty()) {
                //获取最小权重
                weight = entry.getValue();
                //查询该巷道未完成的出库任务
                List<WcsBaseOutTaskInfo> wcsBaseOutTaskInfo = wcsBaseOutTaskInfoMapper.selectList(new LambdaQueryWrapper<WcsBaseOutTaskInfo>().eq(WcsBaseOutTaskInfo::getTargetAreaNo, entry.getKey())
                        .lt(WcsBaseOutTaskInfo::getStatus, TaskOutStatus.QUEUED.getValue()));
                if (wcsBaseOutTaskInfo.size() < weight) {
                    continue;
                }

                tunnel = null;
            }
        }
        //按巷道号从大往小排序
        Map<String, ContainerFormat> sortedMap = tunnelContainerMap.entrySet().stream()
                .sorted(Entry.<String, ContainerFormat>comparingByKey(Comparator.reverseOrder())).collect(Collectors.toMap(Entry::getKey, Entry::getValue, (e1, e2) -> e1, LinkedHashMap::new));
        // 组建随机选择器
        SingleContainer sc = new SingleContainer(wr);
        // sc and gc share the same WeightRandom, so any change randomTunnel makes to wr through
        // one selector also affects draws in the other. Their tunnel maps stay separate.
        GroupContainer gc = new GroupContainer(wr);
        // Only non-empty lists are added, so each selector's containerCount starts as the total of
        // the lists it holds.
        for (Entry<String, ContainerFormat> entry : sortedMap.entrySet()) {
            if (entry.getValue().singleList.size() > 0) {
                sc.addTunnelGroup(entry.getKey(), entry.getValue().singleList);
            }
            if (entry.getValue().groupList.size() > 0) {
                gc.addTunnelGroup(entry.getKey(), entry.getValue().groupList);
            }
        }

        List<BaseContainerInfo> result = new ArrayList<>();

        // 总出库容器数量
        int need = num;
        // Example: num 5 gives pair 2 and single 1, so the first pass can take up to two groups
        // and the second pass one single.
        int pair = num / 2;
        int single = num % 2;


        // 随机出库两个一组的
        while (need > 0 && pair > 0 && !gc.isEmpty()) {
            // Each gc.pop yields both members of one group, ordered by row.
            result.addAll(gc.pop(tunnel));
            need -= 2;
            pair--;
        }
        if (need == 0) {
            return result;
        }
        // 随机出库一个一组的
        while (need > 0 && single > 0 && !sc.isEmpty()) {
            // Skipped for an even num, because single is then 0.
            result.add(sc.pop(tunnel));
            need--;
            single--;
        }
        if (need == 0) {
            return result;
        }

        // 将单个托盘组成2个一组出库
        while (need > 0 && pair > 0 && !sc.isEmpty()) {
            // Covers the pairs the group pass could not supply by taking singles two at a time;
            // --need stops after one container when only one is still needed. Example: num 5 with
            // one group and four singles: pass one gives 2 (need 3, pair 1), pass two gives 1
            // (need 2), and this pass gives 2 (need 0).
            result.add(sc.pop(tunnel));
            if (--need > 0) {
                result.add(sc.pop(tunnel));
                need--;
            }
            pair--;
        }
        // 单个托盘不足时，用分组的托盘补足
        while (need > 0 && pair > 0 && !gc.isEmpty()) {
            // Last resort once singles are exhausted. A group is popped whole, but its second
            // member is added only if still needed; an unused member has already left gc and is
            // not returned.
            List<BaseContainerInfo> pop = gc.pop(tunnel);
            result.add(pop.get(0));
            if (--need > 0) {
                result.add(pop.get(1));
                need--;
            }
            pair--;
        }
        // May hold fewer than num containers; outWarehouse compares the size against the request
        // and falls back to findPriority.
        return result;
    }

    /**
     * 随机一个容器
     */
    public static class SingleContainer extends TunnelContainer<BaseContainerInfo> {

        public SingleContainer(WeightRandom<String> wr) {
            super(wr);
        }

        /**
         * With no tunnel given, a weighted draw picks one. When the draw yields null, popSingle
         * falls back to the first tunnel list that still holds containers.
         */
        @Override
        public BaseContainerInfo pop(String tunnel) {
            if (StringUtils.isEmpty(tunnel)) {
                tunnel = randomTunnel();
            }
            return this.popSingle(tunnel);
        }

    }

    /**
     * 随机一组容器 2个容器一组
     */
    public static class GroupContainer extends TunnelContainer<List<BaseContainerInfo>> {

        public GroupContainer(WeightRandom<String> wr) {
            super(wr);
        }

        /**
         * Returns the two containers ordered by row, compared as integers parsed from the row
         * strings. Example: rows "10" and "9" return the row-9 container first. A non-numeric row
         * throws NumberFormatException.
         */
        @Override
        public List<BaseContainerInfo> pop(String tunnel) {
            if (StringUtils.isEmpty(tunnel)) {
                tunnel = randomTunnel();
            }
            // Both popSingle calls take consecutive heads of the same list. Group lists hold pairs
            // back to back with an even count, and the fallback picks the same first non-empty
            // list for both calls, so f and s come from one group as built by ContainerFormat.
            LinkedList<BaseContainerInfo> list = Lists.newLinkedList();
            BaseContainerInfo f = this.popSingle(tunnel);
            BaseContainerInfo s = this.popSingle(tunnel);
            // 按排号从小到大返回
            if (Integer.parseInt(f.getLocationRow()) < Integer.parseInt(s.getLocationRow())) {
                list.add(f);
                list.add(s);
            } else {
                list.add(s);
                list.add(f);
            }
            return list;
        }
    }

    /**
     * 随机出一个或者一组托盘
     *
     * @param <T>
     */
    @Data
    public static abstract class TunnelContainer<T> {
        private static final org.slf4j.Logger log = LoggerFactory.getLogger(TunnelContainer.class);
        /**
         * 随机出库选择器
         */
        WeightRandom<String> wr;
        /**
         * 按巷道分组的容器，key:tunnel, value:该巷道的出库容器
         */
        Map<String, LinkedList<BaseContainerInfo>> tunnelContainerMap;

        /**
         * 容器总数
         */
        private int containerCount = 0;


        /**
         * Each selector starts with its own empty tunnel map; only the WeightRandom is passed in
         * and shared.
         */
        public TunnelContainer(WeightRandom<String> wr) {
            this.wr = wr;
            tunnelContainerMap = new HashMap<>();
        }

        /**
         * 增加一个巷道的托盘数据
         *
         * @param tunnel
         * @param list
         */
        public void addTunnelGroup(String tunnel, LinkedList<BaseContainerInfo> list) {
            // containerCount must equal the total size of all mapped lists, because popSingle
            // relies on it to find a non-empty list whenever the count is positive.
            // findContainerByTunnelWeight adds each tunnel at most once, so put never replaces a
            // list that was already counted.
            tunnelContainerMap.put(tunnel, list);
            containerCount += list.size();
        }

        /**
         * Counts across all tunnels, so it stays false while any tunnel still has a container,
         * even if the drawn tunnel is empty.
         */
        public boolean isEmpty() {
            return containerCount == 0;
        }

        /**
         * 出一组数据
         *
         * @param tunnel
         * @return
         */
        public abstract T pop(String tunnel);

        /**
         * 出一个数据
         *
         * @param tunnel
         * @return
         */
        public BaseContainerInfo popSingle(String tunnel) {
            // The count covers all tunnels together; a tunnel that is null, missing from the map or
            // already empty falls back to the first tunnel that still has containers.
            if (isEmpty()) {
                // 无托盘
                log.warn("所有巷道不存在分组的空容器");
                return null;
            }
            LinkedList<BaseContainerInfo> list = tunnelContainerMap.get(tunnel);
            if (list == null || list.isEmpty()) {
                list = tunnelContainerMap.values().stream().filter(l -> l != null && !l.isEmpty()).findFirst().get();
            }
            // LinkedList.pop removes the head, and the count drops with it, which keeps the total
            // from addTunnelGroup in step.
            BaseContainerInfo pop = list.pop();
            containerCount--;
            return pop;
        }

        /**
         * 选择一个巷道
         *
         * @return
         */
        public String randomTunnel() {
            // Draws a tunnel from the shared selector by weight. A null draw is returned unchanged
            // and is handled by popSingle's fallback.
            String tunnel = wr.next();
            if (tunnel == null) {//无有效权重对象
                log.warn("无有效权重对象");
                return tunnel;
            }
            // A drawn tunnel with no containers left is removed from the map and null is returned,
            // so popSingle takes a tunnel that still has containers.
            if (!tunnelContainerMap.containsKey(tunnel) || tunnelContainerMap.get(tunnel) == null || tunnelContainerMap.get(tunnel).isEmpty()) {
                // 这个巷道没有托盘，权重置0后改由仍有托盘的巷道出库
                wr.add(tunnel, 0);
                tunnelContainerMap.remove(tunnel);
                return null;
            }
            return tunnel;
        }


    }

    /**
     * 一个巷道里托盘的分组数据
     */
    @Data
    @Deprecated
    public static class ContainerFormat {
        /**
         * Per-tunnel split used inside findContainerByTunnelWeight. groupList holds pairs back to
         * back and singleList holds the rest; weight mirrors the tunnel's entry in the weight map.
         */
        private String tunnel;
        /**
         * 出库权重
         */
        private int weight;
        /**
         * 这个巷道的所有托盘
         */
        LinkedList<BaseContainerInfo> source;
        /**
         * 完成分组的托盘，2个一组
         */
        LinkedList<BaseContainerInfo> groupList;
        /**
         * 单个的托盘
         */
        LinkedList<BaseContainerInfo> singleList;

        /**
         * Splits at construction time. source is sorted in place, and every container lands in
         * exactly one of groupList or singleList.
         */
        public ContainerFormat(LinkedList<BaseContainerInfo> s, String tunnel, int weight) {
            this.source = s;
            this.tunnel = tunnel;
            this.weight = weight;
            groupList = new LinkedList<>();
            singleList = new LinkedList<>();
            // 初始化时 按照同巷道同层同列、排不同2个一组进行分组，未能分组的放入单个集合
            initGroupAndSingle();
        }


        /**
         * 按照同巷道同层同列、排不同2个一组进行分组，未能分组的放入单个集合
         */
        private void initGroupAndSingle() {
            //核心 分组，排不同，层一样，列一样，巷道一样为一个组
            source.sort(Comparator.comparing(BaseContainerInfo::getTunnel)
                    .thenComparing(BaseContainerInfo::getLocationLayer)
                    .thenComparing(BaseContainerInfo::getLocationColumn));
            // Greedy pairing over indices: each unused container takes the first later unused one
            // that passes isGroup. The stable sort brings one tunnel, layer and column together
            // but leaves rows in their incoming order. Example: rows 1, 2, 1 at the same tunnel,
            // layer and column give one group (rows 1 and 2) and one single (the second row 1).
            Set<Integer> groupedContainer = new HashSet<>();
            for (int i = 0; i < source.size(); i++) {
                if (groupedContainer.contains(i)) {
                    continue;
                }
                boolean isGrouped = false;
                for (int j = i + 1; j < source.size(); j++) {
                    if (groupedContainer.contains(j)) continue;
                    if (isGroup(source.get(i), source.get(j))) {
                        // Adding j before i keeps the two members adjacent in groupList, which
                        // GroupContainer relies on when it pops two heads in a row.
                        groupList.add(source.get(j));
                        groupList.add(source.get(i));
                        groupedContainer.add(i);
                        groupedContainer.add(j);
                        isGrouped = true;
                        break;
                    }
                }
                if (!isGrouped) {
                    groupedContainer.add(i);
                    singleList.add(source.get(i));
                }
            }
        }

        /**
         * 核心 分组，排不同，层一样，列一样，巷道一样为一个组
         *
         * @param a
         * @param b
         * @return
         */
        private boolean isGroup(BaseContainerInfo a, BaseContainerInfo b) {
            // 巷道 列 层 必须一致，排不能一致，否则不是一个组
            if (a.getLocationRow().equals(b.getLocationRow())) {
                // ContainerFormat is a static nested class, so it cannot reach the enclosing
                // instance's isGroup and repeats the same four checks. Equal rows reject a pair
                // before anything else is compared.
                return false;
            }
            if (!a.getLocationLayer().equals(b.getLocationLayer())) {
                return false;
            }
            if (!a.getLocationColumn().equals(b.getLocationColumn())) {
                return false;
            }
            if (!a.getTunnel().equals(b.getTunnel())) {
                return false;
            }
            return true;
        }

    }

    /**
     * Deterministic selection, used for a single container and as the fallback. It pairs
     * containers in their given order, without sorting and adding i before j. It then takes whole
     * groups for num/2, fills the rest from singles, and finally from the remaining group members.
     */
    private List<BaseContainerInfo> findPriority(List<BaseContainerInfo> baseContainerInfoList, int num) {
        List<BaseContainerInfo> groupList = new ArrayList<>();
        List<BaseContainerInfo> singleList = new ArrayList<>();
        List<BaseContainerInfo> resultList = new ArrayList<>();

        // 分组找同一巷道，同一列，同一层，不同的排
        Set<Integer> groupedIndices = new HashSet<>();
        int size = baseContainerInfoList.size();

        for (int i = 0; i < size; i++) {
            if (groupedIndices.contains(i)) continue; // 已经分组则跳过

            boolean isGrouped = false;
            for (int j = i + 1; j < size; j++) {
                if (groupedIndices.contains(j)) continue;
                if (isGroup(baseContainerInfoList.get(i), baseContainerInfoList.get(j))) {
                    groupList.add(baseContainerInfoList.get(i));
                    groupList.add(baseContainerInfoList.get(j));
                    groupedIndices.add(i);
                    groupedIndices.add(j);
                    isGrouped = true;
                    break;
                }
            }
            if (!isGrouped) {
                singleList.add(baseContainerInfoList.get(i)); // 收集单个
            }
        }

        // pairsToTake counts containers, not pairs. Example: num 3 with 6 grouped containers gives
        // pairsNeeded 1 and pairsToTake min(2, 6) = 2, so the first group is taken whole.
        int pairsNeeded = num / 2;
        // 取组 优先拿组 如果num是奇数 单出来一个
        int pairsToTake = Math.min(pairsNeeded * 2, groupList.size());
        resultList.addAll(groupList.subList(0, pairsToTake));

        // 组不够或num为奇数时，用单个补足
        int remainingNeeded = num - resultList.size();
        // Example: for num 1, pairsToTake is 0, so the first single is used, or the first grouped
        // container when there are no singles.
        if (remainingNeeded > 0) {
            if (!singleList.isEmpty() && singleList.size() >= remainingNeeded) {
                resultList.addAll(singleList.subList(0, remainingNeeded));
                remainingNeeded = 0; // 满足需求
            } else if (!singleList.isEmpty()) {
                // 如果单个不足，取所有单个，并更新剩余需求量
                resultList.addAll(singleList);
                remainingNeeded -= singleList.size();
            }

            // 如果还有剩余需求量，从分组的剩余资源中取
            if (remainingNeeded > 0 && pairsToTake + remainingNeeded <= groupList.size()) {
                resultList.addAll(groupList.subList(pairsToTake, pairsToTake + remainingNeeded));
            } else if (remainingNeeded > 0) {
                // 分组资源不足，直接取剩余的全部分组资源
                int extraNeeded = Math.min(remainingNeeded, groupList.size() - pairsToTake);
                // Example: num 5 with 4 grouped and no single containers. pairsToTake = min(4, 4)
                // = 4 and one more is needed; there are no singles, and 4 + 1 exceeds 4, so
                // extraNeeded = min(1, 0) = 0 and 4 containers come back.
                if (extraNeeded > 0)
                    resultList.addAll(groupList.subList(pairsToTake, pairsToTake + extraNeeded));
            }
        }
        // Caps the result at num; subList returns a view of resultList.
        if (resultList.size() > num) {
            log.error("空托盘出库找库存异常，要{}个，返回：{}", num, resultList.size());
            resultList = resultList.subList(0, num);
        }
        return resultList;
    }


    /**
     * Dry run of the selection. It applies the same checks as outWarehouse, then runs
     * findContainerByTunnelWeight with weights in HashMap order. The chosen containers are printed
     * to standard output, nothing is written, and null is returned.
     */
    @Transactional
    @Override
    public AjaxResult outWarehouseTest(EmptyContainerOut eco) {
        log.info("空托盘出库接收到参数：" + JSON.toJSONString(eco));
        // Refreshes the static tunnelList before the count below reads it.
        updateTunnelList();
        //判断对应工位是否存在
        if (baseStationMapper.selectCount(new LambdaQueryWrapper<BaseStation>().eq(BaseStation::getStationNo, eco.getStationNo())) == 0) {
            log.error("空托盘出库请求，请求失败，对应工位号不存在");
            return AjaxResult.error("请求失败，对应工位号不存在");
        }
        // getNum is unboxed here, so it must be non-null.
        if (eco.getNum() <= 0) {
            log.error("空托盘出库请求，请求失败，请求数量不正确");
            return AjaxResult.error("空托盘出库请求，请求失败，请求数量不正确");
        }
        // tunnelList here is the static field, because the local of the same name is declared only
        // further down. The count therefore uses the tunnels loaded by updateTunnelList, while
        // selection uses getUsableTunnelList.
        Long num = baseContainerInfoMapper.selectCount(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getSpecifications, eco.getEmptyContainerType())
                .in(BaseContainerInfo::getTunnel, tunnelList)
                .eq(BaseContainerInfo::getLockState, 0)
                .eq(BaseContainerInfo::getInOutState, 6)
                .eq(BaseContainerInfo::getLocation, 0));
        if (num == 0) {
            log.error("空托盘出库请求，请求失败，空盘类型不存在或者数量为0");
            return AjaxResult.error("请求失败，空盘类型不存在或者数量为0");
        }
        if (num < eco.getNum()) {
            log.error("空托盘出库请求，请求失败，仓库空盘类型不满足所需数量");
            return AjaxResult.error("请求失败，仓库空盘类型不满足所需数量");
        }
//        首先获取可用的通道列表，如果没有通道可用，该请求失败。
        List<String> tunnelList = baseContainerInfoMapper.getUsableTunnelList();
        if (tunnelList.isEmpty()) {
            log.error("空托盘出库请求，请求失败，没有可用巷道");
            return AjaxResult.error("请求失败，没有可用巷道");
        }
//        按通道，层找出所有符合容器类型且未锁定、不在任务中且可用的空容器。
        List<BaseContainerInfo> emptySpeNumList = baseContainerInfoMapper.getEmptySpeList(eco.getEmptyContainerType(), tunnelList);

        // A HashMap gives no defined tunnel order, and that order decides which tunnel reaches the
        // weight block in findContainerByTunnelWeight first.
        Map<String, Integer> tunnelMap = new HashMap<>();
        for (String tunnel : tunnelList) {
            //找到工位对应巷道的权重 默认0
            Integer weight = wcsBaseStationTunnelMapper.queryStationNumByTunnel(tunnel);
            tunnelMap.put(tunnel, weight == null ? 0 : weight);
        }
        emptySpeNumList = findContainerByTunnelWeight(eco.getNum(), emptySpeNumList, tunnelMap);
        for (BaseContainerInfo b:emptySpeNumList){
            System.out.println(b.getLocationRow()+"  "+b.getLocationColumn()+"  "+b.getLocationLayer()+" "+b.getTunnel());
        }
        return null;
    }

    /**
     * Creates out tasks only when no out task has status WAIT_IN and no in task of the PDRK order
     * type is unfinished. Validation failures return an error before any write. Failures after
     * tasks are inserted mark the transaction rollback-only and return an error, so the batch's
     * inserts and updates are undone.
     */
    @Override
    @Transactional
    public AjaxResult outWarehouse(EmptyContainerOut eco) {
        long waitCount = wcsBaseOutTaskInfoService.count(new LambdaQueryWrapper<WcsBaseOutTaskInfo>()
                .eq(WcsBaseOutTaskInfo::getStatus,
                        TaskOutStatus.WAIT_IN.getValue()));
        long inCount = wcsBaseInTaskInfoService.count(
                new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                        .eq(WcsBaseInTaskInfo::getUpperOrderType, WcsOrderInType.PDRK.getDesc())
                        .ne(WcsBaseInTaskInfo::getStatus, TaskInStatus.DONE.getValue())
        );
        if (waitCount == 0L && inCount == 0L) {
            log.info("空托盘出库接收到参数：" + JSON.toJSONString(eco));
            updateTunnelList();
            //判断对应工位是否存在
            if (baseStationMapper.selectCount(new LambdaQueryWrapper<BaseStation>().eq(BaseStation::getStationNo, eco.getStationNo())) == 0) {
                log.error("空托盘出库请求，请求失败，对应工位号不存在");
                return AjaxResult.error("请求失败，对应工位号不存在");
            }
            if (eco.getNum() <= 0) {
                log.error("空托盘出库请求，请求失败，请求数量不正确");
                return AjaxResult.error("空托盘出库请求，请求失败，请求数量不正确");
            }
            // As in outWarehouseTest, this count reads the static tunnelList, because the local
            // list is declared later.
            Long num = baseContainerInfoMapper.selectCount(new LambdaQueryWrapper<BaseContainerInfo>()
                    .eq(BaseContainerInfo::getSpecifications, eco.getEmptyContainerType())
                    .in(BaseContainerInfo::getTunnel, tunnelList)
                    .eq(BaseContainerInfo::getLockState, 0)
                    .eq(BaseContainerInfo::getInOutState, 6)
                    .eq(BaseContainerInfo::getLocation, 0));
            if (num == 0) {
                log.error("空托盘出库请求，请求失败，空盘类型不存在或者数量为0");
                return AjaxResult.error("请求失败，空盘类型不存在或者数量为0");
            }
            if (num < eco.getNum()) {
                log.error("空托盘出库请求，请求失败，仓库空盘类型不满足所需数量");
                return AjaxResult.error("请求失败，仓库空盘类型不满足所需数量");
            }
//        首先获取可用的通道列表，如果没有通道可用，该请求失败。
            List<String> tunnelList = baseContainerInfoMapper.getUsableTunnelList();
            if (tunnelList.isEmpty()) {
                log.error("空托盘出库请求，请求失败，没有可用巷道");
                return AjaxResult.error("请求失败，没有可用巷道");
            }
//        按通道，层找出所有符合容器类型且未锁定、不在任务中且可用的空容器。
            List<BaseContainerInfo> emptySpeNumList = baseContainerInfoMapper.getEmptySpeList(eco.getEmptyContainerType(), tunnelList);

            // Keeps the full candidate list, so findPriority can rerun on it after emptySpeNumList
            // is reassigned.
            List<BaseContainerInfo> copyList = new ArrayList<>();
            copyList.addAll(emptySpeNumList);
            Map<String, Integer> tunnelMap = new LinkedHashMap<>();
            for (String tunnel : tunnelList) {
                //找到工位对应巷道的权重 默认0
                Integer weight = wcsBaseStationTunnelMapper.queryStationNumByTunnel(tunnel);
                tunnelMap.put(tunnel, weight == null ? 0 : weight);
            }
            // Orders tunnels by ascending weight. This order decides which tunnel
            // findContainerByTunnelWeight checks first in its weight block, while its selectors
            // regroup tunnels by descending name.
            Map<String, Integer> sortedMap = tunnelMap.entrySet().stream()
                    .sorted(Entry.comparingByValue()) // 按权重大小排序
                    .collect(Collectors.toMap(
                            Map.Entry::getKey,
                            Map.Entry::getValue,
                            (e1, e2) -> e1,  // 合并策略（此处不处理冲突）
                            LinkedHashMap::new  // 保持有序
                    ));
            if (eco.getNum() == 1) {
                //只出一个时，直接按分组优先查找
                emptySpeNumList = findPriority(copyList, eco.getNum());
            } else {
                //核心 按巷道权重查找库存，先出2个一组的，再出单个的，不够时互相补足
                emptySpeNumList = findContainerByTunnelWeight(eco.getNum(), emptySpeNumList, sortedMap);
            }
            // 找到的数量与请求数量不一致时，改用旧版查找
            if (!eco.getNum().equals(emptySpeNumList.size())) {
                // Any size mismatch, short or long, reruns the deterministic selection on the
                // copy. Its result is used as is, and tasks are created for whatever it returns.
                emptySpeNumList = findPriority(copyList, eco.getNum());
                log.error("新版空托盘出库有问题，启用旧版本空托盘出库！");
            }


            //多条出库时 使用此 taskCode
            List<WcsBaseOutTaskInfo> wcsBaseOutTaskInfosList = new ArrayList<>();
            // One code for the whole batch, built from the current time in milliseconds; it also
            // forms the Redis key below.
            String taskCode = "eo_" + System.currentTimeMillis();
            for (BaseContainerInfo esp : emptySpeNumList) {
                //查询容器所在货位
                BaseLocation sourceLocation = baseLocationService.getBaseMapper()
                        .selectOne(new LambdaQueryWrapper<BaseLocation>()
                                .eq(BaseLocation::getId, esp.getLocationId()));
                //源位置是空的，说明点位信息对应不上
                if (sourceLocation == null) {
                    log.error("空托盘出库，获取空托盘位置失败！");
                    // Returning normally would commit. Marking the transaction rollback-only makes
                    // it undo the tasks and container updates already written for this batch.
                    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                    return AjaxResult.error("获取空托盘位置失败，请检查容器货位是否异常！ 货位ID：{}", esp.getLocationId());
                }
                //1 创建堆垛机出库任务，由堆垛机 具体实现
                WcsBaseOutTaskInfo wcsBaseOutTaskInfo = new WcsBaseOutTaskInfo();
                wcsBaseOutTaskInfo.setStatus(TaskOutStatus.INIT.getValue());
                wcsBaseOutTaskInfo.setTaskCode(taskCode);
                wcsBaseOutTaskInfo.setContainerId(String.valueOf(esp.getId()));
                wcsBaseOutTaskInfo.setSouce(esp.getEndPosition());
                wcsBaseOutTaskInfo.setBoxId(esp.getBoxId());
                try {
                    wcsBaseOutTaskInfo.setCreateBy(SecurityUtils.getUsername());
                } catch (Exception e) {
                    wcsBaseOutTaskInfo.setCreateBy("系统内部调用获取不到用户名");
                }
                //巷道
                wcsBaseOutTaskInfo.setTargetAreaNo(esp.getTunnel());
                // Layer, column and row come from the location record through Integer.valueOf, so
                // a non-numeric value throws a runtime exception and the transaction rolls back.
                wcsBaseOutTaskInfo.setFormLayer(Integer.valueOf(sourceLocation.getLocationLayer()));
                wcsBaseOutTaskInfo.setFormColumn(Integer.valueOf(sourceLocation.getLocationColumn()));
                wcsBaseOutTaskInfo.setFromRow(Integer.valueOf(sourceLocation.getLocationRow()));

                wcsBaseOutTaskInfo.setCreateTime(new Date());
                //编码    库区，弄成固定
                wcsBaseOutTaskInfo.setBigLocation("X");
                //产品相关信息
                wcsBaseOutTaskInfo.setProductCode(esp.getProductCode());
                wcsBaseOutTaskInfo.setProductName(esp.getProductName());
                wcsBaseOutTaskInfo.setProductNum(esp.getProductNum());
                //箱数 固定1箱
                wcsBaseOutTaskInfo.setProductCase(1);
                //件数 固定1件
                wcsBaseOutTaskInfo.setProductPiece(1);
                //上游单据信息，固定值
                wcsBaseOutTaskInfo.setUpperOrderNo("1");
                wcsBaseOutTaskInfo.setUpperOrderLineId(1);
                wcsBaseOutTaskInfo.setUpperOrderType("空托盘出库");

                //优先级
                wcsBaseOutTaskInfo.setPriority(1L);

                wcsBaseOutTaskInfo.setUpdateTime(new Date());

                wcsBaseOutTaskInfo.setSpecifications(eco.getEmptyContainerType());
                wcsBaseOutTaskInfo.setTaskStation(eco.getStationNo());

                wcsBaseOutTaskInfo.setIsExecute(false);
                try {
                    wcsBaseOutTaskInfo.setCreateBy(SecurityUtils.getUsername());
                } catch (Exception e) {
                    wcsBaseOutTaskInfo.setCreateBy("系统内部调用");
                    log.error("空托盘出库，设置创建人失败，堆垛机任务创建时间" + new Date());
                }
                // insert fills the generated id into wcsBaseOutTaskInfo; setTaskId below and the
                // priority pass rely on that id.
                wcsBaseOutTaskInfoMapper.insert(wcsBaseOutTaskInfo);
                wcsBaseOutTaskInfosList.add(wcsBaseOutTaskInfo);

                esp.setLockState(LockStateEnums.NORMAL.getValue());
                //出库待出库
                esp.setInOutState(InOutContainerEnums.WAIT_OUT.getValue());
                esp.setLocation(0);
                esp.setOnlockOutQuantity(1L);
                esp.setPriority(1L);
                esp.setUpdateTime(new Date());
                // Links the container to its task; the priority pass later finds each container
                // again through this taskId.
                esp.setTaskId(wcsBaseOutTaskInfo.getId());
                //锁定容器
                esp.setLockState(1);
                baseContainerInfoMapper.updateById(esp);

                //将任务ID 绑定到容器上后，预占WMS中对应的库存
                StockLot stockLot;
                try {
                    stockLot = stockLotMapper.queryBoxIdStock(esp.getBoxId());
                } catch (Exception e) {
                    log.error("空托盘出库，查询wms时有误，请检查wms库存，查询容器号：" + esp.getBoxId());
                    // Any exception from the WMS lookup becomes an error response after the
                    // transaction is marked rollback-only, so the batch is undone.
                    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                    return AjaxResult.error("空托盘出库，查询wms时有误，请检查wms库存，查询容器号：" + esp.getBoxId());
                }
                if (stockLot == null) {
                    log.error("空托盘出库，进行wms预占时失败，查询boxId：" + esp.getBoxId());
                    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                    return AjaxResult.error("空托盘出库，进行wms预占时失败，查询boxId：" + esp.getBoxId());
                }
                // Reserves one unit on the stock row of this box.
                stockLot.setOnlockOutQuantity(new BigDecimal(1));
                int i = stockLotMapper.updateById(stockLot);
                log.info("空托盘出库，占用WMS库存表信息，stockLot id " + stockLot + "  更新条数：" + i);
            }
            // Tasks are inserted with isExecute false and switched to true only after the loop has
            // locked and reserved every container without an early return.
            for (WcsBaseOutTaskInfo wcsBaseOutTaskInfo : wcsBaseOutTaskInfosList) {
                wcsBaseOutTaskInfo.setIsExecute(true);
                wcsBaseOutTaskInfoMapper.updateById(wcsBaseOutTaskInfo);
            }

            //修改空托容器优先级
            List<WcsBaseOutTaskInfo> wbList = getAndSortTasks(wcsBaseOutTaskInfosList.stream().map(WcsBaseOutTaskInfo::getId).collect(Collectors.toList()));

            // The priority base comes from the highest-id station row: (101 - p) * 1000, with p
            // taken as 100 when null. Example: p 1 gives 100000, so containers get 99999, 99998,
            // and so on in sorted task order. p 100 gives 1000, and with no station row the base
            // is 0 and the values go negative.
            List<BaseStation> baseStationList = baseStationMapper.selectList(new LambdaQueryWrapper<BaseStation>().eq(BaseStation::getStationNo, eco.getStationNo()).orderByDesc(BaseStation::getId).last("limit 1"));
            long priority = 0L;
            if (!baseStationList.isEmpty()) {
                Integer p = baseStationList.get(0).getPriority();
                p = p == null ? 100 : p;
                priority = 101 - p;
                priority *= 1000L;
            }
            //按排序结果依次递减容器优先级
            for (int i = 0; i < wbList.size(); i++) {
                // selectOne expects exactly one container per task id, which setTaskId above
                // provides.
                BaseContainerInfo baseContainerInfo = baseContainerInfoMapper.selectOne(new LambdaQueryWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getTaskId, wbList.get(i).getId())
                );
                baseContainerInfo.setPriority(priority -= 1);
                baseContainerInfoMapper.updateById(baseContainerInfo);
            }
            try {
                //缓存任务编码对应的工位
                TaskCodeMapStation taskCodeMapStation = new TaskCodeMapStation();
                taskCodeMapStation.setTaskCode(taskCode);
                taskCodeMapStation.setIndex(0);
                BaseStation bs = baseStationMapper.selectOne(new LambdaQueryWrapper<BaseStation>()
                        .eq(BaseStation::getStationNo, eco.getStationNo()).orderByDesc(BaseStation::getId).last("limit 1"));
                List<BaseStation> baseStations = new ArrayList<>();
                //工位分组不为0时，查询同组启用的工位，否则只用当前工位
                if (bs != null && bs.getStationGroup() != null && !bs.getStationGroup().equals("0")) {
                    // Lists only enabled stations (status 1) of the same group. A group of null or
                    // "0" leaves the list empty, so only the requesting station is cached.
                    baseStations = baseStationMapper.selectList(new LambdaQueryWrapper<BaseStation>()
                            .eq(BaseStation::getStatus, 1)
                            .eq(BaseStation::getStationGroup, bs.getStationGroup()));
                }
                //按code去重
                baseStations = baseStations.stream().collect(Collectors.toMap(
                        BaseStation::getStationCode,
                        baseStation -> baseStation,
                        (existing, replacement) -> existing
                )).values().stream().collect(Collectors.toList());

                // After de-duplication by stationCode, with the first entry kept, the list follows
                // HashMap value order rather than query order. An empty list falls back to the
                // requesting station alone.
                if (baseStations.isEmpty()) {
                    taskCodeMapStation.setStationList(Collections.singletonList(eco.getStationNo()));
                } else {
                    taskCodeMapStation.setStationList(baseStations.stream().map(BaseStation::getStationNo).collect(Collectors.toList()));
                }
                // Cached for one day under the prefix plus taskCode, with index starting at 0.
                redisCache.setCacheObject(RedisPrefix.OUT_TASK_CODE_PREFIX_ALLOT_STATION.getPrefix() + taskCode, taskCodeMapStation, 1, TimeUnit.DAYS);
            } catch (Exception e) {
                // Cache errors are only logged, so the tasks stay created even when the station
                // mapping is not cached.
                log.error(e.getMessage(), e);
            }

            List<Long> collect = wcsBaseOutTaskInfosList.stream().map(WcsBaseOutTaskInfo::getId).collect(Collectors.toList());
            // Both branches return a list of task ids; a single id is wrapped with singletonList.
            if (collect.size() == 1) {
                return AjaxResult.success("出库任务下发成功！", Collections.singletonList(collect.get(0)));
            }
            return AjaxResult.success("出库任务下发成功！", collect);
        } else {
            return AjaxResult.error("目前有盘点任务，无法下发出库作业");
        }
    }

    /**
     * Issues out tasks for the containers matched by a box code instead of choosing by weight. The
     * number of tasks equals the rows getAssignEmptySpeNumList returns, not eco.getNum, which is
     * only validated. Failures throw RuntimeException, and Spring's default rule rolls the
     * transaction back for runtime exceptions.
     */
    @Override
    @Transactional
    public AjaxResult outWarehouseByBoxId(EmptyContainerOut eco) {


        if (eco.getBoxId() == null || eco.getBoxId().isEmpty()) {
            log.error("空托盘出库请求，请求失败，对应容器编码不存在");
            return AjaxResult.error("空托盘出库请求，请求失败，对应容器编码不存在");
        }

        if (baseStationMapper.selectCount(new LambdaQueryWrapper<BaseStation>().eq(BaseStation::getStationNo, eco.getStationNo())) == 0) {
            log.error("空托盘出库请求，请求失败，对应工位号不存在");
            return AjaxResult.error("请求失败，对应工位号不存在");
        }

        if (eco.getNum() <= 0) {
            log.error("空托盘出库请求，请求失败，请求数量不正确");
            return AjaxResult.error("空托盘出库请求，请求失败，请求数量不正确");
        }
        // Unlike outWarehouse, this count has no tunnel filter.
        Long num = baseContainerInfoMapper.selectCount(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getSpecifications, eco.getEmptyContainerType())
                .eq(BaseContainerInfo::getLockState, 0)
                .eq(BaseContainerInfo::getInOutState, 6)
                .eq(BaseContainerInfo::getLocation, 0));
        if (num == 0) {
            log.error("空托盘出库请求，请求失败，空盘类型不存在或者数量为0");
            return AjaxResult.error("请求失败，空盘类型不存在或者数量为0");
        }
        if (num < eco.getNum()) {
            log.error("空托盘出库请求，请求失败，仓库空盘类型不满足所需数量");
            return AjaxResult.error("请求失败，仓库空盘类型不满足所需数量");
        }
//        首先获取可用的通道列表，如果没有通道可用，该请求失败。
        List<String> tunnelList = baseContainerInfoMapper.getUsableTunnelList();
        if (tunnelList.size() == 0) {
            log.error("空托盘出库请求，请求失败，没有可用巷道");
            return AjaxResult.error("请求失败，没有可用巷道");
        }
        //按容器编码查找指定的空托盘
        List<BaseContainerInfo> emptySpeNumList = new ArrayList<>();
        try {
            // A mapper exception is printed and rethrown, so the real failure reaches the caller.
            emptySpeNumList = baseContainerInfoMapper.getAssignEmptySpeNumList(eco.getBoxId(), 1, tunnelList);
        }catch (Exception e){
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        if(emptySpeNumList.isEmpty()){
            log.error("对应规格空推盘数量为0！");
            // No matching container throws instead of returning an error response.
            throw new RuntimeException("对应规格空推盘数量为0！");
        }

        //多条出库时 使用此 taskCode
        List<WcsBaseOutTaskInfo> wcsBaseOutTaskInfosList = new ArrayList<>();
        // The zeo_ prefix separates these codes from the eo_ codes that outWarehouse creates.
        String taskCode = "zeo_" + System.currentTimeMillis();
        for (BaseContainerInfo esp : emptySpeNumList) {
            //查询容器所在货位
            BaseLocation sourceLocation = baseLocationService.getBaseMapper()
                    .selectOne(new LambdaQueryWrapper<BaseLocation>()
                            .eq(BaseLocation::getId, esp.getLocationId()));
            //源位置是空的，说明点位信息对应不上
            if (sourceLocation == null) {
                log.error("空托盘出库，货物空托盘位置失败！");
                // Throwing here rolls back the tasks and containers already written in this call.
                throw new RuntimeException("货物空托盘位置失败！");
            }
            //1 创建堆垛机出库任务，由堆垛机 具体实现
            WcsBaseOutTaskInfo wcsBaseOutTaskInfo = new WcsBaseOutTaskInfo();
            wcsBaseOutTaskInfo.setStatus(TaskOutStatus.INIT.getValue());
            wcsBaseOutTaskInfo.setTaskCode(taskCode);
            wcsBaseOutTaskInfo.setContainerId(String.valueOf(esp.getId()));
            wcsBaseOutTaskInfo.setSouce(esp.getEndPosition());
            wcsBaseOutTaskInfo.setBoxId(esp.getBoxId());
            try {
                wcsBaseOutTaskInfo.setCreateBy(SecurityUtils.getUsername());
            } catch (Exception e) {
                wcsBaseOutTaskInfo.setCreateBy("系统内部调用，获取不到用户名");
            }
            //巷道
            wcsBaseOutTaskInfo.setTargetAreaNo(esp.getTunnel());
            wcsBaseOutTaskInfo.setFormLayer(Integer.valueOf(sourceLocation.getLocationLayer()));
            wcsBaseOutTaskInfo.setFormColumn(Integer.valueOf(sourceLocation.getLocationColumn()));
            wcsBaseOutTaskInfo.setFromRow(Integer.valueOf(sourceLocation.getLocationRow()));

            wcsBaseOutTaskInfo.setCreateTime(new Date());
            //编码    库区，弄成固定
            wcsBaseOutTaskInfo.setBigLocation("X");
            //产品相关信息
            wcsBaseOutTaskInfo.setProductCode(esp.getProductCode());
            wcsBaseOutTaskInfo.setProductName(esp.getProductName());
            wcsBaseOutTaskInfo.setProductNum(esp.getProductNum());
            //箱数 固定1箱
            wcsBaseOutTaskInfo.setProductCase(1);
            //件数 固定1件
            wcsBaseOutTaskInfo.setProductPiece(1);
            //上游单据信息，固定值
            wcsBaseOutTaskInfo.setUpperOrderNo("6");
            wcsBaseOutTaskInfo.setUpperOrderLineId(6);
            wcsBaseOutTaskInfo.setUpperOrderType("空托盘出库");

            //优先级
            wcsBaseOutTaskInfo.setPriority(6L);

            wcsBaseOutTaskInfo.setUpdateTime(new Date());

            wcsBaseOutTaskInfo.setSpecifications(eco.getEmptyContainerType());
            wcsBaseOutTaskInfo.setTaskStation(eco.getStationNo());

            wcsBaseOutTaskInfo.setIsExecute(false);
            try {
                wcsBaseOutTaskInfo.setCreateBy(SecurityUtils.getUsername());
            } catch (Exception e) {
                wcsBaseOutTaskInfo.setCreateBy("系统内部调用，获取不到用户名");
            }
            wcsBaseOutTaskInfoMapper.insert(wcsBaseOutTaskInfo);
            wcsBaseOutTaskInfosList.add(wcsBaseOutTaskInfo);

            esp.setLockState(LockStateEnums.NORMAL.getValue());
            //出库待出库
            esp.setInOutState(InOutContainerEnums.WAIT_OUT.getValue());
            esp.setLocation(0);
            esp.setOnlockOutQuantity(1L);
            // This value is overwritten by the priority pass below, which runs for every task in
            // the batch.
            esp.setPriority(6L);
            esp.setUpdateTime(new Date());
            esp.setTaskId(wcsBaseOutTaskInfo.getId());
            //锁定容器
            esp.setLockState(1);
            baseContainerInfoMapper.updateById(esp);

            //将任务ID 绑定到容器上后，预占WMS中对应的库存
            StockLot stockLot = stockLotMapper.queryBoxIdStock(esp.getBoxId());
            // A missing stock row throws, so everything written in this call is rolled back.
            if (stockLot == null) {
                log.error("空托盘出库，进行wms预占时失败，查询boxId：" + esp.getBoxId());
                throw new RuntimeException("空托盘出库，进行wms预占时失败，查询boxId：" + esp.getBoxId());
            }
            stockLot.setOnlockOutQuantity(new BigDecimal(1));
            int i = stockLotMapper.updateById(stockLot);
            log.info("空托盘出库，占用WMS库存表信息，stockLot id " + stockLot + "  更新条数：" + i);
        }
        for (WcsBaseOutTaskInfo wcsBaseOutTaskInfo : wcsBaseOutTaskInfosList) {
            wcsBaseOutTaskInfo.setIsExecute(true);
            wcsBaseOutTaskInfoMapper.updateById(wcsBaseOutTaskInfo);
        }

        //修改空托容器优先级
        List<WcsBaseOutTaskInfo> wbList = getAndSortTasks(wcsBaseOutTaskInfosList.stream().map(WcsBaseOutTaskInfo::getId).collect(Collectors.toList()));
        //按排序结果依次递减容器优先级
        long priority = 0L;
        // There is no station priority here: the base is 0, so containers get -1, -2, and so on in
        // getAndSortTasks order.
        for (int i = 0; i < wbList.size(); i++) {
            BaseContainerInfo baseContainerInfo = baseContainerInfoMapper.selectOne(new LambdaQueryWrapper<BaseContainerInfo>()
                    .eq(BaseContainerInfo::getTaskId, wbList.get(i).getId())
            );
            baseContainerInfo.setPriority(priority -= 1);
            baseContainerInfoMapper.updateById(baseContainerInfo);
        }
        List<Long> collect = wcsBaseOutTaskInfosList.stream().map(WcsBaseOutTaskInfo::getId).collect(Collectors.toList());
        //缓存任务编码对应的工位
        TaskCodeMapStation taskCodeMapStation = new TaskCodeMapStation();
        taskCodeMapStation.setTaskCode(taskCode);
        taskCodeMapStation.setIndex(0);
        taskCodeMapStation.setStationList(Collections.singletonList(eco.getStationNo()));
        // Only the requesting station is cached. This write is outside any try, so a failure here
        // escapes the method after all tasks were created.
        redisCache.setCacheObject(RedisPrefix.OUT_TASK_CODE_PREFIX_ALLOT_STATION.getPrefix() + taskCode, taskCodeMapStation, 1, TimeUnit.DAYS);
        return AjaxResult.success("出库任务下发成功！", collect);
    }
}
