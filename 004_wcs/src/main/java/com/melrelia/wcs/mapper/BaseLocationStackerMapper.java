package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.bo.BaseLocationStackerQueryBo;
import com.melrelia.wcs.domain.BaseLocationStacker;
import com.melrelia.wcs.vo.BaseLocationStackerVo;

import java.util.List;

/**
 * 终点码对应堆垛机Mapper接口
 * 
 */
public interface BaseLocationStackerMapper extends BaseMapper<BaseLocationStacker> {

    /**
     * 列表查询
     *
     * @param bo 参数
     * @return {@link List}<{@link BaseLocationStackerVo}>
     */
    List<BaseLocationStackerVo> queryList(BaseLocationStackerQueryBo bo);

}
