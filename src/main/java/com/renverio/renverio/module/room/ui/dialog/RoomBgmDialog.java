/*
 * Bottom-sheet dialog that shows a room's background-music playlist, plays its songs and
 * recommended voice cards through one Tencent audio-effect music slot, and lets managers approve,
 * delete, reorder and add items. Playlist data comes from RoomRepository into two adapters: the
 * top-level list and the songs of one opened folder (folderBean). Playback runs playBgm, then a
 * download, then playMusicFile, then prepareCurrentPlay, which starts a one-second progress timer;
 * that timer, or a failed start, calls playNextSong, which picks the next item by playOrderMode.
 * Non-managers do not play audio; they mirror progress from a shared RoomPlayMusicInfo via a
 * second timer and forward clicks to a PlayRequestListener. Every Rx subscription goes into one
 * CompositeDisposable that release() disposes.
 */
package com.renverio.renverio.module.room.ui.dialog;

import io.reactivex.schedulers.Schedulers;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.callback.ActionCallback;
import app.callback.ResultCallback;
import app.callback.ValueCallback;
import app.common.manager.UserDataManager;
import app.client.core.module.music.repository.MusicRepository;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomRepository;
import app.room.dialog.listener.BgmPlayObserver;
import app.room.dialog.listener.BgmPlaylistMapper;
import app.room.dialog.listener.BgmVisibilityListener;
import app.room.dialog.listener.ItemTouchMoveCallback;
import app.room.dialog.listener.RoomBgmSeekBarListener;
import app.core.common.network.trend.response.TrendApi;
import app.common.util.AppUtils;
import app.common.util.CdnUrl;
import app.common.util.DateUtils;
import app.common.util.DisplayUtils;
import app.common.util.EventBus;
import app.common.util.FileLogger;
import app.common.util.ImageLoader;
import app.ui.widget.list.lrc.LrcLine;
import com.app.core.widget.lrc.LrcParser;
import app.log.util.LogUtil;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.ObservableOnSubscribe;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.MusicAndGroupRelationBean;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.bean.RoomPlayBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.bean.room.RoomPlayMusicInfo;
import com.renverio.renverio.module.room.adapter.RvRoomBgmAdapter;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Every call to the audio effect manager in this class uses the same music id, 1000, so starting,
 * pausing, seeking and stopping always act on a single track slot shared by playlist songs and
 * voice cards.
 */
public class RoomBgmDialog extends BaseDialog {

    /**
     * Both roomId and bgmRoomId receive the same constructor argument; roomId is used for playlist
     * and command requests, bgmRoomId for the adapters and for adding recommended cards.
     */
    public String roomId;
    /**
     * Selects what the shared seek bar edits: 0 is volume, 1 is playback position in seconds, 2 is
     * tone; selectAdjustMode sets it and restyles the three tabs.
     */
    public int adjustMode = 0;
    /**
     * Shapes the slider percentage into an engine volume; with factor 0.8 Android's
     * AccelerateInterpolator returns input raised to 1.6, so low slider values give quieter output
     * than a straight line would.
     */
    public AccelerateInterpolator volumeInterpolator = new AccelerateInterpolator(0.8f);
    /**
     * Slider percentages in the range 0 to 100; for tone, 50 is neutral because toToneRatio maps
     * it to 0.
     */
    public int volumeValue = 50;
    public int toneValue = 50;

    public int dp0_5;
    public int dp2;
    public int mColorTabNormal;
    public int mColorTabSelect;
    public int mDp140;
    public EmptyView mEmptyView;
    public IndicatorView mIndicatorRecommend;
    public ImageView mIvBack;
    public ImageView mIvPlay;
    public ImageView mIvPlayOrder;
    public ImageView mIvRecommendAdd;
    public ImageView mIvRecommendNext;
    public ImageView mIvRecommendPlayState;
    public ImageView mIvRecommendPrevious;
    public LinearLayout mLayoutAction;
    public LinearLayout mLayoutEdit;
    public LinearLayout mLayoutLevel1;
    public LinearLayout mLayoutLevel2;
    public LinearLayout mLayoutRecommend;
    public LinearLayout mLayoutRecommendControl;
    public LinearLayout mLayoutRecommendUser;
    public View mProgressLayout;
    public CircleProgressView mRecommendProgressView;
    public SmartRefreshLayout mRefresh;
    public RecyclerView mRvItems;
    public RecyclerView mRvSubItems;
    public SeekBar mSeekBar;
    public TextView mTextViewProgress;
    public TextView mTextViewProgressValue;
    public TextView mTextViewTone;
    public TextView mTextViewVolume;
    public TextView mTvAgree;
    public TextView mTvCount;
    public TextView mTvEar;
    public TextView mTvEdit;
    public TextView mTvEditCancel;
    public TextView mTvEditDelete;
    public TextView mTvEditSelectAll;
    public TextView mTvLrc;
    public TextView mTvPick;
    public TextView mTvRecommendUser;
    public TextView mTvSubTitle;

    public RvRoomBgmAdapter mainAdapter;
    public RvRoomBgmAdapter subAdapter;

    public List<RoomPlayBean> playlistBeans = new ArrayList<>();

    public TXAudioEffectManager audioManager;
    public boolean canManage;
    /**
     * The folder whose songs are currently shown in the second list, or null while the top-level
     * list is shown; showList is the only place that assigns it.
     */
    public RoomPlayBean folderBean;
    /**
     * currentBean is the playlist song last handed to playBgm; nextBean is the top-level item that
     * song belongs to (its folder) or, during sequential play, the top-level item to move to next,
     * and null for a standalone song.
     */
    public RoomPlayBean currentBean;
    public RoomPlayBean nextBean;

    public int playOrderMode;//0-顺序 1-单曲 2-随机
    /**
     * Shared generator for shuffle mode, used only by randomIndex.
     */
    public Random random = new Random();

    public boolean recommendMode; //推荐模式


    /**
     * Both are whole seconds; the duration comes from the engine when a track starts, and the
     * progress is either read from the engine (managers) or derived from server time (listeners).
     */
    public int musicDurationSec;
    public int musicProgressSec;

    /**
     * Position in voiceList of the voice card being played; playAtIndex wraps it back to 0 when it
     * leaves the list, and voicePage is the next page number loadVoiceCards asks for, 20 cards per
     * page.
     */
    public int recommendIndex;
    public int voicePage = 1;
    public List<VoiceBean> voiceList = new ArrayList<>();

    /**
     * progressTimer drives playback for managers, voiceTimer mirrors a shared play position for
     * listeners; both emit on the main thread once per second.
     */
    public Disposable progressTimer;
    public Disposable voiceTimer;
    public CompositeDisposable disposables;
    /**
     * True while a recommended voice card, not a playlist song, owns the music slot; it decides
     * how the current key is built, where progress is drawn and which "next" playNextSong uses.
     */
    public boolean playingVoiceCard = false;
    /**
     * Name of the item last prepared for play; an empty value makes the play button refuse to
     * resume.
     */
    public String currentName;
    public VoiceBean recommendVoice;
    /**
     * Describes what is playing (id, folder, duration, start time, card uploader); managers build
     * it after each successful start, listeners receive it as JSON through setPlayMusicInfo.
     */
    public RoomPlayMusicInfo playInfo = new RoomPlayMusicInfo();
    /**
     * Ids of songs that failed to start; advanceToNext and filterSkipped leave them out so a
     * broken file is not picked again, until release clears the set.
     */
    public Set<String> skippedIds = new HashSet<>();
    public final UserInfoBean selfUser;//当前用户
    public boolean pickEnabled; //允许点歌

    public String bgmRoomId;

    public MusicInfoListener musicInfoListener;

    public ResultCallback<String> avatarClickListener;
    public boolean lyricEnabled;
    public ValueCallback<List<LrcLine>> listCallback;
    public ValueCallback<Long> durationCallback;

    /**
     * Counts consecutive progress ticks in which the engine position did not move; the fifth such
     * tick makes the timer give up on the track.
     */
    public int stallCount = 0;

    /**
     * Engine callback object registered on the music slot each time a track starts and removed
     * again in release.
     */
    public TXAudioEffectManager.TXMusicPlayObserver musicObserver = new BgmPlayObserver(this);


    /**
     * Sets both the published and the local playout volume to calcVolumeInt(0.5), which is 32
     * because 0.5 to the power 1.6 is about 0.33; that matches the default slider value of 50.
     */
    public RoomBgmDialog(Context context, TXAudioEffectManager audioManager, boolean canManage, String bgmRoomId) {
        super(context);
        this.audioManager = audioManager;
        this.canManage = canManage;
        this.roomId = bgmRoomId;
        this.bgmRoomId = bgmRoomId;
        disposables = new CompositeDisposable();
        selfUser = UserDataManager.getInstance().getUserInfo();

        int value = calcVolumeInt(0.5f);
        audioManager.setMusicPublishVolume(1000, value);
        audioManager.setMusicPlayoutVolume(1000, value);
        // create() runs last so that the audio manager, permission flag, room ids and the
        // disposable container are already set when it runs.
        create();
    }

    /**
     * Static pass-throughs that read or write the dialog's fields or call its private helpers; the
     * setter forms return the value they just stored so a caller can assign and use it in one
     * expression.
     */
    public static void accessLoadFolderOrPlaylist(RoomBgmDialog dialog) {
        dialog.loadFolderOrPlaylist();
    }

    public static int accessAdjustMode(RoomBgmDialog dialog) {
        return dialog.adjustMode;
    }

    public static int accessVolume(RoomBgmDialog dialog) {
        return dialog.volumeValue;
    }

    public static String accessCurrentPlayKey(RoomBgmDialog dialog) {
        return dialog.getCurrentPlayKey();
    }

    public static TXAudioEffectManager accessAudioManager(RoomBgmDialog dialog) {
        return dialog.audioManager;
    }

    public static int accessMusicDuration(RoomBgmDialog dialog) {
        return dialog.musicDurationSec;
    }

    public static MusicInfoListener accessMusicInfoListener(RoomBgmDialog dialog) {
        return dialog.musicInfoListener;
    }

    public static int accessTone(RoomBgmDialog dialog) {
        return dialog.toneValue;
    }

    public static RoomPlayMusicInfo accessBuildPlayMusicInfo(RoomBgmDialog dialog, String id) {
        return dialog.buildPlayMusicInfo(id);
    }

    public static int accessSetTone(RoomBgmDialog dialog, int value) {
        dialog.toneValue = value;
        return value;
    }

    public static int accessSetMusicProgress(RoomBgmDialog dialog, int value) {
        dialog.musicProgressSec = value;
        return value;
    }

    public static float accessToneRatio(RoomBgmDialog dialog, int percent) {
        return dialog.toToneRatio(percent);
    }

    public static int accessSetVolume(RoomBgmDialog dialog, int value) {
        dialog.volumeValue = value;
        return value;
    }

    public static int accessCalcVolume(RoomBgmDialog dialog, float ratio) {
        return dialog.calcVolumeInt(ratio);
    }

    /**
     * Receives the playback position in milliseconds on every progress tick; see
     * updateProgressCallback.
     */
    public RoomBgmDialog setDurationCallback(ValueCallback<Long> durationCallback) {
        this.durationCallback = durationCallback;
        return this;
    }

    @Override
    public void initViews() {
        // Deleting a song elsewhere arrives as an event carrying the song id; only managers react,
        // stopping the music first when the removed id is the current song, and then removing it
        // from the loaded lists.
        mIvRecommendPlayState.setColorFilter(mColorTabSelect);
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter((Predicate<Event>) event -> canManage)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_DELETE_PLAY_MUSIC"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String id = (String) event.getData();
                    if (currentBean != null && TextUtils.equals(currentBean.get_id(), id)) {
                        audioManager.stopPlayMusic(1000);
                        resetPlayState();
                    }
                    removeMusicById(id);
                }));

        mIvPlayOrder.setVisibility(canManage ? View.VISIBLE : View.GONE);
        mTvEdit.setVisibility(canManage ? View.VISIBLE : View.GONE);
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        mRvSubItems.setLayoutManager(new LinearLayoutManager(context));
        mainAdapter = new RvRoomBgmAdapter(context, bgmRoomId, canManage);

        //同意和删除
        mainAdapter.setActionListener(this::agreeOrRemove);
        // An item with an empty md5 is a folder: opening it loads its songs and then switches to
        // the second list.
        mainAdapter.setItemClickListener(item -> {
            if (TextUtils.isEmpty(item.getMd5())) {//文件夹
                openFolder(item, false, () -> showList(true, item.getSubList(), item));
                return;
            }

            if (TextUtils.isEmpty(item.getMd5()) || !TextUtils.equals(item.getState(), "1"))  //未同意
                return;

            // Tapping the song that is already playing acts as stop; managers stop the engine
            // themselves, others pass the flag to playRequestListener and leave the action to it.
            boolean isCurrentPlaying = playInfo != null && TextUtils.equals(playInfo.getId(), item.get_id());
            if (canManage) {
                if (isCurrentPlaying) {
                    audioManager.stopPlayMusic(1000);
                    resetPlayState();
                    mIvPlay.setSelected(false);
                } else {
                    // A top-level song is played with no parent, so nextBean becomes null and
                    // sequential play later steps through the top-level list from it.
                    playBgm(item, null);
                }
            } else {
                if (playRequestListener != null) {
                    playRequestListener.onPlayRequested(item, null, isCurrentPlaying);
                }
            }
        });
        mainAdapter.setAvatarClickListener(this::onAvatarClicked);

        mRvItems.setAdapter(mainAdapter);


        subAdapter = new RvRoomBgmAdapter(context, bgmRoomId, canManage);
        //同意和删除
        subAdapter.setActionListener(this::agreeOrRemove);
        // Same rules as the main list, except that the song is played with the open folder as its
        // parent so that play continues inside that folder.
        subAdapter.setItemClickListener(item -> {
            if (TextUtils.isEmpty(item.getMd5()) || !TextUtils.equals(item.getState(), "1"))//未同意
                return;

            boolean isCurrent = playInfo != null && TextUtils.equals(playInfo.getId(), item.get_id());

            if (canManage) {
                if (isCurrent) {
                    audioManager.stopPlayMusic(1000);
                    resetPlayState();
                    mIvPlay.setSelected(false);
                } else {
                    playBgm(item, folderBean);
                }
            } else {
                if (playRequestListener != null) {
                    playRequestListener.onPlayRequested(item, folderBean, isCurrent);
                }
            }
        });
        // After a drag reorder inside a folder, the new order is written back into the folder bean
        // so later sequential play and the main row use it.
        subAdapter.setOrderChangeListener(list -> {
            if (folderBean != null) {
                folderBean.setSubList(list);
                mainAdapter.updateItem(folderBean);
            }
        });
        subAdapter.setAvatarClickListener(this::onAvatarClicked);
        mRvSubItems.setAdapter(subAdapter);
        // Drag-to-reorder helpers for both lists; the callback is given canManage, so permission
        // to move rows is decided there.
        new ItemTouchHelper(new ItemTouchMoveCallback(mainAdapter, canManage)).attachToRecyclerView(mRvItems);

        new ItemTouchHelper(new ItemTouchMoveCallback(subAdapter, canManage)).attachToRecyclerView(mRvSubItems);

        mRefresh.setOnRefreshListener(new BgmVisibilityListener(this));

        mSeekBar.setOnSeekBarChangeListener(new RoomBgmSeekBarListener(this));

        // Initial loads: the playlist (or the open folder), the first page of voice cards for
        // managers, and the volume tab on the seek bar.
        loadFolderOrPlaylist();
        loadVoiceCards(false);
        selectAdjustMode(0);

    }

    @Override
    public void initData() {
        // Listeners see neither the progress area nor, unless picking is allowed, the pick button;
        // the recommend controls stay in the layout but are invisible for listeners outside
        // recommend mode.
        mProgressLayout.setVisibility(canManage ? View.VISIBLE : View.GONE);
        mTvPick.setVisibility(canManage ? View.VISIBLE : (pickEnabled ? View.VISIBLE : View.GONE));
        mLayoutRecommendControl.setVisibility(canManage ? View.VISIBLE : (recommendMode ? View.VISIBLE : View.INVISIBLE));


        // Anyone who may add songs gets an empty-state button that opens the music picker; others
        // see only the empty text.
        if (canManage || pickEnabled) {
            mEmptyView.setTextEmptyTips("播放列表没有音乐，点击右上角点歌添加~");
            mEmptyView.showActionButton("去点歌", R.drawable.shape_rectangle_primary_99, R.color.white, view -> openMusicPicker());
        } else {
            mEmptyView.setTextEmptyTips("播放列表没有音乐");
            mEmptyView.hideActionButton();
        }

        showList(false, mainAdapter.getData(), null);

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog is full width and four fifths of the screen height, for example 1920 px on a
        // 2400 px tall screen.
        params.height = DisplayUtils.getScreenSize(getContext()).y * 4 / 5;
    }

    /**
     * Reconfigures the single seek bar for the chosen mode: volume and tone use a 0 to 100 range
     * with their stored percentages, progress uses the track length in seconds with the current
     * position.
     */
    public void selectAdjustMode(int adjustMode) {
        this.adjustMode = adjustMode;
        mTextViewVolume.setTextColor(mColorTabNormal);
        mTextViewProgress.setTextColor(mColorTabNormal);
        mTextViewTone.setTextColor(mColorTabNormal);
        if (adjustMode == 0) {
            mTextViewVolume.setTextColor(mColorTabSelect);
            int percent = volumeValue;
            mSeekBar.setMax(100);
            mSeekBar.setProgress(percent);
            mSeekBar.setProgress(percent);
        } else if (adjustMode == 1) {
            mTextViewProgress.setTextColor(mColorTabSelect);
            mSeekBar.setMax(musicDurationSec);
            mSeekBar.setProgress(musicProgressSec);
        } else if (adjustMode == 2) {
            mTextViewTone.setTextColor(mColorTabSelect);
            int percent = toneValue;
            mSeekBar.setMax(100);
            mSeekBar.setProgress(percent);
            mSeekBar.setProgress(percent);
        }

    }


    /**
     * Turns the current recommended voice card into a playlist entry marked as a voice card and
     * already in state "1", posts it, then reloads the list without auto-play; nothing is sent
     * while the add button shows the card as already added.
     */
    public void addRecommendToPlaylist() {
        if (recommendVoice != null && !mIvRecommendAdd.isSelected()) {
            RoomPlayBean recommendBean = new RoomPlayBean();
            recommendBean.setDuration(recommendVoice.getVoiceSeconds());
            recommendBean.setMd5(recommendVoice.getVoice());
            recommendBean.setName(recommendVoice.getUserData().getNickname());
            recommendBean.setFromType("audioCard");
            recommendBean.setHead(recommendVoice.getUserData().getHead());
            recommendBean.setState("1");

            disposables.add(RoomRepository.getInstance().addPlaylist(bgmRoomId, App.getGson().toJson(recommendBean))
                    .subscribe(item -> reloadPlaylist(false), LogUtil::log));
        }
    }

    /**
     * Clears position, stops the progress timer and removes the playing highlight in both lists;
     * the engine is not stopped here, so callers stop or replace the track themselves.
     */
    public void resetPlayState() {
        musicProgressSec = 0;
        stopProgressTimer();
        mIvPlay.setSelected(false);
        mainAdapter.setPlayingId("");
        subAdapter.setPlayingId("");
    }

    /**
     * Listeners only: once a second the position is server time in seconds minus the shared start
     * time, for example 1,000,100 minus 1,000,040 gives 60 seconds; the bar drawn depends on
     * whether a card or a song is playing.
     */
    public final void startVoiceTimer() {
        if (canManage)
            return;
        // A new interval is created only when none is running, so repeated calls from
        // updateUiForPlay do not stack timers.
        if (voiceTimer == null || voiceTimer.isDisposed()) {
            voiceTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        musicProgressSec = (int) (UserDataManager.getInstance().getServerTime() / 1000L - playInfo.getStartTime().intValue());
                        if (playingVoiceCard) {
                            mRecommendProgressView.setMaxProgress(playInfo.getDuration());
                            mRecommendProgressView.setProgress(musicProgressSec);
                        } else {
                            mainAdapter.updateProgress(musicProgressSec, playInfo.getDuration());
                            subAdapter.updateProgress(musicProgressSec, playInfo.getDuration());
                        }

                        updateProgressCallback();

                    });
            disposables.add(voiceTimer);
        }

    }

    public final void stopVoiceTimer() {
        if (voiceTimer != null) {
            voiceTimer.dispose();
        }
    }

    /**
     * Marks the add button as done when the top-level list already contains a voice-card entry
     * with the same voice file as the current recommendation; in recommend mode or with no
     * recommendation it stays unselected.
     */
    public final void updateAddState() {
        mIvRecommendAdd.setSelected(false);
        if (recommendMode || recommendVoice == null || mainAdapter == null) {
            return;
        }

        for (RoomPlayBean bean : mainAdapter.getData()) {
            if (bean.isFromeVoiceCard() && TextUtils.equals(bean.getMd5(), recommendVoice.getVoice())) {
                mIvRecommendAdd.setSelected(true);
                break;
            }
        }

    }

    /**
     * Refreshes whatever is on screen: the open folder is refetched from the server, otherwise the
     * top-level list is fetched without starting playback.
     */
    public final void loadFolderOrPlaylist() {
        if (folderBean != null) {
            openFolder(folderBean, true, null);
        } else {
            fetchPlaylistPage(false);
        }
    }

    /**
     * The ear-monitor toggle shows only for users who may manage or pick, and only while the
     * helper reports a connected headset.
     */
    public final void updateEarVisibility() {
        if (!canManage && !pickEnabled) {
            mTvEar.setVisibility(View.GONE);
            return;
        }

        if (AppUtils.isHeadsetConnected(context)) {
            mTvEar.setVisibility(View.VISIBLE);
        } else {
            mTvEar.setVisibility(View.GONE);
        }
    }

    /**
     * Entering or leaving edit mode swaps the normal action bar for the edit bar and always clears
     * the select-all state in both adapters.
     */
    public final void setEditMode(boolean editMode) {
        mTvEdit.setSelected(editMode);
        mainAdapter.setEditMode(mTvEdit.isSelected());
        subAdapter.setEditMode(mTvEdit.isSelected());

        mLayoutAction.setVisibility(mTvEdit.isSelected() ? View.GONE : View.VISIBLE);
        mLayoutEdit.setVisibility(mTvEdit.isSelected() ? View.VISIBLE : View.GONE);

        setSelectAll(false);
    }

    public final void setSelectAll(boolean checked) {
        mTvEditSelectAll.setSelected(checked);
        mainAdapter.selectAll(mTvEditSelectAll.isSelected());
        subAdapter.selectAll(mTvEditSelectAll.isSelected());
    }

    /**
     * Collects selections from both adapters; with nothing selected the user gets a prompt and no
     * request is made.
     */
    public final void deleteSelected() {
        List<RoomPlayBean> deleteBeans = new ArrayList<>();
        List<RoomPlayBean> mainSelectList = mainAdapter.getSelectedItems();
        List<RoomPlayBean> subSelectList = subAdapter.getSelectedItems();
        deleteBeans.addAll(mainSelectList);
        deleteBeans.addAll(subSelectList);

        if (deleteBeans.size() == 0) {
            showToastMessage("请选择需要删除的歌曲");
            return;
        }
        deleteSongs(deleteBeans);
    }

    /**
     * The on-screen lists are updated before the server is asked; inside a folder both the shown
     * copy and the folder's own sub-list drop the items, at top level the adapter removes them and
     * the add button is re-checked.
     */
    public final void deleteSongs(List<RoomPlayBean> deleteBeans) {
        if (folderBean != null) {
            List<RoomPlayBean> subList = new ArrayList<>(subAdapter.getData());
            subList.removeAll(deleteBeans);

            folderBean.getSubList().removeAll(deleteBeans);

            showList(true, subList, folderBean);
            mainAdapter.notifyDataSetChanged();
        } else {
            mainAdapter.removeItems(deleteBeans);
            updateAddState();
            showList(false, mainAdapter.getData(), null);
        }
        // If the playing song is among the removed items the engine is stopped so the timer does
        // not keep running on a deleted entry.
        if (deleteBeans.contains(currentBean)) {
            audioManager.stopPlayMusic(1000);
            resetPlayState();
        }
        disposables.add(Observable.just(deleteBeans)
                .subscribeOn(Schedulers.computation())
                .flatMap(o -> {
                    // The server takes the ids as one comma-separated string, for example ids a1
                    // and b2 become "a1,b2".
                    StringBuilder builder = new StringBuilder();

                    for (int j = 0; j < deleteBeans.size(); j++) {
                        RoomPlayBean deleteBean = deleteBeans.get(j);
                        if (j != 0) builder.append(",");
                        builder.append(deleteBean.get_id());
                    }

                    return RoomRepository.getInstance().deletePlaylist(builder.toString());
                })
                .subscribe(item -> {
                }, this::handleError));
    }

    /**
     * Any running timer is disposed first so exactly one progress loop drives playback after each
     * call.
     */
    public final void startProgressTimer() {
        if (progressTimer != null && !progressTimer.isDisposed()) {
            progressTimer.dispose();
            progressTimer = null;
        }

        if (progressTimer == null || progressTimer.isDisposed()) {
            progressTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {

                        // Reaching the duration ends the track and advances; with an unknown
                        // duration of 0 the first tick already triggers this.
                        if (musicProgressSec >= musicDurationSec) {//播放进度>=总时间
                            resetPlayState();
                            playNextSong();

                            return;
                        }

                        // The engine reports milliseconds; rounding to whole seconds means, for
                        // example, 12,600 ms counts as 13.
                        int progress = Math.round(audioManager.getMusicCurrentPosInMS(1000) / 1000f);


                        // Right after a start (progress still 0) a reported position beyond the
                        // new track's length is ignored for this tick instead of being adopted, so
                        // it neither ends the track nor counts as a stall.
                        if (musicProgressSec == 0 && progress > musicDurationSec) {
                            LogUtil.debug("取消本次计算");
                            return;
                        }

                        //位置连续5次未变化时切到下一首
                        if (musicProgressSec == progress) {
                            stallCount++;
                            if (stallCount == 5) {
                                resetPlayState();
                                playNextSong();
                            }
                            return;
                        }
                        // A moved position resets the stall counter; the progress tab text and bar
                        // are refreshed only while that tab is selected.
                        musicProgressSec = progress;
                        stallCount = 0;
                        if (adjustMode == 1) {
                            mSeekBar.setProgress(musicProgressSec);
                            mTextViewProgressValue.setText(String.format("%s/%s", DateUtils.formatMinutesSeconds(musicProgressSec), DateUtils.formatMinutesSeconds(musicDurationSec)));
                        }

                        // Voice cards draw progress on the circular view, playlist songs on the
                        // adapter rows; both adapters get the update because the song may be shown
                        // in either list.
                        if (playingVoiceCard) {
                            mRecommendProgressView.setMaxProgress(musicDurationSec);
                            mRecommendProgressView.setProgress(musicProgressSec);
                        } else {
                            mainAdapter.updateProgress(musicProgressSec, musicDurationSec);
                            subAdapter.updateProgress(musicProgressSec, musicDurationSec);
                        }


                        updateProgressCallback();

                    });

            disposables.add(progressTimer);
        }

        // Also announces the new current key and a freshly built play info to musicInfoListener,
        // so starting or resuming play publishes the state.
        updateAddState();

        if (musicInfoListener != null) {
            String key = getCurrentPlayKey();
            musicInfoListener.onMusicInfo(key, buildPlayMusicInfo(key));
        }
    }

    /**
     * Besides stopping the loop, sends an empty key and blank info to musicInfoListener, which
     * signals that nothing is playing.
     */
    public final void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.dispose();
            progressTimer = null;
        }
        if (musicInfoListener != null) {
            musicInfoListener.onMusicInfo("", new RoomPlayMusicInfo());
        }
    }

    /**
     * A voice card's key packs its uploader's nickname and head into one string with ":separator:"
     * between parts, for example "audioCard:separator:Ann:separator:h.png"; parseVoiceInfoFromId
     * takes it apart again. A playlist song's key is simply its id, and with nothing current the
     * key is empty.
     */
    public final String getCurrentPlayKey() {
        if (playingVoiceCard && recommendVoice != null) {
            return String.format("audioCard%s%s%s%s", ":separator:", recommendVoice.getUserData().getNickname(), ":separator:", recommendVoice.getUserData().getHead());
        } else if (!playingVoiceCard && currentBean != null) {
            return currentBean.get_id();
        }

        return "";
    }

    /**
     * Records the song and its parent before the download so that, if the download fails,
     * playNextSong continues from this song; the current track is paused while the file is
     * fetched.
     */
    public final void playBgm(RoomPlayBean item, RoomPlayBean parentBean) {
        FileLogger.getInstance().log("PlayBgm", "startPlayBgm 播放:" + item.get_id());
        nextBean = parentBean;
        playingVoiceCard = false;
        currentBean = item;
        audioManager.pausePlayMusic(1000);

        disposables.add(Observable.just(Boolean.valueOf(currentBean.isFromeVoiceCard()))
                .flatMap(fromCard -> {
                    if (fromCard) {
                        return RoomRepository.getInstance().downloadMusic(currentBean.getMd5());
                    } else {
                        return RoomRepository.getInstance().downloadMusic(currentBean.getMd5());
                    }
                })
                .subscribe(this::playMusicFile, throwable -> {
                    FileLogger.getInstance().writeLog("PlayBgm", "startPlayBgm 播放失败,自动下一首:", throwable);
                    showToastMessage("播放失败，请重试");

                    playNextSong();

                }));
    }

    /**
     * Voice cards advance by index; playAtIndex wraps past the end back to the first card.
     */
    public void playNextRecommend() {
        playAtIndex(++recommendIndex);
    }

    public void playNextSong() {
        if (playingVoiceCard) {
            playNextRecommend();
        } else {
            advanceToNext();
        }
    }

    /**
     * Chooses and starts the next playlist item by playOrderMode, considering only top-level items
     * in state "1" that have not failed before; with none available nothing happens.
     */
    public final void advanceToNext() {
        List<RoomPlayBean> availableList = new ArrayList<>();

        for (RoomPlayBean bean : mainAdapter.getData()) {
            if (TextUtils.equals(bean.getState(), "1") && !skippedIds.contains(bean.get_id())) {
                availableList.add(bean);
            }
        }


        if (availableList.isEmpty()) {
            return;
        }

        // A non-folder nextBean was chosen by a previous sequential step, so it is played directly
        // as a standalone song.
        if (nextBean != null && !nextBean.isFolder()) {
            playBgm(nextBean, null);
            return;
        }

        if (playOrderMode == 0) {//顺序播放
            // Sequential play from nothing starts at the first available item and re-runs the
            // selection so a folder there is opened.
            if (nextBean == null && currentBean == null) {
                nextBean = availableList.get(0);
                advanceToNext();
            } else if (nextBean != null) {
                // Inside a folder the song after currentBean is played; at the folder's end, or if
                // the folder has no usable songs, nextBean moves to the following top-level item
                // and selection runs again. For example, in a folder of songs s1 and s2 with s2
                // playing, index 2 equals the size, so play moves on to the next top-level item.
                disposables.add(loadSubList(nextBean, false)
                        .flatMap((Function<List<RoomPlayBean>, Observable<List<RoomPlayBean>>>) subList -> filterSkipped(subList))
                        .subscribe(newList -> {
                            if (newList.isEmpty()) {
                                moveToNextInList(availableList);
                                currentBean = null;
                                advanceToNext();
                            } else {
                                int index = newList.indexOf(currentBean) + 1;
                                if (index == newList.size()) {
                                    moveToNextInList(availableList);
                                    currentBean = null;
                                    advanceToNext();
                                } else {
                                    playBgm(newList.get(index), nextBean);
                                }

                            }
                        }, this::handleError));
            } else {
                // A standalone song hands over to the following top-level item, wrapping to the
                // first; for a list A, F, B with A playing, F becomes nextBean and, being a
                // folder, the recursive call plays its first song because currentBean is cleared
                // to null and indexOf returns -1.
                int index = availableList.indexOf(currentBean) + 1;
                if (index == availableList.size()) {
                    index = 0;
                }
                nextBean = availableList.get(index);
                currentBean = null;

                advanceToNext();
            }
        } else if (playOrderMode == 1) {//单曲
            // Single-song mode replays the same song with the same parent.
            playBgm(currentBean, nextBean);
        } else {//随机
            // Shuffle avoids repeating the current top-level song only when it was a standalone
            // song; inside a folder the current song is avoided only when the random pick lands on
            // that same folder.
            int current = -1;

            if (nextBean != null) {
                current = -1;
            } else if (currentBean != null) {
                current = availableList.indexOf(currentBean);
            }

            int index = randomIndex(availableList.size(), current);
            RoomPlayBean randomBean = availableList.get(index);
            if (randomBean.isFolder()) {
                disposables.add(loadSubList(randomBean, false)
                        .flatMap((Function<List<RoomPlayBean>, Observable<List<RoomPlayBean>>>) subList -> filterSkipped(subList))
                        .subscribe(newList -> {
                            if (newList.isEmpty()) {
                                advanceToNext();
                            } else {
                                int current2 = currentBean != null && nextBean == randomBean ? newList.indexOf(currentBean) : -1;
                                int index2 = randomIndex(newList.size(), current2);
                                playBgm(newList.get(index2), randomBean);
                            }
                        }, this::handleError));

            } else {
                playBgm(randomBean, null);
            }

        }
    }


    /**
     * Steps nextBean one position along the available top-level items, wrapping at the end; an
     * item no longer in the list gives index -1, so the walk restarts at the first item.
     */
    public final void moveToNextInList(List<RoomPlayBean> availableList) {
        if (nextBean == null) {
            return;
        }
        int index = availableList.indexOf(nextBean);
        index++;
        if (index == availableList.size()) {
            index = 0;
        }
        nextBean = availableList.get(index);
    }

    /**
     * Wraps the filtering in an Observable so it chains inside flatMap; songs whose ids are in
     * skippedIds are dropped and order is kept.
     */
    public final Observable<List<RoomPlayBean>> filterSkipped(List<RoomPlayBean> subList) {
        return Observable.just(subList)
                .map(newList -> {
                    List<RoomPlayBean> removeSkipList = new ArrayList<>();

                    for (RoomPlayBean bean : newList) {
                        if (!skippedIds.contains(bean.get_id())) {//未发生错误的歌
                            removeSkipList.add(bean);
                        }
                    }
                    return removeSkipList;
                });
    }


    /**
     * Callers never pass an empty size. With one item the answer is 0; otherwise it draws until
     * the result differs from current, for example size 3 and current 1 yields 0 or 2, and current
     * -1 accepts the first draw.
     */
    public final int randomIndex(int size, int current) {
        if (size == 1) {
            return 0;
        }
        int next = current;

        while (next == current) {
            next = random.nextInt(size);
        }
        return next;
    }

    /**
     * Starts the downloaded file on the music slot and publishes it into the room stream; the
     * observer is attached on every start.
     */
    public final void playMusicFile(String musicPath) {
        boolean success = false;
        TXAudioEffectManager.AudioMusicParam audioMusicParam = new TXAudioEffectManager.AudioMusicParam(1000, musicPath);
        audioMusicParam.publish = true;
        success = audioManager.startPlayMusic(audioMusicParam);

        audioManager.setMusicObserver(1000, musicObserver);


        // Whole seconds by integer division, so a file the engine reports as 900 ms long gives 0,
        // which is then treated as a failed start.
        musicDurationSec = (int) (audioManager.getMusicDurationInMS(musicPath) / 1000);

        if (musicDurationSec == 0)
            success = false;

        // A failed playlist song is remembered in skippedIds so the next selection passes over it;
        // a failed voice card is not recorded and the next card is tried.
        if (!success) {
            if (!playingVoiceCard)
                skippedIds.add(currentBean.get_id());
            FileLogger.getInstance().log("PlayBgm", "播放失败:" + musicPath);
            showToastMessage("播放失败");

            playNextSong();
        } else {
            // On success the position restarts at 0, the timer and play button are set up, and
            // playInfo is rebuilt from the new key before the list highlights are refreshed.
            musicProgressSec = 0;
            prepareCurrentPlay();
            playInfo = buildPlayMusicInfo(getCurrentPlayKey());
            LogUtil.debug("startPlay:" + new Gson().toJson(playInfo));
            updateFolderState();
        }
    }

    /**
     * The start time is back-dated by the current position so that server time minus start time
     * gives the position again; at 30 s into a track with server time 1,000,100 s, startTime is
     * 1,000,070. Type 1 with uploader name and head marks a voice card.
     */
    public final RoomPlayMusicInfo buildPlayMusicInfo(String id) {
        RoomPlayMusicInfo musicInfo = new RoomPlayMusicInfo();
        musicInfo.setType(0);
        musicInfo.setId(id);
        musicInfo.setDuration(musicDurationSec);
        if (nextBean != null) {
            musicInfo.setFolderId(nextBean.getFolderId());
        }
        musicInfo.setStartTime((int) (UserDataManager.getInstance().getServerTime() / 1000) - musicProgressSec);
        if (playingVoiceCard && recommendVoice != null) {
            musicInfo.setType(1);
            musicInfo.setUserName(recommendVoice.getUserData().getNickname());
            musicInfo.setUserHead(recommendVoice.getUserData().getHead());
        }
        return musicInfo;
    }

    /**
     * Progress is reported in milliseconds, so 42 seconds becomes 42,000.
     */
    public final void updateProgressCallback() {
        if (durationCallback != null) {
            durationCallback.accept(((long) musicProgressSec) * 1000);
        }
    }

    /**
     * An empty md5 clears the lyrics; otherwise the lyric text is fetched and parsed, and any
     * failure also clears them, so the callback always receives either parsed lines or null.
     */
    public final void loadLyric(String md5) {
        if (TextUtils.isEmpty(md5)) {
            dispatchLyrics(null);
            return;
        }

        disposables.add(MusicRepository.getInstance().loadLrcDetail(md5)
                .subscribeOn(Schedulers.io())
                .map(item -> {
                    return LrcParser.parse(item.getLyric());
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List>) this::dispatchLyrics, throwable -> dispatchLyrics(null)));

    }

    /**
     * Remembers the requested song id first so setPlayMusicInfo can skip reloading lyrics for a
     * song already requested. The md5 is looked up in the top-level list, or, when a folder id is
     * given, in that folder's songs (fetched if not yet loaded); the search stops at the first
     * matching folder.
     */
    public final void loadLyricForSong(String songId, String folderId) {
        targetSongId = songId;
        if (TextUtils.isEmpty(songId)) {
            dispatchLyrics(null);
            return;
        }
        disposables.add(Observable.create((ObservableOnSubscribe<String>) emitter -> {
            for (RoomPlayBean item : mainAdapter.getData()) {
                if (!TextUtils.isEmpty(folderId)) {
                    if (TextUtils.equals(folderId, item.getFolderId())) {
                        disposables.add(
                                loadSubList(item, false)
                                        .subscribe(list -> {
                                            for (RoomPlayBean bean : list) {
                                                if (TextUtils.equals(bean.get_id(), songId)) {
                                                    emitter.onNext(bean.getMd5());
                                                    emitter.onComplete();
                                                    return;
                                                }
                                            }
                                            emitter.onError(new Exception("没有找到这首歌"));
                                        }, emitter::onError)
                        );
                        return;
                    }
                } else {
                    if (TextUtils.equals(item.get_id(), songId)) {
                        emitter.onNext(item.getMd5());
                        emitter.onComplete();
                        return;
                    }
                }
            }
            emitter.onError(new Exception("没有找到这首歌"));
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loadLyric, throwable -> dispatchLyrics(null)));
    }


    /**
     * Click handler for the main controls; the play button needs a prepared item and toggles
     * between pause and resume, starting the progress timer before the engine resumes.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                showList(false, mainAdapter.getData(), null);
                break;
            case R.id.iv_play:
                if (TextUtils.isEmpty(currentName)) {
                    showToastMessage("请选择背景音乐");
                    return;
                }

                if (mIvPlay.isSelected()) {
                    audioManager.pausePlayMusic(1000);
                    FileLogger.getInstance().log("PlayBgm", "pausePlayMusic:" + currentName);
                    stopProgressTimer();
                } else {
                    startProgressTimer();

                    audioManager.resumePlayMusic(1000);
                    FileLogger.getInstance().log("PlayBgm", "resumePlayMusic:" + currentName);

                }
                mIvPlay.setSelected(!mIvPlay.isSelected());
                break;
            // Loads lyrics for what is playing now and closes the dialog.
            case R.id.tv_lrc:
                if (playInfo != null) {
                    loadLyricForSong(playInfo.getId(), playInfo.getFolderId());
                }
                dismiss();
                break;
            case R.id.tv_music_volume:
                selectAdjustMode(0);
                break;
            case R.id.tv_music_progress:
                selectAdjustMode(1);
                break;
            case R.id.tv_music_tone:
                selectAdjustMode(2);
                break;
            case R.id.iv_play_order:
                switchPlayOrder();
                break;
            case R.id.tv_edit:
                setEditMode(!mTvEdit.isSelected());
                break;
            case R.id.tv_agree:
                if (folderBean != null) {
                    agreeOrRemove(folderBean, true);
                }
                break;
            case R.id.tv_pick:
                openMusicPicker();
                break;
            // Toggles the engine's ear monitor and updates the button label to match the new
            // selected state.
            case R.id.tv_ear:
                mTvEar.setSelected(!mTvEar.isSelected());
                audioManager.enableVoiceEarMonitor(mTvEar.isSelected());
                FileLogger.getInstance().log("PlayBgm", "enableVoiceEarMonitor:" + mTvEar.isSelected());
                mTvEar.setText(mTvEar.isSelected()?"关闭耳返":"耳返");
                break;
        }
    }

    /**
     * Cycles 0, 1, 2 and back to 0, showing the order, single and random icons in that order.
     */
    public final void switchPlayOrder() {
        playOrderMode++;
        if (playOrderMode > 2) {
            playOrderMode = 0;
        }
        if (playOrderMode == 0) {
            mIvPlayOrder.setImageResource(R.mipmap.ic_room_bgm_order);
        } else if (playOrderMode == 1) {
            mIvPlayOrder.setImageResource(R.mipmap.ic_room_bgm_single);
        } else {
            mIvPlayOrder.setImageResource(R.mipmap.ic_room_bgm_random);
        }
    }

    /**
     * Opens the music picker page for a result with request code 1001, so the dialog's context
     * must be an Activity; the extras ask for single selection, groups, forced sync and multiple
     * local picks.
     */
    public final void openMusicPicker() {
        ARouter.getInstance().build("/music/home")
                .withBoolean("EXTRA_MUSIC_SELECT_GROUP", true)
                .withBoolean("EXTRA_MUSIC_SELECT_FORCE_SYNC", true)
                .withBoolean("EXTRA_MUSIC_SELECT_SINGLE", true)
                .withBoolean("EXTRA_MUSIC_SELECT_LOCAL_MULT", true)
                .navigation((Activity) context, 1001);
    }

    /**
     * With no cards loaded nothing happens. An index outside the list, such as -1 or 20 in a list
     * of 20, is reset to 0. Reaching the fifth card from the end (index 15 of 20) fetches the next
     * page early so the list keeps growing.
     */
    public final void playAtIndex(int index) {
        if (voiceList.size() == 0) {
            return;
        }
        playingVoiceCard = true;
        recommendIndex = index;
        if (recommendIndex >= voiceList.size() || recommendIndex < 0) {
            recommendIndex = 0;
        }
        if (recommendIndex == voiceList.size() - 5) {
            loadVoiceCards(true);
        }

        recommendVoice = voiceList.get(recommendIndex);
        audioManager.pausePlayMusic(1000);
        disposables.add(RoomRepository.getInstance().downloadMusic(recommendVoice.getVoice())
                .subscribe(this::playMusicFile, throwable -> showToastMessage("播放失败，请重试")));
    }

    /**
     * For a voice card the position always restarts and lyrics are cleared; for a song the
     * position restarts only when the name changes, and lyrics are fetched only if enabled. The
     * progress seek bar gets the new length when that tab is showing.
     */
    public final void prepareCurrentPlay() {
        if (playingVoiceCard) {
            if (recommendVoice == null) {
                return;
            }
            musicProgressSec = 0;

            String newName = recommendVoice.get_id();

            if (!TextUtils.equals(currentName, newName)) {
                musicProgressSec = 0;
            }
            currentName = newName;
            dispatchLyrics(null);

        } else {
            if (currentBean == null) {
                return;
            }
            String newName = currentBean.getName();//音频使用名称
            if (!TextUtils.equals(currentName, newName)) {
                musicProgressSec = 0;
            }
            currentName = newName;
            if (lyricEnabled) {
                loadLyric(currentBean.getMd5());
            }
        }

        if (adjustMode == 1) {
            mSeekBar.setMax(musicDurationSec);
        }

        startProgressTimer();
        mIvPlay.setSelected(true);
    }

    /**
     * Steps back one card; the click handler stops this at index 0, and playAtIndex would wrap -1
     * back to 0 anyway.
     */
    public void playPreviousRecommend() {
        playAtIndex(--recommendIndex);
    }

    public void replayCurrent() {
        playAtIndex(recommendIndex);
    }

    /**
     * In recommend mode each control only sends its own command type to the room and leaves the
     * action to whoever receives it; outside that mode only managers act locally.
     */
    public void onRecommendViewClicked(View view) {
        switch (view.getId())
        {
            case R.id.layout_recommend:
                if (recommendMode) {
                    RoomCommandSender.sendCommandType(roomId, 1);
                } else {
                    if (canManage) {
                        playAtIndex(recommendIndex);
                    }
                }
                break;
            case R.id.iv_recommend_previous:

                if (recommendMode) {
                    RoomCommandSender.sendCommandType(roomId, 3);
                } else {
                    if (canManage) {
                        if (recommendIndex == 0) {
                            showToastMessage("已经是第一首了");
                            return;
                        }
                        playPreviousRecommend();
                    }
                }
                break;
            case R.id.iv_recommend_next:

                if (recommendMode) {
                    RoomCommandSender.sendCommandType(roomId, 4);
                } else {
                    if (canManage) {
                        playNextRecommend();
                    }
                }
                break;
            case R.id.iv_recommend_add:
                if (!mIvRecommendAdd.isSelected()) {
                    if (recommendMode) {
                        RoomCommandSender.sendCommandType(roomId, 2);
                    } else {
                        if (canManage) {
                            addRecommendToPlaylist();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Managers only. A fresh load resets to page 1 and a load-more advances the page; the returned
     * cards are appended to voiceList either way.
     */
    public final void loadVoiceCards(boolean loadMore) {
        if (!canManage) {
            return;
        }
        if (loadMore) {
            voicePage++;
        } else {
            voicePage = 1;
        }

        disposables.add(
                TrendApi.getInstance()
                        .voices(voicePage, 20, "", "")
                        .subscribe(item -> {
                            List<VoiceBean> list = item.getList();
                            voiceList.addAll(list);
                        }, this::handleError)
        );
    }

    /**
     * A null list leaves the screen unchanged. Every switch drops edit mode and refreshes
     * highlights; inSubList requires a non-null folder, whose owner and song count fill the
     * header, while the top-level view empties the sub adapter and restores the ear and pick
     * buttons.
     */
    public final void showList(boolean inSubList, List<RoomPlayBean> data, RoomPlayBean folder) {
        if (data == null) return;
        folderBean = folder;
        setEditMode(false);
        updateFolderState();
        if (inSubList) {
            BasicUserInfoBean user = folder.getUserData();
            mTvSubTitle.setText(String.format("来自：%s %d首", user.getNickname(), data.size()));
            subAdapter.setAnchorBean(folder);
            subAdapter.resetData(data);
            mTvEar.setVisibility(View.GONE);
            mTvPick.setVisibility(View.GONE);

            // The Agree button appears only to managers and only for a folder still in state "0".
            mTvAgree.setVisibility(canManage && TextUtils.equals(folderBean.getState(), "0") ? View.VISIBLE : View.GONE);
        } else {
            subAdapter.clearData();
            mainAdapter.setAnchorBean(null);
            updateEarVisibility();
            mTvPick.setVisibility(canManage || pickEnabled ? View.VISIBLE : View.GONE);
            mTvAgree.setVisibility(View.GONE);

        }
        mLayoutLevel1.setVisibility(inSubList ? View.GONE : View.VISIBLE);
        mLayoutLevel2.setVisibility(inSubList ? View.VISIBLE : View.GONE);

        mRvItems.setVisibility(inSubList ? View.GONE : View.VISIBLE);
        mRvSubItems.setVisibility(inSubList ? View.VISIBLE : View.GONE);

        updateUiForPlay();
    }

    /**
     * Decodes a voice-card id first, so playInfo.isTrendVoice() can see the uploader fields it
     * fills. Card playback shows the uploader's avatar and a circular progress view and clears
     * lyrics; otherwise the card area falls back to the play icon only while no recommendation
     * exists.
     */
    public final void updateUiForPlay() {
        parseVoiceInfoFromId();

        updateFolderState();

        if (playInfo.isTrendVoice()) {
            playingVoiceCard = true;
            mTvRecommendUser.setText(playInfo.getUserName());
            ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(playInfo.getUserHead()), mIvRecommendPlayState);
            mIvRecommendPlayState.clearColorFilter();
            mLayoutRecommendUser.setVisibility(View.VISIBLE);
            mIndicatorRecommend.setVisibility(View.VISIBLE);

            mRecommendProgressView.setProgress(0L);
            mRecommendProgressView.setVisibility(View.VISIBLE);
            dispatchLyrics(null);
        } else {
            playingVoiceCard = false;
            if (recommendVoice == null) {
                mIvRecommendPlayState.setImageResource(R.drawable.selector_room_bgm_card_play);
                mIvRecommendPlayState.setColorFilter(mColorTabSelect);
                mLayoutRecommendUser.setVisibility(View.GONE);
            }

            mRecommendProgressView.setVisibility(View.INVISIBLE);
            mIndicatorRecommend.setVisibility(View.GONE);

        }

        // A positive shared start time means something is playing, so the listener timer runs;
        // startVoiceTimer itself does nothing for managers.
        if (playInfo.getStartTime() != null && playInfo.getStartTime() > 0) {
            startVoiceTimer();
        } else {
            stopVoiceTimer();
        }
    }

    /**
     * The main list highlights the folder when the playing song lives in one, otherwise the song
     * itself; the sub list always highlights the song id.
     */
    public final void updateFolderState() {
        String folderId = playInfo.getFolderId();
        String id = playInfo.getId();
        String playId = TextUtils.isEmpty(folderId) ? id : folderId;
        mainAdapter.setPlayingId(playId);
        subAdapter.setPlayingId(playInfo.getId());
    }

    /**
     * Reverses getCurrentPlayKey: "audioCard:separator:Ann:separator:h.png" yields name Ann and
     * head h.png and marks the info as type 1. A key with fewer than two parts throws, which the
     * catch absorbs, leaving playInfo as it was.
     */
    public final void parseVoiceInfoFromId() {
        try {
            String id = playInfo.getId();
            if (!TextUtils.isEmpty(id) && id.startsWith("audioCard:separator:")) {
                String[] split = id.replace("audioCard:separator:", "").split(":separator:");
                playInfo.setUserName(split[0]);
                playInfo.setUserHead(split[1]);
                playInfo.setType(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Approval sends a review request and, on success, marks the open folder (hiding Agree and
     * refreshing its songs) or the single top-level item as state "1"; rejection deletes the item
     * through the normal delete path.
     */
    public final void agreeOrRemove(RoomPlayBean bean, boolean agree) {
        if (agree) {
            disposables.add(RoomRepository.getInstance().reviewPlaylist(bean.get_id(), true)
                    .subscribe(o -> {
                        if (folderBean != null) {
                            folderBean.setState("1");
                            mTvAgree.setVisibility(canManage && TextUtils.equals(folderBean.getState(), "0") ? View.VISIBLE : View.GONE);

                            subAdapter.resetData(folderBean.getSubList());
                            mainAdapter.updateItem(folderBean);
                        } else {
                            bean.setState("1");
                            mainAdapter.updateItem(bean);
                        }
                    }, this::handleError));
        } else {
            List<RoomPlayBean> deleteBeans = new ArrayList<>();
            deleteBeans.add(bean);

            deleteSongs(deleteBeans);
        }
    }

    /**
     * Loads (or reuses) the folder's songs, shows them as the second list and ends any
     * pull-to-refresh, on success or failure; the callback runs only on success.
     */
    public final void openFolder(RoomPlayBean current, boolean refresh, ActionCallback callback) {
        disposables.add(loadSubList(current, refresh)
                .subscribe(newList -> {
                    subAdapter.resetData(newList);

                    updateAddState();

                    showList(true, newList, current);
                    mRefresh.finishRefresh();
                    if (callback != null) {
                        callback.run();
                    }
                }, throwable -> {
                    handleError(throwable);
                    mRefresh.finishRefresh();
                }));
    }

    /**
     * A refresh, or a folder never loaded, fetches up to 500 songs of that folder; non-managers do
     * not see pending items added by other users. The result passes through BgmPlaylistMapper for
     * this folder, while cached songs are returned as they are; both paths deliver on the main
     * thread.
     */
    public final Observable<List<RoomPlayBean>> loadSubList(RoomPlayBean folder, boolean fetch) {
        if (fetch || folder.getSubList() == null) {
            return RoomRepository.getInstance().getPlaylist(roomId, folder.getFolderId(), 1, 500)
                    .subscribeOn(Schedulers.computation())
                    .map(item -> {
                        List<RoomPlayBean> beans = item.getPlaylist();

                        if (canManage) {
                            return beans;
                        }

                        List<RoomPlayBean> filterList = new ArrayList<>();

                        for (RoomPlayBean bean : beans) {
                            if (TextUtils.equals(bean.getState(), "0") && !TextUtils.equals(bean.getUserid(), selfUser.get_id())) {
                                continue;
                            }
                            filterList.add(bean);
                        }

                        return filterList;
                    })
                    .map(new BgmPlaylistMapper(folder))
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.just(folder.getSubList())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Stores the list as the bean's sub-list and hands the same list back, so it can sit inside a
     * mapping step.
     */
    public static List applySubList(RoomPlayBean bean, List list) throws Exception {
        bean.setSubList(list);
        return list;
    }


    /**
     * Looks at top-level songs and at each folder's already-loaded songs; the first match is taken
     * out of the list that holds it, and both adapters redraw even when no match was found.
     */
    public final void removeMusicById(String musicId) {
        List<RoomPlayBean> list = mainAdapter.getData();


        RoomPlayBean deleteBean = null;

        for (RoomPlayBean item : list) {
            if (item.isFolder() && item.getSubList() != null) {
                List<RoomPlayBean> subList = item.getSubList();
                for (RoomPlayBean bean : subList) {
                    if (TextUtils.equals(bean.get_id(), musicId)) {
                        deleteBean = bean;
                        break;
                    }
                }
                if (deleteBean != null) {
                    subList.remove(deleteBean);
                    break;
                }
            } else {
                if (TextUtils.equals(item.get_id(), musicId)) {
                    deleteBean = item;
                    break;
                }
            }
        }

        if (deleteBean != null) {
            list.remove(deleteBean);
        }
        mainAdapter.notifyDataSetChanged();
        subAdapter.notifyDataSetChanged();
    }

    /**
     * Auto-advance after loading happens only when asked for and the list is empty before loading,
     * so adding songs to an empty room starts playback while a non-empty room keeps its current
     * song.
     */
    public final void fetchPlaylistPage(boolean canMoveNext) {
        if (canMoveNext && mainAdapter.getData().isEmpty()) {
            canMoveNext = true;
        } else {
            canMoveNext = false;
        }


        // The flag is copied into a final local because the lambda below must capture it.
        boolean finalMoveNext = canMoveNext;
        disposables.add(
                RoomRepository.getInstance().getPlaylist(roomId, null, 1, 500)
                        .subscribeOn(Schedulers.computation())
                        .map(beans -> {
                            // New items take over the folder songs already loaded for the same id,
                            // so open or played folders are not fetched again.
                            List<RoomPlayBean> inputList = beans.getPlaylist();
                            for (RoomPlayBean lastData : mainAdapter.getData()) {
                                for (RoomPlayBean input : inputList) {
                                    if (TextUtils.equals(lastData.get_id(), input.get_id())) {
                                        input.setSubList(lastData.getSubList());
                                    }
                                }
                            }
                            // Managers get every item; others only approved items plus their own
                            // pending ones.
                            if (canManage) {
                                return beans;
                            }

                            List<RoomPlayBean> filterList = new ArrayList<>();

                            for (RoomPlayBean bean : inputList) {
                                if (TextUtils.equals(bean.getState(), "0") && !TextUtils.equals(bean.getUserid(), selfUser.get_id())) {
                                    continue;
                                }
                                filterList.add(bean);
                            }

                            beans.setPlaylist(filterList);
                            return beans;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(beans -> {

                            List<RoomPlayBean> list = beans.getPlaylist();
                            mainAdapter.resetData(list);

                            updateAddState();

                            showList(false, mainAdapter.getData(), null);

                            // The count label shows the server's total, not the number of visible
                            // items.
                            mTvCount.setText(String.valueOf(beans.getTotalCount()));
                            mRefresh.finishRefresh();

                            if (finalMoveNext && !list.isEmpty()) {
                                advanceToNext();
                            }
                            mEmptyView.setVisibility(mainAdapter.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                        }, throwable -> {
                            handleError(throwable);
                            mRefresh.finishRefresh();
                            mEmptyView.setVisibility(mainAdapter.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                        })
        );
    }

    /**
     * Slider percentage as a 0 to 1 fraction, for example 50 gives 0.5.
     */
    public float getVolumeRatio() {
        return volumeValue * 1f / 100;
    }

    /**
     * Exactly 0 stays silent, but any other ratio yields at least 1; for example 0.01 shapes to
     * about 0.0006, truncates to 0 and is raised to 1, while 1.0 gives 100.
     */
    public final int calcVolumeInt(float ratio) {
        if (ratio == 0) {
            return 0;
        }
        int percent = (int) (volumeInterpolator.getInterpolation(ratio) * 100);
        if (percent == 0) {
            percent = 1;
        }
        return percent;
    }

    /**
     * Maps the 0 to 100 slider onto -1 to 1 around a neutral 50: 0 gives -1, 75 gives 0.5, 100
     * gives 1.
     */
    public final float toToneRatio(int percent) {
        return (percent - 50) / 50f;
    }

    @Override
    public void onBackPressed() {
        // Back first leaves an open folder and returns to the top-level list; only at top level
        // does it close the dialog.
        if (folderBean != null) {
            showList(false, mainAdapter.getData(), null);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Stops the engine only when the removed id is the current song and the play button shows
     * playing.
     */
    public void onMusicDeleted(String musicId, String folderId) {
        if (currentBean != null && TextUtils.equals(currentBean.get_id(), musicId) && mIvPlay.isSelected()) {
            audioManager.stopPlayMusic(1000);
            resetPlayState();
            mIvPlay.setSelected(false);
        }
    }

    /**
     * Plays the song identified by id, searching folders by folder id (loading their songs when
     * needed) or top-level items by song id; songs found in a folder are played with that folder
     * as parent.
     */
    public void playMusic(String musicId, String folderId) {
        for (int i = 0; i < mainAdapter.getData().size(); i++) {
            RoomPlayBean bean = mainAdapter.getData().get(i);
            if (!TextUtils.isEmpty(folderId) && TextUtils.equals(bean.getFolderId(), folderId)) {
                disposables.add(loadSubList(bean, false).subscribe(list -> {
                    for (RoomPlayBean subBean : list) {
                        if (TextUtils.equals(subBean.get_id(), musicId)) {
                            playBgm(subBean, bean);
                        }
                    }
                }, this::handleError));
            } else if (TextUtils.equals(bean.get_id(), musicId)) {
                playBgm(bean, null);
            }
        }
    }

    /**
     * Clears the failed-song set, disposes every subscription and stops the music slot; an RxJava
     * CompositeDisposable that is already disposed also disposes anything added to it later, so
     * work started afterwards is cancelled at once.
     */
    public void release() {
        skippedIds.clear();
        if (mainAdapter != null) {
            mainAdapter.release();
        }
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        if (audioManager != null) {
            audioManager.stopPlayMusic(1000);
            audioManager.setMusicObserver(1000, null);
        }
    }


    public void onEditViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_cancel:
                setEditMode(false);
                break;
            case R.id.tv_edit_select_all:
                setSelectAll(!mTvEditSelectAll.isSelected());
                break;
            case R.id.tv_edit_delete:
                deleteSelected();
                break;
        }
    }

    public interface MusicInfoListener {
        void onMusicInfo(String musicName, RoomPlayMusicInfo playInfo);
    }

    /**
     * isRemove is true when the clicked song is the one already playing.
     */
    public interface PlayRequestListener {
        void onPlayRequested(RoomPlayBean songBean, RoomPlayBean folderBean, boolean isRemove);
    }

    public PlayRequestListener playRequestListener;

    public RoomBgmDialog setPlayRequestListener(PlayRequestListener listener) {
        this.playRequestListener = listener;
        return this;
    }

    public RoomBgmDialog setMusicInfoListener(MusicInfoListener listener) {
        this.musicInfoListener = listener;
        return this;
    }


    public RoomBgmDialog setAvatarClickListener(ResultCallback<String> avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
        return this;
    }

    public RoomBgmDialog setPickEnabled(boolean pickEnabled) {
        this.pickEnabled = pickEnabled;
        return this;
    }

    public RoomBgmDialog setRecommendMode(boolean recommendMode) {
        this.recommendMode = recommendMode;
        return this;
    }

    /**
     * Empty or null JSON leaves a blank info object instead of null. Lyrics are reloaded only when
     * enabled and the song differs from the last request, and the screen refreshes only while it
     * is shown.
     */
    public RoomBgmDialog setPlayMusicInfo(String json) {
        playInfo = new Gson().fromJson(json, RoomPlayMusicInfo.class);
        if (playInfo == null) {
            playInfo = new RoomPlayMusicInfo();
        }
        if (lyricEnabled && !TextUtils.equals(targetSongId, playInfo.getId())) {
            loadLyricForSong(playInfo.getId(), playInfo.getFolderId());
        }
        if (isShowing()) {
            updateUiForPlay();
        }
        return this;
    }

    /**
     * Forwards the clicked uploader's user id, then closes the dialog.
     */
    public final void onAvatarClicked(String userId) {
        if (avatarClickListener != null) {
            avatarClickListener.onResult(userId);
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_bgm;
    }

    @Override
    public void onWindowCreated(Window window) {
        // Anchors the dialog to the bottom edge with the bottom-sheet window animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }


    /**
     * The flag is passed on as the auto-advance request, which fetchPlaylistPage honours only when
     * the list is empty.
     */
    public void reloadPlaylist(boolean force) {
        fetchPlaylistPage(force);
    }


    public String targetSongId;

    public RoomBgmDialog setLyricEnabled(boolean lyricEnabled) {
        this.lyricEnabled = lyricEnabled;
        return this;
    }

    public RoomBgmDialog setListCallback(ValueCallback<List<LrcLine>> list) {
        this.listCallback = list;
        return this;
    }


    /**
     * A null list tells the receiver to clear the lyrics shown.
     */
    public final void dispatchLyrics(List<LrcLine> lrcLines) {
        if (listCallback != null) {
            listCallback.accept(lrcLines);
        }
    }


    /**
     * Does nothing when given neither songs nor a group. One song is posted as a single entry,
     * several as a list, and a group as one folder entry whose songs come from the locally stored
     * group; group members whose music is not found locally are left out.
     */
    public void addMusicToRoom(ArrayList<MusicBean> musicBeans, MusicGroupBean playList, boolean agree, ActionCallback callback) {
        if ((musicBeans != null && musicBeans.size() != 0) || playList != null) {
            Object postData = null;
            if (musicBeans != null && musicBeans.size() != 0) {
                if (musicBeans.size() == 1) {
                    RoomPlayBean bean = new RoomPlayBean();
                    // agree decides the state sent with every new entry: "1" for approved, "0" for
                    // pending.
                    bean.setState(agree ? "1" : "0");

                    MusicBean musicBean = musicBeans.get(0);

                    bean.setDuration(musicBean.getSeconds());
                    bean.setMd5(musicBean.getMd5value());
                    bean.setName(musicBean.getName());

                    postData = bean;
                } else {
                    List<RoomPlayBean> beans = new ArrayList<>();
                    postData = beans;

                    for (MusicBean musicBean : musicBeans) {
                        RoomPlayBean bean = new RoomPlayBean();
                        bean.setState(agree ? "1" : "0");

                        bean.setDuration(musicBean.getSeconds());
                        bean.setMd5(musicBean.getMd5value());
                        bean.setName(musicBean.getName());

                        beans.add(bean);
                    }
                }
            } else {
                RoomPlayBean data = new RoomPlayBean();
                data.setState(agree ? "1" : "0");
                postData = data;
                data.setName(playList.getName());
                MusicGroupBean group = MusicRepository.getInstance().findMusicGroup(playList.get_id());
                List<RoomPlayBean> sublist = new ArrayList<>();
                for (MusicAndGroupRelationBean relationBean : group.getMusicData()) {
                    MusicBean musicBean = UserDataManager.getInstance().findMusicByMd5(relationBean.getMusicBeanId());
                    if (musicBean != null) {
                        RoomPlayBean bean = new RoomPlayBean();
                        bean.setDuration(musicBean.getSeconds());
                        bean.setMd5(musicBean.getMd5value());
                        bean.setName(musicBean.getName());
                        bean.setState(agree ? "1" : "0");
                        sublist.add(bean);
                    }
                }
                data.setSubList(sublist);
            }

            disposables.add(RoomRepository.getInstance().addPlaylist(roomId, new Gson().toJson(postData))
                    .subscribe(item -> {
                        // After a successful post the playlist reloads; for managers this also
                        // starts playback when the list was empty.
                        reloadPlaylist(canManage);

                        if (callback != null)
                            callback.run();
                    }, this::handleError));
        }
    }
}
