/*
 * Connects a TrendReleaseActivity to the views of its layout. The constructor looks up each
 * required view under source and stores it in the activity's fields, gives eight views a click
 * listener, then copies colors and pixel sizes from resources into the activity. Each listener is
 * built with both this binding and the activity. The clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after it nulls the activity's view
 * fields. unbind may be called only once.
 */
package com.renverio.renverio.module.trend.ui;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import app.trend.listener.ReleaseAitClickListener;
import app.trend.listener.ReleaseCloseClickListener;
import app.trend.listener.ReleaseDeleteGiftClickListener;
import app.trend.listener.ReleaseDeleteTopicClickListener;
import app.trend.listener.ReleasePublishClickListener;
import app.trend.listener.ReleaseSettingClickListener;
import app.trend.listener.ReleaseTakePhotoClickListener;
import app.trend.listener.ReleaseTopicClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.utils.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;

public class TrendReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as cleared and makes a second unbind
   * throw.
   */
  public TrendReleaseActivity target;

  /**
   * Clickable views kept so unbind can clear their listeners. For closeView, topicView, aitView,
   * deleteTopicView and deleteGiftView these are the only references stored, since the activity
   * gets no field for them.
   */
  public View releaseView;
  public View takePhotoView;
  public View closeView;
  public View topicView;
  public View aitView;
  public View deleteTopicView;
  public View deleteGiftView;
  public View settingView;

  /**
   * Every id below is searched for under source, and the context of source supplies the resources
   * read at the end.
   */
  public TrendReleaseActivity_ViewBinding(TrendReleaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variants throw when the id is missing from source, and the
    // quoted description goes into the message. findRequiredViewAsType and castView also throw if
    // the view is not of the expected class.
    target.mKplPanelView = Utils.findRequiredViewAsType(source, R.id.kpl_panel_root, "field 'mKplPanelView'", KPSwitchPanelLinearLayout.class);
    // A view that is both a field and a click target is fetched once as a plain View, cast for the
    // activity field, and kept in a binding field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'onViewClicked'");
    target.mTvRelease = Utils.castView(view, R.id.tv_release, "field 'mTvRelease'", TextView.class);
    releaseView = view;
    view.setOnClickListener(new ReleasePublishClickListener(this, target));
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", TrendReleaseEditView.class);
    target.mLlPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'mLlPhoto'", ViewGroup.class);
    target.mIvVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'mIvTakePhoto' and method 'onViewClicked'");
    target.mIvTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'mIvTakePhoto'", ImageView.class);
    takePhotoView = view;
    view.setOnClickListener(new ReleaseTakePhotoClickListener(this, target));
    target.mIvSelectEmoji = Utils.findRequiredViewAsType(source, R.id.iv_select_emoji, "field 'mIvSelectEmoji'", ImageView.class);
    target.mPanelRcvRecord = Utils.findRequiredViewAsType(source, R.id.rcv_record, "field 'mPanelRcvRecord'", RecordPanelView.class);
    target.mPanelEmoji = Utils.findRequiredViewAsType(source, R.id.panel_emoji, "field 'mPanelEmoji'", EmojiPanelView.class);
    target.mPanelDraw = Utils.findRequiredViewAsType(source, R.id.panel_draw, "field 'mPanelDraw'", InputDrawPanelView.class);
    target.mIvSettingArrow = Utils.findRequiredViewAsType(source, R.id.iv_setting_arrow, "field 'mIvSettingArrow'", ImageView.class);
    target.mLlBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'mLlBottomBtn'", LinearLayout.class);
    // The settings layout is stored on the activity as a plain View, so no cast is needed here.
    view = Utils.findRequiredView(source, R.id.layout_setting, "field 'mLayoutSetting' and method 'onViewClicked'");
    target.mLayoutSetting = view;
    settingView = view;
    view.setOnClickListener(new ReleaseSettingClickListener(this, target));
    target.mAudioPlayView = Utils.findRequiredViewAsType(source, R.id.audio_play_view, "field 'mAudioPlayView'", TrendReleaseAudioPlayView.class);
    target.mLayoutTopic = Utils.findRequiredView(source, R.id.layout_topic, "field 'mLayoutTopic'");
    target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvTopicName'", TextView.class);
    target.mLayoutGift = Utils.findRequiredView(source, R.id.layout_gift, "field 'mLayoutGift'");
    target.mIvGiftCommand = Utils.findRequiredViewAsType(source, R.id.iv_gift_command, "field 'mIvGiftCommand'", ImageView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
    target.mSettingPopupWindow = Utils.findRequiredViewAsType(source, R.id.trend_setting, "field 'mSettingPopupWindow'", TrendReleaseSettingView.class);
    target.mIvDraw = Utils.findRequiredViewAsType(source, R.id.iv_draw, "field 'mIvDraw'", ImageView.class);
    // These five views are click targets only. Nothing is stored on the activity, so the binding
    // fields are the only place they are kept.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new ReleaseCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_topic, "method 'onViewClicked'");
    topicView = view;
    view.setOnClickListener(new ReleaseTopicClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_ait, "method 'onViewClicked'");
    aitView = view;
    view.setOnClickListener(new ReleaseAitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_delete_topic, "method 'onViewClicked'");
    deleteTopicView = view;
    view.setOnClickListener(new ReleaseDeleteTopicClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_delete_gift, "method 'onViewClicked'");
    deleteGiftView = view;
    view.setOnClickListener(new ReleaseDeleteGiftClickListener(this, target));

    // Resource values are read after all views are bound. Colors are resolved through ColorUtils
    // for this context, and getDimensionPixelSize turns each dimension into a whole pixel count
    // for the current display.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.mColorTopic = ColorUtils.getColor(context, R.color.text_link_color);
    target.mOverTextColor = ColorUtils.getColor(context, R.color.over_text_color);
    target.mRecordHeight = resources.getDimensionPixelSize(R.dimen.dp_264);
    target.mDp16 = resources.getDimensionPixelSize(R.dimen.dp_16);
    target.mImageCorner = resources.getDimensionPixelSize(R.dimen.dp_6);
  }

  @Override
  public void unbind() {
    // target is read and cleared first, so a second call throws IllegalStateException before it
    // reaches the view fields, which are already null by then.
    TrendReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor put on the activity. Activity code that runs
    // after this must not use these fields.
    target.mKplPanelView = null;
    target.mTvRelease = null;
    target.mEtContent = null;
    target.mLlPhoto = null;
    target.mIvVoice = null;
    target.mIvTakePhoto = null;
    target.mIvSelectEmoji = null;
    target.mPanelRcvRecord = null;
    target.mPanelEmoji = null;
    target.mPanelDraw = null;
    target.mIvSettingArrow = null;
    target.mLlBottomBtn = null;
    target.mLayoutSetting = null;
    target.mAudioPlayView = null;
    target.mLayoutTopic = null;
    target.mTvTopicName = null;
    target.mLayoutGift = null;
    target.mIvGiftCommand = null;
    target.mIvGift = null;
    target.mTvGiftName = null;
    target.mSettingPopupWindow = null;
    target.mIvDraw = null;

    // Each listener was created holding this binding and the activity, so removing it from its
    // view breaks that link. The binding's view field is then nulled as well.
    releaseView.setOnClickListener(null);
    releaseView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    topicView.setOnClickListener(null);
    topicView = null;
    aitView.setOnClickListener(null);
    aitView = null;
    deleteTopicView.setOnClickListener(null);
    deleteTopicView = null;
    deleteGiftView.setOnClickListener(null);
    deleteGiftView = null;
  }
}
