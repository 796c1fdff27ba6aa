/*
 * Locks Lin's room from her own socket with an updateRoomSetting frame carrying password 1234, and
 * waits until the stage's stored settings show password as Boolean true. Signed in as Mo, it
 * enters through RoomNavigator and builds RoomLiveActivity from the intent AppStart.settle
 * returns, and the lock dialog comes up on entry. A wrong password brings a toast, leaves the
 * dialog open and leaves the header without the room's name; the right one closes the dialog and
 * draws the name.
 */
package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import app.common.manager.RoomNavigator;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.AppStart;

/** Entering a room its owner locked: the lock dialog refuses another password and opens the room with its own. */
@RunWith(RobolectricTestRunner.class)
public class RoomLockTest {

    @Test
    public void lockedRoomOpensWithItsPassword() throws Exception {
        RoomStage stage = new RoomStage();
        String owner = stage.account("13900000001", "Lin");
        String roomId = stage.openRoom(owner, "Night talk");
        // The owner's phone locks the room as the room's lock dialog does.
        stage.join(owner, roomId).send("{\"cmd\":\"updateRoomSetting\",\"settings\":{\"password\":\"1234\",\"hidden\":\"0\"}}");
        // Mo enters only once the lock is stored; before that the room could open without asking
        // for a password.
        RoomStage.until(() -> stage.rooms.settings(roomId) != null && Boolean.TRUE.equals(stage.rooms.settings(roomId).get("password")));
        stage.signIn(stage.account("13900000002", "Mo"));

        Application app = RuntimeEnvironment.getApplication();
        // The room is entered with type "chat", as a chat room.
        RoomNavigator.getInstance().enterRoom(app, "chat", roomId);
        RoomLiveActivity activity = Robolectric.buildActivity(RoomLiveActivity.class, AppStart.settle(app)).setup().get();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSetLockDialog);
        RoomSetLockDialog lock = (RoomSetLockDialog) ShadowDialog.getLatestDialog();
        lock.mEtPassword.setText("4321");
        lock.mTvOk.performClick();
        // The refusal comes as a toast; the check on its text follows.
        RoomStage.until(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals("wrong password", toast.getText().toString());
        assertTrue(lock.isShowing());
        // Not yet inside, so the header has not been given the room's name.
        assertNotEquals("Night talk", activity.liveFragment.headerHolder.mTvRoomName.getText().toString());

        // The same dialog is reused: its text is replaced and OK pressed again.
        lock.mEtPassword.setText("1234");
        lock.mTvOk.performClick();
        RoomStage.until(() -> "Night talk".equals(activity.liveFragment.headerHolder.mTvRoomName.getText().toString()));
        assertEquals("Night talk", activity.liveFragment.headerHolder.mTvRoomName.getText().toString());
        // With the right password the dialog is closed as the room opens.
        assertFalse(lock.isShowing());
        stage.stop();
    }
}
