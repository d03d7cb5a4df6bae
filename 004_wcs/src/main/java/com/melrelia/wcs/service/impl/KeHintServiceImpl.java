/*
 * For a list of coil box ids, loads each container record and builds two things for it. One is its
 * standard thresholds, read from dictionary data by specification. The other is its actual values,
 * computed by QuadWheelOutService.maxAndAvg. These pairs are reduced to one per distinct actual
 * value and grouped by equal standard, giving one result entry per standard that lists its actual
 * values. Grouping and dedup both rely on equals and hashCode of ProductCodeStandardKE and KeVo.
 */
package com.melrelia.wcs.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.system.service.ISysDictDataService;
import com.melrelia.system.service.ISysParameterService;
import com.melrelia.wcs.Value;
import com.melrelia.wcs.controller.wheelOut.service.QuadWheelOutService;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.ke.ProductCheck;
import com.melrelia.wcs.domain.ke.ProductCheckResultVo;
import com.melrelia.wcs.domain.ke.ProductCodeStandardKE;
import com.melrelia.wcs.mapper.BaseContainerInfoMapper;
import com.melrelia.wcs.service.KeHintService;
import com.melrelia.wcs.vo.KeVo;
import com.melrelia.wms.mapper.BaseGoodsMapper;
import com.melrelia.wms.mapper.StockLotMapper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ke系数服务
 *
 */
@Service
public class KeHintServiceImpl implements KeHintService {
    private static final Logger log = LoggerFactory.getLogger(KeHintServiceImpl.class);
    @Autowired
    BaseGoodsMapper baseGoodsMapper;
    @Autowired
    BaseContainerInfoMapper baseContainerInfoMapper;
    @Autowired
    StockLotMapper stockLotMapper;
    @Autowired
    private ISysParameterService sysParameterService;
    @Autowired
    private ISysDictDataService sysDictDataService;
    /**
     * Computes the actual values for a group of containers sharing a specification.
     */
    @Autowired
    private QuadWheelOutService quadWheelOutService;

    /**
     * 根据线圈号列表查询Ke标准值与实际值
     */
    @Override
    public Result queryByBoxIdList(List<String> boxIdList) {
        log.info("queryByBoxIdList接收到参数：{}", JSON.toJSONString(boxIdList));
        // An empty list is rejected with an error result; a null list would throw here.
        if (boxIdList.isEmpty()) {
            return Result.err("未选择线圈！");
        }
        // 使用 LinkedHashSet 来去除重复元素并保持顺序
        Set<String> set = new LinkedHashSet<>(boxIdList);
        // LinkedHashSet keeps first-seen order, so [A, B, A] becomes [A, B]. Without this,
        // repeated ids would make the size check below fail.
        boxIdList = new ArrayList<>(set);

        // 根据线圈号获取所有线圈信息（此处判断是否有线圈丢失）
        List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoMapper.selectList(new LambdaQueryWrapper<BaseContainerInfo>().in(BaseContainerInfo::getBoxId, boxIdList));

        // The counts must match exactly. For example, 3 requested ids with only 2 rows found
        // returns the error and computes nothing.
        if (baseContainerInfoList.size() != boxIdList.size()) {
            log.error("部分线圈可能已经被索取，请重新选择！");
            return Result.err("部分线圈可能已经被索取，请重新选择！");
        }

        // 构造一个中间变量 存放ProductCheckList
        List<ProductCheck> productCheckList = new ArrayList<>();


        for (BaseContainerInfo b : baseContainerInfoList) {
            // 规格 product_code
            String specifications = b.getSpecifications();
            ProductCodeStandardKE standardKE = new ProductCodeStandardKE();
            String spec;
            // Both ea1 and ea2 must be non-null and non-zero for the container to take the E1/E2
            // branch below; otherwise spec keeps its own specification. Dictionary lookups always
            // use the container's own specification, not spec.
            if (b.getEa1() != null && b.getEa1() != 0 && b.getEa2() != null && b.getEa2() != 0) {
                spec = Value.specifications;
            } else {
                spec = specifications;
            }

            // 字典中的标准值
            String dictLabelK1Max = getDictValue(specifications, Value.dictLabelK1Max);
            String dictLabelK1Avg = getDictValue(specifications, Value.dictLabelK1Avg);
            standardKE = new ProductCodeStandardKE().setK1Max(Float.valueOf(dictLabelK1Max))
                    .setK1Mean(Float.valueOf(dictLabelK1Avg));
            if (Value.specifications.equals(spec)) {
                // In this branch E1 and E2 come from the dictionary, and K2 and K3 get the fixed
                // value -10086 instead of a lookup.
                standardKE.setE1Max(Float.valueOf(getDictValue(specifications, Value.dictLabelE1Max)))
                        .setE1Mean(Float.valueOf(getDictValue(specifications, Value.dictLabelE1Avg)))
                        .setE2Max(Float.valueOf(getDictValue(specifications, Value.dictLabelE2Max)))
                        .setE2Mean(Float.valueOf(getDictValue(specifications, Value.dictLabelE2Avg)))
                        .setK2Max(-10086f)
                        .setK2Mean(-10086f)
                        .setK3Max(-10086f)
                        .setK3Mean(-10086f);

            } else {
                // The mirror case: K2 and K3 come from the dictionary, and E1 and E2 get the fixed
                // -10086.
                standardKE.setK2Max(Float.valueOf(getDictValue(specifications, Value.dictLabelK2Max)))
                        .setK2Mean(Float.valueOf(getDictValue(specifications, Value.dictLabelK2Avg)))
                        .setK3Max(Float.valueOf(getDictValue(specifications, Value.dictLabelK3Max)))
                        .setK3Mean(Float.valueOf(getDictValue(specifications, Value.dictLabelK3Avg)))
                        .setE1Max(-10086f)
                        .setE1Mean(-10086f)
                        .setE2Max(-10086f)
                        .setE2Mean(-10086f);

            }
            // baseContainerInfoList 按物料号分组
            Map<String, List<BaseContainerInfo>> groupedByProductCode = baseContainerInfoList.stream()
                    .collect(Collectors.groupingBy(BaseContainerInfo::getSpecifications));

            // 计算Ke
            List<BaseContainerInfo> list = groupedByProductCode.get(specifications);
            // The grouping is rebuilt on every iteration. list holds all containers with this
            // container's specification, so containers sharing a specification pass the same
            // group, together with 0.0 and the total container count.
            KeVo keVo = quadWheelOutService.maxAndAvg(list, specifications, 0.0, baseContainerInfoList.size());
            // 最后请封装返回对象
            ProductCheck productCheck = new ProductCheck();
            productCheck.setProductCodeStandardKE(standardKE);
            productCheck.setKeVo(keVo);
            productCheckList.add(productCheck);
        }

        // 去除重复的productCheck
        List<ProductCheck> uniqueList = productCheckList.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(ProductCheck::getKeVo, productCheck1 -> productCheck1, (existing, replacement) -> existing))
                .values()
                .stream()
                .collect(Collectors.toList());

        // By here uniqueList keeps one check per distinct KeVo, with the first occurrence winning
        // in toMap's merge. Checks are then grouped by equal standard. toMap and groupingBy
        // collect into hash maps, so result order does not follow input order.
        List<ProductCheckResultVo> resultVoList = new ArrayList<>();
        // 使用Stream API进行分组
        Map<ProductCodeStandardKE, List<ProductCheck>> map = uniqueList.stream()
                .collect(Collectors.groupingBy(ProductCheck::getProductCodeStandardKE));

        // Each distinct standard becomes one result VO holding the actual KeVo values that share
        // it.
        for (Map.Entry<ProductCodeStandardKE, List<ProductCheck>> entry : map.entrySet()) {
            ProductCheckResultVo resultVo = new ProductCheckResultVo();
            List<KeVo> valueList = entry.getValue().stream().map(ProductCheck::getKeVo).collect(Collectors.toList());
            resultVo.setProductCodeStandardKE(entry.getKey());
            resultVo.setProductCodeRealityKEList(valueList);
            resultVoList.add(resultVo);
        }

        Result ok = Result.ok();
        ok.setData(resultVoList);
        return ok;
    }

    private String getDictValue(String spec, String key) {
        return getDictValueWithDefault(spec, key);
    }

    /**
     * The specification is passed as the dictionary type and the label as the key. A value that
     * fails the isNotEmpty check falls back to "0", so an absent threshold reads as zero instead
     * of failing parse.
     */
    private String getDictValueWithDefault(String specification, String dictLabel) {
        String value = sysDictDataService.selectDictValue(specification, dictLabel);
        return StringUtils.isNotEmpty(value) ? value : "0";
    }

}
