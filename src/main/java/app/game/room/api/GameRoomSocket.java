/*
 * Extends the shared WebSocket client with game-room commands. Each outgoing method builds a map
 * whose "cmd" key names the action and hands it to send. Replies to the users-list and
 * vote-history requests arrive through onDefaultEvent. It parses them with Gson and passes each to
 * the single pending callback stored by the matching request method. While the connection is open
 * a periodic tick command is sent; onConnectionChanged starts and stops it.
 */
package app.game.room.api;

import app.callback.ValueCallback;
import app.ui.base.WebSocketClient;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.renverio.renverio.bean.game.GameCmdBaseBean;
import com.renverio.renverio.bean.game.GameCmdOnlineUsersBean;
import com.renverio.renverio.bean.game.GameWolfVoteHistoryList;
import com.renverio.renverio.bean.room.RoomPlayMusicInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GameRoomSocket extends WebSocketClient {
    /**
     * Subscription of the tick stream. It is kept after disposal so that startTick can use
     * isDisposed to tell that a new stream is needed.
     */
    public Disposable tickDisposable;
    /**
     * One-shot callbacks: each holds only the latest request's callback and is cleared after the
     * first matching reply. A second request before the reply replaces the first callback, and
     * replies with no pending callback are parsed and dropped.
     */
    public ValueCallback<GameCmdOnlineUsersBean> usersCallback;
    public ValueCallback<GameWolfVoteHistoryList> voteCallback;

    @Override
    public void onConnectionChanged(boolean opened) {
        if (opened) {
            startTick();
        } else {
            stopTick();
        }
    }

    /**
     * The base handler is called for every command before the game-specific cases; cmd values
     * other than the two below are left to it alone.
     */
    @Override
    public void onDefaultEvent(String cmd, String json) {
        super.onDefaultEvent(cmd, json);
        switch (cmd) {
            case "roomUsers":
                GameCmdOnlineUsersBean onlineUsersBean = new Gson().fromJson(json, GameCmdOnlineUsersBean.class);
                if (usersCallback != null) {
                    usersCallback.accept(onlineUsersBean);
                    // Cleared after delivery so a later roomUsers message does not run the same
                    // callback again.
                    usersCallback = null;
                }
                break;
            case "getVoteHistory":
                GameWolfVoteHistoryList results = new Gson().fromJson(json, GameWolfVoteHistoryList.class);
                if (voteCallback != null) {
                    voteCallback.accept(results);
                    voteCallback = null;
                }
                break;

        }
    }

    /**
     * Both values are sent as the given strings, e.g. lockSeat("1", "3") sends {cmd: lockSeat,
     * lock: "1", pos: "3"}.
     */
    public void lockSeat(String state, String pos) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "lockSeat");
        params.put("lock", state);
        params.put("pos", pos);
        send(params);
    }

    /**
     * The callback is stored after send. The reply is matched only by its cmd name, not by page,
     * so overlapping page requests deliver the first reply to the last stored callback.
     */
    public void requestRoomUsers(int page, int pageSize, ValueCallback<GameCmdOnlineUsersBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "roomUsers");
        params.put("page", page);
        params.put("pageSize", pageSize);
        send(params);
        usersCallback = callback;
    }

    /**
     * userid is included only when non-empty, so a null or empty id leaves the key out of the
     * message entirely.
     */
    public void createWolfRoom(String userId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("cmd", "createGameRoom");
        params.put("gameType", "wolfGame");
        if (!TextUtils.isEmpty(userId)) {
            params.put("userid", userId);
        }
        send(params);
    }

    /**
     * Sends the same create message as createWolfRoom, with gameType spyGame plus the two
     * description options passed through unchanged.
     */
    public void createSpyRoom(String descMethod, String descOrder, String userId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("cmd", "createGameRoom");
        params.put("gameType", "spyGame");
        params.put("descMethod", descMethod);
        params.put("descOrder", descOrder);
        if (!TextUtils.isEmpty(userId)) {
            params.put("userid", userId);
        }
        send(params);
    }

    /**
     * Adds the drawing mode, duration and difficulty level to the create message; userid follows
     * the same empty check as the other room types.
     */
    public void createDrawRoom(String drawMode, int drawDuration, int hardLevel, String userId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("cmd", "createGameRoom");
        params.put("gameType", "drawGame");
        params.put("drawMode", drawMode);
        params.put("drawDuration", drawDuration);
        params.put("hardLevel", hardLevel);
        if (!TextUtils.isEmpty(userId)) {
            params.put("userid", userId);
        }
        send(params);
    }


    public void takeSeat(String pos) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "takeASeat");
        params.put("pos", pos);
        send(params);
    }

    public void leaveSeat(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "leaveSeat");
        params.put("userid", userId);
        send(params);
    }

    /**
     * Nests one key/value pair under "settings", e.g. upSetting("musicInfo", json) sends {cmd:
     * upObjSetting, settings: {musicInfo: json}}, so each call updates a single setting.
     */
    public void upSetting(String key, Object params) {
        Map<String, Object> cmdData = new ArrayMap<>();
        cmdData.put("cmd", "upObjSetting");
        Map<String, Object> settings = new ArrayMap<>();
        settings.put(key, params);
        cmdData.put("settings", settings);
        send(cmdData);
    }

    /**
     * Unlike upSetting, the settings object is sent as given, so it can carry several entries at
     * once.
     */
    public void updateRoomSetting(Object settings) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "updateRoomSetting");
        params.put("settings", settings);
        send(params);
    }

    /**
     * The parameter is the callback; it replaces any earlier pending vote-history callback.
     */
    public void requestVoteHistory(ValueCallback<GameWolfVoteHistoryList> history) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "getVoteHistory");
        send(params);
        voteCallback = history;
    }

    /**
     * Unlike leaveSeat, this names the seat and a reason as well as the user.
     */
    public void forceLeaveSeat(String pos, String reason, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "forceLeaveSeat");
        params.put("pos", pos);
        params.put("reason", reason);
        params.put("userid", userId);
        send(params);
    }

    public void muteUser(String state, String pos, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "muteUser");
        params.put("state", state);
        params.put("pos", pos);
        params.put("userid", userId);
        send(params);
    }

    /**
     * The leads list goes out under the key userids; users and sender are placed in the message as
     * given.
     */
    public void sendLiaota(String _id, String name, List<String> leads, List<Map<String, String>> users, Map<String, Object> sender) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("cmd", "liaota");
        params.put("_id", _id);
        params.put("name", name);
        params.put("userids", leads);
        params.put("users", users);
        params.put("sender", sender);
        send(params);
    }

    /**
     * The info is serialised to a JSON string first, so it travels as a string value inside
     * settings rather than as a nested object.
     */
    public void sendMusicInfo(RoomPlayMusicInfo musicInfo) {
        String json = new Gson().toJson(musicInfo);
        upSetting("musicInfo", json);
    }

    /**
     * Disposes without clearing the field. Repeated calls, or a call before any tick has started,
     * return early.
     */
    public final void stopTick() {
        if (tickDisposable == null || tickDisposable.isDisposed()) {
            return;
        }
        tickDisposable.dispose();
    }

    /**
     * Starts only when no live tick exists, so repeated open events do not stack streams. The
     * first tick goes out 2 s after opening and then every 10 s through sendInternal.
     */
    public final void startTick() {
        if (tickDisposable == null || tickDisposable.isDisposed()) {
            tickDisposable = Observable.interval(2L, 10, TimeUnit.SECONDS).subscribe(aLong ->
                    sendInternal(new GameCmdBaseBean("tick"), false, null));

            disposables.add(tickDisposable);
        }
    }
}
