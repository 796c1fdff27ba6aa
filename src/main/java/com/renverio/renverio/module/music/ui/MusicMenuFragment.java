/*
 * Shows the user's music groups in a refreshable list and acts on a tapped group according to the
 * flags passed in the fragment arguments. onRootViewReady reads those flags and builds the views.
 * doLoad first loads the server tracks and only then loads the groups into the adapter. In
 * select-group mode, tapping a group either returns that group (when sync is forced) or returns
 * its downloaded tracks to the hosting activity, and offers a download when some tracks are
 * missing. Editing or creating a group opens the detail screen with request code 3. A RESULT_OK
 * reply, or a group-update event from the event bus, triggers doLoad again.
 */
package com.renverio.renverio.module.music.ui;

import app.common.manager.UserDataManager;
import app.common.util.DisplayUtils;
import app.common.util.EventBus;
import app.common.util.FileUtils2;
import app.config.StoragePaths;
import app.client.core.module.music.repository.MusicRepository;
import app.music.listeners.MusicMenuFragmentListener;
import app.ui.base.LazyFragment;

import reactive.core.android.schedulers.MainThreadScheduler;

import app.lib.router.core.launcher.Router;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.MusicAndGroupRelationBean;
import com.renverio.renverio.bean.MusicAndGroupRelationBean_;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.module.music.adapter.RvMusicMenuAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class MusicMenuFragment extends LazyFragment  {

    public EmptyView mEmptyView;
    public RecyclerView mRvMusicMenu;
    public SmartRefreshLayout mRefresh;

    public RvMusicMenuAdapter adapter;
    /**
     * The long-press sheet has only one entry, delete, so its callback treats any selection as a
     * delete.
     */
    public String[] menuItems = new String[]{DisplayUtils.getAppString(R.string.delete)};
    /**
     * These flags come from the arguments, and each defaults to false when no arguments were
     * given.
     */
    public boolean selectGroupMode;
    public boolean forceSyncMode;
    public boolean singleSelectMode;
    public CustomAlertDialog confirmDialog;

    public static MusicMenuFragment newInstance() {
        return new MusicMenuFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_music_menu);
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter.dispose();
        }
        super.onDestroy();
    }

    public int mColor03, mColor33, mColorPrimary;

    @Override
    public void onRootViewReady() {
        // Arguments are read before the views are built so that the click handler sees the right
        // mode.
        readArguments();
        initViews();
    }

    /**
     * The group request is made inside the server-track callback, so groups load only after the
     * server tracks succeed. Every path, including both error paths, ends the pull-to-refresh so
     * the spinner never stays up.
     */
    @Override
    public void doLoad() {

        disposables.add(MusicRepository.getInstance().loadServerMusics()
        .subscribe((data)->{
            disposables.add(MusicRepository.getInstance().loadMusicGroups().subscribe(groupRelation->{
                adapter.resetData(groupRelation.getList());
                // An empty result hides the list area with the empty view's action button.
                // Otherwise the empty view becomes INVISIBLE.
                mEmptyView.setVisibility(groupRelation.getList().size() == 0 ? View.VISIBLE : View.INVISIBLE);
                mRefresh.finishRefresh();
            }, throwable -> {
                handleError(throwable);
                mRefresh.finishRefresh();
            }));
        }, throwable -> {
            handleError(throwable);
            mRefresh.finishRefresh();
        }));


    }

    public final void readArguments() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            selectGroupMode = bundle.getBoolean("EXTRA_MUSIC_SELECT_GROUP");
            forceSyncMode = bundle.getBoolean("EXTRA_MUSIC_SELECT_FORCE_SYNC");
            singleSelectMode = bundle.getBoolean("EXTRA_MUSIC_SELECT_SINGLE");
        }
    }

    public final void initViews() {

        // The empty view's button opens the detail screen with no group, which means a new group
        // is created there.
        mEmptyView.showPlainActionButton(getString(R.string.to_create), v -> Router.getInstance().build("/music/group/detail")
                .navigation(activity, 3));
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(event -> {
                    // Only group-update events trigger a reload. Other event types are ignored.
                    if ("EVENT_TYPE_MUSIC_GROUP_UPDATE".equals(event.getType())) {
                        doLoad();
                    }
                }, Throwable::printStackTrace));
        mRefresh.setOnRefreshListener(new MusicMenuFragmentListener(this));
        mRvMusicMenu.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RvMusicMenuAdapter(activity);
        // Editing passes the group as a parcelable, which the detail screen reads back under the
        // same key.
        adapter.setOnEditListener(groupBean -> Router.getInstance().build("/music/group/detail")
                .withParcelable("EXTRA_MUSIC_GROUP_INFO", groupBean).navigation(activity, 3));
        adapter.setOnItemClickListener((item, position) -> {
            // Taps do nothing unless the fragment was opened to pick a group.
            if (selectGroupMode) {
               onGroupSelected(item, position);
            }
        });
        adapter.setOnItemLongClickListener((item, position) -> showGroupMenu(item));
        mRvMusicMenu.setAdapter(adapter);
    }

    public final void showGroupMenu(MusicGroupBean group) {
        new ActionSheetDialog(activity)
                .setItems(menuItems)
                .setDismissListener((sheetDialog, position, data) -> deleteGroup(group))
                .show();
    }

    /**
     * Local cleanup runs only after the server delete succeeds. The row is removed, then the
     * stored relations for the group id, then the stored group, and finally the empty view is
     * refreshed from the adapter.
     */
    public final void deleteGroup(MusicGroupBean group) {
        disposables.add(MusicRepository.getInstance().deleteGroupById(group.get_id()).subscribe(musicGroupRelation -> {
            //删除成功
            adapter.removeItem(group);
            QueryBuilder<MusicAndGroupRelationBean> musicAndGroupBeanQuery = App.getBox(MusicAndGroupRelationBean.class).query();
            musicAndGroupBeanQuery.equal(MusicAndGroupRelationBean_.groupId, group.get_id());
            musicAndGroupBeanQuery.build().remove();
            MusicRepository.getInstance().deleteMusicGroup(group);
            mEmptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        }));
    }

    /**
     * The stored copy of the group is what gets checked and returned. The clicked item supplies
     * the id, the md5 list and the name.
     */
    public final void onGroupSelected(MusicGroupBean item, int position) {
        MusicGroupBean groupBean = MusicRepository.getInstance().findMusicGroup(item.get_id());
        //检查是否有server Music
        List<MusicBean> serverMusics =UserDataManager.getInstance().getMusicList();
        List<String> groupMd5 = item.getMusics();
        // When both the server track list and the group's md5 list are non-empty, the stored
        // relations are rebuilt from the server tracks that belong to the group, all flagged as
        // synced. For example, server [a, b, c] and group [b, c, d] give synced relations b and c;
        // d is dropped. The relations are replaced and saved only if at least one was built and a
        // stored copy exists.
        if (serverMusics != null && !serverMusics.isEmpty() && groupMd5 != null && !groupMd5.isEmpty()) {
            List<MusicAndGroupRelationBean> relationBeans = new ArrayList<>();
            for(MusicBean musicBean: serverMusics) {
                if (groupMd5.contains(musicBean.getMd5value())) {
                    MusicAndGroupRelationBean relationBean = new MusicAndGroupRelationBean();
                    relationBean.setGroupId(item.get_id());
                    relationBean.setMusicBeanId(musicBean.getMd5value());
                    if (groupMd5 != null && groupMd5.contains(musicBean.getMd5value())) {
                        relationBean.setSync(true);//已同步
                    }
                    relationBeans.add(relationBean);
                }
            }
            if (!relationBeans.isEmpty() && groupBean != null) {
                groupBean.getMusicData().clear();
                groupBean.getMusicData().addAll(relationBeans);
                MusicRepository.getInstance().saveMusicGroup(groupBean);
            }

        }
        // Forced sync requires a non-empty stored group whose every relation is synced. Only then
        // is the group returned and the host finished. Otherwise a message is shown and the screen
        // stays open.
        if (forceSyncMode) {
            //仅判断是否已同步 ，且不为空
            if ((groupBean == null || groupBean.getMusicData() == null || groupBean.getMusicData().size() == 0)) {
                new CommonMsgDialog(activity).setContent(getString(R.string.msuic_group_empty)).show();
                return;
            }
            boolean allSync = true;
            for(MusicAndGroupRelationBean relationBean: groupBean.getMusicData()) {
                if (!relationBean.isSync()) {
                    allSync = false;
                    break;
                }
            }
            if (allSync) {
                Intent intent = new Intent();
                // The returned group takes its name from the clicked item.
                groupBean.setName(item.getName());
                intent.putExtra("EXTRA_MUSIC_SELECT_DATA_GROUP", groupBean);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                new CommonMsgDialog(activity).setContent(getString(R.string.music_sync_tips)).show();
            }
        } else {

            // Each relation's track is looked up by md5. A track counts as downloaded if a file
            // exists at its saved path, or at the music directory plus its md5, in which case that
            // path is stored on the bean. Otherwise its md5 goes to the download list. Tracks that
            // are not found fall into neither list.
            if (groupBean != null && groupBean.getMusicData() != null) {
                List<String> unDownload = new ArrayList<>();
                ArrayList<MusicBean> downloaded = new ArrayList<>();
                for (MusicAndGroupRelationBean relationBean : groupBean.getMusicData()) {
                    MusicBean musicBean = UserDataManager.getInstance().findMusicByMd5(relationBean.getMusicBeanId());
                    if (musicBean != null) {
                        if (FileUtils2.isFile(musicBean.getLocalPath())) {
                            downloaded.add(musicBean);
                        } else if (FileUtils2.isFile(StoragePaths.musicDir + musicBean.getMd5value())) {
                            musicBean.setLocalPath(StoragePaths.musicDir + musicBean.getMd5value());
                            downloaded.add(musicBean);
                        } else {
                            unDownload.add(musicBean.getMd5value());
                        }
                    }
                }
                // The tracks are returned only when every relation resolved to an existing file.
                // For example, 3 relations with 2 files found lead to the download prompt. Zero
                // relations give the empty-group message.
                if (downloaded.size() == groupBean.getMusicData().size()) {//已下载完成
                    if (downloaded.size() == 0) {
                        new CommonMsgDialog(activity).setContent(getString(R.string.msuic_group_empty)).show();
                    } else {
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA", downloaded);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                } else {//需要下载
                    showDownloadConfirm(unDownload, position);
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    public final void showDownloadConfirm(List<String> musics, int position) {
        //如果已存在，直接使用
        if (confirmDialog == null) {
            // The dialog is built once and reused on later taps.
            confirmDialog = new CustomAlertDialog(activity)
                    .setRightText(getString(R.string.ok))
                    .setLeftText(getString(R.string.cancel))
                    .setContent(getString(R.string.music_download_alert_content));

        }
        // The confirm action is replaced on every call, so it uses the current missing md5 list
        // and row position. Each downloaded track produces a toast with its name.
        confirmDialog.setOnRightClickListener(() -> {
            disposables.add(MusicRepository.getInstance().loadDownloadedMusics(musics)
                    .subscribe(musicBean -> {
                                showToast(String.format("%s%s",musicBean.getName(),DisplayUtils.getAppString(R.string.download_success)));

                            },
                            Throwable::printStackTrace,
                            () -> {
                                // On completion the tapped row is redrawn, unless the fragment's
                                // disposables were already disposed.
                                if (!super.disposables.isDisposed()) {
                                    adapter.notifyItemChanged(position);
                                }
                            }));
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 matches both navigations to the detail screen, which always sets
        // RESULT_OK on back.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            doLoad();
        }
    }
}
