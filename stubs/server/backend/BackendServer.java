/*
 * Backend stand-in. The app's own server can't be had, so this is a small working replacement for
 * it, not that server: an HTTP server (the JDK's com.sun.net.httpserver) that keeps records in
 * memory, loaded at start from a JSON data file, and computes every answer from those records and
 * the request. The app reaches it through the JVM proxy setting (http.proxyHost/http.proxyPort),
 * keeping the hosts its code names; requests are routed on the query's mod and act, and the web pages
 * it shows in a WebView on their path or their mod and act (page()).
 *
 * Request bodies are urlencoded forms or multipart/form-data; a multipart file part reaches the
 * endpoint as ISO-8859-1 text (one char a byte). Uploaded files are kept in memory and served back at
 * the URL keep() hands out.
 *
 * Settings (system properties): backend.data, the data file (default stubs/server/data.json);
 * backend.port, the port main() listens on (default 8080).
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** One endpoint: computes the reply envelope from the form fields and the records. */
    public interface Endpoint {
        JSONObject answer(Map<String, String> form, BackendServer server);
    }

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final JSONObject records;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private HttpServer http;

    public BackendServer(String dataFile) throws IOException {
        records = JSON.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        UserEndpoints.register(this);
        ProfileEndpoints.register(this);
        ReportEndpoints.register(this);
        OrdersEndpoints.register(this);
        ContractsEndpoints.register(this);
        AccountEndpoints.register(this);
        MarketEndpoints.register(this);
        InfoEndpoints.register(this);
        HomeEndpoints.register(this);
        EntrustEndpoints.register(this);
        TraceEndpoints.register(this);
        WalletEndpoints.register(this);
        FinancingEndpoints.register(this);
        EaccountEndpoints.register(this);
    }

    /** The server on the data file that the backend.data setting names. */
    public static BackendServer fromSettings() throws IOException {
        return new BackendServer(System.getProperty("backend.data", "stubs/server/data.json"));
    }

    /** An endpoint for a logged-in user, who is handed to it. */
    public interface SessionEndpoint {
        JSONObject answer(Map<String, String> form, BackendServer server, String userId);
    }

    public void on(String mod, String act, Endpoint endpoint) {
        endpoints.put(mod + "." + act, endpoint);
    }

    /** The endpoint registered for mod and act, or null: one registered later may hand requests on to it. */
    public Endpoint endpoint(String mod, String act) {
        return endpoints.get(mod + "." + act);
    }

    /** Like on(), but a request whose token is not the one handed out to its userId gets sessionExpired(). */
    public void onSession(String mod, String act, SessionEndpoint endpoint) {
        on(mod, act, (form, s) -> {
            String userId = s.session(form.get("token"), form.get("userId"));
            return userId == null ? sessionExpired() : endpoint.answer(form, s, userId);
        });
    }

    /**
     * A web page the app shows in a WebView, served at a path; segments are the path's parts split on
     * "/", form the query's fields.
     */
    public interface Page {
        String html(String[] segments, Map<String, String> form, BackendServer server);
    }

    /**
     * Serves the page for every path whose first segment is the prefix, e.g. "/plan" for /plan/7/...,
     * or for a mod and act given as "mod.act".
     */
    public void page(String prefix, Page page) {
        pages.put(prefix, page);
    }

    /** Starts on the port given (0 for a free one) and returns the port it listens on. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    /** Stops without holding the lock, which a request still in flight waits for. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = http;
            http = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** The records of one kind, as the data file lists them; endpoints change them in place. */
    public JSONArray records(String kind) {
        JSONArray list = records.getJSONArray(kind);
        if (list == null) {
            list = new JSONArray();
            records.put(kind, list);
        }
        return list;
    }

    /** The first record of a kind whose field equals the value, or null. */
    public JSONObject find(String kind, String field, String value) {
        if (value == null) {
            return null;
        }
        for (int i = 0; i < records(kind).size(); i++) {
            JSONObject record = records(kind).getJSONObject(i);
            if (value.equals(record.getString(field))) {
                return record;
            }
        }
        return null;
    }

    /** The records of the kind that pass the test. */
    public static List<JSONObject> where(BackendServer s, String kind, Predicate<JSONObject> test) {
        List<JSONObject> found = new ArrayList<>();
        for (Object record : s.records(kind)) {
            if (test.test((JSONObject) record)) {
                found.add((JSONObject) record);
            }
        }
        return found;
    }

    /** The record of kind "users" whose pshUser has the id, or null. */
    public JSONObject user(String userId) {
        for (int i = 0; i < records("users").size(); i++) {
            JSONObject user = records("users").getJSONObject(i);
            if (user.getJSONObject("pshUser").getString("userId").equals(userId)) {
                return user;
            }
        }
        return null;
    }

    /** Hands out a new token for the user. */
    public String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** Ends every session of the user: its tokens are refused from now on. */
    public void endSessions(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    /** The user id the token was handed out for, when it matches the one the request names. */
    public String session(String token, String userId) {
        String owner = token == null ? null : tokens.get(token);
        return owner != null && owner.equals(userId) ? owner : null;
    }

    /**
     * Keeps an uploaded file and returns the URL it is served at; the URL is new to the whole JVM, so
     * that an image loader's cache never answers it with another server's file.
     */
    public String keep(byte[] file) {
        String path = "/uploads/" + UUID.randomUUID().toString().replace("-", "");
        uploads.put(path, file);
        return "http://www.trade-platform.example" + path;
    }

    /** Whether a form field is missing or empty. */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** Page number (from 1) of the list, size records a page. */
    public static <T> List<T> page(List<T> list, int number, int size) {
        int from = Math.min(list.size(), (number - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    /** A plain web page: the title and the text, escaped. */
    public static String html(String title, String text) {
        return "<html><head><meta charset=\"utf-8\"></head><body><h3>" + escape(title) + "</h3><p>" + escape(text)
                + "</p></body></html>";
    }

    static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public static JSONObject reply(int status, String message, Object obj) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", status);
        reply.put("message", message);
        reply.put("obj", obj);
        return reply;
    }

    /** The answer to a request whose token is unknown: no status, the errCode the app handles. */
    public static JSONObject sessionExpired() {
        JSONObject reply = new JSONObject(true);
        reply.put("errCode", "U1008");
        reply.put("message", "登录已失效，请重新登录");
        return reply;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        Map<String, String> form = new HashMap<>(query);
        byte[] request = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            form.putAll(parseMultipart(request, type.replaceAll(".*boundary=\"?([^\";]+).*", "$1")));
        } else {
            form.putAll(parse(new String(request, StandardCharsets.UTF_8)));
        }
        // a gateway's operations (CANG_DAN's code) are registered as on(mod, act + "." + code, ...)
        Endpoint endpoint = endpoints.get(query.get("mod") + "." + query.get("act") + "." + form.get("code"));
        if (endpoint == null) {
            endpoint = endpoints.get(query.get("mod") + "." + query.get("act"));
        }
        byte[] body;
        int code = 200;
        byte[] upload;
        String path = exchange.getRequestURI().getPath();
        Page page = pages.getOrDefault(query.get("mod") + "." + query.get("act"), pages.get(path.replaceAll("^(/[^/]*).*", "$1")));
        synchronized (this) {
            upload = uploads.get(path);
        }
        if (upload != null) {
            body = upload;
        } else if (page != null) {
            synchronized (this) {
                body = page.html(path.split("/"), form, this).getBytes(StandardCharsets.UTF_8);
            }
        } else if (endpoint == null) {
            code = 404;
            body = "no such endpoint".getBytes(StandardCharsets.UTF_8);
        } else {
            JSONObject answer;
            synchronized (this) {
                answer = endpoint.answer(form, this);
            }
            body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", upload != null ? "application/octet-stream"
                : page != null ? "text/html;charset=utf-8" : "application/json;charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String encoded) throws IOException {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    private static Map<String, String> parseMultipart(byte[] body, String boundary) {
        Map<String, String> fields = new HashMap<>();
        Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\"");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher field = name.matcher(headersEnd < 0 ? "" : part.substring(0, headersEnd));
            if (field.find()) {
                // the part's content ends with the line break before the next boundary
                String value = part.substring(headersEnd + 4, part.length() - 2);
                boolean file = part.substring(0, headersEnd).contains("filename=");
                // a name sent again (several files under "file") is kept as name.2, name.3, ...
                String key = field.group(1);
                for (int n = 2; fields.containsKey(key); n++) {
                    key = field.group(1) + "." + n;
                }
                fields.put(key, file ? value
                        : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Starts the stand-in alone; the app then needs http.proxyHost=127.0.0.1 and this port. */
    public static void main(String[] args) throws IOException {
        int port = fromSettings().start(Integer.parseInt(System.getProperty("backend.port", "8080")));
        System.out.println("Backend stand-in on 127.0.0.1:" + port + " (set http.proxyHost=127.0.0.1, http.proxyPort=" + port + ")");
    }
}
