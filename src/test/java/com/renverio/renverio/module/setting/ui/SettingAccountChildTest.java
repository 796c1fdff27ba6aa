/*
 * Drives the child-account flow against a local backend server. The first account gets 600 coin
 * and is signed in, and the settings open the account list. The add row buys a second account for
 * 500 coin, and the completion screen first turns back an empty name, then saves one. The returned
 * result makes the app sign in as the new account. The checks read both the screens and the
 * server's profile of each account.
 */
package com.renverio.renverio.module.setting.ui;

import static com.renverio.renverio.module.setting.ui.Accounts.await;
import static com.renverio.renverio.module.setting.ui.Accounts.click;
import static com.renverio.renverio.module.setting.ui.Accounts.tap;
import static com.renverio.renverio.module.trend.Accounts.drawn;
import static com.renverio.renverio.module.trend.Accounts.drawnRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;

import com.renverio.cpdd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * Child accounts: from the settings, another account on the same mobile is bought with coin, its profile completed
 * (an empty name is turned back) and the app switched over to it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingAccountChildTest {

    @Test
    public void childAccountBoughtCompletedAndSwitchedTo() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        Map<?, ?> lin = Accounts.register(backend, "13900000000", "Lin");
        // Coin is set on the server before sign-in, so the loaded user can afford the 500 price;
        // 600 − 500 leaves the 100 checked at the end.
        Accounts.post(backend, "/api/setMyInfo", (String) lin.get("token"), "coin", "600");
        // signIn calls register again for the same mobile, logging in anew and resending nickname,
        // head and sex.
        String linId = Accounts.signIn(backend, "13900000000", "Lin");

        SettingMainActivity settings = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        tap(settings.findViewById(R.id.ll_account_child));
        SettingAccountChildActivity child = Robolectric.buildActivity(SettingAccountChildActivity.class, AppStart.settle(app)).setup().get();
        await(() -> drawnRows(child.mRvAccount).size() == 2);
        assertTrue(drawn(drawnRows(child.mRvAccount).get(0)).contains("Lin"));

        // The add row asks, then the pay sheet offers the 500 coin price.
        tap(child.footerView);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertEquals("500", child.payDialog.mTvBuyCoin.getText().toString());
        while (shadowOf(child).getNextStartedActivityForResult() != null) continue;
        click(child.payDialog.findViewById(R.id.btn_buy_coin));
        // peek leaves the start queued, so the get below still returns it.
        await(() -> shadowOf(child).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toComplete = shadowOf(child).getNextStartedActivityForResult();
        String newId = toComplete.intent.getStringExtra("EXTRA_ACCOUNT_USER_ID");

        SettingAccountCompleteActivity complete = Robolectric.buildActivity(SettingAccountCompleteActivity.class, toComplete.intent).setup().get();
        // The name field is still empty here, so the tap only shows the name hint toast and the
        // screen stays open.
        click(complete.mBtnOk);
        assertEquals(complete.getString(R.string.hint_text_name), Accounts.lastToast());
        assertFalse(complete.isFinishing());
        complete.mEtName.setText("Mei");
        // After this toggle the server reports sex 0 and a head path ending in head/0.png for the
        // new account.
        click(complete.mCbSex);
        click(complete.mBtnOk);
        await(complete::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(complete).getResultCode());

        // Back on the list with the completed account: the app signs in as it.
        shadowOf(child).receiveResult(toComplete.intent, Activity.RESULT_OK, shadowOf(complete).getResultIntent());
        await(() -> child.getString(R.string.switch_account_success).equals(Accounts.lastToast()));
        assertEquals(child.getString(R.string.switch_account_success), Accounts.lastToast());
        assertEquals(newId, UserDataManager.getInstance().getUserInfo().get_id());
        // The stored token now belongs to the new account, so this profile is the one the app
        // switched to.
        Map<?, ?> mei = Accounts.post(backend, "/api/getMyInfo", AppPrefs.getInstance().getToken());
        assertEquals(newId, mei.get("_id"));
        assertEquals("Mei", mei.get("nickname"));
        assertEquals("0", mei.get("sex"));
        assertTrue(String.valueOf(mei.get("head")).endsWith("/head/0.png"));
        assertTrue(drawn(drawnRows(child.mRvAccount).get(1)).contains("Mei"));
        // Gson reads untyped JSON numbers as Double, hence 100.0 for the first account's remaining
        // coin.
        assertEquals(100.0, Accounts.post(backend, "/api/getMyInfo", (String) lin.get("token")).get("coin"));
        // The first account stays first in the list after the switch.
        assertEquals(linId, child.adapter.getData().get(0).get_id());
        backend.stop();
    }
}
