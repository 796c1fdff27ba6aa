/*
 * One Robolectric case, with native graphics so that a screenshot can be taken, walks a batch
 * delete from file to list. It writes three small files into the music folder and gives each a
 * title and duration through ShadowMediaMetadataRetriever, so the scan reads them as songs.
 * confirm picks rows on MusicSelectActivity and hands its result back to the home activity. The
 * case uses it twice: once to add all three songs and once to choose which to delete. The
 * long-press sheet's item is found by pick, and the end state is checked on a newly built home
 * activity.
 */
package com.renverio.renverio.module.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.StoragePaths;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import start.AppStart;
import stub.backend.BackendServer;

/** The local list's batch delete: two of three scanned songs picked on the select screen stay deleted in a new music home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MusicBatchDeleteTest {

    @Test
    public void pickedSongsStayDeleted() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        // Three songs in the app's music folder, with the tags the device's decoder reads from them.
        String[] names = {"Rain Song", "Sun Song", "Wind Song"};
        for (int i = 0; i < names.length; i++) {
            // Files are named song0 to song2; the title metadata, not the file name, is what the
            // lists show.
            File song = new File(StoragePaths.musicDir, "song" + i + ".mp3");
            song.getParentFile().mkdirs();
            // The last byte is the loop index, so no two files have the same content.
            Files.write(song.toPath(), new byte[] {1, 2, 3, (byte) i});
            // Metadata is registered per path, so it must use the same path the scan will read.
            DataSource source = DataSource.toDataSource(song.getPath());
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_TITLE, names[i]);
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "185000");
        }

        // The scan finds them; all three are picked and join the local list.
        MusicHomeActivity home = Robolectric.buildActivity(MusicHomeActivity.class).setup().get();
        Accounts.idle();
        home.mTvAdd.performClick();
        home.scanPopup.getContentView().findViewById(R.id.layout_scan_auto).performClick();
        // settle returns the intent of the screen the scan option started; the case waits for
        // "Wind Song" to draw, then taps all three rows.
        confirm(home, AppStart.settle(app), "Wind Song", "Rain Song", "Sun Song", "Wind Song");
        RecyclerView local = home.localFragment.mRvMusic;
        assertTrue(Accounts.shows(local, "Wind Song"));
        assertEquals(3, local.getChildCount());

        // Long press -> batch delete opens the select screen on the whole list; two songs are picked.
        local.getChildAt(0).performLongClick();
        Accounts.idle();
        pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), home.getString(R.string.batch_delete));
        // Rain Song and Sun Song are picked for deletion, so Wind Song is the one expected to
        // remain.
        confirm(home, AppStart.settle(app), "Wind Song", "Rain Song", "Sun Song");
        // The list shrinks only after the result is handled, so the case polls for up to 50 idles.
        for (int i = 0; i < 50 && local.getChildCount() != 1; i++) Accounts.idle();
        assertEquals(1, local.getChildCount());

        // A new music home lists only the song that was kept.
        MusicHomeActivity again = Robolectric.buildActivity(MusicHomeActivity.class).setup().get();
        RecyclerView rows = again.localFragment.mRvMusic;
        assertTrue(Accounts.shows(rows, "Wind Song"));
        // The folder must exist before the screenshot is written into it.
        new File("target/screens").mkdirs();
        AppStart.shoot(again.getWindow().getDecorView(), new File("target/screens", "MusicBatchDelete.png"));
        assertEquals(1, rows.getChildCount());
        backend.stop();
    }

    /** On the select screen started for the home, waits for the first song, taps the others and confirms. */
    private static void confirm(MusicHomeActivity home, Intent toSelect, String shown, String... picked) throws Exception {
        MusicSelectActivity select = Robolectric.buildActivity(MusicSelectActivity.class, toSelect).setup().get();
        assertTrue(Accounts.shows(select.mRvMusic, shown));
        for (String name : picked) row(select.mRvMusic, name).performClick();
        select.findViewById(R.id.btn_ok).performClick();
        // Robolectric matches the result to the request by this intent, so it must be the same
        // intent the select screen was built from.
        shadowOf(home).receiveResult(toSelect, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /**
     * Searches only the rows currently laid out, returns the first whose texts contain the name,
     * and fails with every drawn text listed.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Accounts.texts(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name + " in " + Accounts.texts(list));
    }

    /**
     * Compares each sheet row's title to the text exactly, clicks the first match and stops; if no
     * row matches, it fails with the sheet's texts.
     */
    private static void pick(ActionSheetDialog sheet, String text) {
        LinearLayout items = sheet.mLayoutItems;
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + Accounts.texts(items));
    }
}
