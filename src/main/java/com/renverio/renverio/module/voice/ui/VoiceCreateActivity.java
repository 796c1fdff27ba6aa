/*
 * Lets the user create a voice from a picked music track or edit an existing voice, collecting a
 * title, a description, one tag, a playlist group and a cover. Intent extras decide the mode: a
 * JSON voice with no music means edit, and any music means create. The cover comes either from the
 * image picker as a local path or from a recent-cover thumbnail as a bare uploaded name, and it
 * stays in coverPath until save. On save, validation runs on the main thread. An RxJava chain then
 * uploads the cover, sends the voice through HomeVoiceRepository and finishes with RESULT_OK on
 * success.
 */
package com.renverio.renverio.module.voice.ui;

import app.voice.repository.HomeVoiceRepository;
import app.common.manager.AppPrefs;
import app.cloud.storage.CosStorageManager;
import app.common.util.ImageLoader;
import com.app.core.util.StatusBarUtils;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.config.StoragePaths;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.bean.voice.HomeVoiceTagBean;
import com.renverio.renverio.module.voice.ui.dialog.VoiceGroupDialog;
import com.renverio.renverio.module.voice.ui.dialog.VoiceTagDialog;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Creates a new voice or edits an existing one.
 */
@Route(path = "/voice/create")
public class VoiceCreateActivity extends BaseActivity {

    /**
     * Sets the cover on the same bean and returns it, so it can serve as a map step in both save
     * chains; a null cover is stored as null.
     */
    public static HomeVoiceBean withCover(HomeVoiceBean bean, String cover) throws Exception {
        bean.setCover(cover);
        return bean;
    }

    /**
     * Holds the three recent-cover thumbnails in display order, matching the order of the names
     * stored in preferences.
     */
    public ImageView[] recentCoverViews;
    public YTImageView mIvCover;
    public YTFrameLayout mLayoutCover;
    public YTImageView mIvCoverChange;
    public LinearLayout mLayoutCoverRecent;
    public YTImageView mIvRecentCover1;
    public YTImageView mIvRecentCover2;
    public YTImageView mIvRecentCover3;
    public YTEditText mEtTitle;
    public YTTextView mTvGroup;
    public TextView mTvTag;
    public YTEditText mEtDesc;

    public VoiceGroupDialog groupDialog;
    public VoiceTagDialog tagDialog;
    public HomeVoiceGroupBean selectedGroup;
    public HomeVoiceTagBean selectedTag;
    public MusicBean music;
    public int mDp6;
    /**
     * Either a local file path from the picker or a bare cover name from a recent thumbnail;
     * uploadCover tells them apart by whether the value contains a slash.
     */
    public String coverPath;
    public HomeVoiceBean voiceBean;
    public HomeVoiceGroupBean initialGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_create);

        // Gson returns null for a missing extra, so with no Voice extra voiceBean stays null and
        // the form starts empty.
        final String voice = getIntent().getStringExtra("Voice");
        this.voiceBean = App.getGson().fromJson(voice, HomeVoiceBean.class);
        final String group = getIntent().getStringExtra("Group");
        this.initialGroup = App.getGson().fromJson(group, HomeVoiceGroupBean.class);
        this.music = getIntent().getParcelableExtra("Data");

        // The right-hand title text acts as the save button.
        setTitleAndRightText(DisplayUtils.getAppString(R.string.edit),
                DisplayUtils.getAppString(R.string.ok), view -> onSaveClicked());

        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        loadRecentCovers();
        initData();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_cover:
                pickCover();
                break;
            case R.id.tv_tag:
                showTagDialog();
                break;
            case R.id.tv_group:
                showGroupDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Dialogs still showing are dismissed before the activity goes away, which avoids leaking
        // their windows.
        if (groupDialog != null && groupDialog.isShowing()) {
            groupDialog.dismiss();
        }
        if (tagDialog != null && tagDialog.isShowing()) {
            tagDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code that pickCover passes to the picker; only a successful result
        // with data updates the cover.
        if ((requestCode == 1000) & ((resultCode == RESULT_OK) & (data != null))) {
            String path = data.getStringExtra("file_path");
            showCover(path);
        }
    }

    /**
     * Stores the local path but uploads nothing; the upload waits until save.
     */
    public final void showCover(String cover) {
        coverPath = cover;
        ImageLoader.loadRoundedImage(context, cover, mIvCover, mDp6);
        mIvCoverChange.setVisibility(View.VISIBLE);
    }

    /**
     * Edits the passed voice when no music was picked, otherwise creates a new one.
     */
    public final void onSaveClicked() {
        // Music takes precedence: with both a voice and music a new voice is created, and with
        // neither, createVoice stops at its music check.
        if (music == null && voiceBean != null) {
            updateVoice();
        } else {
            createVoice();
        }
    }

    public final void loadRecentCovers() {
        recentCoverViews = new ImageView[]{mIvRecentCover1, mIvRecentCover2, mIvRecentCover3};
        // Recent covers are kept as one comma-separated string, newest first, as uploadCover
        // writes it.
        final String recentVc = AppPrefs.getInstance().getVc();
        if (!TextUtils.isEmpty(recentVc)) {
            populateRecentCovers(recentVc.split(","));
        }
    }

    public final void populateRecentCovers(String[] covers) {
        // Names fill the thumbnails in order. With two names, the third slot turns INVISIBLE,
        // which keeps its space, and its tag is cleared; names beyond three are ignored.
        for (int i = 0; i < recentCoverViews.length; i++) {
            ImageView iv = recentCoverViews[i];
            if (i < covers.length) {
                iv.setVisibility(View.VISIBLE);
                String cover = covers[i];
                ImageLoader.loadRoundedImage(context, CdnUrl.getMusicCoverUrl(cover), iv, mDp6);
                iv.setTag(R.id.iv_voice_recent_cover_tag, cover);
            } else {
                iv.setVisibility(View.INVISIBLE);
                iv.setTag(R.id.iv_voice_recent_cover_tag, null);
            }
        }
    }

    public final void pickCover() {
        // The result arrives in onActivityResult under request code 1000; the output file is named
        // by the current time in milliseconds, so each pick gets a new path.
        PickImageActivity.startForResult(this, 1000,
                1, StoragePaths.cacheImageDir + System.currentTimeMillis() + ".jpg",
                false, 1, true, true, false,
                500, 500);
    }

    /**
     * Checks run in a fixed order, and the first missing field shows its toast and stops the save:
     * music, group, title, description, tag, cover.
     */
    public final void createVoice() {
        if (music == null) {
            showToastRes(R.string.please_select_music_first);
            return;
        }
        if (selectedGroup == null) {
            showToastRes(R.string.please_select_playlist);
            return;
        }
        String name = mEtTitle.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToastRes(R.string.hint_text_title);
            return;
        }
        String desc = mEtDesc.getText().toString();
        if (TextUtils.isEmpty(desc)) {
            showToastRes(R.string.hint_text_intro);
            return;
        }
        if (selectedTag == null) {
            showToastRes(R.string.please_select_a_tag);
            return;
        }
        if (TextUtils.isEmpty(coverPath)) {
            showToastRes(R.string.please_select_a_cover);
            return;
        }
        showSubmitting();

        HomeVoiceBean bean = new HomeVoiceBean();
        bean.setName(name);
        bean.setDesc(desc);
        if (selectedTag != null) {
            ArrayList<String> list = new ArrayList<>();
            list.add(selectedTag.getName());
            bean.setTags(list);
        }
        bean.setSeconds(music.getSeconds());

        // subscribeOn runs the cover upload on an I/O thread and starts the repository call from
        // there; observeOn returns to the main thread for the toast and finish. An exception from
        // uploadCover or an error from the repository goes to handleError.
        disposables.add(Observable.just("")
                .map(s -> uploadCover())
                .map(s -> withCover(bean, s))
                .subscribeOn(Schedulers.io())
                .flatMap(bean3 -> HomeVoiceRepository.getInstance().uploadVoiceFile(selectedGroup.get_id(),
                        music.getLocalPath(), bean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean4 -> {
                    showToastRes(R.string.saved);
                    setResult(RESULT_OK);
                    finish();
                }, this::handleError));
    }

    public final void updateVoice() {
        // Editing needs a title and a description, but the tag and cover may come from the
        // existing voice; the group is optional and changes only when one was picked.
        if (TextUtils.isEmpty(mEtTitle.getText().toString())) {
            showToastRes(R.string.hint_text_title);
            return;
        }
        if (TextUtils.isEmpty(mEtDesc.getText().toString())) {
            showToastRes(R.string.hint_text_intro);
            return;
        }
        if (selectedTag == null && (voiceBean.getTags() == null || voiceBean.getTags().isEmpty())) {
            showToastRes(R.string.please_select_a_tag);
            return;
        }
        if (TextUtils.isEmpty(coverPath) && TextUtils.isEmpty(voiceBean.getCover())) {
            showToastRes(R.string.please_select_a_cover);
            return;
        }

        showSubmitting();

        // These edits change voiceBean itself before the request is sent, so if the request fails
        // the object already holds the new values.
        if (selectedGroup != null) {
            voiceBean.setGroupId(selectedGroup.get_id());
        }
        voiceBean.setName(mEtTitle.getText().toString());
        voiceBean.setDesc(mEtDesc.getText().toString());

        if (selectedTag != null) {
            ArrayList<String> list = new ArrayList<>();
            list.add(selectedTag.getName());
            voiceBean.setTags(list);
        }

        // Same threading as createVoice, but the edited bean goes to addVoice instead of an upload
        // with a music file.
        disposables.add(Observable.just("")
                .map(s -> uploadCover())
                .map(s -> withCover(voiceBean, s))
                .subscribeOn(Schedulers.io())
                .flatMap(bean3 -> HomeVoiceRepository.getInstance().addVoice(bean3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean3 -> {
                    showToastRes(R.string.updated);
                    setResult(RESULT_OK);
                    finish();
                }, this::handleError));
    }

    /**
     * Uploads a locally picked cover and remembers it among the recent covers;
     * a cover name without a path is used as is.
     */
    public final String uploadCover() throws Exception {
        String cover;
        if (!TextUtils.isEmpty(this.coverPath)) {
            // A value without a slash is a name chosen from the recent covers and already
            // uploaded, so it is returned unchanged and the recent list is left alone.
            if (!coverPath.contains("/")) {
                cover = coverPath;
            } else {
                // The file goes to the musicCover folder under a freshly built name, and the voice
                // stores that name, not the local path.
                cover = CdnUrl.buildUploadName() + ".jpg";
                final String cDnPath = "/musicCover/" + cover;
                CosStorageManager.getInstance().uploadFile(
                        coverPath, cDnPath);
                String recentVc = AppPrefs.getInstance().getVc();
                List<String> list = new ArrayList<>();
                if (!TextUtils.isEmpty(recentVc)) {
                    list.addAll(Arrays.asList(recentVc.split(",")));
                }
                // The new name goes first: for stored names a,b,c and a new name d the list
                // becomes d,a,b,c and is then cut to d,a,b.
                list.add(0, cover);
                // keep at most three recent covers
                if (list.size() > 3) {
                    list = list.subList(0, 3);
                }
                recentVc = TextUtils.join(",", list);
                AppPrefs.getInstance().setVc(recentVc);
            }
        } else {
            // With no new cover, an edit keeps the voice's current cover and a new voice gets
            // null.
            cover = null;
            if (voiceBean != null) {
                cover = voiceBean.getCover();
            }
        }
        return cover;
    }

    public final void showTagDialog() {
        // Each dialog is built once and reused; its callback shows the chosen name and records the
        // selection used at save time.
        if (tagDialog == null) {
            tagDialog = new VoiceTagDialog(context).setOnTagSelectListener(tag -> {
                mTvTag.setText(tag.getName());
                selectedTag = tag;
            });
        }
        tagDialog.show();
    }

    public final void showGroupDialog() {
        if (groupDialog == null) {
            groupDialog = new VoiceGroupDialog(context, group -> {
                mTvGroup.setText(group.getName());
                selectedGroup = group;
            });
        }
        groupDialog.show();
    }

    public final void initData() {
        // Only edit mode fills the form, and the cursor is placed after the loaded text.
        if (voiceBean != null) {
            mEtTitle.setText(voiceBean.getName());
            mEtTitle.setSelection(mEtTitle.length());

            mEtDesc.setText(voiceBean.getDesc());
            mEtDesc.setSelection(mEtDesc.length());

            List<String> tags = voiceBean.getTags();
            if (tags != null && !tags.isEmpty()) {
                // Only the first tag is shown, which matches the single-tag list written on save.
                mTvTag.setText(tags.get(0));
            }

            if(initialGroup != null){
                mTvGroup.setText(initialGroup.getName());
            }

            // coverPath stays empty here, so saving without a new pick falls back in uploadCover
            // to the voice's stored cover.
            if (!TextUtils.isEmpty(voiceBean.getCover())) {
                ImageLoader.loadRoundedImage(context,
                        CdnUrl.getMusicCoverUrl(voiceBean.getCover()), mIvCover, mDp6);
                mIvCoverChange.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onRecentCoverClicked(View view) {
        // The tag holds the bare cover name that populateRecentCovers set, so uploadCover reuses
        // it without uploading.
        this.coverPath = (String) view.getTag(R.id.iv_voice_recent_cover_tag);
        ImageLoader.loadRoundedImage(context,
                CdnUrl.getMusicCoverUrl(coverPath), mIvCover, mDp6);
        mIvCoverChange.setVisibility(View.VISIBLE);
    }
}
