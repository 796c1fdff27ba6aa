package com.renverio.renverio.module.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import app.config.StoragePaths;

import com.renverio.cpdd.R;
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

/** The local tab's scan finds a song in the music folder; picked on the result screen, it joins the local list. */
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
}
