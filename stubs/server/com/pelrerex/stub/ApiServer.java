package com.pelrerex.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's API server: a small HTTP server on this machine that answers the
 * app's "Mobile2/..." paths with the envelope {"boolen","message","logined","data"}. Its state is
 * seeded from the JSON files in stubs/server/data (each top-level key a table) and every answer
 * is computed from the request, the session and that state. Each area of the app registers its
 * paths from its own class (AccountApi, FinanceApi, DetailApi, MoreApi).
 * Its address is the system property hp.api.base; without it a free port is taken and the
 * property is set, so that the app's HttpServiceURL points at it.
 */
public class ApiServer {
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** A reply that is not JSON, such as a captcha image. */
    public static class Binary {
        final String contentType;
        final byte[] body;

        public Binary(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static ApiServer running;

    public final ObjectMapper json = new ObjectMapper();
    /** tables by name; each a list of rows, or any JSON value */
    public final Map<String, Object> db = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> sessions = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;

    /** The one server of this JVM, started on the port of hp.api.base. */
    public static synchronized ApiServer start() throws Exception {
        if (running == null) {
            // Without the setting, a free port is taken and the setting points the app at it.
            String setting = System.getProperty("hp.api.base");
            int port = setting == null ? 0 : URI.create(setting).getPort();
            ApiServer s = new ApiServer();
            s.http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
            s.http.createContext("/", s::serve);
            s.http.start();
            if (setting == null) {
                System.setProperty("hp.api.base", "http://localhost:" + s.http.getAddress().getPort() + "/");
            }
            running = s;
        }
        return running;
    }

    public ApiServer() throws Exception {
        reset();
    }

    /** Drops all sessions, reloads every table from the data files and the areas' own routes
     * (a test may have replaced one, e.g. by a failing reply). */
    @SuppressWarnings("unchecked")
    public synchronized void reset() throws Exception {
        db.clear();
        sessions.clear();
        routes.clear();
        AccountApi.register(this);
        FinanceApi.register(this);
        DetailApi.register(this);
        MoreApi.register(this);
        File[] files = new File("stubs/server/data").listFiles((d, n) -> n.endsWith(".json"));
        for (File f : files) {
            db.putAll(json.readValue(f, Map.class));
        }
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> table(String name) {
        return (List<Map<String, Object>>) db.get(name);
    }

    private static Map<String, String> form(String text, Map<String, String> into) {
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return into;
    }

    private void serve(HttpExchange ex) throws java.io.IOException {
        try {
            Map<String, String> params = form(ex.getRequestURI().getRawQuery(), new HashMap<>());
            InputStream in = ex.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            form(body.toString(StandardCharsets.UTF_8), params);

            String sid = null;
            for (String c : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
                for (String part : c.split(";")) {
                    if (part.trim().startsWith("SID=")) {
                        sid = part.trim().substring(4);
                    }
                }
            }
            Object reply;
            int status = 200;
            synchronized (this) {
                if (sid == null || !sessions.containsKey(sid)) {
                    sid = UUID.randomUUID().toString();
                    sessions.put(sid, new HashMap<>());
                    ex.getResponseHeaders().add("Set-Cookie", "SID=" + sid + "; Path=/");
                }
                String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
                Route route = routes.get(path);
                if (route == null) {
                    status = 404;
                    reply = Call.fail("no such path: " + path);
                } else {
                    reply = route.handle(new Call(this, params, sessions.get(sid)));
                }
            }
            byte[] out;
            if (reply instanceof Binary) {
                ex.getResponseHeaders().set("Content-Type", ((Binary) reply).contentType);
                out = ((Binary) reply).body;
            } else {
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                out = json.writeValueAsBytes(reply);
            }
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }
}
