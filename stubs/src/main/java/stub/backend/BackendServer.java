package stub.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the app's backend (the HTTP API behind app.config.ServerConfig). It listens on 127.0.0.1 only,
 * keeps what the app posts in memory and answers the app's envelope (bean/ResponseBean: a flat JSON object with
 * "code", "msg" and the bean's fields beside them; code 0 is success, a negative code an error).
 * Accounts: /api/getVerifyCode issues a code per mobile (read back with {@link #verifyCode}, as the SMS would),
 * /api/login checks it or the password, /api/isRegist, /api/getMyInfo, /api/setMyInfo, /api/setPassword and
 * /api/getSetting read and write the signed-in user; /api/randomHead names a head by the sex asked for and
 * /api/getServerTs gives this machine's time. Any other call is kept under its path and answered with
 * what was posted to it, so that a later read of the same path sees it.
 */
public class BackendServer {
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, List<Map<String, String>>> posted = new HashMap<>();

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent to this mobile, or null. */
    public synchronized String verifyCode(String mobile) {
        return codes.get(mobile);
    }

    /** What the app posted to this path, oldest first. */
    public synchronized List<Map<String, String>> posted(String path) {
        return new ArrayList<>(posted.getOrDefault(path, new ArrayList<>()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        Map<String, Object> answer;
        synchronized (this) {
            String path = exchange.getRequestURI().getPath();
            posted.computeIfAbsent(path, k -> new ArrayList<>()).add(form);
            answer = answer(path, form, tokens.get(exchange.getRequestHeaders().getFirst("Authorization")));
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> form, String userid) {
        Map<String, Object> user = userid == null ? null : users.get(userid);
        switch (path) {
            case "/api/getVerifyCode":
                if (isEmpty(form.get("mobile"))) return error(-1, "mobile is empty");
                codes.put(form.get("mobile"), String.valueOf(1000 + random.nextInt(9000)));
                return ok();
            case "/api/isRegist": {
                Map<String, Object> found = byMobile(form.get("mobile"));
                Map<String, Object> a = ok();
                a.put("isRegist", found != null);
                if (found != null) {
                    a.put("userid", found.get("_id"));
                    a.put("isSetPassword", found.containsKey("password"));
                }
                return a;
            }
            case "/api/login":
                return login(form);
            case "/api/getMyInfo":
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> info = ok();
                user.forEach((k, v) -> {
                    if (!k.equals("password")) info.put(k, v);
                });
                info.put("isSetPassword", user.containsKey("password"));
                return info;
            case "/api/setMyInfo":
            case "/api/setPassword":
            case "/api/v1/changePassword":
                if (user == null) return error(-99999, "not signed in");
                user.putAll(form);
                return ok();
            case "/api/getSetting": {
                Map<String, Object> a = ok();
                a.put("me", userid);
                a.put("cdnURL", baseUrl());
                return a;
            }
            case "/api/randomHead": {
                Map<String, Object> a = ok();
                a.put("randomHead", baseUrl() + "/head/" + form.get("sex") + ".png");
                return a;
            }
            case "/api/getServerTs": {
                Map<String, Object> a = ok();
                a.put("timestamp", System.currentTimeMillis() / 1000);
                return a;
            }
            default:
                Map<String, Object> a = ok();
                a.putAll(form);
                List<Map<String, String>> all = posted.get(path);
                a.put("list", all.subList(0, all.size() - 1));
                return a;
        }
    }

    private Map<String, Object> login(Map<String, String> form) {
        String mobile = form.get("mobile");
        Map<String, Object> user = byMobile(mobile);
        String type = String.valueOf(form.get("loginType"));
        if (type.equals("password")) {
            if (user == null || !String.valueOf(form.get("password")).equals(user.get("password"))) {
                return error(-1, "wrong mobile or password");
            }
        } else if (type.equals("verifyCode")) {
            if (isEmpty(mobile) || !String.valueOf(form.get("verifyCode")).equals(codes.get(mobile))) {
                return error(-1, "wrong verify code");
            }
        } else {
            return error(-1, "not signed in with " + type);
        }
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("_id", String.valueOf(100000 + users.size()));
            user.put("mobile", mobile);
            users.put((String) user.get("_id"), user);
        }
        String token = Long.toHexString(random.nextLong());
        tokens.put(token, (String) user.get("_id"));
        Map<String, Object> a = ok();
        a.put("userid", user.get("_id"));
        a.put("token", token);
        a.put("isBindMobile", !isEmpty(mobile));
        a.put("isSetInfo", user.containsKey("nickname"));
        a.put("isSetPassword", user.containsKey("password"));
        return a;
    }

    private Map<String, Object> byMobile(String mobile) {
        for (Map<String, Object> u : users.values()) {
            if (mobile != null && mobile.equals(u.get("mobile"))) return u;
        }
        return null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, Object> ok() {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("code", 0);
        a.put("msg", "");
        return a;
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> a = ok();
        a.put("code", code);
        a.put("msg", msg);
        return a;
    }
}
