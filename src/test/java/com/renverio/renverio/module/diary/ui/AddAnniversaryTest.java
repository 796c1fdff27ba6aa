package com.renverio.renverio.module.diary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** An anniversary with a typed name and a date picked on the wheels reaches the backend; a nameless one is turned back. */
@RunWith(RobolectricTestRunner.class)
public class AddAnniversaryTest {

    @Test
    public void namedDayIsAdded() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        AddAnniversaryActivity add = Robolectric.buildActivity(AddAnniversaryActivity.class).setup().get();

        add.findViewById(R.id.iv_submit).performClick();
        Accounts.idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(add.getString(R.string.activity_coupling_diary_add_anniversary_5), toast.getText().toString());

        add.mEditTextName.setText("first date");
        add.mTextViewDate.performClick();
        // On the wheels: 14 February 2024, then the picker's confirm.
        add.timePicker.wheels[0].setCurrentItem(add.timePicker.values.get(0).indexOf(2024));
        add.timePicker.wheels[1].setCurrentItem(1);
        add.timePicker.wheels[2].setCurrentItem(13);
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        assertEquals("2024年02月14日", add.mTextViewDate.getText().toString());
        Accounts.idle();

        add.findViewById(R.id.iv_submit).performClick();
        for (int i = 0; i < 100 && !add.isFinishing(); i++) Accounts.idle();
        Map<String, String> day = backend.posted("/api/addMemorialDay").get(0);
        assertEquals("first date", day.get("name"));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.FEBRUARY, 14);
        assertEquals(String.valueOf(c.getTimeInMillis() / 1000), day.get("time"));
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        backend.stop();
    }
}
