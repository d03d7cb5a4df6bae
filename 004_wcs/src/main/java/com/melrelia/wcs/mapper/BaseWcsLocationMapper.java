package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.bo.BaseLocationQueryBo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.vo.BaseLocationInterfaceVo;
import com.melrelia.wcs.vo.BaseLocationMapVo;
import com.melrelia.wcs.vo.BaseLocationVo;
import com.melrelia.wcs.vo.DdjVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 位置信息Mapper接口
 * 
 */
@Mapper
public interface BaseWcsLocationMapper extends BaseMapper<BaseLocation>
{
    /**
     * 查询没有存在于B表中的数据
     */
    List<BaseLocation> SelectNotInBaseContainerInfoA(@Param("locationInfo") BaseLocation locationInfo);


    /**
     * 查询没有存在于B表中的数据
     */
    List<BaseLocation> SelectNotInBaseContainerInfoB(@Param("locationInfo") BaseLocation locationInfo);

    /**
     * 查询没有存在于B表中的数据
     */
    List<BaseLocation> SelectNotInBaseContainerInfoC();

    /**
     * 查询可出库列表
     * @return
     */
    List<BaseLocation> findDeliverableList(@Param("group") String group);

    /**
     * 根据区域号查询列表
     * @return
     */
    List<BaseLocation> selectListByAreaNo(@Param("group") String group);

    /**
     * 查询某个区域可以做出库业务的货架数量
     * @param group 区域号
     * @return int
     */
    Integer selectAmountOfAreaNo(@Param("group") String group);

    /**
     * 查询某个区域的总货位
     * @param group 区域号
     */
    Integer selectAmountAllOfAreaNo(@Param("group") String group);

    /**
     * 查询不可用的启用位置
     * @param group 区域号
     */
    List<BaseLocation> selectEnhancedDisabledLocations(@Param("group") String group);

    /**
     * 查询启用器
     * @return
     */
    List<BaseLocation> selectEnhancedCarriers();

    /**
     * 查询所有接口的数据
     *
     * @return
     */
    List<BaseLocationInterfaceVo> listAll();

    /**
     * 通过巷道查询所有的位置信息
     *
     * @return {@link List }<{@link BaseLocationMapVo }>
     */
    List<BaseLocationMapVo> getByTunnel(@Param("tunnel") String tunnel, @Param("layer") Long layer);

    /**
     * 更新位置状态
     *
     * @param locationCode 位置代码
     * @param status       状态：0-可用；1-不可用
     * @return int
     */
    int updateStatusByLocationCode(@Param("locationCode") String locationCode, @Param("status") int status);

    /**
     * 查询某一隧道中指定区域的位置
     * @param tunnel 隧道号
     * @param locationAreaNo 位置区域号
     * @return {@link BaseLocation }
     */
    BaseLocation selectNealLocationByTunnel(@Param("tunnel") String tunnel, @Param("locationAreaNo") String locationAreaNo);

    /**
     * 在某一巷道的平面中查询同排同层中有没有同种货物
     * @param row 排号
     * @param column 列号
     * @param layer 层号
     * @param tunnel 巷道
     * @return {@link BaseContainerInfo }
     */
    BaseContainerInfo selectSameProductSameBatch(@Param("row") String row,@Param("column") String column, @Param("layer") String layer,@Param("tunnel") String tunnel);


    /**
     * 查询指定平面中隔层可用货位
     * @param productCode
     * @param lotno
     * @param tunnel
     * @return
     */
    List<BaseLocation> selectSameProductOf4List(@Param("productCode") String productCode,@Param("lotno") String lotno, @Param("tunnel") String tunnel);
    /**
     * 选择四个位置:分别找出同向靠里一排的同层的靠近里的，有货到靠近人行侧，没货到靠近人而侧的一排,同向
     * @param tunnel
     * @return
     */
    List<BaseLocation> selectSameOf4List(@Param("tunnel") String tunnel);


    /**
     * 查询平面空货架和同货货架(order by)
     * @param tunnel 巷道
     * @param locationType 货位类型
     * @param stationFlag 站点标志
     * @param bigSmallFlag 大小标志
     * @param locationStatus 货位状态
     * @return
     */
    List<BaseLocation> findEmptyLocationsWithOrder(@Param("tunnel") String tunnel, @Param("locationType") Integer locationType, @Param("stationFlag") Integer stationFlag, @Param("bigSmallFlag") Integer bigSmallFlag, @Param("locationStatus") Integer locationStatus);



    /**
     * 查询所有的一个平面的空货架和同货货架(order by)
     * @param locationStatus 货位状态
     * @param stationFlag 站点标志
     * @param bigSmallFlag 大小标志
     * @param lockFlag 锁定标志
     * @return
     */
    List<BaseLocation> findBaseLocationsSorted(@Param("locationStatus") Integer locationStatus,@Param("stationFlag") Integer stationFlag, @Param("bigSmallFlag") Integer bigSmallFlag, @Param("lockFlag") Integer lockFlag);


    /**
     * 查询某一个区域
     * @param targetAreaNo 区域号
     * @param realStatus 只需要们是空的
     * @param locations 查询出来的
     * @return
     */
    List<BaseLocation> findBaseLocations(@Param("targetAreaNo") String targetAreaNo,@Param("realStatus") Integer realStatus,@Param("locations") List<BaseLocation> locations);

    /**
     * 搜索所有捅
     *
     * @param productCode 产品代码
     * @param lotNo       批次号
     * @param range       范围
     * @return {@link BaseLocation}
     */
    List<BaseLocation> getTongBaseLocation(@Param("productCode") String productCode, @Param("lotno") String lotNo, @Param("range") String range);

    /**
     * 根据查询货格码的集合中查询所有站这为真的站点
     *
     * @param locationCodeList 货格码集合
     * @return {@link List }<{@link BaseLocation }>
     */
    List<BaseLocation> selectStationByLocation(@Param("locationCodeList") List<String> locationCodeList);

    /*
    *根据目标货位的集合中查询所有的站码为真的货位
     */
    List<BaseLocation> selectStation(@Param("locationCodeList") List<String> targetLocations);

    /**
     * 配对
     *
     * @param tunnel       巷道
     * @param bigSmallFlag 大小标志
     * @param limit        数量上限
     * @return {@link List }<{@link BaseLocation }>
     */
    List<BaseLocation> queryPairing(@Param("tunnel") String tunnel, @Param("bigSmallFlag") Integer bigSmallFlag, @Param("limit") Integer limit);

    /**
     * 查询超出的地点组
     *
     * @param tunnel       巷道
     * @param bigSmallFlag 大小标志
     * @param limit        数量上限
     * @return {@link List }<{@link BaseLocation }>
     */
    List<BaseLocation> queryExcessiveLocationGroup(@Param("tunnel") String tunnel, @Param("bigSmallFlag") Integer bigSmallFlag, @Param("limit") Integer limit);

    /**
     * 查询超出地点
     *
     * @param tunnel       巷道
     * @param bigSmallFlag 大小标志
     * @param limit        数量上限
     * @return {@link List }<{@link BaseLocation }>
     */
    List<BaseLocation> queryExcessiveLocationSingle(@Param("tunnel") String tunnel, @Param("bigSmallFlag") Integer bigSmallFlag, @Param("limit") Integer limit);

    /**
     * 获取任务
     *
     * @param i
     * @param tunnel 巷道
     * @return {@link DdjVo}
     */
    DdjVo getTask(@Param("i") Integer i, @Param("tunnel") String tunnel);

    /**
     * 更新任务
     *
     * @param i
     * @param id           id
     * @param destLocation 目标货位
     */
    void updateTask(@Param("i") Integer i, @Param("id") Long id, @Param("destLocation") String destLocation);

    /**
     * 计数
     *
     * @return {@link Integer}
     */
    Integer getCount();

    /*
    * 在库自检，空堆垛机时给出任务
     */
    List<BaseLocation> getLiEmptyList(@Param("bigSmall") Integer bigSmall, @Param("range") String range);
    //获取巷道号和硬件区
    List<BaseLocationVo> getInfo(BaseLocationQueryBo baseLocation);
}
