/*
 * Fakes a device with a camera app that answers `ACTION_IMAGE_CAPTURE` and the camera permission
 * granted, opens a chat with a befriended user, and uses the take button twice through the app's
 * `PickImageActivity`. Results are passed by hand: the camera's result goes to the picker with
 * `receiveResult`, and the picker's own result code and intent go back to the chat. The first pass
 * cancels and checks that no message status arrives. The second writes a PNG to the path the
 * picker asked for, returns OK, and checks that one image message reaches success and is drawn
 * last. Message status changes are collected by an observer registered on the message service.
 */
package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import app.chat.input.listeners.NimEventHandler;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A photo taken for a private chat: the panel's take button opens the app's picker on the camera; a camera left
 * without a shot sends nothing; the shot the camera writes goes to the friend as an image message and shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTakeTest {

    @Test
    public void takenPhotoIsSent() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000091", "Lin");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000092", "Mei");
        String mei = (String) meiLogin.get("userid");
        // Mei's login map is handed to `Befriend.with`, making her the friend the photo is sent
        // to.
        Befriend.with(backend, meiLogin);
        Application app = RuntimeEnvironment.getApplication();
        // The device: a camera app answering the capture intent, camera allowed.
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.android.camera";
        cameraApp.activityInfo.name = "com.android.camera.Capture";
        // Registering this resolve info lets a lookup of the capture intent find a camera app on
        // the shadow package manager.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        // The permission is granted up front, so the picker goes to the camera rather than asking
        // for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        NimEventHandler.openChat(mei);
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, AppStart.settle(app)).setup().get();
        idle();
        List<IMMessage> delivered = new ArrayList<>();
        Observer<IMMessage> observer = delivered::add;
        // Each status callback adds the message to `delivered`, so its size counts callbacks
        // received.
        NIMSDK.getMsgServiceObserve().observeMsgStatus(observer, true);

        // Camera opened and left without a shot: the picker closes unanswered, nothing is sent.
        chat.mIvInputTake.performClick();
        // This takes the start the click made; `pick.intent` both builds the picker and is what
        // `receiveResult` on the chat is matched against.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(PickImageActivity.class.getName(), pick.intent.getComponent().getClassName());
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, pick.intent).setup().get();
        // The picker starts the camera itself during setup, so its next started-for-result intent
        // is the capture request.
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        // A cancel with no data stands for a camera left without a shot, and the picker must
        // finish on it.
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertTrue(picker.isFinishing());
        // Whatever code and intent the picker set are passed back to the chat unchanged.
        shadowOf(chat).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // After idling, not one status callback has come, so nothing was sent.
        assertTrue(delivered.isEmpty());

        chat.mIvInputTake.performClick();
        pick = shadowOf(chat).getNextStartedActivityForResult();
        picker = Robolectric.buildActivity(PickImageActivity.class, pick.intent).setup().get();
        camera = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera app writes its shot where the picker asked.
        File shot = new File(pick.intent.getStringExtra("file_path"));
        // A tiny 8 by 6 bitmap filled with one colour is enough for a non-empty image. PNG is
        // lossless, so the quality of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff33cc66);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The OK result carries no data, since the shot is already in the file the picker named.
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();

        // Exactly one callback must come, for an image message to Mei in the success state.
        assertEquals(1, delivered.size());
        IMMessage sent = delivered.get(0);
        assertEquals(MsgTypeEnum.image, sent.getMsgType());
        assertEquals(mei, sent.getSessionId());
        assertEquals(MsgStatusEnum.success, sent.getStatus());
        // The attachment's path must point at a file with content, the sent copy of the shot.
        File sentFile = new File(((ImageAttachment) sent.getAttachment()).getPath());
        assertTrue(sentFile.length() > 0);
        // The photo is drawn last in the list as a picture row.
        List<View> rows = Accounts.drawnRows(chat.mMessageListView);
        // The newest drawn row must show a picture thumbnail.
        assertTrue(rows.get(rows.size() - 1).findViewById(R.id.message_item_thumb_thumbnail).isShown());
        backend.stop();
    }

    /**
     * Twenty rounds of draining the main looper with 100 ms real sleeps, about 2 s, so sends and
     * status callbacks from other threads get posted back.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
