/*
 * Header view for a comment page, showing one comment: the author's nickname, labels, title and
 * avatar, the time, an optional gift line, the comment body, a like control with an animation, the
 * reply count and an image grid. The constructor inflates the layout, lets ButterKnife fill the
 * view and dimension fields, creates the disposable container and then prepares the like
 * animation, in that order because each step uses what the previous one set up. setCommentData
 * stores the comment and renders it, and the like and title clicks act on that stored comment.
 * Long presses and sort taps go out through CommentEventListener, and dispose cancels the requests
 * and the load this view started.
 */
package com.renverio.renverio.module.trend.ui;

import app.core.common.network.trend.response.TrendApi;
import app.trend.listener.TrendCommentHeaderLikeListener;
import app.data.cache.GiftCache;
import app.common.manager.SvgaLoader;
import app.image.watcher.ImageInfo;
import ui.toast.ToastUtils;
import app.common.util.TimeFormatUtils;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.AppUtils;
import app.lib.router.core.launcher.Router;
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

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.adapter.NineImageAdapter;
import com.renverio.renverio.widget.CommentView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态评论头部
 */
public class TrendCommentHeaderView extends FrameLayout {

    public Context context;
    /**
     * Holds the animation load and every like request; after dispose() CompositeDisposable cancels
     * anything added to it at once.
     */
    public CompositeDisposable disposables;

    /**
     * Callbacks to the owner; both are skipped while no listener is set.
     */
    public interface CommentEventListener {
        void onCommentLongClick(CommentListBean.CommentBean comment, boolean isTrend, int parentId);

        void onSortChanged(boolean isHot);
    }

    public VipHeadView civAvatarComment;
    public VipTextView tvNickNameComment;
    public TextView tvActivityTime;
    public View mLayoutCommentGetGift;
    public TextView mTvCommentGetGift;
    public ImageView mIvCommentGetGift;
    public CommentView cvComment;
    public LinearLayout mLlHeader;
    public LinearLayout mLayoutUserInfo;
    public ImageView ivBestComment;
    public TextView tvLikeCount;
    public ImageView ivLike;
    public View layoutLike;
    public SVGAImageView mSvgaLike;
    public TextView tvReplyCount;
    public NineGridView nineGridView;
    public ImageView mIvCommentSort;
    public View mLayoutComment;
    public TextView tvSexAge;
    public TextView tvLabelOfficial;
    public TextView tvLabelCp;
    public UserTitleView mTvUserTitle;

    /**
     * Pixel sizes filled in from dimension resources by TrendCommentHeaderView_ViewBinding while
     * ButterKnife.bind runs in the constructor.
     */
    public int dp180;
    public int dp120;
    public int dp100;
    public int dp90;
    public int dp80;
    public int dp28;
    public int dp60;
    public int dp8;
    public int dp4;

    public CommentListBean.CommentBean commentData;
    /**
     * True means the sort icon is shown unselected; initLikeSvga starts it at true and each sort
     * tap flips it.
     */
    public boolean sortReversed;

    public CommentEventListener eventListener;

    public void setEventListener(CommentEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public TrendCommentHeaderView(Context context) {
        this(context, null);
    }

    public TrendCommentHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendCommentHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.layout_trend_comment_header_view, this, true);
        // Must follow the inflate call, since binding looks up the inflated children. It must also
        // precede initLikeSvga, which uses mIvCommentSort and mSvgaLike.
        ButterKnife.bind(this);

        // Created before initLikeSvga because that method adds the animation load to it.
        disposables = new CompositeDisposable();

        initLikeSvga();
    }

    /**
     * Returns true for every view, so a long press is always consumed; only ll_header forwards the
     * comment, marked as the trend itself with parent id 0.
     */
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.ll_header:
                CommentListBean.CommentBean comment = commentData;
                if (comment != null && eventListener != null) {
                    eventListener.onCommentLongClick(comment, true, 0);
                }
                return true;
            default:
                break;
        }
        return true;
    }

    /**
     * Cell size depends on image count: 1 image gives dp180 cells, 2 give dp120 and 4 give dp100,
     * while 3, or 5 and more, fall to dp90. A null or empty list returns before the grid is
     * configured.
     */
    public final void showImages(CommentListBean.CommentBean comment) {
        List<String> images = comment.getImages();
        if (images == null || images.size() == 0) {
            return;
        }
        int singleWidth;
        int singleHeight;
        switch (images.size()) {
            case 1:
                singleWidth = dp180;
                singleHeight = dp180;
                break;
            case 2:
                singleWidth = dp120;
                singleHeight = dp120;
                break;
            case 4:
                singleWidth = dp100;
                singleHeight = dp100;
                break;
            default:
                singleWidth = dp90;
                singleHeight = dp90;
                break;
        }
        ArrayList<ImageInfo> imageInfos = new ArrayList<>();
        for (String url : images) {
            // Thumbnails are always requested at dp90 wide, whatever cell size was chosen above;
            // the full URL goes into url and the thumbnail into path for the image viewer.
            String thumbUrl = CdnUrl.getDynamicThumbUrl(url, dp90);
            ImageInfo info = new ImageInfo();
            info.setUrl(CdnUrl.getDongtaiUrl(url));
            info.setPath(thumbUrl);
            imageInfos.add(info);
        }

        nineGridView.setChildSize(singleWidth, singleHeight);
        nineGridView.setSpace(dp4);
        nineGridView.setAdapter(new NineImageAdapter(context, images, singleWidth));
        nineGridView.setOnImageClickListener((position, view) -> {
            // Casts the view's context to Activity, so this view must be created with an Activity
            // context for an image tap to work.
            WatcherActivity.launch((Activity) context, imageInfos, position, null);
        });
    }

    /**
     * Flips the sort flag, makes the icon's selected state match it and notifies the listener when
     * one is set.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_comment_sort:
                sortReversed = !sortReversed;
                mIvCommentSort.setSelected(!sortReversed);
                if (eventListener != null) {
                    eventListener.onSortChanged(false);
                }
                break;
            default:
                break;
        }
    }

    public final void initLikeSvga() {
        sortReversed = true;
        mIvCommentSort.setSelected(!sortReversed);
        // The animation file loads asynchronously; the subscription is kept in disposables so
        // dispose() cancels a load that has not finished.
        disposables.add(SvgaLoader.getInstance().loadFromNameDefault("svga/like.svga")
                .subscribe(svgaVideoEntity -> {
                    mSvgaLike.setVideoItem(svgaVideoEntity);
                }));
        mSvgaLike.setCallback(new TrendCommentHeaderLikeListener(this));
    }

    /**
     * Requires commentData to be set; setCommentData assigns it and then calls this. When the
     * comment has no user, the user fields keep whatever they showed before.
     */
    public final void bindComment() {
        UserInfoBean findUser = commentData.getUserData();
        tvReplyCount.setText(String.format(DisplayUtils.getAppString(R.string.reply_count), commentData.getReplyCount()));
        if (findUser != null) {
            tvNickNameComment.setVipText(findUser.getNickname(), findUser.getVip());
            tvSexAge.setSelected(findUser.isWoman());
            tvLabelOfficial.setVisibility(findUser.isOfficial() ? VISIBLE : GONE);
            //CP
            BasicUserInfoBean rcp = findUser.getRcp();
            // The CP label is hidden both when there is no partner and when the partner's id is
            // the string -1.
            if (rcp == null || TextUtils.equals("-1", rcp.get_id())) {
                tvLabelCp.setVisibility(GONE);
            } else {
                tvLabelCp.setText(rcp.getNickname());
                tvLabelCp.setVisibility(VISIBLE);
            }
            //个性称号
            mTvUserTitle.setUserTitle(findUser.getTitle());
            // The title click opens the route with the author's id passed as id.
            mTvUserTitle.setOnClickListener(view -> (Router.getInstance()
                    .build("/title/main")
                    .withString("id", findUser.get_id()))
                    .navigation());
            civAvatarComment.setHeadQuietly(findUser.getHead(), findUser.getHeadFrame());
        }
        // getTime is in seconds, possibly fractional, and is scaled to milliseconds: 1.5 becomes
        // 1500.
        tvActivityTime.setText(TimeFormatUtils.formatChatTime((long) (commentData.getTime() * 1000.0)));
        // Without a gift id the icon is set to a transparent drawable before the row is hidden, so
        // no earlier gift image remains.
        if (TextUtils.isEmpty(commentData.getGiftId())) {
            ImageLoader.loadPlaceholderImage(context, R.drawable.shape_transparent, mIvCommentGetGift);
            mLayoutCommentGetGift.setVisibility(GONE);
        } else {
            // The gift's name and image come from the local gift cache, looked up by the comment's
            // gift id.
            GiftBean giftBean = GiftCache.getInstance().findById(commentData.getGiftId());
            mTvCommentGetGift.setText(String.format("领走了一份%s", giftBean.getName()));
            ImageLoader.loadPlaceholderImage(context, CdnUrl.getGiftUrl(giftBean.getImg()), mIvCommentGetGift);
            mLayoutCommentGetGift.setVisibility(VISIBLE);
        }
        cvComment.setComment(commentData, true, false);
        ivBestComment.setVisibility(commentData.isBestComment() ? VISIBLE : INVISIBLE);
        tvLikeCount.setText(AppUtils.formatCount(commentData.getLikeValue()));
        ivLike.setSelected(commentData.isPressLike());
        // The listener is replaced on each bind and reads the commentData field when tapped, so it
        // acts on the comment most recently set.
        layoutLike.setOnClickListener(view -> {
            disposables.add(TrendApi.getInstance().likeComment(commentData.get_id())
                    .subscribe(response -> {
                        // code 3: the like was added, otherwise it was removed
                        if (response.getCode() == 3) {
                            commentData.setPressLike(true);
                            commentData.setLikeValue(commentData.getLikeValue() + 1);
                        } else {
                            commentData.setPressLike(false);
                            commentData.setLikeValue(commentData.getLikeValue() - 1);
                        }
                        // After the response the best-comment mark, count and heart are redrawn
                        // from the updated comment; a count of 9 becomes 10 when the code is 3,
                        // and 8 otherwise.
                        ivBestComment.setVisibility(commentData.isBestComment() ? VISIBLE : INVISIBLE);
                        tvLikeCount.setText(AppUtils.formatCount(commentData.getLikeValue()));
                        ivLike.setSelected(commentData.isPressLike());

                    }, ToastUtils::toastThrowable));
            // This check runs right after the request is subscribed. If the response arrives
            // later, the check sees the state from before the tap, so the heart is swapped for the
            // animation when an unliked comment is tapped.
            if (!commentData.isPressLike()) {
                ivLike.setVisibility(INVISIBLE);
                mSvgaLike.setVisibility(VISIBLE);
                mSvgaLike.startAnimation();
            }
        });
        showImages(commentData);
    }

    public void setCommentData(CommentListBean.CommentBean commentData) {
        //设置内容
        this.commentData = commentData;
        bindComment();
    }

    public void dispose() {
        // Cancels the animation load and every like request added so far; the container stays
        // disposed, so later additions are cancelled immediately.
        disposables.dispose();
    }
}
