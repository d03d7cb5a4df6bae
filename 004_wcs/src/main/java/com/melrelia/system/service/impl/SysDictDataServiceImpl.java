/*
 * Reads dictionary entries from sys_dict_data in both directions, from value to label and from
 * label to value, through SysDictDataMapper. When no row matches, the mapper's null becomes "" in
 * each method.
 */
package com.melrelia.system.service.impl;

import com.melrelia.system.mapper.SysDictDataMapper;
import com.melrelia.system.service.ISysDictDataService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 字典 业务层处理
 */
@Service
public class SysDictDataServiceImpl implements ISysDictDataService {
    @Autowired
    private SysDictDataMapper dictDataMapper;

    @Override
    public String selectDictLabel(String dictType, String dictValue) {
        String label = dictDataMapper.selectDictLabel(dictType, dictValue);
        return label == null ? "" : label;
    }

    @Override
    public String selectDictValue(String dictType, String dictLabel) {
        String value = dictDataMapper.selectDictValue(dictType, dictLabel);
        return value == null ? "" : value;
    }
}
