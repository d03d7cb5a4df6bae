package com.melrelia.tags.service;

import com.melrelia.tags.domain.OutDpsInterface;
import com.melrelia.tags.domain.TasksBo;
import com.melrelia.common.core.domain.Result;

import java.util.List;

/**
 * DPS灯Service接口
 *
 */
public interface OutDpsInterfaceService {
    /**
     * 查询DPS灯
     *
     * @param proofid DPS灯主键
     * @return DPS灯
     */
    public OutDpsInterface selectOutDpsinterfaceByProofid(String proofid);

    /**
     * 查询DPS灯列表
     *
     * @param outDpsInterface DPS灯
     * @return DPS灯集合
     */
    public List<OutDpsInterface> selectOutDpsinterfaceList(OutDpsInterface outDpsInterface);

    /**
     * 新增DPS灯
     *
     * @param outDpsInterface DPS灯
     * @return 结果
     */
    public int insertOutDpsinterface(OutDpsInterface outDpsInterface);

    /**
     * 修改DPS灯
     *
     * @param outDpsInterface DPS灯
     * @return 结果
     */
    public int updateOutDpsinterface(OutDpsInterface outDpsInterface);

    /**
     * 批量删除DPS灯
     *
     * @param proofids 需要删除的DPS灯主键集合
     * @return 结果
     */
    public int deleteOutDpsinterfaceByProofids(String[] proofids);

    /**
     * 删除DPS灯信息
     *
     * @param proofid DPS灯主键
     * @return 结果
     */
    public int deleteOutDpsinterfaceByProofid(String proofid);

    /**
     * This takes a list of controller IPs, not a task.
     */
    Result<Boolean> openLanewayLights(List<String> ips);

    /**
     * This is the out-storage counterpart of inStorageOpenLights. Unlike that method, it declares
     * no checked exception.
     */
    public Result<Boolean> outStorageOpenLights(TasksBo tasksBo);
    public Result<Boolean> outStorageCloneLights(TasksBo tasksBo);
    /**
     * This is the batch form of insertOutDpsinterface and returns an int count.
     */
    int insertOutDpsinterfaces(List<OutDpsInterface> outDpsinterfaces);

}
