/*
 * Picks stock for an outbound request in two ways, using a tunnel list loaded once at class
 * initialization. chooseTunnel walks the tunnels in a round-robin shared by all callers and takes
 * matching containers until their summed quantity covers the request. chooseBaseContainerInfo
 * searches every subset of the queried containers for the smallest total extent that still reaches
 * the requested amount. Both read stock through allocateOutLaneway, and chooseOne's static index
 * carries the rotation from one call to the next.
 */
package com.melrelia.wcs.stacker.strategy.outlocation;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.bo.WcsReserveOutTaskBo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.WcsBaseTunnelOutLockEnum;
import com.melrelia.wcs.enums.WcsBaseTunnelStateEnum;
import com.melrelia.wcs.mapper.BaseContainerInfoMapper;
import com.melrelia.wcs.mapper.WcsBaseTunnelMapper;
import com.melrelia.wcs.service.IBaseLocationService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 批量/连续 出库
 */
@Component
public class ChooseOutLocationBatchQueueCleanUp extends ChooseOutLocation {

    private static final Logger log = LoggerFactory.getLogger(ChooseOutLocationBatchQueueCleanUp.class);

    @Autowired
    private BaseContainerInfoMapper baseContainerInfoMapper;

    @Autowired
    private IBaseLocationService baseLocationService;
    /**
     * Shared rotation position for chooseOne; it is never reset, so each call continues where the
     * previous one stopped, across all instances and threads.
     */
    static int index = 0;

    //拿到基础表信息，状态启用且允许出库的巷道
    public static List<String> tunnelList = SpringUtils.getBean(WcsBaseTunnelMapper.class).selectList(new LambdaQueryWrapper<WcsBaseTunnel>()
            .eq(WcsBaseTunnel::getState, WcsBaseTunnelStateEnum.YES.getValue())
            .eq(WcsBaseTunnel::getOutLock, WcsBaseTunnelOutLockEnum.YES.getValue())//允许出库
    ).stream().map(WcsBaseTunnel::getTunnel).collect(Collectors.toList());

    static {
        // Runs once when the class is loaded; tunnelList is not reloaded anywhere in this class,
        // so later changes to tunnel state or out-lock are not picked up here.
        log.info("初始化出库巷道--->"+tunnelList);
    }

    @Override
    public List<BaseLocation> chooseTunnel(WcsReserveOutTaskBo bo) {
        String lotno = bo.getLotno();
        String productCode = bo.getProductCode();
        BigDecimal productExtent = bo.getExtent();
        //已经备货的数量之和
        long requestedNum = 0L;
        //存储被选库位的集合
        List<BaseLocation> locationList = new ArrayList<>();
        //根据实际出库巷道，查找库存
        List<BaseContainerInfo> baseContainerInfos = baseContainerInfoMapper.allocateOutLaneway(bo);
        // stopFlag is set only once requestedNum reaches bo's productNum; passes caps the loop at
        // tunnelList.size() rounds.
        boolean stopFlag = false;
        int passes = 0;
        Set<String> visitedTunnels = new HashSet<>();
        // The loop ends when the requested quantity is reached or every tunnel in the rotation
        // has had one pass. Each pass takes the next tunnel in the rotation.
        do {
            //从巷道中按顺序轮询巷道编号
            String tunnel = chooseOne(tunnelList);
            // continue inside a do-while still evaluates the loop condition, so a skipped tunnel
            // uses up a pass; since the picks come from consecutive rotation positions, a repeat
            // only arises when the list holds the same tunnel twice.
            if (!visitedTunnels.add(tunnel)) {
                continue;
            }
            //本次轮询的巷道下挂的库存信息
            List<BaseContainerInfo> tunnelContainerInfos = baseContainerInfos.stream().filter(x -> x.getTunnel().equals(tunnel)).collect(Collectors.toList());
            //遍历本次轮询的巷道
            for (BaseContainerInfo containerInfo : tunnelContainerInfos) {
                // With a lot number, a container is skipped when it is too short, from another
                // lot, or of another product.
                if (lotno != null) {
                    //如果码垛箱长度小于产品长度或码垛箱的批号和产品批号对应不上，或产品编码对应不上，就跳过
                    if (containerInfo.getExtent().compareTo(productExtent) < 0 || !containerInfo.getLotno().equals(lotno)
                            || !containerInfo.getProductCode().equals(productCode)) {
                        continue;
                    }
                    //存储被选中的库位
                    BaseLocation location = baseLocationService.getById(containerInfo.getLocationId());
                    // Each accepted container costs one location lookup, and locations are kept in
                    // the order the containers were found.
                    locationList.add(location);
                    requestedNum += containerInfo.getProductNum();
                } else {
                    //如果码垛箱长度小于产品长度或产品编码对应不上,就跳过
                    if (containerInfo.getExtent().compareTo(productExtent) < 0 || !containerInfo.getProductCode().equals(productCode)) {
                        continue;
                    }
                    //存储被选中的库位
                    BaseLocation location = baseLocationService.getById(containerInfo.getLocationId());
                    locationList.add(location);
                    requestedNum += containerInfo.getProductNum();
                }

                // Example: a request of 10 with accepted containers holding 4, 4 and 3 stops after
                // the third at 11, so the result can exceed the request; if stock runs out first,
                // the partial list is returned.
                if (requestedNum >= bo.getProductNum()){
                    // break leaves only the container loop; stopFlag is what ends the outer loop.
                    stopFlag = true;
                    break;
                }
            }
        } while (!stopFlag && ++passes < tunnelList.size());
        return locationList;
    }

    /**
     * 按顺序从列表中选择一个元素 根据索引拿对应的元素
     */
    public static synchronized String chooseOne(List<String> list) {
        // In chooseTunnel a null tunnel matches no container, so that call returns an empty list.
        if (list == null || list.isEmpty()) {
            return null;
        }
        //索引循环 index可能大于list的长度
        int sum = list.size();
        //对列表长度取余得到循环的下标
        int temp = index % sum;
        // With five tunnels and index 7, 7 % 5 = 2 picks the third entry, and index becomes 8.
        String t = list.get(temp);
        index++;
        return t;
    }
    /**
     * Demonstration: starting from a fresh index of 0, it prints 1 to 5 in order.
     */
    public static void main(String[] args) {
        //测试算法
        ArrayList<String> strings = new ArrayList<>();
        strings.add("1");
        strings.add("2");
        strings.add("3");
        strings.add("4");
        strings.add("5");
        for (int i = 0; i < 5; i++) {
            System.out.println(chooseOne(strings));
        }
    }

    @Override
    public List<BaseContainerInfo> chooseBaseContainerInfo(WcsReserveOutTaskBo bo) {
        // 需要的长度
        BigDecimal productExtent = BigDecimal.valueOf(bo.getProductNum());
        // Here bo's productNum is compared against summed container extents, whereas chooseTunnel
        // compares it with summed productNum values.
        log.info("需要的长度"+productExtent);
        // The tunnel list is set on bo before the query, so allocateOutLaneway receives it as part
        // of its argument.
        bo.setTunnels(tunnelList);
        //查询所有库存
        List<BaseContainerInfo> baseContainerInfos = baseContainerInfoMapper.allocateOutLaneway(bo);
        log.info("查找库存，共找到（条）："+baseContainerInfos.size());
      List<BaseContainerInfo> filteredContainers=baseContainerInfos;
        // 如果容器列表为空，则没有找到符合条件的库存
        if (filteredContainers.isEmpty()) {
            log.error("没有找到符合条件的库存。");
            return Collections.emptyList();
        }
        // 找到最接近需求长度的容器组合
        List<BaseContainerInfo> optimalCombination = findOptimalCombination(filteredContainers, productExtent);
        // null means that even all containers together fall short of the required extent.
        if (optimalCombination == null) {
            log.error("找不到足够的库存满足需求长度: " + productExtent);
            return Collections.emptyList();
        }
        // 对最优组合按与需求长度的剩余量排序
        optimalCombination.sort((c1, c2) -> {
            // Subtracting the same target from both sides gives the same order as plain extent,
            // ascending.
            BigDecimal surplus1 = c1.getExtent().subtract(productExtent);
            BigDecimal surplus2 = c2.getExtent().subtract(productExtent);
            return surplus1.compareTo(surplus2);
        });

        log.info("选择的库存组合满足长度需求.");
        return optimalCombination;
    }

    /**
     * Brute force over every non-empty subset: bit j of mask i selects containers.get(j), so the
     * work doubles with each extra container. It keeps the subset with the smallest total at or
     * above the target, and ties keep the earlier mask because the comparison is strict. Example:
     * target 10 with extents 6, 5, 12 gives mask 3 = {6, 5} summing to 11, which 12 does not beat;
     * the caller then sorts it to {5, 6}.
     */
    private List<BaseContainerInfo> findOptimalCombination(List<BaseContainerInfo> containers, BigDecimal targetExtent) {
        List<BaseContainerInfo> bestCombination = null;
        BigDecimal bestSum = null;
        int n = containers.size();
        // 生成所有可能的组合
        for (int i = 1; i < (1 << n); i++) {
            List<BaseContainerInfo> currentCombination = new ArrayList<>();
            BigDecimal currentSum = BigDecimal.ZERO;
            for (int j = 0; j < n; j++) {
                if ((i & (1 << j)) != 0) {
                    BaseContainerInfo container = containers.get(j);
                    currentCombination.add(container);
                    currentSum = currentSum.add(container.getExtent());
                }
            }
            // 如果组合的总长度不小于目标长度，且比当前最优组合更接近目标长度，则记为最优
            if (currentSum.compareTo(targetExtent) >= 0 &&
                    (bestSum == null || currentSum.compareTo(bestSum) < 0)) {
                bestCombination = currentCombination;
                bestSum = currentSum;
            }
        }
        // Returns null when no subset reaches the target.
        return bestCombination;
    }

}
