package com.renverio.renverio.module.diary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/** A couple's anniversary, added from the diary's anniversary tab with a typed name and a date picked on the wheels, shows in the tab's list; a nameless one is turned back; deleted, it leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class AddAnniversaryTest {

    @Test
    public void namedDayIsAdded() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        Couple.form(backend);
        Accounts.signIn(backend, Couple.LIN, "Lin");
        ARouter.getInstance().build("/coupling/diary").navigation();
        CouplingDiaryActivity diary = Robolectric.buildActivity(CouplingDiaryActivity.class, AppStart.settle(app)).setup().get();
        // Index 2 is the anniversary tab, and false switches to it without the scroll animation;
        // the idle after it lets the tab's fragment lay out before its add button is looked up.
        diary.mViewPager.setCurrentItem(2, false);
        Accounts.idle();
        diary.anniversaryFragment.getView().findViewById(R.id.iv_anniversary_add).performClick();
        // The add screen is built from the intent the add button's tap started, as AppStart.settle
        // hands it back; the same intent is used later to deliver the result.
        Intent toAdd = AppStart.settle(app);
        AddAnniversaryActivity add = Robolectric.buildActivity(AddAnniversaryActivity.class, toAdd).setup().get();

        // Nothing is named yet, so the submit is turned back with the add screen's own toast, read
        // from the toast's custom text view.
        add.findViewById(R.id.iv_submit).performClick();
        Accounts.idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(add.getString(R.string.activity_coupling_diary_add_anniversary_5), toast.getText().toString());

        add.mEditTextName.setText("first date");
        // The date line is drawn with its hint before a date is picked; the picker opens from it.
        assertTrue(Accounts.isDrawn(add.mTextViewDate));
        add.mTextViewDate.performClick();
        // On the wheels: 14 February 2024, then the picker's confirm.
        add.timePicker.wheels[0].setCurrentItem(add.timePicker.values.get(0).indexOf(2024));
        // Wheel items count from zero, so month item 1 is February and day item 13 is the 14th;
        // the year is looked up by its value instead of at a fixed index.
        add.timePicker.wheels[1].setCurrentItem(1);
        add.timePicker.wheels[2].setCurrentItem(13);
        // The confirm button is reached by position: the picker layout is the first child of the
        // dialog's content, and its first child row holds confirm at index 2.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        assertEquals("2024年02月14日", add.mTextViewDate.getText().toString());
        Accounts.idle();

        add.findViewById(R.id.iv_submit).performClick();
        // Saving goes through the backend, so the looper is turned until the screen finishes, at
        // most 100 times, so that a failed save ends in the assertion below instead of hanging.
        for (int i = 0; i < 100 && !add.isFinishing(); i++) Accounts.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Robolectric does not route the result to the caller by itself; delivering it with the
        // same intent reaches the diary's result handler, which reloads the list.
        shadowOf(diary).receiveResult(toAdd, Activity.RESULT_OK, null);
        assertTrue(Accounts.draws(diary.anniversaryFragment.mRecyclerViewAnniversary, "first date"));
        assertTrue(Accounts.drawn(Accounts.drawnRows(diary.anniversaryFragment.mRecyclerViewAnniversary).get(0)).containsAll(List.of("first date", "2024年02月14日")));

        // Opened from its row and deleted there, the couple's only day leaves the list.
        Accounts.drawnRows(diary.anniversaryFragment.mRecyclerViewAnniversary).get(0).performClick();
        Intent toEdit = AppStart.settle(app);
        AddAnniversaryActivity edit = Robolectric.buildActivity(AddAnniversaryActivity.class, toEdit).setup().get();
        edit.mImageViewDelete.performClick();
        for (int i = 0; i < 100 && !edit.isFinishing(); i++) Accounts.idle();
        shadowOf(diary).receiveResult(toEdit, Activity.RESULT_OK, null);
        // Twenty turns give the reload time to come back before the list is read for the name's
        // absence.
        for (int i = 0; i < 20; i++) Accounts.idle();
        assertFalse(Accounts.drawn(diary.anniversaryFragment.mRecyclerViewAnniversary).contains("first date"));
        backend.stop();
    }
}
