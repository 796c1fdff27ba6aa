package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The owner renames the room from its settings: saved on the room socket and shown in the header; an empty name is turned back. */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsTest {

    @Test
    public void ownerRenamesRoom() throws Exception {
        RoomStage stage = new RoomStage();
        String token = stage.account("13900000001", "Lin");
        String roomId = stage.openRoom(token, "Night talk");
        stage.signIn(token);
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;

        // The owner's own seat in the header opens the room's settings.
        room.headerHolder.mIvRoom.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSettingDialog);
        RoomSettingDialog settings = (RoomSettingDialog) ShadowDialog.getLatestDialog();
        assertEquals("Night talk", settings.mEtRoomTitle.getText().toString());

        settings.mEtRoomTitle.setText("");
        settings.mBtnOk.performClick();
        RoomStage.until(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals("标题不能为空", toast.getText().toString());
        assertTrue(stage.rooms.received("updateRoomSetting").isEmpty());

        settings.mEtRoomTitle.setText("Day talk");
        settings.mBtnOk.performClick();
        RoomStage.until(() -> "Day talk".equals(room.headerHolder.mTvRoomName.getText().toString()));
        assertEquals("Day talk", stage.rooms.settings(roomId).get("title"));
        assertEquals("Day talk", room.headerHolder.mTvRoomName.getText().toString());
        stage.stop();
    }
}
