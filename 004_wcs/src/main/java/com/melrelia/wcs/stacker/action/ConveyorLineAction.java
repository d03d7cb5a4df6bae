/*
 * Decides where inbound conveyor loads go: conveyorMove hands each cycle to an inherited helper,
 * and getTunnelByTask picks a warehouse tunnel for an inbound task. Tunnel selection first writes
 * every tunnel whose state and inLock equal YES into the static ChooseTunnelRange.tunnelList. It
 * then drops any tunnel whose empty locations in the task's area, minus loads already on the
 * conveyor for it, are at or below the configured threshold. Only after that filtering does it ask
 * the strategy named by the chooseTunnelMode parameter to choose.
 */
package com.melrelia.wcs.stacker.action;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.melrelia.common.config.WmsConfig;
import com.melrelia.common.core.redis.RedisCache;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.system.service.ISysParameterService;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.BaseLocationStatus;
import com.melrelia.wcs.enums.WcsBaseTunnelInLockEnum;
import com.melrelia.wcs.enums.WcsBaseTunnelStateEnum;
import com.melrelia.wcs.mapper.WcsBaseTunnelMapper;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IEcsPlcConnectService;
import com.melrelia.wcs.service.IWcsBaseInConveyorlineTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseStationTunnelService;
import com.melrelia.wcs.service.IWcsBaseTunnelService;
import com.melrelia.wcs.stacker.server.ConveyorLineDrive;
import com.melrelia.wcs.stacker.strategy.tunnel.ChooseTunnelFactory;
import com.melrelia.wcs.stacker.strategy.tunnel.ChooseTunnelRange;
import com.melrelia.wcs.stacker.util.IdGeneratorFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Lombok generates accessors plus equals and hashCode that also include the superclass's fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Component
public class ConveyorLineAction extends ConveyorLineDrive {

    private static final Logger log = LoggerFactory.getLogger(ConveyorLineAction.class);

    static Integer currentBoxId = 0;
    static Integer dupBoxCount = 0;

    /**
     * These services are fetched from SpringUtils when the object is built, not injected, so the
     * Spring context must already be running when this component is created.
     */
    private IEcsPlcConnectService ecsPlcConnectService = SpringUtils.getBean(IEcsPlcConnectService.class);

    private IWcsBaseInTaskInfoService wcsBaseInTaskInfoService = SpringUtils.getBean(IWcsBaseInTaskInfoService.class);
    private IWcsBaseOutTaskInfoService wcsBaseOutTaskInfoService = SpringUtils.getBean(IWcsBaseOutTaskInfoService.class);
    private IBaseLocationService baseLocationService = SpringUtils.getBean(IBaseLocationService.class);
    private IBaseContainerInfoService baseContainerInfoService = SpringUtils.getBean(IBaseContainerInfoService.class);

    private IWcsBaseTunnelService wcsBaseTunnelService = SpringUtils.getBean(IWcsBaseTunnelService.class);

    private IWcsBaseStationTunnelService baseStationTunnelService = SpringUtils.getBean(IWcsBaseStationTunnelService.class);

    private IWcsBaseInConveyorlineTaskInfoService baseInConveyorlineTaskInfoService = SpringUtils.getBean(IWcsBaseInConveyorlineTaskInfoService.class);

    private IdGeneratorFactory idGeneratorFactory = SpringUtils.getBean(IdGeneratorFactory.class);

    private RedisCache redisCache = SpringUtils.getBean(RedisCache.class);

    /**
     * Runs inside a Spring transaction when called through the Spring proxy, so the delegated move
     * commits or rolls back as one unit.
     */
    @Override
    @Transactional
    public boolean conveyorMove() {

        return cvMoveTaskUtils.moveCVToInCheck2(false);
    }

    //根据入库任务的分区选择入库巷道
    public static String getTunnelByTask(WcsBaseInTaskInfo wcsBaseInTaskInfo) {
        // Empty locations are counted only within this area, so the same tunnel can pass for one
        // area and be dropped for another.
        String inLtkArea = wcsBaseInTaskInfo.getInLtkArea();///分区




        IBaseLocationService baseLocationService = SpringUtils.getBean(IBaseLocationService.class);
        IWcsBaseInConveyorlineTaskInfoService conveyorlineTaskInfoService = SpringUtils.getBean(IWcsBaseInConveyorlineTaskInfoService.class);

        WcsBaseTunnelMapper wcsBaseTunnelMapper = SpringUtils.getBean(WcsBaseTunnelMapper.class);
        // Both conditions must hold; a tunnel with either flag not YES is never a candidate.
        List<WcsBaseTunnel> wcsBaseTunnelList = wcsBaseTunnelMapper.selectList(new LambdaQueryWrapper<WcsBaseTunnel>()
                .eq(WcsBaseTunnel::getState, WcsBaseTunnelStateEnum.YES.getValue())
                .eq(WcsBaseTunnel::getInLock, WcsBaseTunnelInLockEnum.YES.getValue()));
        //1 过滤不用的库道信息
        ChooseTunnelRange.tunnelList = wcsBaseTunnelList.stream().map(WcsBaseTunnel::getTunnel).collect(Collectors.toList());
        //2 过滤库存已满的库道（遍历副本，以便在循环中移除）
        new ArrayList<>(ChooseTunnelRange.tunnelList).forEach((item)->{

            //2.1 获取空库位数量
            Long count = baseLocationService.count(
                    new LambdaQueryWrapper<BaseLocation>()
                            .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                            .eq(BaseLocation::getLocationAreaNo, inLtkArea)
                            .eq(BaseLocation::getTunnel, item));
            //2.2 获取流道纸箱数量
            Long conveyorLineTunnelCount = conveyorlineTaskInfoService.getLiningCountByTunnel(item);
            //2.3 获取最大阀值
            Integer tunnelMaxNo = SpringUtils.getBean(WmsConfig.class).getTunnelMaxNo();

            //2.3 若剩余空库位不超过阀值，则关闭此库道入库
            if(count - conveyorLineTunnelCount <= tunnelMaxNo){
                log.info("巷道"+item+"已超出阈值，入关闭。。。。。");
                // Removes the tunnel by value from the live list, while iteration runs over the
                // copy.
                ChooseTunnelRange.tunnelList.remove(item);
            }
        });

        //3. 依据配置的模式选择库道
        ISysParameterService configService = SpringUtils.getBean(ISysParameterService.class);
        String chooseTunnelMode = configService.selectConfigByKey("chooseTunnelMode",42L);

        // A null, empty or whitespace-only value falls back to the "range" strategy key.
        if(StringUtils.isBlank(chooseTunnelMode)){
            //默认为序号
            return ChooseTunnelFactory.getBeanWithKey("range").chooseTunnel();
        }
        // The strategy is looked up only after the list has been filtered, so it sees only tunnels
        // that passed the threshold check.
        return ChooseTunnelFactory.getBeanWithKey(chooseTunnelMode).chooseTunnel();

    }
}
