// A stand-in for the app's server (HostUrl.MATCH_URL): HTTP on loopback, the signature check,
// the table of methods and the JSON answers. It keeps everything in memory (State).
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Takes the app's signed form POSTs, dispatches on the signed field method and answers JSON;
 * GET serves the files it holds (advert images and pages, avatars) and the stock search
 * (TradeMethods).
 */
public final class StubServer {
    static final String API_KEY = "matchstock_android";
    static final String API_SECRET = "b7c3e91f0a5d4e2c8f61a9d07e3b5c42";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One server method: answers an object whose fields join status:true, or throws Fail. */
    interface Method {
        Object call(Request r);
    }

    final State state = new State();
    private final Map<String, Method> methods = new HashMap<>();
    private final HttpServer http;
    private final Set<String> failing = Collections.synchronizedSet(new HashSet<>());

    private StubServer(int port) throws IOException {
        AuthMethods.register(methods);
        UserMethods.register(methods);
        ContentMethods.register(methods);
        WalletMethods.register(methods);
        AccountMethods.register(methods);
        TradeMethods.register(methods);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a stand-in on the port (0: a free one). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in for the app's server listening on " + server.url());
    }

    /** The address to give the app, e.g. http://127.0.0.1:8080/ */
    public String url() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Answers the next request of the method with HTTP 503, as a server that is down would. */
    public void failNext(String method) {
        failing.add(method);
    }

    /** The last code sent to the phone, as its SMS would show it; null when none. */
    public String sentCode(String phone) {
        synchronized (state) {
            return state.codes.get(phone);
        }
    }

    /** A map of the keys and values in turn, for answers. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                String path = ex.getRequestURI().getPath().substring(1), q = "";
                for (String p : String.valueOf(ex.getRequestURI().getRawQuery()).split("&")) {
                    if (p.startsWith("q=")) q = URLDecoder.decode(p.substring(2), "UTF-8");
                }
                State.Blob b;
                synchronized (state) {
                    b = !path.equals("stocks") ? state.files.get(path) : new State.Blob("application/json; charset=utf-8",
                            GSON.toJson(TradeMethods.search(state, q)).getBytes(StandardCharsets.UTF_8));
                }
                if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, b.type, b.bytes);
                return;
            }
            JsonElement answer;
            try {
                Request r = new Request(this, ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody());
                if (failing.remove(r.params.get("method"))) {
                    send(ex, 503, "text/plain", "down".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                answer = answer(r);
            } catch (Fail f) {
                answer = GSON.toJsonTree(map("status", false, "err", map("code", f.code, "msg", f.getMessage())));
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(Request r) {
        if (!API_KEY.equals(r.params.get("api_key")) || !sign(r.params).equals(r.params.get("api_sig"))) {
            throw new Fail(Fail.SIG, "bad signature");
        }
        Method m = methods.get(r.params.get("method"));
        if (m == null) throw new Fail(Fail.METHOD, "unknown method " + r.params.get("method"));
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        synchronized (state) {
            GSON.toJsonTree(m.call(r)).getAsJsonObject().entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
        }
        return answer;
    }

    /** As the app signs: MD5 of the secret then every key and value but api_sig, sorted by key. */
    static String sign(Map<String, String> params) {
        StringBuilder s = new StringBuilder(API_SECRET);
        new TreeMap<>(params).forEach((k, v) -> {
            if (!k.equals("api_sig")) s.append(k).append(v);
        });
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(s.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
