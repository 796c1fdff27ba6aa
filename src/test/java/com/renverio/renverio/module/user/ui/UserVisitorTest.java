/*
 * Checks the profile-visitor screen for a user without VIP and then for the same user with VIP,
 * against an in-process BackendServer. Two other accounts read Lin's profile through getUserInfo,
 * and those reads become the visits. Without VIP the screen shows only heads, a total and a count
 * by sex, and it offers VIP. After the server marks Lin as VIP and Lin signs in again, a freshly
 * built screen lists both visitors by name.
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import app.common.manager.AppPrefs;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/** Visitors: a user without VIP sees who looked at the profile only as heads and counts, with VIP on offer; a VIP user sees their rows. */
@RunWith(RobolectricTestRunner.class)
public class UserVisitorTest {

    @Test
    public void visitorsShowAsHeadsWithoutVip() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        String meiToken = Accounts.account(backend, "13900000002", "Mei");
        // Mei's sex is set here, which makes her the single visitor counted in the sex line below.
        Accounts.post(backend, "/api/setMyInfo", meiToken, "sex", "0");
        String kaiToken = Accounts.account(backend, "13900000003", "Kai");
        // Lin signs in last, so the app's session belongs to Lin while Mei and Kai act only
        // through their tokens.
        UserInfoBean lin = Accounts.signIn(backend, "13900000001", "Lin");
        // Mei and Kai opened Lin's profile.
        Accounts.post(backend, "/api/getUserInfo", meiToken, "userid", lin.get_id());
        Accounts.post(backend, "/api/getUserInfo", kaiToken, "userid", lin.get_id());

        UserInfoVisitorActivity visitors = Robolectric.buildActivity(UserInfoVisitorActivity.class).setup().get();
        // Visits load asynchronously, so the main loop is idled up to 100 times until the no-VIP
        // layout becomes visible.
        for (int i = 0; i < 100 && visitors.mLayoutNoVip.getVisibility() != View.VISIBLE; i++) Accounts.idle();
        assertEquals(View.VISIBLE, visitors.mLayoutNoVip.getVisibility());
        assertEquals(visitors.getString(R.string.title_user_info_visitor) + "(2)", visitors.titleText.getText().toString());
        assertEquals(View.VISIBLE, visitors.mIvVisitor1.getVisibility());
        assertEquals(View.VISIBLE, visitors.mIvVisitor2.getVisibility());
        // There are three head slots, and only as many are visible as there are visitors: with 2
        // visitors the third is GONE.
        assertEquals(View.GONE, visitors.mIvVisitor3.getVisibility());
        assertEquals(String.format(visitors.getString(R.string.vistor_tips_1), 2), visitors.mTvCountAll.getText().toString());
        // One of them (Mei) is of the other sex.
        assertEquals(String.format(visitors.getString(R.string.vistor_tips_2), 1, visitors.getString(R.string.girl)),
                visitors.mTvCountSex.getText().toString());
        // The list is requested with a page size of 3, which matches the three head slots.
        assertEquals("3", backend.posted("/api/visitLogs").get(0).get("pageSize"));

        // The heads, the counts and Open VIP are drawn in the window.
        assertTrue(Accounts.drawn(visitors.mLayoutNoVip).containsAll(List.of(visitors.mTvCountAll.getText().toString(),
                visitors.mTvCountSex.getText().toString(), "Open VIP")));
        assertTrue(Accounts.isDrawn(visitors.mIvVisitor1) && Accounts.isDrawn(visitors.mIvVisitor2));
        visitors.mBtnOpenVip.performClick();
        // Open VIP must start the VIP home screen, which is read from the intent that settle
        // returns.
        assertEquals(UserVipHomeActivity.class.getName(), AppStart.settle(app).getComponent().getClassName());

        // As VIP Lin sees the visitors' rows, none of them marked Friend.
        Accounts.post(backend, "/api/setMyInfo", AppPrefs.getInstance().getToken(), "vip", "1");
        Accounts.signIn(backend, "13900000001", "Lin");
        // A new instance is built, because the screen decides between heads and rows when it is
        // created.
        UserInfoVisitorActivity vip = Robolectric.buildActivity(UserInfoVisitorActivity.class).setup().get();
        assertTrue(Accounts.draws(vip.mRvVisitor, "Kai") && Accounts.draws(vip.mRvVisitor, "Mei"));
        // No follow between these users is set up anywhere in this test, and no row may read
        // Friend.
        assertFalse(Accounts.drawn(vip.mRvVisitor).contains("Friend"));
        backend.stop();
    }
}
