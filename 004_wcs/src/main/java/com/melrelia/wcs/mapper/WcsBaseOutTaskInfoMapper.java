package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.bo.SelectShelfTaskBo;
import com.melrelia.wcs.domain.OutTaskQuery;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.vo.SelectOutboundTaskVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

/**
 * <p>
 * Mapper 接口
 * </p>
 */

@Mapper
public interface WcsBaseOutTaskInfoMapper extends BaseMapper<WcsBaseOutTaskInfo> {
    /**
     * 查询出库任务表
     *
     * @param id 出库任务表主键
     * @return 出库任务表
     */
    public WcsBaseOutTaskInfo selectWcsBaseOutTaskInfoById(Long id);

    /**
     * 查询出库任务表列表
     *
     * @param wcsBaseOutTaskInfo 出库任务表
     * @return 出库任务表集合
     */
    public List<WcsBaseOutTaskInfo> selectWcsBaseOutTaskInfoList(WcsBaseOutTaskInfo wcsBaseOutTaskInfo);

    public List<WcsBaseOutTaskInfo> selectWcsBaseOutTaskInfoListV2(WcsBaseOutTaskInfo wcsBaseOutTaskInfo);

    /**
     * 新增出库任务表
     *
     * @param wcsBaseOutTaskInfo 出库任务表
     * @return 结果
     */
    public int insertWcsBaseOutTaskInfo(WcsBaseOutTaskInfo wcsBaseOutTaskInfo);

    /**
     * 修改出库任务表
     *
     * @param wcsBaseOutTaskInfo 出库任务表
     * @return 结果
     */
    public int updateWcsBaseOutTaskInfo(WcsBaseOutTaskInfo wcsBaseOutTaskInfo);

    /**
     * 删除出库任务表
     *
     * @param id 出库任务表主键
     * @return 结果
     */
    public int deleteWcsBaseOutTaskInfoById(Long id);

    /**
     * 批量删除出库任务表
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteWcsBaseOutTaskInfoByIds(Long[] ids);

    /**
     * 查询出库子任务
     */
    List<SelectOutboundTaskVo> selectOutboundTask(SelectShelfTaskBo selectShelfTaskBo);

    List<WcsBaseOutTaskInfo> queryOutTask(OutTaskQuery outTaskQuery);

    /**
     * 今日卷材出库完成数量
     *
     * @return 卷材完成数
     */
    @Select(value = "select count(*) from wcs_base_out_task_info" +
            " where status = 8 and product_code in ('10001','10002','10003','10004')  and " +
            "DATE(create_time) = CURDATE()")
    Integer findCoilOutNum();

    /**
     * 今日非卷材出库完成数量
     *
     * @return 非卷数量
     */
    @Select(value = "select count(*) from wcs_base_out_task_info" +
            " where status = 8 and product_code not in ('10001','10002','10003','10004')  and " +
            "DATE(create_time) = CURDATE()")
    Integer findNoCoilOutNum();


    /**
     * 根据任务编码和库位更新备注
     *
     * @param taskCode     taskCode
     * @param locationCode locationCode
     * @param remark       remark
     */
    @Update("update wcs_base_out_task_info set remark = #{remark} where task_code = #{taskCode} and dest = #{locationCode}")
    void updateRemark(@Param("taskCode") String taskCode, @Param("locationCode") String locationCode, @Param("remark") String remark);
}
