package com.renverio.renverio.module.other.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.common.manager.AppPrefs2;
import app.ui.callback.PrivacyAgreeListener;

import com.renverio.renverio.module.login.ui.LoginMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;
import stub.backend.BackendServer;

/** The start behind the signature check: consent is stored and, with no saved user, the splash goes on to login. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void consentThenLogin() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        AppStart.signWithDebugCertificate(app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(AppPrefs2.getInstance().isPrivacyAccepted());

        new PrivacyAgreeListener(splash).onConfirm();

        assertTrue(AppPrefs2.getInstance().isPrivacyAccepted());
        Intent next = AppStart.settle(app);
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
        backend.stop();
    }
}
