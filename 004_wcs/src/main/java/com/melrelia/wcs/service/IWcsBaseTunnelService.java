package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.wcs.bo.WcsBaseTunnelEditStateBo;
import com.melrelia.wcs.domain.WcsBaseTunnel;

import java.util.List;

/**
 * 隧道信息Service接口
 */
public interface IWcsBaseTunnelService extends IService<WcsBaseTunnel> {
    /**
     * 查询隧道信息
     *
     * @param tunnelId 隧道信息主键
     * @return 隧道信息
     */
    public WcsBaseTunnel selectWcsBaseTunnelById(Long tunnelId);

    /**
     * Looks up a single tunnel by a Long id, not a list.
     */
    WcsBaseTunnel selectWcsBaseTunnelByStationId(Long id);

    /**
     * 查询隧道信息列表
     *
     * @param wcsBaseTunnel 隧道信息
     * @return 隧道信息集合
     */
    public List<WcsBaseTunnel> selectWcsBaseTunnelList(WcsBaseTunnel wcsBaseTunnel);

    /**
     * 新增隧道信息
     *
     * @param wcsBaseTunnel 隧道信息
     * @return 结果
     */
    public int insertWcsBaseTunnel(WcsBaseTunnel wcsBaseTunnel);

    /**
     * 修改隧道信息
     *
     * @param wcsBaseTunnel 隧道信息
     * @return 结果
     */
    public int updateWcsBaseTunnel(WcsBaseTunnel wcsBaseTunnel);

    /**
     * Takes no arguments and returns nothing.
     */
    void updateTunnelState();

    /**
     * 批量删除隧道信息
     *
     * @param tunnelIds 需要删除的隧道信息主键集合
     * @return 结果
     */
    public int deleteWcsBaseTunnelByIds(Long[] tunnelIds);

    /**
     * 删除隧道信息信息
     *
     * @param tunnelId 隧道信息主键
     * @return 结果
     */
    public int deleteWcsBaseTunnelById(Long tunnelId);

    /**
     * Keyed by the String tunnel key, not the Long tunnelId.
     */
    WcsBaseTunnel getByTunnelKey(String tunnel);

    /**
     * Takes the state bo and returns the outcome in an AjaxResult.
     */
    AjaxResult connectStackerChange(WcsBaseTunnelEditStateBo bo);
}
