package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.vo.BaseStationVo;
import com.melrelia.wms.scanQRCodes.domain.AgvOrDdjScanCode;

import java.util.List;
import java.util.Map;

/**
 * 站点管理 service层
 *
 */
public interface IBaseStationService extends IService<BaseStation> {
    /**
     * 查询站点管理信息
     *
     * @param id 站点管理ID
     * @return 站点管理信息
     */
    BaseStation selectBaseStationById(Long id);

    /**
     * 查询站点管理列表
     *
     * @param baseStation 站点管理信息
     * @return 站点管理集合
     */
    List<BaseStation> selectBaseStationList(BaseStation baseStation);

    /**
     * 新增站点管理
     *
     * @param baseStation vo信息
     * @return 结果
     */
    AjaxResult insertBaseStation(BaseStationVo baseStation);

    /**
     * 修改站点管理
     *
     * @param baseStation 站点管理信息
     * @return 结果
     */
    AjaxResult updateBaseStation(BaseStation baseStation);

    /**
     * 批量删除站点管理
     *
     * @param ids 需要删除的站点管理ID
     * @return 结果
     */
    int deleteBaseStationByIds(Long[] ids);

    /**
     * 删除站点管理信息
     *
     * @param id 站点管理ID
     * @return 结果
     */
    int deleteBaseStationById(Long id);


    /**
     * 获取信息
     *
     * @param locationCode 站点编码
     * @return BaseStation
     */
    BaseStation getInfoByLocationCode(String locationCode);


    /**
     * 通过站台编号获取信息
     *
     * @param stationNo 站台编号
     * @return BaseStation
     */
    BaseStation getInfoByStationNo(String stationNo);


    /**
     * 判断是否为起始起溢库口 库口类型为起始或者起溢库口
     *
     * @param floorPort 库口
     * @return boolean
     */
    boolean isPort(String floorPort);


    /**
     * 根据类型 组合获取数据
     *
     * @param baseStation 查询条件
     * @return map
     */
    Map<String, Map<String, List<BaseStation>>> findAll(BaseStation baseStation);


    /**
     * 获取抽检库口
     *
     * @return map
     */
    AjaxResult<Map<String, String>> getCheckArea();

    /**
     * 获取站台编号
     * @param scanCode 扫码编号
     * @return 站台编号
     */
    AjaxResult<String> getStationNo(AgvOrDdjScanCode scanCode);
}
