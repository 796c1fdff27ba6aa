/*
 * Decides how to open a room from a type string and an id, and routes there through ARouter. It
 * keeps the current room id, a type code, an owner flag and a busy flag. Entering a different room
 * first asks an owner to confirm. It then posts an exit event, waits on a background thread until
 * busy is false, and only then navigates. A later entry or an EVENT_TYPE_EXIT_ROOM_FILTER event
 * cancels a pending wait.
 */
package app.common.manager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.functions.Predicate;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import app.common.util.EventBus;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.RoomDataBean;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import ui.toast.ToastUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 房间导航管理类。
 *
 * 负责房间的进入、状态管理和生命周期控制。
 * 支持视频房间、游戏房间（你画我猜、谁是卧底、狼人杀）的进入与切换。
 */
public class RoomNavigator {

    public String currentRoomId;
    public boolean ownsActiveRoom;
    /**
     * Type code compared against the code that enterRoom derives from the type string.
     * setRoomState sets it, and setBusy(false) resets it to 0.
     */
    public int currentRoomType = 1;
    /**
     * Volatile so the polling thread in waitUntilIdle sees a change made from another thread.
     */
    public volatile boolean busy;
    /**
     * The one in-flight wait from enterRoomNow. It is disposed before each new entry, so only the
     * latest request navigates.
     */
    public Disposable pendingNavigation;
    public CompositeDisposable disposables = new CompositeDisposable();

    private static class InstanceHolder {
        /**
         * The holder class defers construction to the first getInstance call, and that
         * construction already subscribes to exit-filter events.
         */
        private static final RoomNavigator instance = new RoomNavigator(null);

        static RoomNavigator get() {
            return instance;
        }
    }

    public static RoomNavigator getInstance() {
        return InstanceHolder.get();
    }

    public RoomNavigator(NavigatorMarker marker) {
        this();
    }

    public RoomNavigator() {
        // Each constructed instance, not just the singleton, adds its own subscription.
        subscribeExitRoomEvents();
    }

    public void enterRoom(Context context, RoomDataBean room) {
        enterRoom(context, room, false);
    }

    public void enterRoom(Context context, RoomDataBean room, boolean isPrivate) {
        enterRoom(context, room.getType(), room.get_id(), isPrivate);
    }

    public void enterRoom(Context context, String roomType, String roomId) {
        enterRoom(context, roomType, roomId, false);
    }

    public boolean isBusy() {
        return busy;
    }

    public synchronized void setBusy(boolean busy) {
        this.busy = busy;
        // Clearing busy also forgets the room, so a following enterRoom sees no current room and
        // navigates without asking.
        if (!this.busy) {
            currentRoomId = "";
            ownsActiveRoom = false;
            currentRoomType = 0;
        }
    }

    public Observable<Boolean> waitUntilIdle() {
        return Observable.just("")
                .map(input -> {
                    // Polls every 100 ms on a new thread. The interrupt check lets the loop end if
                    // that thread is interrupted; otherwise it spins until busy is false.
                    while (busy && !Thread.currentThread().isInterrupted()) {
                        SystemClock.sleep(100L);
                    }
                    return true;
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public boolean isOwningRoom() {
        return ownsActiveRoom;
    }

    public synchronized void setRoomState(int roomType, String roomId, boolean isOwner) {
        this.currentRoomId = roomId;
        this.ownsActiveRoom = isOwner;
        this.currentRoomType = roomType;
    }

    public final void subscribeExitRoomEvents() {
        disposables.add(
                EventBus.getInstance().getEvents(Event.class)
                        .filter((Predicate<Event>) event ->
                                TextUtils.equals(event.getType(), "EVENT_TYPE_EXIT_ROOM_FILTER")
                        )
                        .subscribe(event -> disposePendingNavigation())
        );
    }

    public final void disposePendingNavigation() {
        if (pendingNavigation != null && !pendingNavigation.isDisposed()) {
            pendingNavigation.dispose();
        }
    }

    public final void navigateToRoom(String roomType, String roomId, boolean isPrivate) {
        int routeTarget = -1;
        GameRoomBean gameRoom = new GameRoomBean();
        gameRoom.setRoomId(roomId);

        // An unlisted type keeps routeTarget at -1 and falls to the default branch. That branch
        // opens the live room and passes the type and the password flag; only this route uses
        // isPrivate.
        switch (roomType) {
            case "video":
                routeTarget = 1;
                break;
            case "drawGame":
                routeTarget = 2;
                break;
            case "spyGame":
                routeTarget = 3;
                break;
            case "wolfGame":
                routeTarget = 4;
                break;
            case "video-pub":
                routeTarget = 0;
                break;
        }

        switch (routeTarget) {
            case 0:
                ARouter.getInstance()
                        .build("/room/video/pub")
                        .withString("EXTRA_ROOM_ID", roomId)
                        .navigation();
                break;
            case 1:
                ARouter.getInstance()
                        .build("/room/video")
                        .withString("EXTRA_ROOM_ID", roomId)
                        .withBoolean("EXTRA_FROM_C2C", true)
                        .navigation();
                break;
            case 2:
                ARouter.getInstance()
                        .build("/game/draw")
                        .withParcelable("EXTRA_GAME_ROOM", gameRoom)
                        .withBoolean("EXTRA_AUTO_SEAT", false)
                        .navigation();
                break;
            case 3:
                ARouter.getInstance()
                        .build("/game/spy")
                        .withParcelable("EXTRA_GAME_ROOM", gameRoom)
                        .withBoolean("EXTRA_AUTO_SEAT", false)
                        .navigation();
                break;
            case 4:
                ARouter.getInstance()
                        .build("/game/wolf")
                        .withParcelable("EXTRA_GAME_ROOM", gameRoom)
                        .withBoolean("EXTRA_AUTO_SEAT", false)
                        .navigation();
                break;
            default:
                ARouter.getInstance()
                        .build("/room/live")
                        .withString("EXTRA_ROOM_ID", roomId)
                        .withString("EXTRA_ROOM_TYPE", roomType)
                        .withBoolean("EXTRA_ROOM_IS_INPUT_PASSWORD", isPrivate)
                        .navigation();
                break;
        }
    }

    public void enterRoom(Context context, String roomType, String roomId, boolean isPrivate) {
        if (TextUtils.isEmpty(roomId)) {
            ToastUtils.showError("房间不存在");
            return;
        }

        int roomTarget = 1;

        // These codes differ from the ones in navigateToRoom. For example, video gives 5 here and
        // 1 there, and any unlisted type gives 1 here. Only these codes are compared with
        // currentRoomType.
        switch (roomType) {
            case "video":
                roomTarget = 5;
                break;
            case "video-pub":
                roomTarget = 6;
                break;
            case "drawGame":
                roomTarget = 2;
                break;
            case "spyGame":
                roomTarget = 3;
                break;
            case "wolfGame":
                roomTarget = 4;
                break;
        }

        boolean leaveCurrentRoom = false;
        // With no current room, nothing is left. Otherwise a differing id or type code means
        // leaving. For example, if the current room is a with code 5, entering a as video gives 5,
        // so nothing is left; entering b leaves.
        if (!TextUtils.isEmpty(currentRoomId)) {
            leaveCurrentRoom = !TextUtils.equals(roomId, currentRoomId)
                    || roomTarget != currentRoomType;
        }

        // An owner who is leaving must confirm in a dialog on the main thread, and the right
        // button then enters with waiting. A non-owner goes straight to enterRoomNow with
        // leaveCurrentRoom as the wait flag.
        if (leaveCurrentRoom && ownsActiveRoom) {
            App.getMainHandler().post(() -> {
                try {
                    new CustomAlertDialog(context)
                            .setTitle("温馨提示")
                            .setContent("加入该房间需要先关闭您创的房间")
                            .setLeftText("取消")
                            .setRightText("关闭")
                            .setOnRightClickListener(() ->
                                    enterRoomNow(roomType, roomId, isPrivate, true)
                            )
                            .show();
                } catch (Exception e) {
                    // If the dialog cannot be shown, the user gets only a toast with the same text
                    // and no entry happens.
                    e.printStackTrace();
                    ToastUtils.showText("加入该房间需要先关闭您创的房间");
                }
            });
        } else {
            enterRoomNow(roomType, roomId, isPrivate, leaveCurrentRoom);
        }
    }

    public final void enterRoomNow(String roomType, final String roomId,
                                   final boolean isPrivate, boolean needWait) {
        // Cancels any earlier wait so that two entries cannot both navigate when busy clears.
        disposePendingNavigation();

        if (needWait) {
            // The exit event is posted before waiting. Navigation then waits for busy to read
            // false, which in this class only setBusy(false) causes.
            EventBus.getInstance().post(new Event<>("EVENT_TYPE_EXIT_ROOM"));
            pendingNavigation = waitUntilIdle()
                    .subscribe(aBoolean -> navigateToRoom(roomType, roomId, isPrivate));
            disposables.add(pendingNavigation);
        } else {
            navigateToRoom(roomType, roomId, isPrivate);
        }
    }
}
