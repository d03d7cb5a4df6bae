/*
 * Drives pick-to-light tag controllers through the RYB_PTL_API library and reacts when an operator
 * presses a tag. At startup `init` resets the stored controller status, clears three Redis cache
 * groups, connects to every controller row on port 6020 and registers this bean as the tag
 * listener. A press arrives in `tagEvent`, which parses the reported value into controller IP, tag
 * address and quantity; `dpsAssociated` then lights a mapped tag on the mirror controller with
 * that quantity. The remaining public methods wrap single API calls for lighting, closing and
 * connection state with logging, and `log` records an operation text through
 * `DpsInterfaceService`.
 */
package com.melrelia.tags.utils;

import RYB.RYB_PTL_API;
import RYB.TagEvent;
import RYB.TagListener;

import com.melrelia.common.core.redis.RedisCache;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.tags.domain.ControllerIp;
import com.melrelia.tags.domain.DpsInterface;
import com.melrelia.tags.domain.LabelTaskVo;
import com.melrelia.tags.enums.DpsEnums;
import com.melrelia.tags.mapper.ControllerIpMapper;
import com.melrelia.tags.service.DpsInterfaceService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class TagListener1 implements TagListener
{


    private static final Logger log = LoggerFactory.getLogger(TagListener1.class);


    /**
     * Supplies the controller rows that `init` connects to, and receives the status reset before
     * reconnecting.
     */
    @Autowired
    private ControllerIpMapper controllerIpMapper;


    @Autowired
    private RedisCache redisCache;

    @Autowired
    private DpsInterfaceService dpsInterfaceService;

    /**
     * Controller IP from setting `tags.mirror-ip`; `dpsAssociated` sends every mapped press here
     * instead of to the controller that reported it.
     */
    @Value("${tags.mirror-ip}")
    private String mirrorIp;


    @PostConstruct
    public void init()
    {
        log.info("=======================>init删除缓存");
        // Passes an entity whose only set field is status "0" to `updateStatus`, before any
        // connection is attempted, so the status write happens even if every connect below fails.
        ControllerIp controllerIp1 = new ControllerIp();
        controllerIp1.setStatus("0");
        controllerIpMapper.updateStatus(controllerIp1);
        // 删除ip缓存
        redisCache.clearCache(DpsEnums.IP.getValue());
        // 删除巷道集合
        redisCache.clearCache(DpsEnums.LANEWAYALL.getValue());
        // 删除每条巷道点位
        redisCache.clearCache(DpsEnums.LOCATIONIDDEL.getValue());
        // 初始化连接电子标签
        List<ControllerIp> controllerIps = controllerIpMapper.selectList();
        // Each controller is connected on fixed port 6020; the result is only logged, and
        // `addTaglistListeners(this)` runs once per row whatever the result.
        for (ControllerIp controllerIp : controllerIps){
            boolean result = RYB_PTL_Connect(controllerIp.getIp(),6020);
            log.info("连接控制柜=============================>"+result+",IP:"+controllerIp.getIp());
            RYB_PTL_API.addTaglistListeners(this);
        }
    }

    public void tagEvent(TagEvent tagEvent)
    {
        log.info("手动拍灯==========>"+tagEvent.GetTagValue());
        // The tag value is split at ':' and each half at '-': the first half gives IP and tag
        // address, the fourth field of the second half gives the quantity. Example:
        // "ctrl-0008:a-b-c-12" calls `dpsAssociated("ctrl", "0008", 12)`.
        String obString = tagEvent.GetTagValue().split(":")[0];
        String obtString = tagEvent.GetTagValue().split(":")[1];
        String [] obStringTo = obString.split("-");
        String [] obtStringTo = obtString.split("-");
        dpsAssociated(obStringTo[0],obStringTo[1],Integer.parseInt(obtStringTo[3]));
    }

    public void log(String proofId,String status,String ip,String flag){
        // Only `proofId` and the composed text are set on the entity before `updateDpsinterface`
        // is called.
        DpsInterface dpsinterface = new DpsInterface();
        dpsinterface.setProofId(proofId);
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String operationStatus = "";
        // The text joins task number, current time as yyyy-MM-dd HH:mm:ss, IP and status with flag
        // joined by '-', e.g. status "1", flag "ok" gives "1-ok".
        operationStatus = "任务单号："+proofId+"，操作日期："+formatter.format(date)+"，IP"+ip+"，状态："+status+"-"+flag;
        dpsinterface.setOperationStatus(operationStatus);
        log.info("--------->"+operationStatus);
        dpsInterfaceService.updateDpsinterface(dpsinterface);
    }

    public boolean RYB_PTL_Connect(String sIp ,int iPort){

        return RYB_PTL_API.RYB_PTL_Connect(sIp,iPort);
    }

    public boolean RYB_PTL_GetConnectState(String sIP){
        return RYB_PTL_API.RYB_PTL_GetConnectState(sIP);
    }

    public boolean RYB_PTL_Disconnect(String sIp){
        return RYB_PTL_API.RYB_PTL_Disconnect(sIp);
    }

    public boolean RYB_PTL_AisleLamp(String sIP,String sTagID,int iPort,int iDisplayMode){
        log.info("巷道灯================>IP:"+sIP+",sTagID:"+sTagID+",iPort:"+iPort+",iDisplayMode:"+iDisplayMode+"");
        boolean flag = RYB_PTL_API.RYB_PTL_AisleLamp(sIP,sTagID,iPort,iDisplayMode);
        log.info("巷道灯================>"+flag);
        return flag;
    }

    /**
     * Standalone entry that connects one controller and registers an instance made with `new`, so
     * Spring injects nothing here: the mapper, cache, service and `mirrorIp` stay unset.
     */
    public static void main(String[] args) {
        RYB_PTL_API.RYB_PTL_Connect("192.168.0.252", 6020);
        RYB_PTL_API.addTaglistListeners(new TagListener1());
    }

    /**
     *
     * @param sIp 柜子ip
     * @param sTagID 标签地址
     * @param iNum 数量
     * @param iMode 模式
     * @param iColorIndex 颜色
     * @return
     */
    public boolean RYB_PTL_DspDigit5(String sIp, String sTagID, Integer iNum, Integer iMode, Integer iColorIndex)
    {
        log.info("普通电子标签=======>sIp:"+sIp+",sTagID:"+sTagID+",iNum:"+iNum+",iMode:"+iMode+",iColorIndex:"+iColorIndex+"");
        // The sixth API argument is fixed at 1. The listener is registered again on every call,
        // after the display result is known.
        boolean Results = RYB_PTL_API.RYB_PTL_DspDigit5(sIp,sTagID, iNum, iMode, iColorIndex,1);
        log.info("普通电子标签Results=======>"+Results);
        RYB_PTL_API.addTaglistListeners(this);
        return Results;
    }

    /**
     *
     * @param sIp 柜子ip
     * @param sTagID 标签地址
     * @return
     */
    public boolean close(String sIp, String sTagID)
    {
        log.info("close=======>sIp:"+sIp+",sTagID："+sTagID);
        boolean Results = RYB_PTL_API.RYB_PTL_CloseDigit5(sIp,sTagID);
        log.info("Results=======>"+Results);
        return Results;
    }


    /**
     * 全部关闭
     *
     */
    public boolean closeAll(String sIp)
    {
        log.info("close=======>sIp:"+sIp+"");
        // Sends the `CLOSE_ALL` constant in place of a tag address, so one call covers the whole
        // controller.
        boolean Results = RYB_PTL_API.RYB_PTL_CloseDigit5(sIp,DpsEnums.CLOSE_ALL.getValue());
        log.info("Results=======>"+Results);
        return Results;
    }

    public boolean RYB_PTL_DspDigit4831(LabelTaskVo currentLabel)
    {
        // The display message joins order number, goods name, goods number and specifications with
        // '^', in that order.
        String sMsg = currentLabel.getOrderNo()+"^"+currentLabel.getGoodName()+"^"+currentLabel.getGoodNo()+"^"+currentLabel.getSpecifications();
        log.info("普通电子标签=====>sTagID:{} iNum:{} sMsg:{}",currentLabel.getDpsId(),currentLabel.getQty().intValue(),sMsg);
        // Quantity is passed as `intValue()` of `getQty()`. The IP comes from the public `ip`
        // field, and the four middle arguments are fixed at 1, 1, 2, 2.
        boolean result = RYB_PTL_API.RYB_PTL_DspDigit4831(currentLabel.ip,currentLabel.getDpsId(), currentLabel.getQty().intValue(), 1,
                1, 2, 2, sMsg);
        log.info("sTagID:{} 传入显示数据result=======>{}",currentLabel.getDpsId(),result);
        return result;
    }

    /**
     *
     * @param ip 控制柜ip
     * @param bh 电子标签地址
     * @param qty 数量
     */
    public void dpsAssociated(String ip,String bh,int qty){
        String bh1;
        // Maps the pressed tag to another tag address and replaces the incoming IP with the mirror
        // controller (setting tags.mirror-ip). Several presses share a target: 0013 and 0019 both
        // map to 0007. Unlisted addresses leave bh1 empty.
        switch (bh) {
            case "0007":
                bh1 = "0003";
                ip = mirrorIp;
                break;
            case "0008":
                bh1 = "0002";
                ip = mirrorIp;
                break;
            case "0009":
                bh1 = "0001";
                ip = mirrorIp;
                break;
            case "0010":
                bh1 = "0006";
                ip = mirrorIp;
                break;
            case "0011":
                bh1 = "0005";
                ip = mirrorIp;
                break;
            case "0012":
                bh1 = "0004";
                ip = mirrorIp;
                break;
            case "0013":
                bh1 = "0007";
                ip = mirrorIp;
                break;
            case "0014":
                bh1 = "0008";
                ip = mirrorIp;
                break;
            case "0015":
                bh1 = "0009";
                ip = mirrorIp;
                break;
            case "0016":
                bh1 = "0010";
                ip = mirrorIp;
                break;
            case "0017":
                bh1 = "0011";
                ip = mirrorIp;
                break;
            case "0018":
                bh1 = "0012";
                ip = mirrorIp;
                break;
            case "0019":
                bh1 = "0007";
                ip = mirrorIp;
                break;
            case "0020":
                bh1 = "0008";
                ip = mirrorIp;
                break;
            case "0021":
                bh1 = "0009";
                ip = mirrorIp;
                break;
            default:
                bh1 = "";
                break;
        }

        // Only mapped addresses light anything, always in mode 1 with colour index 3. Example:
        // press "0013" with qty 5 lights "0007" on the mirror controller showing 5, while "0022"
        // does nothing.
        if (StringUtils.isNotEmpty(bh1)){
            RYB_PTL_DspDigit5(ip, bh1, qty,1,3);
        }

    }

}
