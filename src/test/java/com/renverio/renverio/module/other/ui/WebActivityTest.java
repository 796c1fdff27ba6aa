package com.renverio.renverio.module.other.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.common.manager.AppPrefs;
import app.common.manager.GameConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.AppStart;
import stub.backend.BackendServer;

/** The web screen loads the page its intent names: a page on the app's own hosts gets the session token, another page goes as given. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsPageFromIntent() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        // The start config lists the app's own hosts.
        GameConfigManager.getInstance().setEncryptedSc("{\"scheme\":\"http\",\"server\":\"127.0.0.1\",\"port\":" + backend.port() + ",\"hosts\":[\"127.0.0.1\"]}");
        AppPrefs.getInstance().setToken("5a7c");

        String help = backend.baseUrl() + "/static/help.html";
        WebActivity own = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("EXTRA_WEB_URL", help)).setup().get();
        assertEquals(help + "?token=5a7c", own.mWebView.getUrl());
        assertEquals(View.INVISIBLE, own.mIvClose.getVisibility());

        // Full screen: the screen's own close button shows and closes it.
        String other = "https://example.org/page?id=7";
        WebActivity outside = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("EXTRA_WEB_URL", other).putExtra("EXTRA_WEB_FULL", true)).setup().get();
        assertEquals(other, outside.mWebView.getUrl());
        assertEquals(View.VISIBLE, outside.mIvClose.getVisibility());
        outside.mIvClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(outside.isFinishing());
        backend.stop();
    }
}
