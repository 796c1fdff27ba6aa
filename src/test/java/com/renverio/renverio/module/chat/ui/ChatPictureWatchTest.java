/*
 * Opens a chat picture in the app's picture viewers and checks what they draw, using a local
 * BackendServer and messages put into the IM's local store. The first test receives a friend's
 * image message and taps its row to start the big view. It follows the big view's More to the menu
 * of the chat's pictures, and from there to the picture pager. It then polls until the pager's
 * first page draws the file's fill colour at its centre. The second test opens the big view
 * directly on an image message whose file does not exist, and checks that a long press leaves the
 * shown placeholder bitmap unrecycled.
 */
package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import app.chat.input.listeners.NimEventHandler;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** A friend's picture in a private chat, opened big, then from its More among the chat's pictures, is drawn in the picture pager. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatPictureWatchTest {

    @Test
    public void pictureFromMoreIsDrawn() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000091", "Lin");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000092", "Mei");
        String mei = (String) meiLogin.get("userid");
        Befriend.with(backend, meiLogin);
        Application app = RuntimeEnvironment.getApplication();
        NimEventHandler.openChat(mei);
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, AppStart.settle(app)).setup().get();
        // Writes an 8 by 6 PNG of a single colour, so however the image is scaled, its centre
        // pixel is that colour.
        File file = new File(app.getCacheDir(), "cat.png");
        Bitmap blue = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        blue.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IMMessage fromMei = MessageBuilder.createImageMessage(mei, SessionTypeEnum.P2P, file);
        fromMei.setFromAccount(mei);
        LocalIm.INSTANCE.receive(fromMei);
        Accounts.idle();

        // The picture's row opens the big view; its More lists the chat's pictures, whose first opens the pager.
        List<View> rows = Accounts.drawnRows(chat.mMessageListView);
        Accounts.tap(rows.get(rows.size() - 1).findViewById(R.id.message_item_content));
        WatcherActivity watcher = Robolectric.buildActivity(WatcherActivity.class, AppStart.settle(app)).setup().get();
        // The loop waits until the viewer's messages are set, giving up after 50 idles, because
        // More is only tapped after that.
        for (int i = 0; i < 50 && watcher.messages == null; i++) Accounts.idle();
        Accounts.tap(watcher.mIvViewMore);
        WatchPicAndVideoMenuActivity menu = Robolectric.buildActivity(WatchPicAndVideoMenuActivity.class, AppStart.settle(app)).setup().get();
        for (int i = 0; i < 50 && menu.recyclerView.getChildCount() < 2; i++) Accounts.idle();
        // The child at index 1 is tapped, which is why the loop above waits for at least two
        // children.
        Accounts.tap(menu.recyclerView.getChildAt(1).findViewById(R.id.media_image));
        Intent toPicture = AppStart.settle(app);
        assertEquals(WatchPictureActivity.class.getName(), toPicture.getComponent().getClassName());

        WatchPictureActivity picture = Robolectric.buildActivity(WatchPictureActivity.class, toPicture).setup().get();
        // centre starts at 0, which differs from the fill colour. The loop therefore runs until a
        // drawn centre matches or 50 rounds pass.
        int centre = 0;
        for (int i = 0; i < 50 && centre != 0xff3366cc; i++) {
            Accounts.idle();
            View page = picture.imageViewPager.findViewWithTag(0);
            View image = page == null ? null : page.findViewById(R.id.watch_image_view);
            // Until the image view is drawn at 100 by 100 or more, the round is skipped and centre
            // keeps its last value.
            if (!Accounts.isDrawn(image) || image.getWidth() < 100 || image.getHeight() < 100) continue;
            Bitmap drawn = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            image.draw(new Canvas(drawn));
            // Renders the view into a bitmap of its own size and reads the middle pixel; for
            // example, a 1080 by 1500 view is read at (540, 750).
            centre = drawn.getPixel(image.getWidth() / 2, image.getHeight() / 2);
        }
        new File("target/screens").mkdirs();
        // The screenshots are written before the colour check, so they exist even when that check
        // fails.
        AppStart.shoot(menu.getWindow().getDecorView(), new File("target/screens", "ChatPictureMenu.png"));
        AppStart.shoot(picture.getWindow().getDecorView(), new File("target/screens", "ChatPictureWatch.png"));
        // Comparing hex strings makes a failure show both colours in readable form.
        assertEquals(Integer.toHexString(0xff3366cc), Integer.toHexString(centre));
        backend.stop();
    }

    /** A picture that could not be loaded shows the placeholder; held, the big view goes on drawing it. */
    @Test
    public void heldPlaceholderStaysDrawn() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000093", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        // lost.png is never written, so the image cannot be loaded and the viewer has to show its
        // placeholder.
        IMMessage lost = MessageBuilder.createImageMessage("friend", SessionTypeEnum.P2P, new File(app.getCacheDir(), "lost.png"));
        lost.setFromAccount("friend");
        LocalIm.INSTANCE.receive(lost);
        // The viewer is started directly, with the chat flag and the message as extras, without
        // going through a chat activity.
        WatcherActivity watcher = Robolectric.buildActivity(WatcherActivity.class, new Intent(app, WatcherActivity.class)
                .putExtra("isChat", true).putExtra("INTENT_EXTRA_CHAT_MESSAGE", lost)).setup().get();
        ImageView image = null;
        // The loop polls until the first page's image view holds a bitmap drawable, giving up
        // after 50 idles.
        for (int i = 0; i < 50 && !(image != null && image.getDrawable() instanceof BitmapDrawable); i++) {
            Accounts.idle();
            View page = watcher.mViewPager.findViewWithTag(0);
            image = page == null ? null : page.findViewById(R.id.iv_image);
        }
        // The placeholder's bitmap is kept before the long press, so the same object can be
        // checked after the press has been handled.
        Bitmap placeholder = ((BitmapDrawable) image.getDrawable()).getBitmap();
        image.performLongClick();
        for (int i = 0; i < 10; i++) Accounts.idle();
        assertFalse(placeholder.isRecycled());
        backend.stop();
    }
}
