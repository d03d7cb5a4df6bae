package com.melrelia.tags.mapper;

import com.melrelia.tags.domain.OutDpsInterface;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * dps跟新前置信息mapper接口
 * 
 */
@Mapper
public interface OutDpsinterfaceMapper 
{
    /**
     * 查询dps跟新前置信息
     * 
     * @param proofid dps跟新前置信息主键
     * @return dps跟新前置信息
     */
    public OutDpsInterface selectOutDpsinterfaceByProofid(String proofid);


    /**
     * 查询dps跟新前置信息列表
     * 
     * @param dpsInterface dps跟新前置信息
     * @return dps跟新前置信息集合
     */
    public List<OutDpsInterface> selectOutDpsinterfaceList(OutDpsInterface dpsInterface);

    /**
     * 新增dps跟新前置信息
     * 
     * @param dpsInterface dps跟新前置信息
     * @return 结果
     */
    public int insertOutDpsinterface(OutDpsInterface dpsInterface);

    /**
     * 修改dps跟新前置信息
     * 
     * @param dpsInterface dps跟新前置信息
     * @return 结果
     */
    public int updateOutDpsinterface(OutDpsInterface dpsInterface);

    /**
     * 删除dps跟新前置信息
     * 
     * @param proofid dps跟新前置信息主键
     * @return 结果
     */
    public int deleteOutDpsinterfaceByProofid(String proofid);

    /**
     * 批量删除dps跟新前置信息
     * 
     * @param proofids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteOutDpsinterfaceByProofids(String[] proofids);

    List<OutDpsInterface> selectOutDpsinterfaceListByXd(String gw);

    OutDpsInterface selectOutDpsinterfaceByLocationId(String locationId);

    /**
     * The name "dpsinterfaces" is what the mapping uses to iterate the list. Renaming it breaks
     * the batch insert.
     */
    int insertOutDpsinterfaces(@Param("dpsinterfaces") List<OutDpsInterface> outDpsinterfaces);

    int updateOutDpsinterfaceByupperOrderNo(OutDpsInterface newdpsinterface);

    /**
     * The name "tunnels" binds the list for the mapping. It must match the collection name used
     * there.
     */
    List<OutDpsInterface> selectOutDpsinterfaceByTunnel(@Param("tunnels")List<String> tunnels);

    /**
     * An order is identified by order number plus line id together. Both are named so the mapping
     * can bind them.
     */
    OutDpsInterface selectOutDpsinterfaceByOrderNo(@Param("upperOrderNo") String upperOrderNo,@Param("upperOrderLineId") Integer upperOrderLineId);

    /**
     * This deletes by the same order number plus line id pair as the lookup above, not by proofid.
     */
    int deleteOutDpsinterfaceByOrderNo(@Param("upperOrderNo") String upperOrderNo,@Param("upperOrderLineId") Integer upperOrderLineId);
}
