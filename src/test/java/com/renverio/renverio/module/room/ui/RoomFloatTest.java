/*
 * Drives one listener's room through RoomStage's backend and room socket: she minimises the room
 * from the exit dialog, which registers a float under "FLOAT_TAG_LIVE" without sending leaveRoom.
 * While it floats, the router interrupts "/game/draw", and the next screen the router opens shows
 * the float in its content view. The steps build on each other: the tap, the short drag and the
 * drop on the exit tip all use the same magnet view, and the final drag aims at the tip position
 * measured during the earlier drag. The static helpers magnet and touch are also used by
 * RoomFloatBackTest.
 */
package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.floatwindow.FloatWindowManager;
import app.lib.router.core.launcher.Router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.wedding.ui.WeddingHallHelpActivity;
import com.renverio.renverio.widget.floatwindow.FloatingMagnetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import start.AppStart;

/**
 * A listener minimises the room from its close button: the room floats over the next screen she opens; a tap on
 * the float goes back to the room, dragging it onto the exit tip leaves the room.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomFloatTest {

    @Test
    public void roomFloatsThenExits() throws Exception {
        RoomStage stage = new RoomStage();
        String roomId = stage.openRoom(stage.account("13900000001", "Lin"), "Night talk");
        stage.signIn(stage.account("13900000002", "Mo"));
        RoomLiveActivity activity = stage.enter(roomId, "Night talk");
        Application app = RuntimeEnvironment.getApplication();

        activity.liveFragment.headerHolder.mIvClose.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomExitDialog);
        assertTrue(RoomStage.drawn(ShadowDialog.getLatestDialog().findViewById(R.id.layout_float)));
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_float).performClick();
        RoomStage.until(() -> FloatWindowManager.getInstance().getFloatView("FLOAT_TAG_LIVE") != null);
        // Minimising keeps her in the room, so the room socket must not have received leaveRoom
        // yet.
        assertTrue(stage.rooms.received("leaveRoom").isEmpty());

        // While she is in the room, the draw game is refused, and the refusal comes at once.
        CountDownLatch refused = new CountDownLatch(1);
        // Only onInterrupt counts the latch down, so an arrival would leave it at one and the
        // await below would fail after five seconds.
        Router.getInstance().build("/game/draw").navigation(app, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                refused.countDown();
            }
        });
        assertTrue(refused.await(5, TimeUnit.SECONDS));

        // The next screen opened carries the float.
        Router.getInstance().build("/wedding/help").navigation();
        // AppStart.settle gives back the Intent started for the routed screen, and the activity is
        // then built from that Intent by hand.
        Intent help = AppStart.settle(app);
        assertEquals(WeddingHallHelpActivity.class.getName(), help.getComponent().getClassName());
        WeddingHallHelpActivity screen = Robolectric.buildActivity(WeddingHallHelpActivity.class, help).setup().get();
        View floating = screen.findViewById(android.R.id.content).findViewWithTag("FLOAT_TAG_LIVE");
        assertNotNull(floating);
        FloatingMagnetView magnet = magnet((ViewGroup) floating);

        // A tap goes back to the room.
        touch(magnet, MotionEvent.ACTION_DOWN, 100);
        // A down and an up at the same y, with no move between them, is read as a tap rather than
        // a drag.
        touch(magnet, MotionEvent.ACTION_UP, 100);
        Intent back = AppStart.settle(app);
        assertEquals(RoomLiveActivity.class.getName(), back.getComponent().getClassName());

        // Dragged to mid-screen and let go: the exit tip shows at the bottom only while dragging, and she stays.
        View tips = floating.findViewById(R.id.tv_tips);
        assertFalse(RoomStage.drawn(tips));
        touch(magnet, MotionEvent.ACTION_DOWN, 100);
        // A 100 pixel move is enough to start a drag, which is what shows the tip.
        touch(magnet, MotionEvent.ACTION_MOVE, 200);
        int[] at = new int[2];
        tips.getLocationInWindow(at);
        assertTrue(RoomStage.drawn(tips));
        // The tip's bottom edge meets the root view's bottom, so it sits flush at the screen's
        // foot; at keeps its top for the drop below.
        assertEquals(tips.getRootView().getHeight(), at[1] + tips.getHeight());
        // Letting go at y 200 is far above the tip, so the float stays and no leaveRoom is sent.
        touch(magnet, MotionEvent.ACTION_UP, 200);
        RoomStage.until(() -> !RoomStage.drawn(tips));
        assertTrue(RoomStage.drawn(magnet));
        assertNotNull(FloatWindowManager.getInstance().getFloatView("FLOAT_TAG_LIVE"));
        assertTrue(stage.rooms.received("leaveRoom").isEmpty());

        // Dragged down onto the exit tip: the room is left and the float is gone.
        touch(magnet, MotionEvent.ACTION_DOWN, 200);
        // The drop aims at the tip's middle: with its top at 1800 and a height of 100, y is 1850.
        touch(magnet, MotionEvent.ACTION_MOVE, at[1] + tips.getHeight() / 2);
        touch(magnet, MotionEvent.ACTION_UP, at[1] + tips.getHeight() / 2);
        RoomStage.until(() -> !stage.rooms.received("leaveRoom").isEmpty());
        assertEquals(roomId, stage.rooms.received("leaveRoom").get(0).get("roomid"));
        assertNull(FloatWindowManager.getInstance().getFloatView("FLOAT_TAG_LIVE"));
        // The room screen finishes after the float is removed, not in the same step, so the test
        // waits for it.
        RoomStage.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        stage.stop();
    }

    /**
     * Only direct children are searched, and the first FloatingMagnetView found is returned; with
     * none, the AssertionError fails the calling test.
     */
    static FloatingMagnetView magnet(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof FloatingMagnetView) return (FloatingMagnetView) parent.getChildAt(i);
        }
        throw new AssertionError("no float");
    }

    static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // x is fixed at 50, and down time equals event time, so every event begins its own gesture
        // timing.
        MotionEvent event = MotionEvent.obtain(now, now, action, 50, y, 0);
        view.dispatchTouchEvent(event);
        // The event is recycled only after dispatch has finished with it.
        event.recycle();
    }
}
