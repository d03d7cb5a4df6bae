package com.melrelia.tags.service;

import com.melrelia.tags.domain.DpsInterface;
import com.melrelia.tags.domain.TasksBo;
import com.melrelia.common.core.domain.Result;

import java.util.List;

/**
 * DPS灯Service接口
 * 
 */
public interface DpsInterfaceService 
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
     * @param dpsinterface DPS灯
     * @return DPS灯集合
     */
    public List<DpsInterface> selectDpsinterfaceList(DpsInterface dpsinterface);

    /**
     * 新增DPS灯
     * 
     * @param dpsinterface DPS灯
     * @return 结果
     */
    public int insertDpsinterface(DpsInterface dpsinterface);

    /**
     * 修改DPS灯
     * 
     * @param dpsinterface DPS灯
     * @return 结果
     */
    public int updateDpsinterface(DpsInterface dpsinterface);

    /**
     * 批量删除DPS灯
     * 
     * @param proofids 需要删除的DPS灯主键集合
     * @return 结果
     */
    public int deleteDpsinterfaceByProofids(String[] proofids);

    /**
     * 入库开灯
     */
    public Result<Boolean> inStorageOpenLights(TasksBo tasksBo) throws Exception;


    /**
     * 入库关灯
     */
    public Result<Boolean> inStorageCloneLights(TasksBo tasksBo);

    /**
     * 异常处理
     */
    public Result<Boolean> exceptionHandling(String ip);




}
