/*
 * Reads stacker and fork state fields from an S7 PLC through one shared ReadStateDataPacker and
 * turns them into yes/no checks for each stage of a fork task: ready for a new task, ready to pick
 * or place, cleared, running, done, and the two state-4 checks at the end. Most checks have a
 * matching overload that returns a Runnable, which logs the same fields next to the values the
 * check expects. A caller can therefore log why a condition failed. Each check gets its fields
 * through separate getFieldFromS7PLC calls, one per use.
 */
package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;

import org.slf4j.Logger;

public class PLCTaskStatusUtils {

    /**
     * One static packer instance is shared by every method here; it maps a getter reference to the
     * PLC field to read or describe.
     */
    private static ReadStateDataPacker readStateDataPacker = new ReadStateDataPacker();

    /**
     * 取货给定任务
     */
    public static boolean getTaskPLC(S7PLC s7PLC) {
        // Both reads run before the && below, so the stock field is read even when the readiness
        // check already failed. Example: ready but ForkHaveStock1 true gives false.
        boolean status = inventoryTaskPLC(s7PLC);
        // Casting to Boolean and unboxing throws NullPointerException if the field comes back
        // null.
        boolean withoutStock = !(Boolean) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkHaveStock1
        );

        status = status && withoutStock;
        return status;
    }

    /**
     * 放货给定任务
     */
    public static boolean putTaskPLC(S7PLC s7PLC) {
        boolean status = inventoryTaskPLC(s7PLC);
        // This is the mirror of getTaskPLC: the fork must already report stock before a put task
        // is allowed.
        boolean haveStock = (boolean) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkHaveStock1
        );

        status = status && haveStock;
        return status;
    }

    /**
     * 输出可下发任务条件的日志
     */
    public static Runnable inventoryTaskPLC(S7PLC s7PLC, Logger log) {
        // The fields are read only when the Runnable runs, not when it is created, so the log
        // shows the state at that moment.
        return () -> {
            log.info(readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getActionMode)
                    + "需要联机 " + "等于5 "
                    + readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getAlarmState)
                    + "需要堆垛机无故障 "
                    + readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getForkPositionState1)
                    + "需要货叉在中心 "
                    + readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getForkAlarmState1)
                    + "需要货叉无故障 "
                    + readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getForkTaskState1)
                    + "1需要待机无任务 "
                    + readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getForkHaveStock1)
                    + "货叉有无货 ");
        };
    }

    /**
     * 联机、无故障、货叉在中心且待机或已完成时可下发任务
     */
    public static boolean inventoryTaskPLC(S7PLC s7PLC) {
        //堆垛机轴状态
        int actionMode = (short) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getActionMode);
        boolean alarmState = (boolean) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getAlarmState);
        //货叉状态
        boolean forkPositionState1 = (boolean) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkPositionState1);
        boolean forkAlarmState1 = (boolean) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkAlarmState1);
        // The (short) casts need these fields to come back as Short; any other boxed type throws
        // ClassCastException.
        int forkTaskState1 = (short) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkTaskState1);

        // actionMode 5 is the value the log text calls online. Example: mode 5, no alarms, fork
        // centred, task state done gives true, because a finished but not yet cleared task still
        // allows a new one.
        boolean status = actionMode == 5
                && !alarmState
                && forkPositionState1
                && !forkAlarmState1
                && (forkTaskState1 == ForkTaskStateEnum.await.getType() || forkTaskState1 == ForkTaskStateEnum.done.getType());

        return status;
    }

    /**
     * 判断PLC是否取放都为空
     *
     * @param s7PLC
     * @return
     */
    public static boolean inventoryGetPutTaskPLCOld(S7PLC s7PLC) {
        // This is a stricter form of inventoryTaskPLC: the fork task state must be await only, not
        // done, and the fork must hold no stock. The && chain stops reading fields at the first
        // condition that fails.
        boolean status = (short) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getActionMode
        ) == 5
                && !(boolean) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getAlarmState
        )
                && (boolean) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkPositionState1
        )
                && !(boolean) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkAlarmState1
        )
                && (short) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkTaskState1
        ) == ForkTaskStateEnum.await.getType()
                && !(boolean) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkHaveStock1
        );
        return status;
    }

    /**
     * 任务清空
     *
     * @param s7PLC
     * @return
     */
    public static boolean clearedTaskPLC(S7PLC s7PLC) {
        // A cleared task needs both fields reset: task state await and task type noTask. The type
        // field is read only if the state matches.
        boolean status = (short) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkTaskState1
        ) == ForkTaskStateEnum.await.getType()
                && (short) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkTaskType1
        ) == ForkTaskTypeEnum.noTask.getType();
        return status;
    }

    /**
     * 输出任务清空条件的日志
     */
    public static Runnable clearedTaskPLC(S7PLC s7PLC, Logger log) {
        return () -> {
            // The expected values 1 and 0 in this text are fixed strings. They will not follow a
            // change to the enum values.
            log.info(readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getForkTaskState1)
                    + "需要等于1 " + "待机 "
                    + readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getForkTaskType1)
                    + "需要等于0 " + "无任务 ");
        };
    }

    /**
     * 判断PLC任务执行
     *
     * @param s7PLC
     * @return
     */
    public static boolean performTaskPLC(S7PLC s7PLC, Short taskType, Integer taskCode) {
        // Task type and code are compared with equals on boxed values, so a null taskType or
        // taskCode argument simply gives false. The fork must also report running.
        return (short) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkTaskState1
        ) == ForkTaskStateEnum.running.getType()
                && ((Short) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkTaskType1)
        ).equals(taskType)
                && ((Integer) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkTaskCode1)
        ).equals(taskCode);
    }

    /**
     * 任务执行中
     *
     * @param s7PLC
     * @param log
     * @return
     */
    public static Runnable performTaskPLC(S7PLC s7PLC, Logger log) {
        return () -> {
            // Logs the running state together with the type and code the PLC reports, so they can
            // be compared with the expected task.
            log.info(readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getForkTaskState1)
                    + "需要等于2" + "任务执行中 "
                    + readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getForkTaskType1)
                    + "任务类型 "
                    + readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getForkTaskCode1)
                    + "任务号 "
            );
        };
    }

    /**
     * 任务完成
     *
     * @param s7PLC
     * @return
     */
    public static boolean doneTaskPLC(S7PLC s7PLC, Integer taskCode, Boolean hasGoods) {
        boolean status = (short) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkTaskState1
        ) == ForkTaskStateEnum.done.getType()
                && ((Integer) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkTaskCode1)
        ).equals(taskCode);

        // A null hasGoods skips the stock check. Otherwise && binds tighter than ||, so the test
        // is (type get, put or getPut) and stock matching hasGoods. Example: hasGoods false, type
        // put, stock false gives true; any other task type gives false.
        return status && (hasGoods == null
                || ((short) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkTaskType1)
        ) == ForkTaskTypeEnum.get.getType()
                && readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkHaveStock1
        ) == hasGoods
                || ((short) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkTaskType1)
        ) == ForkTaskTypeEnum.put.getType()
                && readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkHaveStock1
        ) == hasGoods
                || ((short) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkTaskType1)
        ) == ForkTaskTypeEnum.getPut.getType()
                && readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkHaveStock1
        ) == hasGoods);
    }

    /**
     * 任务完成
     *
     * @param s7PLC
     * @param log
     * @return
     */
    public static Runnable doneTaskPLC(S7PLC s7PLC, Logger log) {
        return () -> {
            // The numbers shown for task types are fixed text in the message, not read from
            // ForkTaskTypeEnum.
            log.info(readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getForkTaskState1
            )
                    + "需要等于3" + "任务完成 "
                    + readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getForkTaskType1
            ) + "任务类型(2 走取 3走放 4走取走放) "
                    + readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getForkHaveStock1
            ) + "货叉有无货 "
                    + readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getForkTaskCode1)
                    + "任务号 "
            );
        };
    }

    /**
     * This overload adds the expected stock state, taken from hasGoods, to the same log line that
     * doneTaskPLC(s7PLC, log) writes.
     */
    public static Runnable doneTaskPLC(S7PLC s7PLC, Logger log, boolean hasGoods) {
        return () -> {
            log.info(readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getForkTaskState1
            )
                    + "需要等于3" + "任务完成 "
                    + readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getForkTaskType1
            ) + "任务类型(2 走取 3走放 4走取走放) "
                    + readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getForkHaveStock1)
                    + (hasGoods ? "需要货叉有货 " : "需要货叉无货")
                    + readStateDataPacker.getFieldInfo(s7PLC, ReadStateDataPacker::getForkTaskCode1)
                    + "任务号 "
            );
        };
    }

    public static boolean fullTaskPLC(S7PLC s7PLC) {
        // Needs online mode 5, ForkInState1 set, and task state equal to the plain number 4 rather
        // than an enum constant. The reads stop at the first condition that fails.
        boolean status = (short) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getActionMode)
                == 5
                && (boolean) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkInState1)
                && (short) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkTaskState1) == 4;
        return status;
    }

    public static boolean vacateTaskPLC(S7PLC s7PLC) {
        // Same as fullTaskPLC, except that ForkOutState1 must be set instead of ForkInState1.
        boolean status = (short) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getActionMode)
                == 5
                && (boolean) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkOutState1)
                && (short) readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkTaskState1) == 4;
        return status;
    }
}
