/*
 * Shows the lyrics of one track as plain text, with a copy button in the title bar. onCreate reads
 * the title and track id from the intent and sets up the layout. initData then loads the lyric
 * through MusicRepository on an io thread, turns it into text, and sets that text on the main
 * thread.
 */
package com.renverio.renverio.module.music.ui;

import app.client.core.module.music.repository.MusicRepository;
import app.ui.widget.list.lrc.LrcLine;
import com.app.core.widget.lrc.LrcParser;
import com.app.core.util.StatusBarUtils;
import app.common.util.AppUtils;

import io.reactivex.schedulers.Schedulers;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/music/lrc")
public class MusicLrcActivity extends BaseActivity {
    public TextView mTvLrc;

    /**
     * Set from EXTRA_ID in onCreate before initData uses it to load the lyric.
     */
    public String musicId;

    /**
     * Copies whatever the view currently shows, so the placeholder is copied when there are no
     * lyrics.
     */
    public final void copyLyric() {
        AppUtils.copyToClipboard(context, mTvLrc.getText().toString());
        showToastRes(R.string.copied);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_lrc);
        StatusBarUtils.setColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightMode(this, true);
        String title = getIntent().getStringExtra("EXTRA_TITLE");
        musicId = getIntent().getStringExtra("EXTRA_ID");
        setTitleAndRightText(title, getString(R.string.copy), view -> copyLyric());
        initLayoutExtras();
        initData();
    }

    public final void initData() {
        disposables.add(MusicRepository.getInstance()
                .loadLrc(musicId)
                .subscribeOn(Schedulers.io())
                .map(lrcBean -> {
                    // The text of each parsed line is joined with a newline after every line, so
                    // lines a and b give "a\nb\n"; if parsing yields null or no lines, the raw
                    // lyric string is used as it is.
                    List<LrcLine> lines = LrcParser.parse(lrcBean.getLyric());
                    String text = null;
                    if (lines != null && !lines.isEmpty()) {
                        StringBuilder builder = new StringBuilder();
                        for (LrcLine line : lines) {
                            builder.append(line.getText())
                                    .append("\n");
                        }
                        text = builder.toString();
                    } else {
                        text = lrcBean.getLyric();
                    }
                    // Null or empty text is replaced by a placeholder pushed down by eight blank
                    // lines.
                    if (TextUtils.isEmpty(text)) {
                        text = "\n" +
                                "\n" +
                                "\n" +
                                "\n" +
                                "\n" +
                                "\n" +
                                "\n" +
                                "\n" +
                                "暂无歌词~";
                    }
                    return text;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lrc -> mTvLrc.setText(lrc)));
    }

    public final void initLayoutExtras() {

    }
}
