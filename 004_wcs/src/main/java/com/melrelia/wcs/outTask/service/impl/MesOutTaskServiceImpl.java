/*
 * Turns an external outbound request into a set of container box ids and asks a remote allocation
 * endpoint to send them out. outTask and testOutTask first check the request with verifyParameter.
 * For each detail line they then call one of three query methods, which pick boxes from the
 * container table and share a per-request exclusion list so that no box is taken twice. The
 * collected ids are POSTed to the allocation endpoint, and each line's realityNum is reset to how
 * many of its boxes the endpoint accepted. Both entry points hold the same lock for this whole
 * sequence, while executeOutTask separately removes containers marked as outbound, their stock
 * lots and their location occupancy.
 */
package com.melrelia.wcs.outTask.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.melrelia.common.config.WebIpConfig;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.goodsAllocation.GoodsOutAllocation;
import com.melrelia.wcs.mapper.BaseContainerInfoMapper;
import com.melrelia.wcs.mapper.BaseStationMapper;
import com.melrelia.wcs.mapper.BaseWcsLocationMapper;
import com.melrelia.wcs.outTask.domain.GoodDetails;
import com.melrelia.wcs.outTask.domain.MesOutTaskVo;
import com.melrelia.wcs.outTask.domain.MesOutTaskVoResponse;
import com.melrelia.wcs.outTask.enums.OutStatusEnum;
import com.melrelia.wcs.outTask.service.MesOutTaskService;
import com.melrelia.wcs.service.IBaseStationService;
import com.melrelia.wms.domain.StockLot;
import com.melrelia.wms.mapper.StockLotMapper;
import com.melrelia.wms.scanQRCodes.domain.AgvOrDdjScanCode;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class MesOutTaskServiceImpl implements MesOutTaskService {
    private static final Logger log = LoggerFactory.getLogger(MesOutTaskServiceImpl.class);


    /**
     * 验证请求参数总入口
     *
     * @param mesOutTaskVo 请求参数
     * @return 结果
     */
    Result verifyParameter(MesOutTaskVo mesOutTaskVo) {
        // The station and order number are checked before any detail line, and the first failure
        // found is returned without running later checks.
        if (StringUtils.isEmpty(mesOutTaskVo.getStationNo())) return Result.err("mes出库参数错误，接驳口为空！");
        if (StringUtils.isEmpty(mesOutTaskVo.getUpperMesOrder())) return Result.err("mes出库参数错误，mes单号为空！");
        // Each detail line must carry the field its mode needs, and an empty detail list passes
        // with no checks. Example: a mode 2 line with a market code but no line code fails at the
        // line code check.
        for (GoodDetails g : mesOutTaskVo.getGoodDetailsList()) {
            if (g.getAccordingToStatus() == OutStatusEnum.BY_PRODUCT_CODE.getCode()) {
                if (StringUtils.isEmpty(g.getProductCode())) {
                    return Result.err("mes出库参数错误，%" + OutStatusEnum.BY_PRODUCT_CODE.getDescription() + "%" +
                            " 模式，产品编码为空，对应mes单号："
                            + mesOutTaskVo.getUpperMesOrder());
                }
            } else if (g.getAccordingToStatus() == OutStatusEnum.BY_MARKET_LINE.getCode()) {
                if (StringUtils.isEmpty(g.getMarketCode())) {
                    return Result.err("mes出库参数错误，%根据销售订单号和行号进行出库%" +
                            " 模式，销售订单号为空，对应mes单号："
                            + mesOutTaskVo.getUpperMesOrder());
                }
                if (StringUtils.isEmpty(g.getLineCode())) {
                    return Result.err("mes出库参数错误，%" + OutStatusEnum.BY_MARKET_LINE.getDescription() + "%" +
                            " 模式，行号（订单号）为空，对应mes单号："
                            + mesOutTaskVo.getUpperMesOrder());
                }
            } else if (g.getAccordingToStatus() == OutStatusEnum.BY_PRODUCTION_ORDER.getCode()) {
                if (StringUtils.isEmpty(g.getProductionOrder())) {
                    return Result.err("mes出库参数错误，%" + OutStatusEnum.BY_PRODUCTION_ORDER.getDescription() + "%" +
                            " 模式，生产订单号为空，对应mes单号："
                            + mesOutTaskVo.getUpperMesOrder());
                }
            } else {
                // Any mode other than 1, 2 or 3 rejects the whole request, so the dispatch loops
                // in outTask and testOutTask only see the three known codes.
                return Result.err("mes出库参数错误，出库模式：" + g.getAccordingToStatus() +
                        " 未知！");
            }
        }
        return Result.ok();
    }

    /**
     * 根据产品编码作为mes外部出库条件的查询
     *
     * @param goodDetails 条件对象
     * @return 返回修改值
     */
    public GoodDetails queryByProductCode(GoodDetails goodDetails, List<String> outBoxIdList) {
        // A null or zero num means nothing is requested. realityNum is set to 0 and the method
        // returns without querying and without touching boxIds or the exclusion list.
        int limit = goodDetails.getNum() == null ? 0 : goodDetails.getNum();
        if (limit == 0) {
            return goodDetails.setRealityNum(0);
        }
        // Matches the product code and adds the wheel code condition only when a non-empty wheel
        // code is given. It skips boxes already chosen earlier in the same request and caps the
        // rows at num through a raw LIMIT clause.
        List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoMapper.selectList(new LambdaQueryWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getProductCode, goodDetails.getProductCode())
                        .eq(goodDetails.getWheelCode() != null && !goodDetails.getWheelCode().isEmpty(), BaseContainerInfo::getWheelCode, goodDetails.getWheelCode())
                        .notIn(BaseContainerInfo::getBoxId, outBoxIdList)
                        .last("limit " + limit)
        );
        // Example: num 3 with only two matching unchosen boxes gives boxIds [A, B] and realityNum
        // 2, so realityNum can fall short of num.
        goodDetails.setBoxIds(baseContainerInfoList.stream().map(BaseContainerInfo::getBoxId).collect(Collectors.toList()));
        goodDetails.setRealityNum(baseContainerInfoList.size());
        // Appending here keeps later detail lines from picking these boxes, so lines are served in
        // list order and earlier lines get first pick.
        outBoxIdList.addAll(goodDetails.getBoxIds());
        return goodDetails;
    }

    /**
     * 根据销售订单号和行号进行出库
     *
     * @param goodDetails 条件对象
     * @return 返回修改值
     */
    public GoodDetails queryByMarketLine(GoodDetails goodDetails, List<String> outBoxIdList) {
        int limit = goodDetails.getNum() == null ? 0 : goodDetails.getNum();
        if (limit == 0) {
            return goodDetails.setRealityNum(0);
        }
        // Both the sales order and the line code must match. Otherwise this works like
        // queryByProductCode, including the zero-num shortcut, the shared exclusion list and the
        // LIMIT num cap.
        List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoMapper.selectList(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getMarketOrder, goodDetails.getMarketCode())
                .eq(BaseContainerInfo::getLineCode, goodDetails.getLineCode())
                .notIn(BaseContainerInfo::getBoxId, outBoxIdList)
                .last("limit " + limit));
        goodDetails.setBoxIds(baseContainerInfoList.stream().map(BaseContainerInfo::getBoxId).collect(Collectors.toList()));
        goodDetails.setRealityNum(baseContainerInfoList.size());
        outBoxIdList.addAll(goodDetails.getBoxIds());
        return goodDetails;
    }

    /**
     * 根据生产订单号进行出库
     *
     * @param goodDetails 条件对象
     * @return 返回修改值
     */
    public GoodDetails queryByProductionOrder(GoodDetails goodDetails, List<String> outBoxIdList) {
        int limit = goodDetails.getNum() == null ? 0 : goodDetails.getNum();
        if (limit == 0) {
            return goodDetails.setRealityNum(0);
        }
        // Matches on production order alone, with the same exclusion list and cap as the other two
        // query methods.
        List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoMapper.selectList(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getProductionOrder, goodDetails.getProductionOrder())
                .notIn(BaseContainerInfo::getBoxId, outBoxIdList)
                .last("limit " + limit));
        goodDetails.setBoxIds(baseContainerInfoList.stream().map(BaseContainerInfo::getBoxId).collect(Collectors.toList()));
        goodDetails.setRealityNum(baseContainerInfoList.size());
        outBoxIdList.addAll(goodDetails.getBoxIds());
        return goodDetails;
    }

    /**
     * This single per-instance monitor is held by both outTask and testOutTask, so one request's
     * box selection and allocation call finish before another request starts selecting.
     */
    private final Object $lock = new Object[0];

    /**
     * The container table is used by the three query methods for selection and by executeOutTask
     * for removal.
     */
    @Autowired
    BaseContainerInfoMapper baseContainerInfoMapper;
    /**
     * Sends the allocation POST in outTask and testOutTask.
     */
    @Autowired
    private RestTemplate restTemplate;
    @Autowired
    private StockLotMapper stockLotMapper;
    @Autowired
    private BaseWcsLocationMapper baseWcsLocationMapper;
    @Autowired
    private BaseStationMapper baseStationMapper;
    /**
     * outTask uses this service to resolve the request's station number into the station sent for
     * allocation.
     */
    @Autowired
    private IBaseStationService baseStationService;

    @Override
    public Result outTask(MesOutTaskVo mesOutTaskVo) {
        synchronized ($lock) {
            // The request's station number goes in as the start station. On success, the reply's
            // msg field carries the resolved station rather than a message.
            AgvOrDdjScanCode agvOrDdjScanCode = new AgvOrDdjScanCode();
            agvOrDdjScanCode.setStartStationNo(mesOutTaskVo.getStationNo());
            AjaxResult<String> sResponse = baseStationService.getStationNo(agvOrDdjScanCode);
            log.info("出库接收MES参数，获取接驳位信息，返回值：{}", (String) sResponse.get("msg"));
            // Only code 200 continues. Any other reply ends the request with the lookup's message
            // before the parameters are validated.
            if (!sResponse.get("code").equals(200)) {
                return Result.err(sResponse.get("msg").toString());
            }


            String startStationNo = (String) sResponse.get("msg");

            Result verify = verifyParameter(mesOutTaskVo);
            if (verify.getCode() != 200) {
                return verify;
            }

            // This exclusion list is shared by every query call in this request. It starts with
            // one fixed entry, so the notIn condition always has at least one value.
            List<String> outBoxIdList = new ArrayList<>();
            outBoxIdList.add("1234567890");
            // Collects all chosen box ids across detail lines, in line order, and sends them as a
            // single allocation request.
            List<String> boxIds = new ArrayList<>();
            List<GoodDetails> goodDetailsList = mesOutTaskVo.getGoodDetailsList();
            GoodDetails goodDetails;
            // The query methods update the detail they are given and return it, so g already holds
            // its boxIds and realityNum after dispatch.
            for (GoodDetails g : goodDetailsList) {
                goodDetails = new GoodDetails();

                /*
                 根据产品编码和轮号（如果存在）进行出库
                 */
                if (g.getAccordingToStatus() == OutStatusEnum.BY_PRODUCT_CODE.getCode()) {
                    goodDetails = queryByProductCode(g, outBoxIdList);
                }

                /*
                 根据销售订单号和行号进行出库
                 */
                if (g.getAccordingToStatus() == OutStatusEnum.BY_MARKET_LINE.getCode()) {
                    goodDetails = queryByMarketLine(g, outBoxIdList);
                }

                /*
                 根据生产订单号进行出库
                 */
                if (g.getAccordingToStatus() == OutStatusEnum.BY_PRODUCTION_ORDER.getCode()) {
                    goodDetails = queryByProductionOrder(g, outBoxIdList);
                }

                if (goodDetails != null) {
                    BeanUtils.copyProperties(goodDetails, g);
                    boxIds.addAll(goodDetails.getBoxIds());
                } else log.error("mes出库，内部错误，参数：{}", JSON.toJSONString(mesOutTaskVo));
            }
            // The response shares goodDetailsList with the request, so the realityNum changes made
            // after allocation appear in it. The task code is always the same fixed literal.
            MesOutTaskVoResponse mesOutTaskVoResponse = new MesOutTaskVoResponse();
            mesOutTaskVoResponse.setTaskCode("CK000000000001");
            mesOutTaskVoResponse.setGoodDetailsList(goodDetailsList);

            /*
             分配货位出库
             */
            GoodsOutAllocation goodsOutAllocation = new GoodsOutAllocation();
            // Sends the station resolved by the lookup, not the raw request value.
            goodsOutAllocation.setStationNo(startStationNo);
            goodsOutAllocation.setBoxIdList(boxIds);
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);

            HttpEntity<GoodsOutAllocation> request = new HttpEntity<>(goodsOutAllocation, headers);

            // The remote call runs while the lock is held, so other outbound requests wait for its
            // reply.
            ResponseEntity<AjaxResult> response = restTemplate.exchange(WebIpConfig.ipAndPort + "/screen/outAllocation", HttpMethod.POST, request, AjaxResult.class);

            AjaxResult ajaxResult = response.getBody();

            // A non-200 allocation reply fails the whole request with the reply's msg, and the
            // per-line selections are not returned.
            if (!ajaxResult.get("code").equals(200)) return Result.err().setMsg((String) ajaxResult.get("msg"));
            // data is read as the list of box ids the allocator accepted.
            List<String> succeedBoxIdList = (List<String>) ajaxResult.get("data");
            // realityNum is recomputed from the allocation result rather than the selection, by
            // intersecting a copy of the line's boxIds with the accepted ids. Example: boxIds [A,
            // B, C] and accepted [A, C, X] give realityNum 2, and the copy leaves boxIds itself
            // intact.
            for (GoodDetails g : goodDetailsList) {
                List<String> bs = new ArrayList<>(g.getBoxIds());
                bs.retainAll(succeedBoxIdList);
                g.setRealityNum(bs.size());
            }
            mesOutTaskVo.setGoodDetailsList(goodDetailsList);
            return Result.ok().setData(mesOutTaskVoResponse);
        }
    }

    /**
     * Follows the same flow as outTask but skips the station lookup. It sends the raw request
     * station number to the allocator.
     */
    @Override
    public Result testOutTask(MesOutTaskVo mesOutTaskVo) {
        synchronized ($lock) {
            Result verify = verifyParameter(mesOutTaskVo);
            if (verify.getCode() != 200) {
                return verify;
            }

            List<String> outBoxIdList = new ArrayList<>();
            outBoxIdList.add("1234567890");
            List<String> boxIds = new ArrayList<>();
            List<GoodDetails> goodDetailsList = mesOutTaskVo.getGoodDetailsList();
            GoodDetails goodDetails;
            for (GoodDetails g : goodDetailsList) {
                goodDetails = new GoodDetails();

                /*
                 根据产品编码和轮号（如果存在）进行出库
                 */
                if (g.getAccordingToStatus() == OutStatusEnum.BY_PRODUCT_CODE.getCode()) {
                    goodDetails = queryByProductCode(g, outBoxIdList);
                }

                /*
                 根据销售订单号和行号进行出库
                 */
                if (g.getAccordingToStatus() == OutStatusEnum.BY_MARKET_LINE.getCode()) {
                    goodDetails = queryByMarketLine(g, outBoxIdList);
                }

                /*
                 根据生产订单号进行出库
                 */
                if (g.getAccordingToStatus() == OutStatusEnum.BY_PRODUCTION_ORDER.getCode()) {
                    goodDetails = queryByProductionOrder(g, outBoxIdList);
                }

                if (goodDetails != null) {
                    BeanUtils.copyProperties(goodDetails, g);
                    boxIds.addAll(goodDetails.getBoxIds());
                } else log.error("mes出库，内部错误，参数：{}", JSON.toJSONString(mesOutTaskVo));
            }
            // An empty match is only logged, not treated as a failure, and the allocator then
            // receives an empty box list.
            if (boxIds.isEmpty()) {
                log.error("未找到匹配项目！");
            }
            MesOutTaskVoResponse mesOutTaskVoResponse = new MesOutTaskVoResponse();
            mesOutTaskVoResponse.setTaskCode("CK000000000001");
            mesOutTaskVoResponse.setGoodDetailsList(goodDetailsList);

            /*
             分配货位出库
             */
            GoodsOutAllocation goodsOutAllocation = new GoodsOutAllocation();
            // Sends the raw request station number, whereas outTask sends the looked-up station.
            goodsOutAllocation.setStationNo(mesOutTaskVo.getStationNo());
            goodsOutAllocation.setBoxIdList(boxIds);
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);

            HttpEntity<GoodsOutAllocation> request = new HttpEntity<>(goodsOutAllocation, headers);

            ResponseEntity<AjaxResult> response = restTemplate.exchange(WebIpConfig.ipAndPort + "/screen/outAllocation", HttpMethod.POST, request, AjaxResult.class);

            AjaxResult ajaxResult = response.getBody();

            if (!ajaxResult.get("code").equals(200)) return Result.err().setMsg((String) ajaxResult.get("msg"));
            List<String> succeedBoxIdList = (List<String>) ajaxResult.get("data");
            // Per-line realityNum is reset from the accepted ids exactly as in outTask.
            for (GoodDetails g : goodDetailsList) {
                List<String> bs = new ArrayList<>(g.getBoxIds());
                bs.retainAll(succeedBoxIdList);
                g.setRealityNum(bs.size());
            }
            mesOutTaskVo.setGoodDetailsList(goodDetailsList);
            return Result.ok().setData(mesOutTaskVoResponse);
        }
    }

    /**
     * 模拟自动出库：删除出库状态的容器信息及其库存，并释放对应库位
     */
    public void executeOutTask() {
        log.info("开始执行模拟自动出库！");
        // inOutState 1 selects the containers this routine treats as outbound.
        List<BaseContainerInfo> baseContainerInfoList =
                baseContainerInfoMapper.selectList(new LambdaQueryWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getInOutState, 1));
        List<String> boxIdList = baseContainerInfoList.stream().map(BaseContainerInfo::getBoxId).collect(Collectors.toList());
        // With no such containers, no rows are deleted or updated.
        if (boxIdList.isEmpty()) return;

        // Container rows are deleted before the stock lots and locations are handled. The list
        // loaded above is still used afterwards for box ids and end positions.
        baseContainerInfoMapper.deleteBatchIds(baseContainerInfoList.stream().map(BaseContainerInfo::getId).collect(Collectors.toList()));

        // Stock lots are looked up by the collected box ids.
        List<StockLot> stockLots = stockLotMapper.queryBoxIdByStockList(boxIdList);

        // Stock lots are deleted only when at least one is found; locations are freed either way.
        if (!stockLots.isEmpty()) {
            stockLotMapper.deleteBatchIds(stockLots.stream().map(StockLot::getId).collect(Collectors.toList()));
        }

        // Each removed container's end position is matched by location code, and that location's
        // status is set to 0.
        baseWcsLocationMapper.update(null, new LambdaUpdateWrapper<BaseLocation>()
                .in(BaseLocation::getLocationCode, baseContainerInfoList.stream().map(BaseContainerInfo::getEndPosition).collect(Collectors.toList()))
                .set(BaseLocation::getLocationStatus, 0));
    }
}
