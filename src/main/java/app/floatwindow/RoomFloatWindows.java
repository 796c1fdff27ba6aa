/*
 * Creates, updates and removes the app's floating overlay windows for video, live rooms, games,
 * match calls and global broadcasts, all through the shared FloatWindowManager, keyed by the
 * string tags below. Each show method first looks up the view registered under its tag. Only when
 * that lookup gives nothing usable does it build the view, fill a FloatWindowConfig (position,
 * right alignment, click and exit actions, excluded activities) and register it. In both cases it
 * then pushes the new data into the view. Each hide method removes its window by tag.
 */
package app.floatwindow;

import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.EventBus;
import app.common.util.ImageLoader;

import app.lib.router.core.launcher.Router;

import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GlobalBroadcast;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity;
import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity;
import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfActivity;
import com.renverio.renverio.module.login.ui.LoginCodeActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginPWActivity;
import com.renverio.renverio.module.login.ui.LoginPhoneActivity;
import com.renverio.renverio.module.login.ui.LoginReportActivity;
import com.renverio.renverio.module.other.ui.SplashActivity;
import com.renverio.renverio.module.room.ui.RoomLiveActivity;
import com.renverio.renverio.module.room.ui.RoomThemeActivity;
import com.renverio.renverio.module.room.video.RoomVideoActivity;
import com.renverio.renverio.widget.GlobalBroadcastView;
import com.renverio.renverio.widget.floatwindow.FloatingLiveView;
import com.renverio.renverio.widget.floatwindow.FloatingVideoView;
import com.renverio.renverio.widget.floatwindow.MatchCallingFloatView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RoomFloatWindows {

    public RoomFloatWindows() {
    }

    /**
     * RoomFloatWindows has no instance fields, so all window state lives in FloatWindowManager
     * under the tags, and this instance only routes calls.
     */
    public static RoomFloatWindows getInstance() {
        return InstanceHolder.get();
    }

    // Holder idiom: the shared instance is created on first use
    private static class InstanceHolder {
        /**
         * The JVM initializes InstanceHolder once, on the first get call, and that class
         * initialization is thread-safe without explicit locking.
         */
        public static final RoomFloatWindows instance = new RoomFloatWindows();

        public static RoomFloatWindows get() {
            return instance;
        }
    }

    /**
     * Keys for FloatWindowManager; showLiveFloat and showRoomLiveFloat both use FLOAT_TAG_LIVE, so
     * the live and room-live windows share one slot.
     */
    private static final String FLOAT_TAG_GLOBAL_BROADCAST = "FLOAT_TAG_GLOBAL_BROADCAST";
    private static final String FLOAT_TAG_VIDEO_PLAYING = "FLOAT_TAG_VIDEO_PLAYING";
    private static final String FLOAT_TAG_LIVE = "FLOAT_TAG_LIVE";
    private static final String FLOAT_MATCH_CALL = "FLOAT_MATCH_CALL";
    private static final String FLOAT_TAG_GAME_DRAW = "FLOAT_TAG_GAME_DRAW";
    private static final String FLOAT_TAG_GAME_SPY = "FLOAT_TAG_GAME_SPY";
    private static final String FLOAT_TAG_GAME_WERE = "FLOAT_TAG_GAME_WERE";

    /**
     * Passes fromPub as false, so a click on a window built by this call navigates to /room/video.
     */
    public void showVideoFloatDefault(View videoView) {
        showVideoFloat(videoView, false);
    }

    public void showVideoFloat(View videoView, boolean fromPub) {
        View child = FloatWindowManager.getInstance().getFloatView(FLOAT_TAG_VIDEO_PLAYING);
        // A null lookup or a view of another type fails the instanceof check, so a new
        // FloatingVideoView is built and registered; an existing one is reused and only receives
        // the new video view.
        if (!(child instanceof FloatingVideoView)) {
            child = new FloatingVideoView(App.getInstance());
            Point p = DisplayUtils.getScreenSize(App.getInstance());

            FloatWindowManager manager = FloatWindowManager.getInstance();

            FloatWindowManager.FloatWindowConfig config = new FloatWindowManager.FloatWindowConfig();
            config.setView(child);
            config.setAlignRight(true);
            // The lambda captures fromPub from the call that builds the window; later calls that
            // reuse the window change the video but not this route.
            config.setOnClickAction(() -> Router.getInstance().build(fromPub ? "/room/video/pub" : "/room/video").navigation());
            // Starts 80% down the screen: on a screen 2000 px tall, (int) (2000 * 0.8) = 1600.
            config.setPositionY((int) (p.y * 0.8));
            // The exit action only posts EVENT_TYPE_EXIT_ROOM and does not remove the window
            // itself; hideVideoFloat does that.
            config.setOnExitAction(() -> EventBus.getInstance().post(new Event<>("EVENT_TYPE_EXIT_ROOM")));
            config.addExcludedActivity(RoomVideoActivity.class);
            config.addExcludedActivity(SplashActivity.class);
            config.addExcludedActivity(ChatAvchatActivity.class);

            manager.addFloatWindow(FLOAT_TAG_VIDEO_PLAYING, config);
        }
        FloatingVideoView floatView = (FloatingVideoView) child;
        // Runs for a new and a reused window alike, so the latest videoView and fromPub always
        // reach the view.
        floatView.setVideoView(videoView, fromPub);
    }

    public void hideVideoFloat() {
        FloatWindowManager.getInstance().removeFloatView(FLOAT_TAG_VIDEO_PLAYING);
    }

    public void showMatchCalling(String targetAccount) {
        View child = FloatWindowManager.getInstance().getFloatView(FLOAT_MATCH_CALL);
        // Same reuse rule as the video window: only a null or differently typed view leads to
        // building a MatchCallingFloatView.
        if (!(child instanceof MatchCallingFloatView)) {
            child = new MatchCallingFloatView(App.getInstance());
            Point p = DisplayUtils.getScreenSize(App.getInstance());

            FloatWindowManager manager = FloatWindowManager.getInstance();

            FloatWindowManager.FloatWindowConfig config = new FloatWindowManager.FloatWindowConfig();
            config.setView(child);
            // A quarter of the screen height with integer division: 2000 / 4 = 500. No click or
            // exit action is set, and setDraggable(false) keeps the window where it is placed.
            config.setPositionY(p.y / 4);
            config.setAlignRight(true);
            config.setDraggable(false);

            config.addExcludedActivity(RoomVideoActivity.class);
            config.addExcludedActivity(SplashActivity.class);
            config.addExcludedActivity(ChatAvchatActivity.class);

            manager.addFloatWindow(FLOAT_MATCH_CALL, config);
        }
        MatchCallingFloatView floatView = (MatchCallingFloatView) child;
        // Called for new and reused views, so a repeat call with another account updates the
        // existing window.
        floatView.setTargetAccount(targetAccount);
    }

    public void hideMatchCalling() {
        FloatWindowManager.getInstance().removeFloatView(FLOAT_MATCH_CALL);
    }

    public void showLiveFloatDefault(String room) {
        showLiveFloat(room, false);
    }

    /**
     * Like showVideoFloat, the click route depends on the fromPub value captured when the window
     * is first built.
     */
    public void showLiveFloat(String room, boolean fromPub) {
        View child = FloatWindowManager.getInstance().getFloatView(FLOAT_TAG_LIVE);
        if (!(child instanceof FloatingLiveView)) {
            child = new FloatingLiveView(App.getInstance());
            Point p = DisplayUtils.getScreenSize(App.getInstance());

            FloatWindowManager manager = FloatWindowManager.getInstance();

            FloatWindowManager.FloatWindowConfig config = new FloatWindowManager.FloatWindowConfig();
            config.setView(child);
            config.setAlignRight(true);
            config.setOnClickAction(() -> Router.getInstance().build(fromPub ? "/room/video/pub" : "/room/video").navigation());
            config.setPositionY((int) (p.y * 0.8));
            // The text reads "drag here to exit the room".
            config.setTagValue("拖到这里退出房间");
            config.setSticky(true);
            config.setOnExitAction(() -> EventBus.getInstance().post(new Event<>("EVENT_TYPE_EXIT_ROOM")));
            config.addExcludedActivity(RoomVideoActivity.class);
            // Besides the video window's exclusions, this one also excludes RoomLiveActivity.
            config.addExcludedActivity(RoomLiveActivity.class);
            config.addExcludedActivity(SplashActivity.class);
            config.addExcludedActivity(ChatAvchatActivity.class);

            manager.addFloatWindow(FLOAT_TAG_LIVE, config);
        }
        FloatingLiveView liveView = (FloatingLiveView) child;
        liveView.setData(room);
    }

    public void showRoomLiveFloat(String roomId) {
        View child = FloatWindowManager.getInstance().getFloatView(FLOAT_TAG_LIVE);
        // Here only a null lookup triggers the build, unlike the instanceof check in
        // showLiveFloat, even though both use FLOAT_TAG_LIVE.
        if (child == null) {
            // Inflated with a null root, so the layout_ attributes on the layout's root element
            // are not applied.
            child = LayoutInflater.from(App.getInstance()).inflate(R.layout.layout_float_room, null);
            Point p = DisplayUtils.getScreenSize(App.getInstance());

            FloatWindowManager manager = FloatWindowManager.getInstance();

            FloatWindowManager.FloatWindowConfig config = new FloatWindowManager.FloatWindowConfig();
            config.setView(child);
            config.setAlignRight(true);
            config.setSticky(true);
            config.setTagValue("拖到这里退出房间");
            // Unlike the other exit actions in this class, this one also removes the window itself
            // after posting EVENT_TYPE_EXIT_ROOM.
            config.setOnExitAction(() -> {
                EventBus.getInstance().post(new Event<>("EVENT_TYPE_EXIT_ROOM"));
                hideLiveFloat();
            });
            config.setOnClickAction(() -> Router.getInstance().build("/room/live").navigation());
            // Placed 30% down: on a 2000 px screen, (int) (2000 * 0.3) = 600.
            config.setPositionY((int) (p.y * 0.3));
            // The same seven excluded activities are set on all three game windows as well.
            config.addExcludedActivity(RoomLiveActivity.class);
            config.addExcludedActivity(GameDrawVoiceActivity.class);
            config.addExcludedActivity(GameSpyVoiceActivity.class);
            config.addExcludedActivity(GameWerewolfActivity.class);
            config.addExcludedActivity(SplashActivity.class);
            config.addExcludedActivity(RoomThemeActivity.class);
            config.addExcludedActivity(ChatAvchatActivity.class);

            manager.addFloatWindow(FLOAT_TAG_LIVE, config);
        }
        // Runs for new and reused views: it restarts the indicator animation and reloads the
        // avatar from the head URL built from roomId.
        ImageView ivAvatar = child.findViewById(R.id.iv_avatar);
        IndicatorView indicatorView = child.findViewById(R.id.indicator);
        indicatorView.startAnimation();
        ImageLoader.loadAvatar(App.getInstance(), CdnUrl.getHeadUrl(roomId), ivAvatar);
    }

    public void hideLiveFloat() {
        FloatWindowManager.getInstance().removeFloatView(FLOAT_TAG_LIVE);
    }

    /**
     * Removes the same FLOAT_TAG_LIVE entry as hideLiveFloat, whichever of the two live show
     * methods created it.
     */
    public void hideRoomLiveFloat() {
        FloatWindowManager.getInstance().removeFloatView(FLOAT_TAG_LIVE);
    }

    /**
     * Same build as showRoomLiveFloat, under its own tag, with a /game/draw click route. Its exit
     * action only posts EVENT_TYPE_EXIT_ROOM and leaves the window in place.
     */
    public void showGameDrawFloat(String roomId) {
        View child = FloatWindowManager.getInstance().getFloatView(FLOAT_TAG_GAME_DRAW);
        if (child == null) {
            child = LayoutInflater.from(App.getInstance()).inflate(R.layout.layout_float_room, null);
            Point p = DisplayUtils.getScreenSize(App.getInstance());

            FloatWindowManager manager = FloatWindowManager.getInstance();

            FloatWindowManager.FloatWindowConfig config = new FloatWindowManager.FloatWindowConfig();
            config.setView(child);
            config.setAlignRight(true);
            config.setSticky(true);
            // The text reads "drag here to exit the game".
            config.setTagValue("拖到这里退出游戏");
            config.setOnExitAction(() -> EventBus.getInstance().post(new Event<>("EVENT_TYPE_EXIT_ROOM")));
            config.setOnClickAction(() -> Router.getInstance().build("/game/draw").navigation());
            config.setPositionY((int) (p.y * 0.3));
            config.addExcludedActivity(RoomLiveActivity.class);
            config.addExcludedActivity(GameDrawVoiceActivity.class);
            config.addExcludedActivity(GameSpyVoiceActivity.class);
            config.addExcludedActivity(GameWerewolfActivity.class);
            config.addExcludedActivity(SplashActivity.class);
            config.addExcludedActivity(RoomThemeActivity.class);
            config.addExcludedActivity(ChatAvchatActivity.class);

            manager.addFloatWindow(FLOAT_TAG_GAME_DRAW, config);
        }
        ImageView ivAvatar = child.findViewById(R.id.iv_avatar);
        IndicatorView indicatorView = child.findViewById(R.id.indicator);
        indicatorView.startAnimation();
        ImageLoader.loadAvatar(App.getInstance(), CdnUrl.getHeadUrl(roomId), ivAvatar);
    }

    /**
     * Each game window has its own tag, so this removes only the draw window and leaves the room
     * and other game windows alone.
     */
    public void hideGameDrawFloat() {
        FloatWindowManager.getInstance().removeFloatView(FLOAT_TAG_GAME_DRAW);
    }

    /**
     * Differs from showGameDrawFloat only in its tag and its /game/spy click route.
     */
    public void showGameSpyFloat(String roomId) {
        View child = FloatWindowManager.getInstance().getFloatView(FLOAT_TAG_GAME_SPY);
        if (child == null) {
            child = LayoutInflater.from(App.getInstance()).inflate(R.layout.layout_float_room, null);
            Point p = DisplayUtils.getScreenSize(App.getInstance());

            FloatWindowManager manager = FloatWindowManager.getInstance();

            FloatWindowManager.FloatWindowConfig config = new FloatWindowManager.FloatWindowConfig();
            config.setView(child);
            config.setAlignRight(true);
            config.setSticky(true);
            config.setTagValue("拖到这里退出游戏");
            config.setOnExitAction(() -> EventBus.getInstance().post(new Event<>("EVENT_TYPE_EXIT_ROOM")));
            config.setOnClickAction(() -> Router.getInstance().build("/game/spy").navigation());
            config.setPositionY((int) (p.y * 0.3));
            config.addExcludedActivity(RoomLiveActivity.class);
            config.addExcludedActivity(GameDrawVoiceActivity.class);
            config.addExcludedActivity(GameSpyVoiceActivity.class);
            config.addExcludedActivity(GameWerewolfActivity.class);
            config.addExcludedActivity(SplashActivity.class);
            config.addExcludedActivity(RoomThemeActivity.class);
            config.addExcludedActivity(ChatAvchatActivity.class);

            manager.addFloatWindow(FLOAT_TAG_GAME_SPY, config);
        }
        ImageView ivAvatar = child.findViewById(R.id.iv_avatar);
        IndicatorView indicatorView = child.findViewById(R.id.indicator);
        indicatorView.startAnimation();
        ImageLoader.loadAvatar(App.getInstance(), CdnUrl.getHeadUrl(roomId), ivAvatar);
    }

    public void hideGameSpyFloat() {
        FloatWindowManager.getInstance().removeFloatView(FLOAT_TAG_GAME_SPY);
    }

    /**
     * Differs from showGameDrawFloat only in its tag and its /game/wolf click route.
     */
    public void showGameWerewolfFloat(String roomId) {
        View child = FloatWindowManager.getInstance().getFloatView(FLOAT_TAG_GAME_WERE);
        if (child == null) {
            child = LayoutInflater.from(App.getInstance()).inflate(R.layout.layout_float_room, null);
            Point p = DisplayUtils.getScreenSize(App.getInstance());

            FloatWindowManager manager = FloatWindowManager.getInstance();

            FloatWindowManager.FloatWindowConfig config = new FloatWindowManager.FloatWindowConfig();
            config.setView(child);
            config.setAlignRight(true);
            config.setSticky(true);
            config.setTagValue("拖到这里退出游戏");
            config.setOnExitAction(() -> EventBus.getInstance().post(new Event<>("EVENT_TYPE_EXIT_ROOM")));
            config.setOnClickAction(() -> Router.getInstance().build("/game/wolf").navigation());
            config.setPositionY((int) (p.y * 0.3));
            config.addExcludedActivity(RoomLiveActivity.class);
            config.addExcludedActivity(GameDrawVoiceActivity.class);
            config.addExcludedActivity(GameSpyVoiceActivity.class);
            config.addExcludedActivity(GameWerewolfActivity.class);
            config.addExcludedActivity(SplashActivity.class);
            config.addExcludedActivity(RoomThemeActivity.class);
            config.addExcludedActivity(ChatAvchatActivity.class);

            manager.addFloatWindow(FLOAT_TAG_GAME_WERE, config);
        }
        ImageView ivAvatar = child.findViewById(R.id.iv_avatar);
        IndicatorView indicatorView = child.findViewById(R.id.indicator);
        indicatorView.startAnimation();
        ImageLoader.loadAvatar(App.getInstance(), CdnUrl.getHeadUrl(roomId), ivAvatar);
    }

    public void hideGameWerewolfFloat() {
        FloatWindowManager.getInstance().removeFloatView(FLOAT_TAG_GAME_WERE);
    }

    public void showGlobalBroadcast(GlobalBroadcast broadcast) {
        View child = FloatWindowManager.getInstance().getFloatView(FLOAT_TAG_GLOBAL_BROADCAST);
        // A new view gets hideGlobalBroadcast as its finish listener, so the window is removed,
        // and its queue cleared, when the view calls that listener.
        if (!(child instanceof GlobalBroadcastView)) {
            child = new GlobalBroadcastView(App.getInstance());
            ((GlobalBroadcastView) child).setFinishListener(this::hideGlobalBroadcast);
            // Full width and content height, centred horizontally; these params go into the config
            // along with the view.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;

            FloatWindowManager manager = FloatWindowManager.getInstance();
            FloatWindowManager.FloatWindowConfig config = new FloatWindowManager.FloatWindowConfig();
            config.setLayoutParams(params);
            config.setView(child);
            // Fixed in place and shown without animation. Unlike the room windows, it sets no
            // click or exit action and is excluded only from the login and splash screens.
            config.setDraggable(false);
            config.setAnimateOnShow(false);
            config.setAlignRight(true);
            config.addExcludedActivity(LoginMainActivity.class);
            config.addExcludedActivity(LoginCodeActivity.class);
            config.addExcludedActivity(LoginPWActivity.class);
            config.addExcludedActivity(LoginReportActivity.class);
            config.addExcludedActivity(LoginPhoneActivity.class);
            config.addExcludedActivity(SplashActivity.class);

            manager.addFloatWindow(FLOAT_TAG_GLOBAL_BROADCAST, config);
        }
        GlobalBroadcastView broadcastView = (GlobalBroadcastView) child;
        // Adds the broadcast to the view whether the view was just built or reused, so several
        // calls add several broadcasts to one window.
        broadcastView.addBroadcast(broadcast);
    }

    public void hideGlobalBroadcast() {
        View child = FloatWindowManager.getInstance().getFloatView(FLOAT_TAG_GLOBAL_BROADCAST);
        if (child instanceof GlobalBroadcastView) {
            // Drop pending broadcasts and detach the listener before removing the view
            GlobalBroadcastView broadcastView = (GlobalBroadcastView) child;
            broadcastView.clearQueue();
            broadcastView.setFinishListener(null);
        }
        // Removal runs even when no GlobalBroadcastView is registered under the tag.
        FloatWindowManager.getInstance().removeFloatView(FLOAT_TAG_GLOBAL_BROADCAST);
    }
}
