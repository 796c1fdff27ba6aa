package com.renverio.renverio.module.other.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The nation picker lists the countries of its data file, filters them on the typed key and returns the code tapped. */
@RunWith(RobolectricTestRunner.class)
public class NationActivityTest {

    @Test
    public void searchAndPickNation() throws Exception {
        NationActivity activity = Robolectric.buildActivity(NationActivity.class).setup().get();
        RecyclerView list = activity.mRvNation;
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(list.getAdapter().getItemCount() > 1);

        activity.mEtSearch.setText("日本");
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 1; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        assertEquals(3, shadowOf(activity).getResultCode());
        assertEquals("81", shadowOf(activity).getResultIntent().getStringExtra("nation_code"));
        assertTrue(activity.isFinishing());
    }
}
