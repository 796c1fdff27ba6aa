package com.renverio.renverio.module.setting.ui;

import static com.renverio.renverio.module.setting.ui.Accounts.await;
import static com.renverio.renverio.module.setting.ui.Accounts.click;
import static com.renverio.renverio.module.setting.ui.Accounts.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.common.util.AppUtils;

import com.renverio.cpdd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;
import stub.backend.BackendServer;

/** Account and security: a new phone bound through a code sent to the old one, then one sent to the new one; an empty number is turned back. */
@RunWith(RobolectricTestRunner.class)
public class SettingChangePhoneTest {

    @Test
    public void changePhoneWithCodes() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        Accounts.signIn(backend, "13900000000", "Lin");
        SettingAccountActivity account = Robolectric.buildActivity(SettingAccountActivity.class).setup().get();
        assertEquals(AppUtils.maskPhone("13900000000"), account.mTvPhone.getText().toString());

        // The old phone first: a code sent to it and typed.
        click(account.findViewById(R.id.ll_phone));
        SettingAccountVerifyCodeActivity oldCode = Robolectric.buildActivity(SettingAccountVerifyCodeActivity.class, AppStart.settle(app)).setup().get();
        click(oldCode.mTvSendCode);
        // The sign-in took a code for this phone already: the one typed is the newest.
        await(() -> backend.posted("/api/getVerifyCode").size() == 2);
        oldCode.mEtCode.setText(backend.verifyCode("13900000000"));
        Intent toSetPhone = AppStart.settle(app);
        assertEquals(SettingAccountSetPhoneActivity.class.getName(), toSetPhone.getComponent().getClassName());

        // No number typed: the screen says so and goes nowhere.
        SettingAccountSetPhoneActivity setPhone = Robolectric.buildActivity(SettingAccountSetPhoneActivity.class, toSetPhone).setup().get();
        click(setPhone.mButtonOk);
        assertEquals(app.getString(R.string.phone_hint), lastToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The new phone: its own code, typed, takes it.
        setPhone.mInputPhone.setText("13700000000");
        click(setPhone.mButtonOk);
        SettingAccountVerifyCodeActivity newCode = Robolectric.buildActivity(SettingAccountVerifyCodeActivity.class, AppStart.settle(app)).setup().get();
        click(newCode.mTvSendCode);
        await(() -> backend.posted("/api/getVerifyCode").size() == 3);
        newCode.mEtCode.setText(backend.verifyCode("13700000000"));
        Intent back = AppStart.settle(app);
        assertEquals(SettingAccountActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("13700000000", backend.posted("/api/changeMobile").get(0).get("mobile"));
        SettingAccountActivity after = Robolectric.buildActivity(SettingAccountActivity.class, back).setup().get();
        assertEquals(AppUtils.maskPhone("13700000000"), after.mTvPhone.getText().toString());
        backend.stop();
    }
}
