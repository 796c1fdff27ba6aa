package com.renverio.renverio.module.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.main.ui.MainSearchActivity;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/** The lyric search, as the voice recorder opens it for its song, finds the song; its preview shows the lyric's lines. */
@RunWith(RobolectricTestRunner.class)
public class MusicLrcTest {

    @Test
    public void foundSongShowsLyric() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        backend.addLyric("Rain Song", "Mei", 185, "[ti:Rain Song]\n[00:12.50]rain on the roof\n[00:05.00]grey morning");
        backend.addLyric("Sun Song", "Kai", 200, "[00:01.00]bright");
        Accounts.signIn(backend, "13900000001", "Lin");

        // The recorder's lyric button searches for "name singer" of its song.
        Intent toSearch = new Intent(RuntimeEnvironment.getApplication(), MainSearchActivity.class)
                .putExtra("type", "lrc").putExtra("data", "Rain Song Mei");
        MainSearchActivity search = Robolectric.buildActivity(MainSearchActivity.class, toSearch).setup().get();
        assertTrue(Accounts.draws(search.mRvResult, "Rain Song"));
        assertEquals(1, search.mRvResult.getChildCount());

        search.mRvResult.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_preview).performClick();
        Intent toLrc = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(MusicLrcActivity.class.getName(), toLrc.getComponent().getClassName());
        MusicLrcActivity lrc = Robolectric.buildActivity(MusicLrcActivity.class, toLrc).setup().get();
        // The lines in time order, without their time tags and the title tag.
        assertTrue(Accounts.draws(lrc.mTvLrc, "grey morning\nrain on the roof\n"));
        assertEquals(List.of("Rain Song"), Accounts.drawn(lrc.findViewById(R.id.tv_title_white)));
        backend.stop();
    }
}
