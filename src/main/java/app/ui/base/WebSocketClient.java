/*
 * Base WebSocket client over OkHttp. It connects to the stored URL with the saved token appended,
 * serializes outgoing objects with Gson and sends them on an io thread, and can schedule a
 * reconnect one second after a failure. socket and connected are fields that sending reads; every
 * connect and reconnect uses the one listener built with this instance. All pending work sits in
 * one CompositeDisposable. Set the URL and channel before connect. After close, the client is
 * marked closed, retryConnect does nothing, and anything added to the disposed container is
 * disposed at once.
 */
package app.ui.base;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import app.log.util.LogUtil;
import app.callback.ActionCallback;
import app.common.util.FileLogger;
import app.common.manager.AppPrefs;

import android.text.TextUtils;

import com.renverio.renverio.App;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class WebSocketClient {
    /**
     * This is the runtime subclass's name, and it serves as the log tag.
     */
    public final String simpleName = getClass().getSimpleName();
    public final OkHttpClient config;
    public String url;
    public String channel;
    public boolean connected;
    public boolean closed;
    public WebSocket socket;
    public final CompositeDisposable disposables;
    public WebSocketListener socketListener = new ChatSocketListener(this);
    public OnEventListener messageListener;

    public interface OnEventListener {
        void onEvent(String cmd, String data);
    }

    public WebSocketClient() {
        // One OkHttp client is shared by every connect and reconnect.
        config = new OkHttpClient.Builder().retryOnConnectionFailure(true).build();
        disposables = new CompositeDisposable();
    }

    public final void submit(Runnable runnable) {
        // doFinally needs the disposable that subscribe returns, so it reads it through this
        // reference; if the chain has already ended by then, the check after add removes the
        // finished entry.
        final AtomicReference<Disposable> runRef = new AtomicReference<>();
        Disposable runDisposable = Observable.just(runnable)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> {
                            Disposable d = runRef.get();
                            if (d != null) disposables.delete(d);
                        })
                        .subscribe(Runnable::run);
        runRef.set(runDisposable);
        disposables.add(runDisposable);
        if (runDisposable.isDisposed()) disposables.delete(runDisposable);
    }

    public void send(Object bean) {
        sendWithCallback(bean, null);
    }

    public void sendWithCallback(Object bean, ActionCallback callback) {
        sendInternal(bean, true, callback);
    }

    public void sendInternal(Object bean, final boolean logSend, ActionCallback callback) {
        // Fails fast on the caller thread, yet still runs the callback, so callers are called back
        // whether or not anything was sent.
        if (socket == null || !connected) {
            LogUtil.d(simpleName, "失去连接，发送失败");
            if (callback != null) callback.run();
            return;
        }

        // Serialization happens on the caller thread; only the send moves to the io scheduler.
        String json = App.getGson().toJson(bean);

        final AtomicReference<Disposable> sendRef = new AtomicReference<>();
        Disposable sendDisposable = Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map((String s) -> {
                    // Checks again because the connection can drop between the call and the io
                    // thread picking up the work.
                    if (socket == null || !connected) {
                        return false;
                    }
                    JSONObject jsonObject = new JSONObject(s);
                    // A missing or null cmd becomes an empty string, and such messages are logged.
                    String cmd = jsonObject.isNull("cmd") ? "" : jsonObject.optString("cmd");
                    // 绘制消息量大，不写入日志
                    if (logSend && !TextUtils.equals(cmd, "draw"))
                        FileLogger.getInstance().log(String.format("%s(%s:发送)", simpleName, channel), s);

                    socket.send(s);
                    return true;
                }).doFinally(() -> {
                    Disposable d = sendRef.get();
                    if (d != null) disposables.delete(d);
                }).subscribe(success -> {
                    if (!success) {
                        LogUtil.d(simpleName, "失去连接，发送失败");
                    }
                    if (callback != null) callback.run();
                });
        sendRef.set(sendDisposable);
        disposables.add(sendDisposable);
        if (sendDisposable.isDisposed()) disposables.delete(sendDisposable);
    }

    public abstract void onConnectionChanged(boolean connected);

    public WebSocketClient setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebSocketClient setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public void connect() {
        // The returned WebSocket is discarded; this method does not set socket.
        config.newWebSocket(buildRequest(), socketListener);
    }

    public void onDefaultEvent(String event, String text) {

    }

    public Disposable retryDisposable;

    public final void disposeRetryRequest() {
        if (retryDisposable != null && !retryDisposable.isDisposed()) {
            retryDisposable.dispose();
        }
    }

    public String getChannelName() {
        return channel;
    }

    public void close() {
        if (socket != null) {
            // 1000 is the WebSocket normal-closure status code.
            socket.close(1000, "");
        }
        // Cancels pending sends, posted runnables and any scheduled retry.
        if (disposables != null) disposables.dispose();
        closed = true;
        disposeRetryRequest();
        setMessageListener((OnEventListener) null);
        connected = false;
    }

    public OnEventListener defaultListener = this::onDefaultEvent;

    public final void retryConnect() {
        // There is no reconnect after close, and at most one retry is pending at a time: two
        // failures within the same second schedule a single reconnect, fired one second after the
        // first.
        if (closed) return;
        if (retryDisposable != null && !retryDisposable.isDisposed()) {
            return;
        }
        FileLogger.getInstance().log(String.format("%s(%s)", getClass().getSimpleName(), channel), "onFailure..重连..");
        retryDisposable = Observable.just("")
                .delay(1, TimeUnit.SECONDS)
                .subscribe(s -> {
                    LogUtil.d(simpleName, "重试：" + channel);
                    // Without a channel the reconnect is skipped.
                    if (TextUtils.isEmpty(channel)) return;
                    // The old socket is closed before a new one is opened.
                    if (socket != null) socket.close(1000, "");
                    config.newWebSocket(buildRequest(), socketListener);
                }, LogUtil::log);
        disposables.add(retryDisposable);
    }

    public final Request buildRequest() {
        String url = String.format("%s&token=%s", this.url, AppPrefs.getInstance().getToken());
        if (url.startsWith("http")) {
            url = url.replaceFirst("http", "ws");
        }
        // Logs the URL without the token.
        LogUtil.d(simpleName, "buildRequest:" + this.url);
        return new Request.Builder().url(url).build();
    }

    public WebSocketClient setMessageListener(OnEventListener messageListener) {
        this.messageListener = messageListener;
        return this;
    }
}
