package com.renverio.renverio.module.ralnedex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomStage;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import stub.backend.BackendServer;

/**
 * The lucky zodiac dialog, as the room's more menu opens it: parts of a zodiac bought with lucky cards, too few cards
 * refused, and the round's draw shown when its countdown ends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RalneDexDialogTest {

    @Test
    public void zodiacPartsAreBoughtWithLuckyCards() throws Exception {
        RoomStage stage = new RoomStage();
        BackendServer backend = stage.backend;
        backend.addZodiacGift("Aries", 10);
        String leo = backend.addZodiacGift("Leo", 20);
        String lin = stage.account("13900000001", "Lin");
        stage.post("/api/setMyInfo", lin, "wishCardCount", "5");
        String roomId = stage.openRoom(lin, "Night talk");
        stage.signIn(lin);
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;
        // A round that ends 30 s from now (the dialog opens and binds well inside it on a slow machine too), each part two
        // lucky cards.
        backend.openZodiacRound(30, 2);
        RoomStage.menu(room, "幸运星座");
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RalneDexDialog);
        RalneDexDialog dialog = (RalneDexDialog) ShadowDialog.getLatestDialog();
        assertTrue(Accounts.shows(dialog.mRalneDexMain.mRvZodiac, "Leo"));
        // Only the main panel is drawn; the buy panel shows once a zodiac is picked.
        assertFalse(Accounts.isDrawn(dialog.mRalneDexBuy.mTvZodiacTitle));
        RoomStage.shoot(dialog.getWindow().getDecorView(), "RalneDexDialog");

        // Leo, two parts of two cards each.
        zodiac(dialog, 1).findViewById(R.id.layout_count).performClick();
        Accounts.idle();
        assertEquals(View.VISIBLE, dialog.mRalneDexBuy.getVisibility());
        assertEquals("Leo", dialog.mRalneDexBuy.mTvZodiacTitle.getText().toString());
        assertEquals("5", dialog.mRalneDexBuy.mTvMyCoin.getText().toString());
        dialog.mRalneDexBuy.findViewById(R.id.iv_increase).performClick();
        assertEquals("4", dialog.mRalneDexBuy.mTvPayCoin.getText().toString());
        Accounts.idle();
        dialog.mRalneDexBuy.findViewById(R.id.btn_buy).performClick();
        for (int i = 0; i < 50 && dialog.mRalneDexBuy.getVisibility() == View.VISIBLE; i++) Accounts.idle();
        Map<String, String> bought = backend.posted("/api/xingzuo/buyByLuckCard").get(0);
        assertEquals(leo, bought.get("gid"));
        assertEquals("2", bought.get("count"));
        assertEquals("2", ((TextView) zodiac(dialog, 1).findViewById(R.id.tv_count)).getText().toString());

        // One card left: a part of two cards brings up the notice instead, nothing more is posted.
        zodiac(dialog, 1).findViewById(R.id.layout_count).performClick();
        Accounts.idle();
        assertEquals("1", dialog.mRalneDexBuy.mTvMyCoin.getText().toString());
        dialog.mRalneDexBuy.findViewById(R.id.btn_buy).performClick();
        Accounts.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonMsgDialog);
        assertEquals(1, backend.posted("/api/xingzuo/buyByLuckCard").size());
        ShadowDialog.getLatestDialog().dismiss();

        // At the round's end the draw is asked for; Leo, the zodiac with most parts, is shown won with the two parts
        // (waited for up to 90 s of real time: the dialog's count-down runs in real time and asks for the draw about 35 s
        // after the round opens). The device's clock, which the stand-in reads too, is first moved past the round's end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        for (int i = 0; i < 900 && !"Leo\nx2".equals(dialog.mTvOpenGift.getText().toString()); i++) Accounts.idle();
        assertEquals("Leo\nx2", dialog.mTvOpenGift.getText().toString());
        assertEquals("1", backend.posted("/api/xingzuo/getResult").get(0).get("round"));
        dialog.dismiss();
        stage.stop();
    }

    private static View zodiac(RalneDexDialog dialog, int position) {
        return dialog.mRalneDexMain.mRvZodiac.findViewHolderForAdapterPosition(position).itemView;
    }
}
