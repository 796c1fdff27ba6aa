/*
 * Runs the theme flow across the room, theme and image-picker activities, which Robolectric does
 * not chain by itself. Each started activity is read from the caller's shadow, built with
 * Robolectric.buildActivity from that intent, and its result code and intent are fed back with
 * receiveResult using the original intent. The room previews the returned theme and sends it on
 * its socket; the socket stub's stored settings, the backend's posted calls and the coin balance
 * confirm what the app sent. Each receiveResult must follow the child screen's finish, and the
 * review is set on the backend before the list is refreshed.
 */
package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.common.manager.AppPrefs;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.PayDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Map;

/**
 * The owner changes the room's theme from the more menu: the theme screen opens with the room's colour, a built-in
 * theme and the dark colour picked there come back to the room as a preview, and setting it sends the background
 * on the room socket; the room shows it. A background of her own, paid and picked from the album, is previewed,
 * submitted and listed under review; passed by the review, it is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomThemeTest {

    @Test
    public void ownerChangesRoomTheme() throws Exception {
        RoomStage stage = new RoomStage();
        String token = stage.account("13900000001", "Lin");
        // The coin pays for the custom background later: the balance is 1 after the upload, so the
        // purchase took 99.
        stage.post("/api/setMyInfo", token, "coin", "100");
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
        // The request code is checked because receiveResult answers under the same started intent.
        assertEquals(1000, started[0].requestCode);

        RoomThemeActivity theme = Robolectric.buildActivity(RoomThemeActivity.class, started[0].intent).setup().get();
        // More than one child means built-in themes have loaded beside the add slot.
        RoomStage.until(() -> theme.customFragment.mRvTheme.getChildCount() > 1);
        // The dark switch is set before the pick so the returned theme carries the dark colour.
        theme.mSwitchDark.setChecked(true);
        RoomStage.clickItem(theme.customFragment.mRvTheme, "深夜");
        // Picking a theme finishes the screen at once, with no confirm step.
        assertEquals(true, theme.isFinishing());
        Intent picked = shadowOf(theme).getResultIntent();
        // Results are not routed automatically, so the theme screen's result is handed to the room
        // by hand.
        shadowOf(roomActivity).receiveResult(started[0].intent, shadowOf(theme).getResultCode(), picked);

        // The picked theme is previewed; the colour is saved on the room socket at once.
        RoomStage.until(() -> room.roomInfo.isDarkTheme());
        assertEquals(true, room.roomInfo.isDarkTheme());
        RoomStage.until(() -> RoomStage.drawn(room.mBtnPreviewSet));
        assertEquals(View.VISIBLE, room.mThemeShade.getVisibility());
        assertEquals("Night talk", room.headerHolder.mTvRoomName.getText().toString());
        assertTrue(RoomStage.drawn(room.mBtnPreviewSet));
        // At preview, the theme key is saved in the app prefs and the dark colour is already on
        // the socket, but the background is not yet set.
        assertEquals("theme_14", AppPrefs.getInstance().getLastRoomTheme());
        assertEquals("dark", stage.rooms.settings(roomId).get("theme"));

        // Setting sends the background: the room's bg and the socket's stored bg both then hold
        // the key under "normal", and the preview bar is hidden.
        room.mBtnPreviewSet.performClick();
        RoomStage.until(() -> "theme_14".equals(room.roomInfo.getBg().get("normal")));
        assertEquals("theme_14", ((Map<?, ?>) stage.rooms.settings(roomId).get("bg")).get("normal"));
        assertEquals("theme_14", room.roomInfo.getBg().get("normal"));
        assertEquals(View.GONE, room.mLayoutPreview.getVisibility());
        RoomStage.until(() -> RoomStage.drawn(room.mIvBottomMasterMore));
        assertTrue(RoomStage.drawn(room.mIvBottomMasterMore));
        assertEquals(Activity.RESULT_OK, shadowOf(theme).getResultCode());

        // A background of her own: the add slot, paid with coin, a photo picked from the album.
        room.mIvBottomMasterMore.performClick();
        // The first tap's menu dialog can still be the latest one, so the type alone could match
        // before the new menu shows.
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSettingItemDialog && ShadowDialog.getLatestDialog().isShowing());
        RoomStage.clickItem(((RoomSettingItemDialog) ShadowDialog.getLatestDialog()).mRvItems, "主题");
        // getNextStartedActivityForResult removes what it returns, so this reads the newly started
        // theme screen.
        RoomStage.until(() -> (started[0] = shadowOf(roomActivity).getNextStartedActivityForResult()) != null);
        RoomThemeActivity themes = Robolectric.buildActivity(RoomThemeActivity.class, started[0].intent).setup().get();
        RoomStage.until(() -> themes.customFragment.mRvTheme.getChildCount() > 1);
        // The first row is the add slot.
        View add = themes.customFragment.mRvTheme.getChildAt(0).findViewById(R.id.layout_add);
        assertTrue(RoomStage.drawn(add));
        // The slot keeps the screen's shape, taller than wide, inside the scrolling list.
        View slot = themes.customFragment.mRvTheme.getChildAt(0).findViewById(R.id.layout_bg);
        // The slot keeps portrait proportions inside the scrolling list.
        assertTrue(slot.getHeight() > slot.getWidth());
        add.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof PayDialog);
        ((PayDialog) ShadowDialog.getLatestDialog()).mBtnBuyCoin.performClick();
        // Buying from the pay dialog starts the picker at once, so it is read without polling.
        ShadowActivity.IntentForResult pick = shadowOf(themes).getNextStartedActivityForResult();
        assertEquals(PickImageActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Storage permissions are granted before the picker is set up, so it goes on to start the
        // album, which is read next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, pick.intent).setup().get();
        ShadowActivity.IntentForResult album = shadowOf(picker).getNextStartedActivityForResult();
        File photoFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.png");
        // An 8 by 6 PNG in the cache stands for the album's pick.
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photoFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Photo photo = new Photo();
        photo.setPath(photoFile.getPath());
        photo.setTitle(photoFile.getPath());
        // Results travel back up the chain in order: album to picker, picker to theme screen, then
        // theme screen to room.
        shadowOf(picker).receiveResult(album.intent, Activity.RESULT_OK, PhotoIntents.buildPreviewIntent(Collections.singletonList(photo), false));
        shadowOf(themes).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(themes.isFinishing());
        shadowOf(roomActivity).receiveResult(started[0].intent, shadowOf(themes).getResultCode(), shadowOf(themes).getResultIntent());
        // Previewed in the room; submitted, the theme screen uploads it for review, paid.
        RoomStage.until(() -> RoomStage.drawn(room.mBtnPreviewSet));
        // For a custom background, the set button reopens the theme screen to upload it instead of
        // sending it on the socket.
        room.mBtnPreviewSet.performClick();
        RoomStage.until(() -> (started[0] = shadowOf(roomActivity).getNextStartedActivityForResult()) != null);
        RoomThemeActivity upload = Robolectric.buildActivity(RoomThemeActivity.class, started[0].intent).setup().get();
        // The uploaded background is listed with the under-review label.
        RoomStage.until(() -> RoomStage.drawnItem(upload.customFragment.mRvTheme, "审核中") != null);
        assertEquals(1.0, ((Number) stage.post("/api/getMyInfo", token).get("coin")).doubleValue(), 0);

        // Passed by the review, it can be deleted; gone on reloading.
        stage.backend.reviewCustomRoomBg("bg1", "1");
        upload.customFragment.mRefresh.autoRefresh();
        // The label must be gone and the second row's delete icon drawn, so the passed background
        // sits after the add slot.
        RoomStage.until(() -> RoomStage.drawnItem(upload.customFragment.mRvTheme, "审核中") == null
                && RoomStage.drawn(upload.customFragment.mRvTheme.getChildAt(1).findViewById(R.id.iv_delete)));
        upload.customFragment.mRvTheme.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof CustomAlertDialog);
        ((CustomAlertDialog) ShadowDialog.getLatestDialog()).mTvRight.performClick();
        // The delete is awaited on the backend before the refresh; otherwise the reload could
        // still list the background.
        RoomStage.until(() -> !stage.backend.posted("/api/deleteCustomRoomBg").isEmpty());
        upload.customFragment.mRefresh.autoRefresh();
        // The add slot and the four built-in themes are left.
        RoomStage.until(() -> Accounts.drawnRows(upload.customFragment.mRvTheme).size() == 5);
        assertEquals(5, Accounts.drawnRows(upload.customFragment.mRvTheme).size());
        stage.stop();
    }
}
