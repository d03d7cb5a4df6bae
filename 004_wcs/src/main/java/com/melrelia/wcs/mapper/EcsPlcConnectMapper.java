package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.EcsPlcConnect;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * PLC连接;(PLC_CONNECT)表数据库访问层
 *
 * 
 */
@Component
public interface EcsPlcConnectMapper extends BaseMapper<EcsPlcConnect> {

    /**
     * 通过ip查询单条数据
     *
     * @param ip ip
     * @return 实例对象
     */
    EcsPlcConnect getInfoByIp( @Param("ip") String ip);

}
