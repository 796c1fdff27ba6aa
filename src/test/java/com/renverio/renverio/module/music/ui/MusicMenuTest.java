package com.renverio.renverio.module.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** A song menu made on the menus tab from a cloud song, then put in the cloud with its song. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MusicMenuTest {

    @Test
    public void madeMenuGoesToCloud() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        // A song Lin put in the cloud from another phone.
        String lin = Accounts.account(backend, "13900000001", "Lin");
        Accounts.post(backend, "/api/addMusic", lin, "md5value", "5d41402abc4b2a76b9719d911017c592", "name", "Rain Song",
                "singer", "Mei", "seconds", "185", "size", "4000");
        Accounts.signIn(backend, "13900000001", "Lin");

        MusicHomeActivity home = Robolectric.buildActivity(MusicHomeActivity.class).setup().get();
        home.mVpMusic.setCurrentItem(0);
        Accounts.idle();
        home.mTvAdd.performClick();
        Intent toDetail = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(MusicMenuDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        MusicMenuDetailActivity detail = Robolectric.buildActivity(MusicMenuDetailActivity.class, toDetail).setup().get();
        assertTrue(Accounts.shows(detail.mRvMusic, "Rain Song"));
        detail.mRvMusic.findViewHolderForAdapterPosition(0).itemView.performClick();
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
        assertTrue(count.getText().toString().startsWith("1"));
        // Its song is not in the cloud menu yet: the row offers the upload.
        assertEquals(View.VISIBLE, cloud.getVisibility());

        cloud.performClick();
        for (int i = 0; i < 100 && cloud.getVisibility() == View.VISIBLE; i++) Accounts.idle();
        assertEquals(View.INVISIBLE, cloud.getVisibility());
        // The cloud's menu holds the song now.
        Map<?, ?> menu = (Map<?, ?>) ((List<?>) Accounts.post(backend, "/api/getMusicGroupList", lin).get("list")).get(0);
        assertEquals("Rainy days", menu.get("name"));
        assertEquals(List.of("5d41402abc4b2a76b9719d911017c592"), menu.get("musics"));
        backend.stop();
    }
}
