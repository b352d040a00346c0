// Stand-in for the app's backend (the server behind the "API" setting): a small HTTP server on 127.0.0.1 that
// answers the endpoints the app calls from its own stored state (Store, seeded from stubserver/seed.json).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSON;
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
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import javax.crypto.Cipher;

/**
 * The server. Endpoints live under {@link #ROOT}, one handler class per area (an {@link Area} listed in
 * {@link #HANDLERS}, registering its paths with {@link #get}/{@link #post}); all of them read and change the one
 * {@link Store}, whose tables come from the seed file. Answers are the app's HttpResult shape ({@link Request#ok},
 * {@link Request#fail}) unless its Api interface declares a plain JSONObject. The port comes from the system
 * property "stubserver.port" (0, the default, takes any free port). The server makes its own RSA key pair; a body
 * that the app encrypted under its public key (ComQueryUtils, the "ComQueryPublicKey" setting) is decrypted here.
 */
public final class StubServer {
    /** The path the "API" base URL ends in; Retrofit's relative paths resolve below it. */
    public static final String ROOT = "/OSPServerAPI/api/";

    /** The preview service's upload path, outside ROOT (its handler registers it as "files/..."). */
    private static final String PREVIEW = "/files/";

    /** One method per endpoint: takes the request, returns the JSON answer (or a file's bytes). */
    public interface Endpoint {
        Object answer(Request request);
    }

    /** The areas; a part adds its endpoints by adding its handler here. */
    private static final List<Supplier<Area>> HANDLERS = Arrays.asList(
            TravelHandler::new,
            QueryHandler::new,
            LoginHandler::new, MenuHandler::new, FlowHandler::new, BillHandler::new, HomeHandler::new, AppHandler::new,
            ProjectHandler::new, ImageHandler::new, BillCommonHandler::new, InvoiceImageHandler::new,
            InvoiceCheckHandler::new, OldTravelHandler::new, MeHandler::new, WorkHandler::new,
            ShellScreensHandler::new, HomeScreensHandler::new,
            CollaborativeHandler::new,
            MailShippingHandler::new,
            LoanHandler::new,
            WeatherHandler::new,
            ChatHandler::new,
            VoiceHandler::new,
            PatchHandler::new,
            TmisHandler::new,
            TrackerHandler::new,
            TaskHandler::new,
            TreasurerHandler::new);

    /** What a handler implements: registers its paths on the server. */
    public interface Area {
        void register(StubServer server);
    }

    public final Store store;
    /** This server's RSA key pair, of the app's own key's size. */
    private final KeyPair keys;
    private final HttpServer http;
    private final Map<String, Endpoint> routes = new HashMap<>();

    private StubServer(Store store, int port) throws IOException {
        this.store = store;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(ROOT, this::handle);
        // The document preview service (the "previewFileBaseUrl" setting) takes its uploads at the server's root.
        http.createContext(PREVIEW, this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        for (Supplier<Area> area : HANDLERS) area.get().register(this);
        http.start();
    }

    /** Starts a server on the configured port with a fresh store from the seed file. */
    public static StubServer start() throws IOException {
        return new StubServer(Store.seeded(), Integer.getInteger("stubserver.port", 0));
    }

    public void stop() {
        http.stop(0);
    }

    /** The "API" base URL, e.g. http://127.0.0.1:40123/OSPServerAPI/api (the app adds the trailing "/"). */
    public String api() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + ROOT.substring(0, ROOT.length() - 1);
    }

    /** The app settings that name this server (those of setting.properties), with this server's real port. */
    public Map<String, String> settings() {
        Map<String, String> s = new LinkedHashMap<>();
        s.put("API", api());
        s.put("updateUrl", api() + "/" + AppHandler.VERSION);
        s.put("logUrl", api() + "/" + AppHandler.LOGIN_LOG);
        // "ip:port" in the app, which adds the upload path: here with this server's root
        s.put("logUploadIp", api().substring("http://".length()));
        s.put("PingHost", "127.0.0.1");
        s.put("previewFileBaseUrl", "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        s.put("ComQueryPublicKey", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
        return s;
    }

    public void get(String path, Endpoint endpoint) {
        routes.put("GET " + path, endpoint);
    }

    public void post(String path, Endpoint endpoint) {
        routes.put("POST " + path, endpoint);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String full = exchange.getRequestURI().getPath();
        String path = (full.startsWith(ROOT) ? full.substring(ROOT.length()) : full).replaceFirst("^/+", "");
        Endpoint endpoint = routes.get(exchange.getRequestMethod() + " " + path);
        // A path registered as ".../{id}" takes any last segment, handed to it as the query parameter "id".
        String id = path.substring(path.lastIndexOf('/') + 1);
        boolean byId = endpoint == null;
        if (byId) endpoint = routes.get(exchange.getRequestMethod() + " " + path.substring(0, path.length() - id.length()) + "{id}");
        byte[] out;
        boolean file = false;
        int status = 200;
        try {
            if (endpoint == null) {
                status = 404;
                System.out.println("stubserver: no endpoint " + exchange.getRequestMethod() + " " + path);
                out = JSON.toJSONBytes(Request.fail("404", "no such endpoint: " + path));
            } else {
                byte[] raw;
                try (InputStream in = exchange.getRequestBody()) {
                    raw = in.readAllBytes();
                }
                Request request = new Request(exchange.getRequestHeaders(), query(exchange.getRequestURI().getRawQuery()),
                        body(raw, exchange.getRequestHeaders().getFirst("Content-Type")), raw);
                if (byId) request.query.put("id", id);
                Object answer;
                synchronized (store) {
                    answer = endpoint.answer(request);
                }
                file = answer instanceof byte[];
                out = file ? (byte[]) answer : JSON.toJSONBytes(answer);
            }
        } catch (RuntimeException e) {
            status = 500;
            out = JSON.toJSONBytes(Request.fail("-1", String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", file ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(decode(key), decode(value));
        }
        return q;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The JSON body, or an empty one (for audio, files and plain text). */
    private JSONObject body(byte[] raw, String type) {
        if (type != null && (type.startsWith("audio/") || type.endsWith("/octet-stream"))) return new JSONObject();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        return text.startsWith("{") ? decrypted(JSON.parseObject(text)) : new JSONObject();
    }

    /**
     * A body of one field holding RSA text under this server's public key ({"data": ...} or {"params": ...}, as
     * ComQueryUtils sends): the field holds the JSON it decrypts to (Base64, then each key-size block with PKCS#1
     * padding, the parts joined, UTF-8). Any other body stays as it is.
     */
    private JSONObject decrypted(JSONObject body) {
        if (body.size() != 1 || !(body.values().iterator().next() instanceof String)) return body;
        String field = body.keySet().iterator().next();
        try {
            byte[] in = Base64.getMimeDecoder().decode(body.getString(field));
            int block = ((RSAKey) keys.getPrivate()).getModulus().bitLength() / 8;
            if (in.length == 0 || in.length % block != 0) return body;
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int at = 0; at < in.length; at += block) out.writeBytes(cipher.doFinal(in, at, block));
            return new JSONObject(true).fluentPut(field, JSON.parse(out.toString(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return body;
        }
    }
}
