/*
 * Lets the user pick songs from a list set up in the repository by the caller, reachable through
 * the "/music/select" route. initData reads the title and the shared music list, closing the
 * screen if no list was set; initView fills the adapter, where a tap toggles one row. The bar
 * buttons go back, toggle select-all, or return up to 2000 selected songs with RESULT_OK.
 * onDestroy clears the repository's list, so each launch needs a fresh one.
 */
package com.renverio.renverio.module.music.ui;

import app.client.core.module.music.repository.MusicRepository;
import com.app.core.util.StatusBarUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.music.adapter.RvMusicSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述  选择歌曲
 */
@Route(path = "/music/select")
public class MusicSelectActivity extends BaseActivity {

    public TextView mTvBarTitle;
    public TextView mTvBarAll;
    public RecyclerView mRvMusic;

    public RvMusicSelectAdapter adapter;
    public String title;
    public List<MusicBean> musicList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_select);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared list after use means a later launch without a new list finishes at
        // once.
        MusicRepository.getInstance().setMusics(null);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.tv_bar_all:
                // Select-all toggles: with 10 rows and all 10 selected it clears them; with 7
                // selected it selects all 10.
                if (adapter.getSelected().size() == adapter.getItemCount()) {
                    adapter.clearSelected();
                } else {
                    adapter.selectAll();
                }
                break;
            case R.id.btn_ok:
                Intent intent = new Intent();
                ArrayList<MusicBean> selected = adapter.getSelected();
                ArrayList<MusicBean> data = new ArrayList<>();
                // Only the first 2000 selected songs are returned, e.g. 2500 selected gives 2000
                // in the order getSelected returns.
                if (selected.size() > 2000) { // 最大2000限制
                    data.addAll(selected.subList(0, 2000));
                } else {
                    data.addAll(selected);
                }
                intent.putParcelableArrayListExtra("EXTRA_MUSIC_DATA", data);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    public final void initData() {
        // The title comes from the launching intent and may be null if the extra is absent.
        title = getIntent().getStringExtra("EXTRA_MUSIC_SELECT_TITLE");
        musicList = MusicRepository.getInstance().getMusics();
        if (musicList == null) {
            finish();
        }
    }

    public final void initView() {
        mTvBarTitle.setText(title);
        mRvMusic.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvMusicSelectAdapter(context);
        adapter.setOnItemClickListener((item, position) -> {
            // Each tap flips the selection of that row only.
            adapter.toggleSelect(item, position);
        });
        mRvMusic.setAdapter(adapter);
        adapter.resetData(musicList);
    }

}
