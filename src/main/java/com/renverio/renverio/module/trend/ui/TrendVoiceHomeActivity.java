/*
 * Full-screen player for voice posts that pages through a list of voices in a ViewPager2, fetches
 * the detail of a post with loadTrend and drives playback through TrendVoiceService while
 * following its state through EventBus events. onCreate reads the stored play mode, builds the
 * pager and reward list, subscribes to events, shows the voice passed in the intent and then
 * fetches the first page of voices. Most methods read currentVoice and currentTrend; currentTrend
 * is null while a detail request runs, and clicks are ignored until it is set. Play modes 0, 1 and
 * 2 move on in list order, through a random history kept in playHistory and historyIndex, or by
 * replaying the same post. A reward mode, flagged by the back button's selected state, swaps the
 * player controls for a paged list of reward records.
 */
package com.renverio.renverio.module.trend.ui;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.common.core.module.trend.adapter.TrendCommentSpacingDecoration;
import app.core.common.network.trend.response.TrendApi;
import com.app.core.module.trend.listener.TrendVoiceHomeRefreshListener;
import com.app.core.module.trend.listener.TrendVoicePageChangeCallback;
import com.app.core.module.trend.listener.TrendVoiceSeekBarListener;
import com.app.core.module.trend.listener.TrendVoiceLikeAnimationCallback;
import app.trend.listener.GiftSendCallback;
import app.trend.listener.RoomGiftSendListener;
import app.repository.transform.UserRepository;
import app.common.manager.AppPrefs2;
import app.common.manager.SvgaLoader;
import app.common.manager.UserDataManager;
import app.image.request.ImageLoader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import app.common.util.DateUtils;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;
import app.common.util.CdnUrl;
import app.common.util.AppUtils;
import ui.toast.ToastUtils;
import app.log.util.LogUtil;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventMusicBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.module.trend.adapter.RvTrendRewardListAdapter;
import com.renverio.renverio.module.trend.adapter.TrendItemAdapter;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/trend/voice/home")
public class TrendVoiceHomeActivity extends BaseActivity implements RequestListener<Drawable> {
    public TextView textViewVoiceContent;
    public VipHeadView mVipHeadView;
    public VipTextView mVipTextView;
    public TextView commentValue;
    public TextView commentValue2;
    public TextView mTextViewProgress;
    public TextView mTextViewDuration;
    public ImageView mImageViewLike;
    public SVGAImageView mSVGALike;
    public ImageView mImageViewFollow;
    public Group groupPlay;
    public Group groupCommon2;
    public Group groupNormal;
    public ViewPager2 mViewPage;
    public ProgressBar mProgress;
    public ImageView mImageViewBack;
    public ImageView mImageViewPlayMode;
    public ImageView mImageViewPlay;
    public BackgroundAnimationView mIvBgAvatar;
    public SmartRefreshLayout mRefreshLayoutGift;
    public RecyclerView mRecyclerViewGift;
    public SeekBar mSeekBar;
    public TextView hotValue;
    public TextView likeValue;
    public TextView giftValue;
    public TrendItemAdapter trendAdapter;
    /**
     * Detail of the post on screen; loadTrend sets it to null while a new detail request runs, so
     * handlers that check it treat the screen as still loading.
     */
    public TrendListBean.TrendBean currentTrend;
    /**
     * genderFilter is sent with every list request: the male and woman filter items set "1" and
     * "0", and the empty string means no gender filter.
     */
    public String trendTag, genderFilter = "";
    /**
     * noMoreVoices stops appends once a short page arrives, loading blocks overlapping list
     * requests, and filterChanged stops a reset from putting the entry voice back at the front.
     */
    public boolean noMoreVoices, loading, filterChanged;
    public int pageIndex;
    public Disposable requestDisposable;
    public ActionSheetDialog filterDialog;
    /**
     * 0 plays in order, 1 picks at random, 2 repeats the current post; switchPlayMode cycles
     * through them and stores the choice.
     */
    public int playMode;
    /**
     * A random index picked ahead of time by preloadNextVoice; pickRandomIndex returns it once and
     * clears it.
     */
    public Integer randomNextIndex;
    public VoiceBean currentVoice;
    public UserInfoBean currentUser;
    public RoomGiftDialog giftDialog3;
    public RvTrendRewardListAdapter rewardAdapter;
    public int rewardPage = 1;
    /**
     * Indexes visited in random mode, with historyIndex as the cursor; stepping past either end
     * adds a new random pick at that end, so previous and next retrace the same sequence.
     */
    public LinkedList<Integer> playHistory = new LinkedList<>();
    public int historyIndex = -1;
    public int dp2;

    /**
     * Returns the page at an offset from the current one and wraps at both ends: with 5 items on
     * page 4, offset 1 gives 5, which becomes 0; on page 0, offset -1 gives -1, which becomes 4.
     * The result is a valid page whenever the list is not empty, and 0 when it is empty.
     */
    public final int getRelativeIndex(int from) {
        int size = trendAdapter.getData().size();
        if (size > 0) {
            int index = from + mViewPage.getCurrentItem();
            if (index >= size) {
                index = 0;
            } else if (index < 0) {
                index = size - 1;
            }
            return index;
        }
        return 0;
    }

    public final void scrollToPage(int index) {
        // Jumps without a smooth scroll, so the pages in between are not passed through.
        mViewPage.setCurrentItem(index, false);
    }

    /**
     * Fetches voices in pages of 20. An append asks for the next page and is skipped while a
     * request runs or after the last page. A reset goes back to page 1 and clears the end flag.
     * The page number is raised before the request and lowered again on error, so a failed append
     * retries the same page.
     */
    public final void loadVoiceList(final boolean append) {
        if (loading) {
            return;
        }
        if (noMoreVoices && append) {
            return;
        }
        if (append) {
            pageIndex++;
        } else {
            pageIndex = 1;
            noMoreVoices = false;
        }
        // Cleared only in the completion or error callback, so no second request starts until this
        // one ends.
        loading = true;
        disposables.add(TrendApi.getInstance().voices(pageIndex, 20, trendTag, genderFilter)
                .subscribeOn(Schedulers.io())
                .map(data -> {
                    List<VoiceBean> list = new ArrayList<>();
                    List<VoiceBean> voiceList = data.getList();
                    // Only appended pages are filtered, because a reset replaces the adapter data
                    // and cannot duplicate it.
                    if (append) {
                        // A page shorter than 20 means the server has no more; a reset never sets
                        // this flag.
                        if (voiceList.size() < 20) {
                            noMoreVoices = true;
                        }
                        // Drop voices that are already in the adapter
                        for (VoiceBean bean : voiceList) {
                            for (VoiceBean bean1 : trendAdapter.getData()) {
                                if (TextUtils.equals(bean1.get_id(), bean.get_id())) {
                                    list.add(bean);
                                    break;
                                }
                            }
                        }
                        // Matches are removed after the loop so the list is not changed while it
                        // is being iterated.
                        voiceList.removeAll(list);
                    }
                    return voiceList;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beans -> {
                    if (append) {
                        trendAdapter.addData(beans);
                    } else {
                        // The voice the screen was opened with stays as page 0 of a fresh list;
                        // after a filter change the list holds only the server's results.
                        if (currentVoice != null && !filterChanged) {
                            beans.add(0, currentVoice);
                        }
                        trendAdapter.resetData(beans);
                    }
                    mProgress.setVisibility(View.INVISIBLE);
                }, throwable -> {
                    mProgress.setVisibility(View.INVISIBLE);
                    pageIndex--;
                    loading = false;
                    handleError(throwable);
                }, () -> loading = false));
    }

    /**
     * Fetches the detail of a post and makes it current; a call for the post that is already
     * loaded does nothing. Any earlier detail request is disposed first, so a slow older response
     * cannot replace the newer post. On success the adapter gets the detail, a matching
     * currentVoice gets the voice, author, text and length copied in, and updatePlayerInfo
     * refreshes the bar. Errors only show a toast.
     */
    public final void loadTrend(String trendId) {
        if (currentTrend != null && TextUtils.equals(trendId, currentTrend.get_id())) {
            return;
        }
        // Cleared before the request so click handling and the event handlers see no current post
        // until the new detail arrives.
        currentTrend = null;
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        requestDisposable = TrendApi.getInstance().getTrendDetail(trendId)
                .subscribe(data -> {
                    currentTrend = data;
                    trendAdapter.setTrend(currentTrend);
                    if (currentVoice != null && TextUtils.equals(trendId, currentVoice.get_id())) {
                        currentVoice.setVoice(currentTrend.getVoice());
                        currentVoice.setUserData(currentTrend.getUserData());
                        currentVoice.setContent(currentTrend.getContent());
                        currentVoice.setVoiceSeconds(currentTrend.getVoiceSeconds());
                    }
                    updatePlayerInfo();
                }, ToastUtils::toastThrowable);
        disposables.add(requestDisposable);
    }

    /**
     * Preloads the image with this activity as the listener; the image is applied in
     * onResourceReady, not through a view target.
     */
    public void loadAvatarBackground(String url) {
        ImageLoader.with(context)
                .load(url)
                .listener(this)
                .preload();
    }

    /**
     * Sends the action to the server and ignores the response.
     */
    public final void logVoiceAction(String action) {
        disposables.add(TrendApi.getInstance().markVoiceListened(action).subscribe());
    }

    /**
     * Finds the voice URL of the post expected to play next and asks the API to download it ahead
     * of time. In random mode, when the history cursor is on the last entry, the next
     * playNextVoice call will draw a new random index, so that index is drawn here and kept in
     * randomNextIndex for pickRandomIndex to return. In any other case the page after the current
     * one is used.
     */
    public final void preloadNextVoice() {
        disposables.add(Observable.just(NetworkUtil.isWifi(this))
                .subscribeOn(Schedulers.io())
                .map(aBoolean -> {
                    int index = mViewPage.getCurrentItem();
                    // In random mode the next item is picked now and remembered for playback
                    if (isRandomMode() && (historyIndex == playHistory.size() - 1)) {
                        // Cleared first so that pickRandomIndex draws a new number instead of
                        // returning an earlier pick; the result is then stored back.
                        randomNextIndex = null;
                        index = randomNextIndex = pickRandomIndex();
                    } else {
                        index++;
                    }
                    // The item resolved ahead of time is the random pick or the one after the
                    // current page. If it is out of
                    // range, the chain ends in the error handler and is only logged.
                    if (index < trendAdapter.getData().size()) {
                        VoiceBean bean = trendAdapter.getItem(index);
                        if (bean != null) {
                            return bean.getVoice();
                        }
                    }
                    throw new Exception();
                })
                .flatMap(url -> TrendApi.getInstance().downloadProgress(url))
                .subscribe(aBoolean -> {
                }, LogUtil::logError));
    }

    /**
     * Reverses enterRewardMode: clears the reward list, turns swiping back on, unselects the back
     * button that marks reward mode and brings back the player controls. The follow button shows
     * again only if the author is not followed yet; it reads currentTrend, which onViewClicked has
     * already checked for null.
     */
    public final void exitRewardMode() {
        if (rewardAdapter != null) {
            rewardAdapter.clearData();
        }
        mViewPage.setUserInputEnabled(true);
        mImageViewBack.setSelected(false);
        mRefreshLayoutGift.setVisibility(View.INVISIBLE);
        mImageViewFollow.setVisibility(currentTrend.getUserData().isFollowHe() ? View.INVISIBLE : View.VISIBLE);
        groupPlay.setVisibility(View.VISIBLE);
        // requestLayout after the Group's visibility change makes the views it covers be laid out
        // again.
        groupPlay.requestLayout();
        groupCommon2.setVisibility(View.INVISIBLE);
        groupNormal.setVisibility(View.VISIBLE);
    }

    /**
     * While the service is still playing, the task only moves to the background, so the activity
     * and its event subscriptions stay alive with the playback; otherwise the screen finishes.
     */
    public final void handleBack() {
        if (TrendVoiceService.isPlaying) {
            moveTaskToBack(true);
        } else {
            finish();
        }
    }

    /**
     * Returns the index picked ahead by preloadNextVoice if there is one, otherwise a random page
     * in [0, size). Either way the stored pick is used up. Example: with 8 voices and
     * Math.random() at 0.6, (int) 4.8 gives 4.
     */
    public final int pickRandomIndex() {
        int index = randomNextIndex == null ? (int) (Math.random() * trendAdapter.getData().size()) : randomNextIndex;
        randomNextIndex = null;
        return index;
    }

    public final boolean hasVoices() {
        return trendAdapter != null && trendAdapter.getData().size() > 0;
    }

    public final boolean isRandomMode() {
        return playMode == 1;
    }

    /**
     * Subscribes on the main thread to the app events that keep this screen in step. Like, unlike
     * and follow results update currentTrend and its views. Player start, stop, complete and
     * progress events drive the play button, the seek bar and the move to the next post. The seek
     * bar and like-animation listeners are attached here as well.
     */
    public final void registerEvents() {
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    EventMusicBean eventMusic;
                    switch (event.getType()) {
                        case "EVENT_TYPE_ILIKE_TREND_STATUS":
                            // Like and unlike events carry a post id and apply only to the post on
                            // screen; the count changes by one here and is not fetched again.
                            String trendId = (String) event.getData();
                            if (currentTrend != null && currentTrend.get_id().equals(trendId)) {
                                currentTrend.setPressLike(true);
                                currentTrend.setLikeValue(currentTrend.getLikeValue() + 1);
                                likeValue.setText(AppUtils.formatCount(currentTrend.getLikeValue()));
                                mImageViewLike.setSelected(currentTrend.isPressLike());
                            }
                            break;
                        case "EVENT_TYPE_FOLLOW_STATUS":
                            // For the follow event the payload is compared with the author's user
                            // id, not a post id.
                            trendId = (String) event.getData();
                            if (currentTrend != null) {
                                UserInfoBean user = currentTrend.getUserData();
                                if (user != null && TextUtils.equals(trendId, user.get_id())) {
                                    ToastUtils.showResToast(R.string.follow_success);
                                    mImageViewFollow.setVisibility(View.GONE);
                                    currentTrend.getUserData().setFollowHe(true);
                                }
                            }
                            break;
                        case "EVENT_TYPE_UNLIKE_TREND_STATUS":
                            trendId = (String) event.getData();
                            if (currentTrend != null && currentTrend.get_id().equals(trendId)) {
                                currentTrend.setPressLike(false);
                                currentTrend.setLikeValue(currentTrend.getLikeValue() - 1);
                                likeValue.setText(AppUtils.formatCount(currentTrend.getLikeValue()));
                                mImageViewLike.setSelected(currentTrend.isPressLike());
                            }
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_START":
                            // Player events enable the play button again after onViewClicked
                            // disabled it for a pending toggle.
                            mImageViewPlay.setEnabled(true);
                            mImageViewPlay.setSelected(true);
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_STOP":
                            mImageViewPlay.setEnabled(true);
                            mImageViewPlay.setSelected(false);
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_COMPLETE":
                            mImageViewPlay.setEnabled(true);
                            // The payload is the name of the finished file; it counts only if it
                            // contains the current voice path, so completions of other files are
                            // ignored.
                            String filename = (String) event.getData();
                            if (currentVoice != null && !TextUtils.isEmpty(currentVoice.getVoice())) {
                                if (filename.contains(currentVoice.getVoice())) {
                                    // Mode 2 plays the same post again; modes 0 and 1 move on with
                                    // playNextVoice, which follows the list order or the random
                                    // history.
                                    if (playMode == 2) {
                                        TrendVoiceService.playTrend(this, currentTrend);
                                    } else {
                                        playNextVoice();
                                    }
                                }
                            }
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_PROGRESS":
                            eventMusic = (EventMusicBean) event.getData();
                            if (currentVoice != null && !TextUtils.isEmpty(currentVoice.getVoice())) {
                                if (eventMusic.getPath().contains(currentVoice.getVoice())) {
                                    // The seek bar starts with the length from the post detail;
                                    // once the service reports its real duration, the maximum and
                                    // the duration label are replaced, and only when the two
                                    // differ. Example: a duration of 65000 ms is shown from 65
                                    // seconds.
                                    if (mSeekBar.getMax() != TrendVoiceService.getDuration()) {
                                        mSeekBar.setMax(TrendVoiceService.getDuration());
                                        mTextViewDuration.setText(
                                                DateUtils.formatMinutesSeconds(TrendVoiceService.getDuration() / 1000));
                                    }
                                    mSeekBar.setProgress((int) eventMusic.getProgress());
                                }
                            }
                            break;
                    }
                }, LogUtil::logError));
        mSeekBar.setOnSeekBarChangeListener(new TrendVoiceSeekBarListener(this));
        mSVGALike.setCallback(new TrendVoiceLikeAnimationCallback(this));
    }

    /**
     * Refreshes the author, text, counters and seek bar for currentTrend and makes sure it is
     * playing. If the service is already playing this same post, only the play button is marked,
     * so the running playback is not restarted; otherwise playback of the post is started. Does
     * nothing while no detail is loaded.
     */
    public final void updatePlayerInfo() {
        if (currentTrend == null) {
            return;
        }
        TrendListBean.TrendBean trend = TrendVoiceService.getCurrentTrend();
        if (TrendVoiceService.isPlaying && trend != null
                && TextUtils.equals(trend.get_id(), currentTrend.get_id())) {
            mImageViewPlay.setSelected(true);
        } else {
            TrendVoiceService.playTrend(this, currentTrend);
        }
        UserInfoBean user = currentTrend.getUserData();
        if (user != null) {
            mVipTextView.setVipText(user.getNickname(), 0);
            mVipTextView.setSelected(user.isWoman());
            mVipHeadView.setHeadQuietly(CdnUrl.getHeadUrl(user.getHead()), user.getHeadFrame());
            // The follow button stays hidden when the author is already followed or while reward
            // mode is on.
            mImageViewFollow.setVisibility(user.isFollowHe() || mImageViewBack.isSelected() ? View.GONE : View.VISIBLE);
            loadAvatarBackground(CdnUrl.getHeadUrl(user.getHead()));
        }
        textViewVoiceContent.setText(AppUtils.toSpannableText(context, currentTrend.getContent()));

        hotValue.setText(String.valueOf(currentTrend.getHotValue()));
        commentValue.setText(String.valueOf(currentTrend.getCommentCount()));
        commentValue2.setText(String.valueOf(currentTrend.getCommentCount()));
        likeValue.setText(AppUtils.formatCount(currentTrend.getLikeValue()));
        mImageViewLike.setSelected(currentTrend.isPressLike());

        mSeekBar.setProgress(0);
        // Until the service reports a duration, the length comes from the detail in seconds: 15
        // seconds gives a maximum of 15000, matching the millisecond progress values.
        mSeekBar.setMax(currentTrend.getVoiceSeconds() * 1000);
        mTextViewDuration.setText(DateUtils.formatMinutesSeconds(currentTrend.getVoiceSeconds()));
    }

    /**
     * Builds the pager and the reward list. trendAdapter must exist before registerEvents and
     * initData run, because both use it. Swiping between posts is allowed only while the adapter's
     * page listener reports position 0. The like animation file loads asynchronously and is set on
     * the SVGA view when it is ready.
     */
    public final void initViews14() {
        trendAdapter = new TrendItemAdapter(this);
        trendAdapter.setVoicePageListener(position -> {
            mViewPage.setUserInputEnabled(position == 0);
        });
        mViewPage.setAdapter(trendAdapter);
        mViewPage.registerOnPageChangeCallback(new TrendVoicePageChangeCallback(this));

        mRecyclerViewGift.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        rewardAdapter = new RvTrendRewardListAdapter(this);
        TrendCommentSpacingDecoration commentSpacingDecoration = new TrendCommentSpacingDecoration();
        mRecyclerViewGift.addItemDecoration(commentSpacingDecoration);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerViewGift.setItemAnimator(itemAnimator);
        mRecyclerViewGift.setAdapter(rewardAdapter);
        mRefreshLayoutGift.setOnRefreshListener((OnRefreshListener) new TrendVoiceHomeRefreshListener(this));

        disposables.add(SvgaLoader.getInstance().loadFromNameDefault("svga/like.svga")
                .subscribe(videoItem -> mSVGALike.setVideoItem(videoItem)));
    }

    /**
     * Starts the random history with the current page only and puts the cursor on it, so the first
     * previous or next step in random mode draws a new index.
     */
    public final void resetPlayHistory() {
        playHistory.clear();
        playHistory.addLast(mViewPage.getCurrentItem());
        historyIndex = 0;
    }

    /**
     * Loads one page of 20 reward records for currentVoice. Results are applied only while reward
     * mode is still on. A non-empty page replaces the list, a page shorter than 20 turns load-more
     * off, and an empty page leaves the list as it is. On error the page number steps back, but
     * never below 1.
     */
    public final void loadRewardList() {
        if (currentVoice != null) {
            disposables.add(TrendApi.getInstance()
                    .rewardLogs(currentVoice.get_id(), rewardPage, 20)
                    .subscribe(responseBean -> {
                                // Both indicators stop whatever the response holds, so a refresh
                                // or load-more never stays spinning after a reply.
                                mRefreshLayoutGift.finishRefresh();
                                mRefreshLayoutGift.finishLoadMore();
                                if (mImageViewBack.isSelected() && responseBean != null && responseBean.getList() != null) {
                                    if (responseBean.getList().size() > 0) {
                                        if (responseBean.getList().size() < 20) {
                                            mRefreshLayoutGift.setNoMoreData(true);
                                        }
                                        rewardAdapter.resetData(responseBean.getList());
                                    }
                                }
                            },
                            throwable -> {
                                ToastUtils.toastThrowable(throwable);
                                if (rewardPage > 1) {
                                    rewardPage--;
                                }
                            }
                    ));
        }
    }

    /**
     * Cycles 0 to 1 to 2 and back to 0, stores the mode so onCreate restores it, and updates the
     * icon; entering mode 1 also resets the random history.
     */
    public void switchPlayMode() {
        playMode++;
        if (playMode > 2) {
            playMode = 0;
        }
        AppPrefs2.getInstance().setVoicePlayMode(playMode);
        updatePlayModeIcon();
    }

    /**
     * In random mode the cursor moves forward: past the end of the history a new index is drawn
     * and appended, otherwise the stored index is played again. Example: with history [3, 7] and
     * cursor 0 it goes to 7; with cursor 1 a new pick such as 2 makes it [3, 7, 2]. Other modes go
     * to the next page and wrap from the last page to the first.
     */
    public final void playNextVoice() {
        int index;
        if (isRandomMode()) {
            historyIndex++;
            if (historyIndex >= playHistory.size()) {
                index = pickRandomIndex();
                playHistory.addLast(index);
            } else {
                if (historyIndex < 0) {
                    historyIndex = 0;
                }
                index = playHistory.get(historyIndex);
            }
        } else {
            index = getRelativeIndex(1);
        }
        scrollToPage(index);
    }

    /**
     * Mirrors playNextVoice: in random mode the cursor steps back, and before the first entry a
     * new random index is put at the front and the cursor stays at 0. Example: history [3, 7] with
     * cursor 0 becomes [5, 3, 7] after a pick of 5. Other modes go to the previous page and wrap
     * from the first to the last.
     */
    public final void playPreviousVoice() {
        int index;
        if (isRandomMode()) {
            historyIndex--;
            if (historyIndex < 0) {
                index = pickRandomIndex();
                playHistory.addFirst(index);
                historyIndex = 0;
            } else {
                index = playHistory.get(historyIndex);
            }
        } else {
            index = getRelativeIndex(-1);
        }
        scrollToPage(index);
    }

    /**
     * Builds a share attachment of type audioCard from the post id, author avatar and name, then
     * opens the user selection screen with it; without a loaded post and author nothing happens.
     */
    public final void shareTrend() {
        if (currentTrend != null && currentTrend.getUserData() != null) {
            CustomShareAttachment attachment = new CustomShareAttachment();
            attachment.setType("audioCard");
            attachment.setId(currentTrend.get_id());
            attachment.setAvatar(currentTrend.getUserData().getHead());
            attachment.setTitle("快听听这个迷人的声音...");
            attachment.setDes(String.format("来自：%s", currentTrend.getUserData().getNickname()));
            ARouter.getInstance().build("/user/common/select")
                    .withInt("EXTRA_USER_SHARE_TYPE", 5)
                    .withSerializable("EXTRA_USER_SHARE_DATA", attachment)
                    .navigation(this, 0);
        }
    }

    /**
     * Hands the current post to the service when its voice, author and detail are all loaded;
     * otherwise shows a loading toast and resets the play button.
     */
    public final void togglePlayVoice() {
        if (currentVoice == null
                || currentVoice.getUserData() == null
                || TextUtils.isEmpty(currentVoice.getVoice())
                || currentTrend == null) {
            ToastUtils.showText("数据加载中");
            mImageViewPlay.setEnabled(true);
            mImageViewPlay.setSelected(false);
        } else {
            TrendVoiceService.playTrend(this, currentTrend);
        }
    }

    /**
     * Builds the action sheet once and reuses it. Choosing a gender pauses playback, marks the
     * filter as changed and reloads the list from page 1 with the matching filter value; the last
     * item opens the liked-voices screen instead.
     */
    public final void showFilterDialog() {
        if (filterDialog == null) {
            String[] list = new String[]{
                    getString(R.string.male),
                    getString(R.string.woman),
                    getString(R.string.all),
                    getString(R.string.my_like)
            };
            filterDialog = new ActionSheetDialog(context)
                    .setItems(list)
                    .setSelectedIndex(2)
                    .setItemEnabled(new boolean[]{true, true, true, false})
                    .setDismissListener((dialog, position, text) -> {
                        if (getString(R.string.male).equals(text)) {
                            TrendVoiceService.pauseService(context);
                            filterChanged = true;
                            genderFilter = "1";
                            loadVoiceList(false);
                        } else if (getString(R.string.woman).equals(text)) {
                            TrendVoiceService.pauseService(context);
                            filterChanged = true;
                            genderFilter = "0";
                            loadVoiceList(false);
                        } else if (getString(R.string.all).equals(text)) {
                            TrendVoiceService.pauseService(context);
                            filterChanged = true;
                            genderFilter = "";
                            loadVoiceList(false);
                        } else if (getString(R.string.my_like).equals(text)) {
                            ARouter.getInstance()
                                    .build("/trend/voice/like")
                                    .navigation(this, 0);
                        }
                    });
        }
        filterDialog.show();
    }

    /**
     * The dialog and its gift listener are created once; the mic option is turned off before every
     * show.
     */
    public final void showGiftDialog() {
        if (giftDialog3 == null) {
            giftDialog3 = new RoomGiftDialog(this);
            giftDialog3.setGiftListener(new RoomGiftSendListener(this));
        }
        giftDialog3.setShowMic(false);
        giftDialog3.show();
    }

    /**
     * Switches to the reward view. It locks swiping so the post cannot change under the list,
     * hides the player controls and the follow button, and selects the back button as the
     * reward-mode flag. It then loads page 1 of the rewards with load-more turned back on.
     */
    public final void enterRewardMode() {
        mViewPage.setUserInputEnabled(false);
        groupPlay.setVisibility(View.INVISIBLE);
        groupPlay.requestLayout();
        mImageViewFollow.setVisibility(View.INVISIBLE);
        mImageViewBack.setSelected(true);
        mRefreshLayoutGift.setVisibility(View.VISIBLE);
        mRefreshLayoutGift.setNoMoreData(false);
        rewardPage = 1;
        groupCommon2.setVisibility(View.VISIBLE);
        groupNormal.setVisibility(View.INVISIBLE);
        loadRewardList();
    }

    public final void updatePlayModeIcon() {
        if (playMode == 2) {
            mImageViewPlayMode.setImageResource(R.mipmap.ic_bar_voice_play_mode_one);
        } else if (playMode == 0) {
            mImageViewPlayMode.setImageResource(R.mipmap.ic_bar_voice_play_mode_order);
        } else if (playMode == 1) {
            // Only mode 1 resets the history, so switching to random starts a fresh sequence from
            // the current page.
            resetPlayHistory();
            mImageViewPlayMode.setImageResource(R.mipmap.ic_bar_voice_play_mode_random);
        }
    }

    /**
     * Shows the voice passed in the intent at once as the first page, with its author's name and
     * background, before the first list page arrives; loadVoiceList(false) then resets the data
     * and puts this voice back at the front.
     */
    public void initData() {
        if (currentVoice != null) {
            trendAdapter.addData(currentVoice);
            UserInfoBean user = currentVoice.getUserData();
            if (user != null) {
                mVipTextView.setVipText(user.getNickname(), 0);
                mVipTextView.setSelected(user.isWoman());
                loadAvatarBackground(CdnUrl.getHeadUrl(user.getHead()));
            }
        }
        loadVoiceList(false);
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Order matters: views are bound before the mode icon is set, and the intent voice is read
     * before initData shows it. Drawing into the display cutout on Android P and later, together
     * with a translucent navigation bar and a transparent status bar, lets the background fill the
     * whole screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_voice_home);
        ButterKnife.bind(this);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(attrs);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        StatusBarUtils.setTransparent(this, 0, 0);
        StatusBarUtils.setDarkMode(this, false);

        playMode = AppPrefs2.getInstance().getVoicePlayMode();
        updatePlayModeIcon();
        if (isRandomMode()) {
            resetPlayHistory();
        }
        currentVoice = getIntent().getParcelableExtra("EXTRA_TREND_VOICE_DATA");
        currentUser = UserDataManager.getInstance().getUserInfo();

        initViews14();
        registerEvents();
        initData();
    }

    @Override
    public void onDestroy() {
        if (trendAdapter != null) {
            // Lets the adapter release its own subscriptions before super.onDestroy runs.
            trendAdapter.disposeSubscription();
        }
        super.onDestroy();
    }

    /**
     * Handles the screen's buttons; every button is ignored until currentTrend is loaded.
     */
    public void onViewClicked(View view) {
        if (currentTrend == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_voice_release:
                // Goes to the release screen only when the credit check returns false.
                if (!App.getInstance().checkCreditScore(context,
                        UserDataManager.getInstance().getCreditScoreExplain(2).getScore(), "发布动态")) {
                    ARouter.getInstance()
                            .build("/trend/release")
                            .navigation(this, 0);
                }
                break;
            case R.id.iv_voice_follow:
                if (currentTrend != null && currentTrend.getUserData() != null) {
                    // The follow button is hidden by the follow event handled in registerEvents,
                    // not here.
                    disposables.add(UserRepository.getInstance()
                            .getFollowStatus(currentTrend.getUserData().get_id())
                            .subscribe());
                }
                break;
            case R.id.iv_voice_back:
                if (mImageViewBack.isSelected()) {
                    exitRewardMode();
                } else {
                    handleBack();
                }
                break;
            case R.id.iv_bar_voice_gift:
                // The gift button turns reward mode on if it is not on already, then opens the
                // gift dialog on top of it.
                if (!mImageViewBack.isSelected()) {
                    enterRewardMode();
                }
                showGiftDialog();
                break;
            case R.id.iv_bar_voice_comment2:
            case R.id.iv_bar_voice_comment:
                ARouter.getInstance().build("/trend/detail")
                        .withString("trendId", currentTrend.get_id())
                        .navigation(this, 0);
                break;
            case R.id.iv_bar_voice_like:
                if (currentTrend != null) {
                    disposables.add(TrendApi.getInstance()
                            .likeTrend(currentTrend.get_id())
                            .subscribe(responseBean -> {
                            }, this::handleError));
                    // The animation plays only when liking; the count and the icon are updated by
                    // the like and unlike events, not here.
                    if (!currentTrend.isPressLike()) {
                        mImageViewLike.setVisibility(View.INVISIBLE);
                        mSVGALike.setVisibility(View.VISIBLE);
                        mSVGALike.startAnimation();
                    }
                    // Sends the opposite of the current like state as the post's flag.
                    disposables.add(TrendApi.getInstance()
                            .setTrendFlag(currentVoice.get_id(), !currentTrend.isPressLike())
                            .subscribe());
                }
                break;
            case R.id.vv_voice_nickname:
            case R.id.vv_voice_head:
                ARouter.getInstance()
                        .build("/user/info")
                        .withString("ACTION_KEY_USER_ID", currentTrend.getUserData().get_id())
                        .navigation(this, 0);
                break;
            case R.id.iv_bar_voice_share:
                shareTrend();
                break;
            case R.id.iv_bar_voice_play_pre:
                if (hasVoices()) {
                    playPreviousVoice();
                }
                break;
            case R.id.iv_bar_voice_play_next:
                if (hasVoices()) {
                    playNextVoice();
                }
                break;
            case R.id.iv_bar_voice_play_mode:
                switchPlayMode();
                break;
            case R.id.iv_bar_voice_play:
                togglePlayVoice();
                // The button flips at once and stays disabled until a player start, stop or
                // complete event enables it again, so quick repeated taps cannot queue up toggles.
                mImageViewPlay.setSelected(!mImageViewPlay.isSelected());
                mImageViewPlay.setEnabled(false);
                break;
            case R.id.iv_bar_voice_play_filter:
                showFilterDialog();
                break;
        }
    }

    /**
     * Sends a reward for the current post to its author; the result goes to a GiftSendCallback
     * that holds the gift and the amount.
     */
    public final void sendGift(GiftBean giftBean, int amount) {
        if (currentTrend == null) {
            return;
        }
        TrendApi.getInstance()
                .rewardTrend(currentTrend.get_id(), giftBean, amount, currentTrend.getUserData().get_id())
                .subscribe(new GiftSendCallback(this, giftBean, amount));
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                   DataSource dataSource, boolean isFirstResource) {
        // Receives the preloaded avatar; if the activity is still alive, the image is set as the
        // animated background on the UI thread. Returning false lets Glide go on with its normal
        // handling.
        if (isDestroyed()) {
            return false;
        }
        postOnUiThread(() -> {
            mIvBgAvatar.setForeground(resource);
            mIvBgAvatar.startAnimation();
        });
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean
            isFirstResource) {
        // Failures are ignored and the earlier background stays; false lets Glide handle the error
        // as usual.
        return false;
    }
}
