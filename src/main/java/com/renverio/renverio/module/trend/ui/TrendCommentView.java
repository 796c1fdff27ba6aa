/*
 * Renders one comment row in a trend's comment list: the author's details, floor number, time,
 * gift claim line, comment text, reply previews, like control and image grid. The constructor
 * inflates the layout into this LinearLayout, and ButterKnife.bind fills the view, dimension and
 * string fields through TrendCommentView_ViewBinding. bindComment is called once per comment and
 * rebuilds the reply previews and click listeners each time. setLikeState refreshes the like count
 * and icon after the comment's like data changes. A host registers setOnMoreClickListener to react
 * to taps on the reply area.
 */
package com.renverio.renverio.module.trend.ui;

import app.core.common.network.trend.response.TrendApi;
import app.trend.listener.TrendCommentLikeListener;
import app.data.cache.GiftCache;
import app.common.manager.SvgaLoader;
import app.image.watcher.ImageInfo;
import ui.toast.ToastUtils;
import app.common.util.TimeFormatUtils;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;
import app.common.util.AppUtils;
import app.lib.router.core.launcher.Router;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class TrendCommentView extends LinearLayout {

    public Context mContext;
    /**
     * Format string from comment_more_count, filled with the reply count minus three.
     */
    public String mCommentMoreCount;
    /**
     * Pixel sizes set by the binding. dp180, dp120, dp100 and dp90 choose the grid cell width, dp4
     * is the grid spacing and dp3 is the reply padding.
     */
    public int dp180;
    public int dp120;
    public int dp100;
    public int dp90;
    public int dp60;
    public int dp8;
    public int dp4;
    public int dp3;

    public VipHeadView civAvatarComment;
    public VipTextView tvNickNameComment;
    public TextView tvFloor;
    public View viewFloor;
    public TextView tvActivityTime;
    public CommentView cvComment;
    public LinearLayout llSubComment;
    public LinearLayout llSubCommentLayout;
    public TextView tvMoreCount;
    public View viewSplit;
    public ImageView ivBestComment;
    public TextView tvLikeCount;
    public ImageView ivLike;
    public View layoutLike;
    public SVGAImageView mSvgaLike;
    public NineGridView nineGridView;
    public TextView tvSexAge;
    public TextView tvLabelOfficial;
    public TextView tvLabelCp;
    public UserTitleView mIvTitleView;

    /**
     * May be null, in which case taps on the reply area do nothing.
     */
    public SubCommentClickListener moreClickListener;
    public View mLayoutCommentGetGift;
    public TextView mTvCommentGetGift;
    public ImageView mIvCommentGetGift;

    public TrendCommentView(Context context) {
        this(context, null);
    }

    public TrendCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        // attachToRoot true makes the layout's views children of this view, and that must happen
        // before ButterKnife.bind looks them up by id.
        LayoutInflater.from(getContext()).inflate(R.layout.view_trend_comment, this, true);

        ButterKnife.bind(this);
    }

    /**
     * isBest shows the like controls and is passed to the main CommentView. isSubItem shows the
     * split view. When getUserData is null, the whole author block is skipped and keeps whatever
     * it showed before.
     */
    public void bindComment(CommentListBean.CommentBean comment, boolean isBest, boolean isSubItem) {
        UserInfoBean userInfoBean = comment.getUserData();
        if (userInfoBean != null) {
            tvNickNameComment.setVipText(userInfoBean.getNickname(), userInfoBean.getVip());
            civAvatarComment.setHeadQuietly(userInfoBean.getHead(), userInfoBean.getHeadFrame());
            tvSexAge.setSelected(userInfoBean.isWoman());
            tvLabelOfficial.setVisibility(userInfoBean.isOfficial() ? VISIBLE : GONE);

            BasicUserInfoBean rcpData = userInfoBean.getRcp();
            // An rcp entry whose id is "-1" is treated as no partner, and the label is hidden.
            if (rcpData != null && !TextUtils.equals("-1", rcpData.get_id())) {
                tvLabelCp.setText(rcpData.getNickname());
                tvLabelCp.setVisibility(VISIBLE);
            } else {
                tvLabelCp.setVisibility(GONE);
            }

            mIvTitleView.setUserTitle(comment.getUserData().getTitle());
            mIvTitleView.setOnClickListener(v -> Router.getInstance().build("/title/main")
                    .withString("id", userInfoBean.get_id())
                    .navigation());

            civAvatarComment.setOnClickListener(v -> Router.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", comment.getUserData().get_id()).navigation());
        }

        // A floor of 0 hides the label and its view; a floor of 5 shows "5L".
        if (comment.getFloor() != 0) {
            viewFloor.setVisibility(VISIBLE);
            tvFloor.setVisibility(VISIBLE);
            tvFloor.setText(String.format("%dL", comment.getFloor()));
        } else {
            viewFloor.setVisibility(GONE);
            tvFloor.setVisibility(GONE);
        }

        // getTime is in seconds and is scaled to milliseconds; for example, 1.5 becomes 1500. The
        // cast drops any fraction of a millisecond.
        tvActivityTime.setText(TimeFormatUtils.formatChatTime((long) (comment.getTime() * 1000.0)));

        // A null or empty gift id loads a transparent drawable into the icon and hides the gift
        // row. Otherwise the gift is looked up in GiftCache by id for its name and image.
        if (TextUtils.isEmpty(comment.getGiftId())) {
            ImageLoader.loadPlaceholderImage(mContext, R.drawable.shape_transparent, mIvCommentGetGift);
            mLayoutCommentGetGift.setVisibility(GONE);
        } else {
            GiftBean giftBean = GiftCache.getInstance().findById(comment.getGiftId());
            mTvCommentGetGift.setText(String.format("领走了一份%s", giftBean.getName()));
            ImageLoader.loadPlaceholderImage(mContext, CdnUrl.getGiftUrl(giftBean.getImg()), mIvCommentGetGift);
            mLayoutCommentGetGift.setVisibility(VISIBLE);
        }

        cvComment.setComment(comment, isBest, false);

        List<CommentListBean.CommentBean> subComments = comment.getReplys();
        // Old preview views are cleared first so that rebinding the same view does not stack
        // replies.
        llSubComment.removeAllViews();
        if (subComments != null && subComments.size() > 0) {
            llSubCommentLayout.setVisibility(VISIBLE);
            addSubComments(llSubComment, subComments);
        } else {
            llSubCommentLayout.setVisibility(GONE);
        }

        // The label appears only when replyCount is above 3; with 7 replies it is formatted with
        // 4.
        tvMoreCount.setVisibility(comment.getReplyCount() > 3 ? VISIBLE : GONE);
        tvMoreCount.setText(String.format(mCommentMoreCount, comment.getReplyCount() - 3));
        llSubCommentLayout.setOnClickListener(v -> {
            if (moreClickListener != null) {
                moreClickListener.onSubCommentClick(v, comment);
            }
        });

        // INVISIBLE keeps each view's space in the layout, so the row height does not change
        // between items.
        viewSplit.setVisibility(isSubItem ? View.VISIBLE : View.INVISIBLE);
        tvLikeCount.setVisibility(isBest ? View.VISIBLE : View.INVISIBLE);
        layoutLike.setVisibility(isBest ? View.VISIBLE : View.INVISIBLE);

        // 最佳评论
        ivBestComment.setVisibility(comment.isBestComment() ? View.VISIBLE : View.INVISIBLE);

        // 点赞逻辑处理
        SvgaLoader.getInstance().loadFromNameDefault("svga/like.svga").subscribe(svgaVideoItem -> {
            mSvgaLike.setVideoItem(svgaVideoItem);
        });
        mSvgaLike.setCallback(new TrendCommentLikeListener(TrendCommentView.this));
        tvLikeCount.setText(AppUtils.formatCount(comment.getLikeValue()));
        ivLike.setSelected(comment.isPressLike());
        // The request result is ignored on success, and a failure shows its message as a toast.
        // The count and selected icon are not changed here; if the comment was not yet liked, the
        // icon is swapped for the playing animation.
        layoutLike.setOnClickListener(v -> {
            TrendApi.getInstance().likeComment(comment.get_id())
                    .subscribe(item -> {
                    }, e -> ToastUtils.showError(e.getMessage()));
            if (!comment.isPressLike()) {
                ivLike.setVisibility(View.INVISIBLE);
                mSvgaLike.setVisibility(VISIBLE);
                mSvgaLike.startAnimation();
            }
        });

        bindImages(comment);
    }

    /**
     * Cell width depends on the image count: 1 gives dp180, 2 gives dp120, 4 gives dp100, and 3 or
     * 5 or more give dp90. With no images or a null list, the grid is hidden.
     */
    public final void bindImages(CommentListBean.CommentBean comment) {
        List<String> images = comment.getImages();
        if (images == null || images.size() == 0) {
            nineGridView.setVisibility(GONE);
        } else {
            int width;
            if (images.size() == 1) {
                width = dp180;
            } else if (images.size() == 2) {
                width = dp120;
            } else if (images.size() == 4) {
                width = dp100;
            } else {
                width = dp90;
            }

            // The viewer list pairs each full-size URL with a thumbnail path sized to dp90, in the
            // same order as the grid, so the tapped position maps directly.
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (String resource : images) {
                String thumb = CdnUrl.getDynamicThumbUrl(resource, dp90);
                ImageInfo info = new ImageInfo();
                info.setUrl(CdnUrl.getDongtaiUrl(resource));
                info.setPath(thumb);
                imageInfo.add(info);
            }

            nineGridView.setChildSize(width, width);
            nineGridView.setSpace(dp4);
            nineGridView.setAdapter(new NineImageAdapter(mContext, images, width));
            nineGridView.setOnImageClickListener((position, res) -> {
                // 弹出图片查看
                WatcherActivity.launch((Activity) mContext, imageInfo, position, null);
            });
            nineGridView.setVisibility(VISIBLE);
        }
    }

    /**
     * Updates only the count text and the selected state of the like icon from the given bean.
     */
    public void setLikeState(CommentListBean.CommentBean commentBean) {
        tvLikeCount.setText(AppUtils.formatCount(commentBean.getLikeValue()));
        ivLike.setSelected(commentBean.isPressLike());
    }

    /**
     * Each reply gets a new CommentView with the best flag false and the sub-item flag true,
     * padded by dp3 above and below.
     */
    public final void addSubComments(LinearLayout parent, List<CommentListBean.CommentBean> subComments) {
        for (CommentListBean.CommentBean subComment : subComments) {
            CommentView subCommentView = new CommentView(mContext);
            subCommentView.setComment(subComment, false, true);
            subCommentView.setPadding(0, dp3, 0, dp3);
            parent.addView(subCommentView);
        }
    }

    public void setOnMoreClickListener(SubCommentClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public interface SubCommentClickListener {
        void onSubCommentClick(View view, CommentListBean.CommentBean comment);
    }
}
