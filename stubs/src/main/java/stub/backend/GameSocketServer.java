package stub.backend;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game rooms' socket (app.game.room.api.GameRoomSocket: a WebSocket at the base URL's
 * /room/v1/websocket?roomId=..&autoSeat=..&token=..) of the draw-and-guess, spy and werewolf rooms. The app reaches
 * the HTTP API and this socket at one address, so this server stands at that address on 127.0.0.1: it answers
 * WebSocket upgrades to /room/v1/websocket itself and passes every other connection through to the port behind it
 * (the {@link BackendServer}, or a {@link RoomSocketServer} in front of it). Point the app at {@link #port()}.
 * A room's state comes from the backend's /api/getRoomInfo (the settings posted when /game/v1/createRoom or
 * /game/quickMatch made it; its owner holds the "master" seat, as the server seats a game room's creator) and is kept in
 * memory from the frames the app sends.
 * On join the socket gets "roomInfo" (the settings, "seats" and the room's users "recentJoinUsers"; no game stage: none is running). takeASeat, leaveSeat, isReady and
 * updateRoomSetting change the state and go to every socket of the room, broadcast and draw go to every socket,
 * each with "_uid" of the sender; other frames are kept only. Once every seated player (two or more) is ready, the room
 * gets "startCD", the game's start count-down. exitRoom takes the sender out of the room (its seat freed): the room's other
 * sockets get "leaveRoom" with "userid", "onlineCount" and "recentJoinUsers". The owner's closeRoom (which may come before
 * or after the owner's exitRoom) goes to the room's other sockets and ends the room's state (a later socket of that room
 * id finds it anew from the backend). The game's own course (turns, words, rounds, votes,
 * results) is the game server's: {@link #push} sends a frame to the room's sockets as that server would.
 * A werewolf night is played here from the roles {@link #deal} gives: a live wolf's wolfVote goes to the wolves with
 * "_fromUid"; once every live wolf has voted, the most voted is the kill (onWolfVoteEnd, and witchStartChoice with it
 * as "wolfKillUid"); the live witch's witchChoice (rescue or poison), or without a live witch the wolves' vote, ends
 * the night with nightDeathNotify naming the dead. A live seer's seeUser is answered to the seer with "isWolf".
 */
public class GameSocketServer extends WebSocketFront<GameSocketServer.Client> {
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> received = new HashMap<>();

    private static class Room {
        final Map<String, Object> settings = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> seats = new LinkedHashMap<>();
        final List<Client> clients = new ArrayList<>();
        String owner;
        // Werewolf: each player's role, the dead, this night's wolf votes (voter to target) and kill.
        final Map<String, String> roles = new LinkedHashMap<>();
        final List<String> dead = new ArrayList<>();
        final Map<String, String> wolfVotes = new LinkedHashMap<>();
        String kill;
    }

    static class Client {
        Map<String, Object> user;
        Room room;
        OutputStream out;
    }

    /** In front of the server at this port of 127.0.0.1 (the backend's, or a room socket's in front of it). */
    public GameSocketServer(int behindPort) throws IOException {
        super("game-socket", "/room/v1/websocket", behindPort);
    }

    /** The frames the app sent with this cmd, oldest first. */
    public synchronized List<Map<String, Object>> received(String cmd) {
        return new ArrayList<>(received.getOrDefault(cmd, new ArrayList<>()));
    }

    /** The room's seat at pos (user, ready), or null. */
    public synchronized Map<String, Object> seat(String roomId, String pos) {
        Room room = rooms.get(roomId);
        return room == null ? null : room.seats.get(pos);
    }

    /** Sends this frame to every socket of the room, as the game server does when its game moves on. */
    public synchronized void push(String roomId, Map<String, Object> frame) throws IOException {
        broadcast(rooms.get(roomId), frame);
    }

    /** Deals a werewolf room's roles (user id to role): each player's socket gets "seeRole" with its role, a wolf's also the wolves. */
    public synchronized void deal(String roomId, Map<String, String> roles) throws IOException {
        Room room = rooms.get(roomId);
        room.roles.putAll(roles);
        for (Client c : new ArrayList<>(room.clients)) {
            String role = room.roles.get(String.valueOf(c.user.get("_id")));
            if (role == null) continue;
            Map<String, Object> see = frame("seeRole", "role", role, "cd", 5);
            if (role.equals("wolf")) see.put("wolfs", alive(room, "wolf"));
            send(c, see);
        }
    }

    @Override
    Client open(OutputStream out, Map<String, String> query) throws Exception {
        Client client = new Client();
        client.out = out;
        String roomId = query.get("roomId");
        client.user = call("/api/getMyInfo", query.get("token"), new String[0]);
        Map<String, Object> roomBean = call("/api/getRoomInfo", query.get("token"), new String[] {"roomId", roomId});
        synchronized (this) {
            Room room = rooms.get(roomId);
            if (room == null) {
                room = new Room();
                for (Map.Entry<String, Object> e : roomBean.entrySet()) {
                    if (!e.getKey().equals("code") && !e.getKey().equals("msg") && !e.getKey().equals("roomOwner")) {
                        room.settings.put(e.getKey(), e.getValue());
                    }
                }
                Map<String, Object> master = new LinkedHashMap<>();
                if (roomBean.get("roomOwner") instanceof Map) {
                    master.put("user", user((Map<String, Object>) roomBean.get("roomOwner")));
                    room.owner = String.valueOf(((Map<?, ?>) roomBean.get("roomOwner")).get("_id"));
                }
                room.seats.put("master", master);
                rooms.put(roomId, room);
            }
            client.room = room;
            room.clients.add(client);
            room.settings.put("onlineCount", room.clients.size());
            Map<String, Object> info = new LinkedHashMap<>(room.settings);
            info.put("cmd", "roomInfo");
            info.put("roomId", roomId);
            info.put("seats", room.seats);
            info.put("recentJoinUsers", recentJoinUsers(room));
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
        received.computeIfAbsent(cmd, k -> new ArrayList<>()).add(frame);
        Room room = client.room;
        String me = String.valueOf(client.user.get("_id"));
        frame.put("_uid", me);
        switch (cmd) {
            case "takeASeat": {
                String pos = String.valueOf(frame.get("pos"));
                Map<String, Object> seat = room.seats.computeIfAbsent(pos, k -> new LinkedHashMap<>());
                if (seat.get("user") != null) {
                    send(client, error("seat not free"));
                    return;
                }
                clearSeatOf(room, me);
                seat.put("user", user(client.user));
                frame.put("user", seat.get("user"));
                break;
            }
            case "leaveSeat": {
                String pos = clearSeatOf(room, me);
                if (pos == null) return;
                frame.put("pos", pos);
                frame.put("userid", me);
                break;
            }
            case "isReady": {
                for (Map<String, Object> seat : room.seats.values()) {
                    Object user = seat.get("user");
                    if (user instanceof Map && me.equals(String.valueOf(((Map<?, ?>) user).get("_id")))) {
                        seat.put("ready", "1".equals(String.valueOf(frame.get("ready"))));
                    }
                }
                frame.put("userid", me);
                // Once every seated player (two or more) is ready, the room gets the game's start count-down.
                broadcast(room, frame);
                long seated = room.seats.values().stream().filter(seat -> seat.get("user") != null).count();
                boolean allReady = room.seats.values().stream()
                        .allMatch(seat -> seat.get("user") == null || Boolean.TRUE.equals(seat.get("ready")));
                if (seated >= 2 && allReady) broadcast(room, frame("startCD", "cd", 5));
                return;
            }
            case "updateRoomSetting":
                if (frame.get("settings") instanceof Map) room.settings.putAll((Map<String, Object>) frame.get("settings"));
                break;
            case "broadcast":
            case "draw":
                break;
            case "exitRoom":
                // The sender leaves the room: its seat is freed and the others get the room's count and users without it.
                clearSeatOf(room, me);
                room.clients.remove(client);
                room.settings.put("onlineCount", room.clients.size());
                broadcast(room, frame("leaveRoom", "userid", me, "onlineCount", room.clients.size(), "recentJoinUsers", recentJoinUsers(room)));
                return;
            case "closeRoom":
                // Only the owner closes the room: the others are told, and the room's state ends.
                if (!me.equals(room.owner)) return;
                room.clients.remove(client);
                broadcast(room, frame("closeRoom", "userid", me));
                room.clients.clear();
                rooms.values().remove(room);
                return;
            case "wolfVote": {
                if (!alive(room, "wolf").contains(me)) return;
                room.wolfVotes.put(me, String.valueOf(frame.get("userid")));
                frame.put("_fromUid", me);
                for (Client c : new ArrayList<>(room.clients)) {
                    if ("wolf".equals(room.roles.get(String.valueOf(c.user.get("_id"))))) send(c, frame);
                }
                if (room.wolfVotes.size() < alive(room, "wolf").size()) return;
                int most = 0;
                for (String target : room.wolfVotes.values()) {
                    int votes = Collections.frequency(room.wolfVotes.values(), target);
                    if (votes > most) {
                        most = votes;
                        room.kill = target;
                    }
                }
                broadcast(room, frame("onWolfVoteEnd", "killUid", room.kill, "cd", 5));
                broadcast(room, frame("witchStartChoice", "wolfKillUid", room.kill, "cd", 15));
                if (alive(room, "witch").isEmpty()) dawn(room, null);
                return;
            }
            case "witchChoice": {
                if (!alive(room, "witch").contains(me)) return;
                if ("rescue".equals(frame.get("choice"))) room.kill = null;
                dawn(room, "poison".equals(frame.get("choice")) ? String.valueOf(frame.get("userid")) : null);
                return;
            }
            case "seeUser": {
                if (!alive(room, "seer").contains(me)) return;
                String target = String.valueOf(frame.get("userid"));
                send(client, frame("seeUser", "userid", target, "isWolf", "wolf".equals(room.roles.get(target)), "cd", 5));
                return;
            }
            default:
                return;
        }
        broadcast(room, frame);
    }

    /** The night ends: the wolves' kill and the poisoned (either may be null) are out, and the room is told who died. */
    private void dawn(Room room, String poisoned) throws IOException {
        List<String> deaths = new ArrayList<>();
        if (room.kill != null) deaths.add(room.kill);
        if (poisoned != null && !deaths.contains(poisoned)) deaths.add(poisoned);
        room.dead.addAll(deaths);
        room.wolfVotes.clear();
        room.kill = null;
        broadcast(room, frame("nightDeathNotify", "deathUids", deaths, "cd", 10));
    }

    /** The room's live players of this werewolf role. */
    private static List<String> alive(Room room, String role) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, String> e : room.roles.entrySet()) {
            if (e.getValue().equals(role) && !room.dead.contains(e.getKey())) ids.add(e.getKey());
        }
        return ids;
    }

    private static Map<String, Object> frame(String cmd, Object... fields) {
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("cmd", cmd);
        for (int i = 0; i < fields.length; i += 2) frame.put((String) fields[i], fields[i + 1]);
        return frame;
    }

    /** The room's users, each once, as the room's head shows them. */
    private static List<Map<String, Object>> recentJoinUsers(Room room) {
        Map<Object, Map<String, Object>> recent = new LinkedHashMap<>();
        for (Client c : room.clients) recent.putIfAbsent(c.user.get("_id"), user(c.user));
        return new ArrayList<>(recent.values());
    }

    /** Empties the seat this user is on; answers its pos or null. */
    private static String clearSeatOf(Room room, String userId) {
        for (Map.Entry<String, Map<String, Object>> e : room.seats.entrySet()) {
            Object user = e.getValue().get("user");
            if (user instanceof Map && userId.equals(String.valueOf(((Map<?, ?>) user).get("_id")))) {
                e.getValue().remove("user");
                return e.getKey();
            }
        }
        return null;
    }

    private static Map<String, Object> user(Map<String, Object> user) {
        Map<String, Object> u = new LinkedHashMap<>();
        for (String k : new String[] {"_id", "nickname", "head", "sex"}) {
            if (user.get(k) != null) u.put(k, user.get(k));
        }
        return u;
    }

    private static Map<String, Object> error(String msg) {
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
