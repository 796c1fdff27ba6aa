/*
 * Listens on a free loopback port and gives each accepted connection its own daemon thread, which
 * reads the request head one byte at a time up to the blank line, so no byte past the head is
 * consumed. A head with a Sec-WebSocket-Key whose target starts with the path gets the handshake
 * reply. It then enters a frame loop that unmasks payloads and joins text and continuation pieces
 * until a final frame. It echoes close frames and answers pings with pongs. Any other head is
 * written to a new connection to the port behind, and two pumps copy bytes each way until either
 * side ends, then close both sockets. Callers of send lock on the output stream.
 */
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
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend stand-in: what {@link RoomSocketServer} and {@link GameSocketServer} share. The app reaches
 * the HTTP API and its sockets at one address, so such a server stands at that address on 127.0.0.1: it answers
 * WebSocket upgrades to its path itself (a socket is opened with {@link #open}, each text message goes to
 * {@link #onMessage}, the closed socket to {@link #close}) and passes every other connection through to the server
 * at the port behind it, which {@link #call} also asks.
 */
abstract class WebSocketFront<C> {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    final Gson gson = new Gson();
    private final ServerSocket server;
    private final String path;
    private final int behindPort;

    WebSocketFront(String name, String path, int behindPort) throws IOException {
        this.path = path;
        this.behindPort = behindPort;
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread serving = new Thread(() -> serve(socket), name);
                    serving.setDaemon(true);
                    serving.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, name + "-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
    }

    /** A socket of the path opened with this query: answers its first frames and the client it stands for. */
    abstract C open(OutputStream out, Map<String, String> query) throws Exception;

    abstract void onMessage(C client, String json) throws IOException;

    abstract void close(C client);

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
            if (key != null && target.startsWith(path)) {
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
        Thread back = new Thread(() -> pump(safeIn(to), safeOut(socket), socket, to), "socket-pass");
        back.setDaemon(true);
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

        C client = open(out, query);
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
                    onMessage(client, message.toString("UTF-8"));
                    message.reset();
                }
            }
        }
        close(client);
        socket.close();
    }

    /** Sends this frame as a text message. */
    void send(OutputStream out, Map<String, Object> frame) throws IOException {
        synchronized (out) {
            frame(out, 1, gson.toJson(frame).getBytes(StandardCharsets.UTF_8));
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
    Map<String, Object> call(String path, String token, String[] fields) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + behindPort + path).openConnection();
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
