package com.renverio.renverio.module.wish.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.manager.AppPrefs;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import start.AppStart;
import stub.backend.BackendServer;

/** The wish dialog, as a room's wish button opens it: lucky cards wished on the round's gift, and too few cards refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WishMainDialogTest {

    @Test
    public void wishTakesLuckyCardsAndIsListed() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        backend.openWish(backend.addGift("Rose", 10), 100);
        Accounts.signIn(backend, "13900000001", "Lin");
        // 30 lucky cards, as the app's daily activity awards them.
        Accounts.post(backend, "/api/setMyInfo", AppPrefs.getInstance().getToken(), "wishCardCount", "30");
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        room.setTheme(R.style.AppTheme_NoActionBar);
        WishMainDialog wish = new WishMainDialog(room).setTargetUserId("room1");
        wish.show();
        assertTrue(Accounts.shows(wish.mTvGift, "Rose"));
        assertEquals("30", wish.mTvMyCoin.getText().toString());

        // Too few cards for the hundred-card wish: the notice comes up instead, nothing is posted.
        wish.findViewById(R.id.iv_buy_wish_100).performClick();
        Accounts.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonMsgDialog);
        assertTrue(backend.posted("/api/v2/buyWish").isEmpty());
        ShadowDialog.getLatestDialog().dismiss();

        // Ten are wished: the count drops, the title counts them and the wish list shows the user.
        wish.findViewById(R.id.iv_buy_wish_10).performClick();
        assertTrue(Accounts.shows(wish.mTvMyCoin, "20"));
        Map<String, String> bought = backend.posted("/api/v2/buyWish").get(0);
        assertEquals("10", bought.get("count"));
        assertTrue(Accounts.shows(wish.mTvWishTitle, String.format("当前已使用%d张幸运卡", 10)));
        assertEquals(View.VISIBLE, wish.mLayoutWishMakeContinue.getVisibility());
        assertTrue(Accounts.draws(wish.mRvWishOther, "Lin 为 Lin 许愿"));

        // "View others" opens the wish records: the whole server's and the user's own (the second title, tapped) hold the wish.
        wish.findViewById(R.id.tv_view_other).performClick();
        Accounts.idle();
        WishRecordDialog records = (WishRecordDialog) ShadowDialog.getLatestDialog();
        WishRecordNumView all = null;
        WishRecordMineView mine = null;
        for (int i = 0; i < records.mVpItems.getChildCount(); i++) {
            View page = records.mVpItems.getChildAt(i);
            if (page instanceof WishRecordNumView) all = (WishRecordNumView) page;
            if (page instanceof WishRecordMineView) mine = (WishRecordMineView) page;
        }
        assertTrue(Accounts.draws(all.mRvItems, "Lin"));
        assertEquals(List.of("全服许愿记录", "我的许愿记录"), Accounts.drawn(records.mMiTabs));
        View screen = records.getWindow().getDecorView();
        new File("target/screens").mkdirs();
        AppStart.shoot(screen, new File("target/screens", "WishRecords.png"));
        ((View) ((CommonNavigator) records.mMiTabs.getNavigator()).getPagerTitleView(1)).performClick();
        // Robolectric draws no frames: the pager's smooth scroll to the page ends as the window is next drawn, as a display would.
        Accounts.idle();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        for (int i = 0; i < 50 && Accounts.drawn(mine.mRvItems).stream().noneMatch(t -> t.endsWith("使用了 10张幸运卡")); i++) Accounts.idle();
        assertTrue(Accounts.drawn(mine.mRvItems).stream().anyMatch(t -> t.endsWith("使用了 10张幸运卡")));
        wish.dismiss();
        backend.stop();
    }
}
