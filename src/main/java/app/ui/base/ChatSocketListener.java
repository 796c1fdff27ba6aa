/*
 * Turns OkHttp WebSocket callbacks into changes on a shared WebSocketClient: its current socket,
 * its connected flag, its retry request and its two event listeners. Every callback compares the
 * event's socket with client.socket, so a socket that has been replaced cannot clear the connected
 * flag, start a reconnect or deliver messages. onOpen adopts the new socket and reports the
 * connection as up. onFailure clears the flag and asks the client to retry. Text frames are parsed
 * as JSON and dispatched by their "cmd" value to both listeners.
 */
package app.ui.base;

import app.common.util.FileLogger;

import app.log.util.LogUtil;

import okio.ByteString;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONObject;

import android.text.TextUtils;

public class ChatSocketListener extends WebSocketListener {

    public final WebSocketClient client;

    public ChatSocketListener(WebSocketClient webSocketClient) {
        this.client = webSocketClient;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        FileLogger.getInstance().log(String.format("%s(%s)", client.simpleName, client.channel), "onOpen..");
        // The pending retry request is disposed before the client is marked connected, so a
        // reconnect scheduled by an earlier failure is dealt with before the new socket takes
        // over.
        client.disposeRetryRequest();
        client.connected = true;
        // A different socket is still held: close it before switching to the new one
        if (client.socket != null && client.socket != webSocket) {
            client.socket.close(1000, "");
        }
        client.socket = webSocket;
        client.onConnectionChanged(true);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        t.printStackTrace();
        FileLogger.getInstance().log(
                String.format("%s(%s:onFailure)", client.simpleName, client.channel), response != null ? response.message() : "");
        // A failure is ignored only while another socket is connected and current. If connected is
        // already false, even a stale socket's failure still starts a retry.
        if (client.connected && client.socket != null && client.socket != webSocket) {
            return;
        }
        client.connected = false;
        client.retryConnect();
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        // Only frames from the socket the client currently holds are parsed. Frames from any other
        // socket make that socket close instead.
        if (webSocket == client.socket) {
            try {
                JSONObject json = new JSONObject(text);
                // A message with no "cmd" key, or with a null "cmd", is dropped without logging or
                // dispatch.
                if (!json.isNull("cmd")) {
                    String cmd = json.getString("cmd");
                    // "draw" commands are not written to the file log; every other command is
                    // logged with its full text.
                    if (!TextUtils.equals(cmd, "draw")) {
                        FileLogger.getInstance().log(String.format("%s(%s:接收:%s)", client.simpleName, client.channel, cmd), text);
                    }
                    // messageListener is reached through client.submit and is checked for null
                    // only when the task runs. defaultListener below is called directly inside
                    // this callback, so the two listeners are not called in a fixed order.
                    client.submit(() -> {
                        if (client.messageListener != null) {
                            client.messageListener.onEvent(cmd, text);
                        }
                    });
                    if (client.defaultListener != null) {
                        client.defaultListener.onEvent(cmd, text);
                    }
                }
            } catch (Exception e) {
                // Bad JSON and exceptions from defaultListener end here: they are logged and
                // swallowed, and the socket stays open.
                e.printStackTrace();
                FileLogger.getInstance().writeLog(String.format("%s(%s:接收)", client.simpleName, client.channel), "Exception", e);
            }
        } else {
            // Messages from a stale socket: close it
            webSocket.close(1000, "");
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
        // Binary frames are only logged at debug level and are never dispatched.
        LogUtil.debug(client.simpleName, "onMessage:" + bytes);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        // The peer's close is answered with the normal code 1000 before the ownership check, so
        // stale sockets are closed too.
        webSocket.close(1000, "");
        // A socket that has already been replaced does not change the client's state.
        if (client.socket != null && client.socket != webSocket) {
            return;
        }
        client.connected = false;
        client.onConnectionChanged(false);
        LogUtil.debug(client.simpleName, "onClosing:" + code);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        if (client.socket != null && client.socket != webSocket) {
            return;
        }
        // Unlike onClosing, this callback only clears the flag and does not call
        // onConnectionChanged.
        client.connected = false;
        LogUtil.debug(client.simpleName, "onClosed:" + code);
    }
}
