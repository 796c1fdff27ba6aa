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
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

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
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A picture in a private chat between friends: the photo button's "pick a photo" goes through the app's picker,
 * whose album answer is sent to the friend as an image message and shown; a picture from the friend shows too.
 * A picture drawn on the Draw panel is sent to the friend through the panel's Done. Pictures are drawn at a size
 * that can be seen, and the friend's 16-letter name stands whole in the top bar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatPictureTest {

    @Test
    public void pickedPhotoIsSentAndReceivedOneShown() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000021", "Lin");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000022", "Maximilianbright");
        String mei = (String) meiLogin.get("userid");
        Befriend.with(backend, meiLogin);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        NimEventHandler.openChat(mei);
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, AppStart.settle(app)).setup().get();
        idle();
        assertEquals("Maximilianbright", chat.mEtUserName.getText().toString());
        assertTrue(Layout.getDesiredWidth(chat.mEtUserName.getText(), chat.mEtUserName.getPaint()) <= chat.mEtUserName.getWidth());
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
        seen(rows.get(rows.size() - 1));

        // Mei's picture arrives in the open chat and shows last.
        IMMessage fromMei = MessageBuilder.createImageMessage(mei, SessionTypeEnum.P2P, picture(app, "cat.png"));
        fromMei.setFromAccount(mei);
        LocalIm.INSTANCE.receive(fromMei);
        idle();
        rows = Accounts.drawnRows(chat.mMessageListView);
        View last = rows.get(rows.size() - 1);
        seen(last);
        assertTrue(last.findViewById(R.id.message_item_portrait_left).isShown());
        new File("target/screens").mkdirs();
        AppStart.shoot(chat.getWindow().getDecorView(), new File("target/screens", "ChatPicture.png"));

        sendDrawing(chat, delivered, mei);
        backend.stop();
    }

    /** Draw opens the draw panel: a stroke touched on its canvas, then its Done, drawn in the window, sends it. */
    private static void sendDrawing(ChatMessageActivity chat, List<IMMessage> delivered, String mei) throws Exception {
        com.renverio.renverio.module.setting.ui.Accounts.tap(chat.mIvInputDraw);
        idle();
        InputDrawPanelView panel = chat.mPanelDraw;
        View window = chat.getWindow().getDecorView();
        AppStart.shoot(window, new File("target/screens", "ChatDraw.png"));
        assertTrue(Accounts.isDrawn(panel.mDrawBoardView));
        int[] at = new int[2];
        panel.mDrawBoardView.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 20, at[1] + 20, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, at[0] + 60, at[1] + 40, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, at[0] + 100, at[1] + 60, 0));
        assertTrue(panel.mDrawBoardView.hasShapes());
        // Done takes a tap more than a second after the last export (the test device's clock starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Rect done = new Rect();
        assertTrue(Accounts.isDrawn(panel.mTvFinish) && panel.mTvFinish.getGlobalVisibleRect(done));
        assertTrue(new Rect(0, 0, window.getWidth(), window.getHeight()).contains(done));
        com.renverio.renverio.module.setting.ui.Accounts.tap(panel.mTvFinish);
        // The framed picture is saved and sent a second after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle();
        assertEquals(2, delivered.size());
        IMMessage sent = delivered.get(1);
        assertEquals(MsgTypeEnum.image, sent.getMsgType());
        assertEquals(mei, sent.getSessionId());
        assertEquals(MsgStatusEnum.success, sent.getStatus());
        assertTrue(new File(((ImageAttachment) sent.getAttachment()).getPath()).length() > 0);
        List<View> rows = Accounts.drawnRows(chat.mMessageListView);
        View last = rows.get(rows.size() - 1);
        assertTrue(last.findViewById(R.id.message_item_thumb_thumbnail).isShown());
        assertTrue(last.findViewById(R.id.message_item_portrait_right).isShown());
    }

    /** The row's picture (a bitmap, not the placeholder) is shown, drawn at least 100 px on each side in its view. */
    private static void seen(View row) {
        ImageView thumb = row.findViewById(R.id.message_item_thumb_thumbnail);
        RectF drawn = new RectF(thumb.getDrawable().getBounds());
        thumb.getImageMatrix().mapRect(drawn);
        assertTrue(drawn.intersect(0, 0, thumb.getWidth(), thumb.getHeight()) && thumb.isShown());
        assertTrue(thumb.getDrawable() instanceof BitmapDrawable && drawn.width() >= 100 && drawn.height() >= 100);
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
