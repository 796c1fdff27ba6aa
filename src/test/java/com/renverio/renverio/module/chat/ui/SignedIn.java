package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import app.common.manager.AppPrefs;
import app.ui.callback.PrivacyAgreeListener;

import com.google.gson.Gson;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.other.ui.SplashActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The chat tests' user, as a saved login leaves one: an account with a profile on the backend stand-in, its token
 * stored, and the splash run until it opens the main screen (it loads the user and logs in to the IM on the way).
 */
public final class SignedIn {

    /** Registers an account with this nickname on the stand-in; answers its login (userid, token). */
    public static Map<?, ?> register(BackendServer backend, String mobile, String nickname) throws Exception {
        post(backend, "/api/getVerifyCode", null, "mobile", mobile);
        Map<?, ?> login = post(backend, "/api/login", null, "loginType", "verifyCode", "mobile", mobile,
                "verifyCode", backend.verifyCode(mobile));
        post(backend, "/api/setMyInfo", (String) login.get("token"), "nickname", nickname, "head", "head/1.png", "sex", "1");
        return login;
    }

    /** Registers the account, saves its token and runs the splash; answers the main screen's intent. */
    public static Intent start(BackendServer backend, String mobile, String nickname) throws Exception {
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        AppStart.signWithDebugCertificate(app);
        AppPrefs.getInstance().setToken((String) register(backend, mobile, nickname).get("token"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        new PrivacyAgreeListener(splash).onConfirm();
        Intent main = AppStart.settle(app);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    private static Map<?, ?> post(BackendServer backend, String path, String token, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(form.build());
        if (token != null) request.header("Authorization", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new Gson().fromJson(response.body().string(), Map.class);
        }
    }
}
