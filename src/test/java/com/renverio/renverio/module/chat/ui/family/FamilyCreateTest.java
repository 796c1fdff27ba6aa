package com.renverio.renverio.module.chat.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;
import com.renverio.renverio.module.chat.ui.SignedIn;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A family made with a typed name: the finish button waits for a name, the backend gets the name, and the new
 * family's chat opens with the creation notice sent through the IM.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyCreateTest {

    @Test
    public void typedNameCreatesFamily() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/family/create").navigation();
        FamilyCreateActivity create = Robolectric.buildActivity(FamilyCreateActivity.class, AppStart.settle(app)).setup().get();

        // No name yet: finish stays off.
        assertFalse(create.titleRightText.isEnabled());
        create.mEtInput.setText(" Moon ");
        assertTrue(create.titleRightText.isEnabled());
        assertEquals("4/10", create.mTvSize.getText().toString());
        create.titleRightText.performClick();
        Intent intent = AppStart.settle(app);
        assertEquals("Moon", backend.posted("/api/createGroup").get(0).get("name"));
        assertEquals(FamilyMessageActivity.class.getName(), intent.getComponent().getClassName());

        FamilyMessageActivity chat = Robolectric.buildActivity(FamilyMessageActivity.class, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        List<View> shown = Accounts.drawnRows(chat.mMessageListView);
        assertEquals(1, shown.size());
        assertTrue(Accounts.drawn(shown.get(0)).stream().anyMatch(text -> text.startsWith("Lin ")));
        backend.stop();
    }
}
