package com.renverio.renverio.module.setting.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;

import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserInfoBean;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/** For the settings tests: an account on the backend stand-in, signed in as a login leaves it, and the app's own load of the user. */
public final class Accounts {
    private Accounts() {
    }

    /** Makes the account, saves its token and has the app load the user from the stand-in; answers the user id. */
    public static String signIn(BackendServer backend, String mobile, String nickname) throws Exception {
        // The host's part: a device has an Android id (Robolectric leaves it unset), which the app sends with each code asked for.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0c2a9b3d4e67");
        String token = (String) register(backend, mobile, nickname).get("token");
        AppPrefs.getInstance().setToken(token);
        return loadUser().get_id();
    }

    /** The app's own load of the signed-in user from the stand-in, as at a start. */
    public static UserInfoBean loadUser() throws InterruptedException {
        UserInfoBean[] me = new UserInfoBean[1];
        UserDataManager.getInstance().loadUserInfo().subscribe(user -> me[0] = user);
        await(() -> me[0] != null);
        return me[0];
    }

    /** Makes an account with a profile on the stand-in; answers its login (token, userid). */
    public static Map<?, ?> register(BackendServer backend, String mobile, String nickname) throws Exception {
        post(backend, "/api/getVerifyCode", null, "mobile", mobile);
        Map<?, ?> login = post(backend, "/api/login", null, "loginType", "verifyCode", "mobile", mobile,
                "verifyCode", backend.verifyCode(mobile));
        post(backend, "/api/setMyInfo", (String) login.get("token"), "nickname", nickname, "head", "head/1.png", "sex", "1");
        return login;
    }

    public static Map<?, ?> post(BackendServer backend, String path, String token, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(form.build());
        if (token != null) request.header("Authorization", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new Gson().fromJson(response.body().string(), Map.class);
        }
    }

    /** Runs the main looper while the app works in the background, until the condition holds (up to 15 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of a screen as a user does: the screen draws it (shown, with a size) before it takes the tap. */
    public static void tap(View row) {
        assertTrue(row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        click(row);
    }

    /** The text of the last toast (the app's toasts carry their own view), or null before the first. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_msg_text)).getText().toString();
    }
}
