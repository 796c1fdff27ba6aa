/*
 * One test on the trend header in TrendDetailActivity. It reads headerView's like count and icon,
 * then taps layoutLike twice. After each tap it checks both the drawn header and the backend's
 * likeValue from /api/dongtaiDetail.
 */
package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import start.AppStart;
import stub.backend.BackendServer;

/** A trend's detail draws the trend and its likes; the like button there likes it and, tapped again, takes the like back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendDetailLikeTest {

    @Test
    public void likeIsGivenAndTakenBack() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String author = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/newDongtai", author, "content", "sunny day", "visibleLimit", "0");
        String kai = Accounts.account(backend, "13900000003", "Kai");
        // Kai likes first, so the detail opens at "1" with the icon not selected for Lin.
        Accounts.post(backend, "/api/iLikeThisDongtai", kai, "dtid", "dt1");
        Accounts.signIn(backend, "13900000002", "Lin");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendDetailActivity.class).putExtra("trendId", "dt1");
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class, intent).setup().get();
        TrendDetailHeaderView header = detail.headerView;
        assertTrue(Accounts.draws(header, "sunny day"));
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(detail.getWindow().getDecorView(), new File(screens, "TrendDetailActivity.png"));
        assertEquals("1", header.tvLikeCount.getText().toString());
        assertFalse(header.ivLike.isSelected());

        // First tap: Kai's 1 plus Lin's like gives 2, and the icon is selected.
        header.layoutLike.performClick();
        assertTrue(Accounts.draws(header.tvLikeCount, "2"));
        assertTrue(header.ivLike.isSelected());
        // The backend count is read with a separate dongtaiDetail post under Mei's account, apart
        // from anything the activity drew.
        assertEquals(2, ((Number) Accounts.post(backend, "/api/dongtaiDetail", author, "dtid", "dt1").get("likeValue")).intValue());

        // Second tap takes Lin's like back: 2 - 1 = 1, and the icon is cleared.
        header.layoutLike.performClick();
        assertTrue(Accounts.draws(header.tvLikeCount, "1"));
        assertFalse(header.ivLike.isSelected());
        assertEquals(1, ((Number) Accounts.post(backend, "/api/dongtaiDetail", author, "dtid", "dt1").get("likeValue")).intValue());
        // Kai's like and Lin's two taps.
        assertEquals(3, backend.posted("/api/iLikeThisDongtai").size());
        backend.stop();
    }
}
