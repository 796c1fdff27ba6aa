/*
 * Connects the views of an AccompanyGiftDialog's layout to that dialog's fields and later
 * disconnects them, in the ButterKnife Unbinder style. The constructor looks up each view by
 * resource id under the given source view, casts it to the field's type and stores it on the
 * target. Seven of those views also get a click listener built from this binding and the target,
 * and are kept in this object's own fields. unbind() reverses that: it clears the target's view
 * fields, removes the seven listeners and drops the held references. The constructor runs first,
 * and unbind() succeeds only once per binding.
 */
package com.renverio.renverio.module.room.accompany.dialog;

import butterknife.internal.Utils;

import app.binding.room.accompany.dialog.gift.listener.HelpClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

/**
 * Each instance is tied to one target, and the target field doubles as the "still bound" flag that
 * unbind() checks and clears.
 */
public class AccompanyGiftDialog_ViewBinding implements Unbinder {
  /**
   * Public, and set to null by unbind(), so a non-null value means the bindings are live.
   */
  public AccompanyGiftDialog target;

  /**
   * Clickable views are held here, apart from the target's fields, so that unbind() can still
   * reach them to remove their listeners after it has nulled the target's copies. Each one holds
   * the same View object as the matching target field.
   */
  public View viewIvHelp;
  public View viewTvPunish;
  public View viewIvDetailBack;
  public View viewIvPublishBack;
  public View viewTvPublishSubmit;
  public View viewIvGift;
  public View viewIvHelpBack;

  /**
   * Every lookup is "required": if an id is absent under source, or the view is not of the
   * requested class, the library throws, and the quoted description names the field. A layout that
   * lacks any one of these ids therefore fails here instead of later with a null field. Lookups
   * run in the order written, so the first missing id is the one reported.
   */
  public AccompanyGiftDialog_ViewBinding(final AccompanyGiftDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one call; it is used for the views that need no
    // listener.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    // Reused local for the clickable views: each one is found once, cast into the target field,
    // saved in a binding field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'mIvHelp' and method 'onViewClicked'");
    target.mIvHelp = Utils.castView(view, R.id.iv_help, "field 'mIvHelp'", ImageView.class);
    viewIvHelp = view;
    // Each clickable view gets its own new HelpClickListener built from this binding and the
    // target. The same listener class is used for all seven clickable views, including the back
    // buttons and the submit view, not only the help icon.
    view.setOnClickListener(new HelpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_punish, "field 'mTvPunish' and method 'onViewClicked'");
    target.mTvPunish = Utils.castView(view, R.id.tv_punish, "field 'mTvPunish'", TextView.class);
    viewTvPunish = view;
    view.setOnClickListener(new HelpClickListener(this, target));
    target.mRecyclerViewMain = Utils.findRequiredViewAsType(source, R.id.recycler_view_main, "field 'mRecyclerViewMain'", RecyclerView.class);
    target.mRefreshLayoutMain = Utils.findRequiredViewAsType(source, R.id.refresh_layout_main, "field 'mRefreshLayoutMain'", SmartRefreshLayout.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_detail_back, "field 'mIvDetailBack' and method 'onViewClicked'");
    target.mIvDetailBack = Utils.castView(view, R.id.iv_detail_back, "field 'mIvDetailBack'", ImageView.class);
    viewIvDetailBack = view;
    view.setOnClickListener(new HelpClickListener(this, target));
    target.mIvDetailHead = Utils.findRequiredViewAsType(source, R.id.iv_detail_head, "field 'mIvDetailHead'", ImageView.class);
    target.mTvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'mTvDetailName'", TextView.class);
    target.mTvDetailCountTip = Utils.findRequiredViewAsType(source, R.id.tv_detail_count_tip, "field 'mTvDetailCountTip'", TextView.class);
    target.mIvDetailCountIcon = Utils.findRequiredViewAsType(source, R.id.iv_detail_count_icon, "field 'mIvDetailCountIcon'", ImageView.class);
    target.mTvDetailCount = Utils.findRequiredViewAsType(source, R.id.tv_detail_count, "field 'mTvDetailCount'", TextView.class);
    target.mRecyclerViewDetail = Utils.findRequiredViewAsType(source, R.id.recycler_view_detail, "field 'mRecyclerViewDetail'", RecyclerView.class);
    target.mRefreshLayoutDetail = Utils.findRequiredViewAsType(source, R.id.refresh_layout_detail, "field 'mRefreshLayoutDetail'", SmartRefreshLayout.class);
    target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'mLayoutDetail'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_publish_back, "field 'mIvPublishBack' and method 'onViewClicked'");
    target.mIvPublishBack = Utils.castView(view, R.id.iv_publish_back, "field 'mIvPublishBack'", ImageView.class);
    viewIvPublishBack = view;
    view.setOnClickListener(new HelpClickListener(this, target));
    target.mTvPunishTitle = Utils.findRequiredViewAsType(source, R.id.tv_punish_title, "field 'mTvPunishTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish_submit, "field 'mTvPublishSubmit' and method 'onViewClicked'");
    target.mTvPublishSubmit = Utils.castView(view, R.id.tv_publish_submit, "field 'mTvPublishSubmit'", TextView.class);
    viewTvPublishSubmit = view;
    view.setOnClickListener(new HelpClickListener(this, target));
    target.mTvPublishTipTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_tip_time, "field 'mTvPublishTipTime'", TextView.class);
    // The four radio buttons are bound as plain fields; this binding attaches no listener to them.
    target.mRbTime30 = Utils.findRequiredViewAsType(source, R.id.rb_time_30, "field 'mRbTime30'", RadioButton.class);
    target.mRbTime60 = Utils.findRequiredViewAsType(source, R.id.rb_time_60, "field 'mRbTime60'", RadioButton.class);
    target.mRbTime120 = Utils.findRequiredViewAsType(source, R.id.rb_time_120, "field 'mRbTime120'", RadioButton.class);
    target.mRbTime240 = Utils.findRequiredViewAsType(source, R.id.rb_time_240, "field 'mRbTime240'", RadioButton.class);
    target.mTvPublishTipGift = Utils.findRequiredViewAsType(source, R.id.tv_publish_tip_gift, "field 'mTvPublishTipGift'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'mIvGift' and method 'onViewClicked'");
    target.mIvGift = Utils.castView(view, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    viewIvGift = view;
    view.setOnClickListener(new HelpClickListener(this, target));
    target.mTvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'mTvGiftCount'", TextView.class);
    target.mIvGiftCoin = Utils.findRequiredViewAsType(source, R.id.iv_gift_coin, "field 'mIvGiftCoin'", ImageView.class);
    target.mTvGiftCoin = Utils.findRequiredViewAsType(source, R.id.tv_gift_coin, "field 'mTvGiftCoin'", TextView.class);
    target.mLayoutGiftCoin = Utils.findRequiredViewAsType(source, R.id.layout_gift_coin, "field 'mLayoutGiftCoin'", LinearLayout.class);
    target.mLayoutSelectGift = Utils.findRequiredViewAsType(source, R.id.layout_select_gift, "field 'mLayoutSelectGift'", LinearLayout.class);
    target.mEtGiftCount = Utils.findRequiredViewAsType(source, R.id.et_gift_count, "field 'mEtGiftCount'", EditText.class);
    target.mLayoutSetNum = Utils.findRequiredViewAsType(source, R.id.layout_set_num, "field 'mLayoutSetNum'", LinearLayout.class);
    target.mTvPublishTipSetNum = Utils.findRequiredViewAsType(source, R.id.tv_publish_tip_set_num, "field 'mTvPublishTipSetNum'", TextView.class);
    target.mLayoutPunish = Utils.findRequiredViewAsType(source, R.id.layout_punish, "field 'mLayoutPunish'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_help_back, "field 'mIvHelpBack' and method 'onViewClicked'");
    target.mIvHelpBack = Utils.castView(view, R.id.iv_help_back, "field 'mIvHelpBack'", ImageView.class);
    viewIvHelpBack = view;
    view.setOnClickListener(new HelpClickListener(this, target));
    target.mIvHelpTitle = Utils.findRequiredViewAsType(source, R.id.iv_help_title, "field 'mIvHelpTitle'", TextView.class);
    // This WebView is the imported SDK class, not android.webkit.WebView, so the assignment
    // compiles only if the target's field has a matching type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mLayoutHelp = Utils.findRequiredViewAsType(source, R.id.layout_help, "field 'mLayoutHelp'", ConstraintLayout.class);
    target.mLayoutCoin = Utils.findRequiredViewAsType(source, R.id.layout_coin, "field 'mLayoutCoin'", LinearLayout.class);
    target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'mTvMyCoin'", TextView.class);
    target.mTvCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_coin_value, "field 'mTvCoinValue'", TextView.class);
    target.mIvCoinIcon = Utils.findRequiredViewAsType(source, R.id.iv_coin_icon, "field 'mIvCoinIcon'", ImageView.class);
    // The id edit_text_content does not follow the field's naming. The quoted description uses the
    // field name mEtContent, which is what a failed lookup reports.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.edit_text_content, "field 'mEtContent'", EditText.class);
    target.mEmptyViewGiftList = Utils.findRequiredViewAsType(source, R.id.empty_view_gift_list, "field 'mEmptyViewGiftList'", EmptyView.class);
    target.mEmptyViewGiftLog = Utils.findRequiredViewAsType(source, R.id.empty_view_gift_log, "field 'mEmptyViewGiftLog'", EmptyView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because the first call sets target to null.
   */
  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still null the
    // dialog's fields while any later call sees null and fails at once.
    AccompanyGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the dialog's references to its views. Dialog code that touches
    // them after unbind() gets a NullPointerException.
    target.mIvIcon = null;
    target.mIvHelp = null;
    target.mTvPunish = null;
    target.mRecyclerViewMain = null;
    target.mRefreshLayoutMain = null;
    target.mLayoutMain = null;
    target.mIvDetailBack = null;
    target.mIvDetailHead = null;
    target.mTvDetailName = null;
    target.mTvDetailCountTip = null;
    target.mIvDetailCountIcon = null;
    target.mTvDetailCount = null;
    target.mRecyclerViewDetail = null;
    target.mRefreshLayoutDetail = null;
    target.mLayoutDetail = null;
    target.mIvPublishBack = null;
    target.mTvPunishTitle = null;
    target.mTvPublishSubmit = null;
    target.mTvPublishTipTime = null;
    target.mRbTime30 = null;
    target.mRbTime60 = null;
    target.mRbTime120 = null;
    target.mRbTime240 = null;
    target.mTvPublishTipGift = null;
    target.mIvGift = null;
    target.mTvGiftCount = null;
    target.mIvGiftCoin = null;
    target.mTvGiftCoin = null;
    target.mLayoutGiftCoin = null;
    target.mLayoutSelectGift = null;
    target.mEtGiftCount = null;
    target.mLayoutSetNum = null;
    target.mTvPublishTipSetNum = null;
    target.mLayoutPunish = null;
    target.mIvHelpBack = null;
    target.mIvHelpTitle = null;
    target.mWebView = null;
    target.mLayoutHelp = null;
    target.mLayoutCoin = null;
    target.mTvMyCoin = null;
    target.mTvCoinValue = null;
    target.mIvCoinIcon = null;
    target.mEtContent = null;
    target.mEmptyViewGiftList = null;
    target.mEmptyViewGiftLog = null;

    // The listeners hold this binding and the target, so clearing them from the views breaks the
    // path from the view tree back to the dialog; the binding's own fields are then nulled as
    // well. This step needs the saved views because the target's fields were already nulled above.
    viewIvHelp.setOnClickListener(null);
    viewIvHelp = null;
    viewTvPunish.setOnClickListener(null);
    viewTvPunish = null;
    viewIvDetailBack.setOnClickListener(null);
    viewIvDetailBack = null;
    viewIvPublishBack.setOnClickListener(null);
    viewIvPublishBack = null;
    viewTvPublishSubmit.setOnClickListener(null);
    viewTvPublishSubmit = null;
    viewIvGift.setOnClickListener(null);
    viewIvGift = null;
    viewIvHelpBack.setOnClickListener(null);
    viewIvHelpBack = null;
  }
}
