/*
 * ButterKnife binding for the footer view. The constructor looks up every stats view by id under
 * the root, stores each on the footer, and attaches a click listener to the game history text.
 * unbind clears the fields, detaches that listener, drops the binding's own reference, and can run
 * only once. Any id missing from the layout, or a view of the wrong type, makes the constructor
 * throw.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import app.user.callback.UserInfoDataFooterClickListener;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserInfoDataFooterView_ViewBinding implements Unbinder {
  public UserInfoDataFooterView target;

  /**
   * Kept on the binding, not on the footer, so unbind can still reach the view to remove its click
   * listener after the footer's fields are nulled.
   */
  public View gameHistoryView;

  public UserInfoDataFooterView_ViewBinding(final UserInfoDataFooterView target, View source) {
    this.target = target;

    View view;
    // The history text is found once and then cast, because the same view serves as both field and
    // click target; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_game_history, "field 'mTvGameHistory' and method 'onViewClicked'");
    target.mTvGameHistory = Utils.castView(view, R.id.tv_game_history, "field 'mTvGameHistory'", TextView.class);
    gameHistoryView = view;
    // The listener is given both this binding and the footer; what a click does is defined in
    // UserInfoDataFooterClickListener.
    view.setOnClickListener(new UserInfoDataFooterClickListener(this, target));
    // Background views are bound as plain View, so no type check applies to them.
    target.mViewDiceBg = Utils.findRequiredView(source, R.id.view_dice_bg, "field 'mViewDiceBg'");
    target.mTvDiceTitleRate = Utils.findRequiredViewAsType(source, R.id.tv_dice_title_rate, "field 'mTvDiceTitleRate'", TextView.class);
    target.mTvDiceRate = Utils.findRequiredViewAsType(source, R.id.tv_dice_rate, "field 'mTvDiceRate'", TextView.class);
    target.mTvDiceTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_dice_title_count, "field 'mTvDiceTitleCount'", TextView.class);
    target.mTvDiceCount = Utils.findRequiredViewAsType(source, R.id.tv_dice_count, "field 'mTvDiceCount'", TextView.class);
    target.mViewSpyBg = Utils.findRequiredView(source, R.id.view_spy_bg, "field 'mViewSpyBg'");
    target.mTvSpyTitleRate = Utils.findRequiredViewAsType(source, R.id.tv_spy_title_rate, "field 'mTvSpyTitleRate'", TextView.class);
    target.mTvSpyRate = Utils.findRequiredViewAsType(source, R.id.tv_spy_rate, "field 'mTvSpyRate'", TextView.class);
    target.mTvSpyTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_spy_title_count, "field 'mTvSpyTitleCount'", TextView.class);
    target.mTvSpyCount = Utils.findRequiredViewAsType(source, R.id.tv_spy_count, "field 'mTvSpyCount'", TextView.class);
    target.mViewDrawBg = Utils.findRequiredView(source, R.id.view_draw_bg, "field 'mViewDrawBg'");
    target.mTvDrawTitleRate = Utils.findRequiredViewAsType(source, R.id.tv_draw_title_rate, "field 'mTvDrawTitleRate'", TextView.class);
    target.mTvDrawRate = Utils.findRequiredViewAsType(source, R.id.tv_draw_rate, "field 'mTvDrawRate'", TextView.class);
    target.mTvDrawTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_draw_title_count, "field 'mTvDrawTitleCount'", TextView.class);
    target.mTvDrawCount = Utils.findRequiredViewAsType(source, R.id.tv_draw_count, "field 'mTvDrawCount'", TextView.class);
    target.mViewWolfBg = Utils.findRequiredView(source, R.id.view_wolf_bg, "field 'mViewWolfBg'");
    target.mTvWolfTitleRate = Utils.findRequiredViewAsType(source, R.id.tv_wolf_title_rate, "field 'mTvWolfTitleRate'", TextView.class);
    target.mTvWolfRate = Utils.findRequiredViewAsType(source, R.id.tv_wolf_rate, "field 'mTvWolfRate'", TextView.class);
    target.mTvWolfTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_wolf_title_count, "field 'mTvWolfTitleCount'", TextView.class);
    target.mTvWolfCount = Utils.findRequiredViewAsType(source, R.id.tv_wolf_count, "field 'mTvWolfCount'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoDataFooterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any second unbind throw at the check above.
    this.target = null;

    target.mTvGameHistory = null;
    target.mViewDiceBg = null;
    target.mTvDiceTitleRate = null;
    target.mTvDiceRate = null;
    target.mTvDiceTitleCount = null;
    target.mTvDiceCount = null;
    target.mViewSpyBg = null;
    target.mTvSpyTitleRate = null;
    target.mTvSpyRate = null;
    target.mTvSpyTitleCount = null;
    target.mTvSpyCount = null;
    target.mViewDrawBg = null;
    target.mTvDrawTitleRate = null;
    target.mTvDrawRate = null;
    target.mTvDrawTitleCount = null;
    target.mTvDrawCount = null;
    target.mViewWolfBg = null;
    target.mTvWolfTitleRate = null;
    target.mTvWolfRate = null;
    target.mTvWolfTitleCount = null;
    target.mTvWolfCount = null;

    // Without this, the view would keep the listener, and through it the binding and footer,
    // reachable after unbind.
    gameHistoryView.setOnClickListener(null);
    gameHistoryView = null;
  }
}
