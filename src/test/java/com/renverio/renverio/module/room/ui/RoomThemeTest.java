package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.common.manager.AppPrefs;

import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * The owner changes the room's theme from the more menu: the theme screen opens with the room's colour, a built-in
 * theme and the dark colour picked there come back to the room as a preview, and setting it sends the background
 * on the room socket; the room shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomThemeTest {

    @Test
    public void ownerChangesRoomTheme() throws Exception {
        RoomStage stage = new RoomStage();
        String token = stage.account("13900000001", "Lin");
        String roomId = stage.openRoom(token, "Night talk");
        stage.signIn(token);
        RoomLiveActivity roomActivity = stage.enter(roomId, "Night talk");
        RoomLiveFragment room = roomActivity.liveFragment;

        room.mIvBottomMasterMore.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSettingItemDialog);
        RoomStage.clickItem(((RoomSettingItemDialog) ShadowDialog.getLatestDialog()).mRvItems, "主题");
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        RoomStage.until(() -> (started[0] = shadowOf(roomActivity).getNextStartedActivityForResult()) != null);
        assertEquals(RoomThemeActivity.class.getName(), started[0].intent.getComponent().getClassName());
        assertEquals(1000, started[0].requestCode);

        RoomThemeActivity theme = Robolectric.buildActivity(RoomThemeActivity.class, started[0].intent).setup().get();
        RoomStage.until(() -> theme.customFragment.mRvTheme.getChildCount() > 1);
        theme.mSwitchDark.setChecked(true);
        RoomStage.clickItem(theme.customFragment.mRvTheme, "深夜");
        assertEquals(true, theme.isFinishing());
        Intent picked = shadowOf(theme).getResultIntent();
        shadowOf(roomActivity).receiveResult(started[0].intent, shadowOf(theme).getResultCode(), picked);

        // The picked theme is previewed; the colour is saved on the room socket at once.
        RoomStage.until(() -> room.roomInfo.isDarkTheme());
        assertEquals(true, room.roomInfo.isDarkTheme());
        RoomStage.until(() -> RoomStage.drawn(room.mBtnPreviewSet));
        assertEquals(View.VISIBLE, room.mThemeShade.getVisibility());
        assertEquals("Night talk", room.headerHolder.mTvRoomName.getText().toString());
        assertTrue(RoomStage.drawn(room.mBtnPreviewSet));
        assertEquals("theme_14", AppPrefs.getInstance().getLastRoomTheme());
        assertEquals("dark", stage.rooms.settings(roomId).get("theme"));

        room.mBtnPreviewSet.performClick();
        RoomStage.until(() -> "theme_14".equals(room.roomInfo.getBg().get("normal")));
        assertEquals("theme_14", ((Map<?, ?>) stage.rooms.settings(roomId).get("bg")).get("normal"));
        assertEquals("theme_14", room.roomInfo.getBg().get("normal"));
        assertEquals(View.GONE, room.mLayoutPreview.getVisibility());
        RoomStage.until(() -> RoomStage.drawn(room.mIvBottomMasterMore));
        assertTrue(RoomStage.drawn(room.mIvBottomMasterMore));
        assertEquals(Activity.RESULT_OK, shadowOf(theme).getResultCode());
        stage.stop();
    }
}
