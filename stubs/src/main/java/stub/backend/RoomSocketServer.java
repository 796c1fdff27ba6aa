package stub.backend;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Stand-in for the app's room socket (app.room.socket.RoomSocketClient: a WebSocket at the base URL's
 * /v1/chatroom?roomid=..&token=..). The app reaches the HTTP API and the room socket at one address, so this
 * server stands at that address on 127.0.0.1: it answers WebSocket upgrades to /v1/chatroom itself and passes
 * every other connection through to the {@link BackendServer} behind it. Point the app at {@link #port()}.
 * A joining socket's user and room come from the backend's own /api/getMyInfo and /api/getRoomInfo; the room's
 * state (settings, seats "master" and "n_1".."n_<seatCount>") is kept in memory from the frames the app sends.
 * On join the socket gets "roomInfo" with the seats and the room's users ("recentJoinUsers") and the room "joinRoom"; takeASeat, leaveSeat, lockSeat,
 * muteUser, roomMsg, updateRoomSetting/upObjSetting (a password is kept, the room told only that there is one) and
 * leaveRoom change the state and go to every socket of the room with "_fromUid" set (setBed puts the bed on the sender's
 * seat and goes with its "userid"); sendMsgToUser goes to the sockets of the user it names; forceLeaveSeat takes a user off
 * a seat, forceLeaveRoom out of the room (the room gets leaveSeat and leaveRoom), push2Seat puts a user of the room on
 * a free seat (the room gets takeASeat with "pushByUid"); the owner's closeRoom ends the room's live: its other sockets get
 * closeRoom and it counts no users and no one on a seat (its settings and lists stay for the next join);
 * the admins, shut-up and black lists (setManager, shutupUser, blackUser, roomShutupList, roomBlacklist, getUserState)
 * are kept per room (the backend is told the admins), a black-listed user is refused; roomUsers pages the room's users;
 * a sing room's stages and scores (goNextStage4Singing, commitScore; the backend keeps each round's result),
 * a marry room's stages and choices (goNextStage4Marry, choiceMyLove, loveChoiceResult), a blind-date room's
 * stages and lights (blindDateNextStep, blindDateLightDecision, blindDateEnd).
 * Room games run here from the frames as well: runLottery draws winners; a dice round (isReady, startDice with each
 * player's own dice, callPoint turns, requestOpenDice / handleOpenDiceRequest deciding the last call, endDice with the
 * room's punishment; the rounds and calls kept answer dicePkLogs, diceUserTotalScore and getDiceCallHistory); an
 * auction on the "auction" seat (startAuction, auctionBidding, a count-down in time mode "2" that
 * extendAuctionCountdown lengthens, endAuction to the highest bidder). Companion gift frames (createCompanionGift,
 * getCompanionGifts, checkCompanionGift, getCompanionGiftLogs) are answered by the backend; a broadcast the backend is
 * posted goes to every room as a notice. Other frames are kept only.
 */
public class RoomSocketServer extends WebSocketFront<RoomSocketServer.Client> {
    private final BackendServer backend;
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> received = new HashMap<>();
    private final Timer timer = new Timer("room-socket-timer", true);

    private static class Room {
        final Map<String, Object> settings = new LinkedHashMap<>();
        /** The owner's id, as the backend gave it when the room was first joined. */
        String owner;
        String password = "";
        final Map<String, Map<String, Object>> seats = new LinkedHashMap<>();
        final List<Client> clients = new ArrayList<>();
        // The dice round: each player's dice, the last call, the challenge waiting for an answer, the last loser.
        final Map<String, int[]> dice = new LinkedHashMap<>();
        Map<String, Object> call;
        Map<String, Object> fight;
        String loser;
        /** The rounds counted at each startDice, each finished round (round, winner, loser, score, punish), each call. */
        int round;
        final List<Map<String, Object>> rounds = new ArrayList<>();
        final List<Map<String, Object>> calls = new ArrayList<>();
        // Bumped by each auction start, extension and end, so that only the latest count-down ends the auction.
        int auctionTurn;
        long auctionEndAt;
        /** Shut-up users (id to expiry, epoch seconds) and black-listed users (id to user), as the room's managers set them. */
        final Map<String, Integer> shutup = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> black = new LinkedHashMap<>();
        /** The room's admins, as the owner sets them. */
        final Set<String> managers = new HashSet<>();
        /** The scores given in a sing room's vote stage, by scorer. */
        final Map<String, Integer> scores = new LinkedHashMap<>();
        /** A marry room's choices in its choice stage: chooser to chosen. */
        final Map<String, String> choices = new LinkedHashMap<>();
    }

    static class Client {
        Map<String, Object> user;
        Room room;
        String roomId;
        OutputStream out;
        final long joined = System.currentTimeMillis() / 1000;
    }

    public RoomSocketServer(BackendServer backend) throws IOException {
        super("room-socket", "/v1/chatroom", backend.port());
        this.backend = backend;
        // A room's broadcast (/api/sendBroadcast) goes to every room's chat as a notice; sent from the timer's thread,
        // as the backend holds its own lock when it posts it.
        backend.onRoomBroadcast(b -> later(0, () -> {
            for (Map.Entry<String, Room> e : rooms.entrySet()) {
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("messageType", 100);
                body.put("text", b.get("msg"));
                body.put("userInfo", b.get("user"));
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("cmd", "roomMsg");
                f.put("roomid", e.getKey());
                f.put("_fromUid", ((Map<?, ?>) b.get("user")).get("_id"));
                f.put("msgBody", body);
                broadcast(e.getValue(), f);
            }
        }));
    }

    @Override
    public void stop() throws IOException {
        timer.cancel();
        super.stop();
        backend.stop();
    }

    /** The frames the app sent with this cmd, oldest first. */
    public synchronized List<Map<String, Object>> received(String cmd) {
        return new ArrayList<>(received.getOrDefault(cmd, new ArrayList<>()));
    }

    /** The room's seat at pos as the sockets see it (user, lock), or null. */
    public synchronized Map<String, Object> seat(String roomId, String pos) {
        Room room = rooms.get(roomId);
        return room == null ? null : room.seats.get(pos);
    }

    /** Each player's dice in the room's running dice round, by user id (empty between rounds). */
    public synchronized Map<String, int[]> dice(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? Map.of() : new LinkedHashMap<>(room.dice);
    }

    /** The room's settings as last sent (title, notice, password, ...), or null. */
    public synchronized Map<String, Object> settings(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? null : new LinkedHashMap<>(room.settings);
    }

    @Override
    Client open(OutputStream out, Map<String, String> query) throws Exception {
        Client client = new Client();
        client.out = out;
        client.roomId = query.get("roomid");
        client.user = call("/api/getMyInfo", query.get("token"), new String[0]);
        Map<String, Object> roomBean = call("/api/getRoomInfo", query.get("token"), new String[] {"roomId", client.roomId});
        synchronized (this) {
            Room room = rooms.get(client.roomId);
            if (room == null) {
                room = new Room();
                for (String k : new String[] {"title", "type", "notice", "password", "seatCount", "switchs"}) {
                    if (roomBean.get(k) != null) room.settings.put(k, roomBean.get(k));
                }
                double count = room.settings.get("seatCount") instanceof Number ? ((Number) room.settings.get("seatCount")).doubleValue() : 8;
                room.settings.put("seatCount", (int) count);
                room.seats.put("master", new LinkedHashMap<>());
                for (int i = 1; i <= (int) count; i++) room.seats.put("n_" + i, new LinkedHashMap<>());
                modeSeats(room, room.settings);
                Object owner = roomBean.get("roomOwner");
                if (owner instanceof Map) room.owner = String.valueOf(((Map<?, ?>) owner).get("_id"));
                if (owner instanceof Map && String.valueOf(((Map<?, ?>) owner).get("_id")).equals(client.user.get("_id"))) {
                    room.seats.get("master").put("user", seatUser(client.user));
                }
                // A dice room starts at the classic rules and no punishment; an auction room has the auction seat.
                if ("dice".equals(room.settings.get("type"))) room.settings.put("diceSetting", gson.fromJson(CLASSIC_DICE, Map.class));
                if ("auction".equals(room.settings.get("type"))) room.seats.put("auction", new LinkedHashMap<>());
                rooms.put(client.roomId, room);
            }
            if (room.black.containsKey(String.valueOf(client.user.get("_id")))) {
                send(client, error("joinRoom", "black listed"));
                throw new IOException("black listed");
            }
            client.room = room;
            room.clients.add(client);
            room.settings.put("onlineCount", room.clients.size());
            Map<String, Object> info = new LinkedHashMap<>(room.settings);
            info.put("cmd", "roomInfo");
            info.put("roomid", client.roomId);
            info.put("seats", room.seats);
            // The room's users, each once, as the room's head shows them.
            Map<Object, Map<String, Object>> recent = new LinkedHashMap<>();
            for (Client c : room.clients) recent.putIfAbsent(c.user.get("_id"), user(c.user));
            info.put("recentJoinUsers", new ArrayList<>(recent.values()));
            send(client, info);
            Map<String, Object> join = new LinkedHashMap<>();
            join.put("cmd", "joinRoom");
            join.put("user", user(client.user));
            join.put("onlineCount", room.clients.size());
            broadcast(room, join);
        }

        return client;
    }

    @Override
    void close(Client client) {
        synchronized (this) {
            client.room.clients.remove(client);
        }
    }

    @Override
    synchronized void onMessage(Client client, String json) throws IOException {
        Map<String, Object> frame = gson.fromJson(json, new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType());
        String cmd = String.valueOf(frame.get("cmd"));
        received.computeIfAbsent(cmd, k -> new ArrayList<>()).add(gson.fromJson(json, new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType()));
        Room room = client.room;
        String me = String.valueOf(client.user.get("_id"));
        frame.put("_fromUid", me);
        if (userLists(client, cmd, frame) || singing(client, cmd, frame) || marrying(client, cmd, frame) || blindDate(client, cmd, frame)) return;
        switch (cmd) {
            case "takeASeat": {
                Map<String, Object> seat = room.seats.get(String.valueOf(frame.get("pos")));
                if (seat == null || seat.get("user") != null || "1".equals(seat.get("lock"))) {
                    send(client, error(cmd, "seat not free"));
                    return;
                }
                clearSeatOf(me);
                seat.put("user", seatUser(client.user));
                if (room.managers.contains(me)) ((Map<String, Object>) seat.get("user")).put("manager", 1);
                frame.put("user", seat.get("user"));
                break;
            }
            case "leaveSeat": {
                String pos = clearSeatOf(me);
                if (pos == null) return;
                frame.put("pos", pos);
                frame.put("userid", me);
                break;
            }
            case "forceLeaveSeat": {
                // The owner or an admin takes the user off the seat: the room sees it emptied, with the reason for that user.
                Map<String, Object> seat = room.seats.get(String.valueOf(frame.get("pos")));
                if (seat == null || !(seat.get("user") instanceof Map)
                        || !String.valueOf(frame.get("userid")).equals(String.valueOf(((Map<?, ?>) seat.get("user")).get("_id")))) return;
                seat.remove("user");
                break;
            }
            case "push2Seat": {
                // The owner or an admin puts a user of the room on a free seat: the room sees that user take it.
                String uid = String.valueOf(frame.get("userid"));
                Map<String, Object> seat = room.seats.get(String.valueOf(frame.get("pos")));
                Client target = null;
                for (Client c : room.clients) if (uid.equals(String.valueOf(c.user.get("_id")))) target = c;
                if (seat == null || seat.get("user") != null || target == null) {
                    send(client, error(cmd, "seat not free"));
                    return;
                }
                clearSeatOf(uid);
                seat.put("user", seatUser(target.user));
                if (room.managers.contains(uid)) ((Map<String, Object>) seat.get("user")).put("manager", 1);
                frame.put("cmd", "takeASeat");
                frame.put("user", seat.get("user"));
                frame.put("pushByUid", me);
                break;
            }
            case "lockSeat": {
                Map<String, Object> seat = room.seats.get(String.valueOf(frame.get("pos")));
                if (seat == null) return;
                seat.put("lock", frame.get("lock"));
                break;
            }
            case "muteUser": {
                Map<String, Object> seat = room.seats.get(String.valueOf(frame.get("pos")));
                if (seat == null || !(seat.get("user") instanceof Map)) return;
                ((Map<String, Object>) seat.get("user")).put("mute", frame.get("state"));
                break;
            }
            case "runLottery": {
                // Winners drawn from the room's users or its seated users; the room sees the draw run for cd seconds.
                Map<Object, Map<String, Object>> pool = new LinkedHashMap<>();
                if ("allUsers".equals(frame.get("userRange"))) {
                    for (Client c : room.clients) pool.put(c.user.get("_id"), user(c.user));
                } else {
                    for (Map<String, Object> seat : room.seats.values()) {
                        if (seat.get("user") instanceof Map) pool.put(((Map<?, ?>) seat.get("user")).get("_id"), user((Map<String, Object>) seat.get("user")));
                    }
                }
                List<Map<String, Object>> luck = new ArrayList<>(pool.values());
                Collections.shuffle(luck);
                int count = frame.get("count") instanceof Number ? ((Number) frame.get("count")).intValue() : 1;
                Map<String, Object> draw = new LinkedHashMap<>();
                draw.put("cmd", cmd);
                draw.put("cd", 5);
                draw.put("creator", user(client.user));
                draw.put("luckUsers", luck.subList(0, Math.min(count, luck.size())));
                draw.put("showUsers", new ArrayList<>(pool.values()));
                draw.put("totalUser", pool.size());
                broadcast(room, draw);
                return;
            }
            case "isReady": {
                String pos = posOf(room, me);
                if (pos == null) return;
                ((Map<String, Object>) room.seats.get(pos).get("user")).put("ready", frame.get("ready"));
                frame.put("pos", pos);
                break;
            }
            case "startDice":
                startDice(client, room);
                return;
            case "callPoint": {
                frame.put("_uid", me);
                room.call = frame;
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("user", user(client.user));
                record.put("pos", posOf(room, me));
                for (String k : new String[] {"point", "count", "isPure"}) record.put(k, frame.get(k));
                record.put("round", room.round);
                record.put("time", System.currentTimeMillis() / 1000);
                room.calls.add(record);
                broadcast(room, frame);
                String next = frame.get("jump2Uid") instanceof String ? (String) frame.get("jump2Uid") : nextPlayer(room, me);
                broadcast(room, turn("startCallPoint", next, callCd(room)));
                return;
            }
            case "dicePkLogs":
            case "getDiceCallHistory":
                frame.put("list", "dicePkLogs".equals(cmd) ? room.rounds : room.calls);
                send(client, frame);
                return;
            case "diceUserTotalScore": {
                // Each player's sum of the rounds won (+score) and lost (-score), highest first.
                Map<Object, Map<String, Object>> totals = new LinkedHashMap<>();
                for (Map<String, Object> r : room.rounds) {
                    for (String side : new String[] {"winner", "loser"}) {
                        Map<?, ?> u = (Map<?, ?>) r.get(side);
                        Map<String, Object> total = totals.computeIfAbsent(u.get("_id"), id -> new LinkedHashMap<>(Map.of("user", u, "score", 0)));
                        total.put("score", number(total.get("score")) + ("winner".equals(side) ? 1 : -1) * number(r.get("score")));
                    }
                }
                List<Map<String, Object>> list = new ArrayList<>(totals.values());
                list.sort((a, b) -> number(b.get("score")) - number(a.get("score")));
                frame.put("list", list);
                send(client, frame);
                return;
            }
            case "requestOpenDice":
            case "handleOpenDiceRequest": {
                // "open" ends the round at once; "pi" (and each counter) waits for the other one's answer, and
                // answering "open" accepts the challenge as it stands.
                String type = String.valueOf(frame.get("requestOpenDice".equals(cmd) ? "fightType" : "decide"));
                String target = "requestOpenDice".equals(cmd) ? String.valueOf(frame.get("targetUid")) : room.fight == null ? null : (String) room.fight.get("_uid");
                if (room.call == null || target == null) return;
                if ("handleOpenDiceRequest".equals(cmd) && "open".equals(type)) {
                    endDice(room, target, me, (String) room.fight.get("type"));
                    return;
                }
                frame.put("_uid", me);
                frame.put("targetUid", target);
                frame.put("cd", 15);
                broadcast(room, frame);
                room.fight = new LinkedHashMap<>(frame);
                room.fight.put("type", type);
                if ("open".equals(type)) endDice(room, me, target, type);
                return;
            }
            case "startAuction": {
                Map<String, Object> seat = room.seats.get("auction");
                if (seat == null || !(seat.get("user") instanceof Map) || !me.equals(((Map<?, ?>) seat.get("user")).get("_id"))) return;
                frame.put("auctionId", Long.toHexString(System.nanoTime()));
                frame.put("userid", me);
                seat.put("auctionData", new LinkedHashMap<>(frame));
                seat.remove("auctionWin");
                broadcast(room, frame);
                auctionCountdown(room, number(room.settings.get("auctionTimeLimit")), "countdownEndAuction");
                return;
            }
            case "auctionBidding": {
                Map<String, Object> seat = room.seats.get("auction");
                Map<String, Object> data = seat == null ? null : (Map<String, Object>) seat.get("auctionData");
                if (data == null || !data.get("auctionId").equals(frame.get("auctionId"))) return;
                Map<String, Object> win = seat.get("auctionWin") instanceof Map ? (Map<String, Object>) seat.get("auctionWin") : new LinkedHashMap<>();
                win.put("auctionId", data.get("auctionId"));
                win.put("addCount", number(frame.get("addCount")));
                win.put("nowCount", number(win.get("nowCount")) + number(frame.get("addCount")));
                win.put("winUid", me);
                win.put("userData", user(client.user));
                seat.put("auctionWin", win);
                Map<String, Object> bid = new LinkedHashMap<>(win);
                bid.put("cmd", cmd);
                bid.put("_fromUid", me);
                broadcast(room, bid);
                return;
            }
            case "extendAuctionCountdown":
                if (room.auctionEndAt > 0) auctionCountdown(room, (int) Math.max(room.auctionEndAt - System.currentTimeMillis(), 0) / 1000 + 60, cmd);
                return;
            case "endAuction":
                endAuction(room);
                return;
            case "updateRoomSetting":
            case "upObjSetting":
                if (frame.get("settings") instanceof Map) {
                    Map<String, Object> set = (Map<String, Object>) frame.get("settings");
                    // The password is kept here and by the backend (which checks it on entry); the room is told only whether
                    // there is one.
                    if (set.get("password") instanceof String) {
                        room.password = (String) set.get("password");
                        backend.lockRoom(client.roomId, room.password);
                        set.put("password", !room.password.isEmpty());
                    }
                    Object dice = room.settings.get("diceSetting");
                    room.settings.putAll(set);
                    // A part of the dice setting (such as the punishment alone) is kept together with the rest.
                    if (dice instanceof Map && set.get("diceSetting") instanceof Map) {
                        Map<String, Object> merged = new LinkedHashMap<>((Map<String, Object>) dice);
                        merged.putAll((Map<String, Object>) set.get("diceSetting"));
                        room.settings.put("diceSetting", merged);
                    }
                }
                break;
            case "roomMsg":
                break;
            case "setBed": {
                // The bed goes on the sender's seat, and to the room with the sender.
                Map<String, Object> seat = seatOf(room, me);
                if (seat == null) return;
                ((Map<String, Object>) seat.get("user")).put("bed", frame.get("bedId"));
                frame.put("userid", me);
                break;
            }
            case "sendMsgToUser":
                // To the sockets of the user it names, in whichever room they are.
                for (Room r : rooms.values()) {
                    for (Client c : r.clients) if (String.valueOf(frame.get("userid")).equals(String.valueOf(c.user.get("_id")))) send(c, frame);
                }
                return;
            case "createCompanionGift":
            case "getCompanionGifts":
            case "checkCompanionGift":
            case "getCompanionGiftLogs": {
                // Companion gifts are kept by the backend; a gift made goes to the whole room, other answers to the asker.
                Map<String, Object> reply = backend.companionGift(client.roomId, me, client.joined, frame);
                reply.put("cmd", cmd);
                if (cmd.equals("createCompanionGift") && number(reply.get("code")) == 0) broadcast(room, reply);
                else send(client, reply);
                return;
            }
            case "changeBgImg": {
                // The room type's built-in background; it takes the place of a custom one.
                Map<String, Object> bg = room.settings.get("bg") instanceof Map ? (Map<String, Object>) room.settings.get("bg") : new LinkedHashMap<>();
                bg.put(String.valueOf(frame.get("roomType")), frame.get("imgName"));
                room.settings.put("bg", bg);
                room.settings.put("customBgImg", "");
                break;
            }
            case "leaveRoom":
                clearSeatOf(me);
                room.clients.remove(client);
                frame.put("userid", me);
                frame.put("onlineCount", room.clients.size());
                room.settings.put("onlineCount", room.clients.size());
                broadcast(room, frame);
                return;
            case "closeRoom":
                // The owner's close ends the room for everyone in it (the owner's own leaveRoom may never come, as the
                // app closes its socket after closeRoom): the others are told, and the room counts no one.
                if (!me.equals(room.owner)) return;
                room.clients.remove(client);
                frame.put("roomid", client.roomId);
                broadcast(room, frame);
                room.clients.clear();
                for (Map<String, Object> seat : room.seats.values()) seat.remove("user");
                room.settings.put("onlineCount", 0);
                return;
            case "forceLeaveRoom": {
                // The owner or an admin sends the user out: the room sees them leave their seat and the room.
                String uid = String.valueOf(frame.get("userid"));
                String pos = clearSeatOf(uid);
                if (pos != null) {
                    Map<String, Object> leave = new LinkedHashMap<>();
                    leave.put("cmd", "leaveSeat");
                    leave.put("pos", pos);
                    leave.put("userid", uid);
                    broadcast(room, leave);
                }
                room.clients.removeIf(c -> uid.equals(String.valueOf(c.user.get("_id"))));
                room.settings.put("onlineCount", room.clients.size());
                frame.put("cmd", "leaveRoom");
                frame.put("onlineCount", room.clients.size());
                broadcast(room, frame);
                return;
            }
            default:
                return;
        }
        broadcast(room, frame);
    }

    private static final String CLASSIC_DICE = "{callPointCD:60,canRevertCall:false,canAssignCall:false,canReShakeDice:true,pureMode:'1',"
            + "nextCountWhenPure:'ping',nextCountWhenNotPure:'double',canPi:true,canFanPi:true,canPiJing:false,diceCallOrder:'loser',"
            + "weiDicePlus1:true,quanDicePlus2:false,canMultiOpen:false,dicePunish:{open:'娱乐局',pi:'娱乐局',fanPi:'娱乐局',piJing:'娱乐局'}}";

    /** The dice game's players: the users on the master seat and the numbered seats, in seat order. */
    private static List<String> players(Room room) {
        List<String> players = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : room.seats.entrySet()) {
            Object user = e.getValue().get("user");
            if ((e.getKey().equals("master") || e.getKey().startsWith("n_")) && user instanceof Map) players.add(String.valueOf(((Map<?, ?>) user).get("_id")));
        }
        return players;
    }

    private static String nextPlayer(Room room, String uid) {
        List<String> players = players(room);
        return players.get((players.indexOf(uid) + 1) % players.size());
    }

    private static String posOf(Room room, String uid) {
        for (Map.Entry<String, Map<String, Object>> e : room.seats.entrySet()) {
            Object user = e.getValue().get("user");
            if (user instanceof Map && uid.equals(String.valueOf(((Map<?, ?>) user).get("_id")))) return e.getKey();
        }
        return null;
    }

    /**
     * The room's admins, shut-up and black lists: the owner's setManager, shutupUser / blackUser (0 lifts) change them and
     * go to the room (a black-listed user leaves their seat and the room); roomShutupList, roomBlacklist, getUserState and
     * roomUsers (a page of the room's users, each once) answer the asking socket.
     */
    private boolean userLists(Client client, String cmd, Map<String, Object> frame) throws IOException {
        Room room = client.room;
        String uid = String.valueOf(frame.get("userid"));
        int now = (int) (System.currentTimeMillis() / 1000);
        room.shutup.values().removeIf(expire -> expire <= now);
        switch (cmd) {
            case "setManager": {
                if (!isMaster(room, String.valueOf(client.user.get("_id")))) return true;
                int manager = number(frame.get("manager"));
                if (manager == 1) room.managers.add(uid);
                else room.managers.remove(uid);
                backend.setRoomManager(client.roomId, uid, manager == 1);
                Map<String, Object> seat = seatOf(room, uid);
                if (seat != null) ((Map<String, Object>) seat.get("user")).put("manager", manager);
                frame.put("manager", manager);
                break;
            }
            case "shutupUser": {
                int expire = ((Number) frame.get("shutUpExpireAt")).intValue();
                if (expire > now) room.shutup.put(uid, expire);
                else room.shutup.remove(uid);
                Map<String, Object> seat = seatOf(room, uid);
                if (seat != null) ((Map<String, Object>) seat.get("user")).put("shutUpExpireAt", expire);
                break;
            }
            case "blackUser":
                if (((Number) frame.get("black")).intValue() == 1) {
                    room.black.put(uid, userInfo(uid, client.roomId));
                    room.shutup.remove(uid);
                    String pos = clearSeatOf(uid);
                    broadcast(room, frame);
                    if (pos != null) {
                        Map<String, Object> leave = new LinkedHashMap<>();
                        leave.put("cmd", "leaveSeat");
                        leave.put("pos", pos);
                        leave.put("userid", uid);
                        broadcast(room, leave);
                    }
                    room.clients.removeIf(c -> uid.equals(String.valueOf(c.user.get("_id"))));
                    room.settings.put("onlineCount", room.clients.size());
                    return true;
                }
                room.black.remove(uid);
                break;
            case "roomShutupList":
            case "roomBlacklist": {
                List<Map<String, Object>> list = new ArrayList<>();
                if (cmd.equals("roomBlacklist")) list.addAll(room.black.values());
                else for (Map.Entry<String, Integer> e : room.shutup.entrySet()) {
                    Map<String, Object> u = userInfo(e.getKey(), client.roomId);
                    u.put("shutUpExpireAt", e.getValue());
                    list.add(u);
                }
                frame.put("list", list);
                send(client, frame);
                return true;
            }
            case "getUserState": {
                Map<String, Object> state = new LinkedHashMap<>();
                state.put("black", room.black.containsKey(uid) ? 1 : 0);
                state.put("manager", room.managers.contains(uid) ? 1 : 0);
                state.put("shutUpExpireAt", room.shutup.getOrDefault(uid, 0));
                frame.put("data", state);
                send(client, frame);
                return true;
            }
            case "roomUsers": {
                Map<Object, Map<String, Object>> users = new LinkedHashMap<>();
                for (Client c : room.clients) {
                    Map<String, Object> u = user(c.user);
                    u.put("joinTs", c.joined);
                    users.putIfAbsent(c.user.get("_id"), u);
                }
                List<Map<String, Object>> list = new ArrayList<>(users.values());
                int size = number(frame.get("pageSize"));
                int from = Math.min((number(frame.get("page")) - 1) * size, list.size());
                frame.put("list", list.subList(from, Math.min(from + size, list.size())));
                frame.put("totalCount", list.size());
                send(client, frame);
                return true;
            }
            default:
                return false;
        }
        broadcast(room, frame);
        return true;
    }

    /**
     * A sing room: switched to "sing" its two sing seats are made and its stage is "ready"; the owner's
     * goNextStage4Singing moves the stage on as the room's settings allow (ready, playing, vote if singVoteAble is
     * "1", expose if singerType is "2") and goes to the room; in the vote stage each listener not singing may commitScore
     * once, and when the vote ends the room gets musicRoomScoreResult with the mean score and the singers.
     */
    private boolean singing(Client client, String cmd, Map<String, Object> frame) throws IOException {
        Room room = client.room;
        String me = String.valueOf(client.user.get("_id"));
        String stage = String.valueOf(room.settings.get("singStage"));
        if ((cmd.equals("updateRoomSetting") || cmd.equals("upObjSetting")) && frame.get("settings") instanceof Map) {
            modeSeats(room, (Map<String, Object>) frame.get("settings"));
        } else if (cmd.equals("goNextStage4Singing")) {
            if (!isMaster(room, me)) return true;
            List<String> stages = new ArrayList<>(List.of("ready", "playing"));
            if ("1".equals(room.settings.get("singVoteAble"))) stages.add("vote");
            if ("2".equals(room.settings.get("singerType"))) stages.add("expose");
            String next = stages.get((stages.indexOf(stage) + 1) % stages.size());
            if (stage.equals("vote")) {
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("cmd", "musicRoomScoreResult");
                result.put("score", room.scores.isEmpty() ? 0f
                        : (float) room.scores.values().stream().mapToInt(Integer::intValue).sum() / room.scores.size());
                result.put("scorerCount", room.scores.size());
                List<Object> singers = new ArrayList<>();
                for (String pos : new String[] {"sing_1", "sing_2"}) {
                    if (room.seats.get(pos).get("user") != null) singers.add(room.seats.get(pos).get("user"));
                }
                result.put("users", singers);
                broadcast(room, result);
                backend.addSingScore(client.roomId, result);
            }
            room.scores.clear();
            room.settings.put("singStage", next);
            frame.put("singStage", next);
            broadcast(room, frame);
            return true;
        } else if (cmd.equals("commitScore")) {
            boolean singer = frame.get("score") == null || seatOf(room, me) == room.seats.get("sing_1") || seatOf(room, me) == room.seats.get("sing_2");
            if (!stage.equals("vote") || singer || room.scores.containsKey(me)) send(client, error(cmd, "can't score"));
            else room.scores.put(me, ((Number) frame.get("score")).intValue());
            return true;
        }
        return false;
    }

    /**
     * A marry room: the owner's goNextStage4Marry moves it through ready, communication, choice, announce and sayLove
     * and goes to the room; in the choice stage each guest on seats 1 to 6 may choiceMyLove; on announce the room gets
     * loveChoiceResult with the pairs who chose each other.
     */
    private boolean marrying(Client client, String cmd, Map<String, Object> frame) throws IOException {
        Room room = client.room;
        String me = String.valueOf(client.user.get("_id"));
        String stage = String.valueOf(room.settings.getOrDefault("marryStage", "ready"));
        if (cmd.equals("goNextStage4Marry")) {
            if (!isMaster(room, me)) return true;
            List<String> stages = List.of("ready", "communication", "choice", "announce", "sayLove");
            String next = stages.get((stages.indexOf(stage) + 1) % stages.size());
            if (next.equals("choice")) room.choices.clear();
            room.settings.put("marryStage", next);
            frame.put("marryStage", next);
            frame.put("endTs", 0);
            broadcast(room, frame);
            if (next.equals("announce")) {
                Map<String, Object> matched = new LinkedHashMap<>();
                for (Map.Entry<String, String> e : room.choices.entrySet()) {
                    if (e.getKey().equals(room.choices.get(e.getValue())) && e.getKey().compareTo(e.getValue()) < 0) {
                        matched.put(e.getKey() + "_" + e.getValue(), Map.of("uid1", e.getKey(), "uid2", e.getValue(), "value", 0));
                    }
                }
                room.settings.put("matchedDict", matched);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("cmd", "loveChoiceResult");
                result.put("matchedDict", matched);
                broadcast(room, result);
            }
            return true;
        } else if (cmd.equals("choiceMyLove")) {
            Map<String, Object> seat = seatOf(room, me);
            boolean guest = false;
            for (int i = 1; i <= 6; i++) guest |= seat != null && seat == room.seats.get("n_" + i);
            if (!stage.equals("choice") || !guest) {
                send(client, error(cmd, "can't choose"));
                return true;
            }
            room.choices.put(me, String.valueOf(frame.get("heUid")));
            frame.put("myuid", me);
            broadcast(room, frame);
            return true;
        }
        return false;
    }

    /**
     * A blind-date room: the owner's blindDateNextStep moves its stage 1 to 5 and back to 0; a guest's (or the god's)
     * blindDateLightDecision sets the seat's light ("stage_light") and goes to the room; leaving stage 4 the room
     * gets blindDateEnd, a success with the seat if exactly one guest's light is still on (stage 5), else a failure
     * (stage 0).
     */
    private boolean blindDate(Client client, String cmd, Map<String, Object> frame) throws IOException {
        Room room = client.room;
        if (cmd.equals("blindDateNextStep")) {
            if (!isMaster(room, String.valueOf(client.user.get("_id")))) return true;
            int stage = ((Number) room.settings.getOrDefault("blindDateCurrentStage", 0)).intValue();
            int next = stage >= 5 ? 0 : stage + 1;
            if (stage == 4) {
                List<String> lit = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> e : room.seats.entrySet()) {
                    Object user = e.getValue().get("user");
                    if (e.getKey().startsWith("n_") && user instanceof Map
                            && !String.valueOf(((Map<?, ?>) user).get("blindDateLightState")).endsWith("_0")) lit.add(e.getKey());
                }
                Map<String, Object> end = new LinkedHashMap<>();
                end.put("cmd", "blindDateEnd");
                end.put("result", lit.size() == 1 ? "success" : "fail");
                if (lit.size() == 1) end.put("myLikePos", lit.get(0));
                else next = 0;
                broadcast(room, end);
            }
            if (next == 0) {
                for (Map<String, Object> seat : room.seats.values()) {
                    if (seat.get("user") instanceof Map) ((Map<?, ?>) seat.get("user")).remove("blindDateLightState");
                }
            }
            room.settings.put("blindDateCurrentStage", next);
            frame.put("stage", next);
            broadcast(room, frame);
            return true;
        } else if (cmd.equals("blindDateLightDecision")) {
            Map<String, Object> seat = room.seats.get(String.valueOf(frame.get("pos")));
            if (seat == null || !(seat.get("user") instanceof Map)) {
                send(client, error(cmd, "no guest"));
                return true;
            }
            ((Map<String, Object>) seat.get("user")).put("blindDateLightState",
                    ((Number) frame.get("stage")).intValue() + "_" + ((Number) frame.get("light")).intValue());
            broadcast(room, frame);
            return true;
        }
        return false;
    }

    /** The mode's own seats, made when a room is opened in it or switched to it: a sing room's two, a blind-date room's god seat. */
    private static void modeSeats(Room room, Map<String, Object> settings) {
        if ("sing".equals(settings.get("type")) && !room.seats.containsKey("sing_1")) {
            room.seats.put("sing_1", new LinkedHashMap<>());
            room.seats.put("sing_2", new LinkedHashMap<>());
            settings.put("singStage", "ready");
        } else if ("iyato".equals(settings.get("type"))) {
            room.seats.putIfAbsent("god", new LinkedHashMap<>());
        }
    }

    private static boolean isMaster(Room room, String uid) {
        Object master = room.seats.get("master").get("user");
        return master instanceof Map && uid.equals(String.valueOf(((Map<?, ?>) master).get("_id")));
    }

    /** A user's card as the backend gives it for this room. */
    private Map<String, Object> userInfo(String uid, String roomId) throws IOException {
        return user(call("/api/getUserRoomInfo", null, new String[] {"userid", uid, "roomId", roomId}));
    }

    private static Map<String, Object> seatOf(Room room, String uid) {
        for (Map<String, Object> seat : room.seats.values()) {
            if (seat.get("user") instanceof Map && uid.equals(String.valueOf(((Map<?, ?>) seat.get("user")).get("_id")))) return seat;
        }
        return null;
    }

    private static Map<String, Object> turn(String cmd, String uid, int cd) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("cmd", cmd);
        f.put("userid", uid);
        f.put("cd", cd);
        return f;
    }

    private static int callCd(Room room) {
        Object set = room.settings.get("diceSetting");
        return set instanceof Map && ((Map<?, ?>) set).get("callPointCD") != null ? number(((Map<?, ?>) set).get("callPointCD")) : 60;
    }

    private static int number(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : o instanceof String && !((String) o).isEmpty() ? Integer.parseInt((String) o) : 0;
    }

    /** Each player gets five dice of their own (only their sockets see them); after the shake the first call is asked. */
    private void startDice(Client client, Room room) throws IOException {
        List<String> players = players(room);
        if (players.size() < 2) {
            send(client, error("startDice", "至少需要两位玩家"));
            return;
        }
        Random random = new Random();
        room.dice.clear();
        room.call = null;
        room.fight = null;
        room.round++;
        for (String uid : players) {
            int[] points = new int[5];
            for (int i = 0; i < points.length; i++) points[i] = 1 + random.nextInt(6);
            room.dice.put(uid, points);
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("cmd", "startDice");
            f.put("_toUid", uid);
            f.put("points", points);
            for (Client c : new ArrayList<>(room.clients)) if (uid.equals(String.valueOf(c.user.get("_id")))) send(c, f);
        }
        broadcast(room, turn("startDiceNotify", null, 3));
        String first = players.contains(room.loser) ? room.loser : String.valueOf(client.user.get("_id"));
        later(3, () -> broadcast(room, turn("startCallPoint", first, callCd(room))));
    }

    /** The challenge decides: the last call holds when the dice show at least its count (ones count too unless it was pure). */
    private void endDice(Room room, String opener, String target, String type) throws IOException {
        Map<String, Object> call = room.call;
        int point = number(call.get("point"));
        int count = number(call.get("count"));
        boolean pure = Boolean.TRUE.equals(call.get("isPure")) || point == 1;
        int real = 0;
        List<Map<String, Object>> users = new ArrayList<>();
        Map<String, Object> cards = new HashMap<>();
        for (Map.Entry<String, int[]> e : room.dice.entrySet()) {
            for (int d : e.getValue()) if (d == point || (!pure && d == 1)) real++;
            String pos = posOf(room, e.getKey());
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("user", pos == null ? Map.of("_id", e.getKey()) : user((Map<String, Object>) room.seats.get(pos).get("user")));
            u.put("points", e.getValue());
            u.put("pos", pos);
            users.add(u);
            cards.put(e.getKey(), u.get("user"));
        }
        String caller = String.valueOf(call.get("_uid"));
        String other = caller.equals(opener) ? target : opener;
        String winner = real >= count ? caller : other;
        room.loser = winner.equals(caller) ? other : caller;
        Map<String, Object> punish = (Map<String, Object>) ((Map<String, Object>) room.settings.getOrDefault("diceSetting", Map.of())).get("dicePunish");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("winnerUid", winner);
        result.put("loserUid", room.loser);
        // Decided by a challenge, every player's dice are shown ("show"); the challenge's type goes in diceLastFightType.
        result.put("decide", "show");
        result.put("callPoint", point);
        result.put("callCount", count);
        result.put("realCount", real);
        result.put("isPure", pure);
        result.put("score", Map.of("open", 1, "pi", 2, "fanPi", 4, "piJing", 8).getOrDefault(type, 1));
        result.put("punish", punish == null ? null : punish.get(type));
        result.put("punishData", punish == null ? null : punish.get(type + "Data"));
        result.put("diceLastFightUid", opener);
        result.put("diceLastFightType", type);
        Map<String, Object> history = new LinkedHashMap<>();
        history.put("round", room.round);
        history.put("winner", cards.get(winner));
        history.put("loser", cards.get(room.loser));
        history.put("score", result.get("score"));
        history.put("punish", result.get("punish"));
        room.rounds.add(history);
        Map<String, Object> end = new LinkedHashMap<>();
        end.put("cmd", "endDice");
        end.put("whoRequest", opener);
        end.put("openType", type);
        end.put("users", users);
        end.put("results", List.of(result));
        for (Map<String, Object> seat : room.seats.values()) if (seat.get("user") instanceof Map) ((Map<String, Object>) seat.get("user")).put("ready", "0");
        room.dice.clear();
        room.call = null;
        room.fight = null;
        broadcast(room, end);
    }

    /** The auction ends after this many seconds unless a later start or extension takes over; none without a limit. */
    private void auctionCountdown(Room room, int seconds, String cmd) throws IOException {
        int turn = ++room.auctionTurn;
        if (seconds <= 0 || !"2".equals(room.settings.get("auctionTimeMode"))) return;
        room.auctionEndAt = System.currentTimeMillis() + seconds * 1000L;
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("cmd", cmd);
        f.put("seconds", seconds);
        broadcast(room, f);
        later(seconds, () -> {
            if (turn == room.auctionTurn) endAuction(room);
        });
    }

    /** The highest bid takes the lot (code 0), or nobody bid (code 1); the auction seat is emptied for the next one. */
    private void endAuction(Room room) throws IOException {
        Map<String, Object> seat = room.seats.get("auction");
        if (seat == null || !(seat.get("auctionData") instanceof Map)) return;
        room.auctionTurn++;
        room.auctionEndAt = 0;
        Map<String, Object> data = (Map<String, Object>) seat.remove("auctionData");
        Map<String, Object> win = (Map<String, Object>) seat.remove("auctionWin");
        Map<String, Object> end = new LinkedHashMap<>();
        end.put("cmd", "endAuction");
        end.put("code", win == null ? 1 : 0);
        for (String k : new String[] {"auctionId", "giftId", "magicItemId", "content"}) end.put(k, data.get(k));
        end.put("auctorData", seat.remove("user"));
        if (win != null) {
            end.put("winUid", win.get("winUid"));
            end.put("count", win.get("nowCount"));
            end.put("winnerData", win.get("userData"));
        }
        broadcast(room, end);
    }

    private void later(int seconds, Callback work) {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (RoomSocketServer.this) {
                    try {
                        work.run();
                    } catch (IOException ignored) {
                    }
                }
            }
        }, seconds * 1000L);
    }

    private interface Callback {
        void run() throws IOException;
    }

    /** Empties the seat this user is on in any room of theirs; answers its pos or null. */
    private String clearSeatOf(String userId) {
        for (Room room : rooms.values()) {
            for (Map.Entry<String, Map<String, Object>> e : room.seats.entrySet()) {
                Object user = e.getValue().get("user");
                if (user instanceof Map && userId.equals(String.valueOf(((Map<?, ?>) user).get("_id")))) {
                    e.getValue().remove("user");
                    return e.getKey();
                }
            }
        }
        return null;
    }

    private Map<String, Object> seatUser(Map<String, Object> user) {
        Map<String, Object> u = user(user);
        u.put("mute", "0");
        u.put("seatTime", System.currentTimeMillis() / 1000);
        return u;
    }

    private static Map<String, Object> user(Map<String, Object> user) {
        Map<String, Object> u = new LinkedHashMap<>();
        for (String k : new String[] {"_id", "nickname", "head", "sex"}) {
            if (user.get(k) != null) u.put(k, user.get(k));
        }
        return u;
    }

    private static Map<String, Object> error(String cmd, String msg) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("cmd", "error");
        e.put("code", -1);
        e.put("msg", msg);
        return e;
    }

    private void broadcast(Room room, Map<String, Object> frame) throws IOException {
        for (Client c : new ArrayList<>(room.clients)) send(c, frame);
    }

    private void send(Client client, Map<String, Object> frame) throws IOException {
        send(client.out, frame);
    }

}
