package com.renverio.renverio.module.trend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;

import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer;

/** The tests' part of a session: accounts on the backend stand-in, a signed-in user, a host for a fragment. */
public final class Accounts {

    /** Makes an account with a profile on the stand-in, as login and profile setup leave it; answers its token. */
    public static String account(BackendServer backend, String mobile, String nickname) throws Exception {
        post(backend, "/api/getVerifyCode", null, "mobile", mobile);
        Map<?, ?> login = post(backend, "/api/login", null, "loginType", "verifyCode", "mobile", mobile,
                "verifyCode", backend.verifyCode(mobile));
        String token = (String) login.get("token");
        post(backend, "/api/setMyInfo", token, "nickname", nickname, "head", "head/1.png", "sex", "1");
        return token;
    }

    /** Signs the app in as the account of that mobile (made if new): its token saved and its profile loaded, as the splash leaves them. */
    public static UserInfoBean signIn(BackendServer backend, String mobile, String nickname) throws Exception {
        AppPrefs.getInstance().setToken(account(backend, mobile, nickname));
        List<UserInfoBean> loaded = new ArrayList<>();
        UserDataManager.getInstance().loadUserInfo().subscribe(loaded::add, Throwable::printStackTrace);
        for (int i = 0; i < 100 && loaded.isEmpty(); i++) idle();
        return loaded.get(0);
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

    /** Shows the fragment in an activity of the app's theme, as a screen's container would. */
    public static <T extends Fragment> T show(T fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme_NoActionBar);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Runs the main looper for a while the app works in the background. */
    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(100);
    }

    /** Idles until the view shows the text somewhere in it, for up to 10 s; answers whether it does. */
    public static boolean shows(View view, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            if (texts(view).contains(text)) return true;
        }
        return false;
    }

    /** Idles until the screen draws the text in the view, for up to 10 s; answers whether it does. */
    public static boolean draws(View view, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            if (drawn(view).contains(text)) return true;
        }
        return false;
    }

    /** The texts that the screen draws in the view: shown text views with a part inside the window. */
    public static List<String> drawn(View view) {
        List<String> out = new ArrayList<>();
        if (!isDrawn(view)) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(drawn(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Whether the user sees the view: shown, and inside the screen at its default size. */
    public static boolean isDrawn(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** Taps a control the screen draws inside the window. */
    public static void tap(View control) throws InterruptedException {
        assertTrue(isDrawn(control));
        control.performClick();
        idle();
    }

    /** The rows of a list that the screen draws: shown children with a part inside the window. */
    public static List<View> drawnRows(ViewGroup list) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (isDrawn(list.getChildAt(i))) out.add(list.getChildAt(i));
        }
        return out;
    }

    /** Clicks the sheet's row of that title, as the user picks it. */
    public static void pick(ActionSheetDialog sheet, String text) {
        for (int i = 0; i < sheet.mLayoutItems.getChildCount(); i++) {
            View row = sheet.mLayoutItems.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(sheet.mLayoutItems));
    }

    /** The texts of the text views in the view, shown ones only. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The text of the app's latest toast (its tv_msg_text), or null while none is shown. */
    public static String toastText() {
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) return null;
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        return text == null ? null : text.getText().toString();
    }
}
