package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.wcs.bo.BaseLocationAddBo;
import com.melrelia.wcs.bo.BaseLocationEditBo;
import com.melrelia.wcs.bo.BaseLocationQueryBo;
import com.melrelia.wcs.bo.BaseLocationUpdateBo;
import com.melrelia.wcs.bo.MoveLocationBo;
import com.melrelia.wcs.domain.BaseArea;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.enums.BaseLocationStatus;
import com.melrelia.wcs.vo.BaseLocationMapVoV2;
import com.melrelia.wcs.vo.BaseLocationVo;
import com.melrelia.wcs.vo.InfoVo;
import com.melrelia.wcs.vo.InterfaceVo;
import com.melrelia.wcs.vo.LocationAndContainerInfoVo;

import java.util.List;
import java.util.Map;

/**
 * 库位管理 Service接口
 *
 */
public interface IBaseLocationService extends IService<BaseLocation> {

    /**
     * 查询单个
     */
    Result<BaseLocationVo> queryById(Long locationId);

    /**
     * 查询列表
     */
    List<BaseLocationVo> queryList(BaseLocationQueryBo bo);

    /**
     * 查询列表和库位信息
     */
    List<LocationAndContainerInfoVo> queryLocationAndInfo(BaseLocationQueryBo bo);

    /**
     * 查询库位和关联容器信息
     * @param bo 查询参数
     * @return Map
     */
    Map<String, Map<String, List<BaseLocationVo>>> info(BaseLocationQueryBo bo);

    /**
     * 查询库位和关联容器信息
     * @param locationId 库位ID
     * @return InfoVo
     */
    InfoVo infoById(Long locationId);

    /**
     * 根据新增业务对象插入库位
     * @param bo 库位新增业务对象
     */
    Result<Boolean> insertByAddBo(BaseLocationAddBo bo);

    /**
     * 根据编辑业务对象修改库位
     * @param bo 库位编辑业务对象
     */
    Result<Boolean> updateByEditBo(BaseLocationEditBo bo);

    /**
     * 校验并删除库位
     */
    Result<Boolean> deleteWithValidById(Long[] ids);

    /**
     * 启/禁用状态改变
     */
    Result<Boolean> switchStatus(SwitchStatusEntity bo);


    /**
     * 根据库区编码查询库位（没有关联物料信息）
     *
     * @param areNo            库区编码
     */
    List<BaseLocation> listNotInBaseContainerInfo(String areNo, BaseLocation baseLocationList);

    /**
     * 通过工装板编号获取信息
     *
     * @param locationCode 工装板编号
     * @return BaseLocation
     */
    BaseLocation getInfoByLocation(String locationCode);

    /**
     * 通过工装板编号和空闲状态获取信息
     *
     * @param locationCode 工装板编号
     * @return BaseLocation
     */
    BaseLocation getInfoByLocationAndStatus(String locationCode);

    /**
     * 根据ID修改状态为锁定状态
     */
    AjaxResult lockWithValidById(Long id , boolean isLock);

    /**
     * 根据ID修改状态为解锁状态
     */
    AjaxResult unlockWithValidById(Long id , boolean isLure);


    /**
     * 通过子类型与分组编码获取信息
     *
     * @param type  子类型
     * @param group 分组编码
     * @return BaseLocation
     */
    List<BaseLocation> getListByTypeAndGroup(String type, String group);

    /**
     * 获取A或者C或者D位置，没有放过的
     *
     * @return BaseLocation
     */
    BaseLocation getNotInBaseContainerInfoC();

    /**
     * 获取A或者C或者D位置，没有放过的
     *
     * @return BaseLocation
     */
    List<BaseLocation> getListNotInBaseContainerInfoC();


    /**
     * 获取可拓建库位信息 区域为可拓建的库位信息
     *
     * @param areNo 区域编码
     * @return BaseLocation
     */
    List<BaseLocation> getDeliverableList(String areNo);


    /**
     * 通过行和类型信息
     *
     * @param rows 行
     * @param type 类型
     * @return BaseLocation
     */
    List<BaseLocation> getConnectPortByRowAndGroup(String rows, Integer type);


    /**
     * 通过巷道和行号信息
     *
     * @param tunnel 巷道
     * @param rows   行
     * @return BaseLocation
     */
    List<BaseLocation> getByTunnelAndRow(String tunnel, Integer rows, List<BaseArea> baseAreaList);

    /**
     * 根据区域编号获取库位数量
     * @param areaNo (库区编号
     * @return 库位数量
     */
    Integer getAmountOfAreaNo(String areaNo);
    /**
     * This takes the same area code as getAmountOfAreaNo above but is a separate method. Check
     * which count a caller relies on before switching between the two.
     */
    Integer getAmountAllOfAreaNo(String areaNo);
    /**
     * 根据区域编号以及 是否启用 是否锁定 是否在 baseContainerInfo表组成禁用货位集合
     *
     * @param areaNo 库区编码
     * @return 禁用货位集合
     */
    List<BaseLocation> getEnhancedDisabledLocations(String areaNo);

    /**
     * 根据 一些条件例如 是否启用 是否锁定 是否在 baseContainerInfo表组成起重机获取
     *
     * @return 货物实体集合
     */
    List<BaseLocation> getEnhancedCarriers();

    /**
     * This takes no parameters and returns a single InterfaceVo rather than a list.
     */
    InterfaceVo listAll();

    /**
     * 通过库位分区获取库位列表
     *
     * @param type 分区编码
     * @return 库位信息
     */
    List<BaseLocation> getListByType(int type);

    /**
     * 修改货架的状态
     *
     * @param shelfNo 货架编码
     * @param status  状态
     */
    boolean updateShelfState(String shelfNo, String status);

    /**
     * 通过库位状态和分组获取库位信息
     *
     * @param group 分组
     * @param types 子类型
     * @return 库位信息
     */
    BaseLocation getLocationsByStatusAndGroup(int group, String types);

    /**
     * 获取地址
     *
     * @param tunnelType 巷道
     * @param row        行
     * @return 地址集合
     */
    public List<BaseLocationMapVoV2> getByTunnel(String tunnelType, Long row);


    /**
     * 获取需要的地址
     *
     * @param tunnel 巷道
     * @param row    行
     * @param type   地址
     * @return 地址信息
     */
    public List<BaseLocation> getByTunnelAndRow(String tunnel, Integer row, String type);


    /**
     * 通过地址和其他信息修改状态
     *
     * @param locationCode 地址
     * @param status       状态
     * @return affectedRow
     */
    Integer updateStatusByLocationCode(String locationCode, BaseLocationStatus status);


    /**
     * 获取最近的库位
     *
     * @param tunnel      巷道
     * @param tunnelRange 范围
     * @return 库位信息
     */
    BaseLocation getNearLocationByTunnel(String tunnel, String tunnelRange);


    /**
     * 获取可以放货物的巷道信息
     *
     * @param tunnelType 巷道信息
     * @return 可以的巷道编号集合
     */
    List<String> getEnableTunnel(List<String> tunnelType);


    /**
     * 获取指定范围内的库位
     *
     * @param min         最小值
     * @param direction   方向
     * @param baseLocation 库位
     * @return 最小库位
     */
    String getLocationCodeCan(Integer min, boolean direction, BaseLocation baseLocation);

    /**
     * 检查是否为空
     * @param baseLocation 库位
     * @return 是否为空
     */
    boolean checkNull(BaseLocation baseLocation);

    /**
     * 查找需要的库位
     *
     * @param baseLocations 基础库存信息
     * @param taskInfo 入库单
     * @return 需要的库位
     */
    BaseLocation tongFindLocation(List<BaseLocation> baseLocations, WcsBaseInTaskInfo taskInfo);

    /**
     * 查找需要的库位二
     *
     * @param taskInfo 入库单信息
     * @param tunnels 查找的目标区域
     * @param area 统计的区域信息
     * @param layer 指定查找层
     * @return 查找到的库位
     */
    BaseLocation tongFindLocation2(WcsBaseInTaskInfo taskInfo, String tunnels, String area, Integer layer);

    /**
     * 寻找库位
     *
     * @param taskInfo 入库单
     * @param tunnel   巷道
     * @return 库位
     */
    BaseLocation getLocationCode(WcsBaseInTaskInfo taskInfo, String tunnel, Integer layer, String type);

    /**
     * 查询库位是否符合条件
     *
     * @param wcsBaseInTaskInfo 入库任务
     * @param tunnel            巷道和区域
     * @param layer             层
     * @param area              区域关联的编码 层/指定区域
     * @param baseLocation      已存在的库位
     * @return 判断的库位信息
     */
    BaseLocation getLocationCodeXin(WcsBaseInTaskInfo wcsBaseInTaskInfo, String tunnel, Integer layer,
                                    String area, BaseLocation baseLocation);

    /**
     * 获取库位码
     *
     * @param layer     入库层
     * @param taskInfos 入库信息
     * @param tunnel    巷道
     * @param area      计算可拓建的库位信息
     * @return 库位
     */
    Map<WcsBaseInTaskInfo, BaseLocation> getLocationCodeByEmpty(Integer layer, List<WcsBaseInTaskInfo> taskInfos,
                                                                String tunnel, Integer locationConut, String area);

    /**
     * 一单匹配一个库位/到指定巷道一层计算品项获取库位信息
     *
     * @param layer        层信息
     * @param taskInfos    任务信息
     * @param tunnel       巷道信息
     * @param oldLocations 已经存在的任务关系
     * @param locationConut    需要计算的拓建相关
     * @return 库位信息
     */
    Map<WcsBaseInTaskInfo, BaseLocation> getLocationCodeByOneBind(Integer layer, List<WcsBaseInTaskInfo> taskInfos,
                                                                  String tunnel,
                                                                  Map<WcsBaseInTaskInfo, BaseLocation> oldLocations,
                                                                  Integer locationConut, String area);

    /**
     * 一单匹配多个库位
     *
     * @param layer        层数
     * @param taskInfos    任务信息
     * @param hardLayer    巷道
     * @param oldLocations 已经存在的关联关系(必须不为空) 计算为空的单据
     * @param areaNo       计算的库区编码
     * @return 库位信息
     */
    Map<WcsBaseInTaskInfo, BaseLocation> getLocationCodeByTwoBind(Integer layer, List<WcsBaseInTaskInfo> taskInfos,
                                                                  String hardLayer,
                                                                  Map<WcsBaseInTaskInfo, BaseLocation> oldLocations,
                                                                  Integer locationConut, String areaNo);

    /**
     * 修改库位状态
     */
    Result<Boolean> updateLocation(BaseLocationUpdateBo locationBo);

    /**
     * 根据巷道，排，查询库存
     * @return 超出巷道部分库存
     */
    List<BaseLocation> queryExcessiveLocation(String area,Integer row,Integer locationConut);

    /**
     * 移动托盘
     */
    Result<Boolean> moveLocation(MoveLocationBo moveDto);

    /**
     * 按货位类型查询一个可用（空闲且未锁定）的货位
     *
     * @param locationType 货位类型 (LocationType value)
     * @return 货位, null when none is free
     */
    BaseLocation getListByTypeEnable(int locationType);
}
