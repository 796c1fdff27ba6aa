/*
 * Drives the voice playlist screens in Robolectric against a BackendServer that each test creates,
 * points the app at with AppStart.pointAt, and stops at its end. Each test signs an account in and
 * seeds data, either through the screens or by posting straight to the playlistv3 endpoints with
 * that account's token. It then builds the activities and checks two things: what their lists
 * draw, and the form fields the server recorded, read back through backend.posted. Asynchronous
 * work is waited out with bounded loops around Accounts.idle, so a result that never comes ends
 * the loop and the next assertion fails. The helpers openGroup, row and more open a playlist page,
 * find a list row by its text and tap that row's menu.
 */
package com.renverio.renverio.module.voice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.manager.AppPrefs;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A voice playlist with a typed name and a picked cover is saved on the backend and listed among the user's own; from
 * its page, a voice is edited into another playlist, another deleted, and the playlist itself deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceGroupCreateTest {

    @Test
    public void namedPlaylistIsCreatedAndListed() throws Exception {
        // A new server per test, so every posted() check below reads only this test's requests.
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be clicked.
        VoiceGroupCreateActivity create = Robolectric.buildActivity(VoiceGroupCreateActivity.class).setup().get();

        // A name but no cover yet: the code asks for the cover and posts nothing.
        create.mEtTitle.setText("night songs");
        // The title bar's right text is the save action.
        create.titleRightText.performClick();
        Accounts.idle();
        // The toast uses a custom layout, so its text is read from tv_msg_text inside the toast's
        // view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(create.getString(R.string.please_upload_cover), toast.getText().toString());
        // posted() gives the form maps received on a path; an empty list means no save request
        // went out.
        assertTrue(backend.posted("/api/playlistv3/save").isEmpty());

        // The cover tap opens the image picker; it answers the cropped file.
        create.findViewById(R.id.layout_cover).performClick();
        // The picker is started for a result, and its intent names under "file_path" where the
        // cropped image should go.
        Intent toPicker = shadowOf(create).getNextStartedActivityForResult().intent;
        File cover = new File(toPicker.getStringExtra("file_path"));
        cover.getParentFile().mkdirs();
        // The bytes only make the file exist at that path.
        Files.write(cover.toPath(), new byte[] {1, 2, 3});
        // The result hands back the same path under the same key, as the picker would.
        shadowOf(create).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra("file_path", cover.getPath()));
        Accounts.idle();
        create.titleRightText.performClick();
        // Saving finishes the activity once the server answers; up to 100 idle rounds, after which
        // get(0) fails if nothing was posted.
        for (int i = 0; i < 100 && !create.isFinishing(); i++) Accounts.idle();
        Map<String, String> saved = backend.posted("/api/playlistv3/save").get(0);
        assertEquals("night songs", saved.get("name"));
        assertTrue(saved.get("cover").endsWith(".jpg"));
        // RESULT_OK tells the caller that a playlist was made.
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());

        // A fresh home screen loads the user's playlists from the server, so this checks the saved
        // state, not the create screen's.
        VoiceHomeActivity home = Robolectric.buildActivity(VoiceHomeActivity.class).setup().get();
        assertTrue(Accounts.draws(home.mCreatedFragment.mRvItems, "night songs"));
        // Its row counts its comments: none yet.
        TextView comments = row(home.mCreatedFragment.mRvItems, "night songs").findViewById(R.id.tv_count_comment);
        // The count is read from the row's tv_count_comment view.
        assertEquals("0", comments.getText().toString());
        backend.stop();
    }

    @Test
    public void voicesAndPlaylistAreEditedAndDeleted() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        // The token stored by sign-in is reused for direct posts, so the seeded playlists belong
        // to the signed-in user.
        String lin = AppPrefs.getInstance().getToken();
        // The server ids playlists by save order, which openGroup("pl1") and openGroup("pl2")
        // below rely on.
        Accounts.post(backend, "/api/playlistv3/save", lin, "name", "night songs", "cover", "n.jpg");
        Accounts.post(backend, "/api/playlistv3/save", lin, "name", "day songs", "cover", "d.jpg");
        // addMusics takes its body as JSON in the jsonStr form field, adding both voices to pl1.
        Accounts.post(backend, "/api/playlistv3/addMusics", lin, "jsonStr", "{\"groupId\":\"pl1\",\"musics\":["
                + "{\"name\":\"old take\",\"md5value\":\"bb\",\"seconds\":8,\"desc\":\"first try\",\"tags\":\"healing\",\"cover\":\"c.jpg\"},"
                + "{\"name\":\"my voice\",\"md5value\":\"aa\",\"seconds\":12,\"desc\":\"sung at night\",\"tags\":\"healing\",\"cover\":\"c.jpg\"}]}");

        // "my voice" (the newest, on top) edited from its row's menu: renamed and put in the other playlist, which then lists it.
        VoiceGroupDetailActivity night = openGroup("pl1");
        assertTrue(Accounts.draws(night.mRvItems, "my voice"));
        // more() taps the row's iv_more and idles so the action sheet is showing.
        more(night.mRvItems, "my voice");
        // pick chooses the sheet entry whose label matches the given string.
        VoiceCardCreateTest.pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), night.getString(R.string.edit));
        ShadowActivity.IntentForResult toEdit = null;
        // The edit screen is started only after asynchronous work, so this polls up to 100 rounds
        // for the started intent.
        for (int i = 0; i < 100 && toEdit == null; i++) {
            Accounts.idle();
            toEdit = shadowOf(night).getNextStartedActivityForResult();
        }
        // Built from the exact intent the page started, so the edit screen gets the voice's data
        // as in the app.
        VoiceCreateActivity edit = Robolectric.buildActivity(VoiceCreateActivity.class, toEdit.intent).setup().get();
        assertEquals("my voice", edit.mEtTitle.getText().toString());
        // tv_group opens groupDialog, which lists the user's playlists.
        edit.findViewById(R.id.tv_group).performClick();
        assertTrue(Accounts.draws(edit.groupDialog.mRvItems, "day songs"));
        row(edit.groupDialog.mRvItems, "day songs").performClick();
        edit.mEtTitle.setText("my song");
        edit.titleRightText.performClick();
        // Saving finishes the edit screen; this waits for that before reading the server.
        for (int i = 0; i < 100 && !edit.isFinishing(); i++) Accounts.idle();
        assertTrue(Accounts.draws(openGroup("pl2").mRvItems, "my song"));
        // The edit's result code is fed back to the page under the same intent, as if the user
        // returned from it.
        shadowOf(night).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), null);
        assertTrue(Accounts.draws(night.mRvItems, "old take"));

        // "old take" deleted from its row's menu, after the confirmation: gone on reopening.
        more(night.mRvItems, "old take");
        VoiceCardCreateTest.pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), night.getString(R.string.delete));
        ((CustomAlertDialog) ShadowDialog.getLatestDialog()).mTvRight.performClick();
        // Waits until the deleteMusics request reaches the server before reopening.
        for (int i = 0; i < 50 && backend.posted("/api/playlistv3/deleteMusics").isEmpty(); i++) Accounts.idle();
        // Reopening fetches the list again from the server.
        night = openGroup("pl1");
        // A fixed 20 rounds, since the absence checked next cannot be polled for.
        for (int i = 0; i < 20; i++) Accounts.idle();
        assertFalse(Accounts.texts(night.mRvItems).contains("old take"));

        // The playlist deleted from its page's menu: the user's playlists no longer list it.
        night.findViewById(R.id.iv_bar_more).performClick();
        // Idles so the page's action sheet is showing before picking from it.
        Accounts.idle();
        VoiceCardCreateTest.pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), night.getString(R.string.delete));
        ((CustomAlertDialog) ShadowDialog.getLatestDialog()).mTvRight.performClick();
        // The page finishes once the playlist is deleted.
        for (int i = 0; i < 50 && !night.isFinishing(); i++) Accounts.idle();
        VoiceHomeActivity home = Robolectric.buildActivity(VoiceHomeActivity.class).setup().get();
        // Waiting for "day songs" first makes sure the list has loaded before the absence check.
        assertTrue(Accounts.draws(home.mCreatedFragment.mRvItems, "day songs"));
        assertFalse(Accounts.texts(home.mCreatedFragment.mRvItems).contains("night songs"));
        backend.stop();
    }

    @Test
    public void loadMoreAppendsTheNextPageOfVoices() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        String lin = AppPrefs.getInstance().getToken();
        Accounts.post(backend, "/api/playlistv3/save", lin, "name", "night songs", "cover", "n.jpg");
        StringBuilder musics = new StringBuilder();
        // 21 voices, one more than a page of 20, named "take 1" to "take 21", each with its own
        // md5value.
        for (int i = 1; i <= 21; i++) {
            musics.append(i > 1 ? "," : "").append("{\"name\":\"take ").append(i).append("\",\"md5value\":\"m")
                    .append(i).append("\",\"seconds\":8,\"desc\":\"d\",\"tags\":\"healing\",\"cover\":\"c.jpg\"}");
        }
        Accounts.post(backend, "/api/playlistv3/addMusics", lin, "jsonStr", "{\"groupId\":\"pl1\",\"musics\":[" + musics + "]}");

        // A page of 20 first; pulling up at the bottom asks for page 2 and appends the 21st voice.
        VoiceGroupDetailActivity night = openGroup("pl1");
        // Polls up to 100 rounds for the first page to fill the adapter.
        for (int i = 0; i < 100 && night.mVoiceAdapter.getItemCount() < 20; i++) Accounts.idle();
        assertEquals(20, night.mVoiceAdapter.getItemCount());
        // autoLoadMore triggers the same load a pull-up at the bottom does.
        night.mRefresh.autoLoadMore();
        for (int i = 0; i < 100 && night.mVoiceAdapter.getItemCount() < 21; i++) Accounts.idle();
        // The last musics request must carry page "2".
        assertEquals("2", backend.posted("/api/playlistv3/musics").get(backend.posted("/api/playlistv3/musics").size() - 1).get("page"));
        assertEquals(21, night.mVoiceAdapter.getItemCount());
        backend.stop();
    }

    /**
     * The playlist id travels under the "Group" extra.
     */
    private static VoiceGroupDetailActivity openGroup(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceGroupDetailActivity.class).putExtra("Group", id);
        return Robolectric.buildActivity(VoiceGroupDetailActivity.class, intent).setup().get();
    }

    /** The list's row that shows this text. */
    private static View row(RecyclerView list, String text) {
        // Only rows attached to the RecyclerView are searched, so a row scrolled out of view is
        // not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Accounts.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // The failure lists every text the list draws, to show what was there instead.
        throw new AssertionError("no row " + text + " in " + Accounts.texts(list));
    }

    /** Taps the menu of the voice row that shows this text. */
    private static void more(RecyclerView list, String text) throws InterruptedException {
        // iv_more is the per-row menu button.
        row(list, text).findViewById(R.id.iv_more).performClick();
        Accounts.idle();
    }
}
