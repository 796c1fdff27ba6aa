/*
 * Creates spy-game rooms over HTTP and carries the same 3-second heartbeat timestamp pattern as
 * RoleNames, as a lazily created singleton. createSpyRoom passes both description options to
 * GameApi with gameType spyGame and maps the response through ResponseChecker. The call runs on
 * the io scheduler and its result is delivered on the main thread.
 */
package app.game.room.api;

import app.net.api.GameApi;
import app.network.retrofit.ResponseChecker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.annotation.SuppressLint;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.game.GameRoomBean;

import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class SpyRoomManager {
    public long lastTime;

    private static class InstanceHolder {
        public static final SpyRoomManager instance = new SpyRoomManager();

        public static SpyRoomManager getInstance() {
            return instance;
        }
    }

    public static SpyRoomManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The request is cold: the room is created only on subscription, and each subscription sends a
     * new request.
     */
    public Observable<GameRoomBean> createSpyRoom(String descMethod, String descOrder) {
        return getGameApi().createGameRoomByOrder(descMethod, descOrder, "spyGame").map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Zeroing only changes what getLastTime reports; a running interval keeps going and will stamp
     * the field again on its next emission.
     */
    public void resetTime() {
        lastTime = 0;
    }

    /**
     * Emits immediately and then every 3000 ms, writing the current time into lastTime before
     * passing the tick count on.
     */
    public Observable<Long> startTimer() {
        return Observable.interval(0L, 3000, TimeUnit.MILLISECONDS).map(aLong -> {
            lastTime = System.currentTimeMillis();
            return aLong;
        });
    }

    public long getLastTime() {
        return lastTime;
    }

    /**
     * Gets a fresh GameApi from the current session on every call.
     */
    public final GameApi getGameApi() {
        return App.getSession().createApi(GameApi.class);
    }
}
