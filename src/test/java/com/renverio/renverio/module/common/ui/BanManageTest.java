package com.renverio.renverio.module.common.ui;

import static com.renverio.renverio.module.setting.ui.Accounts.await;
import static com.renverio.renverio.module.setting.ui.Accounts.click;
import static com.renverio.renverio.module.setting.ui.Accounts.lastToast;
import static com.renverio.renverio.module.trend.Accounts.isDrawn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.renverio.renverio.module.common.dialog.BanManageDialog;
import com.renverio.renverio.module.setting.ui.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** Ban management: a ban on posting trends, typed with days and reason after a tap on its drawn row, shows on that row; the same row lifts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BanManageTest {

    @Test
    public void banAndLift() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String mo = (String) Accounts.register(backend, "13700000001", "Mo").get("userid");
        Accounts.signIn(backend, "13900000000", "Lin");
        BanManageActivity manage = Robolectric.buildActivity(BanManageActivity.class, new Intent().putExtra("EXTRA_USER_ID", mo)).setup().get();
        await(() -> manage.banData != null);
        assertEquals(View.INVISIBLE, manage.mTvTipBanPostTrend.getVisibility());

        View row = manage.findViewById(com.renverio.cpdd.R.id.layout_ban_post_trend);
        assertTrue(isDrawn(row));
        click(row);
        BanManageDialog ban = (BanManageDialog) ShadowDialog.getLatestDialog();
        // The dialog opens wide enough for its fields: the reason field takes half the screen or more.
        assertTrue(ban.mEditReason.getWidth() >= manage.getResources().getDisplayMetrics().widthPixels / 2);
        new File("target/screens").mkdirs();
        AppStart.shoot(ban.getWindow().getDecorView(), new File("target/screens", "BanManageDialog.png"));
        // No days typed: the dialog asks for them and posts nothing.
        ban.mEditReason.setText("spam");
        click(ban.mTvSubmit);
        assertEquals("请输入封禁天数", lastToast());
        assertTrue(backend.posted("/api/review/banUser").isEmpty());

        ban.mEditDay.setText("3");
        click(ban.mTvSubmit);
        await(() -> manage.mTvTipBanPostTrend.getVisibility() == View.VISIBLE);
        assertTrue(isDrawn(manage.mTvTipBanPostTrend));
        new File("target/screens").mkdirs();
        AppStart.shoot(manage.getWindow().getDecorView(), new File("target/screens", "BanManage.png"));
        Map<String, String> posted = backend.posted("/api/review/banUser").get(0);
        assertEquals("dongtai", posted.get("type"));
        assertEquals("3", posted.get("days"));
        assertEquals("spam", manage.banData.getDongtaireason());

        // Opened again on a running ban, the dialog offers to lift it.
        click(row);
        BanManageDialog lift = (BanManageDialog) ShadowDialog.getLatestDialog();
        assertEquals("spam", lift.mEditReason.getText().toString());
        click(lift.mTvSubmit);
        await(() -> manage.mTvTipBanPostTrend.getVisibility() == View.INVISIBLE);
        assertEquals("0", backend.posted("/api/review/banUser").get(1).get("state"));
        backend.stop();
    }
}
