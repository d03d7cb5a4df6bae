package com.melrelia.system.mapper;

import org.apache.ibatis.annotations.Param;

/**
 * 字典数据 数据层 (sys_dict_data)
 */
public interface SysDictDataMapper {
    /**
     * 根据字典类型和字典键值查询字典标签; null when there is no such row.
     */
    String selectDictLabel(@Param("dictType") String dictType, @Param("dictValue") String dictValue);

    /**
     * 根据字典类型和字典标签查询字典键值; null when there is no such row.
     */
    String selectDictValue(@Param("dictType") String dictType, @Param("dictLabel") String dictLabel);
}
