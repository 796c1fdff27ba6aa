package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.common.manager.AppPrefs;
import app.data.cache.GiftCache;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * Gifts received are exchanged for coin: the screen totals 60% of their price (no empty view over the rows), the backend stand-in takes them and pays
 * that coin, which the exchange log shows. The gift page's real-name verification is refused, with no success shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserGiftExchangeTest {

    @Test
    public void receivedGiftsExchangeForCoin() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String meiToken = Accounts.account(backend, "13900000002", "Mei");
        UserInfoBean lin = Accounts.signIn(backend, "13900000001", "Lin");
        // The gift list, as the start leaves it in the gift cache.
        GiftBean rose = new GiftBean();
        rose.set_id(backend.addGift("Rose", 10));
        rose.setName("Rose");
        rose.setCoin(10);
        rose.setState("1");
        GiftCache.getInstance().replaceItems(List.of(rose));
        Accounts.post(backend, "/api/setMyInfo", meiToken, "coin", "50");
        Accounts.post(backend, "/api/sendGift", meiToken, "giftId", rose.get_id(), "count", "5", "receiverUid", lin.get_id());

        UserGiftExchangeActivity exchange = Robolectric.buildActivity(UserGiftExchangeActivity.class).setup().get();
        assertTrue(Accounts.shows(exchange.mRvGift, "Rose"));
        assertFalse(Accounts.isDrawn(exchange.mEmptyView));
        new File("target/screens").mkdirs();
        AppStart.shoot(exchange.getWindow().getDecorView(), new File("target/screens", "UserGiftExchange.png"));
        assertEquals("5", exchange.mTvExchangeCount.getText().toString());
        // 5 roses of 10 coins at 60%.
        assertEquals("30", exchange.mTvExchangeCoin.getText().toString());
        assertEquals("0", exchange.mTvExchangeBean.getText().toString());

        click(exchange.findViewById(R.id.tv_next_step));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        for (int i = 0; i < 100 && exchange.mLayoutBottom.getVisibility() == View.VISIBLE; i++) Accounts.idle();
        assertEquals("{\"" + rose.get_id() + "\":5}", backend.posted("/api/exchangeGift").get(0).get("giftDict"));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(exchange.getString(R.string.redemption_successful), toast.getText().toString());
        // Reloaded: no gift left to exchange, here or on the stand-in.
        assertEquals(View.GONE, exchange.mLayoutBottom.getVisibility());
        Map<?, ?> left = (Map<?, ?>) Accounts.post(backend, "/api/myGifts", AppPrefs.getInstance().getToken()).get("gifts");
        assertEquals(0.0, left.get(rose.get_id()));
        // The coin shown is the user's, and the exchange log lists what was paid for how many gifts.
        assertEquals(30.0, ((Number) Accounts.post(backend, "/api/getMyInfo", AppPrefs.getInstance().getToken()).get("coin")).doubleValue(), 0);
        click(exchange.mTvExchangeLog);
        UserGiftExchangeLogActivity log = Robolectric.buildActivity(UserGiftExchangeLogActivity.class,
                AppStart.settle(RuntimeEnvironment.getApplication())).setup().get();
        String paid = exchange.getString(R.string.activity_user_gift_home_exchange) + exchange.getString(R.string.coin_name) + ":30 ";
        assertTrue(Accounts.draws(log.mRvLog, paid));
        assertTrue(Accounts.drawn(log.mRvLog).contains(exchange.getString(R.string.use_gift_count, 5)));
        assertFalse(Accounts.isDrawn(log.mEmptyView));
        AppStart.shoot(log.getWindow().getDecorView(), new File("target/screens", "UserGiftExchangeLog.png"));
        backend.stop();
    }

    @Test
    public void realNameVerificationIsRefused() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String meiToken = Accounts.account(backend, "13900000002", "Mei");
        UserInfoBean lin = Accounts.signIn(backend, "13900000001", "Lin");
        GiftBean castle = new GiftBean();
        castle.set_id(backend.addGift("Castle", 5000));
        castle.setName("Castle");
        castle.setCoin(5000);
        castle.setState("1");
        GiftCache.getInstance().replaceItems(List.of(castle));
        Accounts.post(backend, "/api/setMyInfo", meiToken, "coin", "5000");
        Accounts.post(backend, "/api/sendGift", meiToken, "giftId", castle.get_id(), "count", "1", "receiverUid", lin.get_id());

        // Gifts worth 5000 coin: the gift page offers verification, and its dialog leads to it.
        UserGiftHomeActivity home = Robolectric.buildActivity(UserGiftHomeActivity.class).setup().get();
        assertTrue(Accounts.shows(home.mRvGift, "1"));
        for (int i = 0; i < 50 && !home.canAuthenticate; i++) Accounts.idle();
        // Back from the exchange screen the gifts reload, and their worth is not counted twice.
        home.onActivityResult(1000, 0, null);
        for (int i = 0; i < 50 && backend.posted("/api/myGifts").size() < 2; i++) Accounts.idle();
        Accounts.idle();
        assertEquals(5000, home.totalCoins);
        assertTrue(Accounts.isDrawn(home.mTvRealAuth));
        click(home.mTvRealAuth);
        click(((CustomAlertDialog) ShadowDialog.getLatestDialog()).mTvRight);
        for (int i = 0; i < 50 && backend.posted("/api/aliAuthToken").isEmpty(); i++) Accounts.idle();
        // The stand-in refuses it: its reason is shown, never a success.
        String refused = "real-name verification is not available";
        for (int i = 0; i < 50 && !refused.equals(Accounts.toastText()); i++) Accounts.idle();
        assertEquals(refused, Accounts.toastText());
        assertTrue(backend.posted("/api/checkAliAuthResult").isEmpty());
        backend.stop();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
