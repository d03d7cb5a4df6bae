package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.WcsBaseTunnel;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * Tunnel SQL 生成表 Mapper 接口
 * </p>
 */
@Mapper
public interface WcsBaseTunnelMapper extends BaseMapper<WcsBaseTunnel> {
    /**
     * 查询Tunnel SQL 生成表
     *
     * @param id Tunnel SQL 生成表主键
     * @return Tunnel SQL 生成表
     */
    public WcsBaseTunnel selectWcsBaseTunnelById(Long id);

    /**
     * 根据站点id查询隧道
     */
    public WcsBaseTunnel selectWcsBaseTunnelByStationId(Long id);

    /**
     * 查询Tunnel SQL 生成表列表
     *
     * @param wcsBaseTunnel Tunnel SQL 生成表
     * @return Tunnel SQL 生成表集合
     */
    public List<WcsBaseTunnel> selectWcsBaseTunnelList(WcsBaseTunnel wcsBaseTunnel);

    /**
     * 新增Tunnel SQL 生成表
     *
     * @param wcsBaseTunnel Tunnel SQL 生成表
     * @return 结果
     */
    public int insertWcsBaseTunnel(WcsBaseTunnel wcsBaseTunnel);

    /**
     * 修改Tunnel SQL 生成表
     *
     * @param wcsBaseTunnel Tunnel SQL 生成表
     * @return 结果
     */
    public int updateWcsBaseTunnel(WcsBaseTunnel wcsBaseTunnel);

    /**
     * 删除Tunnel SQL 生成表
     *
     * @param id Tunnel SQL 生成表主键
     * @return 结果
     */
    public int deleteWcsBaseTunnelById(Long id);

    /**
     * 批量删除Tunnel SQL 生成表
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteWcsBaseTunnelByIds(Long[] ids);
}
