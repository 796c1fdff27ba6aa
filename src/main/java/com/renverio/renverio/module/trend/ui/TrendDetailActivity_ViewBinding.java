/*
 * Connects the trend detail activity to its inflated layout. The constructor looks up each
 * required view under source by id and stores it in a field of the activity, attaches click
 * listeners to five views, and copies several pixel dimensions and one string from resources. Each
 * view with a listener is also kept in a field of this binding, so unbind can detach it later,
 * even where the activity has no field for it. The constructor must run before unbind, and unbind
 * may run only once.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import app.trend.listener.TrendDetailClickFour;
import app.trend.listener.TrendDetailClickOne;
import app.trend.listener.TrendDetailClickThree;
import app.trend.listener.TrendDetailClickTwo;
import app.trend.listener.TrendDetailClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.utils.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;

/**
 * 动态详情
 * */
public class TrendDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as a sign that bindings were
   * already cleared.
   */
  public TrendDetailActivity target;

  /**
   * Raw references to the views that carry click listeners, kept so unbind can remove those
   * listeners after the activity's own fields are nulled.
   */
  public View viewLayoutInput;
  public View viewCommentTake;
  public View viewCommentSend;
  /**
   * The back and more buttons are bound only for their listeners; the activity gets no field for
   * them, so these are the only references to them.
   */
  public View viewBarBack;
  public View viewBarMore;

  public TrendDetailActivity_ViewBinding(final TrendDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type. A layout change that drops or retypes an id therefore fails here at bind
    // time, not later as a null.
    target.kplPanelView = Utils.findRequiredViewAsType(source, R.id.kpl_panel_root, "field 'kplPanelView'", KPSwitchPanelLinearLayout.class);
    // A view that gets both a field and a listener is looked up untyped first, then cast
    // separately. The raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_input, "field 'mLayoutInput' and method 'onViewClicked'");
    target.mLayoutInput = Utils.castView(view, R.id.layout_input, "field 'mLayoutInput'", InterceptLinearLayout.class);
    viewLayoutInput = view;
    // The listener holds both this binding and the activity, so both stay reachable from the view
    // until unbind removes the listener.
    view.setOnClickListener(new TrendDetailClickOne(this,target));
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.ivCommentVoice = Utils.findRequiredViewAsType(source, R.id.iv_comment_voice, "field 'ivCommentVoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_take, "field 'ivCommentTake' and method 'onViewClicked'");
    target.ivCommentTake = Utils.castView(view, R.id.iv_comment_take, "field 'ivCommentTake'", ImageView.class);
    viewCommentTake = view;
    view.setOnClickListener(new TrendDetailClickTwo(this,target));
    target.ivCommentDraw = Utils.findRequiredViewAsType(source, R.id.iv_comment_draw, "field 'ivCommentDraw'", ImageView.class);
    target.ivCommentEmoji = Utils.findRequiredViewAsType(source, R.id.iv_comment_emoji, "field 'ivCommentEmoji'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_send, "field 'ivCommentSend' and method 'onViewClicked'");
    target.ivCommentSend = Utils.castView(view, R.id.iv_comment_send, "field 'ivCommentSend'", TextView.class);
    viewCommentSend = view;
    view.setOnClickListener(new TrendDetailClickThree(this,target));
    target.mPanelVoice = Utils.findRequiredViewAsType(source, R.id.panel_voice, "field 'mPanelVoice'", RecordPanelView.class);
    target.mPanelEmoji = Utils.findRequiredViewAsType(source, R.id.panel_emoji, "field 'mPanelEmoji'", EmojiPanelView.class);
    target.mPanelDraw = Utils.findRequiredViewAsType(source, R.id.panel_draw, "field 'mPanelDraw'", InputDrawPanelView.class);
    // Bound as a plain View, so no type check applies to this id.
    target.mLayoutVisible = Utils.findRequiredView(source, R.id.layout_visible, "field 'mLayoutVisible'");
    target.mTvVisiblePlaza = Utils.findRequiredViewAsType(source, R.id.tv_visible_plaza, "field 'mTvVisiblePlaza'", TextView.class);
    target.mTvVisibleFriend = Utils.findRequiredViewAsType(source, R.id.tv_visible_friend, "field 'mTvVisibleFriend'", TextView.class);
    target.mTvStateReview = Utils.findRequiredViewAsType(source, R.id.tv_state_review, "field 'mTvStateReview'", TextView.class);
    target.mTvVisibleOwn = Utils.findRequiredViewAsType(source, R.id.tv_visible_own, "field 'mTvVisibleOwn'", TextView.class);
    target.mLlCommentInput = Utils.findRequiredViewAsType(source, R.id.ll_comment_input, "field 'mLlCommentInput'", LinearLayout.class);
    // Only a listener is attached here; nothing is stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onViewClicked'");
    viewBarBack = view;
    view.setOnClickListener(new TrendDetailClickFour(this,target));
    view = Utils.findRequiredView(source, R.id.iv_bar_more, "method 'onViewClicked'");
    viewBarMore = view;
    view.setOnClickListener(new TrendDetailClickListener(this,target));

    // Resource values are read once, from the source view's context, so they follow that context's
    // configuration; unbind leaves them on the activity.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds to whole pixels; for example, a 48dp dimension read at density
    // 2.0 gives 96.
    target.mDpAvatar = res.getDimensionPixelSize(R.dimen.dp_48);
    target.dp40 = res.getDimensionPixelSize(R.dimen.dp_40);
    target.dp80 = res.getDimensionPixelSize(R.dimen.dp_80);
    target.dp120 = res.getDimensionPixelSize(R.dimen.dp_120);
    target.dp28 = res.getDimensionPixelSize(R.dimen.dp_28);
    target.dp4 = res.getDimensionPixelSize(R.dimen.dp_4);
    target.dp20 = res.getDimensionPixelSize(R.dimen.dp_20);
    target.mCreditScoreTip = res.getString(R.string.credit_score_tip);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw, rather
    // than run again over cleared fields.
    TrendDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kplPanelView = null;
    target.mLayoutInput = null;
    target.mRefresh = null;
    target.mRvComment = null;
    target.etComment = null;
    target.ivCommentVoice = null;
    target.ivCommentTake = null;
    target.ivCommentDraw = null;
    target.ivCommentEmoji = null;
    target.ivCommentSend = null;
    target.mPanelVoice = null;
    target.mPanelEmoji = null;
    target.mPanelDraw = null;
    target.mLayoutVisible = null;
    target.mTvVisiblePlaza = null;
    target.mTvVisibleFriend = null;
    target.mTvStateReview = null;
    target.mTvVisibleOwn = null;
    target.mLlCommentInput = null;

    // Listeners are removed through the binding's own references, because the activity fields were
    // nulled above and two of these views never had one. Without this step the listeners, and the
    // binding and activity they hold, would stay attached to the views.
    viewLayoutInput.setOnClickListener(null);
    viewLayoutInput = null;
    viewCommentTake.setOnClickListener(null);
    viewCommentTake = null;
    viewCommentSend.setOnClickListener(null);
    viewCommentSend = null;
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewBarMore.setOnClickListener(null);
    viewBarMore = null;
  }
}
