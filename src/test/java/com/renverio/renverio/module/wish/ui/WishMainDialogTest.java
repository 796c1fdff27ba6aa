package com.renverio.renverio.module.wish.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.login.api.LoginApi;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.module.room.ui.RoomLiveActivity;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomStage;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import start.AppStart;

/**
 * The wish dialog, as the room's more menu opens it: lucky cards wished on the round's gift, too few cards refused;
 * once the round is full it is drawn, the wisher is told and sees the winner, also as the last result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WishMainDialogTest {

    @Test
    public void wishTakesLuckyCardsAndIsDrawn() throws Exception {
        RoomStage stage = new RoomStage();
        stage.backend.openWish(stage.backend.addGift("Rose", 10), 20);
        String lin = stage.account("13900000001", "Lin");
        // Lucky cards, as the app's daily activity awards them: 30 for Lin, 10 for Mei.
        stage.post("/api/setMyInfo", lin, "wishCardCount", "30");
        String mei = stage.account("13900000002", "Mei");
        stage.post("/api/setMyInfo", mei, "wishCardCount", "10");
        String roomId = stage.openRoom(lin, "Night talk");
        stage.signIn(lin);
        // The IM set up and signed in to, as the splash does.
        App.getInstance().initThirdPartySdks();
        LoginApi.getInstance().loginNim(null);
        RoomLiveActivity activity = stage.enter(roomId, "Night talk");
        RoomLiveFragment room = activity.liveFragment;
        RoomStage.menu(room, "心愿礼物");
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof WishMainDialog);
        WishMainDialog wish = (WishMainDialog) ShadowDialog.getLatestDialog();
        assertTrue(Accounts.shows(wish.mTvGift, "Rose"));
        assertEquals("30", wish.mTvMyCoin.getText().toString());

        // Too few cards for the hundred-card wish: the notice comes up instead, nothing is posted.
        assertTrue(Accounts.isDrawn(wish.findViewById(R.id.iv_buy_wish_10)));
        assertTrue(Accounts.isDrawn(wish.findViewById(R.id.iv_buy_wish_100)));
        RoomStage.shoot(wish.getWindow().getDecorView(), "WishMainDialogMake");
        wish.findViewById(R.id.iv_buy_wish_100).performClick();
        Accounts.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonMsgDialog);
        assertTrue(stage.backend.posted("/api/v2/buyWish").isEmpty());
        ShadowDialog.getLatestDialog().dismiss();

        // Ten are wished: the count drops, the title counts them and the wish list shows the user.
        wish.findViewById(R.id.iv_buy_wish_10).performClick();
        assertTrue(Accounts.shows(wish.mTvMyCoin, "20"));
        Map<String, String> bought = stage.backend.posted("/api/v2/buyWish").get(0);
        assertEquals("10", bought.get("count"));
        assertTrue(Accounts.shows(wish.mTvWishTitle, String.format("当前已使用%d张幸运卡", 10)));
        assertTrue(Accounts.isDrawn(wish.mBtnWishContinue));
        assertFalse(Accounts.isDrawn(wish.findViewById(R.id.iv_buy_wish_10)));
        assertTrue(Accounts.draws(wish.mRvWishOther, "Lin 为 Lin 许愿"));
        RoomStage.shoot(wish.getWindow().getDecorView(), "WishMainDialog");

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
        records.dismiss();
        wish.dismiss();

        // Mei, on her phone, wishes the last ten: the round is full and drawn between the two. Lin, who wished in it,
        // is told in the room; "go" opens the wish dialog on the result.
        stage.post("/api/v2/buyWish", mei, "count", "10");
        RoomStage.until(() -> activity.wishNotifyView != null && Accounts.isDrawn(activity.wishNotifyView.mBtnWish));
        String winner = activity.wishNotifyView.mTvWishDes.getText().toString().replaceAll("恭喜(.*)获得心愿礼物", "$1");
        assertTrue(List.of("Lin", "Mei").contains(winner));
        activity.wishNotifyView.mBtnWish.performClick();
        String won = String.format("恭喜 %s 实现了心愿", winner);
        // The winner's gift effect may play over it.
        RoomStage.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof WishWinDialog && d.isShowing()
                && Accounts.drawn(((WishWinDialog) d).mTvDes).contains(won)));
        WishWinDialog win = (WishWinDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof WishWinDialog && d.isShowing()).findFirst().get();
        assertEquals(won, win.mTvDes.getText().toString());
        assertEquals("获得：Rose", win.mTvGift.getText().toString());
        assertEquals("1", stage.backend.posted("/api/getWishResult").get(0).get("no"));

        // The last result, from the dialog's result button: the same winner.
        WishMainDialog reopened = (WishMainDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof WishMainDialog && d.isShowing()).findFirst().get();
        for (Object d : ShadowDialog.getShownDialogs()) {
            if (d instanceof WishWinDialog) ((WishWinDialog) d).dismiss();
        }
        assertTrue(Accounts.isDrawn(reopened.mIvResult));
        reopened.mIvResult.performClick();
        RoomStage.until(() -> !stage.backend.posted("/api/getWishResults").isEmpty()
                && ShadowDialog.getLatestDialog() instanceof WishWinDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(won, ((WishWinDialog) ShadowDialog.getLatestDialog()).mTvDes.getText().toString());
        RoomStage.shoot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "WishWinDialog");
        stage.stop();
    }
}
