/*
 * Checks that the owner can dissolve a family from its info screen. The info screen is opened
 * through ARouter, its exit button raises a confirm dialog, and confirming posts
 * /api/dismissGroup. It then shows a success toast, removes the team's recent contact from LocalIm
 * and finishes the screen.
 */
package com.renverio.renverio.module.chat.ui.family;

import static com.renverio.renverio.module.chat.ui.family.Families.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.SignedIn;

import app.chat.media.function.FamilyApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.AppStart;
import stub.backend.BackendServer;

/** The owner dissolves the family from its info screen: after the confirmation the backend ends it and its chat goes. */
@RunWith(RobolectricTestRunner.class)
public class FamilyDissolveTest {

    @Test
    public void ownerDissolvesFamily() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        String familyId = Families.create("Moon");
        // The family's chat has a session, as after its creation notice.
        FamilyApi.getInstance().sendFamilyNotification(familyId, "Lin created Moon");
        assertTrue(LocalIm.INSTANCE.queryRecentContact(familyId, SessionTypeEnum.Team) != null);
        ARouter.getInstance().build("/family/info").withString("EXTRA_FAMILY_ID", familyId).navigation();
        FamilyInfoActivity info = Robolectric.buildActivity(FamilyInfoActivity.class, AppStart.settle(app)).setup().get();
        // Lets the info screen finish loading before the button is used.
        idle();

        info.mBtnExit.performClick();
        // tv_right is the dialog's confirming button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        idle();
        assertEquals(familyId, backend.posted("/api/dismissGroup").get(0).get("_id"));
        assertEquals(app.getString(R.string.chat_family_dismiss_success), Families.toast());
        assertNull(LocalIm.INSTANCE.queryRecentContact(familyId, SessionTypeEnum.Team));
        assertTrue(info.isFinishing());
        // Also shows that the info screen loaded the family's details from the backend.
        assertFalse(backend.posted("/api/groupDetail").isEmpty());
        backend.stop();
    }
}
