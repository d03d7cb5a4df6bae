/*
 * Drives fork 1 of one stacker through pick, place and move tasks by writing command packets to
 * its PLC and waiting on PLC state between writes. Each task runs a CompletableFuture chain on its
 * own single-thread executor, which is registered in StackerServer.stateCheckPool under a prefix
 * plus the stacker connection. A stage proceeds only while the previous stage returned true and
 * its executor is not shut down. Pick and place also run a parallel watcher chain for empty-out or
 * full-in; when it fires, it shuts down the main executor, sends a delete packet and then, once
 * the PLC reports cleared, a clear packet. The packet builders at the bottom produce the
 * PLCPackWriter values these chains write.
 */
package com.melrelia.wcs.stacker.bean.plcpacker;

import com.melrelia.common.utils.StringUtils;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.enums.LocationType;
import com.melrelia.wcs.stacker.action.StackerAction;
import com.melrelia.wcs.stacker.bean.plcpacker.enums.ForkTaskTypeEnum;
import com.melrelia.wcs.stacker.bean.plcpacker.enums.PlcPutResEnum;
import com.melrelia.wcs.stacker.server.StackerDriver;
import com.melrelia.wcs.stacker.server.StackerServer;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PLCMoveTaskUtils {
    private static final Logger log = LoggerFactory.getLogger(PLCMoveTaskUtils.class);
    /**
     * Key prefixes for StackerServer.stateCheckPool; each is joined with getStackerConnect(), so
     * every executor of a stacker has its own key and can be removed by that same key.
     */
    private static final String putGoodsFull = "满入检测:";

    private static final String getGoodsNull = "空出检测:";

    private static final String getGoods = "取货任务:";

    private static final String putGoods = "放货任务:";

    private static final String move = "移动:";

    /**
     * Runs a pick at infoByLocation using fork position indexz. Returns true when the pick chain
     * finishes clearing the task, and also when the empty-out watcher finishes its
     * delete-and-clear path; otherwise returns false. endFlag decides whether the stacker's
     * StackerServer.currentTask entry is removed on either kind of success.
     */
    public static boolean movePLCToGet(StackerAction stackerAction, BaseLocation infoByLocation, Integer taskCode, short indexz, boolean endFlag) {
        //取货空出检测线程池
        ExecutorService forkInPoolNull = Executors.newSingleThreadScheduledExecutor();
        // Both executors are registered before any work starts, and both keys are removed again on
        // every return path below.
        StackerServer.stateCheckPool.put(getGoodsNull + stackerAction.getStackerConnect(), forkInPoolNull);
        //取货任务
        ExecutorService forkInPool = Executors.newSingleThreadScheduledExecutor();
        StackerServer.stateCheckPool.put(getGoods + stackerAction.getStackerConnect(), forkInPool);
        // The supplier from PauseAbleThreadPool.execute is built on the calling thread and runs on
        // forkInPoolNull. The later thenApply stages run on whichever thread completed the stage
        // before them.
        final CompletableFuture<Boolean> nullGetTask = CompletableFuture.supplyAsync(
                PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.vacateTaskPLC1(stackerAction.getS7PLC()), forkInPoolNull),
                forkInPoolNull
        ).thenApply(r -> {
            // On empty-out, the pick executor is unregistered and shut down before the delete
            // packet is written. Every later isaBoolean check in the pick chain then sees a
            // shut-down executor and returns false, so the two chains never both write packets
            // from then on.
            if (isaBoolean(r, forkInPoolNull)) {
                log.info("检测到空出。。。。");
                StackerServer.stateCheckPool.remove(getGoods + stackerAction.getStackerConnect());
                forkInPool.shutdownNow();
                //检测到空出，向PLC下发删除任务
                PLCPackWriter deletePLCTask = deletePLCTask();
                movePLCWithPause(stackerAction, deletePLCTask);
                return true;
            }
            return false;
        }).thenApply(r -> {
            if (isaBoolean(r, forkInPoolNull)) {
                //检测PLC是空出状态后继续检测是否待机空闲
                final Boolean aBoolean = PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.clearedTaskPLC1(stackerAction.getS7PLC()), forkInPoolNull).get();
                log.info("堆垛机状态变更为待机，无任务");
                return aBoolean;
            }
            return false;
        }).thenApply(r -> {
            if (isaBoolean(r, forkInPoolNull)) {
                PLCPackWriter clearPLCTask = clearPLCTask();
                movePLCWithPause(stackerAction, clearPLCTask);
                log.info("堆垛机任务已清除");
                return true;
            }
            return false;
        });
        // Pick order: wait for getTaskPLC1 to report ready, write the get packet, wait for
        // moveDoneTaskPLC1 on this taskCode, write done, wait for cleared, then write clear. The
        // chain yields true only if every step passes.
        final CompletableFuture<Boolean> getGoodsTask = CompletableFuture.supplyAsync(
                PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.getTaskPLC1(stackerAction.getS7PLC(), true), forkInPool),
                forkInPool
        ).thenApply(r -> {
            if (isaBoolean(r, forkInPool)) {
                PLCPackWriter getMovePLC = getMovePLC1(infoByLocation, taskCode, indexz);
                movePLCWithPause(stackerAction, getMovePLC);
                return true;
            }
            return false;
        }).thenApply(r -> {
            if (isaBoolean(r, forkInPool)) {
                return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.moveDoneTaskPLC1(stackerAction.getS7PLC(), taskCode, true, ForkTaskTypeEnum.get.getType(), infoByLocation), forkInPool).get();
            }
            return false;
        }).thenApply(r -> {
            if (isaBoolean(r, forkInPool)) {
                PLCPackWriter donePLCTask = donePLCTask();
                movePLCWithPause(stackerAction, donePLCTask);
                return true;
            }
            return false;
        }).thenApply(r -> {
            if (isaBoolean(r, forkInPool)) {
                return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.clearedTaskPLC1(stackerAction.getS7PLC()), forkInPool).get();
            }
            return false;
        }).thenApply(r -> {
            if (isaBoolean(r, forkInPool)) {
                PLCPackWriter clearPLCTask = clearPLCTask();
                movePLCWithPause(stackerAction, clearPLCTask);
                return true;
            }
            return false;
        });
        // Starts false so that an exception thrown by join counts as a failed pick.
        Boolean getTask = false;

        try {
            getTask = getGoodsTask.join();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            StackerServer.stateCheckPool.remove(getGoods + stackerAction.getStackerConnect());
            // If the pick chain failed while its executor was still running, the watcher is
            // stopped too. If the watcher itself had shut the pick executor down, the watcher is
            // left running so its result can be joined below.
            if (!getTask && !forkInPool.isShutdown()) {
                forkInPoolNull.shutdownNow();
            }
            // The pick executor is shut down on every path, even when the watcher already did so.
            forkInPool.shutdownNow();
            log.info("StackerTackBoxTask shutdown");
        }
        // On success the watcher is no longer needed, so its key and executor are dropped before
        // returning.
        if (getTask) {
            StackerServer.stateCheckPool.remove(getGoodsNull + stackerAction.getStackerConnect());
            forkInPoolNull.shutdownNow();
            if (endFlag) {
                //移除堆垛机当前任务code
                StackerServer.currentTask.remove(stackerAction.getStackerConnect());
            }
            return true;
        }
        Boolean nullTask = false;
        try {
            // True here means empty-out was detected and the PLC task was deleted and cleared; the
            // finally block stops the watcher whatever the outcome.
            nullTask = nullGetTask.join();
            if (nullTask) {
                if (endFlag) {
                    //移除堆垛机当前任务code
                    StackerServer.currentTask.remove(stackerAction.getStackerConnect());
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            StackerServer.stateCheckPool.remove(getGoodsNull + stackerAction.getStackerConnect());
            forkInPoolNull.shutdownNow();
        }
        return false;
    }

    /**
     * Runs a place at infoByLocation. Returns OK when the place chain completes, FULL when the
     * full-in watcher completes its delete-and-clear path, and ERROR otherwise, including after
     * any exception from join. putStartPosition only affects type C locations, through
     * putMovePLC1.
     */
    public static PlcPutResEnum movePLCToPut(StackerAction stackerAction, BaseLocation infoByLocation, Integer taskCode, boolean putStartPosition, boolean endFlag) {
        //放货满入检测线程池
        ExecutorService forkOutPoolFull = Executors.newSingleThreadScheduledExecutor();
        StackerServer.stateCheckPool.put(putGoodsFull + stackerAction.getStackerConnect(), forkOutPoolFull);
        //放货任务
        ExecutorService forkOutPool = Executors.newSingleThreadScheduledExecutor();
        StackerServer.stateCheckPool.put(putGoods + stackerAction.getStackerConnect(), forkOutPool);
        // Unlike every other check here, the full-in watcher uses the execute overload that also
        // takes 1000L and null.
        final CompletableFuture<Boolean> fullPutTask = CompletableFuture.supplyAsync(
                PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.fullTaskPLC1(stackerAction.getS7PLC()), forkOutPoolFull, 1000L, null),
                forkOutPoolFull
        ).thenApply(r -> {
            if (isaBoolean(r, forkOutPoolFull)) {
                log.info("检测到满入");
                // Same takeover as the pick watcher: the place executor is unregistered and
                // stopped first, which makes the rest of the place chain return false.
                StackerServer.stateCheckPool.remove(putGoods + stackerAction.getStackerConnect());
                forkOutPool.shutdownNow();
                //检测到满入，向PLC下发删除任务
                PLCPackWriter deletePLCTask = deletePLCTask();
                movePLCWithPause(stackerAction, deletePLCTask);
                return true;
            }
            return false;
        }).thenApply(r -> {
            if (isaBoolean(r, forkOutPoolFull)) {
                return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.clearedTaskPLC1(stackerAction.getS7PLC()), forkOutPoolFull).get();
            }
            return false;
        }).thenApply(r -> {
            if (isaBoolean(r, forkOutPoolFull)) {
                PLCPackWriter clearPLCTask = clearPLCTask();
                movePLCWithPause(stackerAction, clearPLCTask);
                return true;
            }
            return false;
        });
        // Place order: wait for putTaskPLC1, write the put packet, wait for moveDoneTaskPLC1 with
        // the put type, write done, wait for cleared, then write clear.
        final CompletableFuture<Boolean> putGoodsTask = CompletableFuture.supplyAsync(
                PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.putTaskPLC1(stackerAction.getS7PLC()), forkOutPool),
                forkOutPool
        ).thenApply(r -> {
            if (isaBoolean(r, forkOutPool)) {
                PLCPackWriter putMovePLC = putMovePLC1(infoByLocation, taskCode, putStartPosition);
                movePLCWithPause(stackerAction, putMovePLC);
                return true;
            }
            return false;
        }).thenApply(r -> {
            if (isaBoolean(r, forkOutPool)) {
                return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.moveDoneTaskPLC1(stackerAction.getS7PLC(), taskCode, false, ForkTaskTypeEnum.put.getType(), infoByLocation), forkOutPool).get();
            }
            return false;
        }).thenApply(r -> {
            if (isaBoolean(r, forkOutPool)) {
                PLCPackWriter donePLCTask = donePLCTask();
                movePLCWithPause(stackerAction, donePLCTask);
                return true;
            }
            return false;
        }).thenApply(r -> {
            if (isaBoolean(r, forkOutPool)) {
                return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.clearedTaskPLC1(stackerAction.getS7PLC()), forkOutPool).get();
            }
            return false;
        }).thenApply(r -> {
            if (isaBoolean(r, forkOutPool)) {
                PLCPackWriter clearPLCTask = clearPLCTask();
                movePLCWithPause(stackerAction, clearPLCTask);
                return true;
            }
            return false;
        });
        Boolean putTask = false;
        try {
            putTask = putGoodsTask.join();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            StackerServer.stateCheckPool.remove(putGoods + stackerAction.getStackerConnect());
            // Same rule as in pick. The full-in watcher is stopped only when the place chain
            // failed on its own, not when the watcher shut it down.
            if (!putTask && !forkOutPool.isShutdown()) {
                forkOutPoolFull.shutdownNow();
            }
            forkOutPool.shutdownNow();
            log.info("StackerTackBoxTask shutdown");
        }
        if (putTask) {
            StackerServer.stateCheckPool.remove(putGoodsFull + stackerAction.getStackerConnect());
            forkOutPoolFull.shutdownNow();
            if (endFlag) {
                //移除堆垛机当前任务code
                StackerServer.currentTask.remove(stackerAction.getStackerConnect());
            }
            return PlcPutResEnum.OK;
        }
        Boolean fullTask = false;
        try {
            // Reached only when the place chain failed. A true watcher result turns that failure
            // into FULL; a false one gives ERROR.
            fullTask = fullPutTask.join();
            if (fullTask) {
                if (endFlag) {
                    //移除堆垛机当前任务code
                    StackerServer.currentTask.remove(stackerAction.getStackerConnect());
                }
                return PlcPutResEnum.FULL;
            }
            return PlcPutResEnum.ERROR;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            StackerServer.stateCheckPool.remove(putGoodsFull + stackerAction.getStackerConnect());
            forkOutPoolFull.shutdownNow();
        }
        return PlcPutResEnum.ERROR;
    }

    /**
     * 下发堆垛机移动任务并等待完成
     */
    public static PlcPutResEnum movePLCToMove(StackerDriver stackerAction, BaseLocation infoByLocation, Integer taskCode) {
        // Unlike pick and place, the move has no watcher chain and waits on doneTaskPLC1 with null
        // rather than moveDoneTaskPLC1. It also always removes the currentTask entry on success,
        // since there is no endFlag.
        ExecutorService forkOutPool = Executors.newSingleThreadScheduledExecutor();
        StackerServer.stateCheckPool.put(move + stackerAction.getStackerConnect(), forkOutPool);
        // Move order: wait for inventoryTaskPLC1, write the move packet, wait for done on
        // taskCode, write done, wait for cleared, then write clear.
        final CompletableFuture<Boolean> putGoodsTask = CompletableFuture.supplyAsync(
                PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.inventoryTaskPLC1(stackerAction.getS7PLC(), true), forkOutPool),
                forkOutPool
        ).thenApply(r -> {
            if (isaBoolean(r, forkOutPool)) {
                PLCPackWriter putMovePLC = movePlc1(infoByLocation, taskCode);
                movePLCWithPause(stackerAction, putMovePLC);
                return true;
            }
            return false;
        }).thenApply(r -> {
            if (isaBoolean(r, forkOutPool)) {
                return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.doneTaskPLC1(stackerAction.getS7PLC(), taskCode, null), forkOutPool).get();
            }
            return false;
        }).thenApply(r -> {
            if (isaBoolean(r, forkOutPool)) {
                PLCPackWriter donePLCTask = donePLCTask();
                movePLCWithPause(stackerAction, donePLCTask);
                return true;
            }
            return false;
        }).thenApply(r -> {
            if (isaBoolean(r, forkOutPool)) {
                return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.clearedTaskPLC1(stackerAction.getS7PLC()), forkOutPool).get();
            }
            return false;
        }).thenApply(r -> {
            if (isaBoolean(r, forkOutPool)) {
                PLCPackWriter clearPLCTask = clearPLCTask();
                movePLCWithPause(stackerAction, clearPLCTask);
                return true;
            }
            return false;
        });
        Boolean moveTask = false;
        try {
            moveTask = putGoodsTask.join();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // With only one executor, unregistering and shutting it down here is all the cleanup
            // needed; its result then maps straight to OK or ERROR.
            StackerServer.stateCheckPool.remove(move + stackerAction.getStackerConnect());
            forkOutPool.shutdownNow();
            log.info("StackerTackBoxTask shutdown");
        }
        if (moveTask) {
            //移除堆垛机当前任务code
            StackerServer.currentTask.remove(stackerAction.getStackerConnect());
            return PlcPutResEnum.OK;
        }
        return PlcPutResEnum.ERROR;
    }

    /**
     * The second test lets a shutdownNow from the other chain stop this chain at its next stage
     * even when r is true. r is unboxed, so a null stage result throws NullPointerException. join
     * then rethrows it, the catch prints it, and the task result stays false.
     */
    private static boolean isaBoolean(Boolean r, ExecutorService executor) {
        return r && !executor.isShutdown();
    }

    /**
     * Every packet write in the chains goes through here, so each write is followed by a log line
     * and a call to myWait before the next stage starts.
     */
    private static void movePLCWithPause(StackerDriver stackerAction, PLCPackWriter plcPackWriter) {
        //将任务数据写入PLC
        stackerAction.getS7Serializer().write(plcPackWriter);
        // A packet built without a task message, such as one from getMovePLC2, logs the fixed
        // default text instead.
        log.info(StringUtils.isNotEmpty(plcPackWriter.getTaskMessage()) ? plcPackWriter.getTaskMessage() : "给PLC填充数据结束");
        PauseAbleThreadPool.myWait();
    }

    /**
     * Sets only the fork 1 task type and a log message; sent after the PLC reports the move done,
     * before waiting for cleared.
     */
    public static PLCPackWriter donePLCTask() {
        return new PLCPackWriter().setForkTaskType1(ForkTaskTypeEnum.done.getType())
                //日志信息
                .setTaskMessage("已通知货叉1任务完成");
    }


    /**
     * Sent only by the watcher chains, right after they shut down the main executor.
     */
    private static PLCPackWriter deletePLCTask() {
        return new PLCPackWriter().setForkTaskType1(ForkTaskTypeEnum.delete.getType())
                //日志信息
                .setTaskMessage("删除任务已发送");
    }

    /**
     * Resets target, all fork 1 get and put coordinates and the task code to 0, with type noTask.
     * Both chains send it only after clearedTaskPLC1 returns true.
     */
    public static PLCPackWriter clearPLCTask() {
        return new PLCPackWriter().setTarget((short) 0)
                .setForkTaskType1(ForkTaskTypeEnum.noTask.getType())
                .setForkTaskGetX1((short) 0)
                .setForkTaskGetY1((short) 0)
                .setForkTaskGetZ1((short) 0)

                .setForkTaskPutX1((short) 0)
                .setForkTaskPutY1((short) 0)
                .setForkTaskPutZ1((short) 0)
                .setForkTaskCode1(0)
                //日志信息
                .setTaskMessage("货叉1清除放货任务完成");
    }

    /**
     * PLC强制清除货叉1任务
     */
    public static PLCPackWriter forceClearPLCTask() {
        // Carries the same delete type as deletePLCTask and differs only in its log message; it is
        // the public variant.
        return new PLCPackWriter().setForkTaskType1(ForkTaskTypeEnum.delete.getType())
                //日志信息
                .setTaskMessage("货叉1强制清除放货任务完成");
    }

    /**
     * Column and layer become X and Y, but Z is the caller's indexz, not the row. The row appears
     * only in the log message, where indexz is labelled as the fork index.
     */
    private static PLCPackWriter getMovePLC1(BaseLocation infoByLocation, Integer taskCode, short indexz) {
        return new PLCPackWriter().setTarget((short) 1)
                .setForkTaskType1(ForkTaskTypeEnum.get.getType())
                .setForkTaskGetX1(Short.valueOf(infoByLocation.getLocationColumn()))
                .setForkTaskGetY1(Short.valueOf(infoByLocation.getLocationLayer()))
                .setForkTaskGetZ1(indexz)
                .setStackIndex1((short) 0)
                .setForkTaskCode1(taskCode)
                //日志信息
                .setTaskMessage("堆垛机取货任务已发送," + " 目的地" + " 排：" + infoByLocation.getLocationRow() + " 列：" + infoByLocation.getLocationColumn() + " 层：" + infoByLocation.getLocationLayer() + "货叉索引：" + indexz);

    }

    /**
     * Example: a type C location with putStartPosition false goes to Z 2; with true it goes to Z
     * 1. Types A, G, F and Q always go to 1, and any other type goes to 3.
     */
    private static PLCPackWriter putMovePLC1(BaseLocation infoByLocation, Integer taskCode, Boolean putStartPosition) {
        //货位类型为A、G、F、Q时放在第1层
        short locationZ;
        // equals is called on the location type, so a location with a null type throws
        // NullPointerException here.
        if (infoByLocation.getLocationType().equals(LocationType.A.getValue())) {
            locationZ = 1;
        } else if (infoByLocation.getLocationType().equals(LocationType.G.getValue())) {
            locationZ = 1;
        } else if (infoByLocation.getLocationType().equals(LocationType.F.getValue())) {
            locationZ = 1;
        } else if (infoByLocation.getLocationType().equals(LocationType.Q.getValue())) {
            locationZ = 1;
        } else if (infoByLocation.getLocationType().equals(LocationType.C.getValue())) {
            // putStartPosition is unboxed only in this branch, so a null value fails only for type
            // C locations. movePLCToPut always passes a primitive.
            if (putStartPosition) {
                locationZ = 1;
            } else {
                locationZ = 2;
            }
        } else {
            locationZ = 3;
        }
        // The computed locationZ fills the put Z field, and task type 11 is written alongside. The
        // log message labels locationZ as the fork index.
        return new PLCPackWriter().setTarget((short) 1)
                .setForkTaskType1(ForkTaskTypeEnum.put.getType())
                .setForkTaskPutX1(Short.valueOf(infoByLocation.getLocationColumn()))
                .setForkTaskPutY1(Short.valueOf(infoByLocation.getLocationLayer()))
                .setForkTaskPutZ1(locationZ)
                .setStackIndex1((short) 0)
                .setTaskType1((short) 11)
                .setForkTaskCode1(taskCode)
                //日志信息
                .setTaskMessage("已下发放货任务," + " 目的地" + " 排：" + infoByLocation.getLocationRow() + " 列：" + infoByLocation.getLocationColumn() + " 层：" + infoByLocation.getLocationLayer() + "货叉索引：" + locationZ);

    }

    /**
     * Unlike getMovePLC1, the row itself becomes Z. The coordinates go into the get fields with
     * the move type and task type 11.
     */
    public static PLCPackWriter movePlc1(BaseLocation infoByLocation, Integer taskCode) {
        return new PLCPackWriter().setTarget((short) 1)
                .setForkTaskType1(ForkTaskTypeEnum.move.getType())
                .setForkTaskGetX1(Short.valueOf(infoByLocation.getLocationColumn()))
                .setForkTaskGetY1(Short.valueOf(infoByLocation.getLocationLayer()))
                .setForkTaskGetZ1(Short.valueOf(infoByLocation.getLocationRow()))
                .setStackIndex1((short) 0)
                .setTaskType1((short) 11)
                .setForkTaskCode1(taskCode)
                //日志信息
                .setTaskMessage("堆垛机移动任务已发送," + " 目的地" + " 排：" + infoByLocation.getLocationRow() + " 列：" + infoByLocation.getLocationColumn() + " 层：" + infoByLocation.getLocationLayer());

    }

    /**
     * Fills the fork 2 type and get coordinates, with the row as Z, while the stack index and task
     * code go through the fork 1 setters. No task message is set.
     */
    private static PLCPackWriter getMovePLC2(BaseLocation infoByLocation, Integer taskCode) {
        return new PLCPackWriter().setTarget((short) 1)
                .setForkTaskType2(ForkTaskTypeEnum.get.getType())
                .setForkTaskGetX2(Short.valueOf(infoByLocation.getLocationColumn()))
                .setForkTaskGetY2(Short.valueOf(infoByLocation.getLocationLayer()))
                .setForkTaskGetZ2(Short.valueOf(infoByLocation.getLocationRow()))
                .setStackIndex1((short) 0)
                .setForkTaskCode1(taskCode);

    }

    private static PLCPackWriter putMovePLC2(BaseLocation infoByLocation, Integer taskCode) {
        return new PLCPackWriter().setTarget((short) 1)
                .setForkTaskType2(ForkTaskTypeEnum.put.getType())
                .setForkTaskGetX2(Short.valueOf(infoByLocation.getLocationColumn()))
                .setForkTaskGetY2(Short.valueOf(infoByLocation.getLocationLayer()))
                .setForkTaskGetZ2(Short.valueOf(infoByLocation.getLocationRow()))
                .setStackIndex1((short) 0)
                .setForkTaskCode1(taskCode);

    }

}
