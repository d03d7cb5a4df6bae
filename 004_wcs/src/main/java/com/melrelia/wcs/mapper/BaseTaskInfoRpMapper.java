package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.BaseTaskInfoRp;

import java.util.List;

/**
 * 任务信息——均衡拣货Mapper接口
 * 
 */
public interface BaseTaskInfoRpMapper extends BaseMapper<BaseTaskInfoRp>
{
    /**
     * 获取详情
     * @param id 主键
     * @return
     */
    public BaseTaskInfoRp selectBaseTaskInfoRpById(Long id);

    /**
     * 查询任务信息——均衡拣货列表
     * 
     * @param baseTaskInfoRp 任务信息——均衡拣货
     * @return 任务信息——均衡拣货集合
     */
    public List<BaseTaskInfoRp> selectBaseTaskInfoRpList(BaseTaskInfoRp baseTaskInfoRp);

    /**
     * 新增任务信息——均衡拣货
     * 
     * @param baseTaskInfoRp 任务信息——均衡拣货
     * @return 结果
     */
    public int insertBaseTaskInfoRp(BaseTaskInfoRp baseTaskInfoRp);

    /**
     * 修改任务信息——均衡拣货
     * 
     * @param baseTaskInfoRp 任务信息——均衡拣货
     * @return 结果
     */
    public int updateBaseTaskInfoRp(BaseTaskInfoRp baseTaskInfoRp);

    /**
     * 删除任务信息——均衡拣货
     * 
     * @param id 任务信息——均衡拣货主键
     * @return 结果
     */
    public int deleteBaseTaskInfoRpById(Long id);

    /**
     * 批量删除任务信息——均衡拣货
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteBaseTaskInfoRpByIds(Long[] ids);
}
