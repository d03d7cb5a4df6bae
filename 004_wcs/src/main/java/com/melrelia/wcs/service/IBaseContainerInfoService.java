package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.wcs.bo.ConfirmationChangeLotnoBo;
import com.melrelia.wcs.bo.DoContainerCampOnBo;
import com.melrelia.wcs.bo.InvConfirmBo;
import com.melrelia.wcs.bo.LocationInventoryBo;
import com.melrelia.wcs.bo.LockInventoryReq;
import com.melrelia.wcs.bo.PickConfirmReq;
import com.melrelia.wcs.bo.ReturnConfirmBo;
import com.melrelia.wcs.bo.WcsReserveOutTaskBo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.enums.ContainerCampOnEnum;
import com.melrelia.wcs.enums.InOutContainerEnums;
import com.melrelia.wcs.vo.ContainerHisVo;
import com.melrelia.wcs.vo.GetStockLotVo;
import com.melrelia.wcs.vo.LocationInventoryVo;
import com.melrelia.wcs.vo.QueryContainerInfoVo;
import com.melrelia.wcs.vo.UpdateContainerVo;

import java.util.List;

/**
 * 箱子信息(托盘/料箱)，基础物料信息Service接口
 */
public interface IBaseContainerInfoService extends IService<BaseContainerInfo> {
    /**
     * 查询箱子信息(托盘/料箱)，基础物料信息
     *
     * @param id 箱子信息(托盘/料箱)，基础物料信息ID
     * @return 箱子信息(托盘/料箱)，基础物料信息
     */
    BaseContainerInfo selectBaseContainerInfoById(Long id);

    /**
     * 查询箱子信息(托盘/料箱)，基础物料信息列表
     *
     * @param baseContainerInfo 箱子信息(托盘/料箱)，基础物料信息
     * @param isDel             是否查询已删除的
     * @return 箱子信息(托盘/料箱)，基础物料信息集合
     */
    List<BaseContainerInfo> selectBaseContainerInfoList(BaseContainerInfo baseContainerInfo, boolean isDel);

    /**
     * 新增箱子信息(托盘/料箱)，基础物料信息
     *
     * @param baseContainerInfo 箱子信息(托盘/料箱)，基础物料信息
     * @return 结果
     */
    AjaxResult insertBaseContainerInfo(BaseContainerInfo baseContainerInfo);

    /**
     * 修改箱子信息(托盘/料箱)，基础物料信息
     *
     * @param baseContainerInfo 箱子信息(托盘/料箱)，基础物料信息
     * @return 结果
     */
    int updateBaseContainerInfo(BaseContainerInfo baseContainerInfo);

    /**
     * 批量删除箱子信息(托盘/料箱)，基础物料信息
     *
     * @param id 需要删除的箱子信息(托盘/料箱)，基础物料信息ID
     * @return AjaxResult
     */
    AjaxResult deleteBaseContainerInfoByIds(Long id);

    /**
     * 删除箱子信息(托盘/料箱)，基础物料信息信息
     *
     * @param id 箱子信息(托盘/料箱)，基础物料信息ID
     * @return 结果
     */
    int deleteBaseContainerInfoById(Long id);

    /**
     * 通过条码ID删除信息
     *
     * @param boxId 箱子条码ID
     * @return bool
     */
    boolean removeByBoxId(String boxId);

    /**
     * 通过条码ID查询信息
     *
     * @param boxId 箱子条码ID
     * @return BaseContainerInfo
     */
    BaseContainerInfo getInfoByBoxId(String boxId);
    /**
     * 通过条码ID查询信息
     *
     * @param boxId 箱子条码ID
     * @return AjaxResult
     */
    AjaxResult getInfoByBoxIdV2(Long boxId);

    /**
     * 通过库位ID查询信息
     *
     * @param locationId 库位ID
     * @return BaseContainerInfo
     */
    BaseContainerInfo getInfobyLocationId(Long locationId);


    /**
     * 出库静态分配货位 创建出库容器
     *
     * @param reserveOutTask 出库任务
     * @return 分配的容器列表
     */
    List<BaseContainerInfo> allocateOutboundLocations(WcsReserveOutTaskBo reserveOutTask);

    /**
     * 出库动态创建出库容器 分配
     *
     * @param productCode 商品编码
     * @return 分配的容器列表
     */
    List<BaseContainerInfo> getListByProductCode(String productCode);

    /**
     * 新增记录 创建地的托盘 关联到入库单里面
     *
     * @param wcsBaseInTaskInfo 入库任务参数
     * @param campOnBo          关联信息
     * @param campOnEnum        关联类型
     */
    void doContainerCampOn(WcsBaseInTaskInfo wcsBaseInTaskInfo, DoContainerCampOnBo campOnBo, ContainerCampOnEnum campOnEnum);

    /**
     * 新增记录 创建地的托盘 关联到入库单里面
     *
     * @param campOnBo   关联信息
     * @param campOnEnum 关联类型
     */
    void doContainerCampOnV2(DoContainerCampOnBo campOnBo, ContainerCampOnEnum campOnEnum);

    /**
     * 通过关联单据id获取容器列表 查询关联关系列表
     *
     * @param linkTaskId 关联单据id
     * @return 容器列表
     */
    List<BaseContainerInfo> getListByLinkTaskId(Long linkTaskId);

    /**
     * 换瓶回库相关接口
     *
     * @param returnConfirmBo 前端传入的集合
     * @return bool
     */
    AjaxResult returnConfirm(ReturnConfirmBo returnConfirmBo);

    /**
     * 拣选补货
     *
     * @param req 请求参数
     * @return 返回值
     */
    AjaxResult pickConfirm(PickConfirmReq req);

    /**
     * 获取需要拣选补货的数据
     *
     * @param containerCode 容器条码
     * @return 返回值
     */
    AjaxResult getOutPickInfo(String containerCode);

    /**
     * 获取指定巷道的工作出库任务
     * @param tunnel 巷道
     * @return 出库信息/null
     */
    BaseContainerInfo getTunnelOutTask(String tunnel);

    /**
     * This is keyed by the box code as a String, while getInfoByBoxIdV2 takes a Long.
     */
    Integer updateInOutStatusByBoxId(String boxId, InOutContainerEnums containerEnums);

    /**
     * The whole list is handed over in one call.
     */
    AjaxResult changeLotno(List<ConfirmationChangeLotnoBo> changeLotnoBos);

    /**
     * 清除病废货物和没有出库单的过期货物
     */
    void removeUselessStockLot();

    /**
     * 查询对应货位的库存
     */
    List<LocationInventoryVo> locationInventory(LocationInventoryBo inventoryBo);


    /**
     * This takes container ids, not box codes.
     */
    AjaxResult manualChooseContainerOut(List<Long> containerIds);

    /**
     * This is looked up by the box code string.
     */
    ContainerHisVo getContainerInfoHis(String boxId);

    /**
     * The PDA pick-replenish endpoint calls this method, not pickConfirm.
     */
    AjaxResult pickConfirm2(PickConfirmReq req);
    /**
     * It shares the PickConfirmReq request type with pickConfirm2.
     */
    AjaxResult inventoryConfirm(PickConfirmReq req);

    /**
     * 根据托盘条码信息锁定库存
     */
    AjaxResult lockInventory(List<LockInventoryReq> reqList);

    /**
     * It uses the same query object as exportContainerInfo. This method returns a TableDataInfo,
     * while the export returns a plain list.
     */
    TableDataInfo queryContainerInfo(QueryContainerInfoVo queryVo);

    /**
     * The filter is the same as in queryContainerInfo, but the result is a List rather than a
     * TableDataInfo.
     */
    List<BaseContainerInfo> exportContainerInfo(QueryContainerInfoVo queryVo);

    /**
     * 根据id，更新容器状态信息
     */
    public void updateBaseContainerInfoById(BaseContainerInfo baseContainerInfo);

    /**
     * This has no parameters. It is paired with updateWmsWhereWcsNoData, which takes an
     * UpdateContainerVo.
     */
    List<BaseContainerInfo> getWcsNoData();

    /**
     * The return type is AjaxResult<Boolean>, unlike the raw AjaxResult most methods here return.
     */
    AjaxResult<Boolean> updateWmsWhereWcsNoData(UpdateContainerVo updateVo);

    /**
     * This returns GetStockLotVo rows, not BaseContainerInfo. It is paired with
     * updateWcsWhereWmsNoData, which takes container ids.
     */
    List<GetStockLotVo> getWmsNoData();

    /**
     * This takes container ids, not the VO rows getWmsNoData returns.
     */
    AjaxResult<Boolean> updateWcsWhereWmsNoData(List<Long> containerIds);

    /**
     * The lookup needs both the location id and the product code.
     */
    BaseContainerInfo getInfo(Long locationId, String productCode);

    /**
     * The controller's invConfirmTrue endpoint calls this with the list it received.
     */
    AjaxResult invConfirmTrue(List<InvConfirmBo> boList);

    /**
     * The controller's invConfirmFalse endpoint calls this with the list it received.
     */
    AjaxResult invConfirmFalse(List<InvConfirmBo> boList);
}
