package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wcs.domain.BaseArea;

import java.util.List;

/**
 * baseArea管理 service层
 *
 */
public interface IBaseAreaService extends IService<BaseArea> {
    /**
     * 查询areaNo信息
     *
     * @param areaNo areaNoID
     * @return  areaNo信息
     */
    BaseArea selectBaseAreaByAreaNo(String areaNo);

    /**
     * 查询baseArea列表
     *
     * @param baseArea baseArea信息
     * @return baseArea集合
     */
    List<BaseArea> selectBaseAreaList(BaseArea baseArea);

    /**
     * 新增baseArea信息
     *
     * @param baseArea baseArea信息
     * @return 结果
     */
   int insertBaseArea(BaseArea baseArea);

    /**
     * 修改baseArea信息
     *
     * @param baseArea baseArea信息
     * @return 结果
     */
    int updateBaseArea(BaseArea baseArea);

    /**
     * 批量删除baseArea
     *
     * @param areaNos 需要删除的baseAreaID
     * @return 结果
     */
   int deleteBaseAreaByAreaNos(String[] areaNos);

    /**
     * 删除baseArea信息
     *
     * @param areaNo baseAreaID
     * @return 结果
     */
    int deleteBaseAreaByAreaNo(String areaNo);

    /**
     * 通过库区编码判断该库区是否需要分区
     * @param areaNo 库区编码
     * @return true：需要，false：不需要
     */
    boolean isZone(String areaNo);

    /**
     * 通过库区编码获取区域信息详情
     * @param areaNo 库区编码
     * @return 区域信息
     */
    BaseArea getInfoByAreaNo(String areaNo);
}
