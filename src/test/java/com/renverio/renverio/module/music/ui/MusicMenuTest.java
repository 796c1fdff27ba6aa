package com.renverio.renverio.module.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.Set;

import start.AppStart;
import stub.backend.BackendServer;

/** A song menu made on the menus tab from two cloud songs, put in the cloud with its songs; a song taken off in its edit screen is gone from it. */
@RunWith(RobolectricTestRunner.class)
public class MusicMenuTest {

    @Test
    public void madeMenuGoesToCloud() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        // Two songs Lin put in the cloud from another phone.
        String lin = Accounts.account(backend, "13900000001", "Lin");
        Accounts.post(backend, "/api/addMusic", lin, "md5value", "5d41402abc4b2a76b9719d911017c592", "name", "Rain Song",
                "singer", "Mei", "seconds", "185", "size", "4000");
        Accounts.post(backend, "/api/addMusic", lin, "md5value", "7d793037a0760186574b0282f2f435e7", "name", "Sun Song",
                "singer", "Mei", "seconds", "200", "size", "5000");
        Accounts.signIn(backend, "13900000001", "Lin");

        MusicHomeActivity home = Robolectric.buildActivity(MusicHomeActivity.class).setup().get();
        home.mVpMusic.setCurrentItem(0);
        Accounts.idle();
        home.mTvAdd.performClick();
        Intent toDetail = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(MusicMenuDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        MusicMenuDetailActivity detail = Robolectric.buildActivity(MusicMenuDetailActivity.class, toDetail).setup().get();
        assertTrue(Accounts.shows(detail.mRvMusic, "Rain Song"));
        row(detail, "Rain Song").performClick();
        row(detail, "Sun Song").performClick();
        detail.mEtBarTitle.setText("Rainy days");
        detail.onBackPressed();
        for (int i = 0; i < 100 && !detail.isFinishing(); i++) Accounts.idle();
        assertEquals("Rainy days", backend.posted("/api/saveMusicGroup").get(0).get("name"));

        shadowOf(home).receiveResult(toDetail, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(Accounts.shows(home.menuFragment.mRvMusicMenu, "Rainy days"));
        View row = home.menuFragment.mRvMusicMenu.findViewHolderForAdapterPosition(0).itemView;
        TextView count = row.findViewById(R.id.tv_count);
        TextView cloud = row.findViewById(R.id.tv_cloud);
        assertTrue(count.getText().toString().startsWith("2"));
        // Its songs are not in the cloud menu yet: the row offers the upload (once its status is read after the bind).
        for (int i = 0; i < 50 && cloud.getVisibility() != View.VISIBLE; i++) Accounts.idle();
        assertEquals(View.VISIBLE, cloud.getVisibility());

        cloud.performClick();
        for (int i = 0; i < 100 && cloud.getVisibility() == View.VISIBLE; i++) Accounts.idle();
        assertEquals(View.INVISIBLE, cloud.getVisibility());
        // The cloud's menu holds the songs now.
        Map<?, ?> menu = (Map<?, ?>) ((List<?>) Accounts.post(backend, "/api/getMusicGroupList", lin).get("list")).get(0);
        assertEquals("Rainy days", menu.get("name"));
        assertEquals(Set.of("5d41402abc4b2a76b9719d911017c592", "7d793037a0760186574b0282f2f435e7"), Set.copyOf((List<?>) menu.get("musics")));

        // Its edit screen shows both songs chosen; Sun Song taken off, the menu keeps Rain Song alone.
        row.findViewById(R.id.tv_edit).performClick();
        Intent toEdit = AppStart.settle(RuntimeEnvironment.getApplication());
        MusicMenuDetailActivity edit = Robolectric.buildActivity(MusicMenuDetailActivity.class, toEdit).setup().get();
        assertTrue(Accounts.shows(edit.mRvMusic, "Sun Song"));
        assertTrue(((CheckBox) row(edit, "Rain Song").findViewById(R.id.cb_select)).isChecked());
        assertTrue(((CheckBox) row(edit, "Sun Song").findViewById(R.id.cb_select)).isChecked());
        row(edit, "Sun Song").performClick();
        edit.onBackPressed();
        // The menu's songs go to the cloud as the screen closes (after the two uploads' calls).
        for (int i = 0; i < 100 && backend.posted("/api/addMusic2Group").size() < 3; i++) Accounts.idle();
        assertTrue(edit.isFinishing());
        menu = (Map<?, ?>) ((List<?>) Accounts.post(backend, "/api/getMusicGroupList", lin).get("list")).get(0);
        assertEquals(List.of("5d41402abc4b2a76b9719d911017c592"), menu.get("musics"));
        backend.stop();
    }

    /** The drawn row of the edit screen's song list that shows this song. */
    private static View row(MusicMenuDetailActivity detail, String song) {
        for (int i = 0; i < detail.mRvMusic.getChildCount(); i++) {
            if (Accounts.texts(detail.mRvMusic.getChildAt(i)).contains(song)) return detail.mRvMusic.getChildAt(i);
        }
        throw new AssertionError(song + " not shown");
    }
}
