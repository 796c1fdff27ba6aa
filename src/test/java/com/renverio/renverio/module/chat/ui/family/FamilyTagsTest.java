/*
 * Checks picking tags for a family. Two tags are seeded in the stub backend before sign-in, and
 * the tag screen is opened from the info screen. One tag is chosen and saved. The info screen,
 * left open behind the tag screen, then draws the tag's name.
 */
package com.renverio.renverio.module.chat.ui.family;

import static com.renverio.renverio.module.chat.ui.family.Families.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.SignedIn;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;
import stub.backend.BackendServer;

/** The owner picks the family's tags from the info screen: the backend keeps them and the info screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTagsTest {

    @Test
    public void ownerPicksTags() throws Exception {
        BackendServer backend = new BackendServer();
        // Seeded before sign-in, so the tag screen has both tags to offer.
        backend.addGroupTag("t1", "Music");
        backend.addGroupTag("t2", "Games");
        SignedIn.start(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        String familyId = Families.create("Moon");
        ARouter.getInstance().build("/family/info").withString("EXTRA_FAMILY_ID", familyId).navigation();
        FamilyInfoActivity info = Robolectric.buildActivity(FamilyInfoActivity.class, AppStart.settle(app)).setup().get();
        idle();
        // With no tags, the first tag slot of the tag view is hidden.
        assertEquals(View.GONE, info.mFamilyTagView.mTvTag1.getVisibility());

        info.mLayoutTag.performClick();
        FamilyTagsActivity tags = Robolectric.buildActivity(FamilyTagsActivity.class, AppStart.settle(app)).setup().get();
        idle();
        assertEquals(2, Accounts.drawnRows(tags.mRvItems).size());
        // Saving stays disabled until a tag is picked.
        assertFalse(tags.titleRightText.isEnabled());
        // Index 1 is the second seeded tag, so its id t2 is what the save sends.
        tags.mRvItems.getChildAt(1).findViewById(R.id.tv_tag).performClick();
        assertTrue(tags.titleRightText.isEnabled());
        tags.titleRightText.performClick();
        idle();

        // Only the picked tag's id is sent, as a plain string in the tags field.
        assertEquals("t2", backend.posted("/api/updateGroupInfo").get(0).get("tags"));
        assertTrue(tags.isFinishing());
        assertTrue(Accounts.drawn(info.mFamilyTagView).contains("Games"));
        backend.stop();
    }
}
