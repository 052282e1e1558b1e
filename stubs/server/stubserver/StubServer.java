/*
 * Backend stand-in (not the real server, which can't be had here): a small HTTP server on this
 * machine, started in the same JVM by the tests and the start command. Every answer is computed
 * from the in-memory Store, loaded from stubs/seed.json, and from the request.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {
    public static final Gson GSON = new Gson();
    private static StubServer running;

    public final Store store;
    private final HttpServer server;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** Requests come in and requests answered, so a test can wait until none is on its way. */
    public final AtomicInteger received = new AtomicInteger();
    public final AtomicInteger answered = new AtomicInteger();

    /** What an endpoint does with a request. */
    public interface Handler {
        Reply handle(Request request) throws IOException;
    }

    /** The parts of a request the endpoints read. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            URI uri = exchange.getRequestURI();
            path = uri.getPath();
            if (uri.getRawQuery() != null) {
                for (String pair : uri.getRawQuery().split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            body = readAll(exchange.getRequestBody());
        }

        public JsonObject json() {
            return GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
        }

        /** The path segment after the given prefix, e.g. a file id. */
        public String rest(String prefix) {
            return decode(path.substring(prefix.length()));
        }
    }

    /** An answer: a status and a body. */
    public static class Reply {
        final int status;
        final byte[] body;
        final String contentType;

        public Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    /** Thrown by an endpoint to answer with an HTTP error. */
    public static class HttpError extends RuntimeException {
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private StubServer(int port) throws IOException {
        store = Store.load();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::dispatch);
        Endpoints.register(this);
        server.start();
    }

    /** Starts the stand-in at the app's server address, once per JVM. */
    public static synchronized StubServer start(String baseUrl) throws IOException {
        if (running == null) {
            running = new StubServer(URI.create(baseUrl).getPort());
        }
        return running;
    }

    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        received.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            answered.incrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            Handler handler = routes.get(request.method + " " + request.path);
            if (handler == null) {
                for (Map.Entry<String, Handler> e : routes.entrySet()) {
                    String key = e.getKey();
                    if (key.endsWith("*") && (request.method + " " + request.path).startsWith(key.substring(0, key.length() - 1))) {
                        handler = e.getValue();
                        break;
                    }
                }
            }
            if (handler == null) {
                throw new HttpError(404, "Không tìm thấy " + request.path);
            }
            synchronized (store) {
                reply = handler.handle(request);
            }
        } catch (HttpError e) {
            reply = json(e.status, String.valueOf(e.status), e.getMessage(), null);
        } catch (RuntimeException e) {
            reply = json(500, "500", String.valueOf(e), null);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** The app's answer shape: {"status": {"code", "message"}, "data"}. */
    public static Reply json(int httpStatus, String code, String message, Object data) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        JsonObject root = new JsonObject();
        root.add("status", status);
        root.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return new Reply(httpStatus, GSON.toJson(root).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    public static Reply ok(Object data) {
        return json(200, "0", "Thành công", data);
    }

    /** An answer the server refuses with a code of its own (HTTP 200, code not "0"). */
    public static Reply fail(String code, String message) {
        return json(200, code, message, null);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
