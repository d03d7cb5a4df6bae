/*
 * Answers yes/no questions about a stacker crane's two forks by reading status fields from an S7
 * PLC through one shared ReadStateDataPacker, and builds Runnables that log those fields for
 * diagnosis. Each check joins several field reads with short-circuit &&, so later fields are read
 * only while earlier conditions hold. The fork-1 and fork-2 methods mirror each other; most fork-1
 * versions log before reading, the fork-2 versions never do. inventoryTaskPLC1/2 is the common
 * readiness gate that the get and put checks extend with a fork-stock test. The other checks
 * follow a task through its fork task state: idle and empty, running with the expected type and
 * code, and done with the expected code.
 */
package com.melrelia.wcs.stacker.bean.plcpacker;

import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.stacker.bean.plcpacker.enums.ForkTaskStateEnum;
import com.melrelia.wcs.stacker.bean.plcpacker.enums.ForkTaskTypeEnum;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PLCTaskStatusUtils {

    private static final Logger log = LoggerFactory.getLogger(PLCTaskStatusUtils.class);
    /**
     * One instance serves every static method and every returned Runnable, so all field reads in
     * this class go through the same packer.
     */
    private static ReadStateDataPacker readStateDataPacker = new ReadStateDataPacker();

    /**
     * 检查是否可以执行取货任务
     *
     * @param plc plc连接
     * @return 结果
     */
    public static boolean getTaskPLC1(S7PLC plc, boolean isConsoleLog) {
        // isConsoleLog only controls this message; inventoryTaskPLC1 receives the same flag, so
        // both messages appear or neither does.
        if (isConsoleLog)
            log.info("检测堆垛机是否待机，且货叉上无货");
        // Ready for a pick only when the common gate passes and fork 1 reports no stock; the stock
        // field is read only if the gate returned true.
        return inventoryTaskPLC1(plc, isConsoleLog) && !readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkHaveStock1);
    }


    /**
     * 判断是否可以执行入库任务
     *
     * @param plc 堆垛机对象
     * @return 是否可以执行入库任务
     */
    public static boolean putTaskPLC1(S7PLC plc) {
        // Unlike getTaskPLC1, there is no flag here, and inventoryTaskPLC1 is called with true, so
        // both readiness messages are always logged.
        log.info("检测堆垛机是否待机，且货叉上有货");
        // Same gate as getTaskPLC1 but with the opposite stock test: fork 1 must already hold
        // goods before a put.
        return inventoryTaskPLC1(plc, true) && readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkHaveStock1);
    }

    /**
     * 盘点任务、是否移库任务、
     *
     * @param plc       plc对象
     * @param isConsole 是否打印日志
     */
    public static boolean inventoryTaskPLC1(S7PLC plc, Boolean isConsole) {
        // isConsole is a Boolean and is unboxed here, so it must not be null.
        if (isConsole)
            log.info("检测堆垛机是否可执行任务。。");
        // All six conditions must hold: action mode equal to 5 (labelled online in
        // inventoryTaskPLC's log text), no crane alarm, fork 1 position flag set, no fork-1 alarm,
        // fork-1 task state equal to ForkTaskStateEnum.await, and fork 1 not blocked. Evaluation
        // stops at the first failing term.
        boolean res = readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getActionMode) == 5 && !readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getAlarmState) &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkPositionState1) &&
                !readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkAlarmState1) && readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskState1) == ForkTaskStateEnum.await.getType() &&
                !readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getBlocked1);
        // res is not logged here, so a false result leaves no trace of which condition failed;
        // inventoryTaskPLC builds a Runnable that logs each of these fields.
        return res;
    }

    /**
     * 堆垛机是否联机
     */
    public static boolean stackerIsOnline(S7PLC plc) {
        log.info("检查堆垛机是否联机。。");
        // Uses the same action-mode test as the first term of inventoryTaskPLC1/2, but without any
        // alarm, fork or task-state checks.
        return readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getActionMode) == 5;
    }


    /**
     * 检查是否可以执行取货任务
     *
     * @param plc plc连接
     * @return 结果
     */
    public static boolean getTaskPLC2(S7PLC plc) {
        // Fork-2 counterpart of getTaskPLC1, without any logging.
        return inventoryTaskPLC2(plc) && !readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkHaveStock2);
    }


    /**
     * 判断是否可以执行入库任务
     *
     * @param plc 堆垛机对象
     * @return 是否可以执行入库任务
     */
    public static boolean putTaskPLC2(S7PLC plc) {
        // Fork-2 counterpart of putTaskPLC1: the common gate plus fork 2 holding goods.
        return inventoryTaskPLC2(plc) && readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkHaveStock2);
    }

    /**
     * 盘点任务、是否移库任务、
     *
     * @param plc plc对象
     */
    public static boolean inventoryTaskPLC2(S7PLC plc) {
        // Same six conditions as inventoryTaskPLC1, read from the fork-2 fields; the crane-wide
        // action mode and alarm terms are shared by both forks.
        return readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getActionMode) == 5 && !readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getAlarmState) &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkPositionState2) &&
                !readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkAlarmState2) && readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskState2) == ForkTaskStateEnum.await.getType() &&
                !readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getBlocked2);
    }

    /**
     * 检查是否可以执行新任务
     *
     * @param plc plc连接
     * @return 是否可以执行新任务
     */
    public static boolean clearedTaskPLC1(S7PLC plc) {
        log.info("检查堆垛机是否处于待机状态，且无任务");
        // Fork 1 counts as cleared when its task state is await and its task type is noTask; the
        // task code is not checked here, unlike clearedTaskPLC2.
        boolean res = readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskState1) == ForkTaskStateEnum.await.getType() &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskType1) == ForkTaskTypeEnum.noTask.getType();
        return res;
    }

    /**
     * 检查是否可以执行新任务
     *
     * @param plc plc连接
     * @return 是否可以执行新任务
     */
    public static boolean clearedTaskPLC2(S7PLC plc) {
        // Stricter than clearedTaskPLC1: the fork-2 task code must also read 0, so a leftover code
        // from an earlier task keeps this false.
        return readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskState2) == ForkTaskStateEnum.await.getType() &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskType2) == ForkTaskTypeEnum.noTask.getType() &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskCode2) == 0;
    }


    /**
     * 检查是否正在执行相应的任务
     *
     * @param plc      plc连接
     * @param taskType 堆垛机任务类型
     * @param taskCode 堆垛机任务号
     * @return 结果
     */
    public static boolean performTaskPLC1(S7PLC plc, Short taskType, Integer taskCode) {
        // messageFromType turns the numeric type into readable text for the log only; it does not
        // take part in the check.
        log.info("检查堆垛机是否执行" + ForkTaskTypeEnum.messageFromType(taskType) + "任务，任务号为:" + taskCode);
        // True only while fork 1 is running and both its type and code equal the expected ones.
        // Type and code are compared with equals, so the boxed values are matched by value.
        return readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskState1) == ForkTaskStateEnum.running.getType() &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskType1).equals(taskType) &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskCode1).equals(taskCode);
    }

    /**
     * 检查是否正在执行相应的任务
     *
     * @param plc      plc连接
     * @param taskType 堆垛机任务类型
     * @param taskCode 堆垛机任务号
     * @return 结果
     */
    public static boolean performTaskPLC2(S7PLC plc, Short taskType, Integer taskCode) {
        // Fork-2 mirror of performTaskPLC1, without logging.
        return readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskState2) == ForkTaskStateEnum.running.getType() &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskType2).equals(taskType) &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskCode2).equals(taskCode);
    }

    /**
     * 检查堆垛机是否完成任务
     *
     * @param plc      plc对象
     * @param taskCode 任务号
     * @return 是否完成任务
     */
    public static boolean doneTaskPLC1(S7PLC plc, Integer taskCode, Boolean hasGoods) {
        log.info("检查堆垛机是否完成任务，任务号为:" + taskCode);

        // Completion needs only the done state and a matching task code; hasGoods does not enter
        // this fork-1 check, unlike doneTaskPLC2.
        boolean b = readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskState1) == ForkTaskStateEnum.done.getType() &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskCode1).equals(taskCode);
        return b;
    }

    /**
     * 检查货叉1是否完成任务；任务号和任务类型都与堆垛机当前的不一致时也视为完成
     *
     * @param plc             plc对象
     * @param taskCode        任务号
     * @param taskType        需要执行的任务类型
     * @param currentLocation 库位信息，用于日志
     * @return 是否完成任务
     */
    public static boolean moveDoneTaskPLC1(S7PLC plc, Integer taskCode, Boolean hasGoods, short taskType, BaseLocation currentLocation) {
        log.info("检查堆垛机是否完成任务，任务号为:" + taskCode);
        // First tries the normal completion test: done state with the expected code.
        boolean b = readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskState1) == ForkTaskStateEnum.done.getType() &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskCode1).equals(taskCode);
        // When that fails, the fork may already have moved on to something else, so the current
        // code and type are read again to decide.
        if (!b) {
            Integer doingTaskCode = readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskCode1);
            Short forkTaskType1 = readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskType1);
            // The log argument order is expected code, PLC code, expected type, PLC type.
            log.info("检查堆垛机当前执行的任务号是否一致，当前任务号: [{}], 执行的任务号 : [{}], 需要执行任务类型: [{}], 堆垛机任务类型: [{}]", taskCode, doingTaskCode, taskType, forkTaskType1);
            // Both the code and the type must differ for the task to be treated as finished. For
            // example, waiting for task 100 of type 2 while the PLC reports task 0 and type 0
            // returns true; if it reports task 0 but still type 2, the result stays false.
            if (!Objects.equals(doingTaskCode, taskCode) && forkTaskType1 != taskType) {
                // The readable task state is fetched only for the log below and does not affect
                // the result.
                String forkTaskState1 = readStateDataPacker.getFieldInfo(plc, ReadStateDataPacker::getForkTaskState1);
                StringBuilder builder = new StringBuilder();
                // A null location just leaves the coordinate text empty; otherwise it becomes row,
                // column and layer, such as 3排12列4层.
                if (currentLocation != null) {
                    builder.append(currentLocation.getLocationRow()).append("排").append(currentLocation.getLocationColumn()).append("列").append(currentLocation.getLocationLayer()).append("层");
                }
                log.info("堆垛机当前执行的任务号不一致，当前任务号: [{}], 执行的任务号 : [{}], 其他坐标信息: [{}], 任务状态: [{}]", taskCode, doingTaskCode, builder, forkTaskState1);
                // Returning true here reports the task as done even though the PLC never showed
                // the done state for this code.
                return true;
            }
        }
        // Reached either when the normal completion test passed, or when it failed but the code or
        // the type still matches; the latter returns false.
        return b;
    }


    /**
     * 检查堆垛机是否完成任务
     *
     * @param plc      plc对象
     * @param taskCode 任务号
     * @return 是否完成任务
     */
    public static boolean doneTaskPLC2(S7PLC plc, Integer taskCode, Boolean hasGoods) {
        // Needs the done state and a matching code. When hasGoods is non-null, the task type must
        // also be get or put, and the fork-2 stock must equal hasGoods. && binds tighter than ||,
        // so each type term pairs only with its own stock test. Example: hasGoods true, type get
        // and stock true gives true; type get with stock false gives false.
        return readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskState2) == ForkTaskStateEnum.done.getType() &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskCode2).equals(taskCode) &&
                (hasGoods == null ||
                        readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskType2) == ForkTaskTypeEnum.get.getType() &&
                                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkHaveStock2) == hasGoods ||
                        readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskType2) == ForkTaskTypeEnum.put.getType() &&
                                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkHaveStock2) == hasGoods);
    }


    /**
     * 检查堆垛机是否能完成某种放货任务
     *
     * @param plc      plc对象
     * @param taskType 任务类型
     * @param taskCode 任务号
     * @return 是否完成放货
     */
    public static boolean completedTaskPLC(S7PLC plc, Short taskType, Integer taskCode) {
        log.info("检查堆垛机是否放货完成，任务号为:" + taskCode);
        // Task state 3 is the value doneTaskPLC's log text labels as task complete. A put counts
        // as finished only if the type and code match and fork 1 no longer holds goods.
        return readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskState1) == 3 &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskType1).equals(taskType) &&
                !readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkHaveStock1) &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskCode1).equals(taskCode);
    }

    /**
     * 货叉1是否满入
     */
    public static boolean fullTaskPLC1(S7PLC plc) {
        log.info("检查堆垛机是否满入。。");
        // Needs action mode 5, the fork-1 in flag set, and fork-1 task state 4.
        return readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getActionMode) == 5 && readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkInState1) &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskState1) == 4;
    }

    /**
     * 货叉2是否满入
     */
    public static boolean fullTaskPLC2(S7PLC plc) {
        // Fork-2 mirror of fullTaskPLC1, without logging.
        return readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getActionMode) == 5 && readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkInState2) &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskState2) == 4;
    }

    /**
     * 货叉1是否空出
     */
    public static boolean vacateTaskPLC1(S7PLC plc) {
        log.info("检查堆垛机是否空出。。");
        // Same shape as fullTaskPLC1, but tests the fork-1 out flag instead of the in flag.
        return readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getActionMode) == 5 && readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkOutState1) &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskState1) == 4;
    }

    /**
     * 货叉2是否空出
     */
    public static boolean vacateTaskPLC2(S7PLC plc) {
        // Fork-2 mirror of vacateTaskPLC1, without logging.
        return readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getActionMode) == 5 && readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkOutState2) &&
                readStateDataPacker.getFieldFromS7PLC(plc, ReadStateDataPacker::getForkTaskState2) == 4;
    }


    /**
     * 获取检查盘点任务输出信息
     *
     * @param plc plc基础信息
     * @return 输出信息
     */
    public static Runnable inventoryTaskPLC(S7PLC plc, Logger log) {
        // The log parameter shadows the static field, so output goes to the caller's logger.
        // Fields are read each time the Runnable runs, not when it is built. The text lists the
        // inventoryTaskPLC1 inputs plus fork-1 stock, each beside its required value.
        return () -> log.info(readStateDataPacker.getFieldInfo(plc, ReadStateDataPacker::getActionMode) + "需要联机 " +
                "等于5 " + readStateDataPacker.getFieldInfo(plc, ReadStateDataPacker::getAlarmState) + "需要堆垛机无故障 " +
                readStateDataPacker.getFieldInfo(plc, ReadStateDataPacker::getForkPositionState1) + "需要货叉在中心 " +
                readStateDataPacker.getFieldInfo(plc, ReadStateDataPacker::getForkAlarmState1) + "需要货叉无故障 " +
                readStateDataPacker.getFieldInfo(plc, ReadStateDataPacker::getForkTaskState1) + "1需要待机无任务 " +
                readStateDataPacker.getFieldInfo(plc, ReadStateDataPacker::getBlocked1) + "货叉1无屏蔽再往后执行任务 " +
                readStateDataPacker.getFieldInfo(plc, ReadStateDataPacker::getForkHaveStock1) + "货叉有无货 ");
    }


    /**
     * 获取检查新任务的输出信息
     *
     * @param plc plc基础信息
     * @return 输出信息
     */
    public static Runnable clearedTaskPLC(S7PLC plc, Logger log) {
        // Logs only the two fork-1 fields that clearedTaskPLC1 tests, next to the values they must
        // equal.
        return () -> log.info(readStateDataPacker.getFieldInfo(plc, ReadStateDataPacker::getForkTaskState1) + "需要等于1 待机 " +
                readStateDataPacker.getFieldInfo(plc, ReadStateDataPacker::getForkTaskType1) + "需要等于0 无任务 ");
    }


    /**
     * 获取检查执行任务的输出信息
     *
     * @param plc plc基础信息
     * @return 输出信息
     */
    public static Runnable performTaskPLC(S7PLC plc, Logger log) {
        // Logs the three fork-1 fields that performTaskPLC1 compares, read when the Runnable runs.
        return () -> log.info(readStateDataPacker.getFieldInfo(plc, ReadStateDataPacker::getForkTaskState1) + "需要等于2" + "任务执行中 " +
                readStateDataPacker.getFieldInfo(plc, ReadStateDataPacker::getForkTaskType1) + "任务类型 " +
                readStateDataPacker.getFieldInfo(plc, ReadStateDataPacker::getForkTaskCode1) + "任务号 ");
    }

    /**
     * 获取检查完成任务的检查情况
     *
     * @param plc plc基础信息
     * @return 输出信息
     */
    public static Runnable doneTaskPLC(S7PLC plc, Logger log) {
        // Logs the fork-1 state, type, stock and code, so a failing completion check can be
        // matched against the expected state 3 and the type codes named in the text.
        return () -> log.info(readStateDataPacker.getFieldInfo(plc, ReadStateDataPacker::getForkTaskState1) + "需要等于3任务完成 " +
                readStateDataPacker.getFieldInfo(plc, ReadStateDataPacker::getForkTaskType1) + "任务类型(2 走取 3走放) " +
                readStateDataPacker.getFieldInfo(plc, ReadStateDataPacker::getForkHaveStock1) + "货叉有无货 " +
                readStateDataPacker.getFieldInfo(plc, ReadStateDataPacker::getForkTaskCode1) + "任务号 ");
    }

}
