/*
 * Drives the nation picker in Robolectric. It waits for the list to fill, saves a screenshot,
 * types a search key, waits for the list to narrow to a single row and taps that row. The tap must
 * set result code 3, put "81" in the nation_code extra and finish the activity.
 */
package com.renverio.renverio.module.other.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import start.AppStart;

/** The nation picker draws the countries of its data file, filters them on the typed key and returns the code tapped. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NationActivityTest {

    @Test
    public void searchAndPickNation() throws Exception {
        NationActivity activity = Robolectric.buildActivity(NationActivity.class).setup().get();
        RecyclerView list = activity.mRvNation;
        // Polls at most 100 times, about 5 s in all. Each pass advances the main looper's clock 50
        // ms and also sleeps 50 ms of real time, so both posted and real-time work can run. The
        // loop stops once any row is laid out.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // More than one row means the list is unfiltered, so the single row later shows the filter
        // ran.
        assertTrue(list.getChildCount() > 1);
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(activity.getWindow().getDecorView(), new File(screens, "NationActivity.png"));

        // Setting the text starts the filter; the loop below waits the same way until exactly one
        // row remains.
        activity.mEtSearch.setText("日本");
        for (int i = 0; i < 100 && list.getChildCount() != 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertTrue(Accounts.isDrawn(row));
        assertEquals("日本", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The click is what sets the result and finishes the screen, which the asserts below
        // check.
        row.performClick();
        assertEquals(3, shadowOf(activity).getResultCode());
        assertEquals("81", shadowOf(activity).getResultIntent().getStringExtra("nation_code"));
        assertTrue(activity.isFinishing());
    }
}
