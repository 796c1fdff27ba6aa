package com.renverio.renverio.module.other.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.common.manager.AppPrefs2;
import app.ui.callback.PrivacyAgreeListener;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.widget.dialog.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import start.AppStart;
import stub.backend.BackendServer;

/** The start behind the signature check: consent is stored and, with no saved user, the splash goes on to login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /** The consent dialog's window is transparent: its words are drawn on its own card, not on the dimmed splash. */
    @Test
    public void consentOnItsCard() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        AppStart.signWithDebugCertificate(app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // As the splash shows it behind its signature check (checkPrivacy).
        PrivacyDialog dialog = new PrivacyDialog(splash).setDismissListener(new PrivacyAgreeListener(splash));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        View decor = dialog.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(drawn));
        TextView content = decor.findViewById(R.id.tv_content);
        int[] at = new int[2];
        content.getLocationInWindow(at);
        // The first pixel of its first line: without a card the transparent window leaves it empty, showing the dimmed splash.
        int x = at[0] + content.getTotalPaddingLeft() + (int) content.getLayout().getLineLeft(0);
        int y = at[1] + content.getTotalPaddingTop() + content.getLayout().getLineTop(0);
        new File("target/screens").mkdirs();
        AppStart.shoot(decor, new File("target/screens", "PrivacyDialog.png"));
        assertEquals(Integer.toHexString(app.getColor(R.color.white)), Integer.toHexString(drawn.getPixel(x, y)));
        backend.stop();
    }
}
