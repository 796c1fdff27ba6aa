package com.renverio.renverio.module.chat.ui.family;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.chat.input.listeners.NimEventHandler;
import app.chat.media.function.FamilyApi;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;

import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;
import com.renverio.renverio.module.chat.ui.SignedIn;
import com.renverio.renverio.module.trend.Accounts;

import io.reactivex.schedulers.Schedulers;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The family tests' set-up, not a test: a family made by the signed-in user on the backend stand-in (which has the IM
 * make its team), and other accounts making or joining families.
 */
final class Families {

    /** The signed-in user makes a family with this name; answers its id. */
    static String create(String name) throws InterruptedException {
        List<FamilyBean> made = new ArrayList<>();
        FamilyApi.getInstance().getApi().createGroup(name).subscribeOn(Schedulers.io())
                .subscribe(made::add, Throwable::printStackTrace);
        idle();
        return made.get(0).get_id();
    }

    /** Opens the family's chat as the app does, and waits for its @ panel, which opens with it. */
    static FamilyMessageActivity openChat(String familyId) throws InterruptedException {
        NimEventHandler.openFamilyChat(familyId);
        FamilyMessageActivity chat = Robolectric.buildActivity(FamilyMessageActivity.class,
                AppStart.settle(RuntimeEnvironment.getApplication())).setup().get();
        for (int i = 0; i < 100 && (chat.aitDialog == null || !chat.aitDialog.isShowing()); i++) Accounts.idle();
        return chat;
    }

    /** Another account with this nickname joins the family; answers its user id. */
    static String join(BackendServer backend, String familyId, String mobile, String nickname) throws Exception {
        Map<?, ?> login = SignedIn.register(backend, mobile, nickname);
        post(backend, (String) login.get("token"), "/api/requestJoinGroup", "gid", familyId);
        return (String) login.get("userid");
    }

    /** Another account with this nickname makes a family with this name; answers its id. */
    static String createAs(BackendServer backend, String mobile, String nickname, String name) throws Exception {
        Map<?, ?> login = SignedIn.register(backend, mobile, nickname);
        return (String) post(backend, (String) login.get("token"), "/api/createGroup", "name", name).get("_id");
    }

    /** Another account with this nickname and the signed-in user follow each other (friends); answers its user id. */
    static String friend(BackendServer backend, String mobile, String nickname) throws Exception {
        Map<?, ?> login = SignedIn.register(backend, mobile, nickname);
        String userid = (String) login.get("userid");
        post(backend, (String) login.get("token"), "/api/followUser", "userid", UserDataManager.getInstance().getUserInfo().get_id());
        post(backend, AppPrefs.getInstance().getToken(), "/api/followUser", "userid", userid);
        return userid;
    }

    private static Map<?, ?> post(BackendServer backend, String token, String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(backend.baseUrl() + path).header("Authorization", token)
                .post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), Map.class);
        }
    }

    /** The text of the latest toast (the app's toasts show it in their own view). */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text)).getText().toString();
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
