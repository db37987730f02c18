/*
 * Stand-in for the app's ordering server, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver and Gson) that answers the endpoints the app calls under /api/, from
 * in-memory state seeded from seed.json beside this file. Tests start it in-process on a free
 * port and point the app at it through the app's own base-URL setting.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class OrderServer {
    /** Answers one request: the exchange, the path after /api/; returns the JSON body. */
    interface Handler {
        JsonElement handle(HttpExchange exchange, String path) throws IOException;
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonObject seed;
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    private OrderServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                OrderServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(in, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::dispatch);
        routes.put("GET getCountries", (ex, path) -> countries());
    }

    /** Starts on the given port of the loopback address; 0 takes a free one. */
    public static OrderServer start(int port) throws IOException {
        OrderServer orderServer = new OrderServer(port);
        orderServer.server.start();
        return orderServer;
    }

    /** The root every country's base_url names: the app appends "api/" to it. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private JsonObject countries() {
        JsonArray list = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("countries")) {
            JsonObject country = element.getAsJsonObject().deepCopy();
            country.addProperty("base_url", url());
            list.add(country);
        }
        JsonObject body = new JsonObject();
        body.add("data", list);
        return body;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Handler handler = routes.get(exchange.getRequestMethod() + " " + path);
        int status = 200;
        JsonElement body;
        if (handler == null) {
            status = 404;
            body = message("Not found");
        } else {
            body = handler.handle(exchange, path);
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }
}
