/*
 * Route interceptor that blocks navigation to the live room, the call page, the three game pages
 * and the /solromex/identify page while another of these activities is active, judged by the App
 * "recently in" flags. For each guarded path, process runs the state checks in a fixed order and
 * stops at the first that fires. Except on the identify page, once every check passes it stops any
 * playing TrendVoiceService and HomeVoiceService audio, and then the route continues.
 */
package app.interceptor;

import ui.toast.ToastUtils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.renverio.renverio.App;
import com.renverio.renverio.service.HomeVoiceService;
import com.renverio.renverio.service.TrendVoiceService;

/**
 * 跳转拦截器
 */
@Interceptor(priority = 0)
public class CallStateInterceptor implements IInterceptor {

    /**
     * No setup is needed; every check reads App state at the moment a route is processed.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * Calling callback.onInterrupt stops this navigation, and the target page is not
     * opened. Each check shows its own toast, so only the first blocking state is reported. Paths
     * not listed below pass straight through.
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        // Exact string match; a null or unlisted path matches no branch and goes straight to
        // onContinue.
        if (TextUtils.equals("/room/live", path)) {
            // 前往房间，检测是否在通话或游戏中
            if (isInCall()) {
                // The order of checks decides which toast appears. Opening the room while both in
                // a call and in the draw game shows only the call message.
                callback.onInterrupt(null);
                return;
            }
            if (isInDrawGame()) {
                callback.onInterrupt(null);
                return;
            }
            if (isInSpyGame()) {
                callback.onInterrupt(null);
                return;
            }
            if (isInWolfGame()) {
                callback.onInterrupt(null);
                return;
            }
            // 关闭声音
            if (TrendVoiceService.isPlaying()) {
                // Audio is stopped only after every check has passed, so a blocked navigation
                // leaves it playing.
                TrendVoiceService.stopService(App.getInstance());
            }

            if (HomeVoiceService.isPlaying()) {
                // The two services are checked and stopped independently, so either one, both or
                // neither may be stopped.
                HomeVoiceService.stopVoiceService(App.getInstance());
            }
        } else if (TextUtils.equals("/chat/avchat", path)) {
            // 接受通话，检测是否在房间或游戏中
            if (isInParty()) {
                // For the call page, the room check takes the place of the call check, and all
                // three games are tested.
                callback.onInterrupt(null);
                return;
            }
            if (isInDrawGame()) {
                callback.onInterrupt(null);
                return;
            }
            if (isInSpyGame()) {
                callback.onInterrupt(null);
                return;
            }
            if (isInWolfGame()) {
                callback.onInterrupt(null);
                return;
            }
            // 关闭声音
            if (TrendVoiceService.isPlaying()) {
                TrendVoiceService.stopService(App.getInstance());
            }

            if (HomeVoiceService.isPlaying()) {
                HomeVoiceService.stopVoiceService(App.getInstance());
            }
        } else if (TextUtils.equals("/game/draw", path)) {
            // 开始游戏你画我猜，检测是否在房间中或者在通话中
            if (isInParty()) {
                // Each game branch tests the room, the call and the two other games, but not its
                // own game.
                callback.onInterrupt(null);
                return;
            }
            if (isInCall()) {
                callback.onInterrupt(null);
                return;
            }
            if (isInSpyGame()) {
                callback.onInterrupt(null);
                return;
            }
            if (isInWolfGame()) {
                callback.onInterrupt(null);
                return;
            }
            // 关闭声音
            if (TrendVoiceService.isPlaying()) {
                TrendVoiceService.stopService(App.getInstance());
            }
            if (HomeVoiceService.isPlaying()) {
                HomeVoiceService.stopVoiceService(App.getInstance());
            }
        } else if (TextUtils.equals("/game/spy", path)) {
            // 开始游戏谁是卧底，检测是否在房间中或者在通话中
            if (isInParty()) {
                callback.onInterrupt(null);
                return;
            }
            if (isInCall()) {
                callback.onInterrupt(null);
                return;
            }
            if (isInDrawGame()) {
                callback.onInterrupt(null);
                return;
            }
            if (isInWolfGame()) {
                callback.onInterrupt(null);
                return;
            }
            // 关闭声音
            if (TrendVoiceService.isPlaying()) {
                TrendVoiceService.stopService(App.getInstance());
            }
            if (HomeVoiceService.isPlaying()) {
                HomeVoiceService.stopVoiceService(App.getInstance());
            }
        } else if (TextUtils.equals("/game/wolf", path)) {
            // 开始游戏狼人杀，检测是否在房间中或者在通话中
            if (isInParty()) {
                callback.onInterrupt(null);
                return;
            }
            if (isInCall()) {
                callback.onInterrupt(null);
                return;
            }
            if (isInDrawGame()) {
                callback.onInterrupt(null);
                return;
            }
            if (isInSpyGame()) {
                callback.onInterrupt(null);
                return;
            }
            // 关闭声音
            if (TrendVoiceService.isPlaying()) {
                TrendVoiceService.stopService(App.getInstance());
            }

            if (HomeVoiceService.isPlaying()) {
                HomeVoiceService.stopVoiceService(App.getInstance());
            }
        } else if (TextUtils.equals("/solromex/identify", path)) {
            // 声鉴，检测是否在房间中或者在通话中或者游戏中
            if (isInParty()) {
                // This branch checks only the party, call, draw and spy states, and it stops no
                // audio before continuing.
                callback.onInterrupt(null);
                return;
            }
            if (isInCall()) {
                callback.onInterrupt(null);
                return;
            }
            if (isInDrawGame()) {
                callback.onInterrupt(null);
                return;
            }
            if (isInSpyGame()) {
                callback.onInterrupt(null);
                return;
            }
        }
        // Every branch returns right after onInterrupt, so onContinue runs at most once per
        // navigation and never after an interrupt.
        callback.onContinue(postcard);
    }

    /**
     * Reports the wolf game from App.isRecentlyInVoice. Like the helpers below, it shows a toast
     * whenever it returns true, so using it only to query state still shows a message.
     */
    public final boolean isInWolfGame() {
        if (App.getInstance().isRecentlyInVoice()) {
            ToastUtils.showText("当前正在玩狼人杀");
            return true;
        }
        return false;
    }

    /**
     * Takes the spy game state from App.isRecentlyInFamily.
     */
    public final boolean isInSpyGame() {
        if (App.getInstance().isRecentlyInFamily()) {
            ToastUtils.showText("当前正在玩谁是卧底");
            return true;
        }
        return false;
    }

    /**
     * Takes the draw game state from App.isRecentlyInMatch.
     */
    public final boolean isInDrawGame() {
        if (App.getInstance().isRecentlyInMatch()) {
            ToastUtils.showText("当前正在玩你画我猜");
            return true;
        }
        return false;
    }

    public final boolean isInCall() {
        if (App.getInstance().isRecentlyInCall()) {
            // 音视频通话中
            ToastUtils.showText("当前正在通话中");
            return true;
        }
        return false;
    }

    /**
     * Takes the party state from App.isRecentlyInRoom.
     */
    public final boolean isInParty() {
        if (App.getInstance().isRecentlyInRoom()) {
            // 房间中
            ToastUtils.showText("当前正在派对中");
            return true;
        }
        return false;
    }
}
