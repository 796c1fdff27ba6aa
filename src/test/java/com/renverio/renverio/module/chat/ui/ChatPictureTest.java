package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import app.chat.input.listeners.NimEventHandler;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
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
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A picture in a private chat between friends: the photo button's "pick a photo" goes through the app's picker,
 * whose album answer is sent to the friend as an image message and shown; a picture from the friend shows too.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPictureTest {

    @Test
    public void pickedPhotoIsSentAndReceivedOneShown() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000021", "Lin");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000022", "Mei");
        String mei = (String) meiLogin.get("userid");
        Befriend.with(backend, meiLogin);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        NimEventHandler.openChat(mei);
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, AppStart.settle(app)).setup().get();
        idle();
        List<IMMessage> delivered = new ArrayList<>();
        Observer<IMMessage> observer = delivered::add;
        NIMSDK.getMsgServiceObserve().observeMsgStatus(observer, true);

        // Photo button, then "选择照片" on its sheet: the app's picker opens for a result.
        chat.mIvInputPhoto.performClick();
        idle();
        ((ActionSheetDialog) ShadowDialog.getLatestDialog()).mLayoutItems.getChildAt(1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(PickImageActivity.class.getName(), pick.intent.getComponent().getClassName());

        // The picker opens the album; the album answers the one photo tapped, as it lists it (title = its path).
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, pick.intent).setup().get();
        ShadowActivity.IntentForResult album = shadowOf(picker).getNextStartedActivityForResult();
        File photoFile = picture(app, "beach.png");
        Photo photo = new Photo();
        photo.setPath(photoFile.getPath());
        photo.setTitle(photoFile.getPath());
        shadowOf(picker).receiveResult(album.intent, Activity.RESULT_OK, PhotoIntents.buildPreviewIntent(Collections.singletonList(photo), false));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();

        assertEquals(1, delivered.size());
        IMMessage sent = delivered.get(0);
        assertEquals(MsgTypeEnum.image, sent.getMsgType());
        assertEquals(mei, sent.getSessionId());
        assertEquals(MsgStatusEnum.success, sent.getStatus());
        assertEquals("[图片]", sent.getPushContent());
        File sentFile = new File(((ImageAttachment) sent.getAttachment()).getPath());
        assertNotEquals(photoFile, sentFile);
        assertArrayEquals(Files.readAllBytes(photoFile.toPath()), Files.readAllBytes(sentFile.toPath()));
        List<View> rows = Accounts.drawnRows(chat.mMessageListView);
        assertTrue(rows.get(rows.size() - 1).findViewById(R.id.message_item_thumb_thumbnail).isShown());

        // Mei's picture arrives in the open chat and shows last.
        IMMessage fromMei = MessageBuilder.createImageMessage(mei, SessionTypeEnum.P2P, picture(app, "cat.png"));
        fromMei.setFromAccount(mei);
        LocalIm.INSTANCE.receive(fromMei);
        idle();
        rows = Accounts.drawnRows(chat.mMessageListView);
        View last = rows.get(rows.size() - 1);
        assertTrue(last.findViewById(R.id.message_item_thumb_thumbnail).isShown());
        assertTrue(last.findViewById(R.id.message_item_portrait_left).isShown());
        backend.stop();
    }

    private static File picture(Application app, String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
