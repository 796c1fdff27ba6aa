/*
 * Connects a result fragment's fields to views found in an inflated layout, attaches click
 * listeners to eight of them, and later undoes both. The constructor looks up each view by
 * resource id under the source view, casts the typed ones, and stores them on the target fragment.
 * It also keeps each clickable view in its own field so unbind can detach that view's listener.
 * Every listener is built with both this binding and the fragment. unbind may run once after
 * construction; it nulls the fragment's view fields and drops the listeners.
 */
package com.renverio.renverio.module.solromex;

import solromex.listeners.SolroMexResultRenewClickListener;
import solromex.listeners.SolroMexResultCloseClickListener;
import solromex.listeners.SolroMexResultPlayClickListener;
import solromex.listeners.SolroMexResultWishesServiceClickListener;
import solromex.listeners.SolroMexResultFinishClickListener;
import solromex.listeners.SolroMexResultWishesServiceApplyClickListener;
import solromex.listeners.SolroMexResultFakeApplyClickListener;
import solromex.listeners.SolroMexResultFakeFinishClickListener;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.solromex.view.SolroMexFakeShotView;
import com.renverio.renverio.module.solromex.view.SolroMexScoreView;
import com.renverio.renverio.module.solromex.view.SolroMexValueView;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.RatingBar;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object keeps it and calls unbind when
 * the views are torn down.
 */
public class SolroMexResultFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is non-null from construction until unbind, and
   * its null value is how unbind detects a second call.
   */
  public SolroMexResultFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the seven view fields below serve
   * the same purpose for the other clickable views.
   */
  public View viewRenew;

  public View viewClose;

  public View viewPlay;

  public View viewFinish;

  public View viewWishesService;

  public View viewWishesServiceApply;

  public View viewFakeApply;

  public View viewFakeFinish;

  /**
   * source must be the inflated root that contains every id below. Each lookup is required, so a
   * missing id or a view of the wrong class makes the library throw. The constructor then stops,
   * and the fragment is left with only some fields set.
   */
  public SolroMexResultFragment_ViewBinding(final SolroMexResultFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It holds the raw View so that one object
    // can be cast for the fragment field, stored for unbind and given a listener.
    View view;
    // The quoted text only names the field in the exception message when the id is absent. An
    // untyped lookup like this one leaves the field as a plain View.
    target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // Clickable views take three steps: find the untyped view, cast it with the same id for the
    // typed field, then store it and attach its listener.
    view = Utils.findRequiredView(source, R.id.tv_sound_color_renew_identify, "field 'mTvRenew' and method 'onClick'");
    target.mTvRenew = Utils.castView(view, R.id.tv_sound_color_renew_identify, "field 'mTvRenew'", TextView.class);
    viewRenew = view;
    // Each clickable view gets its own new listener object, built with this binding and the
    // fragment.
    view.setOnClickListener(new SolroMexResultRenewClickListener(this, target));
    target.mLayoutResult = Utils.findRequiredView(source, R.id.layout_result, "field 'mLayoutResult'");
    target.mLayoutResultFake = Utils.findRequiredView(source, R.id.layout_result_fake, "field 'mLayoutResultFake'");
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    view = Utils.findRequiredView(source, R.id.iv_sound_color_close, "field 'mImageViewClose' and method 'onClick'");
    target.mImageViewClose = Utils.castView(view, R.id.iv_sound_color_close, "field 'mImageViewClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new SolroMexResultCloseClickListener(this, target));
    target.mImageViewAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sound_color_avatar, "field 'mImageViewAvatar'", ImageView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.tv_sound_color_nickname, "field 'mNickname'", TextView.class);
    // The id carries an iv_ prefix but the cast is to TextView; castView checks the actual class,
    // so the layout's tag must match TextView whatever the id says.
    target.mTextViewMain = Utils.findRequiredViewAsType(source, R.id.iv_sound_color_listen_result, "field 'mTextViewMain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sound_color_listen_play, "field 'mPlayButton' and method 'onClick'");
    target.mPlayButton = Utils.castView(view, R.id.iv_sound_color_listen_play, "field 'mPlayButton'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new SolroMexResultPlayClickListener(this, target));
    target.mConsonant1 = Utils.findRequiredViewAsType(source, R.id.tv_sound_color_consonant_1, "field 'mConsonant1'", TextView.class);
    target.mConsonant2 = Utils.findRequiredViewAsType(source, R.id.tv_sound_color_consonant_2, "field 'mConsonant2'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.tv_sound_color_score, "field 'mScore'", TextView.class);
    // Custom view classes go through the same checked cast, so the layout must declare exactly
    // this class or a subclass of it.
    target.mSolroMexScoreView = Utils.findRequiredViewAsType(source, R.id.view_sound_color_score, "field 'mSolroMexScoreView'", SolroMexScoreView.class);
    target.mMatchRate1 = Utils.findRequiredViewAsType(source, R.id.tv_sound_color_match_rate_1, "field 'mMatchRate1'", TextView.class);
    target.mMatchRate2 = Utils.findRequiredViewAsType(source, R.id.tv_sound_color_match_rate_2, "field 'mMatchRate2'", TextView.class);
    target.mProgressMatchRate1 = Utils.findRequiredViewAsType(source, R.id.progress_sound_color_match_rate_1, "field 'mProgressMatchRate1'", ProgressBar.class);
    target.mProgressMatchRate2 = Utils.findRequiredViewAsType(source, R.id.progress_sound_color_match_rate_2, "field 'mProgressMatchRate2'", ProgressBar.class);
    target.mRateName1 = Utils.findRequiredViewAsType(source, R.id.tv_sound_color_match_rate_name_1, "field 'mRateName1'", TextView.class);
    target.mRateName2 = Utils.findRequiredViewAsType(source, R.id.tv_sound_color_match_rate_name_2, "field 'mRateName2'", TextView.class);
    target.mRateAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_sound_color_match_rate_1, "field 'mRateAvatar1'", ImageView.class);
    target.mRateAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_sound_color_match_rate_2, "field 'mRateAvatar2'", ImageView.class);
    target.mViewLineValue = Utils.findRequiredView(source, R.id.view_line_value, "field 'mViewLineValue'");
    target.mRvSolroMexValue = Utils.findRequiredViewAsType(source, R.id.rv_sound_color_value, "field 'mRvSolroMexValue'", RecyclerView.class);
    target.mSolroMexValue1 = Utils.findRequiredViewAsType(source, R.id.sound_color_value_1, "field 'mSolroMexValue1'", SolroMexValueView.class);
    target.mSolroMexValue2 = Utils.findRequiredViewAsType(source, R.id.sound_color_value_2, "field 'mSolroMexValue2'", SolroMexValueView.class);
    target.mSolroMexValue3 = Utils.findRequiredViewAsType(source, R.id.sound_color_value_3, "field 'mSolroMexValue3'", SolroMexValueView.class);
    target.mLayoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'mLayoutShare'", Group.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_sound_color_finish, "field 'mBtSolroMexFinish' and method 'onClick'");
    target.mBtSolroMexFinish = Utils.castView(view, R.id.bt_sound_color_finish, "field 'mBtSolroMexFinish'", TextView.class);
    viewFinish = view;
    view.setOnClickListener(new SolroMexResultFinishClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_sound_color_wishes_service, "field 'mBtnSolroMexWishesService' and method 'onClick'");
    target.mBtnSolroMexWishesService = Utils.castView(view, R.id.btn_sound_color_wishes_service, "field 'mBtnSolroMexWishesService'", TextView.class);
    viewWishesService = view;
    view.setOnClickListener(new SolroMexResultWishesServiceClickListener(this, target));
    target.mTvSolroMexWishes = Utils.findRequiredViewAsType(source, R.id.tv_sound_color_wishes, "field 'mTvSolroMexWishes'", TextView.class);
    target.mTvSolroMexWishesService = Utils.findRequiredViewAsType(source, R.id.tv_sound_color_wishes_service, "field 'mTvSolroMexWishesService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sound_color_wishes_service_apply, "field 'mBtnSolroMexWishesServiceApply' and method 'onClick'");
    target.mBtnSolroMexWishesServiceApply = Utils.castView(view, R.id.btn_sound_color_wishes_service_apply, "field 'mBtnSolroMexWishesServiceApply'", TextView.class);
    viewWishesServiceApply = view;
    view.setOnClickListener(new SolroMexResultWishesServiceApplyClickListener(this, target));
    target.mTvFakeFrom = Utils.findRequiredViewAsType(source, R.id.tv_fake_from, "field 'mTvFakeFrom'", TextView.class);
    target.mTvFakeCharacter = Utils.findRequiredViewAsType(source, R.id.tv_fake_character, "field 'mTvFakeCharacter'", TextView.class);
    target.mTvFakeContent = Utils.findRequiredViewAsType(source, R.id.tv_fake_content, "field 'mTvFakeContent'", TextView.class);
    target.mTvFakeVoice = Utils.findRequiredViewAsType(source, R.id.tv_fake_voice, "field 'mTvFakeVoice'", TextView.class);
    target.mViewFakeDash = Utils.findRequiredView(source, R.id.view_fake_dash, "field 'mViewFakeDash'");
    target.mProgressFakeDuan = Utils.findRequiredViewAsType(source, R.id.progress_fake_duan, "field 'mProgressFakeDuan'", CircleProgressView.class);
    target.mTvFakeDuanScore = Utils.findRequiredViewAsType(source, R.id.tv_fake_duan_score, "field 'mTvFakeDuanScore'", TextView.class);
    target.mProgressFakeWei = Utils.findRequiredViewAsType(source, R.id.progress_fake_wei, "field 'mProgressFakeWei'", CircleProgressView.class);
    target.mTvFakeWeiScore = Utils.findRequiredViewAsType(source, R.id.tv_fake_wei_score, "field 'mTvFakeWeiScore'", TextView.class);
    target.mRbFakeScore = Utils.findRequiredViewAsType(source, R.id.rb_fake_score, "field 'mRbFakeScore'", RatingBar.class);
    target.mTvFakeMessage = Utils.findRequiredViewAsType(source, R.id.tv_fake_message, "field 'mTvFakeMessage'", TextView.class);
    target.mTvFakeVerifier = Utils.findRequiredViewAsType(source, R.id.tv_fake_verifier, "field 'mTvFakeVerifier'", TextView.class);
    // The two fake controls are cast differently: this one to Button and the fake finish control
    // below to TextView. Changing either layout tag's class requires the matching cast here to
    // change too.
    view = Utils.findRequiredView(source, R.id.btn_fake_apply, "field 'mBtnFakeApply' and method 'onFakeClicked'");
    target.mBtnFakeApply = Utils.castView(view, R.id.btn_fake_apply, "field 'mBtnFakeApply'", Button.class);
    viewFakeApply = view;
    view.setOnClickListener(new SolroMexResultFakeApplyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_sound_color_fake_finish, "field 'mBtnFakeFinish' and method 'onFakeClicked'");
    target.mBtnFakeFinish = Utils.castView(view, R.id.btn_sound_color_fake_finish, "field 'mBtnFakeFinish'", TextView.class);
    viewFakeFinish = view;
    view.setOnClickListener(new SolroMexResultFakeFinishClickListener(this, target));
    target.mFakeShotView = Utils.findRequiredViewAsType(source, R.id.fake_shot_view, "field 'mFakeShotView'", SolroMexFakeShotView.class);
    // Not a view: converts the dimension resource to whole pixels through the source's resources.
    // getDimensionPixelSize rounds the value and turns any non-zero size into at least one pixel.
    target.mQrSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_64);
  }

  /**
   * Releases references in three steps: the guard, the fragment's view fields, then the stored
   * clickable views.
   */
  @Override
  public void unbind() {
    // A local copy lets the fragment's fields be cleared after this binding's own reference is
    // gone.
    SolroMexResultFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field so that the guard still trips on a later call, even if a step below
    // throws.
    this.target = null;

    // Every view field set in the constructor is reset here. mQrSize is a primitive and holds no
    // view, so it is left as is.
    target.mLayoutContent = null;
    target.mScrollView = null;
    target.mWebView = null;
    target.mTvRenew = null;
    target.mLayoutResult = null;
    target.mLayoutResultFake = null;
    target.mIvLogo = null;
    target.mViewBar = null;
    target.mImageViewClose = null;
    target.mImageViewAvatar = null;
    target.mNickname = null;
    target.mTextViewMain = null;
    target.mPlayButton = null;
    target.mConsonant1 = null;
    target.mConsonant2 = null;
    target.mScore = null;
    target.mSolroMexScoreView = null;
    target.mMatchRate1 = null;
    target.mMatchRate2 = null;
    target.mProgressMatchRate1 = null;
    target.mProgressMatchRate2 = null;
    target.mRateName1 = null;
    target.mRateName2 = null;
    target.mRateAvatar1 = null;
    target.mRateAvatar2 = null;
    target.mViewLineValue = null;
    target.mRvSolroMexValue = null;
    target.mSolroMexValue1 = null;
    target.mSolroMexValue2 = null;
    target.mSolroMexValue3 = null;
    target.mLayoutShare = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mIvQrCode = null;
    target.mBtSolroMexFinish = null;
    target.mBtnSolroMexWishesService = null;
    target.mTvSolroMexWishes = null;
    target.mTvSolroMexWishesService = null;
    target.mBtnSolroMexWishesServiceApply = null;
    target.mTvFakeFrom = null;
    target.mTvFakeCharacter = null;
    target.mTvFakeContent = null;
    target.mTvFakeVoice = null;
    target.mViewFakeDash = null;
    target.mProgressFakeDuan = null;
    target.mTvFakeDuanScore = null;
    target.mProgressFakeWei = null;
    target.mTvFakeWeiScore = null;
    target.mRbFakeScore = null;
    target.mTvFakeMessage = null;
    target.mTvFakeVerifier = null;
    target.mBtnFakeApply = null;
    target.mBtnFakeFinish = null;
    target.mFakeShotView = null;

    // These fields cannot be null here: the constructor only finishes after assigning all eight,
    // and the guard above rules out a prior unbind. Detaching the listener means clicks on a view
    // that outlives the binding no longer reach the listener built with this binding and the
    // fragment.
    viewRenew.setOnClickListener(null);
    viewRenew = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewWishesService.setOnClickListener(null);
    viewWishesService = null;
    viewWishesServiceApply.setOnClickListener(null);
    viewWishesServiceApply = null;
    viewFakeApply.setOnClickListener(null);
    viewFakeApply = null;
    viewFakeFinish.setOnClickListener(null);
    // After this step the binding holds no fragment or view reference and cannot be reused;
    // binding again needs a new instance.
    viewFakeFinish = null;
  }
}
