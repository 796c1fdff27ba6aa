package com.renverio.renverio.module.room.egg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomStage;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * The golden egg, as the room's more menu opens it: a smash costs the hammer's lucky cards and gives a prize of the
 * rewards into the backpack; with no card left no smash is made; the records, today's rank and the lucky list show it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomGoldenEggTest {

    @Test
    public void smashGivesPrizeAndIsListed() throws Exception {
        RoomStage stage = new RoomStage();
        String rose = stage.backend.addGift("Rose", 10);
        stage.backend.addEggReward(Map.of("_id", "r1", "giftId", rose, "name", "Rose", "icon", "egg/rose.png", "count", 2,
                "hammerType", "normal", "rate", "100"));
        String lin = stage.account("13900000001", "Lin");
        // One lucky card, as the app's daily activity awards it: one smash of the normal hammer.
        stage.post("/api/setMyInfo", lin, "wishCardCount", "1");
        String roomId = stage.openRoom(lin, "Night talk");
        stage.signIn(lin);
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;
        RoomStage.menu(room, "砸金蛋");
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomGoldenEggDialog);
        RoomGoldenEggDialog egg = (RoomGoldenEggDialog) ShadowDialog.getLatestDialog();
        RoomStage.until(() -> Accounts.drawn(egg.mTextViewCoin).contains("1"));
        assertEquals("1", egg.mOrdinaryPrice.getText().toString());
        assertTrue(Accounts.isDrawn(egg.mOrdinaryButton));
        RoomStage.shoot(egg.getWindow().getDecorView(), "RoomGoldenEgg");
        // The rules list the prize by its own name.
        Accounts.tap(egg.findViewById(R.id.iv_golden_egg_rule));
        RoomStage.until(() -> Accounts.drawn(egg.mRecyclerRule).contains("Rose"));
        assertTrue(Accounts.drawn(egg.mRecyclerRule).contains("Rose"));
        Accounts.tap(egg.findViewById(R.id.iv_back_rule));

        // The smash: the card is spent and the prize shown, and it is in the backpack.
        egg.mOrdinaryButton.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof GoldenEggAcquisitionDialog);
        GoldenEggAcquisitionDialog prize = (GoldenEggAcquisitionDialog) ShadowDialog.getLatestDialog();
        assertTrue(Accounts.draws(prize.mTextViewTip, "获得Rose x2"));
        assertEquals("0", egg.mTextViewCoin.getText().toString());
        assertEquals(2.0, ((Map<?, ?>) stage.post("/api/myGifts", lin).get("gifts")).get(rose));
        prize.findViewById(R.id.tv_ok).performClick();

        // No card left: the smash is turned back before it reaches the server.
        RoomStage.until(() -> !egg.smashing);
        egg.mOrdinaryButton.performClick();
        Accounts.idle();
        assertEquals(1, stage.backend.posted("/api/egg/hammerV2").size());
        if (ShadowDialog.getLatestDialog() != egg) ShadowDialog.getLatestDialog().dismiss();

        // The records show the smash; today's rank Lin with the card spent; the lucky list Lin's prize.
        egg.findViewById(R.id.tv_winning_record).performClick();
        RoomStage.until(() -> Accounts.drawnRows(egg.mRecyclerRecord).size() == 1);
        assertTrue(Accounts.drawn(egg.mRecyclerRecord).contains("金蛋锤"));
        RoomStage.shoot(egg.getWindow().getDecorView(), "RoomGoldenEggRecord");
        egg.findViewById(R.id.iv_back_winning_record).performClick();
        Accounts.idle();
        egg.findViewById(R.id.tv_winning_list).performClick();
        RoomStage.until(() -> egg.mViewPager.getChildCount() == 2);
        RecyclerView today = egg.mViewPager.getChildAt(0).findViewById(R.id.recycler_view_egg_rank);
        RoomStage.until(() -> Accounts.drawnRows(today).size() == 1);
        assertTrue(Accounts.drawn(today).containsAll(List.of("Lin", "1")));
        egg.mViewPager.setCurrentItem(1, false);
        RecyclerView lucky = egg.mViewPager.getChildAt(1).findViewById(R.id.recycler_view_egg_rank);
        RoomStage.until(() -> Accounts.drawnRows(lucky).size() == 1);
        assertTrue(Accounts.drawn(lucky).contains("Lin"));
        assertEquals(View.VISIBLE, lucky.getChildAt(0).findViewById(R.id.iv_prize).getVisibility());
        stage.stop();
    }
}
