package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.module.room.seatview.SeatNormalView;
import com.renverio.renverio.module.user.ui.UserInfoActivity;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.floatwindow.FloatingMagnetView;

import okhttp3.WebSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The owner opens a listener's profile from his card: her room floats over it, and a tap on the float brings back
 * the room screen she left, still running in the room.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomFloatBackTest {

    @Test
    public void floatBringsTheRunningRoomBack() throws Exception {
        RoomStage stage = new RoomStage();
        String token = stage.account("13900000001", "Lin");
        String moToken = stage.account("13900000002", "Mo");
        String roomId = stage.openRoom(token, "Night talk");
        stage.signIn(token);
        RoomLiveActivity activity = stage.enter(roomId, "Night talk");
        RoomLiveFragment room = activity.liveFragment;
        WebSocket mo = stage.join(moToken, roomId);
        mo.send("{\"cmd\":\"takeASeat\",\"pos\":\"n_1\"}");
        RoomStage.until(() -> RoomSeatBean.hasOccupancy(room.getSeatByPos("n_1")));
        Application app = RuntimeEnvironment.getApplication();

        // Mo's card, then his profile: the room goes behind it and floats over it.
        ((SeatNormalView) room.mSeatGroupView.findSeatView(1)).performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        RoomStage.pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), room.userInfoText);
        RoomStage.until(() -> room.userInfoDialog != null && room.userInfoDialog.userInfo != null);
        room.userInfoDialog.findViewById(R.id.iv_avatar).performClick();
        Intent profile = started(app, UserInfoActivity.class);
        stage.entered.pause().stop();
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class, profile).setup().get();
        View content = screen.findViewById(android.R.id.content);
        RoomStage.until(() -> content.findViewWithTag("FLOAT_TAG_LIVE") != null);
        FloatingMagnetView magnet = RoomFloatTest.magnet((ViewGroup) content.findViewWithTag("FLOAT_TAG_LIVE"));

        // A tap on the float: the room she is in comes back, still in it.
        RoomFloatTest.touch(magnet, MotionEvent.ACTION_DOWN, 100);
        RoomFloatTest.touch(magnet, MotionEvent.ACTION_UP, 100);
        RoomLiveActivity back = stage.bringForward(started(app, RoomLiveActivity.class));
        assertSame(activity, back);
        assertEquals(Lifecycle.State.RESUMED, back.getLifecycle().getCurrentState());
        assertFalse(back.isFinishing());
        assertEquals("Night talk", back.liveFragment.headerHolder.mTvRoomName.getText().toString());
        assertTrue(stage.rooms.received("leaveRoom").isEmpty());
        mo.close(1000, "");
        stage.stop();
    }

    /** The next activity the app starts of this class (the room also starts others, with no component). */
    private static Intent started(Application app, Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        RoomStage.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null
                && screen.getName().equals(next[0].getComponent().getClassName()));
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }
}
