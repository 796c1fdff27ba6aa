package com.renverio.renverio.module.voice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** A voice playlist with a typed name and a picked cover is saved on the backend and listed among the user's own. */
@RunWith(RobolectricTestRunner.class)
public class VoiceGroupCreateTest {

    @Test
    public void namedPlaylistIsCreatedAndListed() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        VoiceGroupCreateActivity create = Robolectric.buildActivity(VoiceGroupCreateActivity.class).setup().get();

        // A name but no cover yet: the code asks for the cover and posts nothing.
        create.mEtTitle.setText("night songs");
        create.titleRightText.performClick();
        Accounts.idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(create.getString(R.string.please_upload_cover), toast.getText().toString());
        assertTrue(backend.posted("/api/playlistv3/save").isEmpty());

        // The cover tap opens the image picker; it answers the cropped file.
        create.findViewById(R.id.layout_cover).performClick();
        Intent toPicker = shadowOf(create).getNextStartedActivityForResult().intent;
        File cover = new File(toPicker.getStringExtra("file_path"));
        cover.getParentFile().mkdirs();
        Files.write(cover.toPath(), new byte[] {1, 2, 3});
        shadowOf(create).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra("file_path", cover.getPath()));
        Accounts.idle();
        create.titleRightText.performClick();
        for (int i = 0; i < 100 && !create.isFinishing(); i++) Accounts.idle();
        Map<String, String> saved = backend.posted("/api/playlistv3/save").get(0);
        assertEquals("night songs", saved.get("name"));
        assertTrue(saved.get("cover").endsWith(".jpg"));
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());

        VoiceHomeActivity home = Robolectric.buildActivity(VoiceHomeActivity.class).setup().get();
        assertTrue(Accounts.draws(home.mCreatedFragment.mRvItems, "night songs"));
        backend.stop();
    }
}
