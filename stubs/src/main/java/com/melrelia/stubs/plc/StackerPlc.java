// Stand-in for the Siemens S7 PLC of a stacker crane (one fork), with the crane itself: it plays
// the crane's side of the task handshake the program's stacker driver runs
// (bean/plcpacker/srm/PLCMoveTaskUtils and PLCTaskStatusUtils), and, on the same fork, the older
// command blocks the plcpacker/ (non-srm) code, StackerStopUtil and the stock-count service use.
//
// Areas served (all 64 KiB; the offsets used are these):
//   DB800  heartbeats: DBX0.1 set by the program (read and cleared here), DBX0.0 toggled here each second
//   DB801  state (srm layout), written here: DBW2 mode (5 = online), DBX12.0 fault, DBX12.1 automatic,
//          DBW32/34/36 position X/Y/Z, DBX38.0 fork centred, .1 fork loaded, .2 fork alarm, .4 "full slot"
//          flag, .5 "empty pick" flag, .6 get/put alarm, .7 blocked, DBW42 task state, DBW44 task type,
//          DBW46-50 get X/Y/Z, DBW52-56 put X/Y/Z, DBD58 task code, DBW70 barcode (S7 STRING)
//   DB802  commands (srm layout), read here: DBW10 task type, DBW12-16 get X/Y/Z (column/layer/row),
//          DBW18-22 put X/Y/Z, DBD26 task code, DBW42 barcode (S7 STRING[20])
//   DB803  alarm bits (bytes 0-53), set by tests through raiseAlarm
//   DB20   DBW272 barcode check word (0 unless a test sets it)
//   DB101  state, old layout: the same words as DB801 (its task code is DBD58), fork 2 idle at +64
//   DB102  commands, old layout: as DB802, and DBW4 the emergency stop StackerStopUtil writes (1 = stop)
//   DB100  old move command (WriteMoveCommond): DBW0 mode, DBW2 flag, DBW14/18/20 target row/column/layer,
//          DBD22 task code, DBW30 status (10 = done)
//   DB103  old alarm block (served, left at zero)
//
// Task states (DBW42): 1 waiting, 2 running, 3 done, 4 interrupted. Task types (DBW44 / DBW10):
// 0 none, 1 move, 2 get, 3 put, 4 get-and-put, 6 delete, 10 task finished.
package com.melrelia.stubs.plc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A stacker crane's PLC. A command is a new (task type, task code) pair in DB802 (or DB102); the
 * crane answers it in DB801 (and DB101):
 * <pre>
 * command written          crane answers
 * DBW10 = 1/2/3/4          DBW44 = the type, DBW42 = 2 (running), DBX38.0 = 0, for runMillis;
 *                          then DBW42 = 3 (done), DBX38.0 = 1, and
 *                            get (2):  DBX38.1 = 1 (fork loaded)
 *                            put (3):  DBX38.1 = 0
 *                            get-and-put (4): DBX38.1 = 0;  move (1): DBX38.1 unchanged
 *                          "empty pick" (emptyPickOnNextGet): get ends DBW42 = 4, DBX38.5 = 1, fork empty
 *                          "full slot" (fullSlotOnNextPut): put ends DBW42 = 4, DBX38.4 = 1, fork loaded
 * DBW10 = 6 or 10          DBW42 = 1, DBW44 = 0, DBX38.4 = DBX38.5 = 0 (at once, also mid-task)
 * DBW10 = 0                nothing (the program's "clear" pack)
 * </pre>
 * A new task is taken only while the crane waits (state 1) or is done (state 3), is online and
 * not stopped; otherwise it is logged and dropped. While DB102.DBW4 = 1 (emergency stop) a running
 * task is held and DBX12.0 (fault) reads 1.
 */
public class StackerPlc extends S7Device {

    private static final Logger log = LoggerFactory.getLogger(StackerPlc.class);

    public static final int HEARTBEAT_DB = 800;
    public static final int STATE_DB = 801;
    public static final int COMMAND_DB = 802;
    public static final int ALARM_DB = 803;
    public static final int BARCODE_CHECK_DB = 20;
    public static final int OLD_MOVE_DB = 100;
    public static final int OLD_STATE_DB = 101;
    public static final int OLD_COMMAND_DB = 102;
    public static final int OLD_ALARM_DB = 103;

    // state block offsets (DB801 and DB101)
    static final int S_MODE = 2;
    static final int S_FAULT_BYTE = 12;
    static final int S_POS_X = 32;
    static final int S_FORK_BITS = 38;
    static final int S_TASK_STATE = 42;
    static final int S_TASK_TYPE = 44;
    static final int S_GET_X = 46;
    static final int S_PUT_X = 52;
    static final int S_TASK_CODE = 58;
    static final int S_BARCODE = 70;
    static final int S_FORK2_OFFSET = 64;
    // command block offsets (DB802 and DB102)
    static final int C_STOP = 4;
    static final int C_TYPE = 10;
    static final int C_GET_X = 12;
    static final int C_PUT_X = 18;
    static final int C_CODE = 26;
    static final int C_BARCODE = 42;
    // DB100 offsets
    static final int M_MODE = 0;
    static final int M_FLAG1 = 2;
    static final int M_TO_ROW = 14;
    static final int M_TO_COLUMN = 18;
    static final int M_TO_LAYER = 20;
    static final int M_CODE = 22;
    static final int M_STATUS = 30;

    public static final short STATE_WAITING = 1;
    public static final short STATE_RUNNING = 2;
    public static final short STATE_DONE = 3;
    public static final short STATE_INTERRUPTED = 4;

    public static final short TYPE_NONE = 0;
    public static final short TYPE_MOVE = 1;
    public static final short TYPE_GET = 2;
    public static final short TYPE_PUT = 3;
    public static final short TYPE_GET_PUT = 4;
    public static final short TYPE_DELETE = 6;
    public static final short TYPE_FINISHED = 10;

    public static final short MODE_ONLINE = 5;

    private static final int HISTORY_SIZE = 200;

    // ---- the crane (guarded by this)
    private long runMillis = Long.getLong("plc.stacker.runMillis", 1500L);
    private short actionMode = MODE_ONLINE;
    private boolean fault;
    private boolean loaded;
    private boolean fullSlotFlag;
    private boolean emptyPickFlag;
    private short taskState = STATE_WAITING;
    private short taskType = TYPE_NONE;
    private int taskCode;
    private final short[] position = new short[3];
    private final short[] getXyz = new short[3];
    private final short[] putXyz = new short[3];
    private String barcode = "";
    private long runningLeft;
    private boolean emptyPickNext;
    private boolean fullSlotNext;
    private boolean stopped;
    private String runningSource;

    // ---- what was seen in the command blocks
    private final int[] lastSrm = {0, 0};
    private final int[] lastOld = {0, 0};
    private final int[] lastMove = {0, 0};
    private long lastTickAt;
    private long lastWcsHeartbeatAt;
    private long plcHeartbeatAt;
    private final List<Command> commands = new ArrayList<>();

    public StackerPlc(String address) {
        this(address, 102);
    }

    public StackerPlc(String address, int port) {
        super("stacker", address, port, HEARTBEAT_DB, STATE_DB, COMMAND_DB, ALARM_DB, BARCODE_CHECK_DB,
                OLD_MOVE_DB, OLD_STATE_DB, OLD_COMMAND_DB, OLD_ALARM_DB);
    }

    @Override
    protected void init() {
        plc.atomically(() -> {
            synchronized (this) {
                publish();
            }
        });
    }

    /** What the program wrote, read in one go under the memory lock. */
    private static final class Inputs {
        int srmType;
        int srmCode;
        short[] srmGet;
        short[] srmPut;
        String srmBarcode;
        int oldType;
        int oldCode;
        short[] oldGet;
        short[] oldPut;
        String oldBarcode;
        int stop;
        int moveMode;
        int moveCode;
        int moveFlag1;
        int moveStatus;
        short[] moveTarget;
        boolean wcsHeartbeat;
    }

    @Override
    protected void tick() {
        long now = System.currentTimeMillis();
        Inputs in = new Inputs();
        plc.atomically(() -> {
            in.srmType = plc.getInt16(COMMAND_DB, C_TYPE);
            in.srmCode = plc.getInt32(COMMAND_DB, C_CODE);
            in.srmGet = readXyz(COMMAND_DB, C_GET_X);
            in.srmPut = readXyz(COMMAND_DB, C_PUT_X);
            in.srmBarcode = plc.getS7String(COMMAND_DB, C_BARCODE);
            in.oldType = plc.getInt16(OLD_COMMAND_DB, C_TYPE);
            in.oldCode = plc.getInt32(OLD_COMMAND_DB, C_CODE);
            in.oldGet = readXyz(OLD_COMMAND_DB, C_GET_X);
            in.oldPut = readXyz(OLD_COMMAND_DB, C_PUT_X);
            in.oldBarcode = plc.getS7String(OLD_COMMAND_DB, C_BARCODE);
            in.stop = plc.getInt16(OLD_COMMAND_DB, C_STOP);
            in.moveMode = plc.getInt16(OLD_MOVE_DB, M_MODE);
            in.moveCode = plc.getInt32(OLD_MOVE_DB, M_CODE);
            in.moveFlag1 = plc.getInt16(OLD_MOVE_DB, M_FLAG1);
            in.moveStatus = plc.getInt16(OLD_MOVE_DB, M_STATUS);
            in.moveTarget = new short[]{plc.getInt16(OLD_MOVE_DB, M_TO_COLUMN), plc.getInt16(OLD_MOVE_DB, M_TO_LAYER),
                    plc.getInt16(OLD_MOVE_DB, M_TO_ROW)};
            in.wcsHeartbeat = plc.getBit(HEARTBEAT_DB, 0, 1);
            if (in.wcsHeartbeat) {
                plc.setBit(HEARTBEAT_DB, 0, 1, false);
            }
            if (now - plcHeartbeatAt >= 1000L) {
                plcHeartbeatAt = now;
                plc.setBit(HEARTBEAT_DB, 0, 0, !plc.getBit(HEARTBEAT_DB, 0, 0));
            }
            // the old move block is acknowledged by clearing its words, as the program's waits expect
            if (in.moveFlag1 == TYPE_DELETE) {
                plc.setInt16(OLD_MOVE_DB, M_FLAG1, 0);
            }
            if (in.moveStatus == TYPE_FINISHED) {
                plc.setInt16(OLD_MOVE_DB, M_STATUS, 0);
            }
        });
        boolean moveArrived = false;
        synchronized (this) {
            if (in.wcsHeartbeat) {
                lastWcsHeartbeatAt = now;
            }
            long elapsed = lastTickAt == 0 ? 0 : now - lastTickAt;
            lastTickAt = now;
            boolean wasStopped = stopped;
            stopped = in.stop == 1;
            if (stopped != wasStopped) {
                log.info("stacker {}: emergency stop {}", getAddress(), stopped ? "on" : "off");
            }
            commandBlock("DB" + COMMAND_DB, lastSrm, in.srmType, in.srmCode, in.srmGet, in.srmPut, in.srmBarcode);
            commandBlock("DB" + OLD_COMMAND_DB, lastOld, in.oldType, in.oldCode, in.oldGet, in.oldPut, in.oldBarcode);
            moveBlock(in.moveMode, in.moveCode, in.moveFlag1, in.moveStatus, in.moveTarget);
            if (taskState == STATE_RUNNING && !stopped) {
                runningLeft -= elapsed;
                if (runningLeft <= 0) {
                    finishTask();
                    moveArrived = ("DB" + OLD_MOVE_DB).equals(runningSource);
                }
            }
        }
        boolean clearMoveFlag = moveArrived;
        plc.atomically(() -> {
            synchronized (this) {
                publish();
            }
            if (clearMoveFlag) {
                // the old move block's flag word reads 0 once the crane is there
                plc.setInt16(OLD_MOVE_DB, M_FLAG1, 0);
            }
        });
    }

    /** Takes a new (type, code) pair of one command block. */
    private void commandBlock(String source, int[] last, int type, int code, short[] get, short[] put, String putBarcode) {
        if (last[0] == type && last[1] == code) {
            return;
        }
        last[0] = type;
        last[1] = code;
        command(source, (short) type, code, get, put, type == TYPE_PUT ? putBarcode : "");
    }

    /** The old DB100 move: a new (mode, code) with a code other than 0 moves the crane to the target. */
    private void moveBlock(int mode, int code, int flag1, int status, short[] target) {
        String source = "DB" + OLD_MOVE_DB;
        if (flag1 == TYPE_DELETE || status == TYPE_FINISHED) {
            lastMove[0] = mode;
            lastMove[1] = code;
            command(source, TYPE_DELETE, code, new short[3], new short[3], "");
            return;
        }
        if (code == 0 || mode == 0 || (lastMove[0] == mode && lastMove[1] == code)) {
            return;
        }
        lastMove[0] = mode;
        lastMove[1] = code;
        command(source, TYPE_MOVE, code, new short[3], target, "");
    }

    private short[] readXyz(int db, int offset) {
        return new short[]{plc.getInt16(db, offset), plc.getInt16(db, offset + 2), plc.getInt16(db, offset + 4)};
    }

    private void command(String source, short type, int code, short[] get, short[] put, String putBarcode) {
        boolean accepted;
        switch (type) {
            case TYPE_NONE:
                accepted = true;
                break;
            case TYPE_DELETE:
            case TYPE_FINISHED:
                taskState = STATE_WAITING;
                taskType = TYPE_NONE;
                fullSlotFlag = false;
                emptyPickFlag = false;
                runningLeft = 0;
                accepted = true;
                break;
            case TYPE_MOVE:
            case TYPE_GET:
            case TYPE_PUT:
            case TYPE_GET_PUT:
                accepted = actionMode == MODE_ONLINE && !stopped && !fault
                        && (taskState == STATE_WAITING || taskState == STATE_DONE);
                if (accepted) {
                    taskType = type;
                    taskCode = code;
                    taskState = STATE_RUNNING;
                    System.arraycopy(get, 0, getXyz, 0, 3);
                    System.arraycopy(put, 0, putXyz, 0, 3);
                    if (type == TYPE_PUT) {
                        barcode = putBarcode == null ? "" : putBarcode;
                    }
                    runningLeft = runMillis;
                    runningSource = source;
                }
                break;
            default:
                accepted = false;
        }
        Command record = new Command(source, type, code, get, put, putBarcode, accepted);
        if (commands.size() >= HISTORY_SIZE) {
            commands.remove(0);
        }
        commands.add(record);
        if (type != TYPE_NONE) {
            log.info("stacker {}: {} {}", getAddress(), accepted ? "took" : "dropped", record);
        }
    }

    private void finishTask() {
        switch (taskType) {
            case TYPE_GET:
                setPosition(getXyz);
                if (emptyPickNext) {
                    emptyPickNext = false;
                    emptyPickFlag = true;
                    taskState = STATE_INTERRUPTED;
                } else {
                    loaded = true;
                    taskState = STATE_DONE;
                }
                break;
            case TYPE_PUT:
                setPosition(putXyz);
                if (fullSlotNext) {
                    fullSlotNext = false;
                    fullSlotFlag = true;
                    taskState = STATE_INTERRUPTED;
                } else {
                    loaded = false;
                    taskState = STATE_DONE;
                }
                break;
            case TYPE_GET_PUT:
                setPosition(putXyz);
                loaded = false;
                taskState = STATE_DONE;
                break;
            default:
                // a move: its target is in the get words, the DB100 move's in the put words
                setPosition(("DB" + OLD_MOVE_DB).equals(runningSource) ? putXyz : getXyz);
                taskState = STATE_DONE;
        }
        log.info("stacker {}: task {} type {} ended in state {}{}", getAddress(), taskCode, taskType, taskState,
                taskState == STATE_INTERRUPTED ? (emptyPickFlag ? " (empty pick)" : " (full slot)") : "");
    }

    private void setPosition(short[] xyz) {
        if (xyz[0] != 0 || xyz[1] != 0 || xyz[2] != 0) {
            System.arraycopy(xyz, 0, position, 0, 3);
        }
    }

    /** Writes the crane's state into DB801 and DB101 (called under the memory lock). */
    private void publish() {
        for (int db : new int[]{STATE_DB, OLD_STATE_DB}) {
            plc.setInt16(db, S_MODE, actionMode);
            plc.setBit(db, S_FAULT_BYTE, 0, fault || stopped);
            plc.setBit(db, S_FAULT_BYTE, 1, actionMode == MODE_ONLINE);
            for (int i = 0; i < 3; i++) {
                plc.setInt16(db, S_POS_X + 2 * i, position[i]);
                plc.setInt16(db, S_GET_X + 2 * i, getXyz[i]);
                plc.setInt16(db, S_PUT_X + 2 * i, putXyz[i]);
            }
            plc.setBit(db, S_FORK_BITS, 0, taskState != STATE_RUNNING);
            plc.setBit(db, S_FORK_BITS, 1, loaded);
            plc.setBit(db, S_FORK_BITS, 2, false);
            plc.setBit(db, S_FORK_BITS, 3, false);
            plc.setBit(db, S_FORK_BITS, 4, fullSlotFlag);
            plc.setBit(db, S_FORK_BITS, 5, emptyPickFlag);
            plc.setBit(db, S_FORK_BITS, 6, fullSlotFlag || emptyPickFlag);
            plc.setBit(db, S_FORK_BITS, 7, false);
            plc.setInt16(db, S_TASK_STATE, taskState);
            plc.setInt16(db, S_TASK_TYPE, taskType);
            plc.setInt32(db, S_TASK_CODE, taskCode);
            plc.setS7String(db, S_BARCODE, 18, barcode);
        }
        // the old layout's second fork: centred and waiting
        plc.setBit(OLD_STATE_DB, S_FORK_BITS + S_FORK2_OFFSET, 0, true);
        plc.setInt16(OLD_STATE_DB, S_TASK_STATE + S_FORK2_OFFSET, STATE_WAITING);
    }

    // ---------------------------------------------------------------- stand-in controls (tests, runs)

    /** The next get ends as an empty pick: state 4, DBX38.5 = 1, fork empty. */
    public synchronized StackerPlc emptyPickOnNextGet() {
        emptyPickNext = true;
        return this;
    }

    /** The next put ends as a full slot: state 4, DBX38.4 = 1, the load stays on the fork. */
    public synchronized StackerPlc fullSlotOnNextPut() {
        fullSlotNext = true;
        return this;
    }

    /** Sets alarm bit DB803.DBX byteIndex.bit (the stacker driver saves new alarms it reads there). */
    public StackerPlc raiseAlarm(int byteIndex, int bit) {
        plc.setBit(ALARM_DB, byteIndex, bit, true);
        return this;
    }

    /** Clears DB803 bytes 0-53. */
    public StackerPlc clearAlarms() {
        plc.write(ALARM_DB, 0, new byte[54]);
        return this;
    }

    /** Crane fault, DBX12.0: the program sends no task while it is set. */
    public synchronized StackerPlc setFault(boolean fault) {
        this.fault = fault;
        return this;
    }

    /** True while DB102.DBW4 = 1 (set by the program). */
    public boolean isEmergencyStopped() {
        return plc.getInt16(OLD_COMMAND_DB, C_STOP) == 1;
    }

    /** Online is mode 5 (DBW2); offline writes 1 (manual). */
    public synchronized StackerPlc setOnline(boolean online) {
        this.actionMode = online ? MODE_ONLINE : 1;
        return this;
    }

    public synchronized StackerPlc setActionMode(int mode) {
        this.actionMode = (short) mode;
        return this;
    }

    /** Puts a load on the fork or takes it off (for a test that starts half-way). */
    public synchronized StackerPlc setForkLoaded(boolean loaded) {
        this.loaded = loaded;
        return this;
    }

    /** Back to rest: waiting, no task, fork empty, no flags, no pending empty-pick / full-slot. */
    public synchronized StackerPlc reset() {
        taskState = STATE_WAITING;
        taskType = TYPE_NONE;
        taskCode = 0;
        loaded = false;
        fullSlotFlag = false;
        emptyPickFlag = false;
        emptyPickNext = false;
        fullSlotNext = false;
        fault = false;
        actionMode = MODE_ONLINE;
        runningLeft = 0;
        barcode = "";
        return this;
    }

    public synchronized short getTaskState() {
        return taskState;
    }

    public synchronized short getTaskType() {
        return taskType;
    }

    public synchronized int getTaskCode() {
        return taskCode;
    }

    public synchronized boolean isForkLoaded() {
        return loaded;
    }

    /** Column, layer, row of the last place the crane went to. */
    public synchronized short[] getPosition() {
        return position.clone();
    }

    /** Every new (type, code) pair seen in the command blocks, oldest first (the last 200). */
    public synchronized List<Command> getCommands() {
        return Collections.unmodifiableList(new ArrayList<>(commands));
    }

    public synchronized Command getLastCommand() {
        for (int i = commands.size() - 1; i >= 0; i--) {
            if (commands.get(i).getType() != TYPE_NONE) {
                return commands.get(i);
            }
        }
        return null;
    }

    /** When the program last set its heartbeat bit DB800.DBX0.1 (0 if never). */
    public synchronized long getLastWcsHeartbeatMillis() {
        return lastWcsHeartbeatAt;
    }

    /** One command as the crane saw it. */
    public static final class Command {
        private final long at = System.currentTimeMillis();
        private final String source;
        private final short type;
        private final int code;
        private final short[] get;
        private final short[] put;
        private final String barcode;
        private final boolean accepted;

        Command(String source, short type, int code, short[] get, short[] put, String barcode, boolean accepted) {
            this.source = source;
            this.type = type;
            this.code = code;
            this.get = get.clone();
            this.put = put.clone();
            this.barcode = barcode;
            this.accepted = accepted;
        }

        public long getAt() {
            return at;
        }

        /** "DB802", "DB102" or "DB100". */
        public String getSource() {
            return source;
        }

        public short getType() {
            return type;
        }

        public int getCode() {
            return code;
        }

        /** Column, layer, row. */
        public short[] getGet() {
            return get.clone();
        }

        /** Column, layer, row. */
        public short[] getPut() {
            return put.clone();
        }

        public String getBarcode() {
            return barcode;
        }

        public boolean isAccepted() {
            return accepted;
        }

        @Override
        public String toString() {
            return source + " type " + type + " code " + code + " get " + get[0] + "/" + get[1] + "/" + get[2]
                    + " put " + put[0] + "/" + put[1] + "/" + put[2]
                    + (barcode == null || barcode.isEmpty() ? "" : " barcode " + barcode);
        }
    }
}
