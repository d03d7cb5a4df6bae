package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wcs.bo.EcsTaskLogQueryBo;
import com.melrelia.wcs.domain.EcsTaskLog;
import com.melrelia.wcs.vo.EcsTaskLogVo;

import java.util.List;

/**
 * 堆垛机任务日志Service接口
 *
 */
public interface IEcsTaskLogService extends IService<EcsTaskLog> {

    /**
     * 查询堆垛机任务日志列表
     *
     * @param bo 堆垛机任务日志Bo
     * @return 堆垛机任务日志Vo集合
     */
    List<EcsTaskLogVo> queryList(EcsTaskLogQueryBo bo);

}
