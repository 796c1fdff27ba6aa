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
import com.renverio.renverio.module.other.ui.NationActivity;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * Login by phone and SMS code on typed input, against the backend stand-in; an empty phone is turned back first. A user
 * banned from login is refused, appeals from the refusal's dialog, and finds the appeal kept, with no reply drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        // Mo, banned from login by a reviewer, logs in the same way.
        String mo = (String) Accounts.post(backend, "/api/getMyInfo", Accounts.account(backend, "13700000000", "Mo")).get("_id");
        Accounts.post(backend, "/api/review/banUser", Accounts.account(backend, "13900000009", "Rey"),
                "userid", mo, "type", "login", "days", "3", "reason", "spam", "state", "1");
        LoginMainActivity again = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        again.mEtPhone.setText("13700000000");
        click(again.mBtnLoginPhone);
        LoginCodeActivity banned = Robolectric.buildActivity(LoginCodeActivity.class, AppStart.settle(app)).setup().get();
        banned.mEtCode.setText(backend.verifyCode("13700000000"));
        // Refused with the ban's reason; the dialog's feedback opens the appeal.
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof CustomAlertDialog); i++) Accounts.idle();
        CustomAlertDialog refused = (CustomAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("spam", refused.mTvContent.getText().toString());
        click(refused.mTvLeft);
        Intent toReport = AppStart.settle(app);
        LoginReportActivity report = Robolectric.buildActivity(LoginReportActivity.class, toReport).setup().get();
        for (int i = 0; i < 20; i++) Accounts.idle();
        // Two photos picked one after the other are kept apart.
        for (String name : new String[] {"a.jpg", "b.jpg"}) {
            File photo = new File(app.getCacheDir(), name);
            Files.write(photo.toPath(), name.getBytes());
            report.addPhotoView(photo.getPath(), true, false);
        }
        report.mEtContent.setText("I sent no spam");
        click(report.titleRightText);
        for (int i = 0; i < 50 && !report.isFinishing(); i++) Accounts.idle();
        assertEquals(mo, backend.posted("/api/loginBanAppeal").get(0).get("userid"));
        assertEquals(2L, Arrays.stream(backend.posted("/api/loginBanAppeal").get(0).get("images").split(",")).distinct().count());

        // Opened again, the appeal shows what was sent.
        LoginReportActivity reopened = Robolectric.buildActivity(LoginReportActivity.class, toReport).setup().get();
        assertTrue(Accounts.draws(reopened.mEtContent, "I sent no spam"));
        // Not answered yet: no reply is drawn.
        assertFalse(Accounts.isDrawn(reopened.mTvReply));
        new File("target/screens").mkdirs();
        AppStart.shoot(reopened.getWindow().getDecorView(), new File("target/screens", "LoginReport.png"));
        backend.stop();
    }

    @Test
    public void nationPickedFromTheLoginScreen() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        LoginMainActivity main = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        // The code in use shows from the start; the nation list opens from it.
        assertTrue(Accounts.drawn(main.mTvNation).contains("+86"));
        click(main.mTvNation);
        Intent toNation = AppStart.settle(app);
        NationActivity nations = Robolectric.buildActivity(NationActivity.class, toNation).setup().get();
        for (int i = 0; i < 100 && nations.mRvNation.getChildCount() == 0; i++) Accounts.idle();
        nations.mEtSearch.setText("日本");
        for (int i = 0; i < 100 && Accounts.drawnRows(nations.mRvNation).size() != 1; i++) Accounts.idle();
        click(Accounts.drawnRows(nations.mRvNation).get(0));
        shadowOf(main).receiveResult(toNation, shadowOf(nations).getResultCode(), shadowOf(nations).getResultIntent());
        assertTrue(Accounts.drawn(main.mTvNation).contains("+81"));
        backend.stop();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
