/*
 * Connects TrendCommentHeaderView to its inflated layout. The constructor finds each required
 * child by id and stores it in the view's public fields. It attaches a long-click listener to the
 * header row and a click listener to the sort icon, then copies dimension resources into the view
 * as pixel sizes. unbind undoes this once: it clears the fields and detaches both listeners
 * through references this binding kept for them. TrendCommentHeaderView's constructor depends on
 * all these fields being set before it calls initLikeSvga.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import app.trend.listener.TrendHeaderLongClickListener;
import app.trend.listener.TrendCommentHeaderClickListener;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CommentView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class TrendCommentHeaderView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what makes a second unbind call
     * fail.
     */
    public TrendCommentHeaderView target;
    /**
     * Own reference to the header row, kept so unbind can remove the long-click listener after the
     * view's fields are nulled.
     */
    public View viewHeader;
    public View viewCommentSort;

    public TrendCommentHeaderView_ViewBinding(final TrendCommentHeaderView target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, when the id is missing or the view has a different
        // type, so a layout change shows up at bind time.
        target.civAvatarComment = Utils.findRequiredViewAsType(source, R.id.civ_avatar_comment, "field 'civAvatarComment'", VipHeadView.class);
        target.tvNickNameComment = Utils.findRequiredViewAsType(source, R.id.tv_nick_name_comment, "field 'tvNickNameComment'", VipTextView.class);
        target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
        // Fields typed as plain View need no cast, so findRequiredView is used on its own.
        target.mLayoutCommentGetGift = Utils.findRequiredView(source, R.id.layout_comment_get_gift, "field 'mLayoutCommentGetGift'");
        target.mTvCommentGetGift = Utils.findRequiredViewAsType(source, R.id.tv_comment_get_gift, "field 'mTvCommentGetGift'", TextView.class);
        target.mIvCommentGetGift = Utils.findRequiredViewAsType(source, R.id.iv_comment_get_gift, "field 'mIvCommentGetGift'", ImageView.class);
        target.cvComment = Utils.findRequiredViewAsType(source, R.id.cv_comment, "field 'cvComment'", CommentView.class);
        view = Utils.findRequiredView(source, R.id.ll_header, "field 'mLlHeader' and method 'onLongClick'");
        target.mLlHeader = Utils.castView(view, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
        viewHeader = view;
        // The listener is constructed with both this binding and the target view.
        view.setOnLongClickListener(new TrendHeaderLongClickListener(this, target));
        target.mLayoutUserInfo = Utils.findRequiredViewAsType(source, R.id.layout_user_info, "field 'mLayoutUserInfo'", LinearLayout.class);
        target.ivBestComment = Utils.findRequiredViewAsType(source, R.id.iv_best_comment, "field 'ivBestComment'", ImageView.class);
        target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.layoutLike = Utils.findRequiredView(source, R.id.layout_like, "field 'layoutLike'");
        target.mSvgaLike = Utils.findRequiredViewAsType(source, R.id.svga_like, "field 'mSvgaLike'", SVGAImageView.class);
        target.tvReplyCount = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'tvReplyCount'", TextView.class);
        target.nineGridView = Utils.findRequiredViewAsType(source, R.id.nine_grid_view, "field 'nineGridView'", NineGridView.class);
        view = Utils.findRequiredView(source, R.id.iv_comment_sort, "field 'mIvCommentSort' and method 'onViewClicked'");
        target.mIvCommentSort = Utils.castView(view, R.id.iv_comment_sort, "field 'mIvCommentSort'", ImageView.class);
        viewCommentSort = view;
        view.setOnClickListener(new TrendCommentHeaderClickListener(this, target));
        target.mLayoutComment = Utils.findRequiredView(source, R.id.layout_comment, "field 'mLayoutComment'");
        target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
        // The field tvLabelOfficial is bound to the id tv_tag_official; renaming either side must
        // keep this pairing.
        target.tvLabelOfficial = Utils.findRequiredViewAsType(source, R.id.tv_tag_official, "field 'tvLabelOfficial'", TextView.class);
        target.tvLabelCp = Utils.findRequiredViewAsType(source, R.id.tv_label_cp, "field 'tvLabelCp'", TextView.class);
        target.mTvUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_title, "field 'mTvUserTitle'", UserTitleView.class);

        // Sizes are resolved through the source view's context and converted to whole pixels once;
        // bindComment and showImages then read the stored ints.
        Resources res = source.getContext().getResources();
        target.dp180 = res.getDimensionPixelSize(R.dimen.dp_180);
        target.dp120 = res.getDimensionPixelSize(R.dimen.dp_120);
        target.dp100 = res.getDimensionPixelSize(R.dimen.dp_100);
        target.dp90 = res.getDimensionPixelSize(R.dimen.dp_90);
        target.dp80 = res.getDimensionPixelSize(R.dimen.dp_80);
        target.dp28 = res.getDimensionPixelSize(R.dimen.dp_28);
        target.dp60 = res.getDimensionPixelSize(R.dimen.dp_60);
        target.dp8 = res.getDimensionPixelSize(R.dimen.dp_8);
        target.dp4 = res.getDimensionPixelSize(R.dimen.dp_4);
    }

    @Override
    public void unbind() {
        TrendCommentHeaderView target = this.target;
        // A second unbind call reaches here, since the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every view field the constructor set is nulled here, while the dpN ints are left as they
        // are.
        target.civAvatarComment = null;
        target.tvNickNameComment = null;
        target.tvActivityTime = null;
        target.mLayoutCommentGetGift = null;
        target.mTvCommentGetGift = null;
        target.mIvCommentGetGift = null;
        target.cvComment = null;
        target.mLlHeader = null;
        target.mLayoutUserInfo = null;
        target.ivBestComment = null;
        target.tvLikeCount = null;
        target.ivLike = null;
        target.layoutLike = null;
        target.mSvgaLike = null;
        target.tvReplyCount = null;
        target.nineGridView = null;
        target.mIvCommentSort = null;
        target.mLayoutComment = null;
        target.tvSexAge = null;
        target.tvLabelOfficial = null;
        target.tvLabelCp = null;
        target.mTvUserTitle = null;

        // Both listeners are removed because each was constructed with the target view.
        viewHeader.setOnLongClickListener(null);
        viewHeader = null;
        viewCommentSort.setOnClickListener(null);
        viewCommentSort = null;
    }
}
