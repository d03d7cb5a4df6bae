package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wcs.domain.BaseTaskInfoRp;

import java.util.List;

/**
 * 补货出库信息Service接口
 */
public interface IBaseTaskInfoRpService extends IService<BaseTaskInfoRp> {
    /**
     * 查询补货出库信息
     *
     * @param id 补货出库信息ID
     * @return 补货出库信息
     */
    BaseTaskInfoRp selectBaseTaskInfoRpById(Long id);

    /**
     * 查询补货出库信息列表
     *
     * @param taskInfoRp 补货出库信息
     * @return 补货出库信息集合
     */
    List<BaseTaskInfoRp> selectBaseTaskInfoRpList(BaseTaskInfoRp taskInfoRp);

    /**
     * 新增补货出库信息
     *
     * @param taskInfoRp 补货出库信息
     * @return 结果
     */
    int insertBaseTaskInfoRp(BaseTaskInfoRp taskInfoRp);

    /**
     * 修改补货出库信息
     *
     * @param taskInfoRp 补货出库信息
     * @return 结果
     */
    int updateBaseTaskInfoRp(BaseTaskInfoRp taskInfoRp);

    /**
     * 批量删除补货出库信息
     *
     * @param ids 需要删除的补货出库信息ID
     * @return 结果
     */
    int deleteBaseTaskInfoRpByIds(Long[] ids);

    /**
     * 删除补货出库信息信息
     *
     * @param id 补货出库信息ID
     * @return 结果
     */
    int deleteBaseTaskInfoRpById(Long id);

}
