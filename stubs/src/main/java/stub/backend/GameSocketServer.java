package stub.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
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
 * A room's state comes from the backend's /api/getRoomInfo (the settings posted when it was opened; its owner holds
 * the "master" seat, as the server seats a game room's creator) and is kept in memory from the frames the app sends.
 * On join the socket gets "roomInfo" (the settings and "seats"; no game stage: none is running). takeASeat, leaveSeat, isReady and
 * updateRoomSetting change the state and go to every socket of the room, broadcast and draw go to every socket,
 * each with "_uid" of the sender; other frames are kept only. The game's own course (turns, words, rounds, votes,
 * results) is the game server's: {@link #push} sends a frame to the room's sockets as that server would.
 */
public class GameSocketServer {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private final String behindUrl;
    private final int behindPort;
    private final ServerSocket server;
    private final Gson gson = new Gson();
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> received = new HashMap<>();

    private static class Room {
        final Map<String, Object> settings = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> seats = new LinkedHashMap<>();
        final List<Client> clients = new ArrayList<>();
    }

    private static class Client {
        Map<String, Object> user;
        Room room;
        OutputStream out;
    }

    /** In front of the server at this port of 127.0.0.1 (the backend's, or a room socket's in front of it). */
    public GameSocketServer(int behindPort) throws IOException {
        this.behindPort = behindPort;
        this.behindUrl = "http://127.0.0.1:" + behindPort;
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket), "game-socket").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "game-socket-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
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

    private void serve(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                head.write(b);
                byte[] h = head.toByteArray();
                int n = h.length;
                if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') break;
            }
            String text = head.toString("ISO-8859-1");
            String key = header(text, "Sec-WebSocket-Key");
            String target = text.split(" ").length > 1 ? text.split(" ")[1] : "";
            if (key != null && target.startsWith("/room/v1/websocket")) {
                webSocket(socket, in, target, key);
            } else {
                passThrough(socket, in, head.toByteArray());
            }
        } catch (Exception e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void passThrough(Socket socket, InputStream in, byte[] head) throws IOException {
        Socket to = new Socket("127.0.0.1", behindPort);
        to.getOutputStream().write(head);
        Thread back = new Thread(() -> pump(safeIn(to), safeOut(socket), socket, to), "game-socket-pass");
        back.start();
        pump(in, to.getOutputStream(), socket, to);
    }

    private static void pump(InputStream in, OutputStream out, Socket a, Socket b) {
        byte[] buf = new byte[8192];
        try {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        }
        try {
            a.close();
            b.close();
        } catch (IOException ignored) {
        }
    }

    private static InputStream safeIn(Socket s) {
        try {
            return s.getInputStream();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static OutputStream safeOut(Socket s) {
        try {
            return s.getOutputStream();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static String header(String head, String name) {
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) return line.substring(colon + 1).trim();
        }
        return null;
    }

    private void webSocket(Socket socket, InputStream in, String target, String key) throws Exception {
        Map<String, String> query = new HashMap<>();
        for (String pair : target.substring(target.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        OutputStream out = socket.getOutputStream();
        String accept = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1)));
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();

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
                if (roomBean.get("roomOwner") instanceof Map) master.put("user", user((Map<String, Object>) roomBean.get("roomOwner")));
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
            send(client, info);
            Map<String, Object> join = new LinkedHashMap<>();
            join.put("cmd", "joinRoom");
            join.put("user", user(client.user));
            join.put("onlineCount", room.clients.size());
            broadcast(room, join);
        }

        ByteArrayOutputStream message = new ByteArrayOutputStream();
        while (true) {
            int b0 = in.read();
            if (b0 == -1) break;
            int b1 = in.read();
            long len = b1 & 0x7f;
            if (len == 126) len = (in.read() << 8) | in.read();
            else if (len == 127) {
                len = 0;
                for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
            }
            byte[] mask = new byte[4];
            if ((b1 & 0x80) != 0) readFully(in, mask);
            byte[] payload = new byte[(int) len];
            readFully(in, payload);
            if ((b1 & 0x80) != 0) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
            int opcode = b0 & 0x0f;
            if (opcode == 8) {
                frame(out, 8, payload);
                break;
            } else if (opcode == 9) {
                frame(out, 10, payload);
            } else if (opcode == 1 || opcode == 0) {
                message.write(payload);
                if ((b0 & 0x80) != 0) {
                    onFrame(client, message.toString("UTF-8"));
                    message.reset();
                }
            }
        }
        synchronized (this) {
            client.room.clients.remove(client);
        }
        socket.close();
    }

    private synchronized void onFrame(Client client, String json) throws IOException {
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
                break;
            }
            case "updateRoomSetting":
                if (frame.get("settings") instanceof Map) room.settings.putAll((Map<String, Object>) frame.get("settings"));
                break;
            case "broadcast":
            case "draw":
                break;
            default:
                return;
        }
        broadcast(room, frame);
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
        synchronized (client) {
            frame(client.out, 1, gson.toJson(frame).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void frame(OutputStream out, int opcode, byte[] payload) throws IOException {
        out.write(0x80 | opcode);
        if (payload.length < 126) {
            out.write(payload.length);
        } else if (payload.length < 65536) {
            out.write(126);
            out.write(payload.length >> 8);
            out.write(payload.length & 0xff);
        } else {
            out.write(127);
            for (int i = 7; i >= 0; i--) out.write((int) ((long) payload.length >> (8 * i)) & 0xff);
        }
        out.write(payload);
        out.flush();
    }

    private static void readFully(InputStream in, byte[] buf) throws IOException {
        int off = 0;
        while (off < buf.length) {
            int n = in.read(buf, off, buf.length - off);
            if (n == -1) throw new IOException("closed");
            off += n;
        }
    }

    /** A form POST to the server behind with the app's token; answers its JSON envelope. */
    private Map<String, Object> call(String path, String token, String[] fields) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(behindUrl + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("Authorization", token);
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(fields[i], "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(fields[i + 1]), "UTF-8"));
        }
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), new TypeToken<LinkedHashMap<String, Object>>() {
            }.getType());
        }
    }
}
