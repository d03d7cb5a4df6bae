/*
 * Builds the inventory query from the query object and maps the matching entity rows to view
 * objects, either as a single record by id or as a filtered list. queryList adds one condition for
 * each filled field. entity2Vo then converts the rows and keeps any page wrapper, so callers that
 * set up paging still receive the page data.
 */
package com.melrelia.wcs.mergeTray.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.Page;
import com.melrelia.common.core.domain.Result;
import com.melrelia.wcs.mergeTray.bo.WcsBaseContainerInfoAllViewQueryBo;
import com.melrelia.wcs.mergeTray.domain.WcsBaseContainerInfoAllView;
import com.melrelia.wcs.mergeTray.mapper.WcsBaseContainerInfoAllViewMapper;
import com.melrelia.wcs.mergeTray.service.IWcsBaseContainerInfoAllViewService;
import com.melrelia.wcs.mergeTray.vo.WcsBaseContainerInfoAllViewVo;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 基础信息-库存(组盘)Service业务层处理
 */
@Slf4j
@Service
public class WcsBaseContainerInfoAllViewServiceImpl extends ServiceImpl<WcsBaseContainerInfoAllViewMapper, WcsBaseContainerInfoAllView> implements IWcsBaseContainerInfoAllViewService {

    /**
     * 查询单个
     */
    @Override
    public Result<WcsBaseContainerInfoAllViewVo> queryById(Long id){
        WcsBaseContainerInfoAllView db = baseMapper.selectById(id);
        WcsBaseContainerInfoAllViewVo vo = BeanUtil.toBean(db, WcsBaseContainerInfoAllViewVo.class);
        // Wraps the converted record in a success Result, which the controller returns directly.
        return Result.ok().data(vo);
    }

    /**
     * 查询列表
     */
    @Override
    public List<WcsBaseContainerInfoAllViewVo> queryList(WcsBaseContainerInfoAllViewQueryBo bo) {
        LambdaQueryWrapper<WcsBaseContainerInfoAllView> lqw = Wrappers.lambdaQuery();
        // Each condition is added only when its flag is true. Text fields match by contains and
        // are skipped when null or blank: for example, boxId "A1" gives LIKE '%A1%'. Other fields
        // match exactly and are skipped when null.
        lqw.like(StrUtil.isNotBlank(bo.getBoxId()), WcsBaseContainerInfoAllView::getBoxId, bo.getBoxId());
        lqw.eq(bo.getLocationId() != null, WcsBaseContainerInfoAllView::getLocationId, bo.getLocationId());
        lqw.eq(bo.getState() != null, WcsBaseContainerInfoAllView::getState, bo.getState());
        lqw.like(StrUtil.isNotBlank(bo.getProductCode()), WcsBaseContainerInfoAllView::getProductCode, bo.getProductCode());
        lqw.like(StrUtil.isNotBlank(bo.getProductName()), WcsBaseContainerInfoAllView::getProductName, bo.getProductName());
        lqw.like(StrUtil.isNotBlank(bo.getSpecifications()), WcsBaseContainerInfoAllView::getSpecifications, bo.getSpecifications());
        lqw.eq(bo.getProductNum() != null, WcsBaseContainerInfoAllView::getProductNum, bo.getProductNum());
        lqw.eq(bo.getLockState() != null, WcsBaseContainerInfoAllView::getLockState, bo.getLockState());
        lqw.like(StrUtil.isNotBlank(bo.getBatchNo()), WcsBaseContainerInfoAllView::getBatchNo, bo.getBatchNo());
        lqw.like(StrUtil.isNotBlank(bo.getLotno()), WcsBaseContainerInfoAllView::getLotno, bo.getLotno());
        // When dataScope is present in params, it is appended word for word as a SQL fragment. The
        // controller removes it from request params before calling this method.
        Object dataScope = bo.getParams().get("dataScope");
        // The ternary is needed because the second argument is evaluated even when the condition
        // is false, and calling toString on null would throw.
        lqw.apply(dataScope !=null, dataScope != null ? dataScope.toString() : null);
        Map<String, Object> params = bo.getParams();
        // The production date range is applied only when both bounds are given; if only one is
        // given, no date filter is added.
        if (params.get("beginProductionDate") != null && params.get("endProductionDate") != null) {
            // SQL BETWEEN includes both bounds.
            lqw.between(WcsBaseContainerInfoAllView::getProductionDate, params.get("beginProductionDate"), params.get("endProductionDate"));
        }
        lqw.like(StrUtil.isNotBlank(bo.getStartPosition()), WcsBaseContainerInfoAllView::getStartPosition, bo.getStartPosition());
        lqw.like(StrUtil.isNotBlank(bo.getEndPosition()), WcsBaseContainerInfoAllView::getEndPosition, bo.getEndPosition());
        lqw.like(StrUtil.isNotBlank(bo.getColor()), WcsBaseContainerInfoAllView::getColor, bo.getColor());
        lqw.eq(bo.getExtent() != null, WcsBaseContainerInfoAllView::getExtent, bo.getExtent());
        lqw.like(StrUtil.isNotBlank(bo.getTunnel()), WcsBaseContainerInfoAllView::getTunnel, bo.getTunnel());
        lqw.like(StrUtil.isNotBlank(bo.getWheelCode()), WcsBaseContainerInfoAllView::getWheelCode, bo.getWheelCode());
        lqw.like(StrUtil.isNotBlank(bo.getProductionOrder()), WcsBaseContainerInfoAllView::getProductionOrder, bo.getProductionOrder());
        lqw.like(StrUtil.isNotBlank(bo.getMarketOrder()), WcsBaseContainerInfoAllView::getMarketOrder, bo.getMarketOrder());
        lqw.like(StrUtil.isNotBlank(bo.getLineCode()), WcsBaseContainerInfoAllView::getLineCode, bo.getLineCode());
        lqw.like(StrUtil.isNotBlank(bo.getMachineCode()), WcsBaseContainerInfoAllView::getMachineCode, bo.getMachineCode());
        // list(lqw) is the first select in this method, which matters for paging set up by the
        // caller. Its result then goes through entity2Vo.
        List<WcsBaseContainerInfoAllViewVo> voList = entity2Vo(list(lqw));
        return voList;
    }

    /**
     * Converts each entity to a view object by copying its properties.
     */
    private List<WcsBaseContainerInfoAllViewVo> entity2Vo(Collection<WcsBaseContainerInfoAllView> collection) {
        List<WcsBaseContainerInfoAllViewVo> result = collection.stream().map(any -> BeanUtil.toBean(any, WcsBaseContainerInfoAllViewVo.class)).collect(Collectors.toList());
        // When the query returned a PageHelper Page, a new Page is built so that the returned list
        // still carries the page number, size and total. Otherwise a plain list is returned.
        if (collection instanceof Page) {
            Page<WcsBaseContainerInfoAllView> page = (Page<WcsBaseContainerInfoAllView>) collection;
            Page<WcsBaseContainerInfoAllViewVo> pageVo = new Page<WcsBaseContainerInfoAllViewVo>();
            // Copies only bean properties such as the paging counts, not the list elements, so the
            // converted items are added in the next step.
            BeanUtil.copyProperties(page, pageVo);
            pageVo.addAll(result);
            return pageVo;
        } else {
            return result;
        }
    }
}
