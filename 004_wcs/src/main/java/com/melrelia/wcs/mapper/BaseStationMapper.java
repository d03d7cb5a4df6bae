package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.BaseStation;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 站台Mapper接口
 * 
 */
@Mapper
public interface BaseStationMapper extends BaseMapper<BaseStation>
{
    /**
     * 获取详情
     */
    public BaseStation selectBaseStationById(Long id);

    /**
     * 查询站台列表
     * 
     * @param baseStation 站台
     * @return 站台集合
     */
    public List<BaseStation> selectBaseStationList(BaseStation baseStation);

    /**
     * 新增站台
     * 
     * @param baseStation 站台
     * @return 结果
     */
    public int insertBaseStation(BaseStation baseStation);

    /**
     * 修改站台
     * 
     * @param baseStation 站台
     * @return 结果
     */
    public int updateBaseStation(BaseStation baseStation);

    /**
     * 删除站台
     * 
     * @param id 站台主键
     * @return 结果
     */
    public int deleteBaseStationById(Long id);

    /**
     * 批量删除站台
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteBaseStationByIds(Long[] ids);


    /**
     * 查询另一个闭站
     * @param stationNo 站台号
     * @return 站台对象
     */
    public BaseStation selectTheOtherOne( @Param("stationNo") String stationNo);
}
