package com.melrelia.stubs.bcr;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * STAND-IN for a fixed barcode reader (BCR) on the site network. The real readers are TCP
 * servers the program connects to: StationAccess1/2 keep one connection each to bcr.ip1 / bcr.ip2
 * (application-wms.properties) on BcrIpConfig's port and trigger a read on it with "uu" (YiMo, through
 * EcsBcrConnectController.bcrScan); StackerUtil.getBoxIdByBCR and the test scan
 * GET /wcs/bcrConnect/connect/{ip}/{port} open a connection of their own and trigger with "K".
 * This is a small TCP server bound to one loopback address and port that plays the reader's side.
 *
 * <p>Protocol as implemented (bytes are ASCII):
 * <ul>
 * <li>Triggers: {@code K} (0x4B) and {@code uu} (0x75 0x75) (followed or not by CR/LF).
 * Each trigger is answered with one read: STX (0x02) + barcode + ETX (0x03). The barcode is the
 * next one of the queue ({@link #addBarcodes}), else the one set with {@link #setBarcode}; with
 * neither, the answer is STX "NOREAD" ETX, as a reader that saw no code. (getBoxIdByBCR drops the
 * first and last character of the answer; bcrScan trims them; both take "NOREAD" as no read.)</li>
 * <li>{@code I} (0x49), the acknowledgement getBoxIdByBCR sends after a good read, is taken
 * without an answer. CR and LF between commands are skipped; any other byte is
 * recorded as unknown and not answered.</li>
 * <li>Connections stay open as long as the program keeps them, as a reader's do. Only a
 * connection whose last answer was to a {@code K} trigger (the one-shot scans, which read until
 * the reader closes) is closed by the reader once it has been silent for
 * {@link #setSessionIdleMs session idle} milliseconds (default 3000; 0 or less keeps it open).</li>
 * </ul>
 *
 * <p>Start: {@code java -cp <classpath> com.melrelia.stubs.bcr.BcrStandIn <address[,address..]> <port> [barcode ...]}
 * e.g. {@code 127.0.0.1,127.0.0.2 10001 1001}. With one barcode every read answers it; with
 * several, reads answer them in turn and the last one stays. Each line typed on standard input
 * then sets the barcode of every reader started (an empty line clears it: reads answer NOREAD).
 * Tests call {@link #start(String, int)}, then {@link #setBarcode} / {@link #addBarcodes} on the
 * returned reader, and {@link #stop()}.
 */
public final class BcrStandIn {

    public static final byte STX = 0x02;
    public static final byte ETX = 0x03;
    public static final String NOREAD = "NOREAD";

    /** trigger and control commands the reader understands */
    private static final List<String> COMMANDS = Collections.unmodifiableList(Arrays.asList("uu", "K", "I"));
    /** how long an unfinished command (e.g. a lone "u") may wait for its remaining bytes */
    private static final long PARTIAL_COMMAND_MS = 500;
    private static final int POLL_MS = 100;

    /** running readers by "address:port" */
    private static final Map<String, BcrStandIn> RUNNING = new ConcurrentHashMap<>();

    private final String address;
    private final ServerSocket serverSocket;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final Queue<String> queue = new ConcurrentLinkedQueue<>();
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final List<String> answered = new CopyOnWriteArrayList<>();
    private volatile String barcode;
    private volatile long sessionIdleMs = 3000;
    private volatile boolean running = true;

    private BcrStandIn(String address, ServerSocket serverSocket) {
        this.address = address;
        this.serverSocket = serverSocket;
    }

    // ------------------------------------------------------------------ start / stop

    /**
     * Starts a reader on address:port (port 0 = any free port) and returns it. A reader already
     * running there is stopped first.
     */
    public static BcrStandIn start(String address, int port) throws IOException {
        if (port != 0) {
            stop(address, port);
        }
        ServerSocket ss = new ServerSocket();
        ss.setReuseAddress(true);
        ss.bind(new InetSocketAddress(InetAddress.getByName(address), port));
        final BcrStandIn reader = new BcrStandIn(address, ss);
        RUNNING.put(key(address, ss.getLocalPort()), reader);
        Thread t = new Thread(reader::acceptLoop, "bcr-stand-in-" + address + ":" + ss.getLocalPort());
        t.setDaemon(true);
        t.start();
        return reader;
    }

    /** Stops every running reader. */
    public static void stop() {
        for (BcrStandIn r : new ArrayList<>(RUNNING.values())) {
            r.close();
        }
    }

    /** Stops the reader on address:port, if one runs. */
    public static void stop(String address, int port) {
        BcrStandIn r = RUNNING.get(key(address, port));
        if (r != null) {
            r.close();
        }
    }

    /** The reader running on address:port, or null. */
    public static BcrStandIn get(String address, int port) {
        return RUNNING.get(key(address, port));
    }

    /** Stops this reader: closes its port and every connection it holds. */
    public void close() {
        running = false;
        RUNNING.remove(key(address, port()), this);
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Socket s : open) {
            closeQuietly(s);
        }
        open.clear();
    }

    // ------------------------------------------------------------------ what a test sets and reads

    /** The barcode every read answers once the queue is empty (null: NOREAD). */
    public BcrStandIn setBarcode(String barcode) {
        this.barcode = barcode;
        return this;
    }

    /** Barcodes answered by the next reads, one per read, before the one set with setBarcode. */
    public BcrStandIn addBarcodes(String... barcodes) {
        queue.addAll(Arrays.asList(barcodes));
        return this;
    }

    /** Silence in ms after which a K-triggered connection is closed by the reader (0 or less: never). */
    public BcrStandIn setSessionIdleMs(long ms) {
        this.sessionIdleMs = ms;
        return this;
    }

    /** Commands received so far ("K", "uu", "I", or "?xx" for an unknown byte in hex). */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    /** Answers given so far (the barcodes, or NOREAD), oldest first. */
    public List<String> answered() {
        return new ArrayList<>(answered);
    }

    /** Number of reads triggered so far. */
    public int triggers() {
        return answered.size();
    }

    public String address() {
        return address;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    // ------------------------------------------------------------------ the reader's side

    private void acceptLoop() {
        while (running) {
            try {
                final Socket s = serverSocket.accept();
                open.add(s);
                Thread t = new Thread(() -> serve(s), "bcr-stand-in-conn-" + s.getRemoteSocketAddress());
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!running) {
                    return;
                }
            }
        }
    }

    private void serve(Socket s) {
        StringBuilder pending = new StringBuilder();
        long pendingSince = 0;
        boolean kSession = false;
        long lastActivity = System.currentTimeMillis();
        byte[] buf = new byte[256];
        try {
            s.setSoTimeout(POLL_MS);
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            while (running && !s.isClosed()) {
                int n;
                try {
                    n = in.read(buf);
                } catch (SocketTimeoutException timeout) {
                    long now = System.currentTimeMillis();
                    if (pending.length() > 0 && now - pendingSince > PARTIAL_COMMAND_MS) {
                        // an unfinished command that never completed: drop its first byte
                        received.add(unknown(pending.charAt(0)));
                        pending.deleteCharAt(0);
                        kSession = handle(pending, out, kSession);
                        pendingSince = now;
                    }
                    if (kSession && sessionIdleMs > 0 && now - lastActivity > sessionIdleMs) {
                        break;
                    }
                    continue;
                }
                if (n < 0) {
                    break;
                }
                lastActivity = System.currentTimeMillis();
                pending.append(new String(buf, 0, n, StandardCharsets.ISO_8859_1));
                kSession = handle(pending, out, kSession);
                pendingSince = lastActivity;
            }
        } catch (SocketException closed) {
            // the program or stop() closed the connection
        } catch (IOException e) {
            // connection lost
        } finally {
            open.remove(s);
            closeQuietly(s);
        }
    }

    /**
     * Takes the complete commands off the front of pending and answers the triggers. Leaves an
     * unfinished command (a prefix of one) in pending. Returns whether the connection is now a
     * K session (its last answer was to K).
     */
    private boolean handle(StringBuilder pending, OutputStream out, boolean kSession) throws IOException {
        while (pending.length() > 0) {
            char c = pending.charAt(0);
            if (c == '\r' || c == '\n') {
                pending.deleteCharAt(0);
                continue;
            }
            String cmd = null;
            boolean prefix = false;
            for (String command : COMMANDS) {
                if (startsWith(pending, command)) {
                    cmd = command;
                    break;
                }
                if (command.length() > pending.length() && command.startsWith(pending.toString())) {
                    prefix = true;
                }
            }
            if (cmd == null) {
                if (prefix) {
                    return kSession;
                }
                received.add(unknown(c));
                pending.deleteCharAt(0);
                continue;
            }
            pending.delete(0, cmd.length());
            received.add(cmd);
            if ("K".equals(cmd) || "uu".equals(cmd)) {
                read(out);
                kSession = "K".equals(cmd);
            }
        }
        return kSession;
    }

    /** One read: the next barcode framed in STX/ETX, or NOREAD. */
    private void read(OutputStream out) throws IOException {
        String code = queue.poll();
        if (code == null) {
            code = barcode;
        }
        if (code == null || code.isEmpty()) {
            code = NOREAD;
        }
        byte[] body = code.getBytes(StandardCharsets.US_ASCII);
        byte[] frame = new byte[body.length + 2];
        frame[0] = STX;
        System.arraycopy(body, 0, frame, 1, body.length);
        frame[frame.length - 1] = ETX;
        out.write(frame);
        out.flush();
        answered.add(code);
    }

    private static boolean startsWith(CharSequence s, String prefix) {
        if (s.length() < prefix.length()) {
            return false;
        }
        for (int i = 0; i < prefix.length(); i++) {
            if (s.charAt(i) != prefix.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    private static String unknown(char c) {
        return String.format("?%02X", (int) c & 0xFF);
    }

    private static String key(String address, int port) {
        return address + ":" + port;
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** {@code BcrStandIn <address[,address..]> <port> [barcode ...]} — runs until killed. */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: BcrStandIn <address[,address..]> <port> [barcode ...]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[1].trim());
        List<BcrStandIn> readers = new ArrayList<>();
        for (String address : args[0].split(",")) {
            BcrStandIn r = start(address.trim(), port);
            for (int i = 2; i < args.length - 1; i++) {
                r.addBarcodes(args[i]);
            }
            if (args.length > 2) {
                r.setBarcode(args[args.length - 1]);
            }
            readers.add(r);
            System.out.println("barcode reader stand-in listening on " + address.trim() + ":" + r.port());
        }
        java.io.BufferedReader stdin = new java.io.BufferedReader(new java.io.InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = stdin.readLine()) != null) {
            String code = line.trim();
            for (BcrStandIn r : readers) {
                r.setBarcode(code.isEmpty() ? null : code);
            }
            System.out.println("barcode now " + (code.isEmpty() ? NOREAD : code));
        }
        Thread.currentThread().join();
    }
}
