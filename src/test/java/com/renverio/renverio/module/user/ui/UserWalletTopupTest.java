/*
 * Tops up coin through the Alipay flow, from app start to the bill, against an in-process
 * BackendServer. The main screen loads the price list into ShopConfigCache, and the wallet opened
 * from the mine tab offers it. The test pays twice for the same 60-coin item. With the default
 * PayTask.resultStatus the wallet reports that payment was not completed and stays open. With
 * "9000" it finishes, and coin is credited only once the server is given the order info that
 * PayTask recorded. The bill's top-up page then lists the paid order first and the unpaid one
 * second.
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.common.manager.AppPrefs;
import app.data.cache.ShopConfigCache;
import app.ui.callback.PrivacyAgreeListener;

import com.alipay.sdk.app.PayTask;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.other.ui.SplashActivity;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.After;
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
 * Coin top-up through Alipay: an unpaid order keeps the wallet open; a paid one, once Alipay tells the backend,
 * brings the coin, and the bill's top-up page lists both orders with their outcome.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserWalletTopupTest {

    /**
     * PayTask.resultStatus is static and survives into later tests, so after each test it is set
     * back to the value the first payment attempt here expects to be answered unpaid.
     */
    @After
    public void unpaidAgain() {
        PayTask.resultStatus = "6001";
    }

    @Test
    public void paidTopupBringsCoinAndBill() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        AppStart.signWithDebugCertificate(app);
        // The price item sells 60 coin for 6, which the wallet shows as 60 and ￥6 and the pay
        // dialog shows as 6.
        backend.addShopConfig(Map.of("_id", "coin-60", "name", "60 coin", "shopType", "coin", "money", 6, "coin", 60));
        Accounts.signIn(backend, "13900000001", "Lin");
        // The main screen fetches the price list at its start; the wallet, opened from the mine tab, reads it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Confirming the privacy prompt on the splash screen starts the main screen, whose intent
        // settle returns.
        new PrivacyAgreeListener(splash).onConfirm();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStart.settle(app)).setup().get();
        main.findViewById(R.id.fl_mine).performClick();
        // The main screen loads the price list asynchronously, and the wallet reads it from the
        // cache when it is created. The loop therefore waits, up to 100 idles, until the cache
        // holds coin entries before the wallet is opened.
        for (int i = 0; i < 100 && ShopConfigCache.getInstance().findByType("coin").isEmpty(); i++) Accounts.idle();
        main.getCurrentFragment().getView().findViewById(R.id.layout_mine_wallet).performClick();

        UserWalletHomeActivity wallet = Robolectric.buildActivity(UserWalletHomeActivity.class, AppStart.settle(app)).setup().get();
        assertTrue(Accounts.shows(wallet.mRvItems, "60"));
        assertTrue(Accounts.texts(wallet.mRvItems).contains("￥6"));
        new File("target/screens").mkdirs();
        AppStart.shoot(wallet.getWindow().getDecorView(), new File("target/screens", "UserWalletTopup.png"));
        // Selecting the first price row is what enables the OK button checked next.
        click(wallet.mRvItems.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(wallet.mBtnOk.isEnabled());

        // The pay stand-in answers unpaid: the wallet says so and stays.
        payByAlipay(wallet);
        // The payment result arrives asynchronously, so the loop polls the latest toast. toastText
        // returns null until a matching toast exists.
        for (int i = 0; i < 100 && !"payment not completed".equals(toastText()); i++) Accounts.idle();
        assertEquals("payment not completed", toastText());
        assertFalse(wallet.isFinishing());

        // Paid this time; Alipay's server tells the backend of the order it was given.
        PayTask.resultStatus = "9000";
        payByAlipay(wallet);
        for (int i = 0; i < 100 && !wallet.isFinishing(); i++) Accounts.idle();
        assertTrue(wallet.isFinishing());
        assertEquals(wallet.getString(R.string.pay_for_success), toastText());
        // The server credits coin only when notified with the order info PayTask last received.
        // Before this call the balance is not checked, and after it the account must hold 60.0.
        backend.alipayNotify(PayTask.lastOrderInfo);
        assertEquals(60.0, Accounts.post(backend, "/api/getMyInfo", AppPrefs.getInstance().getToken()).get("coin"));

        // Signing in again refreshes the app's copy of the profile, so the new wallet reads 60.
        Accounts.signIn(backend, "13900000001", "Lin");
        UserWalletHomeActivity again = Robolectric.buildActivity(UserWalletHomeActivity.class).setup().get();
        assertEquals("60", again.mTvCoinValue.getText().toString());
        again.titleRightText.performClick();
        Intent next = AppStart.settle(app);
        UserWalletBillActivity bill = Robolectric.buildActivity(UserWalletBillActivity.class, next).setup().get();
        // Page 0 of the bill is the top-up record. No page change is needed here, unlike the
        // consume page.
        UserWalletBillTopupFragment topup = (UserWalletBillTopupFragment) bill.mFragments.get(0);
        assertTrue(Accounts.shows(topup.mRvRecord, bill.getString(R.string.pay_for_success)));
        List<String> texts = Accounts.texts(topup.mRvRecord);
        // Each order row yields four texts, and the third text of each row is not checked. Indices
        // 0, 1 and 3 are the paid order, and 4, 5 and 7 the unpaid one, so the paid order comes
        // first.
        assertEquals(List.of("60 coin", "￥6", bill.getString(R.string.pay_for_success)), List.of(texts.get(0), texts.get(1), texts.get(3)));
        assertEquals(List.of("60 coin", "￥6", bill.getString(R.string.pay_for_failed)), List.of(texts.get(4), texts.get(5), texts.get(7)));
        backend.stop();
    }

    /**
     * Presses OK, checks that the pay dialog shows 6 and offers Alipay, saves a screenshot, then
     * picks Alipay. Each click drains the main looper, so the dialog exists when it is read.
     */
    private static void payByAlipay(UserWalletHomeActivity wallet) throws Exception {
        click(wallet.mBtnOk);
        assertEquals("6", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_rmb)).getText().toString());
        View ali = ShadowDialog.getLatestDialog().findViewById(R.id.layout_pay_ali);
        assertTrue(Accounts.drawn(ali).contains("Alipay"));
        AppStart.shoot(ali.getRootView(), new File("target/screens", "UserWalletTopupPay.png"));
        click(ali);
    }

    /**
     * Returns null when there is no toast yet, no custom view, or no tv_msg_text, so the polling
     * loops can compare before any toast has appeared.
     */
    private static String toastText() {
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) return null;
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Drains the main looper after the click, so that dialogs and posted work it triggers are in
     * place when the caller reads them.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
