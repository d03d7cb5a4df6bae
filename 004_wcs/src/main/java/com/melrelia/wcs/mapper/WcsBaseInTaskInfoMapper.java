/*
 * Maps the inbound task table through MyBatis-Plus, adding id and list lookups, shelf and
 * task-code queries, and AGV task removal by one code or a list of codes. findCoilInNum and
 * findNoCoilInNum split today's status-8 rows by whether product_code is one of four fixed codes.
 * A row with a null product_code matches neither IN nor NOT IN, so it is counted in neither.
 * getOrderNumBo merges today's rows from the live and history tables of both inbound and outbound
 * tasks using UNION ALL, so duplicate rows are kept. Its "out" fields count status 9 across all
 * four sources, and COALESCE turns an empty day into zeros instead of nulls.
 */
package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.bo.SelectShelfTaskBo;
import com.melrelia.wcs.bo.monitor.OrderNumBo;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.vo.SelectShelfTaskVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 入库任务表Mapper接口
 */
@Mapper
public interface WcsBaseInTaskInfoMapper extends BaseMapper<WcsBaseInTaskInfo> {
    /**
     * 查询入库任务表
     *
     * @param id 入库任务表主键
     * @return 入库任务表
     */
    public WcsBaseInTaskInfo selectWcsBaseInTaskInfoById(Long id);

    /**
     * 查询入库任务表列表
     *
     * @param wcsBaseInTaskInfo 入库任务表
     * @return 入库任务表集合
     */
    public List<WcsBaseInTaskInfo> selectWcsBaseInTaskInfoList(WcsBaseInTaskInfo wcsBaseInTaskInfo);

    /**
     * Takes the same filter entity and returns the same row type as selectWcsBaseInTaskInfoList.
     * MyBatis binds each statement by its own method name, so the two lookups are separate
     * statements.
     */
    public List<WcsBaseInTaskInfo> selectWcsBaseInTaskInfoListV2(WcsBaseInTaskInfo wcsBaseInTaskInfo);

    /**
     * 新增入库任务表
     *
     * @param wcsBaseInTaskInfo 入库任务表
     * @return 结果
     */
    public int insertWcsBaseInTaskInfo(WcsBaseInTaskInfo wcsBaseInTaskInfo);

    /**
     * 修改入库任务表
     *
     * @param wcsBaseInTaskInfo 入库任务表
     * @return 结果
     */
    public int updateWcsBaseInTaskInfo(WcsBaseInTaskInfo wcsBaseInTaskInfo);

    /**
     * 删除入库任务表
     *
     * @param id 入库任务表主键
     * @return 结果
     */
    public int deleteWcsBaseInTaskInfoById(Long id);

    /**
     * 批量删除入库任务表
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteWcsBaseInTaskInfoByIds(Long[] ids);

    /**
     * 查询货架任务
     */
    List<SelectShelfTaskVO> selectShelfTask(SelectShelfTaskBo selectShelfTaskBo);

    /**
     * 查询货架取消任务
     */
    List<SelectShelfTaskVO> selectShelfCancelTask(SelectShelfTaskBo selectShelfTaskBo);

    /**
     * 查询入库任务
     */
    List<SelectShelfTaskVO> selectInTrc(SelectShelfTaskBo selectShelfTaskBo);

    /**
     * 根据任务编码列表查询入库任务
     *
     * @param taskCodeList taskCodeList
     * @return List<WcsBaseInTaskInfo>
     */
    List<WcsBaseInTaskInfo> selectByTaskCodeList(@Param("taskCodeList") List<String> taskCodeList);

    /**
     * 今日卷材入库完成数量
     *
     * @return 入库数量
     */
    @Select(value = "select count(*) from wcs_base_in_task_info" +
            " where status = 8 and product_code in ('10001','10002','10003','10004') and" +
            " DATE(create_time) = CURDATE()")
    Integer findCoilInNum();

    /**
     * 今日非卷材入库完成数量
     *
     * @return 入库数量
     */
    @Select(value = "select count(*) from wcs_base_in_task_info" +
            " where status = 8 and product_code not in ('10001','10002','10003','10004') and DATE(create_time) = CURDATE()")
    Integer findNoCoilInNum();

    /**
     * 订单状态量
     *
     * @return 订单状态量
     */
    @Select("SELECT \n" +
            "    COALESCE(SUM(CASE WHEN product_code IN ('10001', '10002', '10003', '10004') AND status = 8 THEN 1 ELSE 0 END), 0) AS coilInNum,\n" +
            "    COALESCE(SUM(CASE WHEN product_code NOT IN ('10001', '10002', '10003', '10004') AND status = 8 THEN 1 ELSE 0 END), 0) AS noCoilInNum,\n" +
            "    COALESCE(SUM(CASE WHEN product_code IN ('10001', '10002', '10003', '10004') AND status = 9 THEN 1 ELSE 0 END), 0) AS coilOutNum,\n" +
            "    COALESCE(SUM(CASE WHEN product_code NOT IN ('10001', '10002', '10003', '10004') AND status = 9 THEN 1 ELSE 0 END), 0) AS noCoilOutNum\n" +
            "FROM (\n" +
            "    SELECT product_code, status, create_time\n" +
            "    FROM wcs_base_in_task_info \n" +
            "    WHERE DATE(create_time) = CURDATE()\n" +
            "    UNION ALL\n" +
            "    SELECT product_code, status, create_time\n" +
            "    FROM wcs_base_in_task_info_his \n" +
            "    WHERE DATE(create_time) = CURDATE()\n" +
            "    UNION ALL\n" +
            "    SELECT product_code, status, create_time\n" +
            "    FROM wcs_base_out_task_info \n" +
            "    WHERE DATE(create_time) = CURDATE()\n" +
            "    UNION ALL\n" +
            "    SELECT product_code, status, create_time\n" +
            "    FROM wcs_base_out_task_info_his \n" +
            "    WHERE DATE(create_time) = CURDATE()\n" +
            ") AS a;")
    OrderNumBo getOrderNumBo();

    /**
     * @param tunnel 隧道号
     * @return 指定隧道的 AGV 任务数
     */
    Integer getAgvApproveLocationCount(@Param("tunnel") String tunnel);

    /**
     * 根据任务编码移除AGV任务信息
     *
     * @param taskCode the task code
     * @return the int
     */
    Integer removeAgvTaskInfoByCode(@Param("taskCode") String taskCode);

    /**
     * 根据任务编码列表移除AGV任务信息
     *
     * @param taskCodeList the task code list
     * @return the int
     */
    Integer removeAgvTaskInfoByCodeList(@Param("taskCodeList") List<String> taskCodeList);
}
