/*
 * Checks, under Robolectric with native graphics, that the family info screen draws a new family
 * and its joined member, follows rename events for its own id, and opens its notice, mute and
 * member rows. A stub backend is started and the owner signed in first, and only then are the
 * family and its second member made through the Families helper, so the order of those calls
 * matters. Each screen is reached by routing with ARouter, taking the Intent that AppStart.settle
 * returns and building that activity by hand, because Robolectric records started activities
 * instead of running them. Screenshots are written under target/screens.
 */
package com.renverio.renverio.module.chat.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import app.common.util.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.module.chat.ui.SignedIn;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A family's info screen shows the family, its owner's place in it and its members; its drawn member, notice and
 * mute rows open the member list (both members drawn), the notice list and the mute list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FamilyInfoTest {

    @Test
    public void infoShowsFamilyAndOpensItsRows() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        // The family is made while the first user is signed in, and that user is treated as its
        // owner by the later checks; the join then adds a second member.
        String familyId = Families.create("Moon");
        Families.join(backend, familyId, "13900000002", "Mei");

        ARouter.getInstance().build("/family/info").withString("EXTRA_FAMILY_ID", familyId).navigation();
        FamilyInfoActivity info = Robolectric.buildActivity(FamilyInfoActivity.class, AppStart.settle(app)).setup().get();
        assertTrue(Accounts.draws(info.mLayoutFamilyMember, "Mei"));
        assertTrue(Accounts.isDrawn(info.mTvFamilyName));
        assertEquals("Moon", info.mTvFamilyName.getText().toString());
        // An update for another family is passed over, and a later rename of this one still shows.
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_UPDATE_FAMILY_INFO", new FamilyBean().set_id("another")));
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_UPDATE_FAMILY_INFO", new FamilyBean().set_id(familyId).setName("Sun")));
        // Lets the posted events reach the screen before its name is read.
        Accounts.idle();
        assertEquals("Sun", info.mTvFamilyName.getText().toString());
        assertTrue(Accounts.drawn(info.mLayoutFamilyMember).contains("Lin"));
        // With only two members in the family, mMember3 is expected hidden.
        assertEquals(View.GONE, info.mMember3.getVisibility());
        assertTrue(Accounts.isDrawn(info.mLayoutNotice));
        assertTrue(Accounts.isDrawn(info.mLayoutMute));
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(info.getWindow().getDecorView(), new File(screens, "FamilyInfo.png"));
        // The rows further down are reached by scrolling the screen.
        ScrollView scroll = (ScrollView) info.mBtnExit.getParent().getParent();
        scroll.scrollTo(0, info.mBtnExit.getBottom());
        Accounts.idle();
        assertTrue(Accounts.drawn(info.mLayoutMyName).contains("Lin"));
        // The signed-in user made the family, so the button carries dissolveText;
        // FamilyTransferTest checks exitText once the user is a plain member.
        assertEquals(info.dissolveText, info.mBtnExit.getText().toString());
        assertTrue(Accounts.isDrawn(info.mBtnExit));
        AppStart.shoot(info.getWindow().getDecorView(), new File(screens, "FamilyInfoScrolled.png"));
        // Puts the screen back at its first position before its rows are clicked.
        scroll.scrollTo(0, 0);
        Accounts.idle();

        info.mLayoutNotice.performClick();
        assertEquals(FamilyNoticeActivity.class.getName(), AppStart.settle(app).getComponent().getClassName());
        info.mLayoutMute.performClick();
        assertEquals(FamilyMuteActivity.class.getName(), AppStart.settle(app).getComponent().getClassName());
        info.mLayoutFamilyMember.performClick();
        // The member row passes its job as a String extra, so it is read with getStringExtra and
        // compared to the string "0".
        Intent list = AppStart.settle(app);
        assertEquals("0", list.getStringExtra("EXTRA_FAMILY_JOB"));
        FamilyMemberListActivity members = Robolectric.buildActivity(FamilyMemberListActivity.class, list).setup().get();
        assertTrue(Accounts.draws(members.memberFragment.mRecyclerView, "Mei"));
        assertTrue(Accounts.drawn(members.memberFragment.mRecyclerView).contains("Lin"));
        // Exactly two rows, the owner and the member who joined, with nothing else in the list.
        assertEquals(2, Accounts.drawnRows(members.memberFragment.mRecyclerView).size());
        AppStart.shoot(members.getWindow().getDecorView(), new File(screens, "FamilyMemberList.png"));
        backend.stop();
    }
}
