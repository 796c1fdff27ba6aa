/*
 * Lin signs in and a second account is added on the same mobile. The test idles the account list
 * until both rows are drawn, then taps the second row and the dialog's right button, which starts
 * the completion screen for a result. It builds that screen from the very intent the list started
 * and exercises the name field and the OK button. Finally it hands the finished screen's result
 * back to the list and checks the row.
 */
package com.renverio.renverio.module.setting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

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
 * An account of the same mobile without a profile, picked in the account list, opens the completion screen: OK
 * stays off without a name; the name and the sex are saved with a random head of that sex on the stand-in, and
 * the list's row shows the name.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingAccountCompleteTest {

    @Test
    public void unfinishedAccountIsCompleted() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        Accounts.signIn(backend, "13900000001", "Lin");
        String other = backend.addAccount("13900000001");

        SettingAccountChildActivity list = Robolectric.buildActivity(SettingAccountChildActivity.class).setup().get();
        // Rows load asynchronously, so the test idles up to 100 times until two are drawn; if they
        // never come, get(1) below throws instead of the test hanging.
        for (int i = 0; i < 100 && Accounts.drawnRows(list.mRvAccount).size() < 2; i++) Accounts.idle();
        // Index 1 is the unfinished account: the userid later posted from its completion screen
        // equals other.
        View row = Accounts.drawnRows(list.mRvAccount).get(1);
        assertTrue(Accounts.drawn(row).contains(list.getString(R.string.setting_account_child_info)));
        row.performClick();
        Accounts.idle();
        ((CustomAlertDialog) ShadowDialog.getLatestDialog()).mTvRight.performClick();
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        for (int i = 0; i < 100 && started == null; i++) {
            Accounts.idle();
            started = shadowOf(list).getNextStartedActivityForResult();
        }
        assertEquals(SettingAccountCompleteActivity.class.getName(), started.intent.getComponent().getClassName());
        // The test pins the request code that the list starts the completion screen with.
        assertEquals(1000, started.requestCode);

        SettingAccountCompleteActivity complete = Robolectric.buildActivity(SettingAccountCompleteActivity.class, started.intent).setup().get();
        complete.mEtName.setText("   ");
        // A name of nothing but spaces counts as no name, so OK stays off.
        assertFalse(complete.mBtnOk.isEnabled());
        // Nine letters leave five of the 14 units; of four wide characters pasted, only two fit.
        complete.mEtName.setText("abcdefghi");
        complete.mEtName.getText().append("你好世界");
        // 9 + 2 × 2 = 13 units fit within 14; a third wide character would make 15.
        assertEquals("abcdefghi你好", complete.mEtName.getText().toString());
        complete.mEtName.setText("Kai");
        assertTrue(complete.mBtnOk.isEnabled());
        complete.mCbSex.setChecked(true);
        complete.mBtnOk.performClick();
        for (int i = 0; i < 100 && !complete.isFinishing(); i++) Accounts.idle();
        Map<String, String> saved = backend.posted("/api/completeUserInfo").get(0);
        assertEquals(other, saved.get("userid"));
        assertEquals("Kai", saved.get("nickname"));
        // With the sex box checked, the posted sex is "0", and the head URL ends in that same 0.
        assertEquals("0", saved.get("sex"));
        assertEquals(backend.baseUrl() + "/head/0.png", saved.get("head"));

        // Robolectric passes no result between two activities built apart, so the completion
        // screen's result code and intent are handed to the list here; without this the row would
        // never change.
        shadowOf(list).receiveResult(started.intent, shadowOf(complete).getResultCode(), shadowOf(complete).getResultIntent());
        assertTrue(Accounts.draws(list.mRvAccount, "Kai"));
        assertEquals(backend.baseUrl() + "/head/0.png", list.adapter.getData().get(1).getHead());
        backend.stop();
    }
}
