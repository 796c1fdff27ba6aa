package com.renverio.renverio.module.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cloud.storage.CosStorageManager;
import app.common.util.EventBus;
import app.config.StoragePaths;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The local tab's scan finds a song in the music folder; picked on the result screen, it joins the local list. A cloud
 * song downloaded there shows as playing once the player starts it, with a song not downloaded above it.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicScanTest {

    @Test
    public void scannedSongJoinsLocalList() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        // A song in the app's music folder, with the tags the device's decoder reads from it.
        File song = new File(StoragePaths.musicDir, "rain.mp3");
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), new byte[] {1, 2, 3, 4});
        DataSource source = DataSource.toDataSource(song.getPath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_TITLE, "Rain Song");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_ARTIST, "Mei");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "185000");

        MusicHomeActivity home = Robolectric.buildActivity(MusicHomeActivity.class).setup().get();
        home.mVpMusic.setCurrentItem(1);
        Accounts.idle();
        // Nothing picked yet: the add button offers the scan.
        home.mTvAdd.performClick();
        home.scanPopup.getContentView().findViewById(R.id.layout_scan_auto).performClick();
        Intent toSelect = AppStart.settle(app);
        assertEquals(MusicSelectActivity.class.getName(), toSelect.getComponent().getClassName());

        MusicSelectActivity select = Robolectric.buildActivity(MusicSelectActivity.class, toSelect).setup().get();
        assertTrue(Accounts.shows(select.mRvMusic, "Rain Song"));
        select.mRvMusic.findViewHolderForAdapterPosition(0).itemView.performClick();
        select.findViewById(R.id.btn_ok).performClick();
        assertTrue(select.isFinishing());

        shadowOf(home).receiveResult(toSelect, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertTrue(Accounts.draws(home.localFragment.mRvMusic, "Rain Song"));
        backend.stop();
    }

    @Test
    public void downloadedCloudSongShowsPlaying() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        // Two songs Lin put in the cloud from another phone; the local tab lists both, not downloaded.
        String lin = Accounts.account(backend, "13900000001", "Lin");
        Accounts.post(backend, "/api/addMusic", lin, "md5value", "5d41402abc4b2a76b9719d911017c592", "name", "Rain Song",
                "singer", "Mei", "seconds", "185", "size", "4000");
        Accounts.post(backend, "/api/addMusic", lin, "md5value", "7d793037a0760186574b0282f2f435e7", "name", "Sun Song",
                "singer", "Mei", "seconds", "200", "size", "5000");
        Accounts.signIn(backend, "13900000001", "Lin");
        MusicHomeActivity home = Robolectric.buildActivity(MusicHomeActivity.class).setup().get();
        home.mVpMusic.setCurrentItem(1);
        RecyclerView local = home.localFragment.mRvMusic;
        assertTrue(Accounts.shows(local, "Sun Song"));
        assertEquals("Sun Song", ((TextView) local.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText().toString());

        // The second one is downloaded, then played: the player tells the list its path as it starts.
        CosStorageManager.getInstance().uploadBytes("song".getBytes(), "/music/7d793037a0760186574b0282f2f435e7");
        local.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.download_view).performClick();
        for (int i = 0; i < 50 && local.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.download_view).isShown(); i++) Accounts.idle();
        assertFalse(local.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_play_state).isSelected());
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_MUSIC_PLAY_ON_START", StoragePaths.musicDir + "7d793037a0760186574b0282f2f435e7"));
        for (int i = 0; i < 50 && !local.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_play_state).isSelected(); i++) Accounts.idle();
        assertTrue(local.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_play_state).isSelected());
        // The music folder outlives the case: the download is taken out so that the other case's scan does not find it.
        new File(StoragePaths.musicDir, "7d793037a0760186574b0282f2f435e7").delete();
        backend.stop();
    }
}
