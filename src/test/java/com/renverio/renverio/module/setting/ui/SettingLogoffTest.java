/*
 * The first test sends a code, types it, fails once without a reason, picks the second reason and
 * confirms the dialog. It then expects the login screen, a closeAccount post carrying that reason,
 * and an empty token. The second taps send-code on the management screen, waits for the countdown
 * digits and saves a screenshot. Both check the send-code text against white through
 * contrastOnWhite.
 */
package com.renverio.renverio.module.setting.ui;

import static com.renverio.renverio.module.setting.ui.Accounts.await;
import static com.renverio.renverio.module.setting.ui.Accounts.click;
import static com.renverio.renverio.module.setting.ui.Accounts.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;

import app.common.manager.AppPrefs;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import start.AppStart;
import stub.backend.BackendServer;

/** Closing the account: a reason, a code sent to the phone and a confirmation remove it and sign the app out; without a reason nothing is asked. */
@RunWith(RobolectricTestRunner.class)
public class SettingLogoffTest {

    @Test
    public void closeAccountWithReasonAndCode() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        Accounts.signIn(backend, "13900000000", "Lin");
        SettingAccountLogoutActivity logoff = Robolectric.buildActivity(SettingAccountLogoutActivity.class).setup().get();

        click(logoff.mTvSendCode);
        // One getVerifyCode post precedes the tap, so the wait is for the second.
        await(() -> backend.posted("/api/getVerifyCode").size() == 2);
        await(() -> app.getString(R.string.send_code_success).equals(lastToast()));
        // 4.5 is the usual minimum contrast ratio for normal text.
        assertTrue(contrastOnWhite(logoff.mTvSendCode.getCurrentTextColor()) >= 4.5);
        logoff.mEtCode.setText(backend.verifyCode("13900000000"));
        assertTrue(logoff.mBtnOk.isEnabled());

        // No reason chosen: the screen asks for one and nothing goes out.
        click(logoff.mBtnOk);
        assertEquals(app.getString(R.string.please_select_reason), lastToast());
        assertTrue(backend.posted("/api/getAccountUsers").isEmpty());

        click(logoff.mLayoutReason2);
        assertTrue(logoff.mIvReason2.isSelected());
        click(logoff.mBtnOk);
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog's left button is the one that goes through with closing.
        click(confirm.findViewById(R.id.tv_left));

        Intent toLogin = AppStart.settle(app);
        assertEquals(LoginMainActivity.class.getName(), toLogin.getComponent().getClassName());
        // The posted reason is the second reason's label text as shown.
        assertEquals(logoff.mTvReason2.getText().toString(), backend.posted("/api/closeAccount").get(0).get("reason"));
        // Signing out leaves an empty token in AppPrefs.
        assertTrue(AppPrefs.getInstance().getToken().isEmpty());
        backend.stop();
    }

    /** Account management's send-code control counts down after a tap, and the count is drawn dark enough to read on white. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void accountManagementCountDownReadable() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000000", "Lin");
        SettingAccountManagerActivity manager = Robolectric.buildActivity(SettingAccountManagerActivity.class).setup().get();

        Accounts.tap(manager.mTvSendCode);
        // The text turns into bare digits while counting down, so waiting for digits waits for the
        // countdown to start.
        await(() -> manager.mTvSendCode.getText().toString().matches("\\d+"));
        assertTrue(manager.mTvSendCode.getText().toString().matches("\\d+"));
        // Native graphics mode makes the screenshot real pixels; it is written under
        // target/screens.
        AppStart.shoot(manager.getWindow().getDecorView(), new File("target/screens", "SettingAccountManager-countdown.png"));
        assertTrue(contrastOnWhite(manager.mTvSendCode.getCurrentTextColor()) >= 4.5);
        backend.stop();
    }

    /** The contrast ratio of a text colour (its alpha laid over white) against white. */
    private static double contrastOnWhite(int color) {
        // Alpha becomes a fraction from 0 to 1; luminance adds up over the three channels below.
        double alpha = Color.alpha(color) / 255.0, luminance = 0;
        double[] weights = {0.2126, 0.7152, 0.0722};
        int[] channels = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            // Each channel is laid over white: c = (alpha × channel + (1 − alpha) × 255) / 255, so
            // a fully transparent colour gives c = 1.
            double c = (alpha * channels[i] + (1 - alpha) * 255) / 255.0;
            // The sRGB curve turns c into linear light, weighted per channel; opaque grey 119
            // gives c ≈ 0.467 and luminance ≈ 0.185.
            luminance += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        // White's luminance is 1, so the ratio is 1.05 over luminance + 0.05: black gives 21, the
        // grey above about 4.48 (just under 4.5), and a fully transparent colour 1.
        return 1.05 / (luminance + 0.05);
    }
}
