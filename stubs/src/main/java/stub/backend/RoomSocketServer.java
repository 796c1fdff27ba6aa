package stub.backend;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's room socket (app.room.socket.RoomSocketClient: a WebSocket at the base URL's
 * /v1/chatroom?roomid=..&token=..). The app reaches the HTTP API and the room socket at one address, so this
 * server stands at that address on 127.0.0.1: it answers WebSocket upgrades to /v1/chatroom itself and passes
 * every other connection through to the {@link BackendServer} behind it. Point the app at {@link #port()}.
 * A joining socket's user and room come from the backend's own /api/getMyInfo and /api/getRoomInfo; the room's
 * state (settings, seats "master" and "n_1".."n_<seatCount>") is kept in memory from the frames the app sends.
 * On join the socket gets "roomInfo" with the seats and the room "joinRoom"; takeASeat, leaveSeat, lockSeat,
 * muteUser, roomMsg, updateRoomSetting/upObjSetting (a password is kept, the room told only that there is one) and
 * leaveRoom change the state and go to every socket of the room with "_fromUid" set; other frames are kept only.
 */
public class RoomSocketServer extends WebSocketFront<RoomSocketServer.Client> {
    private final BackendServer backend;
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> received = new HashMap<>();

    private static class Room {
        final Map<String, Object> settings = new LinkedHashMap<>();
        String password = "";
        final Map<String, Map<String, Object>> seats = new LinkedHashMap<>();
        final List<Client> clients = new ArrayList<>();
    }

    static class Client {
        Map<String, Object> user;
        Room room;
        String roomId;
        OutputStream out;
    }

    public RoomSocketServer(BackendServer backend) throws IOException {
        super("room-socket", "/v1/chatroom", backend.port());
        this.backend = backend;
    }

    @Override
    public void stop() throws IOException {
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
                for (String k : new String[] {"title", "type", "notice", "password", "seatCount"}) {
                    if (roomBean.get(k) != null) room.settings.put(k, roomBean.get(k));
                }
                double count = room.settings.get("seatCount") instanceof Number ? ((Number) room.settings.get("seatCount")).doubleValue() : 8;
                room.settings.put("seatCount", (int) count);
                room.seats.put("master", new LinkedHashMap<>());
                for (int i = 1; i <= (int) count; i++) room.seats.put("n_" + i, new LinkedHashMap<>());
                Object owner = roomBean.get("roomOwner");
                if (owner instanceof Map && String.valueOf(((Map<?, ?>) owner).get("_id")).equals(client.user.get("_id"))) {
                    room.seats.get("master").put("user", seatUser(client.user));
                }
                rooms.put(client.roomId, room);
            }
            client.room = room;
            room.clients.add(client);
            room.settings.put("onlineCount", room.clients.size());
            Map<String, Object> info = new LinkedHashMap<>(room.settings);
            info.put("cmd", "roomInfo");
            info.put("roomid", client.roomId);
            info.put("seats", room.seats);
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
        switch (cmd) {
            case "takeASeat": {
                Map<String, Object> seat = room.seats.get(String.valueOf(frame.get("pos")));
                if (seat == null || seat.get("user") != null || "1".equals(seat.get("lock"))) {
                    send(client, error(cmd, "seat not free"));
                    return;
                }
                clearSeatOf(me);
                seat.put("user", seatUser(client.user));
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
            case "updateRoomSetting":
            case "upObjSetting":
                if (frame.get("settings") instanceof Map) {
                    Map<String, Object> set = (Map<String, Object>) frame.get("settings");
                    // The password is kept here; the room is told only whether there is one.
                    if (set.get("password") instanceof String) {
                        room.password = (String) set.get("password");
                        set.put("password", !room.password.isEmpty());
                    }
                    room.settings.putAll(set);
                }
                break;
            case "roomMsg":
                break;
            case "leaveRoom":
                clearSeatOf(me);
                room.clients.remove(client);
                frame.put("userid", me);
                frame.put("onlineCount", room.clients.size());
                room.settings.put("onlineCount", room.clients.size());
                broadcast(room, frame);
                return;
            default:
                return;
        }
        broadcast(room, frame);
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
