package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.data.cache.CustomEmojiCache;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.adapter.RecommendEmojiAdapter;
import com.renverio.renverio.module.chat.adapter.RvChatEmojiAdapter;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The user's custom emojis: recommended ones added on the recommendation screen are listed on the emoji screen when the app
 * starts anew, the last added first; one put first there comes first, a deleted one goes; an image picked there is
 * uploaded and listed first, and its uploading toast goes then.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatEmojiManageTest {

    @Test
    public void addedEmojisAreKeptPutFirstAndDeleted() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        backend.addRecommendEmoji("cat.png", "cat");
        backend.addRecommendEmoji("dog.png", "dog");
        backend.addRecommendEmoji("owl.png", "owl");
        Accounts.signIn(backend, "13900000001", "Lin");

        // The recommendations: the cat added from its preview, the dog in batch mode.
        EmojiRecommendActivity recommend = Robolectric.buildActivity(EmojiRecommendActivity.class).setup().get();
        for (int i = 0; i < 100 && names(recommend.mRecyclerView).size() < 3; i++) Accounts.idle();
        assertEquals(List.of("cat.png", "dog.png", "owl.png"), names(recommend.mRecyclerView));
        tile(recommend.mRecyclerView, "cat.png").performClick();
        EmojiRecommendDialog preview = (EmojiRecommendDialog) ShadowDialog.getLatestDialog();
        Accounts.idle();
        preview.mTextViewAdd.performClick();
        for (int i = 0; i < 100 && preview.isShowing(); i++) Accounts.idle();
        recommend.mTextViewBatch.performClick();
        Accounts.idle();
        tile(recommend.mRecyclerView, "dog.png").performClick();
        for (int i = 0; i < 100 && badge(recommend.mRecyclerView, "dog.png").isEnabled(); i++) Accounts.idle();
        assertFalse(badge(recommend.mRecyclerView, "dog.png").isEnabled());
        new File("target/screens").mkdirs();
        AppStart.shoot(recommend.getWindow().getDecorView(), new File("target/screens", "EmojiRecommendActivity.png"));

        // Started anew (its emoji cache empty), the app lists them from the backend.
        CustomEmojiCache.getInstance().clear();
        EmojiManageActivity manage = Robolectric.buildActivity(EmojiManageActivity.class).setup().get();
        for (int i = 0; i < 100 && names(manage.mRvEmoji).size() < 3; i++) Accounts.idle();
        assertEquals(List.of("ADD", "dog.png", "cat.png"), names(manage.mRvEmoji));
        AppStart.shoot(manage.getWindow().getDecorView(), new File("target/screens", "EmojiManageActivity.png"));

        // Tidied: the cat put first, then the dog deleted.
        manage.mTvBarTitleBarWhiteRight.performClick();
        Accounts.idle();
        sticker(manage, "cat.png").performClick();
        manage.mTvStick.performClick();
        for (int i = 0; i < 100 && !names(manage.mRvEmoji).equals(List.of("ADD", "cat.png", "dog.png")); i++) Accounts.idle();
        assertEquals(List.of("ADD", "cat.png", "dog.png"), names(manage.mRvEmoji));
        manage.mTvBarTitleBarWhiteRight.performClick();
        Accounts.idle();
        sticker(manage, "dog.png").performClick();
        manage.mTvDelete.performClick();
        Accounts.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        for (int i = 0; i < 100 && !names(manage.mRvEmoji).equals(List.of("ADD", "cat.png")); i++) Accounts.idle();
        assertEquals(List.of("ADD", "cat.png"), names(manage.mRvEmoji));

        // Anew again: the cat only, and the recommendations mark it added, the dog not.
        CustomEmojiCache.getInstance().clear();
        EmojiManageActivity reopened = Robolectric.buildActivity(EmojiManageActivity.class).setup().get();
        for (int i = 0; i < 100 && names(reopened.mRvEmoji).size() < 2; i++) Accounts.idle();
        assertEquals(List.of("ADD", "cat.png"), names(reopened.mRvEmoji));
        EmojiRecommendActivity again = Robolectric.buildActivity(EmojiRecommendActivity.class).setup().get();
        for (int i = 0; i < 100 && names(again.mRecyclerView).size() < 3; i++) Accounts.idle();
        assertTrue(Accounts.isDrawn(badge(again.mRecyclerView, "cat.png")));
        assertFalse(Accounts.isDrawn(badge(again.mRecyclerView, "dog.png")));

        // An image picked through the add tile is uploaded and listed first; the uploading toast goes then.
        tile(reopened.mRvEmoji, "ADD").performClick();
        File picked = new File(reopened.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Photo photo = new Photo();
        photo.setPath(picked.getPath());
        photo.setTitle(picked.getPath());
        shadowOf(reopened).receiveResult(shadowOf(reopened).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PhotoIntents.buildPreviewIntent(List.of(photo), false));
        Accounts.idle();
        Toast uploading = ShadowToast.getLatestToast();
        for (int i = 0; i < 100 && names(reopened.mRvEmoji).size() < 3; i++) Accounts.idle();
        assertTrue(names(reopened.mRvEmoji).get(1).endsWith("_0.jpg"));
        assertTrue(shadowOf(uploading).isCancelled());
        backend.stop();
    }

    /** The image names of the emoji tiles the grid draws, in order ("ADD" for the emoji screen's add tile). */
    private static List<String> names(RecyclerView grid) {
        return Accounts.drawnRows(grid).stream().map(tile -> name(grid, tile)).toList();
    }

    private static String name(RecyclerView grid, View tile) {
        int position = grid.getChildAdapterPosition(tile);
        return grid.getAdapter() instanceof RvChatEmojiAdapter
                ? ((RvChatEmojiAdapter) grid.getAdapter()).getData().get(position).getImgName()
                : ((RecommendEmojiAdapter) grid.getAdapter()).getData().get(position).getImgName();
    }

    private static View tile(RecyclerView grid, String name) {
        return Accounts.drawnRows(grid).stream().filter(tile -> name.equals(name(grid, tile))).findFirst().orElseThrow();
    }

    /** The emoji screen's image of that emoji, which selects it in tidy mode. */
    private static View sticker(EmojiManageActivity manage, String name) {
        return tile(manage.mRvEmoji, name).findViewById(R.id.iv_sticker);
    }

    /** A recommended emoji's added badge. */
    private static View badge(RecyclerView grid, String name) {
        return tile(grid, name).findViewById(R.id.iv_add);
    }
}
