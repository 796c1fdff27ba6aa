/*
 * Handles OkHttp WebSocket events for a RoomSocketClient and keeps its current webSocket, its
 * closed flag and its reconnect state in step. onOpen adopts the new socket, closes any earlier
 * one and sets the flag. Close and failure events from the current socket clear the flag, and a
 * failure also starts reconnecting. Text frames from the current socket are parsed on an IO thread
 * and dispatched by their "cmd" field.
 */
package app.room.socket;

import app.log.util.LogUtil;

import okio.ByteString;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONObject;

import app.common.util.FileLogger;

public class RoomSocketListener extends WebSocketListener {

    public final RoomSocketClient roomSocket;

    public RoomSocketListener(RoomSocketClient client) {
        this.roomSocket = client;
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        // The flag passed to setClosed is true only after onOpen. Close and failure paths of the
        // current socket reset it to false.
        if (roomSocket.webSocket == null || webSocket == roomSocket.webSocket) {
            roomSocket.closed = false;
        }
        LogUtil.debug("onClosed:" + code);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        // Replying with code 1000, normal closure, completes the close handshake that the peer
        // started.
        webSocket.close(1000, "");
        if (roomSocket.webSocket == null || webSocket == roomSocket.webSocket) {
            roomSocket.closed = false;
        }
        LogUtil.debug("onClosing:" + code);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        t.printStackTrace();
        FileLogger.getInstance().log(String.format("%s(%s:onFailure)", "RoomSocket", roomSocket.roomId)
                , response != null ? response.message() : "");
        // A failure is skipped only when a different socket is current and open. For example, if A
        // is current and an older socket B fails, nothing changes, but if A fails, the flag is
        // cleared and a reconnect starts.
        if (roomSocket.webSocket != null && roomSocket.closed && webSocket != roomSocket.webSocket) {
            return;
        }
        roomSocket.closed = false;
        roomSocket.startReconnect();
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        // Messages from a socket that is no longer the current one are dropped and that socket is closed
        if (webSocket != roomSocket.webSocket) {
            webSocket.close(1000, "");
            return;
        }
        // Parsing and the listener calls run off OkHttp's reader thread. Frames without a non-null
        // "cmd" are dropped, and messageListener is called before the optional listener.
        roomSocket.runOnIoThread(() -> {
            try {
                JSONObject jsonParams = new JSONObject(text);
                if (!jsonParams.isNull("cmd")) {
                    String cmd = jsonParams.getString("cmd");
                    FileLogger.getInstance().log(String.format("%s(%s)(%s:接收:%s)", "RoomSocket", webSocket, roomSocket.roomId, cmd), text);
                    roomSocket.messageListener.onEvent(cmd, text);
                    if(roomSocket.listener!=null){
                        roomSocket.listener.onEvent(cmd, text);
                    }
                }
            } catch (Exception e) {
                // Parse or listener exceptions are logged here and not rethrown, so they stay
                // inside the IO task.
                e.printStackTrace();
                FileLogger.getInstance().writeLog(String.format("%s(%s)(%s:接收)", "RoomSocket", webSocket, roomSocket.roomId), "Exception", e);
            }
        });
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString text) {
        super.onMessage(webSocket, text);
        LogUtil.debug("onMessage:" + text);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        FileLogger.getInstance().
                log(String.format("%s(%s)(%s)(%s)", "RoomSocket", roomSocket, webSocket, roomSocket.roomId), "onOpen..");
        // A successful open ends the reconnect cycle: the attempt count goes back to 0 and any
        // scheduled reconnect is cancelled.
        roomSocket.reconnectCount = 0;
        roomSocket.cancelReconnect();
        roomSocket.closed = true;
        // The old socket is closed before the reference is swapped. After the swap its late events
        // no longer match the current socket, so onClosed leaves the flag alone, onMessage closes
        // it again and onFailure returns early.
        if (roomSocket.webSocket != null && roomSocket.webSocket != webSocket) {
            this.roomSocket.webSocket.close(1000, "");
        }
        roomSocket.webSocket = webSocket;
        if (roomSocket.boolCallback != null) {
            roomSocket.boolCallback.accept(true);
        }
    }
}
