package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's REST server (network/api/ApiService.java), which can't be had: a small
 * HTTP server on this machine, JDK only, that answers the twelve POST endpoints in the JSON that
 * the app's models (com.github.selbetor.zero.network.model) read.
 *
 * <ul>
 * <li>app/help, app/update, app/agreement/{user,privacy,pro}, app/qq-groups: from the data files
 * beside it (data/); each reply says need_update when the request's client_version is older than
 * the data's version. The update's APK is served from data/files/ (GET /files/NAME).</li>
 * <li>app/launch: records the report (see {@link #requests()}) and answers success.</li>
 * <li>payment/price, payment/create, payment/status, gift/redeem: unpaid. The price comes from
 * data/price.json, a new order gets an id and a WeChat pay URL, its status stays "pending", a gift
 * code is refused. Nothing a client sends marks an order paid; only code that holds this object
 * can (see {@link #orders()}), and even then the licence stays refused.</li>
 * <li>user/detail, user/restore: always refuse (not Pro, nothing to restore).</li>
 * </ul>
 *
 * Run alone: {@code java stubs/server-api/apiserver/ApiStandIn.java [port [data dir]]} (port 8099 and
 * stubs/server-api/data by default; port 0 picks a free one). It prints
 * {@code ApiStandIn listening on http://localhost:PORT/} once it answers. It is not part of the
 * app's classes: the build compiles it with the tests.
 */
public final class ApiStandIn {
    public static final int DEFAULT_PORT = 8099;

    /** One received call: the endpoint path (without the leading slash) and its request body. */
    public static final class Call {
        public final String path;
        public final String body;

        Call(String path, String body) {
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return path + " " + body;
        }
    }

    private final Path dataDir;
    private final HttpServer server;
    private final List<Call> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> orders = new ConcurrentHashMap<>();
    private final AtomicLong orderCounter = new AtomicLong();

    public ApiStandIn(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        }));
        this.server.createContext("/", this::handle);
    }

    /** The data files that the repository holds beside this class. */
    public static Path defaultDataDir() {
        return Paths.get("stubs", "server-api", "data");
    }

    public ApiStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL that the app's setting api_base_url takes to reach this server. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** Every call received so far, in order. */
    public List<Call> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Order id to status ("pending" until code that holds this object changes it). */
    public Map<String, String> orders() {
        return orders;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/files/")) {
                Path file = dataDir.resolve("files").resolve(Paths.get(path.substring("/files/".length())).getFileName());
                if (!Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(file));
                }
                return;
            }
            String endpoint = path.startsWith("/") ? path.substring(1) : path;
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            requests.add(new Call(endpoint, body));
            String reply = answer(endpoint, body);
            if (reply == null) {
                send(exchange, 404, "text/plain", ("no endpoint " + endpoint).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        }
    }

    private String answer(String endpoint, String body) throws IOException {
        switch (endpoint) {
            case "app/help": {
                String data = read("help.json");
                int latest = intField(data, "latest_version", 0);
                boolean needUpdate = intField(body, "client_version", 0) < latest;
                String items = needUpdate ? rawField(data, "items") : "[]";
                return "{\"need_update\":" + needUpdate + ",\"latest_version\":" + latest + ",\"items\":" + items + "}";
            }
            case "app/update": {
                String data = read("update.json");
                int latest = intField(data, "latest_version", 0);
                boolean needUpdate = intField(body, "client_version", 0) < latest;
                return "{\"need_update\":" + needUpdate + ",\"latest_version\":" + latest
                        + ",\"title\":" + quote(stringField(data, "title", ""))
                        + ",\"description\":" + quote(stringField(data, "description", ""))
                        + ",\"download_url\":" + quote(baseUrl() + "files/" + stringField(data, "apk", ""))
                        + ",\"force_update\":false}";
            }
            case "app/agreement/user":
            case "app/agreement/privacy":
            case "app/agreement/pro": {
                String data = read("agreement-" + endpoint.substring("app/agreement/".length()) + ".json");
                int version = intField(data, "version", 1);
                boolean needUpdate = intField(body, "client_version", 0) < version;
                return "{\"need_update\":" + needUpdate + ",\"server_version\":" + version
                        + ",\"title\":" + quote(stringField(data, "title", ""))
                        + ",\"content\":" + quote(stringField(data, "content", "")) + "}";
            }
            case "app/qq-groups":
                return read("qq-groups.json");
            case "app/launch":
                return "{\"success\":true}";
            case "payment/price":
                return "{\"price\":" + quote(stringField(read("price.json"), "price", "")) + "}";
            case "payment/create": {
                String orderId = String.format("ZM%014d", orderCounter.incrementAndGet());
                orders.put(orderId, "pending");
                return "{\"order_id\":" + quote(orderId)
                        + ",\"qr_code_url\":" + quote("weixin://wxpay/bizpayurl?pr=" + orderId)
                        + ",\"amount\":" + intField(read("price.json"), "amount", 0)
                        + ",\"expired_at\":" + (System.currentTimeMillis() + 15 * 60 * 1000L) + "}";
            }
            case "payment/status": {
                String orderId = stringField(body, "order_id", "");
                String status = orders.get(orderId);
                if (status == null) {
                    return "{\"order_id\":" + quote(orderId) + ",\"status\":\"not_found\",\"amount\":0}";
                }
                return "{\"order_id\":" + quote(orderId) + ",\"status\":" + quote(status)
                        + ",\"amount\":" + intField(read("price.json"), "amount", 0)
                        + ("paid".equals(status) ? ",\"paid_at\":" + System.currentTimeMillis() : "") + "}";
            }
            case "gift/redeem":
                return "{\"success\":false,\"message\":\"兑换码无效或已被使用\"}";
            case "user/detail":
                return "{\"device_id_hash\":" + quote(stringField(body, "device_id_hash", ""))
                        + ",\"nonce\":\"\",\"expiry_timestamp\":0,\"signature\":\"\",\"remaining_days\":0"
                        + ",\"is_pro\":false,\"status\":\"inactive\",\"remaining_migrations\":0}";
            case "user/restore":
                return "{\"success\":false,\"message\":\"未找到可恢复的购买记录\",\"remaining_migrations\":0"
                        + ",\"error_code\":\"NO_PURCHASE\"}";
            default:
                return null;
        }
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // A minimal reading of flat JSON: enough for the requests and data files of this stand-in.

    static int intField(String json, String key, int otherwise) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*(-?\\d+)").matcher(json);
        return m.find() ? Integer.parseInt(m.group(1)) : otherwise;
    }

    static String stringField(String json, String key, String otherwise) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? unescape(m.group(1)) : otherwise;
    }

    /** The raw JSON value of a key whose value is an array. */
    static String rawField(String json, String key) {
        int at = json.indexOf("\"" + key + "\"");
        if (at < 0) return "[]";
        int start = json.indexOf('[', at);
        int depth = 0;
        boolean inString = false;
        for (int i = start; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '[') {
                depth++;
            } else if (c == ']' && --depth == 0) {
                return json.substring(start, i + 1);
            }
        }
        return "[]";
    }

    private static String unescape(String s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\' || i + 1 == s.length()) {
                b.append(c);
                continue;
            }
            char n = s.charAt(++i);
            switch (n) {
                case 'n': b.append('\n'); break;
                case 't': b.append('\t'); break;
                case 'r': b.append('\r'); break;
                case 'u': b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; break;
                default: b.append(n);
            }
        }
        return b.toString();
    }

    static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '\t': b.append("\\t"); break;
                default: b.append(c);
            }
        }
        return b.append('"').toString();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = args.length > 1 ? Paths.get(args[1]) : defaultDataDir();
        ApiStandIn standIn = new ApiStandIn(port, data).start();
        System.out.println("ApiStandIn listening on " + standIn.baseUrl());
    }
}
