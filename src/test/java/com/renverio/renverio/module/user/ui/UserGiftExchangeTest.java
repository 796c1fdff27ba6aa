package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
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
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** Gifts received are exchanged for coin: the screen totals 60% of their price and the backend stand-in takes them. */
@RunWith(RobolectricTestRunner.class)
public class UserGiftExchangeTest {

    @Test
    public void receivedGiftsExchangeForCoin() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String meiToken = Accounts.account(backend, "13900000002", "Mei");
        UserInfoBean lin = Accounts.signIn(backend, "13900000001", "Lin");
        // The gift list, as the start leaves it in the gift cache.
        GiftBean rose = new GiftBean();
        rose.set_id("rose");
        rose.setName("Rose");
        rose.setCoin(10);
        rose.setState("1");
        GiftCache.getInstance().replaceItems(List.of(rose));
        Accounts.post(backend, "/api/sendGift", meiToken, "giftId", "rose", "count", "5", "receiverUid", lin.get_id());

        UserGiftExchangeActivity exchange = Robolectric.buildActivity(UserGiftExchangeActivity.class).setup().get();
        assertTrue(Accounts.shows(exchange.mRvGift, "Rose"));
        assertEquals("5", exchange.mTvExchangeCount.getText().toString());
        // 5 roses of 10 coins at 60%.
        assertEquals("30", exchange.mTvExchangeCoin.getText().toString());
        assertEquals("0", exchange.mTvExchangeBean.getText().toString());

        click(exchange.findViewById(R.id.tv_next_step));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        for (int i = 0; i < 100 && exchange.mLayoutBottom.getVisibility() == View.VISIBLE; i++) Accounts.idle();
        assertEquals("{\"rose\":5}", backend.posted("/api/exchangeGift").get(0).get("giftDict"));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(exchange.getString(R.string.redemption_successful), toast.getText().toString());
        // Reloaded: no gift left to exchange, here or on the stand-in.
        assertEquals(View.GONE, exchange.mLayoutBottom.getVisibility());
        Map<?, ?> left = (Map<?, ?>) Accounts.post(backend, "/api/myGifts", AppPrefs.getInstance().getToken()).get("gifts");
        assertEquals(0.0, left.get("rose"));
        backend.stop();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
