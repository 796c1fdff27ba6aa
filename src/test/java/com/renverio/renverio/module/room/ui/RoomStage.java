package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.manager.AppPrefs;
import app.common.manager.RoomNavigator;
import app.common.manager.UserDataManager;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;

import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import start.AppStart;
import stub.backend.BackendServer;
import stub.backend.RoomSocketServer;

/**
 * The host's part for the room tests: the backend stand-in with the room socket stand-in in front of it (the app
 * reaches both at one address), accounts made on it as a login leaves them, and the looper run until a check holds.
 */
public final class RoomStage {
    public final BackendServer backend;
    final RoomSocketServer rooms;

    public RoomStage() throws Exception {
        backend = new BackendServer();
        rooms = new RoomSocketServer(backend);
        AppStart.pointAt(rooms.port());
    }

    /** An account with a profile on the stand-in; answers its token. */
    public String account(String mobile, String nickname) throws Exception {
        post("/api/getVerifyCode", null, "mobile", mobile);
        String token = (String) post("/api/login", null, "loginType", "verifyCode", "mobile", mobile,
                "verifyCode", backend.verifyCode(mobile)).get("token");
        post("/api/setMyInfo", token, "nickname", nickname, "head", "head/" + mobile + ".png", "sex", "1");
        return token;
    }

    /** Signs this account in on the app: its token saved and its profile loaded, as the splash does. */
    public void signIn(String token) throws Exception {
        AppPrefs.getInstance().setToken(token);
        List<Object> loaded = new ArrayList<>();
        UserDataManager.getInstance().loadUserInfo().subscribe(loaded::add, Throwable::printStackTrace);
        until(() -> !loaded.isEmpty());
    }

    /** A room opened by the account with this token; answers its id. */
    public String openRoom(String token, String title) throws Exception {
        return (String) post("/api/openRoomLive", token, "type", "chat", "title", title).get("roomid");
    }

    /** Another phone in the room: this account's own room socket, to send frames as that app would. */
    WebSocket join(String token, String roomId) {
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + rooms.port() + "/v1/chatroom?roomid=" + roomId + "&token=" + token).build();
        return new OkHttpClient().newWebSocket(request, new WebSocketListener() {
        });
    }

    /** The room screen last entered, to end it as the system ends a finished activity. */
    ActivityController<RoomLiveActivity> entered;

    /** Enters the room as the app opens it (RoomNavigator, then the activity its route starts) and waits for its name. */
    public RoomLiveActivity enter(String roomId, String title) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoomNavigator.getInstance().enterRoom(app, "chat", roomId);
        Intent intent = AppStart.settle(app);
        assertEquals(RoomLiveActivity.class.getName(), intent.getComponent().getClassName());
        entered = Robolectric.buildActivity(RoomLiveActivity.class, intent).setup();
        RoomLiveActivity activity = entered.get();
        until(() -> activity.liveFragment != null && activity.liveFragment.headerHolder != null
                && title.equals(activity.liveFragment.headerHolder.mTvRoomName.getText().toString()));
        assertEquals(title, activity.liveFragment.headerHolder.mTvRoomName.getText().toString());
        return activity;
    }

    /**
     * A started room screen as the system delivers it: a running one whose launch mode (the manifest's) is singleTask
     * is brought forward with the intent (onNewIntent, then restarted and resumed); else a new screen is made.
     */
    public RoomLiveActivity bringForward(Intent intent) throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && !entered.get().isFinishing()) {
            entered.newIntent(intent).restart().resume();
        } else {
            entered = Robolectric.buildActivity(RoomLiveActivity.class, intent).setup();
        }
        return entered.get();
    }

    /** Opens the room's more menu as its owner taps it and clicks the item drawn with this text. */
    public static void menu(RoomLiveFragment room, String item) throws InterruptedException {
        room.mIvBottomMasterMore.performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof RoomSettingItemDialog);
        clickItem(((RoomSettingItemDialog) ShadowDialog.getLatestDialog()).mRvItems, item);
    }

    /** Clicks the row of an action sheet that the screen draws with this text. */
    static void pick(ActionSheetDialog sheet, String text) {
        for (int i = 0; i < sheet.mLayoutItems.getChildCount(); i++) {
            View row = sheet.mLayoutItems.getChildAt(i);
            if (drawn(row) && text.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Whether the user sees the view: shown, and inside the screen at its default size. */
    static boolean drawn(View view) {
        return Accounts.isDrawn(view);
    }

    /** Whether the view is drawn whole: shown, of some width, and within the window's width. */
    static boolean drawnWhole(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return drawn(view) && view.getWidth() > 0 && at[0] >= 0 && at[0] + view.getWidth() <= view.getRootView().getWidth();
    }

    /** The item of a list that the screen draws with this text, or null. */
    public static View drawnItem(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            ArrayList<View> found = new ArrayList<>();
            item.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty() && drawn(found.get(0))) return item;
        }
        return null;
    }

    /** Clicks the item of a list that the screen draws with this text. */
    public static void clickItem(RecyclerView list, String text) {
        View item = drawnItem(list, text);
        if (item == null) throw new AssertionError("no item " + text);
        item.performClick();
    }

    /** Writes the PNG of the screen under target/screens (drawn with @GraphicsMode NATIVE). */
    public static void shoot(View view, String name) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        AppStart.shoot(view.getRootView(), new File(dir, name + ".png"));
    }

    public Map<?, ?> post(String path, String token, String... fields) throws Exception {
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

    /** What the image picker hands back for a GIF of this many bytes (a 1x1 picture, padded), saved in the app's cache. */
    static Intent pickedGif(int bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wave.gif");
        byte[] gif = Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==");
        Files.write(file.toPath(), Arrays.copyOf(gif, bytes));
        Photo photo = new Photo();
        photo.setPath(file.getPath());
        photo.setTitle(file.getPath());
        return PhotoIntents.buildPreviewIntent(Collections.singletonList(photo), false);
    }

    /** Whether the room socket got a chat message with an uploaded picture whose name ends in this extension. */
    boolean sentPicture(String extension) {
        return rooms.received("roomMsg").stream().anyMatch(m -> String.valueOf(((Map<?, ?>) m.get("msgBody")).get("text")).endsWith(extension));
    }

    public void stop() throws Exception {
        rooms.stop();
    }
}
