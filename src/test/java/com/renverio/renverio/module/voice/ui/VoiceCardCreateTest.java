/*
 * Builds a voice card from a recording, end to end, against an in-process BackendServer. The voice
 * home's create menu starts the record screen for a result. The test feeds back a MusicBean for a
 * small file it writes, and waits for the create screen that ARouter starts afterwards. A save
 * before any playlist is picked must warn and post nothing. After a playlist, title, intro, tag
 * and cover are set, the save posts a JSON body to addMusics and finishes with RESULT_OK. The
 * playlist's detail page must then show the card.
 */
package com.renverio.renverio.module.voice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.manager.AppPrefs;

import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A recorded voice made into a voice card from the voice home's create menu: a playlist, tag and cover picked, title
 * and intro typed, saved into the playlist, and listed on the playlist's page.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceCardCreateTest {

    @Test
    public void recordedVoiceIsSavedIntoThePlaylist() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        backend.addMusicTag("healing");
        Accounts.signIn(backend, "13900000001", "Lin");
        // This is the only playlist saved, and the server answers it as pl1, the id the saved card
        // must name as groupId.
        Accounts.post(backend, "/api/playlistv3/save", AppPrefs.getInstance().getToken(), "name", "night songs", "cover", "n.jpg");

        // Create menu -> add recording; the record screen answers the recorded file.
        VoiceHomeActivity home = Robolectric.buildActivity(VoiceHomeActivity.class).setup().get();
        home.findViewById(R.id.iv_bar_create).performClick();
        Accounts.idle();
        // pick scans the action sheet rows by title text and clicks the matching one.
        pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), home.getString(R.string.add_recording));
        Accounts.idle();
        Intent toRecord = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(VoiceRecordActivity.class.getName(), toRecord.getComponent().getClassName());
        // A result-started activity is recorded in both of Robolectric's started-activity queues.
        // Popping it from the plain queue too keeps the polling loop below from getting the record
        // screen back.
        assertEquals(VoiceRecordActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        File recorded = new File(RuntimeEnvironment.getApplication().getCacheDir(), "record.aac");
        Files.write(recorded.toPath(), new byte[] {1, 2, 3, 4});
        MusicBean music = new MusicBean().setLocalPath(recorded.getPath()).setName("record").setSeconds(12);
        // The recorded file goes back under the "Data" extra as the record screen's result, with
        // 12 seconds and a path to the four bytes just written.
        shadowOf(home).receiveResult(toRecord, Activity.RESULT_OK, new Intent().putExtra("Data", music));
        // ARouter's interceptors run off the main thread before it starts the create screen.
        Intent toCreate = null;
        // Polls up to 100 idles for the next started activity, because ARouter starts the create
        // screen only after its interceptors finish.
        for (int i = 0; i < 100 && toCreate == null; i++) {
            Accounts.idle();
            toCreate = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(VoiceCreateActivity.class.getName(), toCreate.getComponent().getClassName());
        VoiceCreateActivity create = Robolectric.buildActivity(VoiceCreateActivity.class, toCreate).setup().get();

        // Saved before a playlist is picked: the code asks for one and posts nothing.
        create.titleRightText.performClick();
        Accounts.idle();
        assertEquals(create.getString(R.string.please_select_playlist), toast());
        // Nothing may have been posted to addMusics at this point.
        assertTrue(backend.posted("/api/playlistv3/addMusics").isEmpty());

        create.findViewById(R.id.tv_group).performClick();
        RecyclerView groups = create.groupDialog.mRvItems;
        assertTrue(Accounts.draws(groups, "night songs"));
        // night songs is the only playlist, so row 0 picks it.
        groups.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("night songs", create.mTvGroup.getText().toString());
        create.mEtTitle.setText("my voice");
        create.mEtDesc.setText("sung at night");
        create.findViewById(R.id.tv_tag).performClick();
        RecyclerView tags = create.tagDialog.mRvItems;
        assertTrue(Accounts.draws(tags, "healing"));
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("healing", create.mTvTag.getText().toString());
        create.findViewById(R.id.layout_cover).performClick();
        // The cover picker is started for a result and names the target path in file_path. The
        // test writes bytes there and hands the same path back.
        Intent toPicker = shadowOf(create).getNextStartedActivityForResult().intent;
        File cover = new File(toPicker.getStringExtra("file_path"));
        cover.getParentFile().mkdirs();
        Files.write(cover.toPath(), new byte[] {5, 6, 7});
        shadowOf(create).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra("file_path", cover.getPath()));

        create.titleRightText.performClick();
        // The save involves uploads, so the loop idles up to 100 times until the screen finishes.
        for (int i = 0; i < 100 && !create.isFinishing(); i++) Accounts.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // The body is sent as a JSON string in the jsonStr field and is parsed here into a map.
        Map<?, ?> sent = new Gson().fromJson(backend.posted("/api/playlistv3/addMusics").get(0).get("jsonStr"), Map.class);
        assertEquals("pl1", sent.get("groupId"));
        Map<?, ?> voice = (Map<?, ?>) ((List<?>) sent.get("musics")).get(0);
        assertEquals("my voice", voice.get("name"));
        assertEquals("sung at night", voice.get("desc"));
        assertEquals("healing", voice.get("tags"));
        // Only the extension of the uploaded cover's name is checked.
        assertTrue(String.valueOf(voice.get("cover")).endsWith(".jpg"));

        // The playlist's page lists the new voice card.
        Intent toGroup = new Intent(home, VoiceGroupDetailActivity.class).putExtra("Group", "pl1");
        VoiceGroupDetailActivity group = Robolectric.buildActivity(VoiceGroupDetailActivity.class, toGroup).setup().get();
        // Under the playlist's header, its first row.
        assertTrue(Accounts.draws(group.mRvItems, "my voice"));
        // Child 0 is the playlist's header, so child 1 is the first voice row.
        assertTrue(Accounts.drawn(group.mRvItems.getChildAt(1)).containsAll(List.of("my voice", "healing")));
        backend.stop();
    }

    /**
     * Clicks the first row whose title text equals text and returns. If no row matches, it fails
     * with every text in the sheet, to show what was offered.
     */
    static void pick(ActionSheetDialog sheet, String text) {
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

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text)).getText().toString();
    }
}
