/*
 * Walks the reward flow from Lin's side and then from Mei's. Lin is given 100 coins and opens
 * Mei's trend dt1. In the reward dialog, pressing reward with no gift chosen gives a toast and no
 * post. After a gift is picked and the count raised, pressing reward sends a rewardDongtai post,
 * and the test checks its fields and Lin's coin balance. The trend's reward page must then draw
 * the gift, and after Mei signs in her trend messages must show it.
 */
package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.common.manager.AppPrefs;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.RewardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A gift rewarded to another user's trend from its detail page, then listed on the trend's reward page and among the
 * author's trend messages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendRewardTest {

    @Test
    public void rewardIsPostedAndListed() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String rose = backend.addGift("Rose", 10);
        String mei = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/newDongtai", mei, "content", "sunny day", "visibleLimit", "0");
        // The coins are set with Lin's own token before she signs in, so the dialog's balance
        // reads 100.
        Accounts.post(backend, "/api/setMyInfo", Accounts.account(backend, "13900000002", "Lin"), "coin", "100");
        Accounts.signIn(backend, "13900000002", "Lin");

        // dt1 is Mei's only trend.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendDetailActivity.class).putExtra("trendId", "dt1");
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class, intent).setup().get();
        assertTrue(Accounts.shows(detail.headerView, "sunny day"));
        detail.headerView.findViewById(R.id.iv_my_reward).performClick();
        RewardDialog reward = detail.rewardDialog;
        assertTrue(Accounts.shows(reward.mRvItems, "Rose"));
        assertEquals("100", reward.mTvMyCoin.getText().toString());

        // No gift picked: the code asks for one and posts nothing.
        reward.findViewById(R.id.tv_reward).performClick();
        // Idling lets the toast be shown before it is read.
        Accounts.idle();
        assertTrue(Accounts.texts(ShadowToast.getLatestToast().getView()).contains("请选择礼物"));
        // An empty list for rewardDongtai proves the missing gift stopped the request.
        assertTrue(backend.posted("/api/rewardDongtai").isEmpty());

        // Position 0 is Rose, the only gift added.
        reward.mRvItems.findViewHolderForAdapterPosition(0).itemView.performClick();
        reward.findViewById(R.id.tv_count_add).performClick();
        Accounts.idle();
        // One press of the add button brings the count to 2.
        assertEquals("2", reward.mTvCount.getText().toString());
        reward.findViewById(R.id.tv_reward).performClick();
        // Waits up to 50 idles for the post, so get(0) on the next line has an entry.
        for (int i = 0; i < 50 && backend.posted("/api/rewardDongtai").isEmpty(); i++) Accounts.idle();
        Map<String, String> sent = backend.posted("/api/rewardDongtai").get(0);
        assertEquals("dt1", sent.get("dtid"));
        assertEquals(rose, sent.get("giftId"));
        assertEquals("2", sent.get("count"));
        // Uses the token of whoever is signed in. 100 coins minus 2 gifts × 10 leaves 80, compared
        // with no tolerance.
        assertEquals(80.0, ((Number) Accounts.post(backend, "/api/getMyInfo", AppPrefs.getInstance().getToken()).get("coin")).doubleValue(), 0);

        // The trend's reward page lists it, as the header's recent rewards open it.
        TrendRewardActivity rewards = Robolectric.buildActivity(TrendRewardActivity.class,
                new Intent(detail, TrendRewardActivity.class).putExtra("trendId", "dt1")).setup().get();
        // The page joins the gift name and the count into one text, "Rose x2".
        assertTrue(Accounts.draws(rewards.mRvReward, "Rose x2"));
        new File("target/screens").mkdirs();
        AppStart.shoot(rewards.getWindow().getDecorView(), new File("target/screens", "TrendReward.png"));

        // On the author's phone the gift is among the trend messages.
        Accounts.signIn(backend, "13900000001", "Mei");
        // Built after Mei signs in, so the messages loaded are hers.
        TrendMessageActivity messages = Robolectric.buildActivity(TrendMessageActivity.class).setup().get();
        assertTrue(Accounts.draws(messages.mRvMsg, "打赏了你的动态"));
        // Both the sender's name and the count must be drawn in the message rows.
        assertTrue(Accounts.drawn(messages.mRvMsg).containsAll(List.of("Lin", "x2")));
        AppStart.shoot(messages.getWindow().getDecorView(), new File("target/screens", "TrendRewardMessage.png"));
        backend.stop();
    }
}
