/*
 * Walks the password change from the account screen through the code screen to the set-password
 * screen, building each next screen from the intent AppStart.settle returns.
 */
package com.renverio.renverio.module.setting.ui;

import static com.renverio.renverio.module.setting.ui.Accounts.await;
import static com.renverio.renverio.module.setting.ui.Accounts.click;
import static com.renverio.renverio.module.setting.ui.Accounts.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.login.ui.LoginSetPWActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;
import stub.backend.BackendServer;

/** Account and security: a new password after a code sent to the phone; too short a one is turned back before anything is posted. */
@RunWith(RobolectricTestRunner.class)
public class SettingChangePasswordTest {

    @Test
    public void changePasswordAfterCode() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        Accounts.signIn(backend, "13900000000", "Lin");
        SettingAccountActivity account = Robolectric.buildActivity(SettingAccountActivity.class).setup().get();

        click(account.mLlPassword);
        SettingAccountVerifyCodeActivity code = Robolectric.buildActivity(SettingAccountVerifyCodeActivity.class, AppStart.settle(app)).setup().get();
        click(code.mTvSendCode);
        // One getVerifyCode post already comes before the tap, so the tap's own request is the
        // second.
        await(() -> backend.posted("/api/getVerifyCode").size() == 2);
        // Typing the code alone moves on; no button is pressed before the next intent is read.
        code.mEtCode.setText(backend.verifyCode("13900000000"));
        Intent toSetPw = AppStart.settle(app);
        assertEquals(LoginSetPWActivity.class.getName(), toSetPw.getComponent().getClassName());
        assertTrue(toSetPw.getBooleanExtra("EXTRA_IS_CHANGE", false));

        // Too short a password is turned back before anything is posted.
        LoginSetPWActivity setPw = Robolectric.buildActivity(LoginSetPWActivity.class, toSetPw).setup().get();
        // Three characters are too few: a toast follows and no changePassword post is made.
        setPw.mEtPassword.setText("123");
        click(setPw.mBtnOk);
        assertEquals(app.getString(R.string.set_pw_tips), lastToast());
        assertTrue(backend.posted("/api/v1/changePassword").isEmpty());

        // An accepted password returns to the account screen with a success toast, and the posted
        // password is exactly the text typed.
        setPw.mEtPassword.setText("secret88");
        click(setPw.mBtnOk);
        Intent back = AppStart.settle(app);
        assertEquals(SettingAccountActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(app.getString(R.string.change_pw_success), lastToast());
        assertEquals("secret88", backend.posted("/api/v1/changePassword").get(0).get("password"));
        backend.stop();
    }
}
