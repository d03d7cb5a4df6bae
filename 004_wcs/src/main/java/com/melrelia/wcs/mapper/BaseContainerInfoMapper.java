package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.bo.LocationInventoryBo;
import com.melrelia.wcs.bo.WcsReserveOutTaskBo;
import com.melrelia.wcs.bo.monitor.ContainerInfoNumBo;
import com.melrelia.wcs.bo.monitor.LocationNumBo;
import com.melrelia.wcs.controller.wheelOut.domain.ColorSumVo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.vo.ContainerHisVo;
import com.melrelia.wcs.vo.LocationInventoryVo;
import com.melrelia.wms.domain.StockLot;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.MapKey;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 料框信息Mapper接口
 * 
 */
@Mapper
public interface BaseContainerInfoMapper extends BaseMapper<BaseContainerInfo>
{
    /**
     * 获取详情
     * @param id 主键
     * @return
     */
    public BaseContainerInfo selectBaseContainerInfoById(Long id);

    /**
     * 查询料框列表
     * 
     * @param baseContainerInfo 料框
     * @return 料框集合
     */
    public List<BaseContainerInfo> selectBaseContainerInfoList(BaseContainerInfo baseContainerInfo);

    /**
     * 新增料框
     * 
     * @param baseContainerInfo 料框
     * @return 结果
     */
    public int insertBaseContainerInfo(BaseContainerInfo baseContainerInfo);

    /**
     * 修改料框
     * 
     * @param baseContainerInfo 料框
     * @return 结果
     */
    public int updateBaseContainerInfo(BaseContainerInfo baseContainerInfo);

    /**
     * 删除料框
     * 
     * @param id 料框主键
     * @return 结果
     */
    public int deleteBaseContainerInfoById(Long id);

    /**
     * 批量删除料框
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteBaseContainerInfoByIds(Long[] ids);


    /**
     * 获取空闲的隧道
     * @param task 任务信息
     */
    List<BaseContainerInfo> allocateOutLaneway(WcsReserveOutTaskBo task);

    /**
     * 修改出入库状态
     * @param boxId
     * @param status
     * @return
     */
    public int updateInOutStatusByBoxId(@Param("boxId") String boxId,@Param("status") int status);

    /**
     * 定时清理无用数据
     */
    void removeUselessStockLot();

    /**
     * 以位置加工码来获取该一排该隧道的信息
     * @param bo
     * @return
     */
    List<LocationInventoryVo> locationInventory(LocationInventoryBo bo);


    /**
     * 查询某个料箱历史信息
     */
    ContainerHisVo selectContainerInfoHis(@Param("boxId") String boxId);

    /**
     * 查询所有空框
     * @return
     */
    List<String> queryAllEmptyContainer();

    /**
     * 查询空框列表
     * @param containerSpecification 产品规格
     * @param num 筛选框数量
     * @return 满足条件的空位
     */
    List<BaseContainerInfo> getEmptySpeNumList(@Param("containerSpecification") String containerSpecification, @Param("num") Integer num,@Param("tunnels") List<String> tunnels);

    /**
     * 查询空框列表
     * @param containerSpecification 产品规格
     * @return 满足条件的空位
     */
    List<BaseContainerInfo> getEmptySpeList(@Param("containerSpecification") String containerSpecification,@Param("tunnels") List<String> tunnels);

    /**
     * 查询指定空框列表
     * @param boxId 料框号
     * @param num 筛选框数量
     * @return 满足条件的空位
     */
    List<BaseContainerInfo> getAssignEmptySpeNumList(@Param("boxId") String boxId, @Param("num") Integer num,@Param("tunnels") List<String> tunnels);

    /**
     * 查询隧道出库任务
     * @return
     */
    List<BaseContainerInfo> getTunnelOutTask();

    /**
     * 查询WCS管理的隧道
     * @return
     */
    List<String> getUsableTunnelList();


    /**
     * 查询某个轮模号的tunnel表中的color字段并求和productnum字段
     * @param wheelCode 轮模号
     */
    @MapKey("color")
    List<Map<String, Integer>> selectColorAndSumProductNum(@Param("wheelCode") String wheelCode, @Param("specifications") String specifications,@Param("tunnelList") List<String> tunnelList);

    /**
     * 根据轮模号和从窄到宽的颜色顺序获取最小胎口的货
     * @param wheelCode 轮模号
     * @param color 颜色
     */
    ColorSumVo selectByColor(@Param("wheelCode") String wheelCode, @Param("color") String color, @Param("tunnelList") List<String> tunnelList);

    /**
     * 根据轮模号查询同轮模号同规格不同颜色的最小胎口的两条数据
     * @param wheelCode 轮模号
     */
    List<BaseContainerInfo> selectWheelAndMsg(@Param("wheelCode") String wheelCode, @Param("tunnelList") List<String> tunnelList);


    /**
     * 利用轮模号和根据颜色深浅从窄到宽取出不同颜色的三条最小胎口数据
     * @param wheelCode 轮模号
     */
    List<BaseContainerInfo> selectBaseContainerInfosByColorAndWheelCode(@Param("wheelCode") String wheelCode, @Param("specifications") String specifications, @Param("colorList") List<String> colorList, @Param("tunnelList") List<String> tunnelList);

    /**
     * 查询超限制的货存的某一个
     * @param wheelCode 轮模号
     * @param productCode 产品编码
     * @param startLength 起始长度
     * @param endLength 终止长度
     * @return {@link BaseContainerInfo }
     */
    BaseContainerInfo queryLimitGoods(@Param("wheelCode") String wheelCode, @Param("productCode") String productCode, @Param("startLength") Long startLength, @Param("endLength") Long endLength, @Param("tunnelList") List<String> tunnelList);

    /**
     * 查询超限制的货存拿出至外围库区
     * @param wheelCode 轮模号
     * @param productCode 产品编码
     * @param startLength 起始长度
     * @param endLength 终止长度
     * @return {@link BaseContainerInfo }
     */
    BaseContainerInfo queryLimitGoodsPrecedenceOutside(@Param("wheelCode") String wheelCode, @Param("productCode") String productCode, @Param("startLength") Long startLength, @Param("endLength") Long endLength, @Param("tunnelList") List<String> tunnelList);

    /**
     * 根据id修改数据
     * @param baseContainerInfo 需要修改数据和ID
     */
    void updateBaseContainerInfoById(BaseContainerInfo baseContainerInfo);

    /**
     * 根据订单的胎型与轮模号的序号从小到大:获取前三条信息,如果没轮模号则以胎型查询
     * @param specifications 胎型
     * @return
     */
    List<String> selectSAndCByWheel(@Param("specifications") String specifications, @Param("colorList") List<String> colorList, @Param("colorCount") Integer colorCount);

    List<BaseContainerInfo> queryContainerMessage();

    /**
     * Pairs by name with getWmsNoData below. Both take no arguments and are bound the same way as
     * queryContainerMessage. Rows are mapped onto BaseContainerInfo, the entity this mapper's
     * BaseMapper is typed with, so a column added to the query only reaches callers if it has a
     * matching property or result mapping. No matching rows gives an empty list.
     */
    List<BaseContainerInfo> getWcsNoData();

    /**
     * This mapper is typed with BaseContainerInfo, but this method returns StockLot from the
     * com.melrelia.wms.domain package. The BaseMapper generic type does not restrict it, so the
     * query's columns must map onto StockLot properties. Changes to StockLot can break this
     * mapping with no change to BaseContainerInfo. No matching rows gives an empty list.
     */
    List<StockLot> getWmsNoData();

    /**
     * 获取库存统计信息
     *
     * @return {@link List }<{@link LocationNumBo }>
     */
    @Select("SELECT \n" +
            "    wl.tunnel,\n" +
            "    COUNT(CASE WHEN wl.location_status <> 1 THEN 1 END) AS sumLocationNum,\n" +
            "    COUNT(CASE WHEN wl.location_status = 0 AND wl.station_flag = 0 THEN 1 END) AS emptyLocationNum,\n" +
            "    COUNT(CASE WHEN wi.product_code IN ('10001', '10002', '10003', '10004') THEN 1 END) AS coilLocationNum,\n" +
            "    COUNT(CASE WHEN wi.product_code NOT IN ('10001', '10002', '10003', '10004') THEN 1 END) AS noCoilLocationNum\n" +
            "FROM \n" +
            "    wcs_base_location wl\n" +
            "LEFT JOIN \n" +
            "    wcs_base_container_info wi ON wl.tunnel = wi.tunnel and wl.id = wi.location_id\n" +
            "GROUP BY \n" +
            "    wl.tunnel;")
    List<LocationNumBo> getLocationNumBo();

    /**
     * 获取条码信息
     *
     * @return {@link List }<{@link ContainerInfoNumBo }>
     */
    @Select("SELECT\n" +
            "  wi.product_code goodCode,\n" +
            "  wi.product_name goodName,\n" +
            "  count(wi.product_code) coilNum,\n" +
            "  sum(wi.product_num) extent \n" +
            "FROM\n" +
            "  wcs_base_container_info wi \n" +
            "WHERE\n" +
            "  wi.product_code NOT IN ('10001', '10002', '10003', '10004') \n" +
            "GROUP BY\n" +
            "  wi.product_code,\n" +
            "  wi.product_name")
    List<ContainerInfoNumBo> getContainerInfoNumBoList();

    /**
     * 获取警告信息
     *
     * @return {@link List }<{@link ContainerInfoNumBo }>
     */
    List<ContainerInfoNumBo> getWarnInfo();

    /**
     * 根据站编号查询对应轨道的堆垛机状态
     * @param stationNo 站编号
     * @return {@link BaseStation }
     */
    BaseStation getStation(String stationNo);
}
