package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import start.AppStart;
import stub.backend.BackendServer;

/** The author's trend with a photo made into a postcard from its detail menu, and the postcard saved as an image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendPostcardTest {

    @Test
    public void postcardIsMadeAndSaved() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String mei = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/newDongtai", mei, "content", "sunny day", "images", "trend/1.jpg", "visibleLimit", "0");
        Accounts.signIn(backend, "13900000001", "Mei");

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
        // The card's QR code, Mei's id and name are drawn inside the window.
        assertTrue(Accounts.isDrawn(postcard.mIvQrCode));
        assertTrue(Accounts.draws(postcard.mLayoutGroup, "Mei"));
        new File("target/screens").mkdirs();
        AppStart.shoot(postcard.getWindow().getDecorView(), new File("target/screens", "TrendPostcard.png"));
        postcard.findViewById(R.id.tv_save).performClick();
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) Accounts.idle();
        String saved = postcard.getString(R.string.postcard_saved_to, postcard.savedImagePath);
        assertTrue(Accounts.texts(ShadowToast.getLatestToast().getView()).contains(saved));
        assertTrue(new File(postcard.savedImagePath).length() > 0);
        backend.stop();
    }
}
