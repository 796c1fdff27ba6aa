/*
 * Wires a RoomGiftDialog to its inflated layout. The constructor finds each required view under
 * source and stores it in the dialog's fields. Each clickable view also gets its own listener
 * object, built with this binding and the dialog. Views that carry a listener are kept in this
 * binding's own fields so unbind can detach them later. The seven preset count buttons exist only
 * here and have no dialog field. unbind reverses this once: it nulls the dialog fields, then
 * removes and drops every listener.
 */
package com.renverio.renverio.widget.dialog;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import app.ui.dialog.handlers.RoomGiftCount66ClickListener;
import app.ui.dialog.handlers.RoomGiftCount30ClickListener;
import app.ui.dialog.handlers.RoomGiftCount10ClickListener;
import app.ui.dialog.handlers.RoomGiftCount1ClickListener;
import app.ui.dialog.handlers.RoomGiftContentClickListener;
import app.ui.dialog.handlers.RoomGiftRechargeClickListener;
import app.ui.dialog.handlers.RoomGiftRewardClickListener;
import app.ui.dialog.handlers.RoomGiftCountInputLayoutClickListener;
import app.ui.dialog.handlers.RoomGiftCountInputClickListener;
import app.ui.dialog.handlers.RoomGiftInputCountOkClickListener;
import app.ui.dialog.handlers.RoomGiftCount1314ClickListener;
import app.ui.dialog.handlers.RoomGiftCount520ClickListener;
import app.ui.dialog.handlers.RoomGiftCount188ClickListener;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.InterceptLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomGiftDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets this to null, and a null here is how a second unbind call
   * is detected and rejected.
   */
  public RoomGiftDialog target;

  /**
   * Views with click listeners are kept here only so unbind can call setOnClickListener(null) on
   * each; all are assigned in the constructor and cleared in unbind.
   */
  public View viewLayoutContent;

  public View viewTvRecharge;

  public View viewLayoutCountInput;

  public View viewTvReward;

  public View viewTvCountInput;

  public View viewTvInputCountOk;

  public View viewTvCount1314;

  public View viewTvCount520;

  public View viewTvCount188;

  public View viewTvCount66;

  public View viewTvCount30;

  public View viewTvCount10;

  public View viewTvCount1;

  /**
   * ButterKnife's findRequiredView throws IllegalStateException when an id is missing from source,
   * and castView throws when the view has another type. A layout lacking any of these ids
   * therefore fails here at bind time rather than at first use; the quoted description strings
   * only feed those error messages.
   */
  public RoomGiftDialog_ViewBinding(RoomGiftDialog target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows one pattern: find it, cast it into the dialog field, remember it
    // in a binding field, then attach the listener; the remembered copy is what unbind later
    // detaches.
    view = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent' and method 'onViewClicked'");
    target.mLayoutContent = Utils.castView(view, R.id.layout_content, "field 'mLayoutContent'", InterceptLinearLayout.class);
    viewLayoutContent = view;
    view.setOnClickListener(new RoomGiftContentClickListener(this, target));
    target.mVpGift = Utils.findRequiredViewAsType(source, R.id.vp_gift, "field 'mVpGift'", ViewPager.class);
    target.mIndicatorGift = Utils.findRequiredViewAsType(source, R.id.indicator_gift, "field 'mIndicatorGift'", MagicIndicator.class);
    target.mCbGIveRoom = Utils.findRequiredViewAsType(source, R.id.cb_give_room, "field 'mCbGIveRoom'", CheckBox.class);
    target.mIvMyCoin = Utils.findRequiredViewAsType(source, R.id.iv_my_coin, "field 'mIvMyCoin'", ImageView.class);
    target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'mTvMyCoin'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mIvCountArrow = Utils.findRequiredViewAsType(source, R.id.iv_count_arrow, "field 'mIvCountArrow'", ImageView.class);
    target.mRvMic = Utils.findRequiredViewAsType(source, R.id.rv_mic, "field 'mRvMic'", RecyclerView.class);
    target.mCbGiveAll = Utils.findRequiredViewAsType(source, R.id.cb_give_all, "field 'mCbGiveAll'", CheckBox.class);
    // mLayoutCount, userLayout and mLayoutCoin are looked up as plain View with no cast, so any
    // view type under these ids is accepted.
    target.mLayoutCount = Utils.findRequiredView(source, R.id.layout_count, "field 'mLayoutCount'");
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'onViewClicked'");
    target.mTvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    viewTvRecharge = view;
    view.setOnClickListener(new RoomGiftRechargeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_count_input, "field 'mLayoutCountInput' and method 'onViewClicked'");
    target.mLayoutCountInput = Utils.castView(view, R.id.layout_count_input, "field 'mLayoutCountInput'", LinearLayout.class);
    viewLayoutCountInput = view;
    view.setOnClickListener(new RoomGiftCountInputLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'mTvReward' and method 'onViewClicked'");
    target.mTvReward = Utils.castView(view, R.id.tv_reward, "field 'mTvReward'", TextView.class);
    viewTvReward = view;
    view.setOnClickListener(new RoomGiftRewardClickListener(this, target));
    // The count-input text view is described as bound to onCountClicked, the same method named for
    // the preset count buttons below, while the other clickable views name onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_count_input, "field 'mTvCountInput' and method 'onCountClicked'");
    target.mTvCountInput = Utils.castView(view, R.id.tv_count_input, "field 'mTvCountInput'", TextView.class);
    viewTvCountInput = view;
    view.setOnClickListener(new RoomGiftCountInputClickListener(this, target));
    target.mEtInputCount = Utils.findRequiredViewAsType(source, R.id.et_input_count, "field 'mEtInputCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_input_count_ok, "field 'mTvInputCountOk' and method 'onViewClicked'");
    target.mTvInputCountOk = Utils.castView(view, R.id.tv_input_count_ok, "field 'mTvInputCountOk'", TextView.class);
    viewTvInputCountOk = view;
    view.setOnClickListener(new RoomGiftInputCountOkClickListener(this, target));
    target.mLayoutInputCount = Utils.findRequiredViewAsType(source, R.id.layout_input_count, "field 'mLayoutInputCount'", LinearLayout.class);
    target.userLayout = Utils.findRequiredView(source, R.id.user_layout, "field 'userLayout'");

    target.mLayoutCoin = Utils.findRequiredView(source,R.id.layout_coin,"field 'mLayoutCoin'");
    target.mTvBackpackGiftCount = Utils.findRequiredViewAsType(source,R.id.tv_backpack_gift_count,"field 'mTvBackpackGiftCount'",TextView.class);

    // The seven preset count buttons (1314, 520, 188, 66, 30, 10, 1) are located only to receive
    // listeners; the dialog holds no reference to them, so changing their text or state has to go
    // through the view tree.
    view = Utils.findRequiredView(source, R.id.tv_count_1314, "method 'onCountClicked'");
    viewTvCount1314 = view;
    view.setOnClickListener(new RoomGiftCount1314ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_520, "method 'onCountClicked'");
    viewTvCount520 = view;
    view.setOnClickListener(new RoomGiftCount520ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_188, "method 'onCountClicked'");
    viewTvCount188 = view;
    view.setOnClickListener(new RoomGiftCount188ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_66, "method 'onCountClicked'");
    viewTvCount66 = view;
    view.setOnClickListener(new RoomGiftCount66ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_30, "method 'onCountClicked'");
    viewTvCount30 = view;
    view.setOnClickListener(new RoomGiftCount30ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_10, "method 'onCountClicked'");
    viewTvCount10 = view;
    view.setOnClickListener(new RoomGiftCount10ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_1, "method 'onCountClicked'");
    viewTvCount1 = view;
    view.setOnClickListener(new RoomGiftCount1ClickListener(this, target));
    // Both indicator colours are resolved once, from the layout's context at bind time, and stored
    // on the dialog as plain ints: white for the selected state and white_60 for the normal state.
    Context context = source.getContext();
    target.mColorIndicatorNormal = ColorUtils.getColor(context, R.color.white_60);
    target.mColorIndicatorSelected = ColorUtils.getColor(context, R.color.white);

  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any cleanup, so a repeated call
    // fails with IllegalStateException at the check while this call still has the dialog to clear.
    RoomGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog fields are nulled first, dropping the dialog's references into the layout; the
    // binding's own view fields stay attached until the listener cleanup below.
    target.mLayoutContent = null;
    target.mVpGift = null;
    target.mIndicatorGift = null;
    target.mCbGIveRoom = null;
    target.mIvMyCoin = null;
    target.mTvMyCoin = null;
    target.mTvCount = null;
    target.mIvCountArrow = null;
    target.mRvMic = null;
    target.mCbGiveAll = null;
    target.mLayoutCount = null;
    target.mTvRecharge = null;
    target.mLayoutCountInput = null;
    target.mTvReward = null;
    target.mTvCountInput = null;
    target.mEtInputCount = null;
    target.mTvInputCountOk = null;
    target.mLayoutInputCount = null;
    target.userLayout = null;
    target.mLayoutCoin = null;
    target.mTvBackpackGiftCount = null;

    // Each retained view has its listener removed before the reference is dropped; every one was
    // assigned in the constructor, so these calls rely on construction having completed.
    viewLayoutContent.setOnClickListener(null);
    viewLayoutContent = null;
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
    viewLayoutCountInput.setOnClickListener(null);
    viewLayoutCountInput = null;
    viewTvReward.setOnClickListener(null);
    viewTvReward = null;
    viewTvCountInput.setOnClickListener(null);
    viewTvCountInput = null;
    viewTvInputCountOk.setOnClickListener(null);
    viewTvInputCountOk = null;
    viewTvCount1314.setOnClickListener(null);
    viewTvCount1314 = null;
    viewTvCount520.setOnClickListener(null);
    viewTvCount520 = null;
    viewTvCount188.setOnClickListener(null);
    viewTvCount188 = null;
    viewTvCount66.setOnClickListener(null);
    viewTvCount66 = null;
    viewTvCount30.setOnClickListener(null);
    viewTvCount30 = null;
    viewTvCount10.setOnClickListener(null);
    viewTvCount10 = null;
    viewTvCount1.setOnClickListener(null);
    viewTvCount1 = null;
  }
}
