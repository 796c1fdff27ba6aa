package com.renverio.renverio.module.chat.ui.family;

import static com.renverio.renverio.module.chat.ui.family.Families.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.module.chat.ui.SignedIn;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;
import stub.backend.BackendServer;

/** A family's info screen shows the family and its owner's place in it; its member row opens the member list. */
@RunWith(RobolectricTestRunner.class)
public class FamilyInfoTest {

    @Test
    public void infoShowsFamilyAndOpensMembers() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        String familyId = Families.create("Moon");

        ARouter.getInstance().build("/family/info").withString("EXTRA_FAMILY_ID", familyId).navigation();
        FamilyInfoActivity info = Robolectric.buildActivity(FamilyInfoActivity.class, AppStart.settle(app)).setup().get();
        idle();
        assertEquals("Moon", info.mTvFamilyName.getText().toString());
        assertEquals("Lin", info.mTvMyName.getText().toString());
        assertEquals(info.dissolveText, info.mBtnExit.getText().toString());
        assertEquals(View.VISIBLE, info.mMember1.getVisibility());
        assertEquals(View.GONE, info.mMember2.getVisibility());

        info.mLayoutFamilyMember.performClick();
        Intent list = AppStart.settle(app);
        assertEquals("0", list.getStringExtra("EXTRA_FAMILY_JOB"));
        FamilyMemberListActivity members = Robolectric.buildActivity(FamilyMemberListActivity.class, list).setup().get();
        idle();
        assertTrue(Accounts.draws(members.memberFragment.mRecyclerView, "Lin"));
        assertEquals(1, Accounts.drawnRows(members.memberFragment.mRecyclerView).size());
        backend.stop();
    }
}
