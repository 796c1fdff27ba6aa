package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** A trend typed on the release screen reaches the backend with its text; an empty one is turned back first. */
@RunWith(RobolectricTestRunner.class)
public class TrendPublishTest {

    @Test
    public void typedTrendIsPublished() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        TrendReleaseActivity release = Robolectric.buildActivity(TrendReleaseActivity.class).setup().get();
        Accounts.idle();
        assertTrue(drawn(release.mEtContent) && drawn(release.mTvRelease));

        // Nothing typed: the code says so and posts nothing.
        release.mTvRelease.performClick();
        Accounts.idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(release.getString(R.string.release_content_empty), toast.getText().toString());
        assertTrue(backend.posted("/api/newDongtai").isEmpty());

        release.mEtContent.setText("hello trend");
        release.mTvRelease.performClick();
        for (int i = 0; i < 100 && !release.isFinishing(); i++) Accounts.idle();
        List<Map<String, String>> posted = backend.posted("/api/newDongtai");
        assertEquals(1, posted.size());
        assertEquals("hello trend", posted.get(0).get("content"));
        // Published, the screen closes.
        assertTrue(release.isFinishing());
        backend.stop();
    }

    /** Whether the user sees the view: shown, and inside the screen at its default size. */
    private static boolean drawn(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
