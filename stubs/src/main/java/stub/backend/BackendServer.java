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
 * /api/login checks it or the password, /api/isRegist, /api/getMyInfo, /api/setMyInfo, /api/updateMyInfo, /api/setPassword and
 * /api/getSetting read and write the signed-in user; /api/verifyMobile checks a code sent to the user's mobile and
 * /api/changeMobile one sent to the new mobile before taking it; /api/add2BlackList, /api/getMyBlacklist and
 * /api/removeBlacklist keep the user's black list; /api/saveSetting merges the posted settings (JSON) into the
 * user's "setting", which /api/getMyInfo gives back; /api/getAccountUsers lists the users of the signed-in
 * mobile and /api/closeAccount, with a code sent to it, removes the signed-in user; /api/review/banUser bans a
 * user for a type and a number of days (state 0 lifts it) and /api/review/getBanInfo gives the end time (s) and
 * reason of each ban ("endTs"/"reason" for login, else prefixed by the type); /api/randomHead names a head by the sex asked for and
 * /api/getServerTs gives this machine's time. Rooms: /api/openRoomLive opens one owned by the signed-in user from
 * the posted settings, /api/getRoomInfo reads it, /api/getUserRoomInfo gives a user's profile in it and
 * /api/roomList lists them ("hot": all, else by type); the owner is in the opened room (/api/inWhichRoom) until
 * /api/exitRoom.
 * /api/searchUser finds users by id or nickname. Matching: /api/getMatchInfo counts the free matches left and
 * shows the other users, /api/startMatch and /api/cancelMatch put the user in and out of the waiting ones.
 * /api/cosTempKey gives a 30-minute upload key for the storage stand-in. /api/getUsers lists the users signed in;
 * /api/giftReceiveRankList ranks users by the gifts sent to them. Voice playlists: /api/playlistv3/save makes or renames one, /api/playlistv3/list lists the user's own. Follows: /api/followUser and /api/unfollow keep whom the
 * signed-in user follows; /api/getUserInfo shows a user with its fan and follow counts and follow state,
 * /api/getFansList and /api/getFollowList page a user's fans and follows. /api/directUseCard sets the profile
 * field of a nickname, head, signature or background card. Gifts: /api/sendGift adds to the
 * receiver's gifts, /api/myGifts lists the signed-in user's and /api/exchangeGift takes the posted ones from them. Trends: /api/createTopic makes a topic,
 * /api/searchTopic, /api/recommendTopics and /api/topics list them; /api/newDongtai keeps a trend by the signed-in
 * user (in its topic if one is named), /api/dongTaiList pages them newest first,
 * /api/dongtaiDetail reads one, /api/iLikeThisDongtai likes or unlikes it, /api/commentDongtai comments on it
 * (a notice to its author, listed by /api/dongtaiNotifyList, cleared by /api/clearDongtaiNotify) and
 * /api/dongtaiComments lists its comments. /api/getUserBasicInfo gives the users asked for by id, with the
 * signed-in user's follow and friend (mutual follow) state. Families: /api/createGroup makes one named as posted,
 * its creator the owner (job "0"); /api/groupDetail shows it with the signed-in user's job and its member count;
 * /api/userDataInGroup gives a user's job in it; /api/groupUsers lists its members of the jobs asked for;
 * /api/groupInfoReviewState holds no edit under review
 * (edits are not kept for review here).
 * Room red packets: /api/createRedbag takes the coin from the sender, /api/openRedbag (with the code) and
 * /api/pickRedbag give each user one share of what is left, /api/redbagFetchDetail shows the packet and its shares.
 * Any other call is kept under its path and answered with what was posted to it, so that a later read of the
 * same path sees it.
 */
public class BackendServer {
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, List<String>> blacklists = new HashMap<>();
    private final Map<String, Map<String, Object>> bans = new HashMap<>();
    private final Map<String, List<String>> follows = new HashMap<>();
    private final Map<String, List<Map<String, String>>> posted = new HashMap<>();
    private static final int FREE_MATCHES = 10;
    private static final int MATCH_COIN = 5;
    private final Map<String, String> matching = new HashMap<>();
    private final List<Map<String, Object>> trends = new ArrayList<>();
    private final List<Map<String, Object>> playlists = new ArrayList<>();
    private final List<Map<String, Object>> topics = new ArrayList<>();
    private final List<Map<String, Object>> comments = new ArrayList<>();
    private final List<Map<String, Object>> notices = new ArrayList<>();
    private final Map<String, Map<String, Object>> rooms = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> groupJobs = new HashMap<>();
    private final Map<String, Map<String, Object>> redbags = new LinkedHashMap<>();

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
            case "/api/updateMyInfo":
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
            case "/api/verifyMobile":
                if (user == null) return error(-99999, "not signed in");
                if (!String.valueOf(form.get("verifyCode")).equals(codes.get(user.get("mobile")))) return error(-1, "wrong verify code");
                return ok();
            case "/api/changeMobile":
                if (user == null) return error(-99999, "not signed in");
                if (isEmpty(form.get("mobile")) || !String.valueOf(form.get("verifyCode")).equals(codes.get(form.get("mobile")))) {
                    return error(-1, "wrong verify code");
                }
                user.put("mobile", form.get("mobile"));
                user.put("nationCode", form.get("nationCode"));
                return ok();
            case "/api/add2BlackList":
            case "/api/removeBlacklist": {
                if (user == null) return error(-99999, "not signed in");
                List<String> black = blacklists.computeIfAbsent(userid, k -> new ArrayList<>());
                black.remove(form.get("userid"));
                if (path.equals("/api/add2BlackList") && users.containsKey(form.get("userid"))) black.add(form.get("userid"));
                return ok();
            }
            case "/api/getAccountUsers": {
                if (user == null) return error(-99999, "not signed in");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> u : users.values()) {
                    if (u.get("mobile") != null && u.get("mobile").equals(user.get("mobile"))) {
                        Map<String, Object> copy = new LinkedHashMap<>(u);
                        copy.remove("password");
                        list.add(copy);
                    }
                }
                Map<String, Object> a = ok();
                a.put("users", list);
                return a;
            }
            case "/api/closeAccount":
                if (user == null) return error(-99999, "not signed in");
                if (!String.valueOf(user.get("mobile")).equals(form.get("mobile"))
                        || !String.valueOf(form.get("verifyCode")).equals(codes.get(form.get("mobile")))) {
                    return error(-1, "wrong verify code");
                }
                users.remove(userid);
                tokens.values().removeIf(userid::equals);
                return ok();
            case "/api/review/banUser": {
                if (user == null) return error(-99999, "not signed in");
                if (!users.containsKey(form.get("userid"))) return error(-1, "no such user");
                Map<String, Object> ban = bans.computeIfAbsent(form.get("userid"), k -> new LinkedHashMap<>());
                String prefix = "login".equals(form.get("type")) ? "" : String.valueOf(form.get("type"));
                if ("0".equals(form.get("state"))) {
                    ban.remove(prefix + "endTs");
                    ban.remove(prefix + "reason");
                } else {
                    ban.put(prefix + "endTs", System.currentTimeMillis() / 1000 + Long.parseLong(form.get("days")) * 86400);
                    ban.put(prefix + "reason", form.get("reason"));
                }
                return ok();
            }
            case "/api/review/getBanInfo": {
                Map<String, Object> a = ok();
                a.putAll(bans.getOrDefault(form.get("userid"), new LinkedHashMap<>()));
                return a;
            }
            case "/api/saveSetting": {
                if (user == null) return error(-99999, "not signed in");
                @SuppressWarnings("unchecked")
                Map<String, Object> setting = (Map<String, Object>) user.computeIfAbsent("setting", k -> new LinkedHashMap<String, Object>());
                // A nested object (the quiet hours) comes as a JSON string inside the JSON.
                gson.fromJson(form.get("setting"), Map.class).forEach((k, v) -> setting.put((String) k,
                        v instanceof String && ((String) v).startsWith("{") ? gson.fromJson((String) v, Map.class) : v));
                return ok();
            }
            case "/api/getMyBlacklist": {
                if (user == null) return error(-99999, "not signed in");
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : blacklists.getOrDefault(userid, new ArrayList<>())) {
                    Map<String, Object> u = new LinkedHashMap<>(users.get(id));
                    u.remove("password");
                    list.add(u);
                }
                int size = Integer.parseInt(form.getOrDefault("pageSize", "20"));
                int from = Math.min(list.size(), (Integer.parseInt(form.getOrDefault("page", "1")) - 1) * size);
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", list.subList(from, Math.min(list.size(), from + size)));
                return a;
            }
            case "/api/getUserBasicInfo": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : String.valueOf(form.get("userids")).split(",")) {
                    if (!users.containsKey(id)) continue;
                    Map<String, Object> u = card(users.get(id));
                    boolean follow = follows.getOrDefault(userid, new ArrayList<>()).contains(id);
                    u.put("isFollow", follow);
                    u.put("isFriend", follow && follows.getOrDefault(id, new ArrayList<>()).contains(userid));
                    list.add(u);
                }
                Map<String, Object> a = ok();
                a.put("list", list);
                return a;
            }
            case "/api/createGroup": {
                if (user == null) return error(-99999, "not signed in");
                if (isEmpty(form.get("name"))) return error(-1, "name is empty");
                Map<String, Object> g = new LinkedHashMap<>(form);
                g.put("_id", String.valueOf(20000 + groups.size()));
                g.put("owner", card(user));
                g.put("time", System.currentTimeMillis() / 1000);
                groups.put((String) g.get("_id"), g);
                groupJobs.put((String) g.get("_id"), new LinkedHashMap<>(Map.of(userid, "0")));
                Map<String, Object> a = ok();
                a.putAll(g);
                a.put("job", "0");
                a.put("memberCount", 1);
                return a;
            }
            case "/api/groupDetail": {
                Map<String, Object> g = groups.get(form.get("_id"));
                if (g == null) return error(-1, "group not found");
                Map<String, Object> a = ok();
                a.putAll(g);
                a.put("job", groupJobs.get(form.get("_id")).get(userid));
                a.put("isInGroup", groupJobs.get(form.get("_id")).containsKey(userid));
                a.put("memberCount", groupJobs.get(form.get("_id")).size());
                return a;
            }
            case "/api/userDataInGroup": {
                Map<String, String> jobs = groupJobs.get(form.get("gid"));
                if (jobs == null) return error(-1, "group not found");
                Map<String, Object> a = ok();
                a.put("job", jobs.get(form.get("userid")));
                a.put("memberCount", jobs.size());
                return a;
            }
            case "/api/groupInfoReviewState": {
                if (!groups.containsKey(form.get("_id"))) return error(-1, "group not found");
                Map<String, Object> a = ok();
                a.put("keysState", new LinkedHashMap<>());
                return a;
            }
            case "/api/groupUsers": {
                // The members whose job is among the posted ones (all when none is posted).
                Map<String, String> jobs = groupJobs.get(form.get("_id"));
                if (jobs == null) return error(-1, "group not found");
                List<String> wanted = isEmpty(form.get("job")) ? null : List.of(form.get("job").split(","));
                List<Map<String, Object>> list = new ArrayList<>();
                jobs.forEach((id, job) -> {
                    if (wanted != null && !wanted.contains(job)) return;
                    Map<String, Object> m = card(users.get(id));
                    m.put("job", job);
                    list.add(m);
                });
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", list);
                return a;
            }
            case "/api/getServerTs": {
                Map<String, Object> a = ok();
                a.put("timestamp", System.currentTimeMillis() / 1000);
                return a;
            }
            case "/api/openRoomLive": {
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> room = new LinkedHashMap<>(form);
                room.put("_id", String.valueOf(10000 + rooms.size()));
                room.put("password", !isEmpty(form.get("password")));
                Map<String, Object> owner = new LinkedHashMap<>();
                for (String k : new String[] {"_id", "nickname", "head", "sex"}) owner.put(k, user.get(k));
                room.put("roomOwner", owner);
                room.put("time", System.currentTimeMillis() / 1000);
                rooms.put((String) room.get("_id"), room);
                user.put("inRoom", room.get("_id"));
                Map<String, Object> a = ok();
                a.put("roomid", room.get("_id"));
                return a;
            }
            case "/api/getRoomInfo": {
                Map<String, Object> room = rooms.get(form.get("roomId"));
                if (room == null) return error(-1, "room not found");
                Map<String, Object> a = ok();
                a.putAll(room);
                return a;
            }
            case "/api/getUserRoomInfo": {
                Map<String, Object> who = users.get(form.get("userid"));
                if (who == null || !rooms.containsKey(form.get("roomId"))) return error(-1, "not found");
                Map<String, Object> a = ok();
                for (String k : new String[] {"_id", "nickname", "head", "sex"}) a.put(k, who.get(k));
                return a;
            }
            case "/api/inWhichRoom": {
                Map<String, Object> who = users.get(form.get("userid"));
                Map<String, Object> a = ok();
                a.put("roomid", who == null ? null : who.get("inRoom"));
                return a;
            }
            case "/api/exitRoom":
                if (user == null) return error(-99999, "not signed in");
                user.remove("inRoom");
                return ok();
            case "/api/roomList": {
                // "hot" lists every room; another type lists the rooms of that type.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> room : rooms.values()) {
                    if ("hot".equals(form.get("type")) || String.valueOf(form.get("type")).equals(room.get("type"))) list.add(room);
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", list);
                return a;
            }
            case "/api/searchUser": {
                // Users whose id is the keyword or whose nickname holds it.
                String key = String.valueOf(form.get("keyword"));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> u : users.values()) {
                    if (key.equals(u.get("_id")) || String.valueOf(u.get("nickname")).contains(key)) list.add(card(u));
                }
                Map<String, Object> a = ok();
                a.put("list", list);
                return a;
            }
            case "/api/getMatchInfo": {
                // Each kind of match is free FREE_MATCHES times; the other users are the cards shown.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> a = ok();
                a.put("remainCount", Math.max(0, FREE_MATCHES - (int) user.getOrDefault("chatMatches", 0)));
                a.put("voiceRemainCount", Math.max(0, FREE_MATCHES - (int) user.getOrDefault("voiceMatches", 0)));
                a.put("buyChatNeedCoin", MATCH_COIN);
                a.put("buyVoiceChatNeedCoin", MATCH_COIN);
                List<Map<String, Object>> others = new ArrayList<>();
                for (Map<String, Object> u : users.values()) {
                    if (u != user) others.add(card(u));
                }
                a.put("users", others);
                return a;
            }
            case "/api/startMatch": {
                // The user waits for a match of that type until /api/cancelMatch.
                if (user == null) return error(-99999, "not signed in");
                user.merge(form.get("type") + "Matches", 1, (x, y) -> (int) x + (int) y);
                matching.put(userid, form.get("type"));
                Map<String, Object> a = ok();
                a.put("onlineUsers", java.util.Collections.frequency(matching.values(), form.get("type")));
                return a;
            }
            case "/api/cancelMatch":
                matching.remove(userid);
                return ok();
            case "/api/playlistv3/save": {
                // A new playlist of the signed-in user, or the one named by _id renamed.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> list = byId(playlists, form.get("_id"));
                if (list == null) {
                    list = new LinkedHashMap<>();
                    list.put("_id", "pl" + (playlists.size() + 1));
                    list.put("userid", userid);
                    list.put("userData", card(user));
                    list.put("time", System.currentTimeMillis() / 1000);
                    playlists.add(0, list);
                }
                list.put("name", form.get("name"));
                list.put("cover", form.get("cover"));
                Map<String, Object> a = ok();
                a.putAll(list);
                return a;
            }
            case "/api/playlistv3/list": {
                // The signed-in user's playlists, newest first.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> p : playlists) {
                    if (p.get("userid").equals(userid)) list.add(p);
                }
                Map<String, Object> a = ok();
                a.put("list", "1".equals(form.get("page")) ? list : new ArrayList<>());
                return a;
            }
            case "/api/cosTempKey": {
                // A fresh upload key for the storage stand-in, good for 30 minutes.
                long now = System.currentTimeMillis() / 1000;
                Map<String, Object> key = new LinkedHashMap<>();
                key.put("tmpSecretId", Long.toHexString(random.nextLong()));
                key.put("tmpSecretKey", Long.toHexString(random.nextLong()));
                key.put("sessionToken", Long.toHexString(random.nextLong()));
                Map<String, Object> a = ok();
                a.put("credentials", key);
                a.put("bucketName", "uploads");
                a.put("region", form.getOrDefault("region", "local"));
                a.put("startTime", now);
                a.put("expiredTime", now + 1800);
                return a;
            }
            case "/api/getUsers": {
                // The users signed in now (holding a token) in order of joining, of the sex asked for if one is.
                int size = Integer.parseInt(form.getOrDefault("pageSize", "20"));
                int from = (Integer.parseInt(form.getOrDefault("page", "1")) - 1) * size;
                List<Map<String, Object>> online = new ArrayList<>();
                for (Map<String, Object> u : users.values()) {
                    if (!tokens.containsValue(u.get("_id"))) continue;
                    if (isEmpty(form.get("sex")) || form.get("sex").equals(String.valueOf(u.get("sex")))) online.add(card(u));
                }
                Map<String, Object> a = ok();
                a.put("users", online.subList(Math.min(from, online.size()), Math.min(from + size, online.size())));
                return a;
            }
            case "/api/newDongtai": {
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> t = new LinkedHashMap<>(form);
                t.put("_id", "dt" + (trends.size() + 1));
                t.put("images", isEmpty(form.get("images")) ? new ArrayList<>() : List.of(form.get("images").split(",")));
                t.put("userData", card(user));
                t.put("time", System.currentTimeMillis() / 1000.0);
                t.put("likers", new ArrayList<String>());
                t.put("commentCount", 0);
                Map<String, Object> topic = byId(topics, form.get("topicId"));
                if (topic != null) {
                    t.put("topicName", topic.get("name"));
                    topic.put("dongtaiCount", (int) topic.get("dongtaiCount") + 1);
                }
                trends.add(0, t);
                Map<String, Object> a = ok();
                a.put("_id", t.get("_id"));
                return a;
            }
            case "/api/giftReceiveRankList": {
                // Users by the gifts sent to them (/api/sendGift), as a count since the stand-in keeps no gift prices;
                // every gift falls within the days asked for.
                Map<String, Integer> got = new LinkedHashMap<>();
                for (Map<String, String> g : posted.getOrDefault("/api/sendGift", new ArrayList<>())) {
                    if (users.containsKey(g.get("receiverUid"))) got.merge(g.get("receiverUid"), Integer.parseInt(g.get("count")), Integer::sum);
                }
                List<Map<String, Object>> list = new ArrayList<>();
                got.forEach((id, score) -> {
                    Map<String, Object> row = card(users.get(id));
                    row.put("score", score);
                    list.add(row);
                });
                list.sort((x, y) -> (int) y.get("score") - (int) x.get("score"));
                Map<String, Object> a = ok();
                a.put("total", list.size());
                a.put("list", list);
                return a;
            }
            case "/api/createTopic": {
                if (user == null) return error(-99999, "not signed in");
                if (isEmpty(form.get("name"))) return error(-1, "name is empty");
                Map<String, Object> topic = new LinkedHashMap<>();
                topic.put("_id", "tp" + (topics.size() + 1));
                topic.put("name", form.get("name"));
                topic.put("dongtaiCount", 0);
                topic.put("time", System.currentTimeMillis() / 1000);
                topics.add(topic);
                Map<String, Object> a = ok();
                a.putAll(topic);
                a.put("topicId", topic.get("_id"));
                return a;
            }
            case "/api/searchTopic":
            case "/api/recommendTopics":
            case "/api/topics": {
                // Topics holding the keyword (all without one), those with most trends first.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> topic : topics) {
                    if (String.valueOf(topic.get("name")).contains(form.getOrDefault("keyword", ""))) list.add(topic);
                }
                list.sort((x, y) -> (int) y.get("dongtaiCount") - (int) x.get("dongtaiCount"));
                int size = Integer.parseInt(form.getOrDefault("pageSize", "10"));
                int from = Math.min(list.size(), (Integer.parseInt(form.getOrDefault("page", "1")) - 1) * size);
                Map<String, Object> a = ok();
                a.put("list", list.subList(from, Math.min(list.size(), from + size)));
                return a;
            }
            case "/api/dongTaiList": {
                // Newest first, a page of pageSize.
                int size = Integer.parseInt(form.getOrDefault("pageSize", "10"));
                int from = Math.min(trends.size(), (Integer.parseInt(form.getOrDefault("page", "1")) - 1) * size);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> t : trends.subList(from, Math.min(trends.size(), from + size))) list.add(trend(t, userid));
                Map<String, Object> a = ok();
                a.put("countWithPage", list.size());
                a.put("list", list);
                return a;
            }
            case "/api/dongtaiDetail": {
                Map<String, Object> t = byId(trends, form.get("dtid"));
                if (t == null) return error(-1, "trend not found");
                Map<String, Object> a = ok();
                a.putAll(trend(t, userid));
                return a;
            }
            case "/api/iLikeThisDongtai": {
                // Code 3: now liked; 0: the like taken back.
                Map<String, Object> t = byId(trends, form.get("dtid"));
                if (user == null || t == null) return error(-1, "trend not found");
                @SuppressWarnings("unchecked") List<String> likers = (List<String>) t.get("likers");
                Map<String, Object> a = ok();
                a.put("code", !likers.remove(userid) && likers.add(userid) ? 3 : 0);
                return a;
            }
            case "/api/commentDongtai": {
                Map<String, Object> t = byId(trends, form.get("dtid"));
                if (user == null || t == null) return error(-1, "trend not found");
                Map<String, Object> c = new LinkedHashMap<>(form);
                c.put("_id", "cm" + (comments.size() + 1));
                c.put("userid", userid);
                c.put("userData", card(user));
                c.put("time", System.currentTimeMillis() / 1000.0);
                c.put("floor", (int) t.get("commentCount") + 1);
                c.put("images", isEmpty(form.get("images")) ? new ArrayList<>() : List.of(form.get("images").split(",")));
                comments.add(c);
                t.put("commentCount", (int) t.get("commentCount") + 1);
                // The author hears of a comment by someone else.
                String author = (String) ((Map<?, ?>) t.get("userData")).get("_id");
                if (!author.equals(userid)) {
                    Map<String, Object> n = new LinkedHashMap<>();
                    n.put("_id", "nt" + (notices.size() + 1));
                    n.put("to", author);
                    n.put("type", "comment");
                    n.put("dongtaiData", trend(t, author));
                    n.put("commentData", c);
                    n.put("userData", card(user));
                    n.put("read", 0);
                    n.put("time", c.get("time"));
                    notices.add(0, n);
                }
                Map<String, Object> a = ok();
                a.put("_id", c.get("_id"));
                return a;
            }
            case "/api/dongtaiNotifyList": {
                // The signed-in user's trend notices, newest first; once listed they are read.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> n : notices) {
                    if (n.get("to").equals(userid)) list.add(new LinkedHashMap<>(n));
                }
                for (Map<String, Object> n : notices) {
                    if (n.get("to").equals(userid)) n.put("read", 1);
                }
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", "1".equals(form.get("page")) ? list : new ArrayList<>());
                return a;
            }
            case "/api/clearDongtaiNotify":
                notices.removeIf(n -> n.get("to").equals(userid));
                return ok();
            case "/api/dongtaiComments": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> c : comments) {
                    if (String.valueOf(form.get("dtid")).equals(c.get("dtid"))) list.add(c);
                }
                Map<String, Object> a = ok();
                a.put("list", "1".equals(form.get("page")) ? list : new ArrayList<>());
                return a;
            }
            case "/api/getUserInfo": {
                // A profile as the signed-in user sees it: its counts and follow state from the follows kept here.
                Map<String, Object> other = users.get(form.get("userid"));
                if (other == null) return error(-1, "user not found");
                Map<String, Object> a = ok();
                other.forEach((k, v) -> {
                    if (!k.equals("password") && !k.equals("mobile")) a.put(k, v);
                });
                List<String> theirs = follows.getOrDefault(form.get("userid"), new ArrayList<>());
                boolean follow = follows.getOrDefault(userid, new ArrayList<>()).contains(form.get("userid"));
                a.put("followCount", theirs.size());
                a.put("fansCount", fansOf(form.get("userid")).size());
                a.put("isFollow", follow);
                a.put("isEachOther", follow && theirs.contains(userid));
                // No room game is played against this stand-in: every game count is 0.
                a.put("gameStats", new LinkedHashMap<>());
                return a;
            }
            case "/api/followUser":
            case "/api/unfollow": {
                if (user == null) return error(-99999, "not signed in");
                if (!users.containsKey(form.get("userid"))) return error(-1, "user not found");
                List<String> mine = follows.computeIfAbsent(userid, k -> new ArrayList<>());
                mine.remove(form.get("userid"));
                if (path.equals("/api/followUser")) mine.add(form.get("userid"));
                Map<String, Object> a = ok();
                a.put("isEachOther", mine.contains(form.get("userid")) && follows.getOrDefault(form.get("userid"), new ArrayList<>()).contains(userid));
                return a;
            }
            case "/api/getFansList":
            case "/api/getFollowList": {
                // A page of the user's fans or follows: each with the other user's card and whether they follow each other.
                String of = form.get("userid");
                List<String> ids = path.equals("/api/getFansList") ? fansOf(of) : follows.getOrDefault(of, new ArrayList<>());
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : ids) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("_id", id);
                    item.put(path.equals("/api/getFansList") ? "userid" : "followUid", id);
                    item.put("userData", card(users.get(id)));
                    item.put("isEachOther", fansOf(of).contains(id) && follows.getOrDefault(of, new ArrayList<>()).contains(id));
                    list.add(item);
                }
                int size = Integer.parseInt(form.getOrDefault("pageSize", "20"));
                int from = Math.min(list.size(), (Integer.parseInt(form.getOrDefault("page", "1")) - 1) * size);
                Map<String, Object> a = ok();
                a.put("totalCount", list.size());
                a.put("list", list.subList(from, Math.min(list.size(), from + size)));
                return a;
            }
            case "/api/directUseCard": {
                // A profile card used at once: its data becomes the signed-in user's nickname, head, signature or
                // background. Card prices are not on this stand-in, so no coin is taken.
                if (user == null) return error(-99999, "not signed in");
                String field = Map.of("nickname", "nickname", "head", "head", "textSign", "textSign", "bg", "bgImg").get(form.get("_id"));
                if (field == null || isEmpty(form.get("data"))) return error(-1, "no such card");
                user.put(field, form.get("data"));
                return ok();
            }
            case "/api/sendGift": {
                // The receiver keeps the gifts by id ("gifts"); the gift catalogue and its prices are not on this stand-in.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> receiver = users.get(form.get("receiverUid"));
                if (receiver == null) return error(-1, "user not found");
                Map<String, Object> gifts = giftsOf(receiver);
                gifts.put(form.get("giftId"), ((Number) gifts.getOrDefault(form.get("giftId"), 0)).intValue() + Integer.parseInt(form.get("count")));
                return ok();
            }
            case "/api/myGifts": {
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> a = ok();
                a.put("gifts", giftsOf(user));
                return a;
            }
            case "/api/exchangeGift": {
                // Takes the gifts of the posted dictionary (gift id to count) from the signed-in user's, if all are held.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> gifts = giftsOf(user);
                Map<?, ?> dict = gson.fromJson(form.get("giftDict"), Map.class);
                for (Map.Entry<?, ?> e : dict.entrySet()) {
                    if (((Number) gifts.getOrDefault(e.getKey(), 0)).intValue() < ((Number) e.getValue()).intValue()) return error(-1, "not enough gifts");
                }
                dict.forEach((k, v) -> gifts.put((String) k, ((Number) gifts.get(k)).intValue() - ((Number) v).intValue()));
                return ok();
            }
            case "/api/createRedbag": {
                // A room red packet paid from the signed-in user's coin ("coin" of the profile), shared out in "count"
                // parts; a "code" packet opens with its code. Rain packets, whose count the server decides, are not kept.
                if (user == null) return error(-99999, "not signed in");
                int coin = Integer.parseInt(form.get("coin"));
                int count = isEmpty(form.get("count")) ? 0 : Integer.parseInt(form.get("count"));
                int balance = (int) Double.parseDouble(String.valueOf(user.getOrDefault("coin", 0)));
                if (coin <= 0 || count <= 0) return error(-1, "coin and count must be positive");
                if (balance < coin) return error(-1, "not enough coin");
                user.put("coin", balance - coin);
                Map<String, Object> bag = new LinkedHashMap<>(form);
                bag.put("_id", "rb" + (redbags.size() + 1));
                bag.put("coin", coin);
                bag.put("count", count);
                bag.put("fetchCoin", 0);
                bag.put("fetchCount", 0);
                bag.put("userid", userid);
                bag.put("userData", card(user));
                bag.put("time", System.currentTimeMillis() / 1000.0);
                bag.put("fetchLogs", new ArrayList<Map<String, Object>>());
                redbags.put((String) bag.get("_id"), bag);
                Map<String, Object> a = ok();
                a.put("_id", bag.get("_id"));
                a.put("roomid", bag.get("roomid"));
                a.put("redbagCode", bag.get("code"));
                return a;
            }
            case "/api/openRedbag":
            case "/api/pickRedbag": {
                // An even share of what is left (the last one takes the rest) goes to the user's coin, once per user;
                // a code packet needs its code.
                if (user == null) return error(-99999, "not signed in");
                Map<String, Object> bag = redbags.get(form.get("_id"));
                if (bag == null) return error(-1, "red packet not found");
                if (path.equals("/api/openRedbag") && !String.valueOf(bag.get("code")).equals(form.get("code"))) return error(-1, "wrong code");
                @SuppressWarnings("unchecked") List<Map<String, Object>> logs = (List<Map<String, Object>>) bag.get("fetchLogs");
                Map<String, Object> a = ok();
                a.put("_id", bag.get("_id"));
                a.put("roomid", bag.get("roomid"));
                for (Map<String, Object> log : logs) {
                    if (log.get("userid").equals(userid)) {
                        a.put("isPick", true);
                        a.put("getCoin", log.get("getCoin"));
                        return a;
                    }
                }
                int left = (int) bag.get("coin") - (int) bag.get("fetchCoin");
                int partsLeft = (int) bag.get("count") - (int) bag.get("fetchCount");
                int share = partsLeft <= 0 ? 0 : left / partsLeft;
                if (share > 0) {
                    Map<String, Object> log = new LinkedHashMap<>();
                    log.put("_id", bag.get("_id") + "-" + (logs.size() + 1));
                    log.put("userid", userid);
                    log.put("userData", card(user));
                    log.put("getCoin", share);
                    log.put("time", System.currentTimeMillis() / 1000.0);
                    logs.add(log);
                    bag.put("fetchCoin", (int) bag.get("fetchCoin") + share);
                    bag.put("fetchCount", (int) bag.get("fetchCount") + 1);
                    user.put("coin", (int) Double.parseDouble(String.valueOf(user.getOrDefault("coin", 0))) + share);
                }
                a.put("isPick", false);
                a.put("getCoin", share);
                a.put("isLastOne", share > 0 && partsLeft == 1);
                return a;
            }
            case "/api/redbagFetchDetail": {
                Map<String, Object> bag = redbags.get(form.get("_id"));
                if (bag == null) return error(-1, "red packet not found");
                Map<String, Object> redbag = new LinkedHashMap<>(bag);
                Map<String, Object> a = ok();
                a.put("fetchLogs", redbag.remove("fetchLogs"));
                a.put("redbag", redbag);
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
            // A new account starts with full credit (the score that commenting and publishing ask for).
            user.put("creditScore", 100);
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

    /** What others see of a user. */
    private static Map<String, Object> card(Map<String, Object> user) {
        Map<String, Object> c = new LinkedHashMap<>();
        for (String k : new String[] {"_id", "nickname", "head", "sex"}) c.put(k, user.get(k));
        return c;
    }

    /** A trend as the user asking sees it: its like count and whether they liked it. */
    private static Map<String, Object> trend(Map<String, Object> t, String userid) {
        Map<String, Object> v = new LinkedHashMap<>(t);
        List<?> likers = (List<?>) v.remove("likers");
        v.put("likeValue", likers.size());
        v.put("isPressLike", likers.contains(userid));
        return v;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, String id) {
        for (Map<String, Object> item : items) {
            if (item.get("_id").equals(id)) return item;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> giftsOf(Map<String, Object> user) {
        return (Map<String, Object>) user.computeIfAbsent("gifts", k -> new LinkedHashMap<String, Object>());
    }

    /** The users who follow this one. */
    private List<String> fansOf(String id) {
        List<String> fans = new ArrayList<>();
        follows.forEach((k, v) -> {
            if (v.contains(id)) fans.add(k);
        });
        return fans;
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
