// Stand-in for the vendor's pick-to-light SDK (package RYB): the operator's side of the cabinets
// for a run. An operator presses tags on the cabinet; here a loopback HTTP endpoint does it:
//   curl 'http://127.0.0.1:18091/press?ip=127.0.0.1&tag=0009&qty=4'   raises a press (tagEvent runs)
//   curl 'http://127.0.0.1:18091/tag?ip=127.0.0.1&tag=0001'            shows what a tag and its lamp show
// It starts with the first registered listener, on the port of the system property ryb.panel-port
// (default 18091); when that port is taken, runs go on without it.
package RYB;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class PressPanel {
    private static HttpServer server;

    private PressPanel() {
    }

    static synchronized void start() {
        if (server != null) {
            return;
        }
        int port = Integer.parseInt(System.getProperty("ryb.panel-port", "18091"));
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            return;
        }
        server.createContext("/press", ex -> {
            Map<String, String> q = query(ex);
            int n = RYB_PTL_API.pressTag(q.get("ip"), q.get("tag"), Integer.parseInt(q.getOrDefault("qty", "0")));
            answer(ex, "listeners called: " + n + "\n");
        });
        server.createContext("/tag", ex -> {
            Map<String, String> q = query(ex);
            answer(ex, "digit: " + RYB_PTL_API.getDigit(q.get("ip"), q.get("tag"))
                    + "\nlamp: " + RYB_PTL_API.getLamp(q.get("ip"), q.get("tag")) + "\n");
        });
        server.setExecutor(null);
        server.start();
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return q;
    }

    private static void answer(HttpExchange ex, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
