// Stand-in for the network side of a Siemens S7 PLC (S7comm over ISO-on-TCP, port 102). The
// program's drivers reach each PLC with the library's S7PLC client at the PLC's address on port
// 102; here every stand-in PLC is the library's own S7PLCServer bound to one loopback address
// (127.0.0.x), so several PLCs run side by side on this machine, each with its own memory.
package com.melrelia.stubs.plc;

import com.github.xingshuangs.iot.exceptions.SocketRuntimeException;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLCServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The library's S7 server, bound to one address instead of every address.
 * <p>
 * The library's TcpServerBasic keeps its ServerSocket private and opens it on the wildcard
 * address, so this class opens its own ServerSocket(port, 50, address) and runs its own accept
 * loop; each accepted client goes to the library's doClientConnected, which does the COTP / S7
 * handshake (checkHandshake) and then answers read and write requests (doClientHandle) from the
 * protected dataMap until the client leaves.
 * <p>
 * The methods below the "memory" line read and write that same memory for the device logic and
 * for tests: big-endian words as a Siemens PLC keeps them, bits as DBX byte.bit. They take the
 * library's own read/write lock, so a client never sees half of a change made in
 * {@link #atomically(Runnable)}.
 */
public class LoopbackS7Server extends S7PLCServer {

    private static final Logger log = LoggerFactory.getLogger(LoopbackS7Server.class);

    /** The charset the library uses for S7 STRING values. */
    private static final Charset S7_CHARSET = Charset.forName("GB2312");

    private final InetAddress bindAddress;

    private volatile ServerSocket serverSocket;

    private final Set<Socket> clients = ConcurrentHashMap.newKeySet();

    private final ReadWriteLock memoryLock;

    /**
     * @param address   the address to bind, such as 127.0.0.11
     * @param port      102 for the program's drivers (S7PLC(type, ip) always uses 102)
     * @param dbNumbers the data blocks this PLC has (64 KiB each), beside the library's DB1, M, I,
     *                  Q, T and C
     */
    public LoopbackS7Server(String address, int port, int... dbNumbers) {
        super(port);
        try {
            this.bindAddress = InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException("unknown PLC address " + address, e);
        }
        addDBArea(dbNumbers);
        this.memoryLock = libraryLock();
    }

    /** The library's private lock around dataMap, so that our changes and its requests exclude each other. */
    private ReadWriteLock libraryLock() {
        try {
            Field field = S7PLCServer.class.getDeclaredField("rwLock");
            field.setAccessible(true);
            return (ReadWriteLock) field.get(this);
        } catch (ReflectiveOperationException | RuntimeException e) {
            log.warn("S7 server lock not reachable, using a lock of our own: {}", e.toString());
            return new ReentrantReadWriteLock();
        }
    }

    public String getAddress() {
        return bindAddress.getHostAddress();
    }

    public int getPort() {
        return port;
    }

    @Override
    public void start() {
        start(port);
    }

    @Override
    public synchronized void start(int port) {
        stop();
        this.port = port;
        ServerSocket socket = null;
        try {
            socket = new ServerSocket();
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(bindAddress, port), 50);
        } catch (IOException e) {
            closeQuietly(socket);
            throw new SocketRuntimeException("cannot bind S7 stand-in to " + getAddress() + ":" + port, e);
        }
        serverSocket = socket;
        Thread acceptor = new Thread(this::acceptClients, "s7-accept-" + getAddress());
        acceptor.setDaemon(true);
        acceptor.start();
        log.info("S7 PLC stand-in listening on {}:{}", getAddress(), port);
    }

    private void acceptClients() {
        ServerSocket socket = serverSocket;
        while (socket != null && !socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread handler = new Thread(() -> doClientConnected(client), "s7-client-" + getAddress());
                handler.setDaemon(true);
                handler.start();
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    log.warn("S7 stand-in {}: accept failed: {}", getAddress(), e.getMessage());
                }
            }
        }
    }

    @Override
    protected void clientConnected(Socket socket) {
        clients.add(socket);
        log.debug("S7 stand-in {}: client {} connected", getAddress(), socket.getRemoteSocketAddress());
    }

    @Override
    protected void clientDisconnected(Socket socket) {
        clients.remove(socket);
        log.debug("S7 stand-in {}: client {} left", getAddress(), socket.getRemoteSocketAddress());
    }

    /** Closes the listening socket and every client connection, as a PLC that is switched off. */
    @Override
    public synchronized void stop() {
        ServerSocket socket = serverSocket;
        serverSocket = null;
        if (socket != null) {
            closeQuietly(socket);
            log.info("S7 PLC stand-in on {}:{} stopped", getAddress(), port);
        }
        for (Socket client : clients) {
            try {
                client.close();
            } catch (IOException ignored) {
                // already gone
            }
        }
        clients.clear();
    }

    @Override
    public boolean isAlive() {
        ServerSocket socket = serverSocket;
        return socket != null && !socket.isClosed();
    }

    /** Number of clients connected now. */
    public int getClientCount() {
        return clients.size();
    }

    private static void closeQuietly(ServerSocket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }

    // ---------------------------------------------------------------- memory

    /** Runs the change under the write lock: S7 clients see all of it or none of it. */
    public void atomically(Runnable change) {
        memoryLock.writeLock().lock();
        try {
            change.run();
        } finally {
            memoryLock.writeLock().unlock();
        }
    }

    /** Reads under the read lock (also allowed inside {@link #atomically(Runnable)}). */
    public <T> T reading(Supplier<T> read) {
        memoryLock.readLock().lock();
        try {
            return read.get();
        } finally {
            memoryLock.readLock().unlock();
        }
    }

    private byte[] area(int db) {
        byte[] data = dataMap.get("DB" + db);
        if (data == null) {
            throw new IllegalArgumentException("this PLC has no DB" + db);
        }
        return data;
    }

    public byte[] read(int db, int offset, int length) {
        return reading(() -> Arrays.copyOfRange(area(db), offset, offset + length));
    }

    public void write(int db, int offset, byte[] bytes) {
        atomically(() -> System.arraycopy(bytes, 0, area(db), offset, bytes.length));
    }

    public int getByte(int db, int offset) {
        return reading(() -> area(db)[offset] & 0xFF);
    }

    public void setByte(int db, int offset, int value) {
        atomically(() -> area(db)[offset] = (byte) value);
    }

    /** DBX offset.bit */
    public boolean getBit(int db, int offset, int bit) {
        return reading(() -> (area(db)[offset] & (1 << bit)) != 0);
    }

    /** DBX offset.bit */
    public void setBit(int db, int offset, int bit, boolean value) {
        atomically(() -> {
            byte[] data = area(db);
            if (value) {
                data[offset] |= (byte) (1 << bit);
            } else {
                data[offset] &= (byte) ~(1 << bit);
            }
        });
    }

    /** DBW offset, signed big-endian. */
    public short getInt16(int db, int offset) {
        return reading(() -> {
            byte[] data = area(db);
            return (short) (((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF));
        });
    }

    /** DBW offset, big-endian. */
    public void setInt16(int db, int offset, int value) {
        atomically(() -> {
            byte[] data = area(db);
            data[offset] = (byte) (value >> 8);
            data[offset + 1] = (byte) value;
        });
    }

    /** DBD offset, signed big-endian. */
    public int getInt32(int db, int offset) {
        return reading(() -> {
            byte[] data = area(db);
            return ((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16)
                    | ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
        });
    }

    /** DBD offset, big-endian. */
    public void setInt32(int db, int offset, int value) {
        atomically(() -> {
            byte[] data = area(db);
            data[offset] = (byte) (value >> 24);
            data[offset + 1] = (byte) (value >> 16);
            data[offset + 2] = (byte) (value >> 8);
            data[offset + 3] = (byte) value;
        });
    }

    /**
     * An S7 STRING: byte 0 the maximum length, byte 1 the used length, then the characters. The
     * result is trimmed (the library pads what it writes with spaces up to the field length).
     */
    public String getS7String(int db, int offset) {
        return reading(() -> {
            byte[] data = area(db);
            int max = data[offset] & 0xFF;
            int length = data[offset + 1] & 0xFF;
            if (max > 0) {
                length = Math.min(length, max);
            }
            return new String(data, offset + 2, length, S7_CHARSET).trim();
        });
    }

    /** Writes an S7 STRING of the given maximum length (the field takes maxLength + 2 bytes). */
    public void setS7String(int db, int offset, int maxLength, String value) {
        byte[] text = (value == null ? "" : value).getBytes(S7_CHARSET);
        int length = Math.min(text.length, maxLength);
        atomically(() -> {
            byte[] data = area(db);
            Arrays.fill(data, offset, offset + maxLength + 2, (byte) 0);
            data[offset] = (byte) maxLength;
            data[offset + 1] = (byte) length;
            System.arraycopy(text, 0, data, offset + 2, length);
        });
    }

    /** Plain ASCII bytes (no S7 header), read as the program's PLCPackReader does: raw and trimmed. */
    public String getAscii(int db, int offset, int length) {
        return new String(read(db, offset, length), StandardCharsets.US_ASCII).trim();
    }

    /** Plain ASCII bytes, filled up with zero bytes to the field length. */
    public void setAscii(int db, int offset, int length, String value) {
        byte[] field = new byte[length];
        byte[] text = (value == null ? "" : value).getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(text, 0, field, 0, Math.min(text.length, length));
        write(db, offset, field);
    }
}
