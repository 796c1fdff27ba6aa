/*
 * Lists the locally stored music, keeps that list in sync with the repository and the event bus,
 * and turns taps into selections whose behavior depends on boolean arguments. onRootViewReady runs
 * readArguments, bindEvents and setupAdapter in that order. The adapter built last holds the list
 * that the other methods read and edit, and musicList is kept as a second copy beside it. Scanning
 * and batch deletion both hand a list to MusicRepository.setMusics and open the /music/select
 * route, with request codes 1 and 2, and onActivityResult finishes each flow. The fragment's Rx
 * subscriptions are added to disposables.
 */
package com.renverio.renverio.module.music.ui;

import app.ui.base.LazyFragment;
import app.music.listeners.MusicBeanUpdater;
import app.music.listeners.MusicLocalFragmentListener;
import app.music.listeners.MusicLocalSearchWatcher;
import app.client.core.module.music.repository.MusicRepository;
import app.common.manager.UserDataManager;
import com.app.core.util.AppEventBus;
import app.callback.ValueCallback;
import app.cloud.storage.CosStorageManager;

import io.reactivex.Observable;
import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.music.adapter.RvMusicLocalAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The public view fields are filled by MusicLocalFragment_ViewBinding and must be bound before
 * onRootViewReady, since bindEvents and setupAdapter use them right away.
 */
public class MusicLocalFragment extends LazyFragment {
    public EditText mEtSearch;
    public EmptyView mEmptyView;
    public RecyclerView mRvMusic;
    public SmartRefreshLayout mRefresh;


    /**
     * Created in setupAdapter, so it is null until onRootViewReady has run; getSelectedMusic
     * checks for that, but scanLocalMusic and the event handlers expect it to exist.
     */
    public RvMusicLocalAdapter adapter;
    /**
     * Copy of the loaded list: doLoad refills it with the same items it passes to the adapter, and
     * both delete paths remove items from it alongside the adapter.
     */
    public ArrayList<MusicBean> musicList = new ArrayList<>();

    /**
     * selectLocalMult is checked before selectSingle in the click handler, so it wins when both
     * are true; forceSync sends a tapped item through returnSelectedMusic first.
     */
    public boolean selectGroup;
    public boolean selectLocalMult;
    public boolean selectSingle;
    public boolean forceSync;

    public static RvMusicLocalAdapter getAdapter(MusicLocalFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Created lazily by showScanDialog and reused for later scans.
     */
    public MusicScanDialog scanDialog;
    public ValueCallback<ArrayList<MusicBean>> selectCallback;
    /**
     * Collects the items emitted by the current scan; cleared at the start of each scanLocalMusic
     * call.
     */
    public ArrayList<MusicBean> scannedMusic = new ArrayList<>();


    public final void showScanDialog() {
        if (scanDialog == null) {
            scanDialog = new MusicScanDialog(activity);
        }
        scanDialog.show();
    }


    /**
     * Returns this so the callback can be chained onto newInstance(); after each multi-select
     * change it receives the full current selection.
     */
    public MusicLocalFragment setSelectCallback(ValueCallback<ArrayList<MusicBean>> selectCallback) {
        this.selectCallback = selectCallback;
        return this;
    }


    public static MusicLocalFragment newInstance() {
        return new MusicLocalFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_music_local);
    }

    @Override
    public void onDestroy() {
        // Releases adapter resources before the base class tears down; the null check covers a
        // fragment destroyed before setupAdapter ran.
        if (adapter != null) adapter.release();
        super.onDestroy();
    }

    @Override
    public void onRootViewReady() {
        readArguments();
        bindEvents();
        setupAdapter();
    }

    /**
     * Returns null until setupAdapter has created the adapter.
     */
    public ArrayList<MusicBean> getSelectedMusic() {
        if (adapter != null) {
            return adapter.getSelectedMusic();
        }
        return null;
    }

    /**
     * Passes the current adapter list to filterNewMusics and shows each emitted item's path in the
     * scan dialog; on completion a non-empty result is stored in the repository and /music/select
     * opens with request code 1, which onActivityResult handles.
     */
    public void scanLocalMusic() {
        scannedMusic.clear();
        showScanDialog();

        disposables.add(MusicRepository.getInstance().filterNewMusics(adapter.getData())
                .subscribe(music -> {
                    scannedMusic.add(music);
                    scanDialog.updateProgress(music.getLocalPath());
                }, throwable -> {
                    // An error ends the stream, so the dialog has to be dismissed here as well as
                    // on completion.
                    scanDialog.dismiss();
                    handleError(throwable);
                }, () -> {
                    // When nothing was found, only a toast is shown and no screen is opened.
                    if (scannedMusic.size() != 0) {
                        MusicRepository.getInstance().setMusics(scannedMusic);
                        ARouter.getInstance()
                                .build("/music/select")
                                .withString("EXTRA_MUSIC_SELECT_TITLE", getString(R.string.music_scan_result))
                                .navigation(activity, 1);
                    } else {
                        showToastResId(R.string.music_scan_result_empty);
                    }
                    scanDialog.dismiss();
                }));
    }


    /**
     * Replaces the list with what loadAllMusics emits: the refresh spinner is stopped, the adapter
     * and musicList are reset to the same items, and the empty view is shown only when zero items
     * arrive. Also called on EVENT_TYPE_MUSIC_LOCAL_UPDATE and after a scan result.
     */
    @Override
    public void doLoad() {
        disposables.add(MusicRepository.getInstance()
                .loadAllMusics()
                .subscribe(musicBeans -> {
                    mRefresh.finishRefresh();
                    musicList.clear();
                    adapter.resetData(musicBeans);
                    musicList.addAll(musicBeans);
                    mEmptyView.setVisibility(musicBeans.size() == 0 ? View.VISIBLE : View.GONE);
                }, this::handleError));

    }

    /**
     * Subscribes to app events on the main thread and attaches the pull-to-refresh and search
     * listeners. An error from the event stream is only printed, and under RxJava it also ends
     * this subscription, so later events would not be handled.
     */
    public final void bindEvents() {
        disposables.add(AppEventBus.getInstance().getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String type = event.getType();
                    switch (type) {
                        case "EVENT_TYPE_MUSIC_LOCAL_UPDATE":
                            doLoad();
                            break;
                        // Play events carry the track's local path as data; the first adapter item
                        // with that path gets state 3 on start, and only that row is redrawn.
                        case "EVENT_TYPE_MUSIC_PLAY_ON_START": {
                            String localPath = (String) event.getData();
                            for (MusicBean musicBean : adapter.getData()) {
                                if (localPath.equals(musicBean.getLocalPath())) {
                                    musicBean.setState(3);
                                    adapter.updateItem(musicBean);
                                    break;
                                }
                            }
                            break;
                        }
                        // Stop and complete are handled the same way, both setting the matching
                        // item back to state 1.
                        case "EVENT_TYPE_MUSIC_PLAY_ON_STOP": {
                            String localPath = (String) event.getData();
                            for (MusicBean musicBean : adapter.getData()) {
                                if (localPath.equals(musicBean.getLocalPath())) {
                                    musicBean.setState(1);
                                    adapter.updateItem(musicBean);
                                    break;
                                }
                            }
                            break;
                        }
                        case "EVENT_TYPE_MUSIC_PLAY_ON_COMPLETE": {
                            String localPath = (String) event.getData();
                            for (MusicBean musicBean : adapter.getData()) {
                                if (localPath.equals(musicBean.getLocalPath())) {
                                    musicBean.setState(1);
                                    adapter.updateItem(musicBean);
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }, Throwable::printStackTrace));
        mRefresh.setOnRefreshListener(new MusicLocalFragmentListener(this));
        mEtSearch.addTextChangedListener(new MusicLocalSearchWatcher(this));
    }

    /**
     * Bundle.getBoolean returns false for a missing key, and with no arguments every flag keeps
     * its default false, so a plain newInstance() fragment does nothing on tap and only the
     * long-press menu acts.
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectGroup = bundle.getBoolean("EXTRA_MUSIC_SELECT_GROUP");
            selectLocalMult = bundle.getBoolean("EXTRA_MUSIC_SELECT_LOCAL_MULT");
            forceSync = bundle.getBoolean("EXTRA_MUSIC_SELECT_FORCE_SYNC");
            selectSingle = bundle.getBoolean("EXTRA_MUSIC_SELECT_SINGLE");
        }
    }

    public final void setupAdapter() {

        // The button casts the host to MusicHomeActivity, so it works only when the fragment is
        // hosted there.
        mEmptyView.showPlainActionButton("去添加", view -> {
            MusicHomeActivity activity = (MusicHomeActivity) MusicLocalFragment.this.activity;
            activity.showScanPopup();
        });

        mRvMusic.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RvMusicLocalAdapter(activity);
        adapter.setOnItemClickListener((musicBean, position) -> {
            // With forceSync the item goes through returnSelectedMusic, which toggles it after the
            // update; otherwise not-downloaded items (state 2) are refused and the rest are
            // toggled directly.
            if (selectLocalMult) {


                if (forceSync) {
                    returnSelectedMusic(musicBean);
                    return;
                }

                if (musicBean.getState() == 2) {
                    showToastResId(R.string.music_not_download_tips);
                    return;
                }
                adapter.toggleSelection(musicBean);
                if (selectCallback != null) {
                    selectCallback.accept(adapter.getSelectedMusic());
                }

            } else if (selectSingle) {

                if (forceSync) {
                    returnSelectedMusic(musicBean);
                    return;
                }

                if (musicBean.getState() == 2) {
                    showToastResId(R.string.music_not_download_tips);
                    return;
                }
                // Queue from the tapped song onward, wrapping around, skipping songs that are not downloaded
                List<MusicBean> data = adapter.getData();
                ArrayList<MusicBean> results = new ArrayList<>();
                ArrayList<MusicBean> musics = new ArrayList<>();
                // Example: with items [A, B, C, D, E] and C tapped, index is 2, so results become
                // [C, D, E, A, B] before filtering.
                int index = data.indexOf(musicBean);
                results.addAll(data.subList(index, data.size()));
                results.addAll(data.subList(0, index));

                for (MusicBean bean : results) {
                    if (bean.getState() != 2) {
                        musics.add(bean);
                    }
                    // The size is checked after adding, so the loop stops once 31 playable items
                    // are queued.
                    if (musics.size() > 30) {
                        break;
                    }
                }
                // The queue goes back to the caller as the activity result, and the host activity
                // closes.
                Intent data1 = new Intent();
                data1.putParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA", musics);
                activity.setResult(Activity.RESULT_OK, data1);
                activity.finish();
            }
        });
        adapter.setOnItemLongClickListener((musicBean, position) -> showMusicActions(musicBean, position));
        mRvMusic.setAdapter(adapter);
    }


    /**
     * Runs MusicBeanUpdater on an io thread, then on the main thread either toggles the original
     * item in multi-select or returns the mapper's result as a one-item list in single-select; the
     * loading indicator is dismissed on completion.
     */
    public final void returnSelectedMusic(MusicBean musicBean) {
        showSubmitLoading();
        disposables.add(Observable.just(musicBean)
                .subscribeOn(Schedulers.io())
                .map(new MusicBeanUpdater(musicBean))
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(musicBean1 -> {

                    if (selectLocalMult) {
                        adapter.toggleSelection(musicBean);
                        if (selectCallback != null) {
                            selectCallback.accept(adapter.getSelectedMusic());
                        }
                    } else if (selectSingle) {
                        Intent intent = new Intent();
                        ArrayList<MusicBean> musics = new ArrayList<>();
                        musics.add(musicBean1);
                        intent.putParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA", musics);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }

                }, this::handleError, this::dismissLoading));

    }

    /**
     * Tells other subscribers that group contents may have changed; sent after each successful
     * deletion.
     */
    public final void notifyGroupUpdate() {
        AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_MUSIC_GROUP_UPDATE"));
    }

    /**
     * Long-press menu whose choice is matched by the tapped text. Batch delete hands the whole
     * adapter list to the select screen with request code 2, whose result goes to deleteMusics;
     * delete removes only the pressed item.
     */
    public final void showMusicActions(MusicBean musicBean, int position) {
        new ActionSheetDialog(activity)
                .setItems(new String[]{getString(R.string.batch_delete), getString(R.string.delete)})
                .setDismissListener((dialog, position1, text) -> {
                    if (getString(R.string.batch_delete).equals(text)) {
                        MusicRepository.getInstance().setMusics(adapter.getData());
                        ARouter.getInstance()
                                .build("/music/select")
                                .withString("EXTRA_MUSIC_SELECT_TITLE", getString(R.string.batch_delete))
                                .navigation(activity, 2);
                    } else if (getString(R.string.delete).equals(text)) {
                        deleteMusic(musicBean);
                    }
                }).show();

    }


    /**
     * Deletes through the repository, then on success saves user data, removes the items from the
     * adapter and musicList, shows the empty view if no rows remain, and broadcasts a group
     * update. No schedulers are set here, so threading comes from the repository's Observable.
     */
    public final void deleteMusics(List<MusicBean> musicBeans) {
        disposables.add(MusicRepository.getInstance().deleteMusics(musicBeans)
                .subscribe(local -> {
                    UserDataManager.getInstance().saveMusicList(musicBeans);
                    adapter.removeItems(musicBeans);
                    musicList.removeAll(musicBeans);
                    mEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    showToastResId(R.string.delete_success);
                    notifyGroupUpdate();
                }, this::handleError));
    }

    /**
     * Runs MusicRepository.deleteLocalMusic on an io thread and updates the adapter and musicList
     * on the main thread; on error handleError runs and the list is left unchanged.
     */
    public final void deleteMusic(MusicBean musicBean) {
        disposables.add(Observable.just(musicBean).map(MusicRepository::deleteLocalMusic).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(local -> {
                    adapter.removeItem(musicBean);
                    musicList.remove(musicBean);
                    showToastResId(R.string.delete_success);
                    notifyGroupUpdate();
                }, this::handleError));
    }


    /**
     * Finishes the two /music/select flows: request code 1 saves the scanned items picked there
     * and reloads, and request code 2 deletes the picked items. Cancelled results, missing data,
     * and results with no list under EXTRA_MUSIC_DATA are ignored, and any exception while reading
     * them is only printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        try {
            ArrayList<MusicBean> selectMusic = data.getParcelableArrayListExtra("EXTRA_MUSIC_DATA");
            if (resultCode == Activity.RESULT_OK) {
                if (selectMusic != null) {
                    switch (requestCode) {
                        case 1:
                            UserDataManager.getInstance().saveNewMusics(selectMusic);
                            doLoad();
                            break;
                        case 2:
                            deleteMusics(selectMusic);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the storage object keyed by the second bean's md5 under /music/ (md5 abc gives
     * /music/abc). Only when that object is absent does it upload the local file and save the
     * first bean's info. It returns the second bean either way, and storage errors propagate as
     * the checked Exception.
     */
    public static MusicBean cacheMusic(MusicBean musicBean, MusicBean music) throws Exception {
        // Upload the file only when it is not stored remotely yet
        String objectKey = "/music/" + music.getMd5value();
        boolean exits = CosStorageManager.getInstance().doesObjectExist(objectKey);
        if (!exits) {
            CosStorageManager.getInstance().uploadFile(music.getLocalPath(), objectKey);
            MusicRepository.getInstance()
                    .saveMusicInfo(musicBean)
                    .subscribe();
        }
        return music;

    }

}
