// Stand-in for the vendor's pick-to-light SDK (package RYB); the real SDK is not available here.
// The cabinets are devices on the site network: this class does not open any socket. It keeps,
// in memory, each cabinet's connection and the state of its aisle lamps and digit tags, so that
// the program's calls succeed or fail as they would against a cabinet, and tests can read the
// result back and raise presses. The RYB_PTL_* methods and addTaglistListeners are the calls the
// program makes; the methods under "stand-in controls" exist only for tests and runs.
package RYB;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RYB_PTL_API {

    /** Tag address that stands for every tag of a cabinet in RYB_PTL_CloseDigit5. */
    public static final String ALL_TAGS = "AAAA";

    private static final Map<String, Cabinet> CABINETS = new ConcurrentHashMap<>();

    /** Registering the same listener again keeps one registration, so a press reaches it once. */
    private static final Set<TagListener> LISTENERS = new CopyOnWriteArraySet<>();

    private RYB_PTL_API() {
    }

    /** Connects to a cabinet. Any address and port succeed; the cabinet counts as connected. */
    public static boolean RYB_PTL_Connect(String sIp, int iPort) {
        if (sIp == null) {
            return false;
        }
        Cabinet cabinet = cabinet(sIp);
        cabinet.port = iPort;
        cabinet.connected = true;
        return true;
    }

    public static boolean RYB_PTL_GetConnectState(String sIp) {
        Cabinet cabinet = sIp == null ? null : CABINETS.get(sIp);
        return cabinet != null && cabinet.connected;
    }

    /** Returns false when the cabinet was not connected. Lamp and tag states stay as they were. */
    public static boolean RYB_PTL_Disconnect(String sIp) {
        if (!RYB_PTL_GetConnectState(sIp)) {
            return false;
        }
        CABINETS.get(sIp).connected = false;
        return true;
    }

    /**
     * Sets an aisle lamp: the third argument is the lamp value the program sends (its colour
     * code), the fourth the display mode (0 puts the lamp out). False when the cabinet is not
     * connected.
     */
    public static boolean RYB_PTL_AisleLamp(String sIp, String sTagID, int iValue, int iDisplayMode) {
        if (!RYB_PTL_GetConnectState(sIp) || sTagID == null) {
            return false;
        }
        CABINETS.get(sIp).lamps.put(sTagID, new Lamp(iValue, iDisplayMode));
        return true;
    }

    /**
     * Shows a number on a digit tag; the further int arguments are kept as given. False when the
     * cabinet is not connected.
     */
    public static boolean RYB_PTL_DspDigit5(String sIp, String sTagID, int iNum, int iMode, int iColorIndex, int iOption) {
        if (!RYB_PTL_GetConnectState(sIp) || sTagID == null) {
            return false;
        }
        CABINETS.get(sIp).digits.put(sTagID, new Digit(iNum, new int[]{iMode, iColorIndex, iOption}, null));
        return true;
    }

    /**
     * Shows a number and a text (fields joined by '^') on a text tag; the further int arguments
     * are kept as given. False when the cabinet is not connected.
     */
    public static boolean RYB_PTL_DspDigit4831(String sIp, String sTagID, int iNum, int iArg1, int iArg2, int iArg3, int iArg4, String sMsg) {
        if (!RYB_PTL_GetConnectState(sIp) || sTagID == null) {
            return false;
        }
        CABINETS.get(sIp).digits.put(sTagID, new Digit(iNum, new int[]{iArg1, iArg2, iArg3, iArg4}, sMsg));
        return true;
    }

    /** Puts a tag out; the address "AAAA" puts out every tag of the cabinet. */
    public static boolean RYB_PTL_CloseDigit5(String sIp, String sTagID) {
        if (!RYB_PTL_GetConnectState(sIp) || sTagID == null) {
            return false;
        }
        Cabinet cabinet = CABINETS.get(sIp);
        if (ALL_TAGS.equals(sTagID)) {
            cabinet.digits.clear();
        } else {
            cabinet.digits.remove(sTagID);
        }
        return true;
    }

    public static void addTaglistListeners(TagListener listener) {
        if (listener != null) {
            LISTENERS.add(listener);
            PressPanel.start();
        }
    }

    // ---------------------------------------------------------------- stand-in controls

    /**
     * Raises a press on a tag, as an operator's press on the cabinet would: builds the event value
     * {@code ip-tag:0-0-0-qty} (the three fields before the quantity are not read by the program)
     * and hands it to every registered listener. Returns the number of listeners called.
     */
    public static int pressTag(String sIp, String sTagID, int qty) {
        return raise(new TagEvent(sIp + "-" + sTagID + ":0-0-0-" + qty));
    }

    /** Hands an event with the given raw value to every registered listener. */
    public static int raise(TagEvent event) {
        int n = 0;
        for (TagListener listener : LISTENERS) {
            listener.tagEvent(event);
            n++;
        }
        return n;
    }

    /** The port given at the last connect, or null when the cabinet was never connected. */
    public static Integer getPort(String sIp) {
        Cabinet cabinet = CABINETS.get(sIp);
        return cabinet == null ? null : cabinet.port;
    }

    /** The last state set on an aisle lamp, or null when none was set. */
    public static Lamp getLamp(String sIp, String sTagID) {
        Cabinet cabinet = CABINETS.get(sIp);
        return cabinet == null ? null : cabinet.lamps.get(sTagID);
    }

    /** What a digit tag shows now, or null when it is out (never lit or closed). */
    public static Digit getDigit(String sIp, String sTagID) {
        Cabinet cabinet = CABINETS.get(sIp);
        return cabinet == null ? null : cabinet.digits.get(sTagID);
    }

    /** Forgets every cabinet and its states. Registered listeners stay. */
    public static void reset() {
        CABINETS.clear();
    }

    private static Cabinet cabinet(String sIp) {
        return CABINETS.computeIfAbsent(sIp, k -> new Cabinet());
    }

    private static final class Cabinet {
        volatile boolean connected;
        volatile Integer port;
        final Map<String, Lamp> lamps = new ConcurrentHashMap<>();
        final Map<String, Digit> digits = new ConcurrentHashMap<>();
    }

    /** State of an aisle lamp: the value sent (colour code) and the display mode (0 = out). */
    public static final class Lamp {
        private final int value;
        private final int mode;

        Lamp(int value, int mode) {
            this.value = value;
            this.mode = mode;
        }

        public int getValue() {
            return value;
        }

        public int getMode() {
            return mode;
        }

        public boolean isOn() {
            return mode != 0;
        }

        @Override
        public String toString() {
            return "Lamp(value=" + value + ", mode=" + mode + ")";
        }
    }

    /**
     * What a digit tag shows: the number, the further int arguments of the display call in their
     * order (DspDigit5: mode, colour index, option; DspDigit4831: its four ints) and the text
     * (DspDigit4831 only, else null).
     */
    public static final class Digit {
        private final int number;
        private final int[] args;
        private final String message;

        Digit(int number, int[] args, String message) {
            this.number = number;
            this.args = args;
            this.message = message;
        }

        public int getNumber() {
            return number;
        }

        public int[] getArgs() {
            return args.clone();
        }

        /** Colour index of a DspDigit5 display (its second int argument after the number). */
        public int getColorIndex() {
            return args[1];
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "Digit(number=" + number + ", args=" + Arrays.toString(args) + ", message=" + message + ")";
        }
    }
}
