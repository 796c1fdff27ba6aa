package com.renverio.renverio.module.game.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.common.manager.AppPrefs;
import app.common.manager.RoomNavigator;
import app.common.manager.UserDataManager;

import com.google.gson.Gson;
import com.renverio.renverio.module.trend.Accounts;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import start.AppStart;
import stub.backend.BackendServer;
import stub.backend.GameSocketServer;

/**
 * The host's part for the room game tests: the backend stand-in with the game socket stand-in in front of it (the
 * app reaches both at one address), accounts made on it as a login leaves them, a game room opened by one of them,
 * the room entered as the app enters it, and the looper run until a check holds.
 */
public final class GameStage {
    public final BackendServer backend;
    public final GameSocketServer games;

    public GameStage() throws Exception {
        backend = new BackendServer();
        games = new GameSocketServer(backend.port());
        AppStart.pointAt(games.port());
    }

    /** An account with a profile on the stand-in; answers its token. */
    public String account(String mobile, String nickname) throws Exception {
        post("/api/getVerifyCode", null, "mobile", mobile);
        String token = (String) post("/api/login", null, "loginType", "verifyCode", "mobile", mobile,
                "verifyCode", backend.verifyCode(mobile)).get("token");
        post("/api/setMyInfo", token, "nickname", nickname, "head", "head/" + mobile + ".png", "sex", "1");
        return token;
    }

    /** The user id of the account with this token. */
    public String id(String token) throws Exception {
        return (String) post("/api/getMyInfo", token).get("_id");
    }

    /** Signs this account in on the app: its token saved and its profile loaded, as the splash does. */
    public void signIn(String token) throws Exception {
        AppPrefs.getInstance().setToken(token);
        List<Object> loaded = new ArrayList<>();
        UserDataManager.getInstance().loadUserInfo().subscribe(loaded::add, Throwable::printStackTrace);
        until(() -> !loaded.isEmpty());
    }

    /** A game room of this type ("drawGame", "spyGame", "wolfGame") opened by the account with this token, with these settings; answers its id. */
    public String openRoom(String token, String type, String... settings) throws Exception {
        String[] fields = new String[settings.length + 2];
        fields[0] = "roomType";
        fields[1] = type;
        System.arraycopy(settings, 0, fields, 2, settings.length);
        return (String) post("/game/v1/createRoom", token, fields).get("roomId");
    }

    /** Enters the room as the app does (RoomNavigator, its route and extras) and opens the activity it starts. */
    public <T extends Activity> T enter(Class<T> activityClass, String type, String roomId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoomNavigator.getInstance().enterRoom(app, type, roomId);
        Intent intent = AppStart.settle(app);
        if (!activityClass.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** Another phone in the room: this account's own game socket, to send frames as that app would. */
    public WebSocket join(String token, String roomId) {
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + games.port() + "/room/v1/websocket?roomId=" + roomId + "&token=" + token).build();
        return new OkHttpClient().newWebSocket(request, new WebSocketListener() {
        });
    }

    /** Sends a frame to the room's sockets as the game server does: a cmd and its fields. */
    public void push(String roomId, String cmd, Object... fields) throws Exception {
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("cmd", cmd);
        for (int i = 0; i < fields.length; i += 2) frame.put((String) fields[i], fields[i + 1]);
        games.push(roomId, frame);
    }

    Map<?, ?> post(String path, String token, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(form.build());
        if (token != null) request.header("Authorization", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new Gson().fromJson(response.body().string(), Map.class);
        }
    }

    /** Runs the main looper, its clock along with the real one, while the app and the stand-ins work, until the check holds (up to 15 s). */
    public static void until(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (check.getAsBoolean()) return;
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the user sees the view: shown, and inside the screen at its default size. */
    public static boolean drawn(View view) {
        return Accounts.isDrawn(view);
    }

    public void stop() throws Exception {
        games.stop();
        backend.stop();
    }
}
