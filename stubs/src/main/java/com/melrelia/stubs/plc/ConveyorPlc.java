// Stand-in for the Siemens S7 PLC of an inbound conveyor line, with the line itself: it raises a
// pallet at the scanning point the way the program's conveyor driver
// (bean/plcpacker/conveyor/CVMoveTaskUtils, ReadStateDataConveyorLine, CVPackWriter) expects, and
// takes the program's answer.
//
// Areas served (all 64 KiB; the offsets used are these):
//   DB3100  DBW0 telPackNr (1 = a pallet waits for an answer, 0 = none), bytes 2-21 the barcode and
//           bytes 22-28 the weight, both plain ASCII filled up with zero bytes (the driver reads them
//           raw with readByte(address, count) and trims them), DBW40 the program's answer
//           (1 = take the pallet in, 2 = send it back), cleared here once taken
//   DB100   DBX0.0 the driver's heartbeat bit (CVPackWriter), DB3 and DB603 (the station clear-task
//           and box-flag bits some code names): served, not acted on
package com.melrelia.stubs.plc;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A conveyor line's PLC. {@link #raisePallet(String, String)} queues a pallet; the line shows one
 * pallet at a time: barcode and weight first, then DBW0 = 1. When the program writes its answer
 * to DBW40 (1 or 2), the line records it, clears DBW40, the barcode and the weight, sets DBW0 = 0
 * (the pallet has left the scanning point), and after {@link #setGapMillis(long)} shows the next
 * queued pallet. A pallet can also be raised from outside, by an S7 client writing the barcode,
 * the weight and then DBW0 = 1; it is answered the same way.
 */
public class ConveyorPlc extends S7Device {

    private static final Logger log = LoggerFactory.getLogger(ConveyorPlc.class);

    public static final int LINE_DB = 3100;
    public static final int HEARTBEAT_DB = 100;
    public static final int STATION_CLEAR_DB = 3;
    public static final int BOX_FLAG_DB = 603;

    static final int TEL_PACK_NR = 0;
    static final int BARCODE = 2;
    static final int BARCODE_LENGTH = 20;
    static final int WEIGHT = 22;
    static final int WEIGHT_LENGTH = 7;
    static final int REPLY = 40;

    public static final short REPLY_ACCEPT = 1;
    public static final short REPLY_SEND_BACK = 2;

    private final Deque<Pallet> waiting = new ArrayDeque<>();
    private final List<Answer> answers = new ArrayList<>();
    private Pallet current;
    private long nextRaiseAt;
    private long gapMillis = 500L;

    public ConveyorPlc(String address) {
        this(address, 102);
    }

    public ConveyorPlc(String address, int port) {
        super("conveyor", address, port, LINE_DB, HEARTBEAT_DB, STATION_CLEAR_DB, BOX_FLAG_DB);
    }

    @Override
    protected void init() {
        plc.atomically(() -> {
            plc.setInt16(LINE_DB, TEL_PACK_NR, 0);
            plc.setInt16(LINE_DB, REPLY, 0);
        });
    }

    @Override
    protected void tick() {
        long now = System.currentTimeMillis();
        short reply = plc.getInt16(LINE_DB, REPLY);
        synchronized (this) {
            if (current != null) {
                if (reply == REPLY_ACCEPT || reply == REPLY_SEND_BACK) {
                    Answer answer = new Answer(current, reply);
                    answers.add(answer);
                    plc.atomically(() -> {
                        plc.setInt16(LINE_DB, REPLY, 0);
                        plc.setInt16(LINE_DB, TEL_PACK_NR, 0);
                        plc.setAscii(LINE_DB, BARCODE, BARCODE_LENGTH, "");
                        plc.setAscii(LINE_DB, WEIGHT, WEIGHT_LENGTH, "");
                    });
                    log.info("conveyor {}: {}", getAddress(), answer);
                    current = null;
                    nextRaiseAt = now + gapMillis;
                }
            } else {
                if (plc.getInt16(LINE_DB, TEL_PACK_NR) == 1) {
                    // a pallet raised by an S7 client writing DB3100 directly: take it as the current one
                    current = new Pallet(plc.getAscii(LINE_DB, BARCODE, BARCODE_LENGTH),
                            plc.getAscii(LINE_DB, WEIGHT, WEIGHT_LENGTH));
                    log.info("conveyor {}: pallet {} raised from outside", getAddress(), current.getBarcode());
                    return;
                }
                if (reply != 0) {
                    log.info("conveyor {}: answer {} with no pallet waiting, cleared", getAddress(), reply);
                    plc.setInt16(LINE_DB, REPLY, 0);
                }
                if (!waiting.isEmpty() && now >= nextRaiseAt) {
                    Pallet pallet = waiting.poll();
                    plc.atomically(() -> {
                        plc.setAscii(LINE_DB, BARCODE, BARCODE_LENGTH, pallet.getBarcode());
                        plc.setAscii(LINE_DB, WEIGHT, WEIGHT_LENGTH, pallet.getWeight());
                        plc.setInt16(LINE_DB, TEL_PACK_NR, 1);
                    });
                    current = pallet;
                    log.info("conveyor {}: pallet {} (weight {}) at the scanning point", getAddress(),
                            pallet.getBarcode(), pallet.getWeight());
                }
            }
        }
    }

    // ---------------------------------------------------------------- stand-in controls (tests, runs)

    /**
     * Queues a pallet. The driver parses the barcode as a number when it takes the pallet in, so
     * use digits; an empty barcode or weight makes the driver send the pallet back. At most 20
     * barcode and 7 weight characters are kept.
     */
    public synchronized ConveyorPlc raisePallet(String barcode, String weight) {
        waiting.add(new Pallet(barcode == null ? "" : barcode, weight == null ? "" : weight));
        return this;
    }

    /** Pause between one pallet leaving and the next one showing (default 500 ms). */
    public synchronized ConveyorPlc setGapMillis(long gapMillis) {
        this.gapMillis = gapMillis;
        return this;
    }

    /** DB3100.DBW0 as the program reads it. */
    public short getTelPackNr() {
        return plc.getInt16(LINE_DB, TEL_PACK_NR);
    }

    /** Waits for the answer to a pallet with this barcode; null if none came in time. */
    public Answer awaitAnswer(String barcode, long timeoutMillis) {
        Answer[] found = new Answer[1];
        await(() -> {
            synchronized (this) {
                for (Answer answer : answers) {
                    if (answer.getPallet().getBarcode().equals(barcode)) {
                        found[0] = answer;
                        return true;
                    }
                }
                return false;
            }
        }, timeoutMillis);
        return found[0];
    }

    /** Empties the queue, the scanning point and the answers. */
    public synchronized ConveyorPlc reset() {
        waiting.clear();
        answers.clear();
        current = null;
        init();
        plc.setAscii(LINE_DB, BARCODE, BARCODE_LENGTH, "");
        plc.setAscii(LINE_DB, WEIGHT, WEIGHT_LENGTH, "");
        return this;
    }

    public static final class Pallet {
        private final String barcode;
        private final String weight;

        Pallet(String barcode, String weight) {
            this.barcode = barcode;
            this.weight = weight;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getWeight() {
            return weight;
        }
    }

    /** The program's answer to one pallet. */
    public static final class Answer {
        private final long at = System.currentTimeMillis();
        private final Pallet pallet;
        private final short reply;

        Answer(Pallet pallet, short reply) {
            this.pallet = pallet;
            this.reply = reply;
        }

        public long getAt() {
            return at;
        }

        public Pallet getPallet() {
            return pallet;
        }

        /** 1 take in, 2 send back. */
        public short getReply() {
            return reply;
        }

        public boolean isAccepted() {
            return reply == REPLY_ACCEPT;
        }

        @Override
        public String toString() {
            return "pallet " + pallet.getBarcode() + (isAccepted() ? " taken in" : " sent back");
        }
    }
}
