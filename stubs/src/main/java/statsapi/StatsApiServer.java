/*
 * Port 0 lets the system choose a free port; records is concurrent because the server's thread
 * reads what the caller's thread writes, and a found record answers every field, absent ones as
 * 0.0.
 */
package statsapi;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the game server's stats API, on loopback: GET /v1/stats/&lt;name&gt; answers the
 * player's record (401 without an Authorization key, 404 for a name it has no record of). The
 * mod reaches it through the donutextras.statsApi property, set here unless it was set already.
 */
public class StatsApiServer {
    public static final List<String> FIELDS = List.of("money", "money_spent_on_shop", "shards", "kills", "deaths",
            "money_made_from_sell");
    private static final String PROPERTY = "donutextras.statsApi";

    public final Map<String, Map<String, Double>> records = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final boolean ownsProperty;

    public StatsApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/stats/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/v1/stats/".length());
            String key = exchange.getRequestHeaders().getFirst("Authorization");
            Map<String, Double> record = records.get(name);
            int status = key == null || key.isBlank() ? 401 : record == null ? 404 : 200;
            JsonObject body = new JsonObject();
            if (status == 200) {
                JsonObject result = new JsonObject();
                FIELDS.forEach(field -> result.addProperty(field, record.getOrDefault(field, 0.0)));
                body.add("result", result);
            }
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            System.out.println("stats api: GET /v1/stats/" + name + " -> " + status);
        });
        server.start();
        ownsProperty = System.getProperty(PROPERTY) == null;
        if (ownsProperty) {
            System.setProperty(PROPERTY, "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort());
        }
    }

    public void stop() {
        server.stop(0);
        if (ownsProperty) {
            System.clearProperty(PROPERTY);
        }
    }
}
