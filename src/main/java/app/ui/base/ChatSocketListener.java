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
        FileLogger.getInstance().log(String.format("%s(%s)", WebSocketClient.getSimpleName2(client), WebSocketClient.getChannel(client)), "onOpen..");
        // A successful open ends any pending retry before the client is marked connected.
        WebSocketClient.disposeRetry(client);
        WebSocketClient.setConnected(client, true);
        // A different socket is still held: close it before switching to the new one
        if (WebSocketClient.getSocket(client) != null && WebSocketClient.getSocket(client) != webSocket) {
            WebSocketClient.getSocket(client).close(1000, "");
        }
        // The new socket is stored before listeners are told, so the callback already sees it as
        // current.
        WebSocketClient.setSocket(client, webSocket);
        client.onConnectionChanged(true);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        t.printStackTrace();
        FileLogger.getInstance().log(
                String.format("%s(%s:onFailure)", WebSocketClient.getSimpleName2(client), WebSocketClient.getChannel(client)), response != null ? response.message() : "");
        WebSocketClient.setConnected(client, false);
        // The flag is cleared before reconnecting; listeners are not notified of the loss on this
        // path.
        WebSocketClient.reconnect(client);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        // Only the socket currently held by the client delivers messages; any other is closed.
        if (webSocket == WebSocketClient.getSocket(client)) {
            try {
                JSONObject json = new JSONObject(text);
                // Messages without a cmd field are dropped without logging.
                if (!json.isNull("cmd")) {
                    String cmd = json.getString("cmd");
                    // Every command except "draw" is written to the file log.
                    if (!TextUtils.equals(cmd, "draw")) {
                        FileLogger.getInstance().log(String.format("%s(%s:接收:%s)", WebSocketClient.getSimpleName2(client), WebSocketClient.getChannel(client), cmd), text);
                    }
                    WebSocketClient.postOnRxThread(client, () -> {
                        if (WebSocketClient.getDefaultListenerField(client) != null) {
                            WebSocketClient.getDefaultListenerField(client).onMessage(cmd, text);
                        }
                    });
                    // This listener is called directly on the callback thread, so it may run
                    // before the posted one.
                    if (WebSocketClient.getDefaultListener(client) != null) {
                        WebSocketClient.getDefaultListener(client).onMessage(cmd, text);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                FileLogger.getInstance().writeLog(String.format("%s(%s:接收)", WebSocketClient.getSimpleName2(client), WebSocketClient.getChannel(client)), "Exception", e);
            }
        } else {
            // Messages from a stale socket: close it
            webSocket.close(1000, "");
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
        LogUtil.debug(WebSocketClient.getSimpleName2(client), "onMessage:" + bytes);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        WebSocketClient.setConnected(client, false);
        // Listeners hear of the disconnect here; onClosed only clears the flag without notifying
        // again.
        client.onConnectionChanged(false);
        LogUtil.debug(WebSocketClient.getSimpleName2(client), "onClosing:" + code);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        WebSocketClient.setConnected(client, false);
        LogUtil.debug(WebSocketClient.getSimpleName2(client), "onClosed:" + code);
    }
}
