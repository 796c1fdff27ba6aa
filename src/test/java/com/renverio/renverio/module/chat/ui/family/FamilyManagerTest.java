/*
 * Checks granting and taking back the manager job in a family with one other member. The family
 * chat screen is built first, then the info screen, then its manager list and the add screen. The
 * info screen stays open throughout, so its manager count can be read after each change. After
 * each step idle lets queued work finish before the backend posts, the IM team in LocalIm.INSTANCE
 * and the drawn lists are checked. The add screen's result is handed back by hand with
 * receiveResult, since Robolectric does not pass results between activities on its own.
 */
package com.renverio.renverio.module.chat.ui.family;

import static com.renverio.renverio.module.chat.ui.family.Families.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.input.listeners.NimEventHandler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;
import com.renverio.renverio.module.chat.ui.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The owner, with the family chat open, makes a member a manager from the family's manager screen, and takes it back:
 * the backend gets the job, the IM team the member's type, and the lists and counts follow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FamilyManagerTest {

    @Test
    public void ownerSetsAndUnsetsManager() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        String familyId = Families.create("Moon");
        String mei = Families.join(backend, familyId, "13900000002", "Mei");
        NimEventHandler.openFamilyChat(familyId);
        // Only the building of the chat screen matters here; its instance is not kept.
        Robolectric.buildActivity(FamilyMessageActivity.class, AppStart.settle(app)).setup().get();
        idle();
        ARouter.getInstance().build("/family/info").withString("EXTRA_FAMILY_ID", familyId).navigation();
        FamilyInfoActivity info = Robolectric.buildActivity(FamilyInfoActivity.class, AppStart.settle(app)).setup().get();
        idle();

        info.mLayoutManger.performClick();
        FamilyManagerActivity managers = Robolectric.buildActivity(FamilyManagerActivity.class, AppStart.settle(app)).setup().get();
        idle();
        // The fresh manager list has no rows.
        assertEquals(0, managers.mRvItems.getChildCount());
        managers.mLayoutAdd.performClick();
        Intent toAdd = AppStart.settle(app);
        FamilyManagerAddActivity add = Robolectric.buildActivity(FamilyManagerAddActivity.class, toAdd).setup().get();
        idle();
        // The only candidate is the joined member.
        assertEquals(1, add.mRvItems.getChildCount());
        assertEquals("Mei", drawnName(add.mRvItems, 0));

        add.mRvItems.getChildAt(0).performClick();
        // tv_right is the confirm button of the dialog that the row's click opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        idle();
        // get(0) is the first post to this path, the grant; the take-back further down is get(1).
        Map<String, String> set = backend.posted("/api/setGroupUserJob").get(0);
        assertEquals(mei, set.get("userids"));
        assertEquals("2", set.get("job"));
        assertEquals(TeamMemberType.Manager, LocalIm.INSTANCE.teams.get(familyId).members.get(mei).getType());
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Back on the manager screen with the add screen's result: the list reloads with Mei.
        shadowOf(managers).receiveResult(toAdd, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals("Mei", drawnName(managers.mRvItems, 0));
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(managers.getWindow().getDecorView(), new File(screens, "FamilyManager.png"));
        // chat_family_total_count is a format string; with one manager it is filled with 1, and
        // the info screen opened earlier already shows that value.
        assertEquals(String.format(app.getString(R.string.chat_family_total_count), 1), info.mTvMangerCount.getText().toString());

        // Edit, select Mei, delete: back to a plain member.
        managers.titleRightText.performClick();
        idle();
        // In edit mode a click on the row selects it, and the second title click then deletes the
        // selection.
        managers.mRvItems.getChildAt(0).performClick();
        managers.titleRightText.performClick();
        idle();
        // get(1) is the second post to this path, the one that takes the job back.
        Map<String, String> unset = backend.posted("/api/setGroupUserJob").get(1);
        assertEquals(mei, unset.get("userids"));
        assertEquals("4", unset.get("job"));
        assertEquals(TeamMemberType.Normal, LocalIm.INSTANCE.teams.get(familyId).members.get(mei).getType());
        assertEquals(0, managers.mRvItems.getChildCount());
        assertEquals(String.format(app.getString(R.string.chat_family_total_count), 0), info.mTvMangerCount.getText().toString());
        backend.stop();
    }

    /** The nickname that the list's drawn row at this index shows, the row on the screen. */
    private static String drawnName(RecyclerView list, int index) {
        View row = list.getChildAt(index);
        // Fails unless the row is shown and its bottom edge lies within the list's height, so a
        // row laid out below the visible list cannot pass; only then is the name read from
        // tv_nick_name.
        assertTrue(row.isShown() && row.getBottom() <= list.getHeight());
        return ((TextView) row.findViewById(R.id.tv_nick_name)).getText().toString();
    }
}
