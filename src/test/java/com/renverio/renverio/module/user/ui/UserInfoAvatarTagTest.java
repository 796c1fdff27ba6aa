/*
 * Drives the profile edit screen through an avatar change and an online tag change against the
 * BackendServer. For the avatar, the action sheet's second entry starts a picker, and the picker's
 * album request is answered by hand with one photo. The picker's result is then passed back to the
 * edit screen, and the test waits for the /api/directUseCard post before checking the stored file.
 * For the tag, the tag screen opened by the click gets its second entry picked and saved. A fresh
 * tag screen must then show that entry selected.
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.common.manager.AppPrefs;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * Profile edits of the avatar and the online tag: a photo picked from the album is cropped to the 520 by 520 the
 * avatar asks for, uploaded to storage and set through the (free) avatar card; a tag picked on the tag page is saved
 * and shown picked when the page opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoAvatarTagTest {

    // The picked photo decodes and is cropped as on a device (native graphics).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarUploadedAndTagSaved() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The card costs 0 coin. The avatar flow ends in a /api/directUseCard post, which the wait
        // loop below polls for.
        backend.addShopItem(Map.of("_id", "card-head", "name", "\u5934\u50cf\u5361", "type", "card", "coin", 0, "state", 1));
        // The insertion order matters: adapter position 1 is expected to be the second tag, and
        // the saved id is asserted to be that tag's.
        backend.addOnlineTag("tag-chat", "Chatting");
        backend.addOnlineTag("tag-game", "Gaming");
        String me = Accounts.signIn(backend, "13900000001", "Lin").get_id();
        UserInfoUpdateActivity edit = Robolectric.buildActivity(UserInfoUpdateActivity.class).setup().get();

        // Avatar row, "from the album": the app's picker opens, and the album answers the photo tapped.
        click(edit.findViewById(R.id.ll_avatar));
        click(((ActionSheetDialog) ShadowDialog.getLatestDialog()).mLayoutItems.getChildAt(1));
        // Robolectric does not launch the started activity, so the intent the edit screen asked a
        // result for is captured and used to build the picker manually.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, pick.intent).setup().get();
        // The picker has already asked for the album, and that request is captured here so it can
        // be answered.
        ShadowActivity.IntentForResult album = shadowOf(picker).getNextStartedActivityForResult();
        // A 12 by 8 PNG filled with one colour.
        File photoFile = picture(app);
        Photo photo = new Photo();
        photo.setPath(photoFile.getPath());
        photo.setTitle(photoFile.getPath());
        // The album's answer is simulated as RESULT_OK carrying a preview intent with the single
        // photo.
        shadowOf(picker).receiveResult(album.intent, Activity.RESULT_OK, PhotoIntents.buildPreviewIntent(Collections.singletonList(photo), false));
        // The picker's own result code and intent are forwarded to the edit screen. This only
        // works after the picker has handled the album answer above.
        shadowOf(edit).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The upload and card use run asynchronously, so the main loop is idled up to 100 times
        // until the card post is recorded.
        for (int i = 0; i < 100 && backend.posted("/api/directUseCard").isEmpty(); i++) Accounts.idle();

        String head = (String) Accounts.post(backend, "/api/getMyInfo", AppPrefs.getInstance().getToken()).get("head");
        // The stored head name must be the user's id, an underscore, digits, then .jpg. Passing it
        // as the message shows the actual value on failure.
        assertTrue(head, head.matches(me + "_\\d+\\.jpg"));
        // The file is read back from the app's files directory under cos/uploads/head.
        File uploaded = new File(app.getFilesDir(), "cos/uploads/head/" + head);
        Bitmap avatar = BitmapFactory.decodeFile(uploaded.getPath());
        assertEquals("520x520", avatar.getWidth() + "x" + avatar.getHeight());
        // The source is one uniform colour, so after the 12 by 8 image becomes 520 by 520, the
        // centre pixel (260, 260) still carries the fill colour.
        assertEquals(0xffcc6633, avatar.getPixel(260, 260));
        // toastText returns null until a toast with the text view exists, so the loop compares
        // against null without throwing.
        for (int i = 0; i < 50 && !edit.getString(R.string.submitted).equals(toastText()); i++) Accounts.idle();
        assertEquals(edit.getString(R.string.submitted), toastText());

        // Tag row: the tag page lists the catalogue; "Gaming" is picked and saved.
        click(edit.findViewById(R.id.ll_tag));
        // AppStart.settle gives the intent the tag row's click started, and the tag screen is
        // built from it.
        UserInfoTagActivity tags = Robolectric.buildActivity(UserInfoTagActivity.class, AppStart.settle(app)).setup().get();
        assertTrue(Accounts.shows(tags.mRvTag, "Gaming"));
        // The view holder at position 1 exists only once the list is laid out, which the shows
        // check above waits for.
        click(tags.mRvTag.findViewHolderForAdapterPosition(1).itemView);
        // The title's right text is the save action.
        click(tags.titleRightText);
        for (int i = 0; i < 50 && backend.posted("/api/updateOnlineUserTag").isEmpty(); i++) Accounts.idle();
        // The first loop waits for the save request and this one waits for its toast. Polling the
        // toast alone could read a stale toast.
        for (int i = 0; i < 20 && !edit.getString(R.string.saved).equals(toastText()); i++) Accounts.idle();
        assertEquals(edit.getString(R.string.saved), toastText());
        assertEquals("tag-game", Accounts.post(backend, "/api/getMyInfo", AppPrefs.getInstance().getToken()).get("onlineTagId"));

        // This instance is built without an intent, so its selection can only come from the saved
        // tag on the backend.
        UserInfoTagActivity again = Robolectric.buildActivity(UserInfoTagActivity.class).setup().get();
        assertTrue(Accounts.shows(again.mRvTag, "Gaming"));
        assertEquals("Gaming", again.mAdapter.getSelectedItem().getName());
        backend.stop();
    }

    /**
     * Writes the test image into the cache directory and returns the file, so the picker works on
     * a real path.
     */
    private static File picture(Application app) throws Exception {
        File file = new File(app.getCacheDir(), "me.png");
        Bitmap bitmap = Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffcc6633);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static String toastText() {
        // A toast without a custom view yields null, as a missing toast does.
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) return null;
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Draining the main looper after the click runs the work the click posted before the caller
     * checks anything.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
