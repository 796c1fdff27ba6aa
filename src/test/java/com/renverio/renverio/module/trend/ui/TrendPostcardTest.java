package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import app.common.manager.UserDataManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The author's trend with a photo made into a postcard from its detail menu: the card draws the photo, Change image
 * lists it; the postcard saved as an image; its settings add a margin and hide the author's city.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendPostcardTest {

    @Test
    public void postcardIsMadeAndSaved() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String mei = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/setMyInfo", mei, "city", "Hangzhou");
        // The trend's photo, red, is stored where its upload puts it.
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        backend.putCdnFile("/dongtai/trend/1.jpg", jpeg.toByteArray());
        Accounts.post(backend, "/api/newDongtai", mei, "content", "sunny day", "images", "trend/1.jpg", "visibleLimit", "0");
        Accounts.signIn(backend, "13900000001", "Mei");
        // The start config (its CDN) as the main screen loads it.
        List<Object> config = new ArrayList<>();
        UserDataManager.getInstance().loadGlobalConfig().subscribe(config::add, Throwable::printStackTrace);
        for (int i = 0; i < 100 && config.isEmpty(); i++) Accounts.idle();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendDetailActivity.class).putExtra("trendId", "dt1");
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class, intent).setup().get();
        assertTrue(Accounts.shows(detail.headerView, "sunny day"));
        detail.findViewById(R.id.iv_bar_more).performClick();
        Accounts.idle();
        Accounts.pick(detail.actionSheetDialog, detail.getString(R.string.make_postcards));
        Intent toPostcard = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(TrendPostcardInfoActivity.class.getName(), toPostcard.getComponent().getClassName());

        TrendPostcardInfoActivity postcard = Robolectric.buildActivity(TrendPostcardInfoActivity.class, toPostcard).setup().get();
        assertEquals("sunny day", postcard.mTvContent.getText().toString());
        assertEquals("Mei", postcard.mTvName.getText().toString());
        assertEquals("Hangzhou", postcard.mTvCity.getText().toString());
        // The card's QR code, Mei's id and name are drawn inside the window.
        assertTrue(Accounts.isDrawn(postcard.mIvQrCode));
        assertTrue(Accounts.draws(postcard.mLayoutGroup, "Mei"));
        new File("target/screens").mkdirs();
        // The card draws the photo in red, and Change image lists it in a cell that can be touched.
        assertTrue(isRed(postcard.mIvImage));
        AppStart.shoot(postcard.getWindow().getDecorView(), new File("target/screens", "TrendPostcard.png"));
        Accounts.tap(postcard.mTvChangeImage);
        TrendPostcardPhotoActivity picker = Robolectric.buildActivity(TrendPostcardPhotoActivity.class,
                AppStart.settle(RuntimeEnvironment.getApplication())).setup().get();
        for (int i = 0; i < 50 && picker.mRvItems.getChildCount() == 0; i++) Accounts.idle();
        View cell = picker.mRvItems.getChildAt(0).findViewById(R.id.iv_image);
        assertTrue(Accounts.isDrawn(cell) && cell.getWidth() > 50 && cell.getHeight() > 50);
        assertTrue(isRed(cell));
        AppStart.shoot(picker.getWindow().getDecorView(), new File("target/screens", "TrendPostcardPhotos.png"));
        postcard.findViewById(R.id.tv_save).performClick();
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) Accounts.idle();
        String saved = postcard.getString(R.string.postcard_saved_to, postcard.savedImagePath);
        assertTrue(Accounts.texts(ShadowToast.getLatestToast().getView()).contains(saved));
        assertTrue(new File(postcard.savedImagePath).length() > 0);
        // Settings: one touch on Margin insets the photo, one on Hide city hides the city.
        Accounts.tap(postcard.titleRightText);
        Accounts.tap(postcard.settingDialog.mRgMarginYes);
        assertTrue(postcard.mIvImage.getPaddingLeft() > 0);
        Accounts.tap(postcard.settingDialog.mRbCityHide);
        assertEquals(View.GONE, postcard.mTvCity.getVisibility());
        backend.stop();
    }

    /** Whether the view draws red at its centre, waiting for the photo to load. */
    private static boolean isRed(View view) throws InterruptedException {
        int centre = Color.GRAY;
        for (int i = 0; i < 100 && !(Color.red(centre) > 200 && Color.green(centre) < 60); i++) {
            Accounts.idle();
            Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(drawn));
            centre = drawn.getPixel(view.getWidth() / 2, view.getHeight() / 2);
        }
        return Color.red(centre) > 200 && Color.green(centre) < 60;
    }
}
