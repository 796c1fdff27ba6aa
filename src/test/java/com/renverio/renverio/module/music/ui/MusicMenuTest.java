package com.renverio.renverio.module.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import app.client.core.module.music.repository.MusicRepository;
import app.cloud.storage.CosStorageManager;
import app.config.StoragePaths;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.trend.Accounts;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A song menu made on the menus tab from two cloud songs, put in the cloud with its songs; a song taken off in its edit
 * screen is gone from it. The picks tab searches the recommended songs, and a song's download there makes it local.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    @Test
    public void recommendedSongsAreSearched() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        backend.addRecommendMusic(Map.of("_id", "5d41402abc4b2a76b9719d911017c592", "name", "Rain Song", "singer", "Mei", "seconds", 185, "size", 4000, "uploaderName", "Mei"));
        backend.addRecommendMusic(Map.of("_id", "7d793037a0760186574b0282f2f435e7", "name", "Sun Song", "singer", "Kai", "seconds", 200, "size", 5000, "uploaderName", "Kai"));
        Accounts.signIn(backend, "13900000001", "Lin");

        // The picks tab lists the recommended songs; a search keeps those whose name or singer holds the words.
        MusicHomeActivity home = Robolectric.buildActivity(MusicHomeActivity.class).setup().get();
        Accounts.idle();
        // The tab shown at once, as its title's tap shows it.
        home.mVpMusic.setCurrentItem(2, false);
        MusicRecommendFragment picks = home.recommendFragment;
        assertTrue(Accounts.draws(picks.mRvMusic, "Sun Song"));
        assertTrue(Accounts.drawn(picks.mRvMusic).contains("Rain Song"));
        picks.mEtSearch.setText("rain");
        picks.mEtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (int i = 0; i < 50 && Accounts.texts(picks.mRvMusic).contains("Sun Song"); i++) Accounts.idle();
        assertEquals(List.of("Play", "Rain Song", "Mei", "03:05", "3.91KB"), Accounts.drawn(picks.mRvMusic));
        new File("target/screens").mkdirs();
        AppStart.shoot(home.getWindow().getDecorView(), new File("target/screens", "MusicPicks.png"));

        // Mei's song lies in the cloud; its row's download fetches it: the row turns local, the local tab lists it.
        CosStorageManager.getInstance().uploadBytes("song".getBytes(), "/music/5d41402abc4b2a76b9719d911017c592");
        View download = picks.mRvMusic.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download_view);
        assertTrue(Accounts.isDrawn(download));
        download.performClick();
        for (int i = 0; i < 50 && picks.mRvMusic.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download_view).isShown(); i++) Accounts.idle();
        assertFalse(picks.mRvMusic.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download_view).isShown());
        assertEquals("song", new String(Files.readAllBytes(new File(StoragePaths.musicDir, "5d41402abc4b2a76b9719d911017c592").toPath())));
        assertTrue(Accounts.shows(home.localFragment.mRvMusic, "Rain Song"));
        // A menu's download of its missing songs, as its confirm starts it, ends once the song is fetched.
        TestObserver<MusicBean> fetch = MusicRepository.getInstance().loadDownloadedMusics(List.of("5d41402abc4b2a76b9719d911017c592")).test();
        for (int i = 0; i < 50 && !fetch.isTerminated(); i++) Accounts.idle();
        fetch.assertValueCount(1).assertComplete();
        AppStart.shoot(home.getWindow().getDecorView(), new File("target/screens", "MusicPicksDownloaded.png"));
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
