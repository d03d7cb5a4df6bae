package com.melrelia.integration.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.integration.domain.SqlServerResult;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * SqlServer
 */
@Mapper
public interface SqlServerMapper extends BaseMapper<SqlServerResult> {


    /**
     * 根据盘号查询
     *
     * @param recNo 盘号
     * @return 查询结果
     */
    SqlServerResult queryNo(@Param("recNo") String recNo);

    /**
     * 根据盘号从K值检测中查询
     *
     * @param recNo 盘号
     * @return 测量结果
     */
    @Select(value = "select * from View_Record_190 where 盘号 = #{recNo} ")
    SqlServerResult queryNoK(@Param("recNo") String recNo);


    /**
     * 根据盘号从E值检测中查询
     *
     * @param recNo 盘号
     * @return 测量结果
     */
    @Select(value = "select * from View_Record_191 where 盘号 = #{recNo} ")
    SqlServerResult queryNoE(@Param("recNo") String recNo);

}
