/*
 * Tests the voice-friend swipe deck against a BackendServer. It logs a user in through the real
 * verify-code and login endpoints with its own OkHttp post helper, then loads that user into
 * UserDataManager before building TallaLixHomeActivity. Its idle only drains the main looper, so
 * the profile wait also sleeps 100 ms a round to let background work finish. Deck position is read
 * from mLayoutManager.getTopPosition and the drawn cards from Accounts.drawnRows.
 */
package com.renverio.renverio.module.voicefriend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;

import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The voice-friend deck of a user loaded from the backend stand-in: it opens with its cards, the top one drawn whole (head, title,
 * text and its voice's play button) above the drawn reply, change and follow controls, "change" moves to the next one, the
 * record tip comes up at the eleventh card, and on the last card "change" only says there is no more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TallaLixHomeTest {

    @Test
    public void deckOpensAndChangesUntilTheLastCard() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        // A code is requested, then read back from the server through verifyCode for the login.
        post(backend, "/api/getVerifyCode", null, "mobile", "13900000031");
        // The login reply's JSON carries the token.
        String token = (String) post(backend, "/api/login", null, "loginType", "verifyCode", "mobile", "13900000031",
                "verifyCode", backend.verifyCode("13900000031")).get("token");
        // Sets the head that the assertion below expects in the loaded profile.
        post(backend, "/api/setMyInfo", token, "nickname", "Lin", "head", "head/1.png", "sex", "1");
        // The app's own requests then carry this token.
        AppPrefs.getInstance().setToken(token);
        // A one-element array lets the subscriber lambda store the loaded user.
        UserInfoBean[] me = new UserInfoBean[1];
        UserDataManager.getInstance().loadUserInfo().subscribe(user -> me[0] = user);
        // Up to 150 rounds of 100 ms, about 15 s, for the profile to load.
        for (int i = 0; i < 150 && me[0] == null; i++) {
            idle();
            Thread.sleep(100);
        }
        assertEquals("head/1.png", UserDataManager.getInstance().getUserInfo().getHead());

        TallaLixHomeActivity home = Robolectric.buildActivity(TallaLixHomeActivity.class).setup().get();
        idle();
        // The deck holds 30 cards, positions 0 to 29.
        assertEquals(30, home.mAdapter.getItemCount());
        // Two cards are drawn: the top one and the one beneath it.
        assertEquals(2, Accounts.drawnRows(home.mSwipeCard).size());
        assertEquals(0, home.mLayoutManager.getTopPosition());
        View top = home.mSwipeCard.findViewHolderForAdapterPosition(0).itemView;
        for (int id : new int[] {R.id.iv_avatar, R.id.tv_title, R.id.tv_content, R.id.iv_play_state}) {
            assertTrue(Accounts.isDrawn(top.findViewById(id)));
        }
        for (View control : new View[] {home.mIvReply, home.mIvChange, home.mIvFollow}) assertTrue(Accounts.isDrawn(control));
        new File("target/screens").mkdirs();
        AppStart.shoot(home.getWindow().getDecorView(), new File("target/screens", "TallaLixHome.png"));

        home.mIvChange.performClick();
        idle();
        assertEquals(1, home.mLayoutManager.getTopPosition());
        // Changing until position 10, the eleventh card, brings up the record tip.
        while (home.mLayoutManager.getTopPosition() < 10) {
            home.mIvChange.performClick();
            idle();
        }
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof CustomAlertDialog);
        assertTrue(tip.isShowing());
        tip.dismiss();

        // Position 29 is the last of the 30 cards.
        while (home.mLayoutManager.getTopPosition() < 29) {
            home.mIvChange.performClick();
            idle();
        }
        // On the last card no card lies beneath, so one row is drawn.
        assertEquals(1, Accounts.drawnRows(home.mSwipeCard).size());
        home.mIvChange.performClick();
        idle();
        // A change on the last card leaves the position at 29.
        assertEquals(29, home.mLayoutManager.getTopPosition());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(home.getString(R.string.no_more_data), toast.getText().toString());
        backend.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * fields are name, value pairs in order; the token, when given, goes into the Authorization
     * header as is.
     */
    private static Map<?, ?> post(BackendServer backend, String path, String token, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(form.build());
        if (token != null) request.header("Authorization", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // Gson parses into an untyped Map, so JSON numbers come back as Double.
            return new Gson().fromJson(response.body().string(), Map.class);
        }
    }
}
