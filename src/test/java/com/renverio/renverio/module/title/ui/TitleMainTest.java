/*
 * Seeds the BackendServer with two titles, awards one to the signed-in user and opens the title
 * list with the user's id as its id extra. Rows are read by adapter position, row 0 holding the
 * awarded title and row 1 the other. Tapping each row's state label checks that only the obtained
 * title posts to /api/useTitle and updates the cached user info.
 */
package com.renverio.renverio.module.title.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.manager.UserDataManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** The user's own title list, as the mine tab's title entry opens it: an obtained title is worn; an unobtained one can't be. */
@RunWith(RobolectricTestRunner.class)
public class TitleMainTest {

    @Test
    public void obtainedTitleIsWorn() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        backend.addTitle(Map.of("_id", "owl", "img", "owl.png", "desc", "Night owl", "needCount", 7));
        backend.addTitle(Map.of("_id", "star", "img", "star.png", "desc", "Star", "needCount", 100));
        UserInfoBean me = Accounts.signIn(backend, "13900000001", "Lin");
        backend.awardTitle(me.get_id(), "owl");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TitleMainActivity.class).putExtra("id", me.get_id());
        TitleMainActivity titles = Robolectric.buildActivity(TitleMainActivity.class, intent).setup().get();
        // shows idles until the second title's text appears, which also means rows are bound
        // before they are read by position.
        assertTrue(Accounts.shows(titles.mRecyclerView, "Star"));
        String use = titles.getString(R.string.use);
        // The awarded title's count reads (7/7) in full-width parentheses, its need count of 7
        // met, and its state offers the use label.
        assertEquals("（7/7）", state(titles.mRecyclerView, 0, R.id.tv_count).getText().toString());
        assertEquals(use, state(titles.mRecyclerView, 0, R.id.tv_state).getText().toString());
        assertEquals(titles.getString(R.string.unobtain), state(titles.mRecyclerView, 1, R.id.tv_state).getText().toString());

        // The unobtained title takes no tap; nothing is posted.
        state(titles.mRecyclerView, 1, R.id.tv_state).performClick();
        // One idle round gives any request the tap started a chance to be posted before checking
        // that none was.
        Accounts.idle();
        assertTrue(backend.posted("/api/useTitle").isEmpty());

        // The obtained one is worn: posted, shown as in use, and the profile carries it.
        state(titles.mRecyclerView, 0, R.id.tv_state).performClick();
        assertTrue(Accounts.shows(titles.mRecyclerView, titles.getString(R.string.using)));
        assertEquals("owl", backend.posted("/api/useTitle").get(0).get("_id"));
        // The user info held in memory by UserDataManager changes too, not only the list row.
        assertEquals("owl", UserDataManager.getInstance().getUserInfo().getTitle());
        backend.stop();
    }

    private static TextView state(RecyclerView list, int row, int id) {
        // findViewHolderForAdapterPosition answers null for a row that is not laid out, so this
        // works only for rows on screen.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }
}
