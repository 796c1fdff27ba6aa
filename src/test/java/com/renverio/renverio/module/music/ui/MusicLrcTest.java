package com.renverio.renverio.module.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.main.ui.MainSearchActivity;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;
import com.renverio.renverio.widget.panel.RecordPanelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The lyric search, as the voice recorder opens it for its song, finds the song; its preview shows the lyric's lines.
 * Opened from a record panel's Lyrics, the lyric picked comes back into the panel.
 */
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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recordPanelSearchesLyric() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        backend.addLyric("Rain Song", "Mei", 185, "[00:05.00]grey morning\n[00:12.50]rain on the roof");
        String author = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/newDongtai", author, "content", "sunny day", "visibleLimit", "0");
        Accounts.signIn(backend, "13900000002", "Lin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendDetailActivity.class).putExtra("trendId", "dt1");
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class, intent).setup().get();
        assertTrue(Accounts.draws(detail.mRvComment, "sunny day"));

        // Voice opens the record panel; its Lyrics opens the lyric search, where the user looks the song up.
        Accounts.tap(detail.ivCommentVoice);
        RecordPanelView panel = detail.mPanelVoice;
        Accounts.tap(panel.findViewById(R.id.tv_lrc));
        Intent toSearch = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(MainSearchActivity.class.getName(), toSearch.getComponent().getClassName());
        MainSearchActivity search = Robolectric.buildActivity(MainSearchActivity.class, toSearch).setup().get();
        search.mEtSearch.setText("Rain Song");
        search.mEtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Accounts.draws(search.mRvResult, "Rain Song"));

        // The song picked: its lyric comes back to the panel, which shows its lines.
        Accounts.tap(search.mRvResult.getChildAt(0));
        for (int i = 0; i < 50 && !search.isFinishing(); i++) Accounts.idle();
        shadowOf(detail).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Accounts.idle();
        // The panel loads the lyric from the backend.
        for (int i = 0; i < 100 && (panel.lrcView == null || panel.lrcView.lrcView.lrcLines.size() < 2); i++) Accounts.idle();
        assertTrue(Accounts.isDrawn(panel.lrcView));
        assertEquals("rain on the roof", panel.lrcView.lrcView.lrcLines.get(1).getText());
        backend.stop();
    }
}
