package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.melrelia.wcs.domain.WcsEcsPlcExceptionMessage;
import com.melrelia.wcs.vo.WcsEcsPlcExceptionMessageVo;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * PLC报警信息表Mapper 接口
 * </p>
 */
public interface WcsEcsPlcExceptionMessageMapper extends BaseMapper<WcsEcsPlcExceptionMessage> {
    /**
     * PLC报警信息列表
     *
     * @param page    分页参数
     * @param wrapper 查询条件
     * @return PLC报警信息
     */
    IPage<WcsEcsPlcExceptionMessageVo> listPage(Page<?> page, @Param("ew") Wrapper<?> wrapper);

}
