package com.melrelia.system.service;

/**
 * 字典 业务层
 */
public interface ISysDictDataService {
    /**
     * 根据字典类型和字典键值查询字典数据信息
     *
     * @param dictType  字典类型
     * @param dictValue 字典键值
     * @return 字典标签; "" when there is no such entry
     */
    String selectDictLabel(String dictType, String dictValue);

    /**
     * 根据字典类型和字典标签查询字典键值
     *
     * @param dictType  字典类型
     * @param dictLabel 字典标签
     * @return 字典键值; "" when there is no such entry
     */
    String selectDictValue(String dictType, String dictLabel);
}
