package com.renverio.renverio.module.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.common.manager.AppPrefs;

import com.renverio.cpdd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.AppStart;
import stub.backend.BackendServer;

/** Login by phone and SMS code on typed input, against the backend stand-in; an empty phone is turned back first. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void phoneAndCodeLogIn() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        LoginMainActivity main = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        // The terms box comes ticked from the start config.
        assertTrue(main.mTvPrivacyAgree.isSelected());

        // No phone typed: the code says so and asks nothing of the backend.
        click(main.mBtnLoginPhone);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(main.getString(R.string.hint_text_phone), toast.getText().toString());
        assertTrue(backend.posted("/api/isRegist").isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());

        main.mEtPhone.setText("13800000000");
        click(main.mBtnLoginPhone);
        Intent toCode = AppStart.settle(app);
        assertEquals(LoginCodeActivity.class.getName(), toCode.getComponent().getClassName());

        // The code screen asks for the SMS; the code typed is the one the backend sent.
        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class, toCode).setup().get();
        code.mEtCode.setText(backend.verifyCode("13800000000"));

        // A new user is logged in, keeps the token and is asked for a password next.
        Intent next = AppStart.settle(app);
        assertEquals(LoginSetPWActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppPrefs.getInstance().getToken().isEmpty());
        backend.stop();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
