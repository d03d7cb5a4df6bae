package com.melrelia.tags.mapper;

import com.melrelia.tags.domain.DpsInterface;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * DPS灯Mapper接口
 * 
 */
@Mapper
public interface DpsinterfaceMapper 
{
    /**
     * 查询DPS灯
     * 
     * @param proofid DPS灯主键
     * @return DPS灯
     */
    public DpsInterface selectDpsinterfaceByProofid(String proofid);

    /**
     * 查询DPS灯列表
     * 
     * @param dpsInterface DPS灯
     * @return DPS灯集合
     */
    public List<DpsInterface> selectDpsinterfaceList(DpsInterface dpsInterface);

    /**
     * 新增DPS灯
     * 
     * @param dpsInterface DPS灯
     * @return 结果
     */
    public int insertDpsinterface(DpsInterface dpsInterface);

    /**
     * 修改DPS灯
     * 
     * @param dpsInterface DPS灯
     * @return 结果
     */
    public int updateDpsinterface(DpsInterface dpsInterface);

    /**
     * 删除DPS灯
     * 
     * @param proofid DPS灯主键
     * @return 结果
     */
    public int deleteDpsinterfaceByProofid(String proofid);

    /**
     * 批量删除DPS灯
     * 
     * @param proofids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteDpsinterfaceByProofids(String[] proofids);

    /**
     * This updates by IP rather than by proofid, so every row sharing that IP is matched.
     */
    int updateByIp(DpsInterface dps);

    /**
     * This looks up by a Long id, while the other single lookups use the String proofid.
     */
    DpsInterface selectDpsInterface(Long id);
}
