package com.melrelia.stubs.wms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * STAND-IN for the WMS (the warehouse management server that hands tasks to this program and
 * receives its reports). The real WMS is an outside server; this small HTTP server (JDK
 * com.sun.net.httpserver) answers the paths the program posts to: WmsConfig.host followed by a
 * WMSMethod path (004_wcs unirest.UnirestClient) or by "groundingBackhaul" (003_tags
 * unirest.UnirestClient). Only the last segment of the request path counts, so the host may carry
 * a base path ("http://127.0.0.1:18080/" or "http://127.0.0.1:18080/wms/"). The host setting must
 * end with "/": the clients append the path without a separator.
 *
 * <p>Every answer is JSON {"code":..,"msg":..,"data":..}; callers compare code with 200. The
 * server keeps, in memory, what a WMS keeps for these calls: lot batches (selectBatch hands out
 * one batch per product and lot number and gives the same batch every time), stock per product
 * and lot with its in and out reservations (addStock, subtractStock, the reservation paths,
 * changeBatch and the in/out reports move it), container states (checkContainerV2,
 * releaseContainer, in reports); getInLtkArea answers the normal storage area in msg. Every
 * request body is recorded per path, so a test can read it back with {@link #received(String)}.
 * Unknown paths answer 404, other methods than POST 405.
 *
 * <p>Start: {@code java -cp <classpath> com.melrelia.stubs.wms.WmsStandIn [port] [bindAddress]}.
 * The port comes from the first argument, else the system property wms.port, else the
 * environment variable WMS_PORT, else 18080; the bind address defaults to 127.0.0.1. Tests call
 * {@link #start(int)} and {@link #stop()}.
 */
public final class WmsStandIn {

    /** Default port; application.yml points wms.host at it. */
    public static final int DEFAULT_PORT = 18080;

    /** Area answered by getInLtkArea (a wcs_base_area area number). */
    public static final String DEFAULT_AREA = "normal";

    /** The paths this stand-in answers (WMSMethod paths and the tags' callback). */
    public static final List<String> PATHS = Collections.unmodifiableList(java.util.Arrays.asList(
            "inStorageReport", "anInventoryReport", "outStorageReport", "releaseContainer",
            "checkContainerV2", "getInLtkArea", "changeBatch", "selectBatch", "addOnlockInQuantity",
            "subtractStock", "addStock", "addOnLockInStock", "subtractOnLockOutStock",
            "subtractOnLockInStock", "groundingBackhaul"));

    /** Container states kept by the stand-in. */
    public static final String CONTAINER_IN_USE = "IN_USE";
    public static final String CONTAINER_FREE = "FREE";
    public static final String CONTAINER_OUT = "OUT";

    /** guards the remembered state */
    private static final Object LOCK = new Object();
    /** guards the server's start and stop */
    private static final Object SERVER_LOCK = new Object();
    private static HttpServer server;
    private static ExecutorService executor;

    /** request bodies per path, in arrival order */
    private static final Map<String, List<String>> RECEIVED = new LinkedHashMap<>();
    /** batches per product code + lot number */
    private static final Map<String, JSONObject> BATCHES = new LinkedHashMap<>();
    private static long batchSeq = 0;
    /** stock per product code + lot number */
    private static final Map<String, Stock> STOCK = new LinkedHashMap<>();
    /** state per container number */
    private static final Map<String, String> CONTAINERS = new LinkedHashMap<>();
    /** days from production to expiry of the batches made on first ask */
    private static final int SHELF_LIFE_DAYS = 730;

    private WmsStandIn() {
    }

    /** Stock of one product and lot: quantity on hand, in reservation, out reservation. */
    public static final class Stock {
        public BigDecimal quantity = BigDecimal.ZERO;
        public BigDecimal onlockIn = BigDecimal.ZERO;
        public BigDecimal onlockOut = BigDecimal.ZERO;

        private JSONObject toJson(String productCode, String batchNo) {
            JSONObject o = new JSONObject(true);
            o.put("goodNo", productCode);
            o.put("batchNo", batchNo);
            o.put("quantity", quantity);
            o.put("onlockInQuantity", onlockIn);
            o.put("onlockOutQuantity", onlockOut);
            return o;
        }

        @Override
        public String toString() {
            return "Stock(quantity=" + quantity + ", onlockIn=" + onlockIn + ", onlockOut=" + onlockOut + ")";
        }
    }

    // ------------------------------------------------------------------ start / stop

    /** Starts on 127.0.0.1:port (0 = any free port); returns the port. A running server is stopped first. */
    public static int start(int port) throws IOException {
        return start("127.0.0.1", port);
    }

    /** Starts on the default port (see the class comment for the settings). */
    public static int start() throws IOException {
        return start(configuredPort(null));
    }

    /** Starts on bindAddress:port (0 = any free port); returns the port. */
    public static int start(String bindAddress, int port) throws IOException {
        synchronized (SERVER_LOCK) {
            stop();
            HttpServer s = HttpServer.create(new InetSocketAddress(bindAddress, port), 0);
            s.createContext("/", WmsStandIn::handle);
            executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "wms-stand-in");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.start();
            server = s;
            return s.getAddress().getPort();
        }
    }

    /** Stops the server if it runs. The remembered state stays until {@link #reset()}. */
    public static void stop() {
        synchronized (SERVER_LOCK) {
            if (server != null) {
                server.stop(0);
                server = null;
            }
            if (executor != null) {
                executor.shutdownNow();
                executor = null;
            }
        }
    }

    /** The port the server listens on, or -1 when stopped. */
    public static int port() {
        synchronized (SERVER_LOCK) {
            return server == null ? -1 : server.getAddress().getPort();
        }
    }

    /** Forgets everything: recorded requests, batches, stock, containers. */
    public static void reset() {
        synchronized (LOCK) {
            RECEIVED.clear();
            BATCHES.clear();
            batchSeq = 0;
            STOCK.clear();
            CONTAINERS.clear();
        }
    }

    // ------------------------------------------------------------------ reading back (tests)

    /** Request bodies received on a path (e.g. "inStorageReport"), oldest first. */
    public static List<String> received(String path) {
        synchronized (LOCK) {
            List<String> l = RECEIVED.get(path);
            return l == null ? new ArrayList<String>() : new ArrayList<>(l);
        }
    }

    /** Forgets the recorded requests only. */
    public static void clearReceived() {
        synchronized (LOCK) {
            RECEIVED.clear();
        }
    }

    /** The batch handed out for a product and lot number, or null. */
    public static JSONObject batch(String productCode, String lotNo) {
        synchronized (LOCK) {
            JSONObject b = BATCHES.get(key(productCode, lotNo));
            return b == null ? null : (JSONObject) b.clone();
        }
    }

    /** Stock of a product and lot (lot may be null), or null when never touched. */
    public static Stock stock(String productCode, String lotNo) {
        synchronized (LOCK) {
            Stock s = STOCK.get(key(productCode, lotNo));
            if (s == null) {
                return null;
            }
            Stock copy = new Stock();
            copy.quantity = s.quantity;
            copy.onlockIn = s.onlockIn;
            copy.onlockOut = s.onlockOut;
            return copy;
        }
    }

    // ------------------------------------------------------------------ settings (tests and runs)

    /** Sets the stock of a product and lot. */
    public static void putStock(String productCode, String lotNo, BigDecimal quantity) {
        synchronized (LOCK) {
            stockOf(productCode, lotNo).quantity = quantity;
        }
    }

    // ------------------------------------------------------------------ HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String uriPath = ex.getRequestURI().getPath();
            String path = uriPath.substring(uriPath.lastIndexOf('/') + 1);
            if (!PATHS.contains(path)) {
                send(ex, 404, result(404, "no such path: " + uriPath, null));
                return;
            }
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                send(ex, 405, result(405, "only POST on " + path, null));
                return;
            }
            String body = readBody(ex.getRequestBody());
            JSONObject answer;
            synchronized (LOCK) {
                List<String> l = RECEIVED.get(path);
                if (l == null) {
                    l = new ArrayList<>();
                    RECEIVED.put(path, l);
                }
                l.add(body);
                answer = answer(path, body);
            }
            send(ex, 200, answer);
        } catch (RuntimeException e) {
            send(ex, 200, result(500, "wms stand-in: " + e, null));
        } finally {
            ex.close();
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, JSONObject body) throws IOException {
        // null fields stay in the answer ("data":null), as callers read them by name
        byte[] bytes = JSON.toJSONString(body, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
        os.close();
    }

    private static JSONObject result(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        o.put("data", data);
        return o;
    }

    private static JSONObject ok(Object data) {
        return result(200, "ok", data);
    }

    // ------------------------------------------------------------------ the paths (LOCK held)

    private static JSONObject answer(String path, String body) {
        Object parsed = body.trim().isEmpty() ? new JSONObject() : JSON.parse(body);
        if ("outStorageReport".equals(path)) {
            // one report, or a list of reports (one per container row)
            JSONArray items = parsed instanceof JSONArray ? (JSONArray) parsed : new JSONArray(Collections.singletonList(parsed));
            return outStorageReport(items);
        }
        if (!(parsed instanceof JSONObject)) {
            return result(500, path + " takes a JSON object", null);
        }
        JSONObject req = (JSONObject) parsed;
        switch (path) {
            case "selectBatch":
                return selectBatch(req);
            case "changeBatch":
                return changeBatch(req);
            case "getInLtkArea":
                return getInLtkArea(req);
            case "checkContainerV2":
                return checkContainer(req);
            case "releaseContainer":
                return releaseContainer(req);
            case "inStorageReport":
            case "anInventoryReport":
                return inStorageReport(req);
            case "addOnlockInQuantity":
                return addOnlockInQuantity(req);
            case "addStock":
                return move(req, "quantity", +1);
            case "subtractStock":
                return move(req, "quantity", -1);
            case "addOnLockInStock":
                return move(req, "onlockIn", +1);
            case "subtractOnLockInStock":
                return move(req, "onlockIn", -1);
            case "subtractOnLockOutStock":
                return move(req, "onlockOut", -1);
            case "groundingBackhaul":
                // pick-to-light callback: recorded above; the WMS acknowledges it
                return ok(null);
            default:
                return result(404, "no such path: " + path, null);
        }
    }

    /** selectBatch {productCode, loton}: the batch of that lot, made on first ask. */
    private static JSONObject selectBatch(JSONObject req) {
        String productCode = req.getString("productCode");
        String lot = first(req, "loton", "lotno", "batchNo");
        if (isBlank(lot)) {
            return result(500, "lot number missing", null);
        }
        return ok(batchFor(productCode, lot).clone());
    }

    /**
     * changeBatch {containerCode, productCode, batchNo (old lot), returnBackLotno (new lot), state,
     * qty, flag}: flag "true" puts qty on the new lot (its batch made if needed), no flag takes qty
     * off the old lot. The program calls it once each way.
     */
    private static JSONObject changeBatch(JSONObject req) {
        String productCode = req.getString("productCode");
        String oldLot = req.getString("batchNo");
        String newLot = req.getString("returnBackLotno");
        BigDecimal qty = decimal(req, "qty", "quantity");
        if (isBlank(productCode) || isBlank(oldLot) || isBlank(newLot) || qty == null) {
            return result(500, "productCode, batchNo, returnBackLotno and qty are needed", null);
        }
        if ("true".equals(req.getString("flag"))) {
            JSONObject batch = batchFor(productCode, newLot);
            Stock s = stockOf(productCode, newLot);
            s.quantity = s.quantity.add(qty);
            return ok(batch.clone());
        }
        Stock s = stockOf(productCode, oldLot);
        s.quantity = s.quantity.subtract(qty);
        JSONObject b = BATCHES.get(key(productCode, oldLot));
        return ok(b == null ? null : b.clone());
    }

    /** getInLtkArea {productCode}: the storage area, in msg (callers read msg) and in data. */
    private static JSONObject getInLtkArea(JSONObject req) {
        String productCode = req.getString("productCode");
        if (isBlank(productCode)) {
            return result(500, "productCode missing", null);
        }
        return result(200, DEFAULT_AREA, DEFAULT_AREA);
    }

    /** checkContainerV2 {sourceContainer, ...}: code 200 with the container's state. */
    private static JSONObject checkContainer(JSONObject req) {
        String container = req.getString("sourceContainer");
        if (isBlank(container)) {
            return result(500, "sourceContainer missing", null);
        }
        JSONObject data = new JSONObject(true);
        data.put("container", container);
        data.put("state", CONTAINERS.get(container));
        return ok(data);
    }

    /**
     * releaseContainer {sourceContainer, returnBackContainer, flagContainer}: the source container
     * becomes FREE; a returnBackContainer (pallet swap: whole, or flagContainer "true" for part)
     * becomes IN_USE.
     */
    private static JSONObject releaseContainer(JSONObject req) {
        String source = req.getString("sourceContainer");
        String target = req.getString("returnBackContainer");
        if (isBlank(source) && isBlank(target)) {
            return result(500, "no container given", null);
        }
        JSONObject data = new JSONObject(true);
        if (!isBlank(source)) {
            CONTAINERS.put(source, CONTAINER_FREE);
            data.put(source, CONTAINER_FREE);
        }
        if (!isBlank(target)) {
            CONTAINERS.put(target, CONTAINER_IN_USE);
            data.put(target, CONTAINER_IN_USE);
        }
        return ok(data);
    }

    /**
     * inStorageReport / anInventoryReport {orderNo, goodNo, quantity, upperLineId,
     * upperContainerNo, stockStatus, isBack, batchNo, updateBy}: the stock of the product and lot
     * grows by quantity and its in reservation shrinks by as much as it holds; the container is
     * IN_USE.
     */
    private static JSONObject inStorageReport(JSONObject req) {
        String goodNo = req.getString("goodNo");
        if (isBlank(goodNo)) {
            return result(500, "goodNo missing", null);
        }
        BigDecimal qty = decimal(req, "quantity");
        if (qty != null) {
            Stock s = stockOf(goodNo, req.getString("batchNo"));
            s.quantity = s.quantity.add(qty);
            s.onlockIn = s.onlockIn.subtract(qty.min(s.onlockIn).max(BigDecimal.ZERO));
        }
        String container = req.getString("upperContainerNo");
        if (!isBlank(container)) {
            CONTAINERS.put(container, CONTAINER_IN_USE);
        }
        return ok(null);
    }

    /**
     * outStorageReport {orderNo, goodNo, quantity, lineId, batchNo, productionDate, expiredDate,
     * upperContainerNo, outTaskId}, or a list of them: each takes quantity off the stock of its
     * product and lot (and off the out reservation as far as it holds); the container is OUT.
     */
    private static JSONObject outStorageReport(JSONArray items) {
        for (Object item : items) {
            if (!(item instanceof JSONObject) || isBlank(((JSONObject) item).getString("goodNo"))) {
                return result(500, "every report needs goodNo", null);
            }
        }
        for (Object item : items) {
            JSONObject r = (JSONObject) item;
            BigDecimal qty = decimal(r, "quantity");
            if (qty != null) {
                Stock s = stockOf(r.getString("goodNo"), r.getString("batchNo"));
                s.quantity = s.quantity.subtract(qty);
                s.onlockOut = s.onlockOut.subtract(qty.min(s.onlockOut).max(BigDecimal.ZERO));
            }
            String container = r.getString("upperContainerNo");
            if (!isBlank(container)) {
                CONTAINERS.put(container, CONTAINER_OUT);
            }
        }
        return ok(null);
    }

    /**
     * addOnlockInQuantity {productCode, lotno, oldState, newState, productionDate, expiredDate,
     * onlockInQuantity, createBy}: the in reservation of the product and lot grows.
     */
    private static JSONObject addOnlockInQuantity(JSONObject req) {
        String productCode = req.getString("productCode");
        String lot = req.getString("lotno");
        BigDecimal qty = decimal(req, "onlockInQuantity", "quantity");
        if (isBlank(productCode) || qty == null) {
            return result(500, "productCode and onlockInQuantity are needed", null);
        }
        Stock s = stockOf(productCode, lot);
        s.onlockIn = s.onlockIn.add(qty);
        return ok(s.toJson(productCode, lot));
    }

    /**
     * addStock / subtractStock / addOnLockInStock / subtractOnLockInStock /
     * subtractOnLockOutStock {goodNo, batchNo, quantity, status, by}: moves the quantity, the in
     * reservation or the out reservation of the product and lot.
     */
    private static JSONObject move(JSONObject req, String field, int sign) {
        String goodNo = first(req, "goodNo", "productCode");
        String lot = first(req, "batchNo", "lotno");
        BigDecimal qty = decimal(req, "quantity", "qty");
        if (isBlank(goodNo) || qty == null) {
            return result(500, "goodNo and quantity are needed", null);
        }
        Stock s = stockOf(goodNo, lot);
        BigDecimal now = "quantity".equals(field) ? s.quantity : "onlockIn".equals(field) ? s.onlockIn : s.onlockOut;
        BigDecimal next = sign > 0 ? now.add(qty) : now.subtract(qty);
        if ("quantity".equals(field)) {
            s.quantity = next;
        } else if ("onlockIn".equals(field)) {
            s.onlockIn = next;
        } else {
            s.onlockOut = next;
        }
        return ok(s.toJson(goodNo, lot));
    }

    // ------------------------------------------------------------------ helpers (LOCK held)

    private static JSONObject newBatch(String productCode, String lot) {
        JSONObject b = new JSONObject(true);
        b.put("id", ++batchSeq);
        b.put("batchNo", lot);
        b.put("productCode", productCode);
        return b;
    }

    /** The batch of a lot; made on first ask: produced on the date the lot number starts with (yyyyMMdd), else today. */
    private static JSONObject batchFor(String productCode, String lot) {
        String k = key(productCode, lot);
        JSONObject b = BATCHES.get(k);
        if (b == null) {
            b = newBatch(productCode, lot);
            Date produced = dateInLot(lot);
            Calendar c = Calendar.getInstance();
            c.setTime(produced);
            c.add(Calendar.DAY_OF_MONTH, SHELF_LIFE_DAYS);
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            b.put("productionDate", f.format(produced));
            b.put("expiredDate", f.format(c.getTime()));
            BATCHES.put(k, b);
        }
        return b;
    }

    private static Date dateInLot(String lot) {
        if (lot.length() >= 8 && lot.substring(0, 8).matches("\\d{8}")) {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
            f.setLenient(false);
            try {
                return f.parse(lot.substring(0, 8));
            } catch (ParseException ignored) {
                // not a date: fall through to today
            }
        }
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static Stock stockOf(String productCode, String lot) {
        String k = key(productCode, lot);
        Stock s = STOCK.get(k);
        if (s == null) {
            s = new Stock();
            STOCK.put(k, s);
        }
        return s;
    }

    private static String key(String productCode, String lot) {
        return (productCode == null ? "" : productCode) + "/" + (lot == null ? "" : lot);
    }

    private static String first(JSONObject o, String... names) {
        for (String n : names) {
            String v = o.getString(n);
            if (!isBlank(v)) {
                return v;
            }
        }
        return null;
    }

    private static BigDecimal decimal(JSONObject o, String... names) {
        for (String n : names) {
            if (o.get(n) != null) {
                return o.getBigDecimal(n);
            }
        }
        return null;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int configuredPort(String arg) {
        String p = arg;
        if (isBlank(p)) {
            p = System.getProperty("wms.port");
        }
        if (isBlank(p)) {
            p = System.getenv("WMS_PORT");
        }
        return isBlank(p) ? DEFAULT_PORT : Integer.parseInt(p.trim());
    }

    /** {@code WmsStandIn [port] [bindAddress]} — runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = configuredPort(args.length > 0 ? args[0] : null);
        String bind = args.length > 1 ? args[1] : "127.0.0.1";
        int p = start(bind, port);
        System.out.println("WMS stand-in listening on http://" + bind + ":" + p + "/ (paths: " + PATHS + ")");
        Thread.currentThread().join();
    }
}
