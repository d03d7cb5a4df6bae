/*
 * Inbound task service for an automated warehouse, built on MyBatis-Plus. It validates inbound
 * requests and saves them as task rows, picks an aisle and a storage location for each pallet,
 * creates or tops up stock rows, and reserves locations. Later it force-completes or cancels tasks
 * and reports the outcome to the WMS over HTTP. Intake runs under the shared `$lock`, and
 * reserveInTask refreshes the static list wcsBaseInTaskInfoListAll, which divideLocation and init
 * fall back to. Aisles come from useTunnel then tunnelMaxNo3Xin; locations come from
 * divideLocation through oneGoodsLocation or twoGoodsLocation, then updateSomeInfo and
 * createContainerInfo, moving a location from EMPTY to APPOINTMENT, and forced completion sets it
 * to REAL.
 */
package com.melrelia.wcs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.domain.KeyMapValue;
import com.melrelia.common.mapper.KeyMapValueMapper;
import com.melrelia.common.utils.DateUtils;
import com.melrelia.common.utils.SecurityUtils;
import com.melrelia.common.utils.ServletUtils;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.common.utils.bean.BeanUtils;
import com.melrelia.common.utils.ip.IpUtils;
import com.melrelia.integration.domain.SqlServerResult;
import com.melrelia.integration.service.QualityTestingService;
import com.melrelia.system.domain.SysOperLog;
import com.melrelia.system.service.ISysDictDataService;
import com.melrelia.system.service.ISysOperLogService;
import com.melrelia.wcs.bo.DoContainerCampOnBo;
import com.melrelia.wcs.bo.ReturnConfirmBo;
import com.melrelia.wcs.bo.SelectShelfTaskBo;
import com.melrelia.wcs.bo.SubtractOnlockInStockBo;
import com.melrelia.wcs.bo.TaskLogAddBo;
import com.melrelia.wcs.bo.WcsReserveInTaskBo;
import com.melrelia.wcs.controller.ManualController;
import com.melrelia.wcs.domain.BaseArea;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseContainerInfoGroup;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.domain.EcsPlcConnect;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.domain.WcsBaseStationTunnel;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.BackStoreFlag;
import com.melrelia.wcs.enums.BaseLocationStatus;
import com.melrelia.wcs.enums.BaseStationTunnelLinkTypeEnum;
import com.melrelia.wcs.enums.ContainerCampOnEnum;
import com.melrelia.wcs.enums.ContainerInfoStateEnum;
import com.melrelia.wcs.enums.InLtkAreaEnum;
import com.melrelia.wcs.enums.InOutContainerEnums;
import com.melrelia.wcs.enums.LocationType;
import com.melrelia.wcs.enums.PlcTaskInfoStatus;
import com.melrelia.wcs.enums.TaskInStatus;
import com.melrelia.wcs.enums.WcsBaseTunnelStateEnum;
import com.melrelia.wcs.enums.WcsOrderInType;
import com.melrelia.wcs.enums.wcsBaseLocation.StationFlagEnum;
import com.melrelia.wcs.mapper.BaseContainerInfoGroupMapper;
import com.melrelia.wcs.mapper.WcsBaseInTaskInfoMapper;
import com.melrelia.wcs.service.IBaseAreaService;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IBaseStationService;
import com.melrelia.wcs.service.IEcsPlcConnectService;
import com.melrelia.wcs.service.IWcsBaseInConveyorlineTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseStationTunnelService;
import com.melrelia.wcs.service.IWcsBaseTunnelService;
import com.melrelia.wcs.stacker.action.ConveyorLineAction;
import com.melrelia.wcs.stacker.bean.conveyorline.InStationRemoveTaskConveyorLine;
import com.melrelia.wcs.stacker.bean.plcpacker.conveyor.CVMoveTaskUtils;
import com.melrelia.wcs.stacker.server.StackerServer;
import com.melrelia.wcs.stacker.util.FlowLogUtil;
import com.melrelia.wcs.stacker.util.LocationMap;
import com.melrelia.wcs.stacker.util.StackerUtil;
import com.melrelia.wcs.unirest.UnirestClient;
import com.melrelia.wcs.unirest.WMSMethod;
import com.melrelia.wcs.unirest.wmsBean.WmsInventoryChangeBo;
import com.melrelia.wcs.vo.SelectShelfTaskVO;
import com.melrelia.wms.bo.BusinInOrderSdTransBo;
import com.melrelia.wms.domain.BaseContainer;
import com.melrelia.wms.domain.BaseGoods;
import com.melrelia.wms.domain.BusinInOrderD;
import com.melrelia.wms.domain.BusinInShelfD;
import com.melrelia.wms.domain.OrderAndWheelCode;
import com.melrelia.wms.enums.NumberPreEnum;
import com.melrelia.wms.mapper.BaseGoodsMapper;
import com.melrelia.wms.mapper.BaseLocationMapper;
import com.melrelia.wms.mapper.uploadFile.OrderAndWheelCodeMapper;
import com.melrelia.wms.scanQRCodes.domain.CallAgvTaskBo;
import com.melrelia.wms.service.IBaseContainerService;
import com.melrelia.wms.service.IBaseGoodsService;
import com.melrelia.wms.service.IBusinInOrderDService;
import com.melrelia.wms.service.IBusinInOrderSService;
import com.melrelia.wms.service.IBusinInShelfDService;
import com.melrelia.wms.service.ISysSeqManaService;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * WCS入库任务Service业务层处理
 *
 */
@Service
public class WcsBaseInTaskInfoServiceImpl extends ServiceImpl<WcsBaseInTaskInfoMapper, WcsBaseInTaskInfo> implements IWcsBaseInTaskInfoService {

    private final static Logger log = LoggerFactory.getLogger(WcsBaseInTaskInfoServiceImpl.class);

    /**
     * Monitor held by reserveInTask and reserveInTaskV2 for their whole batch, so within one
     * instance the code generation, validation, log and task inserts of one batch do not
     * interleave with another batch's. putInTask does not take it.
     */
    private final Object $lock = new Object[0];

    @Autowired
    private WcsBaseInTaskInfoMapper wcsBaseInTaskInfoMapper;
    @Autowired
    private IWcsBaseTunnelService wcsBaseTunnelService;
    @Autowired
    private IWcsBaseStationTunnelService baseStationTunnelService;
    @Autowired
    private IBaseLocationService baseLocationService;
    @Autowired
    private IBaseContainerInfoService baseContainerInfoService;
    /**
     * HTTP client for the WMS callbacks. Each reply is read as a JSON object whose "code" field is
     * parsed as an integer, with 200 taken as success and "msg" used as the error text otherwise.
     */
    @Autowired
    private UnirestClient unirestClient;
    @Autowired
    private IBaseAreaService baseAreaService;
    @Autowired
    private ISysDictDataService iSysDictDataService;
    @Autowired
    private ISysOperLogService sysOperLogService;
    /**
     * Maps an aisle (target area number) to its PLC connection; the connection's IP is what
     * clearTask is sent to, and the same object is handed to StackerUtil.restartStacker.
     */
    @Autowired
    private IEcsPlcConnectService ecsPlcConnectService;
    /**
     * Supplies, per aisle, the count of conveyor-line tasks still running, which maxNoLocation and
     * maxNoContainer subtract from or add to their capacity figures.
     */
    @Autowired
    private IWcsBaseInConveyorlineTaskInfoService wcsBaseInConveyorlineTaskInfoService;
    @Autowired
    private IBaseStationService baseStationService;
    @Autowired
    private IBaseContainerService baseContainerService;
    @Autowired
    private IBaseGoodsService baseGoodsService;
    @Autowired
    private ISysSeqManaService sysSeqManaService;
    @Autowired
    private IBusinInShelfDService businInShelfDService;
    /**
     * Source of quality-test values (K1, K2, K3, EA1, EA2, result indicator) looked up by lot
     * number when a new stock row is created.
     */
    @Autowired
    private QualityTestingService qualityTestingService;
    @Autowired
    private BaseLocationMapper baseLocationMapper;
    /**
     * Key/value store read in createContainerInfo: the newest row whose key contains the box id
     * carries a JSON array of order records used to split a pallet into group rows.
     */
    @Autowired
    private KeyMapValueMapper keyMapValueMapper;
    @Autowired
    private IBusinInOrderSService businInOrderSService;
    @Autowired
    private IBusinInOrderDService businInOrderDService;
    /**
     * Receives one group copy of a stock row per order line when createContainerInfo finds two or
     * more order lines on the same box.
     */
    @Autowired
    private BaseContainerInfoGroupMapper baseContainerInfoGroupMapper;
    /**
     * Looked up by a 12-character production-order prefix to fill a missing wheel code, both in
     * forceDoneTask and in createContainerInfo.
     */
    @Autowired
    private OrderAndWheelCodeMapper orderAndWheelCodeMapper;
    @Autowired
    private BaseGoodsMapper baseGoodsMapper;
    /**
     * Controller reused as a service for its clearTask command, which clears the current job of
     * the stacker at a given PLC IP and answers with an AjaxResult code.
     */
    @Resource
    private ManualController manualController;
    /**
     * 查询WCS入库任务
     *
     * @param id WCS入库任务主键
     * @return WCS入库任务
     */
    @Override
    public WcsBaseInTaskInfo selectWcsBaseInTaskInfoById(Long id) {
        return wcsBaseInTaskInfoMapper.selectWcsBaseInTaskInfoById(id);
    }

    /**
     * 查询WCS入库任务列表
     *
     * @param wcsBaseInTaskInfo WCS入库任务
     * @return WCS入库任务
     */
    @Override
    public List<WcsBaseInTaskInfo> selectWcsBaseInTaskInfoList(WcsBaseInTaskInfo wcsBaseInTaskInfo) {
        return wcsBaseInTaskInfoMapper.selectWcsBaseInTaskInfoListV2(wcsBaseInTaskInfo);
    }

    /**
     * 新增WCS入库任务
     *
     * @param wcsBaseInTaskInfo WCS入库任务
     * @return 结果
     */
    @Override
    public int insertWcsBaseInTaskInfo(WcsBaseInTaskInfo wcsBaseInTaskInfo) {
        // The creation time is stamped here and overwrites any value the caller set; the mapper's
        // own insert statement decides which other fields are written.
        wcsBaseInTaskInfo.setCreateTime(DateUtils.getNowDate());
        return wcsBaseInTaskInfoMapper.insertWcsBaseInTaskInfo(wcsBaseInTaskInfo);
    }

    /**
     * 修改WCS入库任务
     *
     * @param wcsBaseInTaskInfo WCS入库任务
     * @return 结果
     */
    @Override
    public int updateWcsBaseInTaskInfo(WcsBaseInTaskInfo wcsBaseInTaskInfo) {
        // The update time is stamped here and overwrites any value the caller set before the
        // mapper's update runs.
        wcsBaseInTaskInfo.setUpdateTime(DateUtils.getNowDate());
        return wcsBaseInTaskInfoMapper.updateWcsBaseInTaskInfo(wcsBaseInTaskInfo);
    }

    /**
     * 批量删除WCS入库任务
     *
     * @param ids 需要删除的WCS入库任务主键
     * @return 结果
     */
    @Override
    public int deleteWcsBaseInTaskInfoByIds(Long[] ids) {
        return wcsBaseInTaskInfoMapper.deleteWcsBaseInTaskInfoByIds(ids);
    }

    /**
     * 删除WCS入库任务信息
     *
     * @param id WCS入库任务主键
     * @return 结果
     */
    @Override
    public int deleteWcsBaseInTaskInfoById(Long id) {
        return wcsBaseInTaskInfoMapper.deleteWcsBaseInTaskInfoById(id);
    }

    /**
     * 接收WMS的入库任务
     *
     * @param taskBos
     * @return
     */
    @Override
    @Transactional
    public AjaxResult reserveInTask(List<WcsReserveInTaskBo> taskBos) {
        // The lock covers the whole batch because one generated task code and the shared static
        // list both belong to this batch as a unit; a second batch waits until this one returns or
        // throws.
        synchronized ($lock) {
            List<WcsBaseInTaskInfo> wcsBaseInTaskInfoList = new ArrayList<>();
            log.info("入库任务----->" + JSON.toJSONString(taskBos));
            // One sequence code is generated per call and given to every task of the batch, so all
            // rows saved here share a task code; forceDoneTask, divideLocation, updateSomeInfo and
            // deleteByTaskCode later group tasks by that code.
            Result<String> goodNum = sysSeqManaService.generatorCodeV2(NumberPreEnum.DDJ.getValue(), NumberPreEnum.DDJ.getType(), 42L, "hhh");
            String taskCode = goodNum.getData();
            // Validation is per item and throws on the first blank field; under @Transactional the
            // RuntimeException rolls back the log rows and tasks already saved for earlier items
            // of the same list, so a batch is stored whole or not at all.
            for (WcsReserveInTaskBo wcsReserveInTaskBo : taskBos) {
                // 判断必要的非空值
                if (StringUtils.isBlank(wcsReserveInTaskBo.getUpperOrderNo())) {
                    throw new RuntimeException("上级单号不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getUpperOrderLineId())) {
                    throw new RuntimeException("上级行id不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getUpperOrderType())) {
                    throw new RuntimeException("入库类型不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getBigLocation())) {
                    throw new RuntimeException("大货位不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getUpperContainerNo())) {
                    throw new RuntimeException("容器编号不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getProductCode())) {
                    throw new RuntimeException("产品唯一编码不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getProductName())) {
                    throw new RuntimeException("商品名称不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getClassify())) {
                    throw new RuntimeException("品系不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getUnit())) {
                    throw new RuntimeException("单位不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getQualityStatus())) {
                    throw new RuntimeException("质检状态不能为空");
                }
                // Quantity and priority treat zero the same as missing, so a priority of 0 or a
                // quantity of 0 is rejected with the "cannot be empty" message.
                if (wcsReserveInTaskBo.getProductNum() == null || wcsReserveInTaskBo.getProductNum() == 0) {
                    throw new RuntimeException("产品数量不能为空");
                }
                if (wcsReserveInTaskBo.getPriority() == null || wcsReserveInTaskBo.getPriority() == 0) {
                    throw new RuntimeException("优先级不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getLotno())) {
                    throw new RuntimeException("批号不能为空");
                }

                if (wcsReserveInTaskBo.getProductionDate() == null) {
                    throw new RuntimeException("生产日期不能为空");
                }
                if (wcsReserveInTaskBo.getExpiredDate() == null) {
                    throw new RuntimeException("有效期不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getInLtkArea())) {
                    throw new RuntimeException("入立库区域不能为空");
                }

                // 保存接口信息
                SysOperLog sysOperLog = new SysOperLog();
                // Each item writes its own operation-log row whose parameters are the item's JSON;
                // operator, department, URL and the loopback IP are fixed strings here, not taken
                // from the request.
                sysOperLog.setBusinessType(10); // 入库
                sysOperLog.setTitle("接收下传的入库任务");
                sysOperLog.setMethod("reserveInTask");
                sysOperLog.setRequestMethod("POST");
                sysOperLog.setOperatorType(1);
                sysOperLog.setOperName(" ");
                sysOperLog.setDeptName(" ");
                sysOperLog.setOperUrl("/wcs/intaskinfo/reserveInTask");
                sysOperLog.setOperIp("127.0.0.1"); // 内网ip
                sysOperLog.setOperLocation("内网ip");
                sysOperLog.setOperParam(JSON.toJSONString(wcsReserveInTaskBo));
                sysOperLog.setJsonResult(" ");
                sysOperLog.setStatus(0);
                sysOperLog.setOperTime(new Date());
                sysOperLogService.insertOperlog(sysOperLog);


                // 创建实例赋值
                WcsBaseInTaskInfo wcsBaseInTaskInfo = new WcsBaseInTaskInfo();
                // copyProperties copies every matching field first, and the setters after it
                // override status, task code, box id and the listed order fields, so those values
                // come from these lines even when the request carried something else.
                BeanUtils.copyProperties(wcsReserveInTaskBo, wcsBaseInTaskInfo);
                // Tasks from this entry point start in NOPLAN, whereas reserveInTaskV2 and
                // putInTask start theirs in INIT; findTaskInfo and allocateStorage only pick up
                // INIT (and HANG) tasks.
                wcsBaseInTaskInfo.setStatus(TaskInStatus.NOPLAN.getValue());
                wcsBaseInTaskInfo.setTaskCode(taskCode);
                // The box id is the upper container number, which later queries such as
                // allocateStorage and updateSomeInfo use to gather all lines on one pallet.
                wcsBaseInTaskInfo.setBoxId(wcsReserveInTaskBo.getUpperContainerNo());
                wcsBaseInTaskInfo.setInLtkArea(wcsReserveInTaskBo.getInLtkArea());
                wcsBaseInTaskInfo.setCreateBy(wcsReserveInTaskBo.getCreateBy());
                wcsBaseInTaskInfo.setQualityStatus(wcsReserveInTaskBo.getQualityStatus());
                wcsBaseInTaskInfo.setExtent(wcsReserveInTaskBo.getExtent());
                wcsBaseInTaskInfo.setAbcClassify(wcsReserveInTaskBo.getAbcClassify());
                wcsBaseInTaskInfo.setCreateTime(new Date());
                wcsBaseInTaskInfo.setProductionOrder(wcsReserveInTaskBo.getProductionOrder());
                wcsBaseInTaskInfo.setMarketOrder(wcsReserveInTaskBo.getMarketOrder());
                wcsBaseInTaskInfo.setLineCode(wcsReserveInTaskBo.getLineCode());
                wcsBaseInTaskInfo.setMachineCode(wcsReserveInTaskBo.getMachineCode());
                // save fills the generated primary key back into the entity, and the id list built
                // after the loop depends on those ids being present.
                this.save(wcsBaseInTaskInfo);

                wcsBaseInTaskInfoList.add(wcsBaseInTaskInfo);
            }
            // The ids are joined with commas into one map key paired with the batch task code; for
            // example saved ids 17, 18 and 19 give the key "17,18,19" mapped to the generated
            // code, which is the payload returned to the caller.
            List<Long> collect = wcsBaseInTaskInfoList.stream()
                    .map(WcsBaseInTaskInfo::getId)
                    .collect(Collectors.toList());
            Map<String,String> ddjIdAndCode = new HashMap<>();
            StringBuilder taskId = new StringBuilder("" + collect.get(0));
            for (int i = 1; i < collect.size(); i++) {
                taskId.append(",").append(collect.get(i));
            }
            ddjIdAndCode.put(taskId.toString(),taskCode);
            // The static list is cleared and refilled rather than appended, so after this call it
            // holds just this batch; divideLocation and init read it when the database has no rows
            // for a task code or id.
            wcsBaseInTaskInfoListAll.clear();
            wcsBaseInTaskInfoListAll.addAll(wcsBaseInTaskInfoList);
            return AjaxResult.success("下传成功", ddjIdAndCode);
        }
    }


    /**
     * Static, so it is shared by every instance of this service. In this class only reserveInTask
     * writes it; getList, divideLocation and init read it.
     */
    private static List<WcsBaseInTaskInfo> wcsBaseInTaskInfoListAll = new ArrayList<>();

    @Override
    public List<WcsBaseInTaskInfo> getList() {
        // Returns the list object itself rather than a copy, so callers see later refills by
        // reserveInTask and any change they make is seen by divideLocation and init.
        return wcsBaseInTaskInfoListAll;
    }

    /**
     * 复制接口
     *
     * @param taskBos
     * @return
     */
    @Override
    public AjaxResult reserveInTaskV2(List<WcsReserveInTaskBo> taskBos) {
        // Uses the same lock as reserveInTask, but a failed check returns an error result instead
        // of throwing, so tasks this method already saved for earlier items in the list are not
        // undone by it.
        synchronized ($lock) {
            log.info("taskBos==>" + JSON.toJSONString(taskBos));
            for (WcsReserveInTaskBo wcsReserveInTaskBo : taskBos) {
                // 判断必要的非空值
                if (StringUtils.isBlank(wcsReserveInTaskBo.getUpperOrderNo())) {
                    return AjaxResult.error("上级单号不能为空");
                }

                if (StringUtils.isBlank(wcsReserveInTaskBo.getUpperOrderLineId())) {
                    return AjaxResult.error("上级行id不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getUpperOrderType())) {
                    return AjaxResult.error("入库类型不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getBigLocation())) {
                    return AjaxResult.error("大货位不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getUpperContainerNo())) {
                    return AjaxResult.error("容器编号不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getProductCode())) {
                    return AjaxResult.error("产品唯一编码不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getProductName())) {
                    return AjaxResult.error("商品名称不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getClassify())) {
                    return AjaxResult.error("品系不能为空");
                }
                // This entry point also requires specifications, which reserveInTask does not
                // check; otherwise the required fields and the zero-as-missing rule for quantity
                // and priority match.
                if (StringUtils.isBlank(wcsReserveInTaskBo.getSpecifications())) {
                    return AjaxResult.error("规格不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getUnit())) {
                    return AjaxResult.error("单位不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getQualityStatus())) {
                    return AjaxResult.error("质检状态不能为空");
                }

                if (wcsReserveInTaskBo.getProductNum() == null || wcsReserveInTaskBo.getProductNum() == 0) {
                    return AjaxResult.error("产品数量不能为空");
                }

                if (wcsReserveInTaskBo.getPriority() == null || wcsReserveInTaskBo.getPriority() == 0) {
                    return AjaxResult.error("优先级不能为空");
                }

                if (StringUtils.isBlank(wcsReserveInTaskBo.getLotno())) {
                    return AjaxResult.error("批号不能为空");
                }

                if (wcsReserveInTaskBo.getProductionDate() == null) {
                    return AjaxResult.error("生产日期不能为空");
                }
                if (wcsReserveInTaskBo.getExpiredDate() == null) {
                    return AjaxResult.error("有效期不能为空");
                }
                if (StringUtils.isBlank(wcsReserveInTaskBo.getInLtkArea())) {
                    return AjaxResult.error("入立库区域不能为空");
                }
                // 保存接口信息
                SysOperLog sysOperLog = new SysOperLog();
                sysOperLog.setBusinessType(10); // 入库
                sysOperLog.setTitle("接收下传的入库任务");
                sysOperLog.setMethod("reserveInTask");
                sysOperLog.setRequestMethod("POST");
                sysOperLog.setOperatorType(1);
                sysOperLog.setOperName(" ");
                sysOperLog.setDeptName(" ");
                sysOperLog.setOperUrl("/wcs/intaskinfo/reserveInTask");
                sysOperLog.setOperIp("127.0.0.1"); // 内网ip
                sysOperLog.setOperLocation("内网ip");
                sysOperLog.setOperParam(JSON.toJSONString(wcsReserveInTaskBo));
                sysOperLog.setJsonResult(" ");
                sysOperLog.setStatus(0);
                sysOperLog.setOperTime(new Date());
                sysOperLogService.insertOperlog(sysOperLog);

                // 创建实例赋值
                WcsBaseInTaskInfo wcsBaseInTaskInfo = new WcsBaseInTaskInfo();
                BeanUtils.copyProperties(wcsReserveInTaskBo, wcsBaseInTaskInfo);
                // Tasks start in INIT and take their task code from the request's order number, so
                // grouping by task code follows the caller's order instead of a generated sequence
                // code.
                wcsBaseInTaskInfo.setStatus(TaskInStatus.INIT.getValue());
                wcsBaseInTaskInfo.setTaskCode(wcsReserveInTaskBo.getOrderNo());
                wcsBaseInTaskInfo.setBoxId(wcsReserveInTaskBo.getUpperContainerNo());
                wcsBaseInTaskInfo.setInLtkArea(wcsReserveInTaskBo.getInLtkArea());
                wcsBaseInTaskInfo.setQualityStatus(wcsReserveInTaskBo.getQualityStatus());
                // The back-store flag is copied through explicitly; checkIsHaveBackTask later
                // selects INIT tasks by this flag together with product, lot and quality state.
                wcsBaseInTaskInfo.setBackStoreFlag(wcsReserveInTaskBo.getBackStoreFlag());
                wcsBaseInTaskInfo.setBackStoreTime(wcsReserveInTaskBo.getBackStoreTime());
                wcsBaseInTaskInfo.setCreateBy(wcsReserveInTaskBo.getCreateBy());
                wcsBaseInTaskInfo.setCreateTime(new Date());

                this.save(wcsBaseInTaskInfo);
            }
            return AjaxResult.success("下传成功");
        }


    }

    /**
     * 手动分配货位
     *
     * @param id
     * @param locationCode
     * @return
     */
    @Override
    @Transactional
    public AjaxResult allocateStorageSpace(Long id, String locationCode, Boolean isDouble) {
        try {
            // A task counts as already placed only when the destination and all three target
            // coordinates (column, layer, row) are set; a partly filled task is allocated again.
            WcsBaseInTaskInfo byId = this.getById(id);
            if (StringUtils.isNotBlank(byId.getDest()) && byId.getToColumn() != null
                    && byId.getToLayer() != null && byId.getToRow() != null) {
                return AjaxResult.error("已分配货位");
            }

            // The task's inLtkArea must equal the areaNo of one of the BaseArea rows; every area
            // row is loaded to build this list on each call.
            List<String> areaNos = baseAreaService.list().stream().map(BaseArea::getAreaNo).collect(Collectors.toList());
            boolean contains = areaNos.contains(byId.getInLtkArea());
            if (!contains) {
                return AjaxResult.error("入立库区域不在立库区域列表内");
            }

            // A supplied location code is only pre-checked with getInfoByLocationAndStatus here.
            // allocateStorage uses it only when the task has no upper container number, and
            // prefers the location bound to the pallet's stock row otherwise.
            if (StringUtils.isNotBlank(locationCode)) {
                BaseLocation infoByLocation = baseLocationService.getInfoByLocationAndStatus(locationCode);
                if (infoByLocation == null) {
                    return AjaxResult.error("该货位编码有误或已被占用");
                }
            }


            // A null connection id is passed, so station lookup in allocateStorage is not
            // restricted to one PLC connection.
            allocateStorage(byId, locationCode, null, isDouble);

            return AjaxResult.success();
        } catch (Exception e) {
            // The exception is printed and then rethrown unchanged, so the transaction still rolls
            // back and the caller still sees the original failure.
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * @param wcsBaseInTaskInfo
     */
    @Override
    @Transactional
    public void allocateStorage(WcsBaseInTaskInfo wcsBaseInTaskInfo, String locationCode, Long connectId, boolean IsDouble) {

        // 分配混道
        String range = "";
        // An aisle already stored on the task is kept; otherwise
        // ConveyorLineAction.getTunnelByTask chooses one from the task, and a null answer from it
        // means no open aisle could be found.
        if (StringUtils.isNotBlank(wcsBaseInTaskInfo.getTargetAreaNo())) {
            range = wcsBaseInTaskInfo.getTargetAreaNo();
        } else {
            range = ConveyorLineAction.getTunnelByTask(wcsBaseInTaskInfo);
        }
        if (range == null) {
            throw new RuntimeException("未分配到巷道，请检查巷道是否开启");
        }
        wcsBaseInTaskInfo.setTargetAreaNo(range);
        // Catches an empty but non-null aisle string, which the null check above lets through,
        // before it reaches the tunnel lookup.
        if (StringUtils.isBlank(wcsBaseInTaskInfo.getTargetAreaNo())) {
            log.error("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据巷道分配异常");
            throw new RuntimeException("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据巷道分配异常");
        }
        WcsBaseTunnel tunnel = wcsBaseTunnelService.getByTunnelKey(wcsBaseInTaskInfo.getTargetAreaNo());
        wcsBaseInTaskInfo.setStatus(TaskInStatus.NOPLAN.getValue());
        // Only the first inbound station linked to the aisle is used as the task's source; an
        // aisle with no linked inbound station aborts before any row is written.
        List<BaseStation> stationList = baseStationTunnelService.getByTunnelId(tunnel.getId(), connectId, BaseStationTunnelLinkTypeEnum.IN);
        if (stationList.size() < 1) {
            log.error("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据分配巷道" + tunnel.getTunnel() + "无绑定入库接驳位");
            throw new RuntimeException("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据分配巷道" + tunnel.getTunnel() + "无绑定入库接驳位");
        }

        BaseStation baseStation = stationList.get(0);
        // 找到站点
        BaseLocation infoByLocation = baseLocationService.getInfoByLocation(baseStation.getLocationCode());
        // The station's own location row gives the from-row, column and layer written onto each
        // task; these are stored as strings and parsed here, so a non-numeric value throws
        // NumberFormatException.
        LocationMap<Integer> statoinLocation = new LocationMap<Integer>()
                .setRow(Integer.valueOf(infoByLocation.getLocationRow()))
                .setColumn(Integer.valueOf(infoByLocation.getLocationColumn()))
                .setLayer(Integer.valueOf(infoByLocation.getLocationLayer()))
                .setTunnel(Integer.valueOf(infoByLocation.getTunnel()));

        String inLtkArea = wcsBaseInTaskInfo.getInLtkArea();
        // Without an inbound area the method skips to the final throw; up to that point only
        // in-memory fields of the passed task have been changed.
        if (StringUtils.isNotBlank(inLtkArea)) {
            // 分配终点
            BaseLocation baseLocation = null;
            // Location choice order: the location bound to the pallet's newest stock row if it is
            // APPOINTMENT or EMPTY; otherwise, only for a task without an upper container number,
            // the given location code; otherwise a location from getLocationCodeCan.
            if (StringUtils.isNotEmpty(wcsBaseInTaskInfo.getUpperContainerNo())) {
                BaseContainerInfo baseContainerInfo = baseContainerInfoService.getOne(new LambdaQueryWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getBoxId, wcsBaseInTaskInfo.getUpperContainerNo())
                        .orderByDesc(BaseContainerInfo::getId)
                        .last("limit 1"));
                if (baseContainerInfo != null) {
                    baseLocation = baseLocationService.getById(baseContainerInfo.getLocationId());
                    if (!(baseLocation.getLocationStatus().equals(BaseLocationStatus.APPOINTMENT.getValue())
                            || baseLocation.getLocationStatus().equals(BaseLocationStatus.EMPTY.getValue()))) {
                        baseLocation = null;
                    }
                }
            } else if (StringUtils.isNotBlank(locationCode)) {
                baseLocation = baseLocationService.getInfoByLocation(locationCode);
            }
            if (baseLocation == null) {
                // Fallback search: the current size of the shared conveyor in-task list is passed
                // as the first argument to getLocationCodeCan, and its returned code is then
                // loaded as a full location row.
                locationCode = baseLocationService.getLocationCodeCan(CVMoveTaskUtils.inTaskInfoList.size(), true, null);
                baseLocation = baseLocationService.getInfoByLocation(locationCode);
            }
            // All stock rows of the pallet are re-pointed to the chosen location in one update
            // before the per-task loop, so rows not tied to any task below also follow the pallet.
            List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>()
                    .eq(BaseContainerInfo::getBoxId, wcsBaseInTaskInfo.getUpperContainerNo())
                    .orderByDesc(BaseContainerInfo::getId));
            if (baseContainerInfoList.size() > 0) {
                log.info("更新库存分配位置");
                baseContainerInfoService.update(new LambdaUpdateWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getBoxId, wcsBaseInTaskInfo.getUpperContainerNo())
                        .set(BaseContainerInfo::getLocationId, baseLocation.getId()));
            }


            // Every task of the same pallet in HANG or INIT is handled together, so all lines of
            // one pallet get the same station and destination; the passed task is included only if
            // its stored status is one of those two.
            List<WcsBaseInTaskInfo> taskInfos = this.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>().eq(WcsBaseInTaskInfo::getBoxId, wcsBaseInTaskInfo.getBoxId())
                    .in(WcsBaseInTaskInfo::getStatus, TaskInStatus.HANG.getValue(), TaskInStatus.INIT.getValue()));

            for (WcsBaseInTaskInfo item : taskInfos) {
                // The null check sits inside the loop, so it fires only when at least one HANG or
                // INIT task exists for the pallet.
                if (baseLocation == null) {
                    log.error("商品编码为" + item.getProductCode() + "的数据分货位异常，请联系管理员核查");
                    throw new RuntimeException("商品编码为" + item.getProductCode() + "的数据分货位异常，请联系管理员核查");
                }
                // 1. 判断有没有物料
                BaseContainerInfo baseContainerInfo = null;
                // A task that already names a stock row keeps it. Otherwise the row matching box,
                // product and lot is reused and re-pointed, or a new row is created with priority
                // 1 and location flag 1 from the task's fields.
                if (StringUtils.isNotBlank(item.getContainerId())) {
                    baseContainerInfo = baseContainerInfoService.getById(item.getContainerId());
                } else {
                    baseContainerInfo = baseContainerInfoService.getOne(new LambdaQueryWrapper<BaseContainerInfo>()
                            .eq(BaseContainerInfo::getBoxId, item.getBoxId())
                            .eq(BaseContainerInfo::getProductCode, item.getProductCode())
                            .eq(BaseContainerInfo::getLotno, item.getLotno()));
                    if (baseContainerInfo != null) {
                        baseContainerInfo.setTaskId(item.getId());
                        baseContainerInfo.setInStorageTime(new Date());
                        baseContainerInfo.setLocationId(baseLocation.getId());
                        baseContainerInfoService.updateById(baseContainerInfo);
                    } else {
                        // 2. 新增库存信息
                        baseContainerInfo = new BaseContainerInfo();
                        baseContainerInfo.setLotno(item.getLotno());
                        baseContainerInfo.setProductionDate(item.getProductionDate());
                        baseContainerInfo.setExpiredDate(item.getExpiredDate());
                        baseContainerInfo.setProductCode(item.getProductCode());
                        baseContainerInfo.setProductName(item.getProductName());
                        baseContainerInfo.setClassify(item.getClassify());
                        baseContainerInfo.setSpecifications(item.getSpecifications());
                        baseContainerInfo.setUnit(item.getUnit());
                        // The task's quality status must be a numeric string, because it becomes
                        // the integer state of the new stock row.
                        baseContainerInfo.setState(Integer.valueOf(item.getQualityStatus()));
                        baseContainerInfo.setBoxId(item.getBoxId());
                        baseContainerInfo.setTaskId(item.getId());
                        baseContainerInfo.setInStorageTime(new Date());
                        baseContainerInfo.setLocationId(baseLocation.getId());
                        baseContainerInfo.setPriority(1L);
                        baseContainerInfo.setLocation(1);
                        baseContainerInfoService.save(baseContainerInfo);
                    }
                }

                // 3. 增加预占量
                if (!WcsOrderInType.HL.getDesc().equals(item.getUpperOrderType())) {
                    // Merge inbound (HL) skips the inbound pre-occupation; every other order type
                    // adds the task's quantity to the pallet's stock through doContainerCampOn
                    // with RYZ and the ING in/out state.
                    DoContainerCampOnBo doContainerCampOnBo = new DoContainerCampOnBo();
                    doContainerCampOnBo.setBoxId(item.getBoxId());
                    doContainerCampOnBo.setInOutState(InOutContainerEnums.ING.getValue());
                    doContainerCampOnBo.setLotNo(item.getLotno());
                    doContainerCampOnBo.setProductCode(item.getProductCode());
                    doContainerCampOnBo.setProductNum(item.getProductNum());
                    baseContainerInfoService.doContainerCampOn(null, doContainerCampOnBo, ContainerCampOnEnum.RYZ);
                }

                // The stock row records the station as start position and the destination as end
                // position; start and end are read back in forceDoneTask through the task's source
                // and destination.
                baseContainerInfo.setLocationId(baseLocation.getId());
                baseContainerInfo.setStartPosition(baseStation.getLocationCode());
                baseContainerInfo.setEndPosition(baseLocation.getLocationCode());
                baseContainerInfoService.updateById(baseContainerInfo);

                // Source and station come from the chosen station, destination and to-coordinates
                // from the location, and the aisle is replaced with the location's own tunnel,
                // which differs from the aisle chosen above when a bound location from another
                // aisle was reused.
                item.setSouce(baseStation.getLocationCode());
                item.setStationNo(baseStation.getStationNo());
                item.setDest(baseLocation.getLocationCode());
                item.setFromRow(statoinLocation.getRow());
                item.setFormColumn(statoinLocation.getColumn());
                item.setFormLayer(statoinLocation.getLayer());
                item.setTargetAreaNo(baseLocation.getTunnel());
                item.setToRow(Integer.valueOf(baseLocation.getLocationRow()));
                item.setToColumn(Integer.valueOf(baseLocation.getLocationColumn()));
                item.setToLayer(Integer.valueOf(baseLocation.getLocationLayer()));
                item.setContainerId(String.valueOf(baseContainerInfo.getId()));
                this.updateById(item);
                log.info("更新入库任务 排列层 ==>" + JSON.toJSONString(item));
                // 更新终点库位为占用状态
                boolean update = baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>()
                        .eq(BaseLocation::getId, baseLocation.getId())
                        .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                        .set(BaseLocation::getLocationStatus, BaseLocationStatus.APPOINTMENT.getValue()));
                // The status change only matches while the location row is still EMPTY; when no
                // row matches, update returns false and the method throws, rolling back every
                // write made in this call.
                if (!update) {
                    log.error("更新货位:{}状态为输送目的地预约中失败", baseLocation.getId());
                    throw new RuntimeException("更新货位状态为输送目的地预约中失败");
                }
                log.info("更新货位状态 为输送目的地预约中 ==>" + JSON.toJSONString(baseLocation));
            }
            return;
        }
        log.error("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据商品区域信息异常");
        throw new RuntimeException("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据商品区域信息异常");
    }

    /**
     * 强制完成任务
     *
     * @param id
     * @return
     */
    @Override
    public AjaxResult forceDoneTask(Integer id) {
        // The clicked task supplies only its task code, box id and product code; the work is done
        // on the group of tasks built below.
        WcsBaseInTaskInfo taskOne = this.getById(id);
        // Open tasks are those of the same task code whose status is not DONE, CANCEL or ERROR; if
        // there are none, the call returns an error without any change.
        List<WcsBaseInTaskInfo> taskInfos = this.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                .eq(WcsBaseInTaskInfo::getTaskCode, taskOne.getTaskCode())
                .notIn(WcsBaseInTaskInfo::getStatus, TaskInStatus.DONE.getValue(), TaskInStatus.CANCEL.getValue(), TaskInStatus.ERROR.getValue()));
        log.info("调用入库强制完成，查询到的入库任务为{}", taskInfos);
        if (taskInfos.size() == 0) {
            return AjaxResult.error("未查询到托盘库存预占");
        }

        // 检查 taskInfos 中是否存在 groupingBy 分组后的组内数量大于 1 的情况
        Map<String, List<WcsBaseInTaskInfo>> groupedByLayerAndColumn = taskInfos.stream()
                .collect(Collectors.groupingBy(task -> task.getToLayer() + "-" + task.getToColumn()));

// 判断是否存在分组后的组内数量大于 1 的情况
        boolean isGroup = groupedByLayerAndColumn.values().stream()
                .anyMatch(group -> group.size() > 1);

        // Tasks are grouped by the key target-layer "-" target-column, e.g. two tasks both at
        // layer 3 and column 5 share key "3-5"; the row is not part of the key, so tasks in
        // different rows of one column and layer fall into one group.
        List<WcsBaseInTaskInfo> wcsBaseInTaskInfoList = new ArrayList<>();

        // With more than one open task and any repeated layer-column key, all open tasks of the
        // code are finished; otherwise all tasks of the code on the clicked task's box are loaded,
        // whatever their status.
        if (taskInfos.size() > 1 && isGroup) {
            wcsBaseInTaskInfoList.addAll(taskInfos);
        } else {
            List<WcsBaseInTaskInfo> wcsBaseInTaskInfos = wcsBaseInTaskInfoMapper
                    .selectList(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                            .eq(WcsBaseInTaskInfo::getTaskCode, taskOne.getTaskCode())
                            .eq(WcsBaseInTaskInfo::getBoxId, taskOne.getBoxId()));
            wcsBaseInTaskInfoList.addAll(wcsBaseInTaskInfos);
        }


        for (WcsBaseInTaskInfo taskInfo : wcsBaseInTaskInfoList) {
            // Only DONE is skipped here; the box-based list can hold tasks in any status, and
            // those other statuses go through the same steps below.
            if (taskInfo.getStatus().equals(TaskInStatus.DONE.getValue())) {
                continue;
            }

            // The stock row is the newest one tying this box to this task id. When none exists, an
            // unsaved row is built from the task with zero in-lock quantity, and saveOrUpdate
            // below inserts it.
            BaseContainerInfo baseContainerInfo = baseContainerInfoService.getOne(new LambdaQueryWrapper<BaseContainerInfo>()
                    .eq(BaseContainerInfo::getBoxId, taskInfo.getBoxId())
                    .eq(BaseContainerInfo::getTaskId, taskInfo.getId())
                    .orderByDesc(BaseContainerInfo::getId)
                    .last("limit 1"));
            if (baseContainerInfo == null) {
                log.warn("baseContainerInfo is null,containerId : [{}]", taskInfo.getContainerId());
                baseContainerInfo = new BaseContainerInfo();
                baseContainerInfo.setProductNum(taskInfo.getProductNum());
                baseContainerInfo.setExtent(BigDecimal.valueOf(taskInfo.getProductNum()));
                baseContainerInfo.setOnlockInQuantity(0L);
                baseContainerInfo.setTunnel(taskInfo.getTargetAreaNo());
                baseContainerInfo.setWheelCode(taskInfo.getWheelCode());
            }
            // A task left in RETURN_WMS by an earlier failed report is re-reported first with
            // isBack true and the batch number; on success it becomes DONE and the stock and
            // location steps below still run for it.
            if (taskInfo.getStatus().equals(TaskInStatus.RETURN_WMS.getValue())) {
                WmsInventoryChangeBo wmsInventoryChangeBo = new WmsInventoryChangeBo();
                wmsInventoryChangeBo.setGoodNo(taskInfo.getProductCode());
                wmsInventoryChangeBo.setOrderNo(taskInfo.getUpperOrderNo());
                wmsInventoryChangeBo.setQuantity(taskInfo.getExtent());
                // The upper line id must parse as a long; any other value throws
                // NumberFormatException and ends the whole call.
                wmsInventoryChangeBo.setUpperLineId(Long.parseLong(taskInfo.getUpperOrderLineId()));
                wmsInventoryChangeBo.setUpperContainerNo(taskInfo.getUpperContainerNo());
                wmsInventoryChangeBo.setStockStatus(baseContainerInfo.getState());
                wmsInventoryChangeBo.setIsBack(true);
                wmsInventoryChangeBo.setBatchNo(taskInfo.getBatchNo());
                wmsInventoryChangeBo.setUpdateBy("内部调用");
                JSONObject jsonObject;
                // Stocktake inbound (PDRK) reports to the inventory-back endpoint; every other
                // order type reports to the inbound-callback endpoint.
                if (taskInfo.getUpperOrderType().equals(WcsOrderInType.PDRK.getDesc())) {
                    jsonObject = unirestClient.doPost(WMSMethod.INVENTORYBACK.getPath(),
                            JSON.toJSONString(wmsInventoryChangeBo));
                } else {
                    jsonObject = unirestClient.doPost(WMSMethod.INCALLBACK.getPath(),
                            JSON.toJSONString(wmsInventoryChangeBo));
                }

                Object code = jsonObject.get("code");
                log.info("code ==> " + code);
                log.info("wms返回结果 ==> " + JSON.toJSONString(jsonObject));

                // Any code other than 200 keeps RETURN_WMS, stores the reply message cut to 200
                // characters in the remark (a 350-character message keeps its first 200), and
                // returns at once, leaving later tasks of the group untouched.
                if (Integer.parseInt(code.toString()) != 200) {
                    String msg = Optional.ofNullable(jsonObject.get("msg")).orElse("").toString();
                    this.updateById(taskInfo
                            .setRemark("回传wms失败" + msg.substring(0, Math.min(msg.length(), 200)))
                            .setStatus(TaskInStatus.RETURN_WMS.getValue()));
                    return AjaxResult.error(StringUtils.isNotBlank(msg) ? msg : "回传wms失败");
                }
                this.updateById(taskInfo
                        .setStatus(TaskInStatus.DONE.getValue())
                        .setRemark(""));
            }

            String dest = taskInfo.getDest();
            // A task without a destination ends the loop with an error; tasks already handled
            // earlier in the loop keep what has been written for them.
            if (StringUtils.isBlank(dest)) {
                return AjaxResult.error("该任务还未分配货位,无法强制完成");
            }

            BaseLocation infoByLocation = baseLocationService.getInfoByLocation(dest);
            //设置容器信息
            baseContainerInfo.setBatchNo(taskInfo.getBatchNo());
            // The task's fields overwrite product, lot, dates and order data on the stock row, and
            // priority becomes 2, whereas the creation paths in allocateStorage and
            // createContainerInfo use 1.
            baseContainerInfo.setLotno(taskInfo.getLotno());
            baseContainerInfo.setProductionDate(taskInfo.getProductionDate());
            baseContainerInfo.setExpiredDate(taskInfo.getExpiredDate());
            baseContainerInfo.setProductCode(taskInfo.getProductCode());
            baseContainerInfo.setProductName(taskInfo.getProductName());
            baseContainerInfo.setClassify(taskInfo.getClassify());
            baseContainerInfo.setSpecifications(taskInfo.getSpecifications());
            baseContainerInfo.setUnit(taskInfo.getUnit());
            baseContainerInfo.setMarketOrder(taskInfo.getMarketOrder());
            baseContainerInfo.setLineCode(taskInfo.getLineCode());
            baseContainerInfo.setMachineCode(taskInfo.getMachineCode());
            baseContainerInfo.setProductionOrder(taskInfo.getProductionOrder());
            baseContainerInfo.setPriority(2L);

            // The quantity before any change is kept for the flow log entry written below.
            Long before = baseContainerInfo.getProductNum();
            //不是盘点入库/不是合流入库/任务未完成,更新库存数量
            if (!WcsOrderInType.PDRK.getDesc().equals(taskInfo.getUpperOrderType()) && !WcsOrderInType.HL.getDesc().equals(taskInfo.getUpperOrderType())
                    && TaskInStatus.DONE.getValue() != taskInfo.getStatus()) {
                // Only inbound that is neither stocktake nor merge and not yet DONE moves quantity
                // from in-lock to on-hand, and only while the in-lock amount is positive; e.g.
                // on-hand 10, in-lock 6 and task quantity 6 give 16 on hand and 0 in-lock.
                if (baseContainerInfo.getOnlockInQuantity() > 0) {
                    baseContainerInfo.setProductNum(baseContainerInfo.getProductNum() + taskInfo.getProductNum());
                    baseContainerInfo.setOnlockInQuantity(baseContainerInfo.getOnlockInQuantity() - taskInfo.getProductNum());
                }
            }

            // Location flag 0 with the INS_STORE in/out state marks the pallet as stored; the
            // location id comes from the row looked up by the task's destination code.
            baseContainerInfo.setLocation(0);
            baseContainerInfo.setInOutState(InOutContainerEnums.INS_STORE.getValue());
            baseContainerInfo.setBoxId(taskInfo.getBoxId());
            baseContainerInfo.setTaskId(taskInfo.getId());
            baseContainerInfo.setState(Integer.valueOf(taskInfo.getQualityStatus()));
            baseContainerInfo.setInStorageTime(new Date());
            baseContainerInfo.setLocationId(infoByLocation.getId());
            baseContainerInfo.setStartPosition(taskInfo.getSouce());
            baseContainerInfo.setEndPosition(taskInfo.getDest());

            // The colour is copied from the first goods row with the same product code, if such a
            // row exists.
            BaseGoods baseGoods = baseGoodsMapper.selectOne(new LambdaQueryWrapper<BaseGoods>().eq(BaseGoods::getGoodNo, taskInfo.getProductCode()).last("limit 1"));
            if (baseGoods != null) {
                baseContainerInfo.setColor(baseGoods.getColor());
            }

            // With a production order but no wheel code, the newest OrderAndWheelCode whose order
            // code starts with the first 12 characters supplies it; e.g. order "ABCDEFGHIJKL-07"
            // searches prefix "ABCDEFGHIJKL". Shorter orders skip the query.
            if (baseContainerInfo.getProductionOrder() != null && (baseContainerInfo.getWheelCode() == null || baseContainerInfo.getWheelCode().isEmpty())) {
                OrderAndWheelCode oawc = new OrderAndWheelCode();
                if (baseContainerInfo.getProductionOrder().length() >= 12) {
                    oawc = orderAndWheelCodeMapper.selectOne(new LambdaQueryWrapper<OrderAndWheelCode>().likeRight(OrderAndWheelCode::getOrderCode, baseContainerInfo.getProductionOrder().substring(0, 12)).orderByDesc(OrderAndWheelCode::getId).last("limit 1"));
                }
                log.info("订单号：{}，查出来的结果：{}", baseContainerInfo.getProductionOrder(), JSON.toJSONString(oawc));
                if (oawc != null && oawc.getWheelCode() != null && !oawc.getWheelCode().isEmpty()) {
                    baseContainerInfo.setWheelCode(oawc.getWheelCode());
                }
            }

            // The flow log records the quantity before and after, tagged ADDKC for normal inbound
            // and RKHL for merge inbound; Math.toIntExact throws ArithmeticException if the
            // earlier quantity is outside the int range.
            if (!WcsOrderInType.HL.getDesc().equals(taskInfo.getUpperOrderType())) {
                FlowLogUtil.saveContainerFlowLog(baseContainerInfo, ContainerCampOnEnum.ADDKC.getDesc(), Math.toIntExact(before), baseContainerInfo.getProductNum().intValue());
            } else {
                FlowLogUtil.saveContainerFlowLog(baseContainerInfo, ContainerCampOnEnum.RKHL.getDesc(), Math.toIntExact(before), baseContainerInfo.getProductNum().intValue());
            }

            // saveOrUpdate inserts the row built for a missing stock row and updates an existing
            // one by id.
            baseContainerInfoService.saveOrUpdate(baseContainerInfo);

            // The location's ABC class becomes "0" for four fixed product codes and "1" for
            // anything else; it is read from the clicked task, so every task in the group gets the
            // clicked task's class.
            String classify = "1";
            if ("10001".equals(taskOne.getProductCode()) || "10002".equals(taskOne.getProductCode())
                    || "10003".equals(taskOne.getProductCode()) || "10004".equals(taskOne.getProductCode())) {
                classify = "0";
            }

            //更新库位状态->真实
            infoByLocation.setLocationStatus(BaseLocationStatus.REAL.getValue());

            // The location is saved as REAL first, then a second update keyed by location code
            // writes the ABC class.
            baseLocationService.updateById(infoByLocation);
            baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>()
                    .eq(BaseLocation::getLocationCode, taskInfo.getDest())
                    .set(BaseLocation::getAbcClassify, classify));

            // Each completed task is also copied into the inbound task log through the static
            // helper in EcsTaskLogServiceImpl.
            TaskLogAddBo taskLogAddBo = new TaskLogAddBo();
            BeanUtils.copyProperties(taskInfo, taskLogAddBo);
            EcsTaskLogServiceImpl.saveInLog(taskLogAddBo);

            // 合流入库不回传wms
            if (WcsOrderInType.HL.getDesc().equals(taskInfo.getUpperOrderType())) {
                // Merge inbound ends here without a WMS report: the task becomes DONE with an
                // empty remark and every stock row of the box gets location flag 0, then the next
                // task follows.
                taskInfo.setStatus(TaskInStatus.DONE.getValue());
                taskInfo.setRemark("");
                this.updateById(taskInfo);
                baseContainerInfoService.update(new LambdaUpdateWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getBoxId, taskInfo.getBoxId())
                        .set(BaseContainerInfo::getLocation, 0));
                continue;
            }

            // The normal report differs from the re-report above only in isBack false and in
            // sending no batch number; quantity is the task's extent, not its product count.
            WmsInventoryChangeBo wmsInventoryChangeBo = new WmsInventoryChangeBo();
            wmsInventoryChangeBo.setGoodNo(taskInfo.getProductCode());
            wmsInventoryChangeBo.setOrderNo(taskInfo.getUpperOrderNo());
            wmsInventoryChangeBo.setUpperLineId(Long.parseLong(taskInfo.getUpperOrderLineId()));
            wmsInventoryChangeBo.setQuantity(taskInfo.getExtent());
            wmsInventoryChangeBo.setUpperContainerNo(taskInfo.getUpperContainerNo());
            wmsInventoryChangeBo.setStockStatus(baseContainerInfo.getState());
            wmsInventoryChangeBo.setIsBack(false);
            try {
                wmsInventoryChangeBo.setUpdateBy("内部调用");
            } catch (Exception e) {
                log.info("未获取到账户用户名");
            }
            JSONObject jsonObject = null;
            // A non-200 reply sets RETURN_WMS and stops the group. An exception, such as no reply
            // or an unparsable code, records its message in the remark, keeps the status and
            // also stops the group.
            try {
                if (taskInfo.getUpperOrderType().equals(WcsOrderInType.PDRK.getDesc())) {
                    jsonObject = unirestClient.doPost(WMSMethod.INVENTORYBACK.getPath(),
                            JSON.toJSONString(wmsInventoryChangeBo));
                } else {
                    jsonObject = unirestClient.doPost(WMSMethod.INCALLBACK.getPath(),
                            JSON.toJSONString(wmsInventoryChangeBo));
                }
                Object code = jsonObject.get("code");
                log.info("code ==> " + code);
                // On 200 the task becomes DONE with its remark cleared and every stock row of the
                // box gets location flag 0; processing then moves on to the next task in the
                // group.
                if (Integer.parseInt(code.toString()) == 200) {
                    taskInfo.setStatus(TaskInStatus.DONE.getValue());
                    taskInfo.setRemark("");
                    this.updateById(taskInfo);

                    baseContainerInfoService.update(new LambdaUpdateWrapper<BaseContainerInfo>()
                            .eq(BaseContainerInfo::getBoxId, taskInfo.getBoxId())
                            .set(BaseContainerInfo::getLocation, 0));
                } else {
                    // The non-200 message is cut to 200 characters before it goes into the remark,
                    // while the full message is returned to the caller.
                    String msg = Optional.ofNullable(jsonObject.get("msg")).orElse("").toString();
                    this.updateById(taskInfo
                            .setRemark("回传wms失败" + msg.substring(0, Math.min(msg.length(), 200)))
                            .setStatus(TaskInStatus.RETURN_WMS.getValue()));
                    return AjaxResult.error(StringUtils.isNotBlank(msg) ? msg : "回传wms失败");
                }
            } catch (Exception e) {
                log.info("请求wms任务异常");
                log.error(e.getMessage(),e);
                taskInfo.setRemark(e.getMessage());
                this.updateById(taskInfo);
                return AjaxResult.error("回传wms失败");
            }
        }
        // Success is returned only when every task in the group got through without one of the
        // early returns above.
        return AjaxResult.success("操作成功");
    }

    @Override
    public AjaxResult forceDoneTaskAll() {
        // Every task whose stored status equals 2 is force-completed one by one. An exception from
        // one task is logged and the loop moves on, and the AjaxResult of each call is ignored.
        List<WcsBaseInTaskInfo> wcsBaseInTaskInfos = wcsBaseInTaskInfoMapper.selectList(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                .eq(WcsBaseInTaskInfo::getStatus, 2));
        for (WcsBaseInTaskInfo inTaskInfo : wcsBaseInTaskInfos) {
            try {
                // forceDoneTask works on the whole group of a task code, so later ids from an
                // already finished group find their tasks DONE and skip them.
                forceDoneTask(Math.toIntExact(inTaskInfo.getId()));
            } catch (Exception e) {
                log.error(e.getMessage(),e);
            }
        }
        return null;
    }

    /**
     * 查询托盘是否扫描回库
     *
     * @param boxId
     * @return
     */
    @Override
    public AjaxResult<WcsBaseInTaskInfo> findTaskInfo(String boxId) {

        // 首先查询有没有托盘信息
        WcsBaseInTaskInfo one = this.getOne(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                .eq(WcsBaseInTaskInfo::getBoxId, boxId)
                .eq(WcsBaseInTaskInfo::getStatus, TaskInStatus.INIT.getValue())
                .orderByDesc(WcsBaseInTaskInfo::getUpdateTime)
                .last("limit 1"));
        // Only an INIT task counts as scanned; a box whose tasks are all in later states is
        // reported as not scanned, and among several INIT tasks the most recently updated one is
        // returned.
        if (one == null) {
            return AjaxResult.error("该托盘未扫描");
        }
        return AjaxResult.success(one);
    }

    /**
     * 根据 托盘信息和是否需要退库 查询入库质检退货任务信息
     *
     * @param returnConfirmBo       托盘id
     * @param wcsBaseInTaskInfo
     * @return
     */
    @Override
    public WcsBaseInTaskInfo findReserveBackTask(ReturnConfirmBo returnConfirmBo, WcsBaseInTaskInfo wcsBaseInTaskInfo) {

        // 首先查询有没有托盘信息
        return this.getOne(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                .eq(WcsBaseInTaskInfo::getLotno, wcsBaseInTaskInfo.getLotno())
                .eq(WcsBaseInTaskInfo::getStatus, TaskInStatus.INIT.getValue())
                .eq(WcsBaseInTaskInfo::getProductCode, wcsBaseInTaskInfo.getProductCode())
                .eq(WcsBaseInTaskInfo::getBoxId, returnConfirmBo.getReturnBackContainer())
                .eq(WcsBaseInTaskInfo::getQualityStatus, returnConfirmBo.getStatus())
        );
    }

    @Override
    public List<WcsBaseInTaskInfo> checkIsHaveBackTask(WcsBaseOutTaskInfo wcsBaseOutTaskInfo) {

        // Matches INIT tasks flagged BACK with the same product and lot as the outbound task and
        // quality state HG; the in clause holds just that one code.
        List<WcsBaseInTaskInfo> wcsBaseInTaskInfos = this.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                .eq(WcsBaseInTaskInfo::getProductCode, wcsBaseOutTaskInfo.getProductCode())
                .eq(WcsBaseInTaskInfo::getLotno, wcsBaseOutTaskInfo.getLotno())
                .eq(WcsBaseInTaskInfo::getBackStoreFlag, BackStoreFlag.BACK.getValue())
                .eq(WcsBaseInTaskInfo::getStatus, TaskInStatus.INIT.getValue())
                .in(WcsBaseInTaskInfo::getQualityStatus, ContainerInfoStateEnum.HG.getCode()));

        return wcsBaseInTaskInfos;
    }

    /**
     * @param bo
     * @return
     */
    @Override
    public List<SelectShelfTaskVO> selectShelfCancelTask(SelectShelfTaskBo bo) {
        return baseMapper.selectShelfCancelTask(bo);
    }

    /**
     * 强制取消任务
     *
     * @param id
     * @param type 是否入完成，true为退库
     * @return
     */
    @Override
    @Transactional
    public AjaxResult forceCancelTask(Integer id, boolean type) {
        // The PLC connection is fetched up front from the task's aisle, but only the non-return
        // branch uses it.
        WcsBaseInTaskInfo baseInTaskInfo = this.getById(id);
        EcsPlcConnect byTunnel = ecsPlcConnectService.getByTunnel(baseInTaskInfo.getTargetAreaNo());

        // type true undoes the inbound: WMS pre-occupation is subtracted, the container is
        // released, an APPOINTMENT destination returns to EMPTY with its stock row removed, and
        // the task row is deleted. A WMS failure throws and rolls back local writes, but WMS calls
        // already made are not reversed.
        if (type) {
            // 库存预占清理
            SubtractOnlockInStockBo subtractOnlockInStockBo = new SubtractOnlockInStockBo();
            // The WMS stock release takes the task's lot as its batch number and the current
            // user's nick name as the operator.
            subtractOnlockInStockBo.setBatchNo(baseInTaskInfo.getLotno());
            subtractOnlockInStockBo.setBy(SecurityUtils.getNickName());
            subtractOnlockInStockBo.setGoodNo(baseInTaskInfo.getProductCode());
            subtractOnlockInStockBo.setStatus(baseInTaskInfo.getQualityStatus());
            subtractOnlockInStockBo.setQuantity(BigDecimal.valueOf(baseInTaskInfo.getProductNum()));
            JSONObject jsonObject = unirestClient.doPost(WMSMethod.SUBTRACTSTOCK.getPath(),
                    JSON.toJSONString(subtractOnlockInStockBo));
            Object code = jsonObject.get("code");
            log.info("code ==> " + code);
            log.info("wms返回结果 ==> " + JSON.toJSONString(jsonObject));

            if (Integer.parseInt(code.toString()) != 200) {
                throw new RuntimeException(Optional.ofNullable(jsonObject.get("msg")).orElse("回传wms失败").toString());
            }

            //释放容器状态
            ReturnConfirmBo returnConfirmBo = new ReturnConfirmBo();
            // The box id is sent as a long, so it must be a numeric string or Long.valueOf throws
            // before the container release call.
            returnConfirmBo.setSourceContainer(Long.valueOf(baseInTaskInfo.getBoxId()));
            jsonObject = unirestClient.doPost(WMSMethod.RELEASECONTAINER.getPath(),
                    JSON.toJSONString(returnConfirmBo));

            code = jsonObject.get("code");
            log.info("code ==> " + code);

            if (Integer.parseInt(code.toString()) != 200) {
                throw new RuntimeException("容器状态修改失败");
            }

            // The destination is freed only while it is still APPOINTMENT, so a location already
            // REAL keeps its status and stock row.
            if (StringUtils.isNotBlank(baseInTaskInfo.getDest()) &&
                    baseLocationService.getInfoByLocation(baseInTaskInfo.getDest())
                            .getLocationStatus().equals(BaseLocationStatus.APPOINTMENT.getValue())) {
                BaseLocation infoByLocation = baseLocationService.getInfoByLocation(baseInTaskInfo.getDest());
                infoByLocation.setLocationStatus(BaseLocationStatus.EMPTY.getValue());
                baseLocationService.updateById(infoByLocation);

                // 删除库存
                BaseContainerInfo infoByBoxId = baseContainerInfoService.getInfoByBoxId(baseInTaskInfo.getBoxId());
                // The stock row to remove is the one getInfoByBoxId returns for the task's box.
                baseContainerInfoService.removeById(infoByBoxId);
            }

            // The task row is deleted, not set to CANCEL, so it no longer appears in any task
            // query afterwards.
            this.removeById(baseInTaskInfo);
        } else {
            // 先强制完成该任务后，再发送清除任务
            AjaxResult ajaxResult = forceDoneTask(id);
            // type false first force-completes the task's group; a non-200 result throws with its
            // message so this transaction rolls back.
            if (Integer.parseInt(ajaxResult.get("code").toString()) != 200) {
                throw new RuntimeException(ajaxResult.get("msg").toString());
            }

            // The stacker job is then cleared through the manual controller at the aisle's PLC IP;
            // again a non-200 result throws.
            ajaxResult = manualController.clearTask(byTunnel.getIp());

            if (Integer.parseInt(ajaxResult.get("code").toString()) != 200) {
                throw new RuntimeException(ajaxResult.get("msg").toString());
            }

            // 校验巷道对应的接驳输送线
            InStationRemoveTaskConveyorLine conveyorLine = InStationRemoveTaskConveyorLine.getByTunnel(baseInTaskInfo.getTargetAreaNo());
            // The conveyor-line lookup comes after the clear command, so a missing line rolls back
            // the database writes but the command already sent to the stacker stays sent.
            if (conveyorLine == null) {
                throw new RuntimeException("任务巷道异常-未匹配到巷道数据");
            }
        }

        return AjaxResult.success();
    }

    /**
     * 重发搬运任务
     *
     * @param id
     * @return
     */
    @Override
    @Transactional
    public AjaxResult retrySendTask(Long id) {
        WcsBaseInTaskInfo taskInfo = this.getById(id);

        // Only a task that already has a destination location can be resent.
        if (StringUtils.isBlank(taskInfo.getDest())) {
            return AjaxResult.error("该任务未分配货位");
        }

        // getOneTask and isHaveTask pick up LOCATION tasks by aisle, so any other LOCATION task in
        // the same aisle blocks the resend and its box ids are listed in the error.
        List<WcsBaseInTaskInfo> wcsBaseInTaskInfos = checkIsHaveStateInfo(taskInfo.getTargetAreaNo(), TaskInStatus.LOCATION.getValue());
        wcsBaseInTaskInfos = wcsBaseInTaskInfos.stream().filter(item -> !Objects.equals(item.getId(), taskInfo.getId())).collect(Collectors.toList());

        if (!wcsBaseInTaskInfos.isEmpty()) {
            return AjaxResult.error("该巷道已有分配货位任务,其托盘号为" + wcsBaseInTaskInfos.stream().map(WcsBaseInTaskInfo::getBoxId).collect(Collectors.toList()) + " 数据异常");
        }

        // The status is set to LOCATION before the stacker is cleared and restarted; a failure in
        // either step throws and the transaction rolls the status back.
        taskInfo.setStatus(TaskInStatus.LOCATION.getValue());
        this.updateById(taskInfo);

        EcsPlcConnect byTunnel = ecsPlcConnectService.getByTunnel(taskInfo.getTargetAreaNo());
        // 先发送清除堆垛机任务
        AjaxResult ajaxResult = manualController.clearTask(byTunnel.getIp());

        // A non-200 answer from clearTask throws with the controller's message, so the restart is
        // not attempted.
        if (Integer.parseInt(ajaxResult.get("code").toString()) != 200) {
            throw new RuntimeException(ajaxResult.get("msg").toString());
        }

        // 发送启动堆垛机命令
        boolean res = StackerUtil.restartStacker(byTunnel);
        // A false return from StackerUtil.restartStacker is reported as a device fault and rolls
        // back the status change.
        if (!res) {
            throw new RuntimeException("设备异常");
        }

        return AjaxResult.success("操作成功");
    }

    /**
     * 填充入库requst轨迹
     *
     * @param selectInTrc
     * @return
     */
    @Override
    public List<SelectShelfTaskVO> selectInTrc(SelectShelfTaskBo selectInTrc) {
        return baseMapper.selectInTrc(selectInTrc);
    }

    /**
     * 自定义入库
     *
     * @param taskBos
     * @return
     */
    @Override
    public AjaxResult putInTask(List<WcsReserveInTaskBo> taskBos) {
        log.info("taskBos==>" + JSON.toJSONString(taskBos));
        // Each item gets a fixed order number, line id, large location, priority 1 and the NORMAL
        // area, replacing what the request sent; blank type, product, name, class, specification,
        // unit, quality status and lot fall back to constants.
        for (WcsReserveInTaskBo wcsReserveInTaskBo : taskBos) {
            wcsReserveInTaskBo.setUpperOrderNo("TZ2312041619");
            wcsReserveInTaskBo.setUpperOrderLineId("1");
            wcsReserveInTaskBo.setBigLocation("LTK19-011801");
            wcsReserveInTaskBo.setPriority(1L);
            wcsReserveInTaskBo.setInLtkArea(InLtkAreaEnum.NORMAL.getValue());

            // 判断必要的非空值
            if (StringUtils.isBlank(wcsReserveInTaskBo.getUpperOrderType())) {
                wcsReserveInTaskBo.setUpperOrderType("调拨入库");
            }
            if (StringUtils.isBlank(wcsReserveInTaskBo.getUpperContainerNo())) {
                return AjaxResult.error("容器编号不能为空");
            }
            if (StringUtils.isBlank(wcsReserveInTaskBo.getProductCode())) {
                wcsReserveInTaskBo.setProductCode("50101850027");
            }
            if (StringUtils.isBlank(wcsReserveInTaskBo.getProductName())) {
                wcsReserveInTaskBo.setProductName("武汉HONDA CVTF HCF-2无级变速箱油(08269-P99-Z4FJ3)");
            }
            if (StringUtils.isBlank(wcsReserveInTaskBo.getClassify())) {
                wcsReserveInTaskBo.setClassify("本田");
            }
            if (StringUtils.isBlank(wcsReserveInTaskBo.getSpecifications())) {
                wcsReserveInTaskBo.setSpecifications("塑桶4L*6");
            }
            if (StringUtils.isBlank(wcsReserveInTaskBo.getUnit())) {
                wcsReserveInTaskBo.setUnit("件");
            }
            if (StringUtils.isBlank(wcsReserveInTaskBo.getQualityStatus())) {
                wcsReserveInTaskBo.setQualityStatus("3");
            }
            // Of the request's fields, only container number, quantity and receiver are required
            // here; a failing check returns an error, leaving earlier items of the list saved.
            if (wcsReserveInTaskBo.getProductNum() == null || wcsReserveInTaskBo.getProductNum() == 0) {
                return AjaxResult.error("产品数量不能为空");
            }
            if (StringUtils.isEmpty(wcsReserveInTaskBo.getCreateBy())) {
                return AjaxResult.error("收货员不能为空");
            }
            // The case count defaults to the product quantity and the piece count to 0 when
            // missing or zero.
            if (wcsReserveInTaskBo.getProductCase() == null || wcsReserveInTaskBo.getProductCase() == 0) {
                wcsReserveInTaskBo.setProductCase(wcsReserveInTaskBo.getProductNum().intValue());
            }
            if (wcsReserveInTaskBo.getProductPiece() == null || wcsReserveInTaskBo.getProductPiece() == 0) {
                wcsReserveInTaskBo.setProductPiece(0);
            }
            if (StringUtils.isBlank(wcsReserveInTaskBo.getLotno())) {
                wcsReserveInTaskBo.setLotno("2023-12-01");
            }

            // Missing dates are parsed from fixed strings; a ParseException is only printed and
            // leaves the date null.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (wcsReserveInTaskBo.getProductionDate() == null) {
                try {
                    wcsReserveInTaskBo.setProductionDate(dateFormat.parse("2023-08-03 00:00:00"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            if (wcsReserveInTaskBo.getExpiredDate() == null) {
                try {
                    wcsReserveInTaskBo.setExpiredDate(dateFormat.parse("2025-08-03 00:00:00"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // 保存接口信息
            SysOperLog sysOperLog = new SysOperLog();
            sysOperLog.setBusinessType(10); // 入库
            sysOperLog.setTitle("接收WCS的自定义入库任务");
            sysOperLog.setMethod("putInTask");
            sysOperLog.setRequestMethod("POST");
            sysOperLog.setOperatorType(1);
            sysOperLog.setOperName(" ");
            sysOperLog.setDeptName(" ");
            sysOperLog.setOperUrl("/wcs/intaskinfo/putInTask");
            // Unlike the other intake methods, the log row's IP is read from the current request
            // through ServletUtils and IpUtils.
            sysOperLog.setOperIp(IpUtils.getIpAddr(ServletUtils.getRequest()));
            sysOperLog.setOperLocation("内网ip");
            sysOperLog.setOperParam(JSON.toJSONString(wcsReserveInTaskBo));
            sysOperLog.setJsonResult(" ");
            sysOperLog.setStatus(0);
            sysOperLog.setOperTime(new Date());
            sysOperLogService.insertOperlog(sysOperLog);

            // 创建实例赋值
            WcsBaseInTaskInfo wcsBaseInTaskInfo = new WcsBaseInTaskInfo();
            BeanUtils.copyProperties(wcsReserveInTaskBo, wcsBaseInTaskInfo);
            wcsBaseInTaskInfo.setStatus(TaskInStatus.INIT.getValue());
            wcsBaseInTaskInfo.setTaskCode(wcsReserveInTaskBo.getOrderNo());
            wcsBaseInTaskInfo.setBoxId(wcsReserveInTaskBo.getUpperContainerNo());
            wcsBaseInTaskInfo.setInLtkArea(wcsReserveInTaskBo.getInLtkArea());
            wcsBaseInTaskInfo.setCreateBy(wcsReserveInTaskBo.getCreateBy());
            wcsBaseInTaskInfo.setQualityStatus(wcsReserveInTaskBo.getQualityStatus());
            wcsBaseInTaskInfo.setCreateTime(new Date());
            // The task code is set twice; this later value from StackerUtil.getSixTaskCode
            // replaces the order number set above.
            wcsBaseInTaskInfo.setTaskCode(StackerUtil.getSixTaskCode().toString());
            this.save(wcsBaseInTaskInfo);
        }
        return AjaxResult.success("入库任务添加成功");
    }

    /**
     * Lists tasks in one aisle with one status; retrySendTask uses it to find other LOCATION tasks
     * competing for the same aisle.
     */
    private List<WcsBaseInTaskInfo> checkIsHaveStateInfo(String targetAreaNo, Long value) {

        List<WcsBaseInTaskInfo> wcsBaseInTaskInfos = this.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                .eq(WcsBaseInTaskInfo::getTargetAreaNo, targetAreaNo)
                .eq(WcsBaseInTaskInfo::getStatus, value));
        return wcsBaseInTaskInfos;
    }

    /**
     * 取消任务
     *
     * @param id
     * @return
     */
    @Override
    @Transactional
    public AjaxResult cancelTask(Integer id) {
        // Statuses are treated as ordered here: anything at or past HANG counts as started and
        // cannot be cancelled. Only the task status changes; stock rows and location reservations
        // are left as they are.
        WcsBaseInTaskInfo byId = this.getById(id);

        // 判断是否已经执行
        if (byId.getStatus() >= TaskInStatus.HANG.getValue()) {
            return AjaxResult.error("任务已开始执行,无法取消");
        }

        // 取消,并修改状态
        byId.setStatus(TaskInStatus.CANCEL.getValue());
        this.updateById(byId);
        return AjaxResult.success("取消成功");
    }

    /**
     * 修改任务优先级
     *
     * @param id       任务id
     * @param priority 任务优先级
     * @return
     */
    @Override
    public AjaxResult modifyPriority(Long id, Long priority) {
        WcsBaseInTaskInfo baseTaskInfo = this.getById(id);
        // The inbound task's status is compared with a PLC task status constant; any task whose
        // status is at or below QUEUED may change priority.
        if (baseTaskInfo.getStatus() <= PlcTaskInfoStatus.QUEUED.getValue()) {
            baseTaskInfo.setPriority(priority);
            this.updateById(baseTaskInfo);
            return AjaxResult.success("修改成功");
        }
        return AjaxResult.error("该任务已执行，不可修改优先级");
    }

    /**
     * 是否有待执行任务
     *
     * @param tunnel 巷道名称
     * @return true为有 false为无
     */
    @Override
    public boolean isHaveTask(String tunnel) {
        // True when the aisle has any task in LOCATION, the same state getOneTask picks from and
        // retrySendTask sets.
        List<WcsBaseInTaskInfo> list = this.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                .eq(WcsBaseInTaskInfo::getTargetAreaNo, tunnel)
                .eq(WcsBaseInTaskInfo::getStatus, TaskInStatus.LOCATION.getValue()));
        return list.size() > 0;
    }

    /**
     * 获取一条任务
     *
     * @param tunnel
     * @param barCode11
     * @return
     */
    @Override
    public WcsBaseInTaskInfo getOneTask(String tunnel, String barCode11) {
        LambdaQueryWrapper<WcsBaseInTaskInfo> queryWrapper = new LambdaQueryWrapper<>();
        if (queryWrapper == null) {
            System.out.println("queryWrapper is null");
            return null;
        }
        queryWrapper.eq(WcsBaseInTaskInfo::getTargetAreaNo, tunnel);
        queryWrapper.eq(WcsBaseInTaskInfo::getStatus, TaskInStatus.LOCATION.getValue());
        // The highest priority LOCATION task of the aisle is chosen, and among equal priorities
        // the one with the oldest update time.
        queryWrapper.orderByDesc(WcsBaseInTaskInfo::getPriority);
        queryWrapper.orderByAsc(WcsBaseInTaskInfo::getUpdateTime);
        queryWrapper.last("limit 1");
        WcsBaseInTaskInfo one = this.getOne(queryWrapper);

        if (one == null) {
            return null;
        }

        return one;
    }

    /**
     * @param bo
     * @return
     */
    @Override
    public List<SelectShelfTaskVO> selectShelfTask(SelectShelfTaskBo bo) {
        return baseMapper.selectShelfTask(bo);
    }

    /**
     * 通过托盘id获取库存
     *
     * @param boxId
     * @param value
     * @return
     */
    @Override
    public WcsBaseInTaskInfo getTaskByBoxIdAndStatus(Integer boxId, Long value) {
        // The integer box id is matched against the upper container number; the task is returned
        // only when exactly one row matches, and zero or several matches give null.
        List<WcsBaseInTaskInfo> list = this.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                .eq(WcsBaseInTaskInfo::getUpperContainerNo, boxId)
                .eq(WcsBaseInTaskInfo::getStatus, value));
        if (list.size() == 1) {
            return list.get(0);
        }
        return null;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String divideTunnel(Long goodId, List<String> trayCodeList) {
        String range = "";
        try {
            //查询出可用的混道,即是接驳位对应的,堆垛机是可用的
            List<WcsBaseTunnel> useWcsBaseTunnelList = Optional.ofNullable(useTunnel()).orElseGet(ArrayList::new);
            log.info("根据巷道、接驳位、堆垛机占用状态，可用的巷道有：" +
                    useWcsBaseTunnelList.stream().map(WcsBaseTunnel::getTunnel).collect(Collectors.toList()));
            //分配混道
            range = tunnelMaxNo3Xin(useWcsBaseTunnelList, goodId, trayCodeList);
            // A blank result means no aisle passed the free-location checks in tunnelMaxNo3Xin,
            // and the exception rolls back this call.
            if (StringUtils.isEmpty(range) || "".equals(range)) {
                throw new RuntimeException("未分配到巷道，请检查巷道是否开启");
            }
            log.info("分配巷道-------->" + range);
            return range;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Same aisle choice as divideTunnel, but the result is wrapped in an AjaxResult and a blank
     * result is reported as too few free locations for inbound.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public AjaxResult<String> divideTunnelXin(Long goodId, List<String> trayCodeList) {
        String range = "";
        try {
            //查询出可用的混道,即是接驳位对应的,堆垛机是可用的
            List<WcsBaseTunnel> useWcsBaseTunnelList = useTunnel();
            log.info("根据巷道、接驳位、堆垛机占用状态，可用的巷道有：" +
                    useWcsBaseTunnelList.stream().map(WcsBaseTunnel::getTunnel).collect(Collectors.toList()));
            //分配混道
            range = tunnelMaxNo3Xin(useWcsBaseTunnelList, goodId, trayCodeList);
            if (StringUtils.isEmpty(range) || "".equals(range)) {
                throw new RuntimeException("可用货位不足，无法入库");
            }
            log.info("分配巷道-------->" + range);
            return AjaxResult.success(range);
        } catch (Exception e) {
            log.error(e.getMessage(),e);
            throw e;
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public AjaxResult<Map<WcsBaseInTaskInfo, BaseLocation>> divideLocation(String taskCode, String range,
                                                                           String sort, boolean isTest) {
        Map<WcsBaseInTaskInfo, BaseLocation> inTaskInfoBaseLocationMap = new HashMap<>();
        try {
            // Tasks of the code are reduced to one per box, keeping the first seen, so a pallet
            // with several product lines counts once; updateSomeInfo expands each kept task back
            // to all lines of its box by task code and box id.
            List<WcsBaseInTaskInfo> inTaskInfoList = this.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                    .eq(WcsBaseInTaskInfo::getTaskCode, taskCode));
            // With no rows for the code, the static list from the last reserveInTask batch is used
            // as it stands, without the per-box reduction.
            if (inTaskInfoList.isEmpty()) {
                inTaskInfoList = wcsBaseInTaskInfoListAll;
            } else {
                inTaskInfoList = inTaskInfoList
                        .stream()
                        .filter(distinctByKey(WcsBaseInTaskInfo::getBoxId))
                        .collect(Collectors.toList());
            }
            List<Long> idList = inTaskInfoList.stream().map(WcsBaseInTaskInfo::getId).collect(Collectors.toList());
            // isTest skips init, the bound-location lookup and updateSomeInfo, so a test run
            // returns the chosen locations without the task, stock and location writes done here.
            if (!isTest) {
                init(idList);
            }
            // One box goes to oneGoodsLocation and two boxes go to twoGoodsLocation so both
            // pallets are placed together; zero or three and more boxes fall to the error branch.
            if (inTaskInfoList.size() == 1) {
                List<WcsBaseInTaskInfo> taskInfoList = inTaskInfoList;
                BaseLocation baseLocation = oneGoodsLocation(taskInfoList.get(0), range, sort, isTest);
                inTaskInfoBaseLocationMap.put(taskInfoList.get(0), baseLocation);
                log.info("产品编码：{}分配货位为：{}", taskInfoList.get(0), baseLocation);
                if (!isTest) {
                    updateSomeInfo(taskInfoList.get(0), baseLocation, range);
                }
            } else if (inTaskInfoList.size() == 2) {
                inTaskInfoBaseLocationMap = twoGoodsLocation(inTaskInfoList, range, sort, isTest);
                log.info("产品分配货位为：{}", inTaskInfoBaseLocationMap);
                for (Map.Entry<WcsBaseInTaskInfo, BaseLocation> m : inTaskInfoBaseLocationMap.entrySet()) {
                    log.info("分配到货位：{}，货位状态：{}", m.getValue().getLocationCode(), m.getValue().getLocationStatus());
                }
                if (!isTest) {
                    for (Map.Entry<WcsBaseInTaskInfo, BaseLocation> wcsBaseInTaskInfoBaseLocationEntry :
                            inTaskInfoBaseLocationMap.entrySet()) {
                        updateSomeInfo(wcsBaseInTaskInfoBaseLocationEntry.getKey(),
                                wcsBaseInTaskInfoBaseLocationEntry.getValue(), range);
                    }
                }
            } else {
                // Reached both for an empty task list and for three or more boxes under one task
                // code.
                return AjaxResult.error("入库任务无物料，无法分配货位");
            }
            return AjaxResult.success(inTaskInfoBaseLocationMap);
        } catch (Exception e) {
            // The exception is logged and rethrown so the rollbackFor transaction undoes the
            // partial updates made for earlier boxes.
            log.error(e.getMessage(), e);
            throw e;
        }
    }

    /**
     * Returns a stateful predicate for use in one stream: it passes the first element seen for
     * each key, e.g. boxes A, A, B let the first A and B through.
     */
    public static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {

        // ConcurrentHashMap rejects null keys, so an element whose key extractor returns null
        // makes putIfAbsent throw NullPointerException.
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();

        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;

    }

    /**
     * 更新任务，容器，货位信息
     *
     * @param wcsBaseInTaskInfo
     * @param baseLocation
     * @param range
     */

    private AjaxResult updateSomeInfo(WcsBaseInTaskInfo wcsBaseInTaskInfo, BaseLocation baseLocation,
                                      String range) {
        // Every line of the task's code on the same box gets its stock row through
        // createContainerInfo, and all of them are pointed at the one chosen location.
        List<WcsBaseInTaskInfo> wcsBaseInTaskInfos = wcsBaseInTaskInfoMapper
                .selectList(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                        .eq(WcsBaseInTaskInfo::getTaskCode, wcsBaseInTaskInfo.getTaskCode())
                        .eq(WcsBaseInTaskInfo::getBoxId, wcsBaseInTaskInfo.getBoxId())
                );
        for (WcsBaseInTaskInfo baseInTaskInfo : wcsBaseInTaskInfos) {
            createContainerInfo(baseInTaskInfo, baseLocation, range);
        }
        // After the stock rows, the location switches from EMPTY to APPOINTMENT only if it is
        // still EMPTY; a miss throws and rolls back the stock rows just written.
        boolean update = baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>()
                .eq(BaseLocation::getId, baseLocation.getId())
                .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                .set(BaseLocation::getLocationStatus, BaseLocationStatus.APPOINTMENT.getValue()));
        if (!update) {
            log.error("更新货位:{}状态为输送目的地预约中失败", baseLocation.getId());
            throw new RuntimeException("更新货位状态为输送目的地预约中失败");
        }
        log.info("更新货位状态为输送目的地预约中----->{}", JSON.toJSONString(baseLocation));

        // The goods row must exist; getOne also throws when more than one goods row carries the
        // product code.
        BaseGoods baseGood = baseGoodsService.getOne(new LambdaQueryWrapper<BaseGoods>().eq(BaseGoods::getGoodNo, wcsBaseInTaskInfo.getProductCode()));
        if (baseGood == null || ObjectUtils.isEmpty(baseGood)) {
            throw new RuntimeException("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "为空，请联系管理员核查");

        }
        // A put-away detail row found by goods id and the passed task's containerId gets the
        // chosen location as both planned and actual location; when no such row exists nothing is
        // changed.
        BusinInShelfD businInShelfD = businInShelfDService.getOne(new LambdaQueryWrapper<BusinInShelfD>()
                .eq(BusinInShelfD::getGoodId, baseGood.getId())
                .eq(BusinInShelfD::getContainerId, wcsBaseInTaskInfo.getContainerId()));
        if (businInShelfD != null && ObjectUtils.isNotEmpty(businInShelfD)) {
            businInShelfD.setLocationId(baseLocation.getId())
                    .setActualLocationId(baseLocation.getId());
            businInShelfDService.saveOrUpdate(businInShelfD);
            log.info(wcsBaseInTaskInfo + "的上架明细分配货位已更新完毕~");
        }
        return AjaxResult.success();
    }

    /**
     * Reads the quality-test record for a lot number; createContainerInfo treats a null result as
     * not found and asks again.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public SqlServerResult fetchQualityTesting(String recNo) {
        SqlServerResult result = qualityTestingService.queryNo(recNo);
        return result;
    }

    /**
     * 实占、更新,从sql server采数据
     *
     * @param taskInfo
     * @param baseLocation
     * @param range
     */
    @Transactional
    public void createContainerInfo(WcsBaseInTaskInfo taskInfo, BaseLocation baseLocation,
                                    String range) {

        // The newest stock row matching wheel code, production order, line code, lot, product,
        // market order, batch number and box decides the path. A null in any of these fields
        // compares with SQL NULL, matching no row, so such tasks create a new row.
        BaseContainerInfo baseContainerInfo = baseContainerInfoService
                .getOne(new LambdaQueryWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getWheelCode, taskInfo.getWheelCode())
                        .eq(BaseContainerInfo::getProductionOrder, taskInfo.getProductionOrder())
                        .eq(BaseContainerInfo::getLineCode, taskInfo.getLineCode())
                        .eq(BaseContainerInfo::getLotno, taskInfo.getLotno())
                        .eq(BaseContainerInfo::getProductCode, taskInfo.getProductCode())
                        .eq(BaseContainerInfo::getMarketOrder, taskInfo.getMarketOrder())
                        .eq(BaseContainerInfo::getBatchNo, taskInfo.getBatchNo())
                        .eq(BaseContainerInfo::getBoxId, taskInfo.getUpperContainerNo())
                        .orderByDesc(BaseContainerInfo::getId)
                        .last("limit 1"));
        // The location null check comes after the lookup but before any write to stock or task
        // rows.
        if (baseLocation == null) {
            log.error("商品编码为" + taskInfo.getProductCode() + "的数据分货位异常，请联系管理员核查");
            throw new RuntimeException("商品编码为" + taskInfo.getProductCode() + "的数据分货位异常，请联系管理员核查");
        }

        if (baseContainerInfo != null) {
            // This update matches only the stock row found above.
            baseContainerInfoService.update(new LambdaUpdateWrapper<BaseContainerInfo>()
                    .eq(BaseContainerInfo::getId, baseContainerInfo.getId())
                    .eq(BaseContainerInfo::getBoxId, taskInfo.getUpperContainerNo())
                    .set(BaseContainerInfo::getTaskId, taskInfo.getId())
                    .set(BaseContainerInfo::getLockState, 0)
                    .set(BaseContainerInfo::getLotno, taskInfo.getLotno())
                    .set(BaseContainerInfo::getProductNum, baseContainerInfo.getProductNum() + taskInfo.getProductNum())
                    .set(BaseContainerInfo::getExtent, baseContainerInfo.getExtent().add(taskInfo.getExtent()))
                    );
            // The in-memory row gets the same sums and is saved again by id; e.g. stock 40 plus
            // task 10 is written as 50 in both writes, not 60, because both sums use the values
            // read before either write.
            baseContainerInfo.setTaskId(taskInfo.getId());
            baseContainerInfo.setProductNum(baseContainerInfo.getProductNum() + taskInfo.getProductNum());
            baseContainerInfo.setExtent(baseContainerInfo.getExtent().add(taskInfo.getExtent()));
            log.info("解锁wcs库存：容器号：" + taskInfo.getUpperContainerNo());
            baseContainerInfoService.updateById(baseContainerInfo);
        } else {
            // A new row takes product code, name, specification and colour from the goods master,
            // so a product code without a goods row fails here with a NullPointerException.
            BaseGoods baseGoods = baseGoodsService.getOne(new LambdaQueryWrapper<BaseGoods>()
                    .eq(BaseGoods::getGoodNo, taskInfo.getProductCode()));
            // 2. 新增库存信息
            baseContainerInfo = new BaseContainerInfo();
            baseContainerInfo.setTaskId(taskInfo.getId());
            baseContainerInfo.setLotno(taskInfo.getLotno());
            baseContainerInfo.setProductionDate(taskInfo.getProductionDate());
            baseContainerInfo.setExpiredDate(taskInfo.getExpiredDate());
            baseContainerInfo.setProductCode(baseGoods.getGoodNo());
            baseContainerInfo.setProductName(baseGoods.getGoodName());
            baseContainerInfo.setClassify(taskInfo.getClassify());
            baseContainerInfo.setSpecifications(baseGoods.getSpecifications());
            baseContainerInfo.setUnit(taskInfo.getUnit());
            baseContainerInfo.setState(Integer.valueOf(taskInfo.getQualityStatus()));
            baseContainerInfo.setBoxId(taskInfo.getBoxId());
            baseContainerInfo.setTaskId(taskInfo.getId());
            baseContainerInfo.setInStorageTime(new Date());
            log.info("获取到货位一：{}", baseLocation);
            baseContainerInfo.setLocationId(baseLocation.getId());
            baseContainerInfo.setTunnel(range);
            baseContainerInfo.setColor(baseGoods.getColor());
            baseContainerInfo.setPriority(1L);
            baseContainerInfo.setLocation(1);
            baseContainerInfo.setExtent(taskInfo.getExtent());
            baseContainerInfo.setWheelCode(taskInfo.getWheelCode());
            baseContainerInfo.setProductionOrder(taskInfo.getProductionOrder());
            baseContainerInfo.setMarketOrder(taskInfo.getMarketOrder());
            baseContainerInfo.setLineCode(taskInfo.getLineCode());
            baseContainerInfo.setMachineCode(taskInfo.getMachineCode());

            //轮子编码为空时，按订单号查询
            if (baseContainerInfo.getProductionOrder() != null && (baseContainerInfo.getWheelCode() == null || baseContainerInfo.getWheelCode().isEmpty())) {

                // Same 12-character prefix lookup of the wheel code as in forceDoneTask; shorter
                // production orders keep the empty placeholder and so no wheel code.
                OrderAndWheelCode oawc = new OrderAndWheelCode();
                if (baseContainerInfo.getProductionOrder().length() >= 12) {
                    oawc = orderAndWheelCodeMapper.selectOne(new LambdaQueryWrapper<OrderAndWheelCode>().likeRight(OrderAndWheelCode::getOrderCode,
                            baseContainerInfo.getProductionOrder().substring(0, 12)).orderByDesc(OrderAndWheelCode::getId).last("limit 1"));
                }
                log.info("订单号：{}，查出来的结果：{}", baseContainerInfo.getProductionOrder(), JSON.toJSONString(oawc));
                if (oawc != null && oawc.getWheelCode() != null && !oawc.getWheelCode().isEmpty()) {
                    baseContainerInfo.setWheelCode(oawc.getWheelCode());
                }
            }

            // The row is inserted before the lookups below so it has an id, which each group copy
            // stores as its parent id.
            baseContainerInfoService.save(baseContainerInfo);

            //获取质检数据并保存至容器信息中
            SqlServerResult result = fetchQualityTesting(baseContainerInfo.getLotno());
            // The quality lookup is tried up to four times in a row without delay; the first
            // non-null result fills the test values, and if all four are null an error is logged
            // and the row keeps no test data.
            if (result == null) {
                result = fetchQualityTesting(baseContainerInfo.getLotno());
            }
            if (result == null) {
                result = fetchQualityTesting(baseContainerInfo.getLotno());
            }
            if (result == null) {
                result = fetchQualityTesting(baseContainerInfo.getLotno());
            }
            log.info("{}，读取质检数据：{}", baseContainerInfo.getLotno(), JSON.toJSONString(result));
            if (result != null) {
                baseContainerInfo.setK1(result.getK1());
                baseContainerInfo.setK2(result.getK2());
                baseContainerInfo.setK3(result.getK3());
                baseContainerInfo.setEa1(result.getEa1());
                baseContainerInfo.setEa2(result.getEa2());
                baseContainerInfo.setResultIndicator(result.getResultIndicator());
            } else {
                log.error("boxId:{}，未查询到质检信息！", baseContainerInfo.getBoxId());
            }

            //读取托盘对应的mes流卡信息
            KeyMapValue keyMapValue = keyMapValueMapper.selectOne(new LambdaQueryWrapper<KeyMapValue>().like(KeyMapValue::getKeyWord, taskInfo.getBoxId()).orderByDesc(KeyMapValue::getId).last("limit 1"));
            // The newest key/value row whose key contains the box id is used; matching is a like
            // search, so box 12 also matches a key containing 123.
            List<CallAgvTaskBo> callAgvTaskBoList = null;
            List<BusinInOrderD> businInOrderDInDbList = null;
            if (keyMapValue != null && !keyMapValue.getValueText().isEmpty()) {
                try {
                    //这里尝试存进去时，可能存的是CallAgvTaskBo或者BusinInOrderD，所以需要分别尝试转换，最后把转换成功的合并成一个list
                    List<Object> genericList = JSON.parseArray(keyMapValue.getValueText(), Object.class);
                    // Each array element is converted to both types; it counts as a CallAgvTaskBo
                    // when it carries a trans object and as a BusinInOrderD when it carries a box
                    // id, so one element may land in both lists.
                    callAgvTaskBoList = genericList.stream()
                            .filter(item -> item instanceof JSONObject)
                            .map(item -> JSON.toJavaObject((JSONObject) item, CallAgvTaskBo.class))
                            .filter(item -> item.getBusinInOrderSdTransBo() != null)
                            .collect(Collectors.toList());
                    businInOrderDInDbList = genericList.stream()
                            .filter(item -> item instanceof JSONObject)
                            .map(item -> JSON.toJavaObject((JSONObject) item, BusinInOrderD.class))
                            .filter(item -> item.getBoxId() != null)
                            .collect(Collectors.toList());
                } catch (Exception e) {
                    // A parse failure is logged and leaves both lists null, so both grouping
                    // passes are skipped and the stock row stays ungrouped.
                    log.error("获取全部的mes流卡信息失败！");
                    log.error(e.getMessage(), e);
                }
            }
            if (callAgvTaskBoList != null && !callAgvTaskBoList.isEmpty()) {
                try {
                    for (CallAgvTaskBo c : callAgvTaskBoList) {
                        // Only records whose tray code equals this box are used, and each of them
                        // looks up the order lines of its trans id on this box.
                        if (c.getTrayCode().equals(baseContainerInfo.getBoxId())) {
                            BusinInOrderSdTransBo businInOrderSdTransBo = c.getBusinInOrderSdTransBo();
                            if (businInOrderSdTransBo == null) {
                                log.error("把订单信息转为虚拟wcs信息失败，未获取到businInOrderSdTransBo，完成JSON:{}", JSON.toJSONString(businInOrderSdTransBo));
                                continue;
                            }
                            // A trans id of 0 is treated as missing and the record is skipped.
                            if (businInOrderSdTransBo.getId() == 0) {
                                log.error("把订单信息转为虚拟wcs信息失败，未获取到businInOrderSdTransBo_id，完成JSON:{}", JSON.toJSONString(businInOrderSdTransBo));
                                continue;
                            }
                            List<BusinInOrderD> businInOrderDList = businInOrderDService.list(new LambdaQueryWrapper<BusinInOrderD>().eq(BusinInOrderD::getSId, businInOrderSdTransBo.getId()).eq(BusinInOrderD::getBoxId, baseContainerInfo.getBoxId()));
                            // Two or more order lines on the box make it a group; a single line
                            // leaves the stock row as it is.
                            if (businInOrderDList.size() >= 2) {
                                // Only the first order line in the list is used for the wheel-code
                                // lookup, with the same 12-character prefix rule; later lines do
                                // not change the wheel code.
                                boolean getWheelCode = true;
                                for (BusinInOrderD b : businInOrderDList) {
                                    if (getWheelCode) {
                                        OrderAndWheelCode orderAndWheelCode = new OrderAndWheelCode();
                                        if (b.getProductionOrder().length() >= 12) {
                                            orderAndWheelCode = orderAndWheelCodeMapper.selectOne(new LambdaQueryWrapper<OrderAndWheelCode>().likeRight(OrderAndWheelCode::getOrderCode,
                                                    b.getProductionOrder().substring(0, 12)).orderByDesc(OrderAndWheelCode::getId).last("limit 1"));
                                        }
                                        log.info("订单号：{}，查出来的结果：{}", b.getProductionOrder(), JSON.toJSONString(orderAndWheelCode));
                                        if (orderAndWheelCode != null && orderAndWheelCode.getWheelCode() != null && !orderAndWheelCode.getWheelCode().isEmpty()) {
                                            baseContainerInfo.setWheelCode(orderAndWheelCode.getWheelCode());
                                        }
                                        getWheelCode = false;
                                    }
                                    // Each line on this box inserts a group copy with that line's
                                    // order fields and the parent id, while the parent ends with
                                    // the last line's fields; e.g. lines for orders P1 and P2 give
                                    // two group rows and a parent showing P2.
                                    if (b.getBoxId().equals(baseContainerInfo.getBoxId())) {
                                        BaseContainerInfoGroup bciCopy = new BaseContainerInfoGroup();
                                        BeanUtils.copyBeanProp(bciCopy, baseContainerInfo);
                                        bciCopy.setProductionOrder(b.getProductionOrder());
                                        bciCopy.setMarketOrder(b.getMarketOrder());
                                        bciCopy.setLineCode(b.getLineCode());
                                        bciCopy.setMachineCode(b.getMachineCode());
                                        bciCopy.setWbciId(baseContainerInfo.getId());
                                        baseContainerInfo.setProductionOrder(b.getProductionOrder());
                                        baseContainerInfo.setMarketOrder(b.getMarketOrder());
                                        baseContainerInfo.setLineCode(b.getLineCode());
                                        baseContainerInfo.setMachineCode(b.getMachineCode());
                                        baseContainerInfoGroupMapper.insert(bciCopy);
                                    }
                                }
                                // The task row is synced to the parent's final order fields and
                                // the parent stock row is flagged as a group.
                                taskInfo.setProductionOrder(baseContainerInfo.getProductionOrder());
                                taskInfo.setMarketOrder(baseContainerInfo.getMarketOrder());
                                taskInfo.setLineCode(baseContainerInfo.getLineCode());
                                taskInfo.setMachineCode(baseContainerInfo.getMachineCode());
                                wcsBaseInTaskInfoMapper.updateById(taskInfo);
                                baseContainerInfo.setIsGroup(true);
                                baseContainerInfoService.updateById(baseContainerInfo);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Errors while grouping are only logged; group rows already inserted stay, and
                    // the parent may be left without the group flag.
                    log.error(e.getMessage(), e);
                }
            }
            if (businInOrderDInDbList != null && !businInOrderDInDbList.isEmpty()) {
                try {
                    for (BusinInOrderD businInOrderD : businInOrderDInDbList) {
                        if (businInOrderD.getBoxId().equals(baseContainerInfo.getBoxId())) {
                            // This pass does the same for records that parsed as BusinInOrderD,
                            // using the record's own SId where the first pass used the trans
                            // object's id.
                            List<BusinInOrderD> businInOrderDList = businInOrderDService.list(new LambdaQueryWrapper<BusinInOrderD>().eq(BusinInOrderD::getSId, businInOrderD.getSId()).eq(BusinInOrderD::getBoxId, baseContainerInfo.getBoxId()));
                            if (businInOrderDList.size() >= 2) {
                                boolean getWheelCode = true;
                                for (BusinInOrderD b : businInOrderDList) {
                                    if (getWheelCode) {
                                        OrderAndWheelCode orderAndWheelCode = new OrderAndWheelCode();
                                        if (b.getProductionOrder().length() >= 12) {
                                            orderAndWheelCode = orderAndWheelCodeMapper.selectOne(new LambdaQueryWrapper<OrderAndWheelCode>().likeRight(OrderAndWheelCode::getOrderCode,
                                                    b.getProductionOrder().substring(0, 12)).orderByDesc(OrderAndWheelCode::getId).last("limit 1"));
                                        }
                                        log.info("订单号：{}，查出来的结果：{}", b.getProductionOrder(), JSON.toJSONString(orderAndWheelCode));
                                        if (orderAndWheelCode != null && orderAndWheelCode.getWheelCode() != null && !orderAndWheelCode.getWheelCode().isEmpty()) {
                                            baseContainerInfo.setWheelCode(orderAndWheelCode.getWheelCode());
                                        }
                                        getWheelCode = false;
                                    }
                                    if (b.getBoxId().equals(baseContainerInfo.getBoxId())) {
                                        BaseContainerInfoGroup bciCopy = new BaseContainerInfoGroup();
                                        BeanUtils.copyBeanProp(bciCopy, baseContainerInfo);
                                        bciCopy.setProductionOrder(b.getProductionOrder());
                                        bciCopy.setMarketOrder(b.getMarketOrder());
                                        bciCopy.setLineCode(b.getLineCode());
                                        bciCopy.setMachineCode(b.getMachineCode());
                                        bciCopy.setWbciId(baseContainerInfo.getId());
                                        baseContainerInfo.setProductionOrder(b.getProductionOrder());
                                        baseContainerInfo.setMarketOrder(b.getMarketOrder());
                                        baseContainerInfo.setLineCode(b.getLineCode());
                                        baseContainerInfo.setMachineCode(b.getMachineCode());
                                        baseContainerInfoGroupMapper.insert(bciCopy);
                                    }
                                }
                                taskInfo.setProductionOrder(baseContainerInfo.getProductionOrder());
                                taskInfo.setMarketOrder(baseContainerInfo.getMarketOrder());
                                taskInfo.setLineCode(baseContainerInfo.getLineCode());
                                taskInfo.setMachineCode(baseContainerInfo.getMachineCode());
                                wcsBaseInTaskInfoMapper.updateById(taskInfo);
                                baseContainerInfo.setIsGroup(true);
                                baseContainerInfoService.updateById(baseContainerInfo);
                            }
                        }
                    }
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                }
            }

            //赋值批号
            String code = "wcs";
            // 生成批号  wcs+商品编码
            baseContainerInfo.setBatchNo(taskInfo.getBatchNo() == null ? code + taskInfo.getProductCode() : taskInfo.getBatchNo());
            log.info("生成库存预占（WCS库存信息）----->");

            // The batch number and any grouping changes are saved together; a task without a batch
            // number gets "wcs" followed by the product code, e.g. product P9 gives "wcsP9".
            baseContainerInfoService.updateById(baseContainerInfo);
        }
        // 3. 增加预占量
        if (!WcsOrderInType.HL.getDesc().equals(taskInfo.getUpperOrderType())) {
            // As in allocateStorage, merge inbound skips the pre-occupation; here the task itself
            // is also passed to doContainerCampOn.
            DoContainerCampOnBo doContainerCampOnBo = new DoContainerCampOnBo();
            doContainerCampOnBo.setBoxId(taskInfo.getBoxId());
            doContainerCampOnBo.setInOutState(InOutContainerEnums.ING.getValue());
            doContainerCampOnBo.setLotNo(taskInfo.getLotno());
            doContainerCampOnBo.setProductCode(taskInfo.getProductCode());
            doContainerCampOnBo.setProductNum(taskInfo.getProductNum());
            baseContainerInfoService.doContainerCampOn(taskInfo, doContainerCampOnBo, ContainerCampOnEnum.RYZ);
            log.info("入预占----->");
        }

        log.info("获取到货位一：{}", JSON.toJSONString(baseLocation));
        // Both paths end by pointing the stock row at the location, recording the task's source
        // and the destination code, and setting the task to NOPLAN with destination and
        // coordinates.
        baseContainerInfo.setLocationId(baseLocation.getId());
        baseContainerInfo.setStartPosition(taskInfo.getSouce());
        baseContainerInfo.setEndPosition(baseLocation.getLocationCode());
        baseContainerInfoService.updateById(baseContainerInfo);
        log.info("更新 预占信息开始点位和目的点位----->,boxId{}", baseContainerInfo.getBoxId());
        taskInfo.setStatus(TaskInStatus.NOPLAN.getValue());
        taskInfo.setDest(baseLocation.getLocationCode());
        // The location's row, column and layer are stored as strings and must be numeric, or
        // Integer.valueOf throws and the transaction rolls back.
        taskInfo.setToRow(Integer.valueOf(baseLocation.getLocationRow()));
        taskInfo.setToColumn(Integer.valueOf(baseLocation.getLocationColumn()));
        taskInfo.setToLayer(Integer.valueOf(baseLocation.getLocationLayer()));
        taskInfo.setContainerId(String.valueOf(baseContainerInfo.getId()));
        this.updateById(taskInfo);
        log.info("更新入库任务----->{}", JSON.toJSONString(taskInfo));
    }

    /**
     * Returns the location bound to the pallet's newest stock row when it is APPOINTMENT or EMPTY,
     * and null otherwise; a task without an upper container number also gets null.
     */
    public BaseLocation initLocation(WcsBaseInTaskInfo wcsBaseInTaskInfo, String range) {
        BaseLocation baseLocation = null;
        if (StringUtils.isNotEmpty(wcsBaseInTaskInfo.getUpperContainerNo())) {
            BaseContainerInfo baseContainerInfo = baseContainerInfoService.getOne(new LambdaQueryWrapper<BaseContainerInfo>()
                    .eq(BaseContainerInfo::getBoxId, wcsBaseInTaskInfo.getUpperContainerNo())
                    .orderByDesc(BaseContainerInfo::getId)
                    .last("limit 1"));
            // A stock row with no location id, or one pointing at a deleted location, leaves the
            // result null rather than throwing.
            if (ObjectUtils.isNotEmpty(baseContainerInfo)) {
                baseLocation = baseLocationService.getById(baseContainerInfo.getLocationId());

                //货位不是预约或者空置状态，把它置空
                if (ObjectUtils.isNotEmpty(baseLocation) && !(baseLocation.getLocationStatus().equals(BaseLocationStatus.APPOINTMENT.getValue())
                        || baseLocation.getLocationStatus().equals(BaseLocationStatus.EMPTY.getValue()))) {
                    baseLocation = null;
                    log.info("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的产品，容器绑定的货位不是预约状态且不是空状态，已置空");
                } else if (ObjectUtils.isNotEmpty(baseLocation) && !baseLocation.getTunnel().equals(range)) {
                    //如果是预约状态或者空置状态，但是范围不一致，那把范围赋值为货位的巷道
                    range = baseLocation.getTunnel();
                    log.info("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的产品，容器已绑定货位，覆盖自动分配的巷道，已改为" + range + "巷道");
                }
            }
        }
        return baseLocation;
    }

    /**
     * Checks each task id in turn and returns at the first failure: already placed, area not in
     * BaseArea, or a non-empty conveyorLineDriveMap. Success means every id passed.
     */
    public AjaxResult init(List<Long> idList) {
        int i = 0;
        for (Long id : idList) {
            WcsBaseInTaskInfo byId = this.getById(id);
            if (ObjectUtils.isEmpty(byId)) {
                // A missing database row is replaced by the static list entry at the same
                // position, e.g. the third id falls back to element 2 of the last reserveInTask
                // batch.
                byId = wcsBaseInTaskInfoListAll.get(i);
            }
            //已分配货位，直接返回
            if (StringUtils.isNotBlank(byId.getDest()) && byId.getToColumn() != null
                    && byId.getToLayer() != null && byId.getToRow() != null) {
                return AjaxResult.error("已分配货位");
            }
            //货物的立库区域不属于仓库区域，直接返回
            List<String> areaNos = baseAreaService.list().stream().map(BaseArea::getAreaNo).collect(Collectors.toList());
            boolean contains = areaNos.contains(byId.getInLtkArea());
            if (!contains) {
                return AjaxResult.error("入立库区域不在立库区域列表内");
            }
            //说明有输送线开启，手动分配货位则进去if，进行拦截
            if (StackerServer.conveyorLineDriveMap.size() > 0) {
                // Any registered conveyor-line drive blocks the allocation, no matter which aisle
                // it serves.
                return AjaxResult.error("存在已开启输送线，不允许手动分配货位");
            }
            i++;
        }
        return AjaxResult.success();
    }

    @Override
    @Transactional
    public BaseLocation smallGoods2(WcsBaseInTaskInfo wcsBaseInTaskInfo, String range,
                                    String sort, Integer bigSmall) {
        //当入库物料为小货物入库时，保证必须有小货位
        BaseLocation logicLocation = null;
        // Small goods are those whose specification equals the dictionary label of
        // coil_specifications for value "0"; their stock rows plus the stock rows on containers
        // whose extend1 is "0" form the pool.
        String dictLabel = iSysDictDataService.selectDictLabel("coil_specifications", "0");
        List<BaseGoods> baseGoodsList = baseGoodsService.list(new LambdaQueryWrapper<BaseGoods>().eq(BaseGoods::getSpecifications, dictLabel));
        List<String> productCodeList = baseGoodsList.stream().map(BaseGoods::getGoodNo).collect(Collectors.toList());
        //1、小货物
        List<BaseContainerInfo> baseContainerInfoList_empty = baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>().in(BaseContainerInfo::getProductCode, productCodeList));
        //1、小货位
        List<BaseContainer> baseContainerList = baseContainerService.list(new LambdaQueryWrapper<BaseContainer>().eq(BaseContainer::getExtend1, "0"));
        // The container ids of those containers are intersected in memory with the box ids of all
        // stock rows to find stock sitting on them.
        List<Long> smallIdList = baseContainerList.stream().map(BaseContainer::getId).collect(Collectors.toList());
        //2、通过小货位的托盘id找到库存
        List<BaseContainerInfo> baseContainerInfoListAll = baseContainerInfoService.list();
        // Every stock row's boxId must be numeric, since all of them are parsed to Long.
        List<Long> boxIdList = baseContainerInfoListAll.stream().map(BaseContainerInfo::getBoxId).map(Long::valueOf).collect(Collectors.toList());
        //求交集
        boxIdList.retainAll(smallIdList);
        List<BaseContainerInfo> baseContainerInfoList_extend1 = baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>().in(BaseContainerInfo::getBoxId, boxIdList));

        //全部的物料，小托盘装小货物
        List<BaseContainerInfo> baseContainerInfoList = new ArrayList<>();
        baseContainerInfoList.addAll(baseContainerInfoList_empty);
        baseContainerInfoList.addAll(baseContainerInfoList_extend1);
        // An empty pool throws, rolling back this transaction, instead of returning null.
        if (baseContainerInfoList.size() == 0) {
            log.error("该巷道库存中无小货物");
            throw new RuntimeException("该巷道库存中无小货物");
        }
        List<Long> locationIdList = baseContainerInfoList.stream().map(BaseContainerInfo::getLocationId).collect(Collectors.toList());
        // Locations of the pool are limited to the task's aisle and then to big-small flag 0; only
        // when at least one remains does tongFindLocation2 search, and its answer, possibly null,
        // is returned.
        List<BaseLocation> baseLocationList = baseLocationService.list(new LambdaQueryWrapper<BaseLocation>().in(BaseLocation::getId, locationIdList).eq(BaseLocation::getTunnel, wcsBaseInTaskInfo.getTargetAreaNo()));
        List<BaseLocation> baseLocationUsedBigList = baseLocationList.stream().filter(location -> location.getBigSmallFlag() == 0 && Objects.equals(location.getTunnel(), wcsBaseInTaskInfo.getTargetAreaNo())).collect(Collectors.toList());

        //寻找小货位
        if (CollectionUtils.isNotEmpty(baseLocationUsedBigList)) {
            BaseLocation tongBaseLocation = baseLocationService.tongFindLocation2(wcsBaseInTaskInfo, range, sort, bigSmall);
            if (ObjectUtils.isNotEmpty(tongBaseLocation)) {
                logicLocation = tongBaseLocation;
            }
        }
        return logicLocation;
    }

    @Override
    @Transactional
    public BaseLocation smallGoods2Xin(WcsBaseInTaskInfo wcsBaseInTaskInfo, String range,
                                    String sort, Integer bigSmall, BaseLocation first) {
        //当入库物料为小货物入库时，保证必须有小货位
        BaseLocation logicLocation = null;
        String dictLabel = iSysDictDataService.selectDictLabel("coil_specifications", "0");
        List<BaseGoods> baseGoodsList = baseGoodsService.list(new LambdaQueryWrapper<BaseGoods>().eq(BaseGoods::getSpecifications, dictLabel));
        List<String> productCodeList = baseGoodsList.stream().map(BaseGoods::getGoodNo).collect(Collectors.toList());
        //1、小货物
        List<BaseContainerInfo> baseContainerInfoList_empty = baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>().in(BaseContainerInfo::getProductCode, productCodeList));
        //1、小货位
        List<BaseContainer> baseContainerList = baseContainerService.list(new LambdaQueryWrapper<BaseContainer>().eq(BaseContainer::getExtend1, "0"));
        List<Long> smallIdList = baseContainerList.stream().map(BaseContainer::getId).collect(Collectors.toList());
        //2、通过小货位的托盘id找到库存
        List<BaseContainerInfo> baseContainerInfoListAll = baseContainerInfoService.list();
        List<Long> boxIdList = baseContainerInfoListAll.stream().map(BaseContainerInfo::getBoxId).map(Long::valueOf).collect(Collectors.toList());
        //求交集
        boxIdList.retainAll(smallIdList);
        List<BaseContainerInfo> baseContainerInfoList_extend1 = baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>().in(BaseContainerInfo::getBoxId, boxIdList));

        //全部的物料，小托盘装小货物
        List<BaseContainerInfo> baseContainerInfoList = new ArrayList<>();
        baseContainerInfoList.addAll(baseContainerInfoList_empty);
        baseContainerInfoList.addAll(baseContainerInfoList_extend1);
        if (baseContainerInfoList.size() == 0) {
            log.error("该巷道库存中无小货物");
            throw new RuntimeException("该巷道库存中无小货物");
        }
        List<Long> locationIdList = baseContainerInfoList.stream().map(BaseContainerInfo::getLocationId).collect(Collectors.toList());
        List<BaseLocation> baseLocationList = baseLocationService.list(new LambdaQueryWrapper<BaseLocation>().in(BaseLocation::getId, locationIdList).eq(BaseLocation::getTunnel, wcsBaseInTaskInfo.getTargetAreaNo()));
        // When first is given, the location with the same aisle, row, column and layer is dropped
        // from both candidate lists, so it does not count toward the non-empty check; the final
        // search still runs through tongFindLocation2 without it.
        if (first != null) {
            baseLocationList = baseLocationList.stream().filter(location -> !location.getTunnel().equals(first.getTunnel())
                    || !location.getLocationRow().equals(first.getLocationRow())
                    || !location.getLocationColumn().equals(first.getLocationColumn())
                    || !location.getLocationLayer().equals(first.getLocationLayer())).collect(Collectors.toList());
        }
        List<BaseLocation> baseLocationUsedBigList = baseLocationList.stream().filter(location -> location.getBigSmallFlag() == 0 && Objects.equals(location.getTunnel(), wcsBaseInTaskInfo.getTargetAreaNo())).collect(Collectors.toList());
        if (first != null) {
            baseLocationUsedBigList = baseLocationUsedBigList.stream().filter(location -> !location.getTunnel().equals(first.getTunnel())
                    || !location.getLocationRow().equals(first.getLocationRow())
                    || !location.getLocationColumn().equals(first.getLocationColumn())
                    || !location.getLocationLayer().equals(first.getLocationLayer())).collect(Collectors.toList());
        }

        //寻找小货位
        if (CollectionUtils.isNotEmpty(baseLocationUsedBigList)) {
            BaseLocation tongBaseLocation = baseLocationService.tongFindLocation2(wcsBaseInTaskInfo, range, sort, bigSmall);
            if (ObjectUtils.isNotEmpty(tongBaseLocation)) {
                logicLocation = tongBaseLocation;
            }
        }
        return logicLocation;
    }

    @Override
    public boolean deleteByTaskCode(String taskCode) {
        // Removes every task row sharing the code, such as a whole reserveInTask batch; the result
        // is true when at least one row was deleted.
        boolean remove = this.remove(new LambdaQueryWrapper<WcsBaseInTaskInfo>().eq(WcsBaseInTaskInfo::getTaskCode, taskCode));
        return remove;
    }


    @Override
    public Integer removeAgvTaskInfoByCode(String taskCode) {
        return wcsBaseInTaskInfoMapper.removeAgvTaskInfoByCode(taskCode);
    }

    @Override
    public Integer removeAgvTaskInfoByCodeList(List<String> taskCodeList) {
        return wcsBaseInTaskInfoMapper.removeAgvTaskInfoByCodeList(taskCodeList);
    }


    /**
     * 查询出可用的混道,即是接驳位对应的,堆垛机是可用的
     *
     * @return
     */
    public List<WcsBaseTunnel> useTunnel() {
        // Null, not an empty list, is returned when no station has status 1 or none of those
        // stations has a type-1 link; divideTunnel handles that case with an empty list.
        List<WcsBaseTunnel> useWcsBaseTunnelList = null;
        List<BaseStation> baseStationList = baseStationService.list(new LambdaQueryWrapper<BaseStation>()
                .eq(BaseStation::getStatus, 1));
        if (CollectionUtils.isNotEmpty(baseStationList)) {
            List<Long> baseStationIdList = baseStationList.stream().map(BaseStation::getId).collect(Collectors.toList());
            List<WcsBaseStationTunnel> wcsBaseStationTunnelList = baseStationTunnelService.list(new LambdaQueryWrapper<WcsBaseStationTunnel>()
                    .in(WcsBaseStationTunnel::getStationId, baseStationIdList)
                    .eq(WcsBaseStationTunnel::getLinkType, 1));
            if (CollectionUtils.isNotEmpty(wcsBaseStationTunnelList)) {
                // Tunnel ids can repeat when several stations link one aisle; the in query still
                // returns each aisle row once.
                List<Long> tunnelIdList = wcsBaseStationTunnelList.stream().map(WcsBaseStationTunnel::getTunnelId).collect(Collectors.toList());
                List<WcsBaseTunnel> wcsBaseTunnelList = wcsBaseTunnelService.list(new LambdaQueryWrapper<WcsBaseTunnel>()
                        .in(WcsBaseTunnel::getId, tunnelIdList));
                if (CollectionUtils.isNotEmpty(wcsBaseTunnelList)) {
                    // An aisle qualifies only when both its state and its inLock value equal YES.
                    useWcsBaseTunnelList = wcsBaseTunnelList.stream()
                            .filter(wcsBaseTunnel -> wcsBaseTunnel.getState().intValue() == WcsBaseTunnelStateEnum.YES.getValue()
                                    && wcsBaseTunnel.getInLock().intValue() == WcsBaseTunnelStateEnum.YES.getValue())
                            .collect(Collectors.toList());
                } else {
                    // Finding links but no matching aisle rows throws, unlike the two null cases
                    // above.
                    log.info("无可用巷道");
                    throw new RuntimeException("无可用巷道");
                }
            }
        }
        return useWcsBaseTunnelList;
    }


    /**
     * 两个巷道进行规则来定，非随机进入
     *
     * @param useWcsBaseTunnelList
     * @return
     */
    public String tunnelMaxNo3(List<WcsBaseTunnel> useWcsBaseTunnelList, Long goodId, List<String> trayCodeList) {

        // The loop walks a copy of the names while maxNoLocation and maxNoContainer remove closed
        // aisles from the original list, so only aisles still open get an entry in either map.
        List<String> tunnelNameList = useWcsBaseTunnelList.stream().map(WcsBaseTunnel::getTunnel).collect(Collectors.toList());
        Map<String, Integer> tunnelMapContainer = new HashMap<>();
        Map<String, Integer> tunnelMapLocation = new HashMap<>();
        Iterator<String> tunnelIterator = new ArrayList<>(tunnelNameList).iterator();

        while (tunnelIterator.hasNext()) {
            String tunnel = tunnelIterator.next();
            // The goods row is looked up again for every aisle, and a missing goods id fails here
            // with a NullPointerException.
            BaseGoods baseGood = baseGoodsService.getOne(new LambdaQueryWrapper<BaseGoods>().eq(BaseGoods::getId, goodId));
            List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>()
                    .eq(BaseContainerInfo::getProductCode, baseGood.getGoodNo())
                    .eq(BaseContainerInfo::getTunnel, tunnel));
            List<String> extentList = new ArrayList<>();
            for (String containerCode : trayCodeList) {
                String extent = baseContainerService.queryContainerByCode(containerCode).getExtend1();
                extentList.add(extent);
            }
            // Container extend1 values are parsed as integers and sorted descending, so the
            // pallets count as small only when the largest value is 0; small maps to flag 1, else
            // 0. E.g. values 0 and 1 put 1 first, giving flag 0.
            List<Integer> collect = extentList.stream().map(Integer::parseInt)
                    .sorted((r1, r2) -> r2 - r1).collect(Collectors.toList());
            //托盘中最大的类型为0时，按小货位分配
            boolean small = "0".equals(collect.get(0).toString());
            int bigSmall = small ? 1 : 0;

            // An aisle without stock of this product is scored by its free, type-0, non-station
            // locations of the needed size; an aisle holding the product is scored by how many
            // stock rows of it it holds.
            if (baseContainerInfoList == null || baseContainerInfoList.isEmpty()) {
                //没查到说明未入库过，获取可用货位数
                Integer size = baseLocationService.list(new LambdaQueryWrapper<BaseLocation>()
                        .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                        .eq(BaseLocation::getLocationType, 0)
                        .eq(BaseLocation::getTunnel, tunnel)
                        .eq(BaseLocation::getBigSmallFlag, bigSmall)
                        .ne(BaseLocation::getStationFlag, StationFlagEnum.STATION.getValue())).size();
                maxNoLocation(tunnel, size, tunnelNameList, bigSmall);
                log.info("巷道" + tunnel + "----->可用货位数为：" + size);
                if (tunnelNameList.contains(tunnel)) {
                    tunnelMapLocation.put(tunnel, size);
                }
            } else {
                Integer size = baseContainerInfoList.size();
                maxNoContainer(tunnel, size, tunnelNameList, bigSmall);
                log.info("巷道" + tunnel + "，库存中此商品：" + baseGood.getGoodNo() + "，数量为：" + size);
                if (tunnelNameList.contains(tunnel)) {
                    tunnelMapContainer.put(tunnel, size);
                }
            }
        }
        if (tunnelMapContainer.size() == 0 && tunnelMapLocation.size() == 0) {
            log.info("无库存，无可用货位，无可用巷道");
            throw new RuntimeException("无库存，无可用货位，无可用巷道");
        } else {
            // With no open aisle holding the product, the aisle with the most free locations wins.
            // If every open aisle holds it, the aisle with the fewest rows wins. If some do, the
            // stock-less aisle with the most free locations wins. Ties go to weight.
            if (tunnelMapContainer == null || tunnelMapContainer.size() == 0) {
                log.info("巷道" + tunnelNameList.stream().collect(Collectors.toList()) + "均无库存");
                // E.g. free counts A=120 and B=95 give a maximum of 120, and weight then returns A
                // as the only aisle at that count.
                Integer maxNumber = tunnelMapLocation.values().stream().sorted().max(Integer::compareTo).get();
                String tunnel = weight(tunnelMapLocation, maxNumber);
                return tunnel;
            } else if (tunnelMapContainer.size() == tunnelNameList.size()) {
                log.info("巷道" + tunnelNameList.stream().collect(Collectors.toList()) + "均有库存");
                //全部巷道都有库存，选取有库存最小的那个
                Integer minNumber = tunnelMapContainer.values().stream().sorted().min(Integer::compareTo).get();
                //库存最小数只有一个则至为入库巷道，有多个值时再由权重控制
                return weight(tunnelMapContainer, minNumber);
            } else if (tunnelMapContainer.size() < tunnelNameList.size()) {
                log.info("巷道" + tunnelMapContainer.keySet() + "有库存，巷道" + tunnelMapLocation.keySet() + "无库存");
                //部分巷道有库存，按无库存巷道的可用货位数选取
                Integer maxNumber = tunnelMapLocation.values().stream().sorted().max(Integer::compareTo).get();
                String tunnel = weight(tunnelMapLocation, maxNumber);
                return tunnel;
            } else {
                return "";
            }
        }
    }

    /**
     * True when two locations share column and layer but differ in row, e.g. rows 1 and 2 at
     * column 5, layer 3; each pair is checked once, so the cost grows with the square of the list
     * size.
     */
    private boolean isExistGroup(List<BaseLocation> baseLocationList) {
        int size = baseLocationList.size();
        for (int i = 0; i < size; i++) {
            BaseLocation baseLocation1 = baseLocationList.get(i);
            for (int j = i + 1; j < size; j++) {
                BaseLocation baseLocation2 = baseLocationList.get(j);

                if (Objects.equals(baseLocation1.getLocationColumn(), baseLocation2.getLocationColumn())
                        && Objects.equals(baseLocation1.getLocationLayer(), baseLocation2.getLocationLayer())
                        && !Objects.equals(baseLocation1.getLocationRow(), baseLocation2.getLocationRow())) {
                    return true;
                }
            }
        }
        return false;
    }

    public String tunnelMaxNo3Xin(List<WcsBaseTunnel> useWcsBaseTunnelList, Long goodId, List<String> trayCodeList) {
        // bigSmall starts at 1 and drops to 0 once any tray's extend1 is not "0"; at 1 the size
        // filter below is left out, so all location sizes count.
        Integer bigSmall = 1;
        List<Integer> usableList = new ArrayList<>();
        for (String containerCode : trayCodeList) {
            String extent = baseContainerService.queryContainerByCode(containerCode).getExtend1();
            if (!extent.equals("0")) {
                bigSmall = 0;
            }
        }
        log.info("大小货位类型：{}", bigSmall);
        //第一步：找到可用巷道
        for (WcsBaseTunnel w : useWcsBaseTunnelList) {
            // Free locations are those of the aisle that are not stations, have lockFlag 1 and
            // status 0; the ordering does not change the count used below.
            List<BaseLocation> baseLocationList = baseLocationService.getBaseMapper().selectList(new LambdaQueryWrapper<BaseLocation>()
                    .eq(BaseLocation::getTunnel, w.getTunnel())
                    .eq(BaseLocation::getStationFlag, 0)
                    .eq(BaseLocation::getLockFlag, 1)
                    .eq(BaseLocation::getLocationStatus, 0)
                    .eq(bigSmall != null && bigSmall != 1, BaseLocation::getBigSmallFlag, bigSmall)
                    .orderByDesc(BaseLocation::getBigSmallFlag));
            log.info("{}巷道可用货位数量：{}", w.getTunnel(), baseLocationList.size());
            //大货位至少20个可用，小货位至少30个可用
            if (bigSmall == 0) {
                // Minimum free locations: 20 when searching the big size only, 30 when all sizes
                // count; an aisle below its minimum is skipped.
                if (baseLocationList.size() < 20) {
                    log.info("{}巷道大货位少于20个，跳过", w.getTunnel());
                    continue;
                }
            } else if (baseLocationList.size() < 30) {
                log.info("{}巷道小货位少于30个，跳过", w.getTunnel());
                continue;
            }
            // The total counts the aisle's matching locations whatever their status, as the base
            // for the 5% reserve below.
            Long sum = baseLocationService.getBaseMapper().selectCount(new LambdaQueryWrapper<BaseLocation>()
                    .eq(BaseLocation::getTunnel, w.getTunnel())
                    .eq(BaseLocation::getStationFlag, 0)
                    .eq(BaseLocation::getLockFlag, 1)
                    .eq(bigSmall != null && bigSmall != 1, BaseLocation::getBigSmallFlag, bigSmall)
                    .orderByDesc(BaseLocation::getBigSmallFlag));
            log.info("{}巷道货位总数：{}", w.getTunnel(), sum);
            boolean isGroup = true;
            // Pallets already on the way to the aisle, as counted by getAgvApproveLocationCount,
            // are taken off the free count.
            Integer agvApproveLocationCount = wcsBaseInTaskInfoMapper.getAgvApproveLocationCount(w.getTunnel());
            log.info("目前有{}个盘具正在送往{}巷道", agvApproveLocationCount, w.getTunnel());

            // Keeps the aisle when free minus incoming exceeds 5% of total plus 10; e.g. 400
            // locations, 60 free and 25 incoming gives 35 against 30, so it is kept, while 40
            // incoming leaves 20 and drops it.
            if (sum * 0.05 + 10 < baseLocationList.size() - agvApproveLocationCount && isGroup) {//大于5%则可以
                // Aisle ids are narrowed to int for this list and widened back to long for the
                // comparisons below; Math.toIntExact throws if an id exceeds the int range.
                usableList.add(Math.toIntExact(w.getId()));
                log.info("{}巷道可用货位数量大于5%，添加到可用列表", w.getTunnel());
            }
        }
        if (usableList.isEmpty()) {
            return "";
        }
        log.info("可用巷道列表：{}", usableList);
        //第二步：从可用巷道中选择
        if (usableList.size() == 1) {
            // With a single usable aisle it is returned directly, without the station checks
            // below.
            return useWcsBaseTunnelList.stream().filter(w1 -> w1.getId().equals((long) usableList.get(0))).findAny().get().getTunnel();
        } else {
            //随机让列表排列
            Random rand = new Random();
            // With two or more usable aisles the list is reversed half of the time, so either end
            // may be tried first.
            if (rand.nextDouble() > 0.5) {
                Collections.reverse(usableList);
            }

            //一：判断空的有几个
            Map<Integer, Integer> stationMap = new HashMap<>();
            Random random = new Random();
            for (Integer i : usableList) {
                // The first usable aisle that has an inbound station with lockFlag 0 and no task
                // code is returned; aisles without such a station record their free-station count
                // and the loop continues.
                List<BaseStation> stationList = baseStationTunnelService.getByTunnelId(Long.valueOf(i), null, BaseStationTunnelLinkTypeEnum.IN);
                stationList = stationList.stream().filter(station -> station.getLockFlag() == 0 && (station.getTaskCode() == null || station.getTaskCode().isEmpty()
                )).collect(Collectors.toList());
                if (!stationList.isEmpty()) {
                    List<WcsBaseTunnel> filteredList = useWcsBaseTunnelList.stream()
                            .filter(x -> x.getId().equals((long) i))
                            .collect(Collectors.toList());
                    if (!filteredList.isEmpty()) {
                        WcsBaseTunnel randomElement = filteredList.get(random.nextInt(filteredList.size()));
                        return randomElement.getTunnel();
                    }
                }
                stationMap.put(i, stationList.size());
            }

            //如果使用上面的，还是无法满足条件，那就随机选择一个巷道
            List<WcsBaseTunnel> collect = useWcsBaseTunnelList.stream()
                    .filter(x -> usableList.stream().anyMatch(u -> x.getId().equals((long) u)))
                    .collect(Collectors.toList());
            // If no usable aisle has a free station, one usable aisle is picked at random from the
            // tunnels list.
            if (!collect.isEmpty()) {
                int randomIndex = random.nextInt(collect.size());
                return collect.get(randomIndex).getTunnel();
            } else {
                //二：从空闲接驳位最多的巷道中随机选
                int maxValue = Collections.max(stationMap.values());
                // The fallbacks pick at random among aisles with the most free stations, then from
                // any usable aisle; an empty string means nothing matched.
                List<Integer> maxKeys = stationMap.entrySet().stream()
                        .filter(entry -> entry.getValue().equals(maxValue))
                        .map(Map.Entry::getKey)
                        .collect(Collectors.toList());
                int tunnelId = maxKeys.get(random.nextInt(maxKeys.size()));

                List<WcsBaseTunnel> filteredList = useWcsBaseTunnelList.stream()
                        .filter(x -> x.getId().equals((long) tunnelId))
                        .collect(Collectors.toList());
                if (!filteredList.isEmpty()) {
                    WcsBaseTunnel randomElement = filteredList.get(random.nextInt(filteredList.size()));
                    return randomElement.getTunnel();
                } else {
                    //否则从可用巷道中随机选
                    if (!usableList.isEmpty()) {
                        int randomElement = usableList.get(random.nextInt(usableList.size()));
                        List<WcsBaseTunnel> list = useWcsBaseTunnelList.stream().filter(x -> x.getId().equals((long) randomElement)).collect(Collectors.toList());
                        if (!list.isEmpty()) {
                            return list.get(0).getTunnel();
                        }
                    }

                }
            }
        }
        return "";
    }

    //可用货位低于阈值时关闭巷道
    private void maxNoLocation(String tunnel, Integer size, List<String> tunnelNameList, int bigSmall) {
        // Closes an aisle for this choice when free locations minus running conveyor tasks fall to
        // 5% of its type-A, non-station locations of the size or below; e.g. 200 locations give
        // 10, so 15 free with 5 running closes it.
        Long conveyorLineTunnelCount = wcsBaseInConveyorlineTaskInfoService.getLiningCountByTunnel(tunnel);
        int locationCount = baseLocationService.list(new LambdaQueryWrapper<BaseLocation>()
                .ne(BaseLocation::getStationFlag, StationFlagEnum.STATION.getValue())
                .eq(BaseLocation::getLocationType, LocationType.A.getValue())
                .eq(BaseLocation::getTunnel, tunnel)
                .eq(BaseLocation::getBigSmallFlag, bigSmall)
        ).size();
        // The cast truncates, so fewer than 20 locations give a threshold of 0 and the aisle
        // closes only when free minus running is 0 or less.
        int tunnelMaxNo = (int) (locationCount * 0.05);
        String small = bigSmall == 0 ? "大" : "小";
        log.info("巷道" + tunnel + small + "货位的可用货位：" + size + "，预占货位：" + conveyorLineTunnelCount + "，巷道阈值：" + tunnelMaxNo);
        if ((size - conveyorLineTunnelCount) <= tunnelMaxNo) {
            log.info("巷道：" + tunnel + "已超出阈值，已关闭");
            // The removal changes the caller's list, which tunnelMaxNo3 checks before putting the
            // aisle into either map.
            tunnelNameList.remove(tunnel);
        }
    }

    private void maxNoContainer(String tunnel, Integer size, List<String> tunnelNameList, int bigSmall) {
        // Closes the aisle when the product's stock rows plus running conveyor tasks reach 95% of
        // the aisle's type-A, non-station locations of the size; e.g. 200 locations give 190, so
        // 185 rows plus 5 running closes it.
        Long conveyorLineTunnelCount = wcsBaseInConveyorlineTaskInfoService.getLiningCountByTunnel(tunnel);
        int locationCount = baseLocationService.list(new LambdaQueryWrapper<BaseLocation>()
                .ne(BaseLocation::getStationFlag, StationFlagEnum.STATION.getValue())
                .eq(BaseLocation::getLocationType, LocationType.A.getValue())
                .eq(BaseLocation::getTunnel, tunnel)
                .eq(BaseLocation::getBigSmallFlag, bigSmall)
        ).size();
        int tunnelMaxNo = (int) (locationCount * 0.95);
        String small = bigSmall == 0 ? "大" : "小";
        log.info("巷道：" + tunnel + "，已有库存：" + size + "，预占货位：" + conveyorLineTunnelCount + "巷道" + small + "货位的阈值：" + tunnelMaxNo);
        if ((size + conveyorLineTunnelCount) >= tunnelMaxNo) {
            log.info("巷道：" + tunnel + "----->已超出阈值，已关闭");
            tunnelNameList.remove(tunnel);
        }
    }

    /**
     * Returns the only aisle whose value equals the target number; on ties, the tied aisle with
     * the greatest weight. E.g. A=3, B=3, C=7 with target 3 and weights A 1, B 5 gives B.
     */
    private String weight(Map<String, Integer> tunnelMap, Integer number) {
        //如果已有的库存最小相等，则判断权重大小
        Long count = tunnelMap.values().stream().filter(num -> num.equals(number)).count();
        List<String> tunnelList = tunnelMap.entrySet().stream().filter(entry -> entry.getValue().equals(number)).map(Map.Entry::getKey).collect(Collectors.toList());
        //只有一个相同则直接将其作为入库巷道
        if (count == 1) {
            return tunnelList.get(0);
        } else {//有多个相同则判断权重
            // The tied aisles are reloaded by name to read their weights; equal weights leave the
            // choice to the stream order of the loaded rows.
            List<WcsBaseTunnel> wcsBaseTunnelList = wcsBaseTunnelService.list(new LambdaQueryWrapper<WcsBaseTunnel>().in(WcsBaseTunnel::getTunnel, tunnelList));
            //权重越大越有可能被用到
            WcsBaseTunnel wcsBaseTunnel = wcsBaseTunnelList.stream().sorted(Comparator.comparing(WcsBaseTunnel::getWeight).reversed()).findFirst().get();
            return wcsBaseTunnel.getTunnel();
        }
    }

    /**
     * 两条巷道，货物数量都一样的时候，比较那个巷道的空货位多
     *
     * @param tunnelNameList
     * @param bigSmallLocation
     * @return
     */
    @Transactional
    public String emptyLocation(List<String> tunnelNameList, List<BaseLocation> bigSmallLocation) {
        Map<String, Integer> tunnelMap = new HashMap<>();
        // For each aisle, counts the candidate locations in bigSmallLocation that are currently
        // EMPTY in that aisle; the aisle with the most wins, and ties go to the highest weight as
        // in weight.
        for (String tunnel : tunnelNameList) {
            //获取巷道中空货位
            List<BaseLocation> baseLocationList = baseLocationService.list(new LambdaQueryWrapper<BaseLocation>()
                    .eq(BaseLocation::getTunnel, tunnel)
                    .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue()));
            //对比刚才搞出来的可用大/小货位列表，得出该类货位的空货位
            int count = bigSmallLocation.stream().filter(wcsBaseStationTunnel -> baseLocationList.stream()
                    .anyMatch(baseLocation -> baseLocation.getId().equals(wcsBaseStationTunnel.getId())))
                    .collect(Collectors.toList()).size();
            // Each location is compared with every EMPTY location of the aisle, so the cost grows
            // with the product of the two list sizes.
            tunnelMap.put(tunnel, count);
        }
        //求出巷道中空货位的最多的数量
        Integer maxNumber = tunnelMap.values().stream().sorted().max(Integer::compareTo).get();
        //获得空货位是多少数量的巷道有几个
        Long count = tunnelMap.values().stream().filter(num -> num.equals(maxNumber)).count();
        //获得所有该数量的巷道
        List<String> tunnelList = tunnelMap.entrySet().stream().filter(entry -> entry.getValue().equals(maxNumber)).map(Map.Entry::getKey).collect(Collectors.toList());
        //只有一个空货位最多巷道，入库该巷道
        if (count == 1) {
            return tunnelList.get(0);
        } else {//有多个则比较权重
            //获得巷道的对象
            List<WcsBaseTunnel> wcsBaseTunnelList = wcsBaseTunnelService.list(new LambdaQueryWrapper<WcsBaseTunnel>().in(WcsBaseTunnel::getTunnel, tunnelList));
            //权重越大越有可能被用到
            WcsBaseTunnel wcsBaseTunnel = wcsBaseTunnelList.stream().sorted(Comparator.comparing(WcsBaseTunnel::getWeight).reversed()).findFirst().get();
            return wcsBaseTunnel.getTunnel();
        }
    }

    public BaseLocation oneGoodsLocation(WcsBaseInTaskInfo wcsBaseInTaskInfo, String range, String sort, boolean isTest) {
        BaseLocation initLocation = null;
        // Test runs skip the bound-location lookup and always search afresh.
        if (!isTest) {
            initLocation = initLocation(wcsBaseInTaskInfo, range);
        }
        BaseLocation baseLocation;
        // A bound location is reused only when it lies in the target aisle and is EMPTY; an
        // APPOINTMENT location, which initLocation accepts, falls through to a fresh search.
        if (ObjectUtils.isNotEmpty(initLocation) && initLocation.getTunnel().equals(range)
                && initLocation.getLocationStatus() == BaseLocationStatus.EMPTY.getValue()) {
            log.info("托盘绑定的是空货位，且该货位隶属目标巷道，可直接分配----->" + wcsBaseInTaskInfo.getTaskCode()
                    + initLocation.getTunnel() + initLocation.getLocationCode());
            baseLocation = initLocation;
        } else {
            if (ObjectUtils.isNotEmpty(initLocation) && !initLocation.getTunnel().equals(range)) {
                log.info("分配的货位" + initLocation + "，不属于AGV送达的巷道" + range);
            }
            if (ObjectUtils.isNotEmpty(initLocation)
                    && initLocation.getLocationStatus() != BaseLocationStatus.EMPTY.getValue()) {
                log.info("分配的货位" + initLocation + "，货位状态不为空" + initLocation.getLocationStatus());
            }
            // The fresh search size comes from the pallet's container extend1: "0" searches with
            // flag 1, any other value with flag 0.
            boolean small =
                    baseContainerService.queryContainerByCode(wcsBaseInTaskInfo.getUpperContainerNo()).getExtend1()
                            .equals("0");
            int bigSmall = small ? 1 : 0;

            baseLocation = baseLocationService.getLocationCode(wcsBaseInTaskInfo, range, bigSmall, sort);
        }
        return baseLocation;
    }


    @Transactional
    public Map<WcsBaseInTaskInfo, BaseLocation> twoGoodsLocation(List<WcsBaseInTaskInfo> inTaskInfoList,
                                                                 String range, String sort, boolean isTest) {
        Map<WcsBaseInTaskInfo, BaseLocation> wcsBaseInTaskInfoBaseLocationMap = new HashMap<>();
        // The first pass collects, for each of the two tasks, a bound location that can be used as
        // it is (target aisle and EMPTY); the other cases are only logged.
        for (WcsBaseInTaskInfo wcsBaseInTaskInfo : inTaskInfoList) {
            BaseLocation initLocation = null;
            if (!isTest) {
                initLocation = initLocation(wcsBaseInTaskInfo, range);
            }
            if (ObjectUtils.isNotEmpty(initLocation) && initLocation.getTunnel().equals(range)
                    && initLocation.getLocationStatus() == BaseLocationStatus.EMPTY.getValue()) {
                log.info("托盘绑定的是空货位，且该货位隶属目标巷道，可直接分配----->" + wcsBaseInTaskInfo.getTaskCode()
                        + initLocation.getTunnel() + initLocation.getLocationCode());
                wcsBaseInTaskInfoBaseLocationMap.put(wcsBaseInTaskInfo, initLocation);
            } else if (ObjectUtils.isNotEmpty(initLocation) && !initLocation.getTunnel().equals(range)) {
                log.info("分配的货位" + initLocation + "，不属于AGV送达的巷道" + range);
            }
            if (ObjectUtils.isNotEmpty(initLocation)
                    && initLocation.getLocationStatus() != BaseLocationStatus.EMPTY.getValue()) {
                log.info("分配的货位" + initLocation + "，货位状态不为空" + initLocation.getLocationStatus());
            }
        }
        List<String> extentList = new ArrayList<>();
        for (WcsBaseInTaskInfo wcsBaseInTaskInfo : inTaskInfoList) {
            String extent = baseContainerService.queryContainerByCode(wcsBaseInTaskInfo.getUpperContainerNo())
                    .getExtend1();
            extentList.add(extent);
        }
        // Same size rule as tunnelMaxNo3: the pair counts as small only when the largest extend1
        // of the two containers is 0.
        List<Integer> collect = extentList.stream().map(Integer::parseInt)
                .sorted((r1, r2) -> r2 - r1).collect(Collectors.toList());
        boolean small = "0".equals(collect.get(0).toString());
        int bigSmall = small ? 1 : 0;

        // The number of usable bound locations picks the routine: none bound, one bound or both
        // bound. The last two receive the current map, and each gets the conveyor in-task list
        // size; its result replaces the map.
        if (ObjectUtils.isEmpty(wcsBaseInTaskInfoBaseLocationMap)) {
            wcsBaseInTaskInfoBaseLocationMap = baseLocationService.getLocationCodeByEmpty(CVMoveTaskUtils.inTaskInfoList.size(), inTaskInfoList, range, bigSmall, sort);
        } else if (wcsBaseInTaskInfoBaseLocationMap.size() == 1) {
            wcsBaseInTaskInfoBaseLocationMap = baseLocationService.getLocationCodeByOneBind(
                    CVMoveTaskUtils.inTaskInfoList.size(), inTaskInfoList, range, wcsBaseInTaskInfoBaseLocationMap, bigSmall, sort);
        } else if (wcsBaseInTaskInfoBaseLocationMap.size() == 2) {
            wcsBaseInTaskInfoBaseLocationMap = baseLocationService.getLocationCodeByTwoBind(CVMoveTaskUtils.inTaskInfoList.size(), inTaskInfoList, range, wcsBaseInTaskInfoBaseLocationMap, bigSmall, sort);
        }
        log.info("一组入库任务，分配货位为：" + wcsBaseInTaskInfoBaseLocationMap);
        return wcsBaseInTaskInfoBaseLocationMap;
    }

}
