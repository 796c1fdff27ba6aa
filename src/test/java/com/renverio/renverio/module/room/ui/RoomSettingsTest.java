package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * The owner changes the room's settings, each saved on the room socket: the name from the settings (shown in the
 * header; an empty one is turned back), the notice from the header, a password from the more menu.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsTest {

    @Test
    public void ownerSavesRoomSettings() throws Exception {
        RoomStage stage = new RoomStage();
        String token = stage.account("13900000001", "Lin");
        // Locking a room takes a VIP owner: the profile as a VIP purchase leaves it.
        stage.post("/api/setMyInfo", token, "vip", "1");
        String roomId = stage.openRoom(token, "Night talk");
        stage.signIn(token);
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;

        // The owner's own seat in the header opens the room's settings.
        room.headerHolder.mIvRoom.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSettingDialog);
        RoomSettingDialog settings = (RoomSettingDialog) ShadowDialog.getLatestDialog();
        assertEquals("Night talk", settings.mEtRoomTitle.getText().toString());
        assertTrue(RoomStage.drawn(settings.mEtRoomTitle) && RoomStage.drawn(settings.mBtnOk));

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
        assertTrue(RoomStage.drawn(room.headerHolder.mTvRoomName));

        // The notice, from the header's notice button.
        room.headerHolder.mTvNotice.performClick();
        RoomStage.until(() -> room.noticeDialog != null && room.noticeDialog.isShowing());
        assertTrue(RoomStage.drawn(room.noticeDialog.mEtNotice) && RoomStage.drawn(room.noticeDialog.mIvSubmit));
        room.noticeDialog.mEtNotice.setText("Be kind");
        room.noticeDialog.mIvSubmit.performClick();
        RoomStage.until(() -> "Be kind".equals(stage.rooms.settings(roomId).get("notice")));
        assertEquals("Be kind", stage.rooms.settings(roomId).get("notice"));
        assertEquals("Be kind", room.roomInfo.getNotice());

        // A password, from the room's more menu: the room is locked.
        room.mIvBottomMasterMore.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSettingItemDialog);
        RoomStage.clickItem(((RoomSettingItemDialog) ShadowDialog.getLatestDialog()).mRvItems, "房间上锁");
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSetLockDialog);
        RoomSetLockDialog lock = (RoomSetLockDialog) ShadowDialog.getLatestDialog();
        assertTrue(RoomStage.drawn(lock.mEtPassword) && RoomStage.drawn(lock.mTvOk));
        lock.mEtPassword.setText("1234");
        lock.mTvOk.performClick();
        RoomStage.until(() -> room.roomInfo.isPassword());
        assertEquals(true, stage.rooms.settings(roomId).get("password"));
        List<Map<String, Object>> saved = stage.rooms.received("updateRoomSetting");
        assertEquals("1234", ((Map<?, ?>) saved.get(saved.size() - 1).get("settings")).get("password"));
        assertTrue(room.roomInfo.isPassword());
        stage.stop();
    }
}
