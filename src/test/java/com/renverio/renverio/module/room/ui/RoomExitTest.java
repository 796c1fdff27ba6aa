package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A listener leaves the room from its close button: the room socket is told and the room screen closes. */
@RunWith(RobolectricTestRunner.class)
public class RoomExitTest {

    @Test
    public void listenerExitsRoom() throws Exception {
        RoomStage stage = new RoomStage();
        String roomId = stage.openRoom(stage.account("13900000001", "Lin"), "Night talk");
        stage.signIn(stage.account("13900000002", "Mo"));
        RoomLiveActivity activity = stage.enter(roomId, "Night talk");
        assertEquals(1, ((Number) stage.rooms.settings(roomId).get("onlineCount")).intValue());

        assertTrue(RoomStage.drawn(activity.liveFragment.headerHolder.mIvClose));
        activity.liveFragment.headerHolder.mIvClose.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomExitDialog);
        assertTrue(RoomStage.drawn(ShadowDialog.getLatestDialog().findViewById(R.id.layout_close)));
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_close).performClick();
        RoomStage.until(() -> !stage.rooms.received("leaveRoom").isEmpty());
        assertEquals(roomId, stage.rooms.received("leaveRoom").get(0).get("roomid"));
        assertEquals(0, ((Number) stage.rooms.settings(roomId).get("onlineCount")).intValue());
        assertTrue(activity.isFinishing());
        stage.stop();
    }
}
