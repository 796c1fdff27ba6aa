package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.chat.input.listeners.NimEventHandler;
import app.common.manager.AppPrefs;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.widget.dialog.RewardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A gift from a private chat's gift panel costs its price in coin: the backend stand-in takes it, the phone is told of
 * the new balance, which the panel shows when opened again; a gift the balance falls short of is refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatGiftTest {

    @Test
    public void giftIsPaidFromCoin() throws Exception {
        BackendServer backend = new BackendServer();
        backend.addGift("Rose", 30);
        Intent home = SignedIn.start(backend, "13900000081", "Lin");
        Accounts.post(backend, "/api/setMyInfo", AppPrefs.getInstance().getToken(), "coin", "50");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000082", "Mei");
        Befriend.with(backend, meiLogin);
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        main.findViewById(R.id.fl_mine).performClick();
        MainMineFragment mine = (MainMineFragment) main.getCurrentFragment();
        assertTrue(Accounts.draws(mine.mTvMyCoin, "50"));

        NimEventHandler.openChat((String) meiLogin.get("userid"));
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, AppStart.settle(app)).setup().get();
        chat.findViewById(R.id.iv_input_gift).performClick();
        RewardDialog reward = chat.rewardDialog;
        assertTrue(Accounts.shows(reward.mRvItems, "Rose"));
        assertEquals("50", reward.mTvMyCoin.getText().toString());
        reward.mRvItems.findViewHolderForAdapterPosition(0).itemView.performClick();
        reward.findViewById(R.id.tv_reward).performClick();
        for (int i = 0; i < 50 && backend.posted("/api/sendGift").isEmpty(); i++) Accounts.idle();
        assertEquals(20.0, ((Number) Accounts.post(backend, "/api/getMyInfo", AppPrefs.getInstance().getToken()).get("coin")).doubleValue(), 0);
        // The coin notice reaches the phone: the mine tab and the panel opened again show what is left.
        assertTrue(Accounts.draws(mine.mTvMyCoin, "20"));
        chat.findViewById(R.id.iv_input_gift).performClick();
        assertTrue(Accounts.draws(reward.mTvMyCoin, "20"));
        new File("target/screens").mkdirs();
        AppStart.shoot(reward.getWindow().getDecorView(), new File("target/screens", "ChatGift.png"));

        // Another rose (30) is more than is left: refused, nothing posted or paid.
        reward.mRvItems.findViewHolderForAdapterPosition(0).itemView.performClick();
        reward.findViewById(R.id.tv_reward).performClick();
        Accounts.idle();
        assertTrue(Accounts.texts(ShadowToast.getLatestToast().getView()).contains("余额不足请充值"));
        assertEquals(1, backend.posted("/api/sendGift").size());
        assertEquals(20.0, ((Number) Accounts.post(backend, "/api/getMyInfo", AppPrefs.getInstance().getToken()).get("coin")).doubleValue(), 0);
        backend.stop();
    }
}
