/*
 * Static helpers for the stacker module: random and timestamped identifiers, building and parsing
 * location codes, picking a nearby location or connection port, a TCP exchange with a barcode
 * reader, and restarting one stacker. restartStacker uses getKey to find entries in
 * StackerServer's shared static maps whose keys contain the PLC IP, shuts down and removes their
 * schedulers, and closes the PLC driver. It then saves the connection and its tunnel with enable 0
 * and NO values, calls StackerServer.StackerPlcForOne, and saves them again with enable 1 and YES
 * values. choseNearLocation picks a search direction with getMinToInput and getMaxToInPut, and
 * both choseNearConnectionPort overloads use getApproximate. getBoxIdByBCR sends each reader
 * command through toWriteKey, which blocks about one second per write.
 */
package com.melrelia.wcs.stacker.util;

import com.melrelia.common.utils.HexToASCToBytes;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.controller.ManualController;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.BaseTaskInfo;
import com.melrelia.wcs.domain.EcsBcrConnect;
import com.melrelia.wcs.domain.EcsPlcConnect;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.WcsBaseTunnelInLockEnum;
import com.melrelia.wcs.enums.WcsBaseTunnelOutLockEnum;
import com.melrelia.wcs.enums.WcsBaseTunnelStateEnum;
import com.melrelia.wcs.service.IWcsBaseTunnelService;
import com.melrelia.wcs.service.impl.EcsPlcConnectServiceImpl;
import com.melrelia.wcs.stacker.bean.PackerReceiptIssueVo;
import com.melrelia.wcs.stacker.server.StackerProtocol;
import com.melrelia.wcs.stacker.server.StackerServer;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Has only static methods and a static logger, so there is no per-instance state.
 */
public class StackerUtil {


    private static final Logger log = LoggerFactory.getLogger(StackerUtil.class);

    /**
     * 多任务号  三位随机生成
     *
     * @return
     */
    public static Integer getTaskCode() {
        // Math.random() is in [0, 1), so times 900 and truncated it gives 0 to 899, and plus 100
        // gives 100 to 999. The result always has three digits but is not unique between calls.
        return (int) (Math.random() * 900.0) + 100;
    }

    /**
     * 多任务号  六位随机生成
     *
     * @return
     */
    public static Integer getSixTaskCode() {
        // Uses the same scaling as getTaskCode to give 100000 to 999999, always six digits.
        return (int) (Math.random() * 900000.0) + 100000;
    }

    /**
     * int 转 String
     *
     * @param num
     * @return
     */
    public static String intToString(Integer num) {
        // Pads only values below 10, so 7 gives "07" and 12 gives "12". A value of 100 or more
        // gives three characters, and -3 gives "0-3". A null num throws NullPointerException on
        // unboxing.
        if (num >= 10) {
            return num.toString();
        } else {
            return "0" + num;
        }
    }

    /**
     * 根据地址获取巷道+列+层
     *
     * @param row
     * @param column
     * @param layer
     * @return
     */
    public static String getLocationCode(Integer row, Integer column, Integer layer) {
        // Row is appended without padding, while column and layer are padded to two digits. Row 3,
        // column 5, layer 2 gives "30502", and row 12 gives "120502", so the code length depends
        // on the row.
        return row + intToString(column) + intToString(layer);
    }

    /**
     * 手动扫描id
     *
     * @return
     */
    public static String getScanCommandId() {
        LocalDateTime time = LocalDateTime.now();
        // The pattern runs from a two-digit year to milliseconds, which is 15 digits, so the id is
        // 19 characters long. Two calls in the same millisecond return the same id.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyMMddHHmmssSSS");
        String strDate = dtf.format(time);
        return "SCAN" + strDate;
    }

    /**
     * 获取盘点任务编号(PD + yyMMddHHmmssSSS)
     *
     * @return
     */
    public static String getInventoryTaskCode() {
        LocalDateTime time = LocalDateTime.now();
        // Uses the same 15-digit timestamp as getScanCommandId, so the code is 17 characters and
        // also repeats within one millisecond.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyMMddHHmmssSSS");
        String strDate = dtf.format(time);
        return "PD" + strDate;
    }

    /**
     * 重启堆垛机
     *
     * @return
     */
    public static boolean restartStacker(EcsPlcConnect byId) {
        // Every step is inside one try. Any exception, such as a null driver or tunnel, returns
        // false and leaves the earlier steps in place. For example, a failure after the maps are
        // cleared leaves the schedulers removed and enable at 0.
        try {
            // 先销毁数据采集定时器 这里只存在一个堆垛机 重启
           List<String> littleKey = getKey(StackerServer.stackerRunnableMap.keySet(), byId.getIp());
            // The map is changed inside this loop. That works because getKey returns a separate
            // list rather than a view of the key set.
            littleKey.forEach(item -> {
                // 关闭定时器
                ManualController.shutdownAndAwaitTermination(StackerServer.stackerRunnableMap.get(item).scheduledExecutorService);
                // 数据删除 防止多插
                StackerServer.stackerRunnableMap.remove(item);
            });
            getKey(StackerServer.stateCheckPool.keySet(), byId.getIp()).forEach(item -> {
                // remove returns the pool it took out, and shutdownNow stops it. Optional skips
                // the shutdown when the key has already gone and remove returns null.
                Optional.ofNullable(StackerServer.stateCheckPool.remove(item)).ifPresent(ExecutorService::shutdownNow);
            });

            // 先销毁数据采集定时器 这里只存在一个堆垛机 重启
            List<String> subKey = getKey(StackerServer.stackerRunnables.keySet(), byId.getIp());
            subKey.forEach(item -> {
                // 关闭定时器
                ManualController.shutdownAndAwaitTermination(StackerServer.stackerRunnables.get(item).scheduledExecutorService);
                // 数据删除 防止多插
                StackerServer.stackerRunnables.remove(item);
            });

            // 先销毁数据采集定时器 这里只存在一个堆垛机 重启
            List<String> callableKey = getKey(StackerServer.stackerCallableMap.keySet(), byId.getIp());
            callableKey.forEach(item -> {
                // 关闭定时器
                ManualController.shutdownAndAwaitTermination(StackerServer.stackerCallableMap.get(item).scheduledExecutorService);
                // 数据删除 防止多插
                StackerServer.stackerCallableMap.remove(item);
            });

            // 关闭当前 stackerProtocol
            StackerProtocol stackerProtocol = StackerServer.plcDriverMap.get(byId.getIp());
            // plcDriverMap is looked up by the exact IP, not by getKey matching. If no driver is
            // registered, stackerProtocol is null and this line throws, so the method returns
            // false.
            ManualController.shutdownAndAwaitTermination(stackerProtocol.scheduledExecutorService);
            StackerServer.plcDriverMap.remove(byId.getIp());

            // The disabled flag is saved to the database before the PLC connection is closed.
            byId.setEnable(0);
            EcsPlcConnectServiceImpl ecsPlcConnect = SpringUtils.getBean(EcsPlcConnectServiceImpl.class);
            ecsPlcConnect.updateById(byId);
            // The driver is marked disconnected before its S7PLC is closed.
            stackerProtocol.getStackerDriver().setConnected(false);
            stackerProtocol.getStackerDriver().getS7PLC().close();
            IWcsBaseTunnelService baseTunnelService = SpringUtils.getBean(IWcsBaseTunnelService.class);
            // The tunnel is found from the connection's tunnel key. Its out-lock, in-lock and
            // state are set to the NO enum values and saved, and then updateTunnelState is run.
            WcsBaseTunnel byTunnelKey = baseTunnelService.getByTunnelKey(byId.getTunnel());
            byTunnelKey.setOutLock(WcsBaseTunnelOutLockEnum.NO.getValue());
            byTunnelKey.setInLock(WcsBaseTunnelInLockEnum.NO.getValue());
            byTunnelKey.setState(WcsBaseTunnelStateEnum.NO.getValue());
            baseTunnelService.updateById(byTunnelKey);
            baseTunnelService.updateTunnelState();



            // 根据连接信息重新开启堆垛机
                StackerServer.StackerPlcForOne(byId);

                //重置启用
            byId.setEnable(1);
            // This runs only after StackerPlcForOne returns without throwing, and it saves enable
            // 1 again.
            ecsPlcConnect.updateById(byId);
            // The tunnel is read again here instead of reusing the earlier object, so the YES
            // values are written over the row as it was saved after updateTunnelState.
            byTunnelKey = baseTunnelService.getByTunnelKey(byId.getTunnel());
            byTunnelKey.setOutLock(WcsBaseTunnelOutLockEnum.YES.getValue());
            byTunnelKey.setInLock(WcsBaseTunnelInLockEnum.YES.getValue());
            byTunnelKey.setState(WcsBaseTunnelStateEnum.YES.getValue());
            baseTunnelService.updateById(byTunnelKey);
            baseTunnelService.updateTunnelState();
            // true means every step finished without an exception. It does not show that the new
            // connection reached the PLC.
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 获取 堆垛机 comId
     *
     * @return
     */
    public static String getCommandId() {
        LocalDateTime time = LocalDateTime.now();
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyMMddHHmmssSSS");
        String strDate = dtf.format(time);
        String result = "";
        Random random = new Random();
        // Adds three independent digits from 0 to 9 as text, so leading zeros are kept (0, 4, 7
        // gives "047"). The id is "SC" + 15 + 3 = 20 characters.
        for (int i = 0; i < 3; ++i) {
            result = result + random.nextInt(10);
        }
        return "SC" + strDate + result;
    }

    /**
     * 获取 堆垛机错误日志 errCode
     *
     * @return
     */
    @Deprecated
    public static String getErrCode() {
        LocalDateTime time = LocalDateTime.now();
        // This pattern has no milliseconds, so the timestamp is 12 digits and the code is "ERR" +
        // 12 + 3 = 18 characters.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyMMddHHmmss");
        String strDate = dtf.format(time);
        String result = "";
        Random random = new Random();
        for (int i = 0; i < 3; ++i) {
            result = result + random.nextInt(10);
        }
        return "ERR" + strDate + result;
    }


    /**
     * 拆分Code地址 封装成 LocationMap<Integer>对象
     *
     * @param locationCode
     * @return
     */
    public static LocationMap<Integer> getRowColumnLayertoCodeInteger(String locationCode) {
        LocationMap<Integer> integerLocationMap = new LocationMap<>();

        // Needs at least 8 characters and ignores the first two. Characters 2-3 are the row, 4-5
        // the column and 6-7 the layer, so "xx030512" gives row 3, column 5, layer 12. A shorter
        // string throws StringIndexOutOfBoundsException, and a non-digit piece throws
        // NumberFormatException.
        String substring1 = locationCode.substring(2, 4);
        String substring2 = locationCode.substring(4, 6);
        String substring3 = locationCode.substring(6, 8);
        integerLocationMap.setRow(Integer.valueOf(substring1));
        integerLocationMap.setColumn(Integer.valueOf(substring2));
        integerLocationMap.setLayer(Integer.valueOf(substring3));
        return integerLocationMap;
    }


    /**
     * 拆分Code地址 封装成 LocationMap<String>对象
     *
     * @param locationCode
     * @return
     */
    public static LocationMap<String> getRowColumnLayertoCodeString(String locationCode) {
        LocationMap<String> integerLocationMap = new LocationMap<>();

        // Uses the same slicing as the Integer version but keeps the text as it is, so leading
        // zeros stay ("03" rather than 3) and no parsing error can happen.
        String substring1 = locationCode.substring(2, 4);
        String substring2 = locationCode.substring(4, 6);
        String substring3 = locationCode.substring(6, 8);
        integerLocationMap.setRow(substring1);
        integerLocationMap.setColumn(substring2);
        integerLocationMap.setLayer(substring3);
        return integerLocationMap;
    }

    /**
     * IDR 故障码   堆垛机 提升机 DOCOK异常
     *
     * @return
     */
    public static String getIDRFailureCodeCrane(String s) {
        LocalDateTime time = LocalDateTime.now();
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyMMddHHmmssSSS");
        String strDate = dtf.format(time);

        // An input of "C1" gives "UNKNOWN-C1-" followed by the 15-digit timestamp. A null s shows
        // up as the text "null".
        return "UNKNOWN-" + s + "-" + strDate;
    }

    /**
     * IDR 故障码   堆垛机 提升机 DOCOK异常
     *
     * @return
     */
    public static String getIDRFailureCodePort(String s) {
        LocalDateTime time = LocalDateTime.now();
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyMMddHHmmssSSS");
        String strDate = dtf.format(time);
        // The output format is the same as getIDRFailureCodeCrane, so the two codes cannot be told
        // apart by their text.
        return "UNKNOWN-" + s + "-" + strDate;
    }

    /**
     * IDR 故障码   堆垛机 重复
     *
     * @return
     */
    public static String getDuplicateCode(String CassetteID) {
        LocalDateTime time = LocalDateTime.now();
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyMMddHHmmssSSS");
        String strDate = dtf.format(time);
        // Uses the same layout as the other failure codes, with the prefix "UNKNOWNDUP-".
        return "UNKNOWNDUP-" + CassetteID + "-" + strDate;
    }

    /**
     * type 101 时应报警 双重储位
     *
     * @return
     */
    public static String getDoubleStorage(String controllerId, String shelfId) {
        LocalDateTime time = LocalDateTime.now();
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyMMddHHmmssSSS");
        String strDate = dtf.format(time);
        // controllerId and shelfId are joined with no separator between them, so "A" + "12" and
        // "A1" + "2" give the same middle part.
        return "UNKNOWNDBS-" + controllerId + shelfId + "-" + strDate;
    }

    /**
     * type 11 时应报警 空取
     *
     * @return
     */
    public static String getEmptyRetrieval(String cassetteID) {
        LocalDateTime time = LocalDateTime.now();
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyMMddHHmmssSSS");
        String strDate = dtf.format(time);
        // Uses the same layout as getDuplicateCode, with the prefix "UNKNOWNEMP-".
        return "UNKNOWNEMP-" + cassetteID + "-" + strDate;
    }

    /**
     * 获取 堆垛机错误日志 ERROR CODE
     *
     * @return
     */
    @Deprecated
    public static String getUnKnowCode() {
        LocalDateTime time = LocalDateTime.now();
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyMMddHHmmssSSS");
        String strDate = dtf.format(time);
        String result = "";
        Random random = new Random();
        for (int i = 0; i < 3; ++i) {
            result = result + random.nextInt(10);
        }
        // The prefix is spelled "UNKNOW". The code is 6 + 15 + 3 = 27 characters.
        return "UNKNOW" + strDate + result;
    }


    /**
     * 获取 RK 开头的任务code
     *
     * @return
     */
    public static String getRKCode() {
        LocalDateTime time = LocalDateTime.now();
        // A four-digit year and no milliseconds give 14 digits, so the code is "RK" + 14 + 3 = 19
        // characters.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        String strDate = dtf.format(time);
        String result = "";
        Random random = new Random();
        for (int i = 0; i < 3; ++i) {
            result = result + random.nextInt(10);
        }
        return "RK" + strDate + result;
    }

    /**
     * 获取 msg前缀 + 时间 + 3位random 的编号
     *
     * @return
     */
    public static String getCKCode(String msg) {
        LocalDateTime time = LocalDateTime.now();
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        String strDate = dtf.format(time);
        String result = "";
        Random random = new Random();
        for (int i = 0; i < 3; ++i) {
            result = result + random.nextInt(10);
        }
        // Uses the same layout as getRKCode with the caller's prefix. A null msg gives the text
        // "null" as the prefix.
        return msg + strDate + result;
    }

    /**
     * 7位编号(分秒 + 3位随机数)
     *
     * @return
     */
    public static String getCode() {
        LocalDateTime time = LocalDateTime.now();
        // mm is minute-of-hour and ss is seconds, so the time part repeats every hour. Only the
        // three random digits tell apart codes made in the same second.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("mmss");
        String strDate = dtf.format(time);
        String result = "";
        Random random = new Random();
        for (int i = 0; i < 3; ++i) {
            result = result + random.nextInt(10);
        }
        return strDate + result;
    }

    /**
     * 就近选址
     *
     * @param baseLocationList
     * @param stackerTask
     * @return
     */
    public static BaseLocation choseNearLocation(List<BaseLocation> baseLocationList, PackerReceiptIssueVo stackerTask) {
        Integer fromColumn = stackerTask.getFromColumn();
        // Columns 25, 26, 27 and 28 are replaced by 7, 19, 23 and 25 before the search, and other
        // values are left as they are. The comparison unboxes the value, so a null fromColumn
        // throws NullPointerException.
        if (fromColumn == 25) {
            fromColumn = 7;
        } else if (fromColumn == 26) {
            fromColumn = 19;
        } else if (fromColumn == 27) {
            fromColumn = 23;
        } else if (fromColumn == 28) {
            fromColumn = 25;
        }
        // 获取巷道去重后
        String[] columnsStrJia = baseLocationList.stream().map(BaseLocation::getLocationColumn).toArray(String[]::new);
        // The TreeSet removes duplicate columns but sorts them as text ("10" comes before "9").
        // That does not matter, because getMinToInput and getMaxToInPut sort the numbers again
        // themselves.
        TreeSet<String> objects = new TreeSet<>(Arrays.asList(columnsStrJia));
        // 转为数字
        int[] ints = objects.stream().mapToInt(Integer::parseInt).toArray();
        // 获取入库位置的相邻巷道
        Integer left = StackerUtil.getMinToInput(ints, fromColumn);
        // left and right are strictly below and above fromColumn, and 0 means there is none on
        // that side. A left of 0 never wins the distance test: fromColumn 10 with columns {12,
        // 20} gives left 0 and right 12, so the search goes right. Equal distances also go right.
        Integer right = StackerUtil.getMaxToInPut(ints, fromColumn);
        //判断它所在列离左右哪个巷道较近，距离相同时向右查
        if (left != 0 && Math.abs(fromColumn - left) < Math.abs(fromColumn - right)) {
            // 获取库位  从当前列像左查
            StringBuilder builder = null;
            // Moves one column at a time toward column 1. In each column it tries layers 1 to 4 in
            // order, building fromRow + two-digit column + two-digit layer. Row 1 from column 7
            // tries "10701" to "10704", then "10601".
            while (fromColumn > 0) {
                for (int i = 1; i <= 4; i++) {
                    builder = new StringBuilder().append(stackerTask.getFromRow()).append(intToString(fromColumn)).append(intToString(i));
                    StringBuilder finalBuilder = builder;
                    // Each try scans the whole list again, so the cost grows with columns × 4 ×
                    // list size.
                    List<BaseLocation> collect = baseLocationList.stream().filter(j -> j.getLocationCode().equals(finalBuilder.toString())).collect(Collectors.toList());
                    // A code is accepted only when exactly one location has it. A code held by two
                    // entries is skipped like a miss.
                    if (collect.size() == 1) {
                        return collect.get(0);
                    }
                }
                fromColumn--;
            }

        } else {
            // 获取库位  从当前列像右查
            StringBuilder builder = null;
            // Moves right up to column 99, so every code built here has a two-digit column.
            while (fromColumn < 100) {
                for (int i = 1; i <= 4; i++) {
                    builder = new StringBuilder().append(stackerTask.getFromRow()).append(intToString(fromColumn)).append(intToString(i));
                    StringBuilder finalBuilder = builder;
                    List<BaseLocation> collect = baseLocationList.stream().filter(j -> j.getLocationCode().equals(finalBuilder.toString())).collect(Collectors.toList());
                    if (collect.size() == 1) {
                        return collect.get(0);
                    }
                }
                fromColumn++;
            }

        }
        // Reached when nothing matched in the chosen direction. The other direction is never
        // searched.
        return null;
    }


    /**
     * 就近选址 连接口
     *
     * @param baseLocationList
     * @param vo
     * @return
     */
    public static BaseLocation choseNearConnectionPort(List<BaseLocation> baseLocationList, PackerReceiptIssueVo vo) {
        // A single entry is returned whatever its column. An empty list, or one with more than two
        // entries, returns null.
        if (baseLocationList.size() == 1) {
            return baseLocationList.get(0);
        } else if (baseLocationList.size() == 2) {
            for (BaseLocation baseLocation : baseLocationList) {
                // Changes the caller's BaseLocation objects: column "26" becomes "19" and "27"
                // becomes "23", and the objects keep these values after the call returns.
                if (baseLocation.getLocationColumn().equals("26")) {
                    baseLocation.setLocationColumn("19");
                    continue;
                }
                if (baseLocation.getLocationColumn().equals("27")) {
                    baseLocation.setLocationColumn("23");
                }
            }
            // 获取巷道去重后
            String[] columnsStrJia = baseLocationList.stream().map(BaseLocation::getLocationColumn).toArray(String[]::new);
            TreeSet<String> objects = new TreeSet<>(Arrays.asList(columnsStrJia));
            // 转为数字 注意有序性
            int[] ints = objects.stream().mapToInt(Integer::parseInt).toArray();
            // 拿此时堆垛机巷道位置 与 19 23比较
            int approximate = getApproximate(vo.getFromColumn(), ints);
            List<BaseLocation> collect = null;
            // Only the results 19 or 23 lead to a pick. If the two columns are other values, for
            // example {5, 8}, collect stays null and the method returns null.
            if (approximate == 19) {
                collect = baseLocationList.stream().filter(baseLocation -> baseLocation.getLocationColumn().equals("19")).collect(Collectors.toList());
            } else if (approximate == 23) {
                collect = baseLocationList.stream().filter(baseLocation -> baseLocation.getLocationColumn().equals("23")).collect(Collectors.toList());
            }
            if (collect != null) {
                // approximate was taken from this list, so at least one entry matches. When both
                // entries have the same column, the first in list order is chosen.
                return collect.get(0);
            }
        }
        return null;
    }

    /**
     * 就近选址 连接口
     *
     * @param baseLocationList
     * @param stackerTask
     * @return
     */
    public static BaseLocation choseNearConnectionPort(List<BaseLocation> baseLocationList, BaseTaskInfo stackerTask) {
        // Uses the same steps as the PackerReceiptIssueVo overload, but reads the column from
        // BaseTaskInfo. It also changes columns 26 and 27 in the caller's objects.
        if (baseLocationList.size() == 1) {
            return baseLocationList.get(0);
        } else if (baseLocationList.size() == 2) {
            for (BaseLocation baseLocation : baseLocationList) {
                if (baseLocation.getLocationColumn().equals("26")) {
                    baseLocation.setLocationColumn("19");
                    continue;
                }
                if (baseLocation.getLocationColumn().equals("27")) {
                    baseLocation.setLocationColumn("23");
                }
            }
            // 获取巷道去重后
            String[] columnsStrJia = baseLocationList.stream().map(BaseLocation::getLocationColumn).toArray(String[]::new);
            TreeSet<String> objects = new TreeSet<>(Arrays.asList(columnsStrJia));
            // 转为数字 注意有序性
            int[] ints = objects.stream().mapToInt(Integer::parseInt).toArray();
            // 拿此时堆垛机巷道位置 与 19 23比较
            int approximate = getApproximate(stackerTask.getFromColumn(), ints);
            List<BaseLocation> collect = null;
            if (approximate == 19) {
                collect = baseLocationList.stream().filter(baseLocation -> baseLocation.getLocationColumn().equals("19")).collect(Collectors.toList());
            } else if (approximate == 23) {
                collect = baseLocationList.stream().filter(baseLocation -> baseLocation.getLocationColumn().equals("23")).collect(Collectors.toList());
            }
            if (collect != null) {
                return collect.get(0);
            }
        }
        return null;
    }


    /**
     * 返回最接近的数
     *
     * @param x
     * @param src
     * @return
     */
    public static int getApproximate(int x, int[] src) {
        // src must be sorted in ascending order. An empty array is not caught here: index stays -1
        // and src[src.length - 1] throws ArrayIndexOutOfBoundsException.
        if (src == null) {
            return -1;
        }
        if (src.length == 1) {
            return src[0];
        }
        int index = -1;
        // Finds the first element greater than x, and returns x at once if it finds an exact match
        // first.
        for (int i = 0; i < src.length; i++) {
            if (src[i] > x) {
                index = i;
                break;
            } else if (src[i] == x) {
                return x;
            }
        }

        // index -1 means x is above every element, so the last one is nearest. index 0 means x is
        // below every element, so the first one is nearest.
        if (index == -1) {
            return src[src.length - 1];
        }
        if (index == 0) {
            return src[0];
        }
        // Compares the gaps to the two neighbours, and a tie goes to the larger one. With {19,
        // 23}, x 21 gives 23 and x 20 gives 19.
        return (x - src[index - 1] < src[index] - x) ? src[index - 1] : src[index];
    }


    /**
     * 向下查找
     *
     * @param array
     * @param targetNum
     * @return 小于目标值的最大值，没有则返回0
     */
    public static Integer getMinToInput(int[] array, int targetNum) {
        // The stream sorts a new array in descending order, so the caller's array keeps its order.
        // With {7, 19, 23}, target 20 gives 19, and target 5 gives 0.
        array = Arrays.stream(array).boxed().sorted((a, b) -> b - a).mapToInt(p -> p).toArray();
        for (int i = 0; i < array.length; ++i) {
            if (targetNum > array[i]) {
                return array[i];
            }
        }
        return 0;
    }

    /**
     * 向上查找
     *
     * @param array
     * @param num
     * @return 大于目标值的最小值，没有则返回0
     */
    public static Integer getMaxToInPut(int[] array, int num) {
        // Arrays.sort sorts the caller's array in place. With {7, 19, 23}, num 20 gives 23, and
        // num 23 gives 0 because the test is strictly greater.
        Arrays.sort(array);
        for (int i = 0; i < array.length; ++i) {
            if (num < array[i]) {
                return array[i];
            }
        }
        return 0;
    }

    /**
     * 通过TCP/IP协议获取boxId
     *
     * @param ecsBcrConnect 枪ip和port
     * @return
     */
    public static String getBoxIdByBCR(EcsBcrConnect ecsBcrConnect) {

        //连接信息
        String ip = ecsBcrConnect.getIp();
        Integer port = ecsBcrConnect.getPort();

        // try-with-resources also closes the socket on the early returns. Closing an already
        // closed Socket has no effect. No read timeout is set, so reads block until data arrives
        // or the peer closes.
        try (Socket socket = new Socket(ip, port)) {
            //设置最大重复触发次数
            int MaxRetryCount = 2;
            //添加连接与扫码枪的逻辑
            if (socket.isConnected()) {
                // The Socket constructor either connects or throws, so this branch runs whenever
                // the constructor succeeds.
                log.info("与{}连接成功~", ip);
                OutputStream outputStream = socket.getOutputStream();
                //触发扫码指令
                String K = "4B";
                //扫码成功后发送的指令
                String i = "49";
                // The trigger is sent, and toWriteKey waits about one second before the reply is
                // read.
                toWriteKey(outputStream, K);
                InputStream inputStream = socket.getInputStream();
                BufferedInputStream bis = new BufferedInputStream(inputStream);
                DataInputStream dis = new DataInputStream(bis);
                // Reads one byte at a time and adds each byte as a hex pair followed by a space.
                byte[] bytes = new byte[1];
                String ret = "";
                String ASC = "";

                while ((dis.read(bytes)) != -1) {
                    log.info("readBytes" + Arrays.toString(bytes));
                    ret += (HexToASCToBytes.ByteArrayToHexString(bytes)) + " ";
                    // The moment no more bytes are buffered is taken as the end of one reply,
                    // which is then decoded.
                    if (dis.available() == 0) {
                        System.out.println(socket.getRemoteSocketAddress() + ":" + ret);
                        //兼容异常情况，如返回NoRead等ASCII码
                        String[] hexs = ret.split(" ");
                        for (String str : hexs) {
                            // Each hex pair is turned back into a character to rebuild the reply
                            // text, so replies such as NOREAD can be recognised.
                            ASC += HexToASCToBytes.convertHexToASC(str);
                        }
                        // Drops the first and last character before comparing. A reply shorter
                        // than two characters throws here, and the catch returns null.
                        String res = ASC.substring(1, ASC.length() - 1);
                        System.out.println("结果是：" + res);
                        //未读到条码时重新触发扫码
                        if ("NOREAD".equals(res)) {
                            // The counter starts at 2. The first NOREAD leaves 1 and sends the
                            // trigger again. The second NOREAD sends the trigger, reaches 0 and
                            // returns "ERR".
                            MaxRetryCount--;
                            toWriteKey(outputStream, K);
                            if (MaxRetryCount == 0) {
                                log.error("扫码失败次数达到三次以上~~~~");
                                socket.close();
                                return "ERR";
                            }
                            //每次让其复位
                            ret = "";
                            // The buffers are cleared so the next reply is decoded on its own.
                            ASC = "";
                            continue;
                        }
                        // Any reply other than NOREAD counts as a barcode. The success command is
                        // sent before the decoded text is returned.
                        toWriteKey(outputStream, i);
                        socket.close();
                        return res;
                    }
                }
                // Reached when the peer closes the stream before a full reply is handled. The
                // method then returns null.
                socket.close();
                log.info("已关闭链接");
            }
        } catch (Exception e) {
            // Any connection or I/O error returns null. So callers get three outcomes: the barcode
            // text, "ERR" after repeated NOREAD replies, or null.
            e.printStackTrace();
            //发送异常
            return null;
        }
        return null;
    }


    /**
     * 向扫码器写入指令后等待1秒
     *
     * @param outputStream
     * @param key
     */
    public static void toWriteKey(OutputStream outputStream, String key) {
        long l = System.currentTimeMillis();
        // The loop runs only once, with i = 1. So each call writes the bytes once and then sleeps
        // for 1000 ms.
        for (int i = 1; i < 2; i++) {
            byte[] openBytes = HexToASCToBytes.hexStringToByteArray(key);
            try {
                // A failed write is only logged. The sleep still happens and the caller is not
                // told about the failure.
                outputStream.write(openBytes);
            } catch (IOException e) {
                e.printStackTrace();
                log.error("向扫码器发送{}失败", key);
            }
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        long ll = System.currentTimeMillis();
        // The logged duration is normally at least 1000 ms because of the sleep.
        log.info("持续发送" + key + "结束,花费时间：{}", ll - l);
    }

    /**
     * 检验当前BCR设备连接情况
     *
     * @param ecsBcrConnect
     * @return
     */
    public static Boolean checkBCRConnectStatus(EcsBcrConnect ecsBcrConnect) {
        //连接信息
        String ip = ecsBcrConnect.getIp();
        Integer port = ecsBcrConnect.getPort();
        log.info("ip:" + ip + "port:" + port);
        Socket socket = null;
        try {
            // If the connect fails, socket stays null and the method returns false.
            socket = new Socket(ip, port);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (socket == null) return false;
        // A Socket made by this constructor is already connected, so this is true whenever
        // construction succeeded.
        boolean connected = socket.isConnected();
        // 检测完成后释放连接
        try {
            // The connection is closed at once. The result only shows that a TCP endpoint accepted
            // a connection.
            socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return connected;
    }

    /**
     * 获取集合中包含指定字符串的key
     * @param strings
     * @param filter
     * @return
     */
    public static List<String> getKey(Set<String> strings, String filter)
    {
        // Matches where no digit stands right before or after filter, so the IP 127.0.0.1 does not
        // match the keys of 127.0.0.10. The keys are copied into a new list, so callers can
        // remove entries from the map while walking the result.
        List<String> keys = new ArrayList<>();
        strings.forEach(item -> {
            if (item.matches("(.*\\D)?" + Pattern.quote(filter) + "(\\D.*)?"))
            {
                keys.add(item);
            }
        });
        return keys;
    }

}
