package com.renverio.renverio.module.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** The local list's batch delete: the select screen lists the songs, the one picked there is deleted from the list and the cloud. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MusicBatchDeleteTest {

    @Test
    public void pickedSongIsDeleted() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        // Two songs Lin put in the cloud from another phone.
        String lin = Accounts.account(backend, "13900000001", "Lin");
        Accounts.post(backend, "/api/addMusic", lin, "md5value", "5d41402abc4b2a76b9719d911017c592", "name", "Rain Song",
                "singer", "Mei", "seconds", "185", "size", "4000");
        Accounts.post(backend, "/api/addMusic", lin, "md5value", "7d793037a0760186574b0282f2f435e7", "name", "Sun Song",
                "singer", "Kai", "seconds", "200", "size", "5000");
        Accounts.signIn(backend, "13900000001", "Lin");

        MusicHomeActivity home = Robolectric.buildActivity(MusicHomeActivity.class).setup().get();
        home.mVpMusic.setCurrentItem(1);
        MusicLocalFragment local = home.localFragment;
        assertTrue(Accounts.shows(local.mRvMusic, "Sun Song"));
        assertEquals(2, local.adapter.getData().size());

        // Long press -> batch delete opens the select screen on the whole list.
        local.mRvMusic.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        Accounts.idle();
        pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), home.getString(R.string.batch_delete));
        Intent toSelect = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(MusicSelectActivity.class.getName(), toSelect.getComponent().getClassName());
        MusicSelectActivity select = Robolectric.buildActivity(MusicSelectActivity.class, toSelect).setup().get();
        assertEquals(home.getString(R.string.batch_delete), select.mTvBarTitle.getText().toString());
        assertTrue(Accounts.shows(select.mRvMusic, "Rain Song"));
        assertTrue(Accounts.shows(select.mRvMusic, "Sun Song"));
        String picked = local.adapter.getData().get(1).getName();
        String kept = local.adapter.getData().get(0).getName();
        select.mRvMusic.findViewHolderForAdapterPosition(1).itemView.performClick();
        select.findViewById(R.id.btn_ok).performClick();
        assertTrue(select.isFinishing());

        shadowOf(home).receiveResult(toSelect, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        for (int i = 0; i < 50 && local.adapter.getData().size() != 1; i++) Accounts.idle();
        assertEquals(1, local.adapter.getData().size());
        assertEquals(kept, local.adapter.getData().get(0).getName());
        // The cloud keeps only the other song.
        List<?> cloud = (List<?>) Accounts.post(backend, "/api/myMusics", lin).get("musics");
        assertEquals(1, cloud.size());
        assertEquals(kept, ((Map<?, ?>) cloud.get(0)).get("name"));
        assertTrue(!kept.equals(picked));
        backend.stop();
    }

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
