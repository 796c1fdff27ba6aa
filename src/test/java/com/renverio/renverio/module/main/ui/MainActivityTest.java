/*
 * Sets up a saved login as the app leaves one, then lets the splash route onward. Raw OkHttp form
 * posts to the BackendServer register the account, fetch a token and set a profile. The token is
 * then saved in AppPrefs. Once the privacy prompt is confirmed, the splash is expected to start
 * MainActivity. The main screen must show the fetched nickname, five bottom tabs and the home page
 * selected.
 */
package com.renverio.renverio.module.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.ui.callback.PrivacyAgreeListener;

import com.google.gson.Gson;
import com.renverio.renverio.module.other.ui.SplashActivity;
import com.renverio.renverio.module.trend.Accounts;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** A saved user: the splash loads the user from the backend stand-in and opens the main screen with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void savedUserOpensMain() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        AppStart.signWithDebugCertificate(app);
        // An account on the stand-in with a profile, and its token saved as a login leaves it.
        post(backend, "/api/getVerifyCode", null, "mobile", "13900000000");
        Map<?, ?> login = post(backend, "/api/login", null, "loginType", "verifyCode", "mobile", "13900000000",
                "verifyCode", backend.verifyCode("13900000000"));
        // The login reply is parsed by Gson into a Map, so the token is taken out by key.
        String token = (String) login.get("token");
        // With the token as Authorization, the profile lands on this account; the nickname "Lin"
        // is what the main screen is later checked for.
        post(backend, "/api/setMyInfo", token, "nickname", "Lin", "head", "head/1.png", "sex", "1");
        AppPrefs.getInstance().setToken(token);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The prompt's confirm handler is called directly instead of tapping a dialog button.
        new PrivacyAgreeListener(splash).onConfirm();
        Intent next = AppStart.settle(app);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Lin", UserDataManager.getInstance().getUserInfo().getNickname());
        // drawnRows counts the radio group's drawn children; five are expected.
        assertEquals(5, Accounts.drawnRows(main.mRgBottom).size());
        assertEquals(MainActivity.TAB_HOME, main.mVpMain.getCurrentItem());
        // The tabs are drawn under the pager.
        assertTrue(main.mRbHome.isChecked() && Accounts.isDrawn(main.mRbHome) && Accounts.isDrawn(main.mRbChat) && Accounts.isDrawn(main.mVpMain));
        backend.stop();
    }

    /**
     * Posts fields as a form to the server and returns the parsed JSON body. fields are name/value
     * pairs: ("mobile", "13900000000") gives one field. An odd count throws at fields[i + 1]. A
     * null token sends no Authorization header. Gson turns JSON numbers into Double.
     */
    private static Map<?, ?> post(BackendServer backend, String path, String token, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(form.build());
        if (token != null) request.header("Authorization", token);
        // try-with-resources closes the response after the body is read.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new Gson().fromJson(response.body().string(), Map.class);
        }
    }
}
