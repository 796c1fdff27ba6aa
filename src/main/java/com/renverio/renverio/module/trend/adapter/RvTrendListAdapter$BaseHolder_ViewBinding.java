/*
 * Fills the shared header and footer views of a trend row: author details, like, comment and hot
 * counters, and labels. It also resolves a set of fixed pixel sizes once per binding. The
 * AudioHolder and TextHolder bindings extend this class, and their constructors call this one
 * first through super. Their unbind methods clear their own fields before calling this unbind,
 * which clears the base fields last. Every binding object takes a single holder and can be unbound
 * only once.
 */
package com.renverio.renverio.module.trend.adapter;

import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.ui.TrendTopicGiftView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

/**
 * Implements the butterknife Unbinder contract. Construction assigns the views, and unbind
 * releases them so that the holder no longer references them.
 */
public class RvTrendListAdapter$BaseHolder_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; the null check in unbind depends on this.
	 */
	public RvTrendListAdapter.BaseHolder baseHolder;

	public RvTrendListAdapter$BaseHolder_ViewBinding(RvTrendListAdapter.BaseHolder baseHolder, View view) {
		this.baseHolder = baseHolder;
		// Each lookup requires that the id exists in the inflated row layout and that the view
		// there is of the stated class. A missing or mistyped view fails the binding at
		// construction instead of leaving a null field.
		baseHolder.civAvatar = Utils.findRequiredViewAsType(view, R.id.civ_avatar, "field 'civAvatar'", VipHeadView.class);
		baseHolder.tvNickName = Utils.findRequiredViewAsType(view, R.id.tv_nick_name, "field 'tvNickName'", VipTextView.class);
		baseHolder.tvSexAge = Utils.findRequiredViewAsType(view, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
		baseHolder.tvAddr = Utils.findRequiredViewAsType(view, R.id.tv_addr, "field 'tvAddr'", TextView.class);
		// viewAddr and layoutLike are only needed as plain View, so no type check is applied to
		// them.
		baseHolder.viewAddr = Utils.findRequiredView(view, R.id.view_addr, "field 'viewAddr'");
		baseHolder.tvActivityTime = Utils.findRequiredViewAsType(view, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
		baseHolder.ivMore = Utils.findRequiredViewAsType(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
		baseHolder.tvSayHello = Utils.findRequiredViewAsType(view, R.id.tv_say_hello, "field 'tvSayHello'", TextView.class);
		baseHolder.tvHotCount = Utils.findRequiredViewAsType(view, R.id.tv_hot_count, "field 'tvHotCount'", TextView.class);
		baseHolder.tvLikeCount = Utils.findRequiredViewAsType(view, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
		baseHolder.ivLike = Utils.findRequiredViewAsType(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
		baseHolder.layoutLike = Utils.findRequiredView(view, R.id.layout_like, "field 'layoutLike'");
		baseHolder.mSvgaLike = Utils.findRequiredViewAsType(view, R.id.svga_like, "field 'mSvgaLike'", SVGAImageView.class);
		baseHolder.tvCommentCount = Utils.findRequiredViewAsType(view, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
		baseHolder.tvLabelOfficial = Utils.findRequiredViewAsType(view, R.id.tv_tag_official, "field 'tvLabelOfficial'", TextView.class);
		baseHolder.tvLabelCp = Utils.findRequiredViewAsType(view, R.id.tv_label_cp, "field 'tvLabelCp'", TextView.class);
		baseHolder.mIvTitleView = Utils.findRequiredViewAsType(view, R.id.iv_title_view, "field 'mIvTitleView'", UserTitleView.class);
		baseHolder.mTrendTopicGiftView = Utils.findRequiredViewAsType(view, R.id.trend_topic_gift_view, "field 'mTrendTopicGiftView'", TrendTopicGiftView.class);
		// The dimension values are converted to whole pixels for the current display density and
		// copied into int fields. The adapter can then size the image grid without touching
		// resources on every bind. They are not reset in unbind because they are plain values.
		Resources resources = view.getContext().getResources();
		baseHolder.dp180 = resources.getDimensionPixelSize(R.dimen.dp_180);
		baseHolder.dp120 = resources.getDimensionPixelSize(R.dimen.dp_120);
		baseHolder.dp100 = resources.getDimensionPixelSize(R.dimen.dp_100);
		baseHolder.dp90 = resources.getDimensionPixelSize(R.dimen.dp_90);
		baseHolder.dp60 = resources.getDimensionPixelSize(R.dimen.dp_60);
		baseHolder.dp8 = resources.getDimensionPixelSize(R.dimen.dp_8);
		baseHolder.dp4 = resources.getDimensionPixelSize(R.dimen.dp_4);
	}

	@Override // butterknife.Unbinder
	public void unbind() {
		RvTrendListAdapter.BaseHolder baseHolder = this.baseHolder;
		// Nulling the reference first makes a repeated call fail below instead of clearing the
		// fields twice.
		if (baseHolder != null) {
			this.baseHolder = null;
			baseHolder.civAvatar = null;
			baseHolder.tvNickName = null;
			baseHolder.tvSexAge = null;
			baseHolder.tvAddr = null;
			baseHolder.viewAddr = null;
			baseHolder.tvActivityTime = null;
			baseHolder.ivMore = null;
			baseHolder.tvSayHello = null;
			baseHolder.tvHotCount = null;
			baseHolder.tvLikeCount = null;
			baseHolder.ivLike = null;
			baseHolder.layoutLike = null;
			baseHolder.mSvgaLike = null;
			baseHolder.tvCommentCount = null;
			baseHolder.tvLabelOfficial = null;
			baseHolder.tvLabelCp = null;
			baseHolder.mIvTitleView = null;
			baseHolder.mTrendTopicGiftView = null;
			return;
		}
		// Thrown on any second unbind, including one that arrives through a subclass's
		// super.unbind() after that subclass has already cleared this level.
		throw new IllegalStateException("Bindings already cleared.");
	}
}
