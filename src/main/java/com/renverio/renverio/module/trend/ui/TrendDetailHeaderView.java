/*
 * A header view for a trend's detail screen. It inflates its layout, binds views through
 * ButterKnife and fills them from a TrendBean, an optional pinned comment and a reward list, each
 * passed in through its own setter. Clicks either go straight to ARouter routes or go to a
 * TrendDetailListener the host supplies. One CompositeDisposable holds the SVGA loads, the like
 * requests and an RxEventBus subscription. That subscription keeps voice playback, like counts and
 * the pinned comment in step with events raised elsewhere. The host should call dispose() when the
 * view is no longer used.
 */
package com.renverio.renverio.module.trend.ui;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import app.core.common.network.trend.response.TrendApi;
import app.trend.listener.TrendDetailLikeListener;
import app.common.manager.AppPrefs;
import app.common.manager.SvgaLoader;
import app.common.manager.UserDataManager;
import app.image.watcher.ImageInfo;
import ui.text.span.SpanTouchListener;
import ui.toast.ToastUtils;
import app.common.util.TimeFormatUtils;
import com.app.core.util.RxEventBus;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.AppUtils;
import app.common.util.ViewAnimUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import app.log.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.adapter.NineImageAdapter;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that the host fills in steps: setEventListener, setTrendData, then
 * setCurrentCommentBean and setRewardBean. Each click handler and event handler checks trendBean,
 * currentComment or eventListener for null before using it, so those handlers may fire before the
 * data arrives.
 */
public class TrendDetailHeaderView extends FrameLayout {

    public Context context;
    /**
     * Every Rx subscription this view starts is added here, so one dispose() call stops them all.
     * After dispose(), any disposable added to it is disposed at once.
     */
    public CompositeDisposable subscription;

    public TrendVideoPreviewView videoPreviewView;
    public SVGAImageView mSvgaLike;
    public VipHeadView civAvatar;
    public VipTextView tvNickName;
    public UserTitleView mIvTitleView;
    public TextView tvSexAge;
    public TextView tvActivityTime;
    public ImageView mIvFollow;
    public ImageView mIvMore;
    public TextView tvAddr;
    public TextView tvSayHello;
    public TextView tvLabelCp;
    public TextView tvLabelOfficial;
    public TextView tvCommentCount;
    public TextView tvHotCount;
    public TextView tvLikeCount;
    public ImageView ivLike;
    public View layoutLike;
    public AudioPlayView apvVoice;
    public NineGridView mNineGridView;
    public TrendCommentView mCurrentCommentView;
    public View mViewSplit;
    public TextView mTvCurrentComment;
    public View mLayoutCurrentComment;
    /**
     * The three recent-reward avatars, in display order. It is built in initView and read by
     * resetViews and bindRewards.
     */
    public VipHeadView[] rewardAvatars;

    public VipHeadView mIvRewardRecent1;
    public VipHeadView mIvRewardRecent2;
    public VipHeadView mIvRewardRecent3;
    public View mLayoutRewardRecent;
    public ImageView mIvCommentSort;
    public View mLayoutDetail;
    public View mLayoutPlace;
    public View mLayoutComment;
    public View mLayoutUserInfo;
    public View mEmptyView;
    public LinearLayout mLlHeader;
    public View viewAddr;
    public TrendTopicGiftView mTrendTopicGiftView;

    public LinearLayout llTrendContent;

    public TextView etvContent;

    public TrendDetailListener eventListener;
    /**
     * The trend being shown, set only through setTrendData. It stays null until then, and the
     * event handlers skip their work while it is null.
     */
    public TrendListBean.TrendBean trendBean;
    /**
     * The pinned comment. The like/unlike and delete events change this object in place and then
     * rebind it.
     */
    public CommentListBean.CommentBean currentComment;
    /**
     * Pixel sizes used by the image grid. videoWidth is the screen width minus the dp_32
     * dimension. The three image sizes are worked out from the screen width in initView.
     */
    public int videoWidth, multiImageSize, oneImageSize, twoImageSize, dp40, dp80, dp120, dp4, dp20, dp28;

    /**
     * True when the stored comment sort preference is on. The sort icon's selected state is always
     * the opposite of this flag.
     */
    public boolean commentSortReversed;

    public TrendDetailHeaderView(Context context) {
        this(context, null);
    }

    public TrendDetailHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation and ButterKnife.bind must come before initView, because initView reads the bound
     * views at once. The disposable must exist before initView, because resetViews and
     * subscribeEvents add to it.
     */
    public TrendDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.layout_trend_detail_header, this, true);
        ButterKnife.bind(this);
        subscription = new CompositeDisposable();

        initView();
    }

    /**
     * Computes sizes, restores the comment sort state, sets the pinned-comment click handlers,
     * resets visibility and starts listening to the event bus. rewardAvatars must be filled before
     * resetViews, which walks that array.
     */
    public final void initView() {
        videoWidth = DisplayUtils.getScreenSize(context).x - getResources().getDimensionPixelOffset(R.dimen.dp_32);

        commentSortReversed = AppPrefs.getInstance().isSortEnabled();
        mIvCommentSort.setSelected(!commentSortReversed);

        int size = DisplayUtils.getScreenSize(context).x;
        // For a 1080-pixel-wide screen this gives (1080 - dp40) / 3 per cell for three-column
        // grids. twoImageSize and oneImageSize follow the same idea with two columns and one
        // full-width cell.
        multiImageSize = (size - dp40) / 3;
        twoImageSize = (size - dp80) / 2;
        oneImageSize = size;

        rewardAvatars = new VipHeadView[]{mIvRewardRecent1, mIvRewardRecent2, mIvRewardRecent3};

        mIvMore.setVisibility(View.GONE);
        // A tap on the pinned comment does nothing until setCurrentCommentBean has given it a
        // comment.
        mCurrentCommentView.setOnClickListener(v -> {
            if (currentComment == null) {
                return;
            }
            if (eventListener != null) {
                eventListener.onCommentClick(currentComment);
            }
        });
        // The long press is consumed even with no comment, so the view's own long-click path never
        // runs. The listener always gets a code of 0 from here.
        mCurrentCommentView.setOnLongClickListener(v -> {
            if (currentComment != null) {
                if (eventListener != null) {
                    eventListener.onCommentLongClick(currentComment, 0);
                }
            }
            return true;
        });

        resetViews();

        subscribeEvents();
    }

    /**
     * Puts the view in its loading state: the placeholder is shown, the detail and pinned comment
     * are hidden, and the reward avatars are INVISIBLE so they keep their space in the layout. It
     * also loads the like animation from the assets.
     */
    public void resetViews() {
        mLayoutCurrentComment.setVisibility(GONE);
        mLayoutDetail.setVisibility(GONE);
        mLayoutPlace.setVisibility(VISIBLE);
        mEmptyView.setVisibility(GONE);
        for (VipHeadView iv : this.rewardAvatars) {
            iv.setVisibility(INVISIBLE);
        }
        // The animation arrives asynchronously, so mSvgaLike has no item until this subscription
        // emits. Keeping it in the composite stops the callback after dispose().
        subscription.add(
                SvgaLoader.getInstance().loadFromNameDefault("svga/like.svga")
                        .subscribe(svgaVideoItem -> {
                            mSvgaLike.setVideoItem(svgaVideoItem);
                        })
        );
    }

    /**
     * 绑定当前评论
     */
    public final void bindCurrentComment() {
        // Binds the pinned comment and fades its block in. This must only be called after
        // currentComment is set.
        mCurrentCommentView.bindComment(currentComment, true, false);
        ViewAnimUtils.fadeIn(mLayoutCurrentComment);

        // The "more" action opens the comment route. It reads trendBean when the action is
        // clicked, so setTrendData must have run by then. manualCode is passed only when the
        // trend's gift code is manual, and is null otherwise.
        mCurrentCommentView.setOnMoreClickListener((v, commentBean) -> {
            ARouter.getInstance().build("/trend/comment")
                    .withParcelable("comment", commentBean)
                    .withString("trendId", trendBean.get_id())
                    .withString("userId", trendBean.getUserData().get_id())
                    .withString("manualCode", trendBean.isCodeManual() ? trendBean.getGiftCode() : null)
                    .navigation();
        });
    }

    /**
     * Event payloads are cast to String, so every event type handled below must carry a String.
     * The handler runs on the main thread because it touches views. Errors are logged, and an
     * error ends the subscription.
     */
    public final void subscribeEvents() {
        subscription.add(RxEventBus.getInstance()
                .getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_TREND_PLAYER_START":// 播放动态语音
                            String voiceUrl = (String) event.getData();
                            // The event data is matched with contains rather than equals. A full
                            // voice URL that includes the trend's stored voice path therefore
                            // counts as a match.
                            if (trendBean != null && !TextUtils.isEmpty(trendBean.getVoice())
                                    && voiceUrl.contains(trendBean.getVoice())) {
                                trendBean.setPlay(true);
                                apvVoice.startPlaying();
                            }
                            break;
                        // Both the complete and the stop events fall through to the same branch,
                        // which clears the play flag and stops the animation.
                        case "EVENT_TYPE_TREND_PLAYER_COMPLETE":// 播放完成
                        case "EVENT_TYPE_TREND_PLAYER_STOP":// 停止播放动态语音
                            voiceUrl = (String) event.getData();
                            if (trendBean != null && !TextUtils.isEmpty(trendBean.getVoice())
                                    && voiceUrl.contains(trendBean.getVoice())) {
                                trendBean.setPlay(false);
                                apvVoice.stopPlaying();
                            }
                            break;
                        case "EVENT_TYPE_ILIKE_TREND_STATUS":
                            String data = (String) event.getData();
                            // Likes are counted here and not in the click handler. For example, a
                            // likeValue of 9 becomes 10, and the text shown is whatever
                            // AppUtils.formatCount returns for 10. An unlike event brings it back
                            // to 9.
                            if (trendBean != null && trendBean.get_id().equals(data)) {
                                trendBean.setPressLike(true);
                                trendBean.setLikeValue(trendBean.getLikeValue() + 1);
                                tvLikeCount.setText(AppUtils.formatCount(trendBean.getLikeValue()));
                                ivLike.setSelected(trendBean.isPressLike());
                            }
                            break;
                        case "EVENT_TYPE_UNLIKE_TREND_STATUS":
                            data = (String) event.getData();
                            if (trendBean != null && trendBean.get_id().equals(data)) {
                                trendBean.setPressLike(false);
                                trendBean.setLikeValue(trendBean.getLikeValue() - 1);
                                tvLikeCount.setText(AppUtils.formatCount(trendBean.getLikeValue()));
                                ivLike.setSelected(trendBean.isPressLike());
                            }
                            break;
                        case "EVENT_TYPE_ILIKE_COMMENT_STATUS":
                            data = (String) event.getData();
                            // TextUtils.equals is used, so a null comment id or null event data
                            // does not throw here. In the trend branches above, trendBean.get_id()
                            // is dereferenced directly.
                            if (currentComment != null && TextUtils.equals(data, currentComment.get_id())) {
                                currentComment.setPressLike(true);
                                currentComment.setLikeValue(currentComment.getLikeValue() + 1);
                                mCurrentCommentView.setLikeState(currentComment);
                            }
                            break;
                        case "EVENT_TYPE_UNLIKE_COMMENT_STATUS":
                            data = (String) event.getData();
                            if (currentComment != null && TextUtils.equals(data, currentComment.get_id())) {
                                currentComment.setPressLike(false);
                                currentComment.setLikeValue(currentComment.getLikeValue() - 1);
                                mCurrentCommentView.setLikeState(currentComment);
                            }
                            break;
                        case "EVENT_TYPE_TREND_COMMENT_DELETE":
                            data = (String) event.getData();
                            // A deleted comment with no gift id fades out. A comment that has a
                            // gift id stays in place, with its content, images and voice emptied,
                            // and is rebound.
                            if (currentComment != null && TextUtils.equals(data, currentComment.get_id())) {
                                if (TextUtils.isEmpty(currentComment.getGiftId())) {
                                    ViewAnimUtils.fadeOut(mLayoutCurrentComment);
                                } else {
                                    currentComment.setContent("");
                                    currentComment.setImages(null);
                                    currentComment.setVoice("");
                                    mCurrentCommentView.bindComment(currentComment, true, false);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }, LogUtil::logError));
    }

    /**
     * Fills every detail view from trendBean. It needs a non-null trendBean, its user data and the
     * logged-in user, because each of these is dereferenced without a check. It can be called
     * again, since each call replaces the listeners it sets.
     */
    public final void bindTrendData() {
        UserInfoBean userInfo = trendBean.getUserData();
        tvSexAge.setSelected(userInfo.isWoman());
        tvNickName.setVipText(userInfo.getNickname(), userInfo.getVip());
        civAvatar.setHeadQuietly(userInfo.getHead(), userInfo.getHeadFrame());

        UserInfoBean loginUser = UserDataManager.getInstance().getUserInfo();
        boolean isMe = TextUtils.equals(loginUser.get_id(), userInfo.get_id());
        // The follow button is hidden on the user's own trend or when the author is already
        // followed.
        mIvFollow.setVisibility(isMe || userInfo.isFollowHe() ? GONE : VISIBLE);

        TrendListBean.TrendBean currentPlayTrendBean = TrendVoiceService.getCurrentTrend();
        // The voice animation shows as playing only if TrendVoiceService reports this same trend,
        // by equals, as current and playing. In every other case the trend's play flag is cleared.
        if (currentPlayTrendBean != null && currentPlayTrendBean.equals(trendBean)
                && TrendVoiceService.isPlaying()) {
            trendBean.setPlay(true);
            apvVoice.startPlaying();
        } else {
            trendBean.setPlay(false);
            apvVoice.stopPlaying();
        }

        tvLabelOfficial.setVisibility(userInfo.isOfficial() ? VISIBLE : GONE);

        BasicUserInfoBean rcpInfo = userInfo.getRcp();
        // The CP label is shown only when the rcp entry exists and its id is not "-1". In all
        // other cases it is hidden.
        if (rcpInfo != null && !TextUtils.equals("-1", rcpInfo.get_id())) {
            tvLabelCp.setText(rcpInfo.getNickname());
            tvLabelCp.setVisibility(VISIBLE);
        } else {
            tvLabelCp.setVisibility(GONE);
        }

        mIvTitleView.setUserTitle(userInfo.getTitle());
        mIvTitleView.setOnClickListener(v ->
                ARouter.getInstance().build("/title/main")
                        .withString("id", userInfo.get_id())
                        .navigation());

        String content = trendBean.getContent();
        // Builds the content text with two tap actions. An @-mention opens that user's profile,
        // and the gift code goes to the listener. SpanTouchListener is what makes these spans
        // respond to touch. An empty result hides the text view.
        CharSequence spannableString = AppUtils.buildAitSpannableFull(context,
                content, trendBean.getGiftCode(),
                aitBean -> ARouter.getInstance()
                        .build("/user/info")
                        .withString("ACTION_KEY_USER_ID", aitBean.get_id())
                        .navigation(),
                str -> {
                    if (eventListener != null) {
                        eventListener.onGiftCodeClick(trendBean.getGiftCode(), trendBean.isCodeManual());
                    }
                });
        etvContent.setText(spannableString);
        etvContent.setOnTouchListener(new SpanTouchListener());
        etvContent.setVisibility(spannableString.length() == 0 ? GONE : VISIBLE);

        if (TextUtils.isEmpty(trendBean.getVoice())) {
            apvVoice.setVisibility(GONE);
        } else {
            apvVoice.setVisibility(VISIBLE);
            // The voice path and cover are turned into full URLs through CdnUrl before binding.
            // The duration comes from the trend's voice seconds.
            apvVoice.bindAudioWithCover(trendBean.getVoice(), CdnUrl.getDongtaiUrl(trendBean.getVoiceCover()));
            apvVoice.setAudioLength(trendBean.getVoiceSeconds());
        }

        mTrendTopicGiftView.bindTrend(trendBean, v -> {
            if (eventListener != null) {
                eventListener.onGiftCodeClick(trendBean.getGiftCode(), trendBean.isCodeManual());
            }
        });

        tvAddr.setText(trendBean.getUserData().getCity());
        // The city text and its divider view are shown or hidden together, so the divider never
        // appears without a city.
        tvAddr.setVisibility(TextUtils.isEmpty(trendBean.getUserData().getCity()) ? GONE : VISIBLE);
        viewAddr.setVisibility(TextUtils.isEmpty(trendBean.getUserData().getCity()) ? GONE : VISIBLE);

        // A tap asks TrendVoiceService to play this trend. The animation state changes only when
        // the player start and stop events come back through the bus.
        apvVoice.setOnClickListener(v -> TrendVoiceService.playTrend(context, trendBean));
        apvVoice.setOnLongClickListener(v -> {
            ARouter.getInstance().build("/trend/release")
                    .withString("EXTRA_TREND_RELEASE_BGM_USER", trendBean.getUserData().getNickname())
                    .withString("EXTRA_TREND_RELEASE_BGM_PATH", CdnUrl.getDongtaiUrl(trendBean.getVoice()))
                    .navigation();
            // Returning true consumes the long press, so releasing the finger does not also
            // fire the click and start playback.
            return true;
        });

        // When there are no images, the grid is given an empty adapter before it is hidden. This
        // clears any images left from an earlier bind.
        if (trendBean.getImages() == null || trendBean.getImages().size() == 0) {
            mNineGridView.setAdapter(new NineImageAdapter(context, new ArrayList<>(), 0));
            mNineGridView.setVisibility(View.GONE);
        } else {
            bindImages(trendBean.getImages());
            mNineGridView.setVisibility(View.VISIBLE);
        }
        videoPreviewView.bindTrend(trendBean, videoWidth);
        // Opens the video in WatcherActivity as a single original-quality item, and only when a
        // video path exists. The context is cast to Activity, so this view must be created with an
        // Activity context.
        videoPreviewView.setOnClickListener(v -> {
            TrendListBean.Video video = trendBean.getVideo();
            if (video != null && !TextUtils.isEmpty(video.getPath())) {
                ArrayList<ImageInfo> list = new ArrayList<>();
                ImageInfo info = new ImageInfo();
                info.setOriginal(true);
                info.setUrl(CdnUrl.getVideoUrl(video.getPath()));
                info.setPath(CdnUrl.getVideoUrl(video.getThumbnail()));
                info.setTimestamp(video.getSeconds());
                list.add(info);

                WatcherActivity.launch((Activity) context, list, 0, null);
            }
        });

        tvHotCount.setText(String.valueOf(trendBean.getHotValue()));
        // The hot count is hidden for official authors.
        tvHotCount.setVisibility(trendBean.getUserData().isOfficial() ? GONE : VISIBLE);
        tvCommentCount.setText(String.valueOf(trendBean.getCommentCount()));
        tvLikeCount.setText(AppUtils.formatCount(trendBean.getLikeValue()));
        ivLike.setSelected(trendBean.isPressLike());
        mSvgaLike.setCallback(new TrendDetailLikeListener(this));
        // Every tap sends a like request. The animation plays only when the trend is not yet
        // liked. The count and the selected state change only when the matching like or unlike
        // event arrives on the bus, and a failed request only shows an error toast.
        layoutLike.setOnClickListener(v -> {
            if (trendBean == null) {
                return;
            }
            subscription.add(TrendApi.getInstance().likeTrend(trendBean.get_id())
                    .subscribe(response -> {
                    }, ToastUtils::showErrorThrowable));
            if (!trendBean.isPressLike()) {
                ivLike.setVisibility(View.INVISIBLE);
                mSvgaLike.setVisibility(View.VISIBLE);
                mSvgaLike.startAnimation();
            }
        });

        // The trend time is in seconds and is turned into milliseconds for the formatter. For
        // example, 1700000000.5 becomes 1700000000500.
        tvActivityTime.setText(TimeFormatUtils.formatChatTime((long) (trendBean.getTime() * 1000.0)));
        // 在数据准备好后再显示
        if (mLayoutDetail.getVisibility() != VISIBLE) {
            mLayoutDetail.setVisibility(VISIBLE);
            mLayoutPlace.setVisibility(GONE);
            YoYo.with(Techniques.FadeIn).playOn(mLayoutDetail);
        }
    }

    /**
     * 绑定图片
     */
    public final void bindImages(List<String> images) {
        // Cell size depends on the image count. One image uses the full screen width, two use
        // twoImageSize, exactly four use dp120, and three or five or more use multiImageSize. For
        // example, three images give three cells of multiImageSize.
        int childSize = images.size() == 1 ? oneImageSize :
                (images.size() == 2 ? twoImageSize :
                        (images.size() == 4 ? dp120 : multiImageSize));
        ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
        for (String image : images) {
            // A single image uses its full URL for the grid. With several images, a dp120-sized
            // thumbnail URL is used. The full-screen viewer always gets the full URL.
            String thumb = images.size() == 1 ? CdnUrl.getDongtaiUrl(image) :
                    CdnUrl.getDynamicThumbUrl(image, dp120);
            ImageInfo info = new ImageInfo();
            info.setUrl(CdnUrl.getDongtaiUrl(image));
            info.setPath(thumb);
            imageInfoList.add(info);
        }

        mNineGridView.setChildSize(childSize, childSize);
        mNineGridView.setSpace(dp4);
        mNineGridView.setAdapter(new NineImageAdapter(context, images, childSize));
        // The viewer opens at the tapped position in the full list of images, which was built in
        // the same order as the adapter data.
        mNineGridView.setOnImageClickListener((position, v) ->
                WatcherActivity.launch((Activity) context, imageInfoList, position, null));
        // A long press on an image is reported as a trend click, the same as a long press on the
        // other content areas.
        mNineGridView.setOnImageLongClickListener((position, chatItem) -> {
            if (trendBean != null) {
                if (eventListener != null) {
                    eventListener.onTrendClick(trendBean);
                }
            }
        });
    }

    @OnLongClick({
            R.id.nine_grid_view,
            R.id.layout_detail,
            R.id.etv_content,
            R.id.ll_trend_content})
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.nine_grid_view:
            case R.id.layout_detail:
            case R.id.etv_content:
            case R.id.ll_trend_content:
                if (trendBean != null) {
                    if (eventListener != null) {
                        eventListener.onTrendClick(trendBean);
                    }
                }
                break;
            default:
                break;
        }

        return true;
    }

    @OnClick({
            R.id.ll_reward_recent,
            R.id.iv_my_reward
    })
    public void onRewardClick(View view) {
        switch (view.getId()) {
            case R.id.ll_reward_recent:
                if (trendBean != null) {
                    ARouter.getInstance().build("/trend/reward")
                            .withString("trendId", trendBean.get_id())
                            .navigation();
                }
                break;
            case R.id.iv_my_reward:
                if (trendBean != null) {
                    if (eventListener != null) {
                        eventListener.onRewardMoreClick();
                    }
                }
                break;
            default:
        }
    }

    @OnClick({R.id.civ_avatar,
            R.id.iv_follow,
            R.id.tv_comment_count,
            R.id.iv_comment_sort
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_avatar:
                if (trendBean != null) {
                    ARouter.getInstance().build("/user/info")
                            .withString("ACTION_KEY_USER_ID", trendBean.getUserData().get_id())
                            .navigation();
                }
                break;
            case R.id.iv_comment_sort:
                // Toggling flips the flag, updates the icon, which is selected when the flag is
                // false, and saves the new value to AppPrefs. The listener is always called with
                // false, whatever the new order is.
                commentSortReversed = !commentSortReversed;
                mIvCommentSort.setSelected(!commentSortReversed);
                AppPrefs.getInstance().setSortEnabled(commentSortReversed);
                if (eventListener != null) {
                    eventListener.onCommentSortChanged(false);
                }
                break;
            case R.id.tv_comment_count:
                if (eventListener != null) {
                    eventListener.onMoreCommentsClick();
                }
                break;
            case R.id.iv_follow:
                if (eventListener != null) {
                    // trendBean is passed through as it is and may still be null if this button is
                    // tapped before setTrendData.
                    eventListener.onFollowClick(trendBean);
                }
                break;
            default:
        }
    }

    /**
     * Stores the comment and binds it at once, so the comment must be non-null.
     */
    public void setCurrentCommentBean(CommentListBean.CommentBean currentCommentBean) {
        this.currentComment = currentCommentBean;
        bindCurrentComment();
    }

    public void setFollowVisible(boolean visible) {
        // True fades the follow button out, and false fades it back in.
        if (visible) {
            ViewAnimUtils.fadeOut(mIvFollow);
        } else {
            ViewAnimUtils.fadeIn(mIvFollow);
        }
    }

    public void setEventListener(TrendDetailListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Replaces the trend and rebinds all detail views. The same trend must not be null.
     */
    public void setTrendData(TrendListBean.TrendBean trendBean) {
        this.trendBean = trendBean;

        bindTrendData();
    }

    public void setRewardBean(RewardListBean rewardBean) {
        bindRewards(rewardBean);
    }

    /**
     * Shows up to three reward avatars in list order. For example, a list of two rewards shows the
     * first two avatars and leaves the third INVISIBLE. A null or empty list disables the strip
     * and hides all three.
     */
    public final void bindRewards(RewardListBean rewardBean) {
        List<RewardListBean.RewardBean> rewardList = rewardBean.getList();
        mLayoutRewardRecent.setEnabled(rewardList != null && rewardList.size() > 0);

        for (int i = 0; i < rewardAvatars.length; i++) {
            VipHeadView iv = rewardAvatars[i];
            if (rewardList != null && rewardList.size() > i) {
                iv.setHeadQuietly(rewardList.get(i).getUserData().getHead(),
                        "");
                iv.setVisibility(VISIBLE);
            } else {
                iv.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Returns 0 until the detail layout has been measured and laid out.
     */
    public int getDetailHeight() {
        return mLayoutDetail.getHeight();
    }

    /**
     * Callbacks for the host screen. This view only calls them after checking that a listener is
     * set.
     */
    public interface TrendDetailListener {
        void onTrendClick(TrendListBean.TrendBean trendBean);

        void onGiftCodeClick(String code, boolean manual);

        void onFollowClick(TrendListBean.TrendBean trendBean);

        void onCommentClick(CommentListBean.CommentBean commentBean);

        void onCommentLongClick(CommentListBean.CommentBean commentBean, int code);

        void onRewardMoreClick();

        void onCommentSortChanged(boolean isSortByTime);

        void onMoreCommentsClick();
    }

    /**
     * Stops the event-bus subscription, any pending like requests and the SVGA load. After this
     * the view no longer reacts to bus events.
     */
    public void dispose() {
        subscription.dispose();
    }
}
