/*
 * Creates a new playlist or edits an existing one, depending on whether a JSON bean arrives in the
 * intent's "Data" extra. onCreate decodes that bean into group and sets the title and a save
 * action; initData then fills in the cover and name when editing. Tapping the cover layout opens
 * an image picker with request code 1000, and its result returns through onActivityResult to
 * showCover, which stores coverPath. Saving checks the title and cover, uploads any new cover on
 * an IO thread, calls the repository, and on success returns RESULT_OK and finishes.
 */
package com.renverio.renverio.module.voice.ui;

import app.voice.repository.HomeVoiceRepository;
import app.cloud.storage.CosStorageManager;
import app.common.util.ImageLoader;
import com.app.core.util.StatusBarUtils;
import app.common.util.CdnUrl;
import app.config.StoragePaths;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/voice/create/group")
public class VoiceGroupCreateActivity extends BaseActivity {

    public YTImageView mIvCover;
    public YTEditText mEtTitle;
    public YTImageView mIvCoverChange;

    /**
     * Pixel size set by the view binding from dp_12 and passed to every rounded cover load.
     */
    public int mDp12;

    /**
     * Null in create mode; when it is set, the save action updates instead of creating.
     */
    public HomeVoiceGroupBean group;
    /**
     * Local file path of a newly picked cover. It stays null until the picker returns, and in edit
     * mode it decides whether a new cover is uploaded.
     */
    public String coverPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_group_create);

        String dataJson = getIntent().getStringExtra("Data");
        // An empty or missing extra leaves group null, which puts the screen in create mode.
        if (!TextUtils.isEmpty(dataJson)) {
            group = App.getGson().fromJson(dataJson, HomeVoiceGroupBean.class);
        }
        // The title is chosen once here from group, while the save lambda checks group again each
        // time it is clicked.
        setTitleAndRightText(getString(group == null ? R.string.create_playlist : R.string.edit_playlist),
                getString(R.string.save), view -> {
                    if (group == null) {
                        createPlaylist();
                    } else {
                        updatePlaylist();
                    }
                });
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        initListeners();
        initData();
    }

    public final void initData() {
        if (group == null) {
            return;
        }
        // Only a non-empty stored cover is loaded; otherwise the cover view and the change icon
        // are left as the layout set them.
        if (!TextUtils.isEmpty(group.getCover())) {
            ImageLoader.loadRoundedImage(context, CdnUrl.getMusicCoverUrl(group.getCover()),
                    mIvCover, mDp12);
            mIvCoverChange.setVisibility(View.VISIBLE);
        }
        mEtTitle.setText(group.getName());
        // Places the cursor after the existing name.
        mEtTitle.setSelection(mEtTitle.length());
    }

    public final void initListeners() {
    }

    public final void createPlaylist() {
        String title = mEtTitle.getText().toString();
        // Validation returns before showSubmitting, so nothing is shown or sent when the title or
        // cover is missing.
        if (TextUtils.isEmpty(title)) {
            showToastRes(R.string.please_enter_the_playlist_name);
            return;
        }
        if (TextUtils.isEmpty(coverPath)) {
            showToastRes(R.string.please_upload_cover);
            return;
        }

        showSubmitting();
        disposables.add(Observable.just(coverPath)
                .map(cover -> {
                    // The file is stored under /musicCover/ with a generated name plus .jpg, but
                    // only the bare name, without the folder, is passed on.
                    String coverName = CdnUrl.buildUploadName() + ".jpg";
                    String pathCos = "/musicCover/" + coverName;
                    CosStorageManager.getInstance().uploadFile(cover, pathCos);
                    return coverName;
                })
                .subscribeOn(Schedulers.io())
                .flatMap(coverName -> HomeVoiceRepository.getInstance().getVoiceGroup(title,
                        coverName, null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groupId -> {
                    showToastRes(R.string.created);
                    setResult(RESULT_OK);
                    finish();
                }, this::handleError));
    }

    public final void updatePlaylist() {
        String title = mEtTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showToastRes(R.string.please_enter_the_playlist_name);
            return;
        }
        // In edit mode an existing cover is enough; a new pick is required only if the group had
        // no cover.
        if (TextUtils.isEmpty(coverPath) && TextUtils.isEmpty(group.getCover())) {
            showToastRes(R.string.please_upload_cover);
            return;
        }

        showSubmitting();
        // The emitted item only starts the chain, because map ignores it and reads coverPath and
        // group directly.
        disposables.add(Observable.just("")
                .map(oldCover -> {
                    String name;
                    // Uploads only when a new cover was picked; otherwise the group's stored cover
                    // name is sent unchanged.
                    if (!TextUtils.isEmpty(coverPath)) {
                        String coverName = CdnUrl.buildUploadName() + ".jpg";
                        String pathCos = "/musicCover/" + coverName;
                        CosStorageManager.getInstance().uploadFile(coverPath, pathCos);
                        name = coverName;
                    } else {
                        name = group.getCover();
                    }
                    return name;
                })
                .subscribeOn(Schedulers.io())
                .flatMap(newCover -> HomeVoiceRepository.getInstance().getVoiceGroup(title, newCover,
                        group.get_id()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(channelId -> {
                    showToastRes(R.string.updated);
                    setResult(RESULT_OK);
                    finish();
                }, this::handleError));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_cover:
                pickCover();
                break;
            default:
                break;
        }
    }

    public final void pickCover() {
        // Request code 1000 must match the case in onActivityResult, and the current time in
        // milliseconds makes the target file path differ on each call.
        PickImageActivity.start(this, 1000,
                1,
                StoragePaths.cacheImageDir + System.currentTimeMillis() + ".jpg",
                false, 1, true,
                true, false, 500, 500);
    }

    public final void showCover(String filePath) {
        // Recording the path is what lets a later save pass validation and triggers the upload.
        coverPath = filePath;
        ImageLoader.loadRoundedImage(context, filePath, mIvCover, mDp12);
        mIvCoverChange.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                // A cancelled pick or a missing intent leaves the current cover unchanged.
                if (data != null & resultCode == RESULT_OK) {
                    showCover(data.getStringExtra("file_path"));
                }
                break;
            default:
                break;
        }
    }
}
