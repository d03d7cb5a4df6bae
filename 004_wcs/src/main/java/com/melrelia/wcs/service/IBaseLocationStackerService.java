package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.wcs.bo.BaseLocationStackerAddBo;
import com.melrelia.wcs.bo.BaseLocationStackerEditBo;
import com.melrelia.wcs.bo.BaseLocationStackerQueryBo;
import com.melrelia.wcs.domain.BaseLocationStacker;
import com.melrelia.wcs.vo.BaseLocationStackerVo;

import java.util.List;

/**
 * 货位与堆垛机关系，基础信息Service接口
 */
public interface IBaseLocationStackerService extends IService<BaseLocationStacker> {

    /**
     * 查询单个
     */
    Result<BaseLocationStackerVo> queryById(Long id);

    /**
     * 查询列表
     */
    List<BaseLocationStackerVo> queryList(BaseLocationStackerQueryBo bo);

    /**
     * 根据新增业务对象插入货位与堆垛机关系
     * @param bo 货位与堆垛机关系新增业务对象
     */
    Result<Boolean> insertByAddBo(BaseLocationStackerAddBo bo);

    /**
     * 根据编辑业务对象修改货位与堆垛机关系
     * @param bo 货位与堆垛机关系编辑业务对象
     */
    Result<Boolean> updateByEditBo(BaseLocationStackerEditBo bo);

    /**
     * 校验并删除数据
     */
    Result<Boolean> deleteWithValidById(Long id, Boolean isValid);

    /**
     * 启/禁用状态改变
     */
    Result<Boolean> switchStatus(SwitchStatusEntity bo);

    /**
     * 根据货位编码获取货位组
     *
     * @param boxLocationId 货位ID
     * @return 货位组
     */
    String getGroupByStackerId(Long boxLocationId);

}
