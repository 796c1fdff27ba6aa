package com.renverio.renverio.module.other.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.config.StoragePaths;
import app.peldanex.download.PeldaNexLoader;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.module.user.ui.UserWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The close-friends page (UserWebActivity) fetches its pages' zip named by the CDN's MD5 from storage, unpacks it
 * and shows its local index page for the visited user; the system web screen shows a page's title, keeps its links
 * inside and the back key steps back through them rather than closing it. The web engine's part (a title, a link, a bridge call) is played by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void webScreensShowTheirPages() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        String meiId = (String) Accounts.post(backend, "/api/getMyInfo", Accounts.account(backend, "13900000002", "Mei")).get("_id");
        Accounts.signIn(backend, "13900000001", "Lin");
        List<Object> config = new ArrayList<>();
        UserDataManager.getInstance().loadGlobalConfig().subscribe(config::add, Throwable::printStackTrace);
        for (int i = 0; i < 100 && config.isEmpty(); i++) Accounts.idle();

        // The operator's upload: the pages' zip in storage, its MD5 on the CDN.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("index.html"));
            out.write("<html><title>Close friends</title></html>".getBytes(StandardCharsets.UTF_8));
        }
        File stored = new File(app.getFilesDir(), "cos/uploads/file/peldanex/peldanex.zip");
        stored.getParentFile().mkdirs();
        Files.write(stored.toPath(), zip.toByteArray());
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(zip.toByteArray())));
        backend.putCdnFile("/file/peldanex/md5.txt", md5.getBytes(StandardCharsets.UTF_8));

        PeldaNexLoader.getInstance().openPeldaNex(meiId);
        UserWebActivity friends = Robolectric.buildActivity(UserWebActivity.class, AppStart.settle(app)).setup().get();
        for (int i = 0; i < 100 && shadowOf((WebView) friends.mWebView.getView()).getLastLoadedUrl() == null; i++) Accounts.idle();
        String index = StoragePaths.chatRoomDir + "res/index.html";
        assertTrue(shadowOf((WebView) friends.mWebView.getView()).getLastLoadedUrl().startsWith("file://" + index + "?token="
                + AppPrefs.getInstance().getToken() + "&visitUser=" + meiId + "&"));
        assertEquals("<html><title>Close friends</title></html>", new String(Files.readAllBytes(new File(index).toPath()), StandardCharsets.UTF_8));
        // The page tells it has loaded through its bridge: the native loading cover goes.
        ((UserWebActivity.JsBridge) shadowOf((WebView) friends.mWebView.getView()).getJavascriptInterface("androidjs")).finishLoad();
        Accounts.idle();
        assertEquals(View.GONE, friends.mLayoutLoading.getVisibility());

        // The system web screen, opened as the about screen opens it, on a page of the CDN.
        String help = backend.baseUrl() + "/file/help.html";
        ARouter.getInstance().build("/other/web/system").withString("EXTRA_WEB_URL", help).withBoolean("EXTRA_WEB_FULL", false).navigation();
        SystemWebActivity web = Robolectric.buildActivity(SystemWebActivity.class, AppStart.settle(app)).setup().get();
        assertEquals(help, shadowOf(web.mWebView).getLastLoadedUrl());
        shadowOf(web.mWebView).getWebChromeClient().onReceivedTitle(web.mWebView, "Help");
        assertEquals("Help", web.titleText.getText().toString());
        String faq = backend.baseUrl() + "/file/faq.html";
        assertTrue(shadowOf(web.mWebView).getWebViewClient().shouldOverrideUrlLoading(web.mWebView, faq));
        assertEquals(faq, shadowOf(web.mWebView).getLastLoadedUrl());
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(!web.isFinishing());
        backend.stop();
    }
}
