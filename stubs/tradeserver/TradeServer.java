/*
 * Stand-in for the trade app's game server (POST /index.php/APP). Not the real server: a small program that
 * undoes the request encoding the app's library applies (form field "data" = URL-encoded DES text of the
 * URL-encoded, signed "k=v&..." fields), refuses a bad sign, and answers each "api" that the app's jobs send
 * from the data set in data/*.json and from the state it keeps while it runs. Listens on 127.0.0.1 only.
 */
package tradeserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class TradeServer {
    /** The keys the app signs and encodes with (com.garrario.library.httpdata.AppConfig). */
    static final String SIGN_KEY = "YOUR_TRADE_SIGN_KEY";
    static final String DES_KEY = "YOUR_KEY";
    /** Default port; the app's base URL setting (http.HttpHelp) points here. */
    public static final int DEFAULT_PORT = 8089;

    private static TradeServer running;

    public final Users users = new Users();
    private final Map<String, Api> apis = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;

    /** One answer: the body of an api. */
    public interface Api {
        Reply handle(Req req);
    }

    public TradeServer() {
        StartApis.register(this);
        HomeApis.register(this);
        GameApis.register(this);
        GameListApis.register(this);
        MarketApis.register(this);
        MeApis.register(this);
        TaskApis.register(this);
        JumpApis.register(this);
    }

    public void on(String api, Api answer) {
        apis.put(api, answer);
    }

    /** The answer registered for the api name, or null. */
    public Api api(String api) {
        return apis.get(api);
    }

    /** Starts the server once per JVM on the port; a port already taken counts as started elsewhere. */
    public static synchronized TradeServer ensureStarted(int port) {
        if (running != null) return running;
        TradeServer s = new TradeServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (BindException e) {
            return null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.http.createContext("/index.php/APP", s::serve);
        s.http.setExecutor(Executors.newFixedThreadPool(4));
        s.http.start();
        running = s;
        return s;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        if (ensureStarted(port) == null) System.err.println("port " + port + " is taken");
        else System.out.println("trade server stand-in on http://127.0.0.1:" + port + "/index.php/APP");
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Map<String, String> form = parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            reply = answer(form.get("data"));
        } catch (Exception e) {
            reply = Reply.fail("err", "bad request: " + e);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** data: the library's URL-encoded DES text (the form layer is already undone). */
    Reply answer(String data) throws Exception {
        if (data == null || data.isEmpty()) return Reply.fail("err", "no data");
        String plain = des(Cipher.DECRYPT_MODE, URLDecoder.decode(data, "UTF-8"));
        Map<String, String> p = parse(plain);
        String sign = p.remove("sign");
        if (sign == null || !sign.equals(sign(p))) return Reply.fail("err", "sign error");
        Api api = apis.get(p.get("api"));
        if (api == null) return Reply.fail("err", "unknown api " + p.get("api"));
        synchronized (this) {
            return api.handle(new Req(this, p));
        }
    }

    /** The sign the library computes: sorted k=v with URL-encoded values ('*' as %2A), the key appended, MD5 upper hex. */
    static String sign(Map<String, String> p) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(p).entrySet()) {
            String v = e.getValue() == null || e.getValue().isEmpty() ? "" : URLEncoder.encode(e.getValue(), "UTF-8").replace("*", "%2A");
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(v);
        }
        byte[] md5 = MessageDigest.getInstance("MD5").digest((sb + SIGN_KEY).getBytes());
        StringBuilder hex = new StringBuilder();
        for (byte b : md5) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    /** DES/ECB/PKCS5 with the shared key; cipher text travels as Base64. */
    static String des(int mode, String text) throws Exception {
        Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8), 0, 8, "DES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /** k=v&k=v with URL-encoded values. */
    static Map<String, String> parse(String s) throws Exception {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) m.put(URLDecoder.decode(pair, "UTF-8"), "");
            else m.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
