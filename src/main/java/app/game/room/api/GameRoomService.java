/*
 * Connects game-room screens to two channels. HTTP calls go through GameApi; each is mapped by
 * ResponseChecker, runs on the io scheduler and is delivered on the Android main thread. The
 * second channel is a GameRoomSocket that callers attach with setRoomSocket. The service is a
 * lazily created singleton holding one socket reference. Socket-backed requests do nothing until a
 * socket is attached, and releaseRoomSocket drops it only when the channel name matches.
 */
package app.game.room.api;

import app.callback.ValueCallback;
import app.net.api.GameApi;
import app.network.retrofit.ResponseChecker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.game.GameCmdOnlineUsersBean;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.bean.game.GameWolfVoteHistoryList;

public class GameRoomService {

    @SuppressLint("CheckResult")
    public Observable<ResponseBean> createGameRoom(String GiftId, int amount, String userId, String roomId,String touchid) {
        // Passes the arguments to GameApi.sendGift unchanged. The returned Observable is cold, so
        // no request goes out until a caller subscribes.
        GameApi procApi = getGameApi();
        return procApi.sendGift(GiftId, amount, userId, roomId,touchid)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //socket
    public GameRoomSocket roomSocket;


    /**
     * The JVM initialises InstanceHolder, and so creates the single instance, only on the first
     * getInstance call, with no explicit locking.
     */
    private static class InstanceHolder {
        public static final GameRoomService instance = new GameRoomService();

        public static GameRoomService getInstance() {
            return instance;
        }
    }

    public static GameRoomService getInstance() {
        return InstanceHolder.getInstance();
    }

    public GameRoomService() {

    }


    /**
     * Returns this so the call can be chained. Passing null detaches the socket, and the request
     * methods below then return without calling back.
     */
    public GameRoomService setRoomSocket(GameRoomSocket roomSocket) {
        this.roomSocket = roomSocket;
        return this;
    }

    /**
     * With no socket attached the callback is never invoked, so callers must not wait on it in
     * that case.
     */
    public void requestRoomUsers(int page, int pageSize, ValueCallback<GameCmdOnlineUsersBean> callback) {
        if (roomSocket == null) {
            return;
        }
        roomSocket.requestRoomUsers(page, pageSize, callback);
    }

    /**
     * A null callback also skips the request, since the reply would have nowhere to go.
     */
    public void requestVoteHistory(ValueCallback<GameWolfVoteHistoryList> callback) {
        if (callback == null || roomSocket == null) {
            return;
        }
        roomSocket.requestVoteHistory(callback);
    }

    @SuppressLint("CheckResult")
    public Observable<GameRoomBean> fetchRoom(String id) {
        GameApi gameApi = getGameApi();
        return gameApi
                .createGameRoom(id)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Clears the socket only if its channel name equals channelUserId, so a release naming a
     * different channel leaves the current socket attached. TextUtils.equals treats two nulls as
     * equal.
     */
    public void releaseRoomSocket(String channelUserId) {
        if (roomSocket == null) {
            return;
        }
        if (TextUtils.equals(roomSocket.getChannelName(), channelUserId)) {
            roomSocket = null;
        }
    }

    /**
     * Looks up a room from an access code through GameApi.quickMatch, with the same response
     * checking and threading as fetchRoom.
     */
    @SuppressLint("CheckResult")
    public Observable<GameRoomBean> fetchRoomByCode(String accessCode) {
        GameApi gameApi = getGameApi();
        return gameApi
                .quickMatch(accessCode)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks the current session for a GameApi on every call instead of keeping one.
     */
    public final GameApi getGameApi() {
        return App.getSession().createApi(GameApi.class);
    }
}
