/*
 * Lets the user build a new music group or edit an existing one by picking tracks from the local
 * music list. onCreate first reads the optional group from the intent, then builds the views, then
 * loads tracks, because the title and the pre-selection both depend on that group. Each row's
 * select flag is the only record of the user's choice. onBackPressed turns the selected rows into
 * group relations through collectSelectedRelations, saves them and finishes with RESULT_OK, so the
 * opening screen reloads its list.
 */
package com.renverio.renverio.module.music.ui;

import lib.app.core.util.keyboard.panel.KeyboardHelper;
import com.app.core.util.StatusBarUtils;
import app.client.core.module.music.repository.MusicRepository;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.MusicAndGroupRelationBean;
import com.renverio.renverio.bean.MusicAndGroupRelationBean_;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.module.music.adapter.RvMusicMenuDetailAdapter;
import com.renverio.renverio.widget.EmptyView;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under the same path MusicMenuFragment builds, both with a group extra (edit) and
 * without one (create).
 */
@Route(path = "/music/group/detail")
public class MusicMenuDetailActivity extends BaseActivity {

    /**
     * These views are assigned by MusicMenuDetailActivity_ViewBinding, and initViews and
     * showLocalMusic use them without null checks.
     */
    public EditText mEtBarTitle;
    public RecyclerView mRvMusic;

    public TextView mTvLocalCount;
    public EmptyView mEmptyView;

    public RvMusicMenuDetailAdapter adapter;
    /**
     * Group being edited, read from the intent. When it is null a new group is being created,
     * which sets the default title, skips pre-selection and makes onBackPressed create a group
     * instead of overwriting one.
     */
    public MusicGroupBean musicGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_menu_detail);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);
        // readGroupFromIntent must run before initViews, which reads musicGroup for the title.
        // initViews must run before initData, whose results are pushed into the adapter it
        // creates.
        readGroupFromIntent();
        initViews();
        initData();
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter.dispose();
        }
        super.onDestroy();
    }

    public final void readGroupFromIntent() {
        this.musicGroup = getIntent().getParcelableExtra("EXTRA_MUSIC_GROUP_INFO");
    }

    /**
     * When editing a group that has an id and a track list, the group's tracks are merged into the
     * local list and marked selected before display. For example, local [A, B] and group [B, C]
     * give [A, B selected, C selected]. Otherwise the local list is shown as loaded. Either path
     * calls showLocalMusic exactly once, and errors go to handleError.
     */
    public final void loadLocalMusic() {
        disposables.add(MusicRepository.getInstance().loadAllMusics().subscribe(musics -> {
            if (musicGroup != null && !TextUtils.isEmpty(musicGroup.get_id()) && musicGroup.getMusics() != null) {
                //来自编辑，标记已选的音乐
                disposables.add(MusicRepository.getInstance().loadGroupMusics(musicGroup).subscribe(groupBean -> {
                    List<MusicBean> list = groupBean.getMusics();
                    for (MusicBean bean : list) {
                        // Membership uses MusicBean equality. A group track missing locally is
                        // appended already selected, and a track that is present has every equal
                        // local entry marked instead.
                        if (!musics.contains(bean)) {
                            bean.setSelect(true);
                            musics.add(bean);
                        } else {
                            for (MusicBean mb : musics) {
                                if (mb.equals(bean)) {
                                    mb.setSelect(true);
                                }
                            }
                        }
                    }
                    showLocalMusic(musics);
                }, this::handleError));
            } else {
                showLocalMusic(musics);
            }
        }, this::handleError));
    }

    /**
     * Appends rather than replaces, so it relies on being called once per screen. The header shows
     * the local-music label followed by the count, for example "(3)" for three tracks. The empty
     * view shows only for a zero-length list.
     */
    public final void showLocalMusic(List<MusicBean> list) {
        adapter.addData(list);
        mTvLocalCount.setText(String.format("%s(%d)", getString(R.string.local_music), list.size()));
        mEmptyView.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public final void initViews() {

        if (musicGroup == null) {
            mEtBarTitle.setText("自定义歌单");
        } else {
            mEtBarTitle.setText(musicGroup.getName());
        }
        // Places the cursor after the existing title so typing continues the name.
        mEtBarTitle.setSelection(mEtBarTitle.length());
        mRvMusic.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvMusicMenuDetailAdapter(context);
        // A tap flips the row's select flag, and only that row is redrawn.
        // collectSelectedRelations later reads these flags from the adapter data.
        adapter.setOnItemClickListener((item, position) -> {
            item.setSelect(!item.isSelect());
            adapter.notifyItemChanged(position);
        });
        mRvMusic.setAdapter(adapter);
    }

    public final void initData() {
        // 音乐列表
        loadLocalMusic();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                onBackPressed();
                break;
            case R.id.layout_bar_title:
                KeyboardHelper.showKeyboard(mEtBarTitle);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Set before any saving so the caller gets RESULT_OK, which MusicMenuFragment answers by
        // reloading its groups.
        setResult(RESULT_OK);//刷新数据
        if (musicGroup == null) { //无歌单则新建
            String name = mEtBarTitle.getText().toString().trim();
            // A group for the typed name is loaded first. The selected tracks are attached to that
            // group, the count is set to the number selected, it is saved, and only then is the
            // screen closed. On error handleError runs and the screen stays open.
            disposables.add(MusicRepository.getInstance().loadMusicGroup(name).subscribe(groupBean -> {
                List<MusicAndGroupRelationBean> selectedData = collectSelectedRelations(groupBean);
                groupBean.getMusicData().addAll(selectedData);
                groupBean.setMusicCount(selectedData.size());
                MusicRepository.getInstance().saveMusicGroup(groupBean);
                super.onBackPressed();
            }, this::handleError));
        } else {
            //分两步，先查，再保存
            MusicGroupBean groupBean = MusicRepository.getInstance().findMusicGroup(musicGroup.get_id());
            // If no stored copy is found, the intent's copy is saved instead.
            if (groupBean == null) {
                groupBean = musicGroup;
            }
            //收集选择的关联
            List<MusicAndGroupRelationBean> selectedData = collectSelectedRelations(groupBean);
            // The in-memory list and the stored relation rows with this group id are both emptied,
            // so the saved group ends up holding exactly the current selection, with no leftovers
            // from earlier saves.
            groupBean.getMusicData().clear();
            QueryBuilder<MusicAndGroupRelationBean> musicAndGroupBeanQuery = App.getBox(MusicAndGroupRelationBean.class).query();
            musicAndGroupBeanQuery.equal(MusicAndGroupRelationBean_.groupId, groupBean.get_id());
            musicAndGroupBeanQuery.build().remove();
            groupBean.getMusicData().addAll(selectedData);
            groupBean.setMusicCount(groupBean.getMusicData().size());
            MusicRepository.getInstance().saveMusicGroup(groupBean);
            //再判断是否修改了名称，如果修改了，则更新名称
            String name = mEtBarTitle.getText().toString().trim();
            // Renames only when the trimmed title differs from the original name. The screen
            // closes after the update completes, or at once if the name is unchanged.
            if (!name.equals(musicGroup.getName())) {
                disposables.add(MusicRepository.getInstance().updateMusicGroup(name, musicGroup.get_id()).subscribe(result -> {
                    super.onBackPressed();
                }, this::handleError));
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Builds one relation per selected adapter row, carrying the given group's id and the track's
     * md5 value. A track that was already in the original group is flagged as synced and its md5
     * is collected. For example, original [m1, m2] with m2 and m3 selected gives m2 synced, m3 not
     * synced, and the collected list [m2]. A new group has no old list, so nothing is flagged.
     */
    public final List<MusicAndGroupRelationBean> collectSelectedRelations(MusicGroupBean groupBean) {
        //收集选择的关联
        List<MusicAndGroupRelationBean> selectedData = new ArrayList<>();
        List<String> oldMusics = null;
        if (musicGroup != null) {
            oldMusics = musicGroup.getMusics();
        }
        List<String> selected = new ArrayList<>();
        for (MusicBean bean : adapter.getData()) {
            if (bean.isSelect()) {
                MusicAndGroupRelationBean relation = new MusicAndGroupRelationBean();
                relation.setGroupId(groupBean.get_id());
                relation.setMusicBeanId(bean.getMd5value());
                if (oldMusics != null && oldMusics.contains(bean.getMd5value())) {
                    selected.add(bean.getMd5value());
                    relation.setSync(true);//已同步
                }
                selectedData.add(relation);
            }
        }
        // Only when editing, the collected md5 values are sent to updateMusicStatus for the
        // original group id. The result is ignored and errors are only printed.
        if (musicGroup != null) {
            disposables.add(MusicRepository.getInstance().updateMusicStatus(selected, musicGroup.get_id(), true).subscribe(data -> {

            }, Throwable::printStackTrace));
        }
        return selectedData;
    }
}
