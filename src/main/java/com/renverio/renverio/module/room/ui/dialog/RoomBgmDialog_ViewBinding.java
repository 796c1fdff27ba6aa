/*
 * Looks up every view RoomBgmDialog uses in its inflated layout and stores each one in a public
 * field of the dialog. It wires eighteen of those views to click listener objects and reads two
 * colours and three pixel sizes into the dialog. Each clickable view is also kept in a field of
 * this binding, which unbind needs to detach its listener. The constructor must run before the
 * dialog reads any of these fields. unbind reverses it a single time: it clears all thirty-seven
 * view fields, then removes the eighteen listeners.
 */
package com.renverio.renverio.module.room.ui.dialog;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomBgmPlayClickListener;
import app.room.dialog.listener.RoomBgmEditSelectAllClickListener;
import app.room.dialog.listener.RoomBgmEditDeleteClickListener;
import app.room.dialog.listener.RoomBgmEditCancelClickListener;
import app.room.dialog.listener.RoomBgmRecommendAddClickListener;
import app.room.dialog.listener.RoomBgmRecommendPreviousClickListener;
import app.room.dialog.listener.RoomBgmRecommendNextClickListener;
import app.room.dialog.listener.RoomBgmRecommendLayoutClickListener;
import app.room.dialog.listener.RoomBgmVolumeClickListener;
import app.room.dialog.listener.RoomBgmProgressClickListener;
import app.room.dialog.listener.RoomBgmToneClickListener;
import app.room.dialog.listener.RoomBgmEditModeClickListener;
import app.room.dialog.listener.RoomBgmEarClickListener;
import app.room.dialog.listener.RoomBgmPlayOrderClickListener;
import app.room.dialog.listener.RoomBgmLrcClickListener;
import app.room.dialog.listener.RoomBgmAgreeClickListener;
import app.room.dialog.listener.RoomBgmBackClickListener;
import app.room.dialog.listener.RoomBgmPickClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RoomBgmDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being filled; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  public RoomBgmDialog target;

  /**
   * This field and the seventeen below each hold the same instance written into a dialog field.
   * unbind nulls the dialog's fields before it removes listeners, so without these references the
   * clickable views could no longer be reached.
   */
  public View playView;

  public View backView;

  public View playOrderView;

  public View earView;

  public View lrcView;

  public View pickView;

  public View agreeView;

  public View editView;

  public View editCancelView;

  public View editSelectAllView;

  public View editDeleteView;

  public View recommendAddView;

  public View recommendPreviousView;

  public View recommendNextView;

  public View recommendLayoutView;

  public View volumeTextView;

  public View progressTextView;

  public View toneTextView;

  /**
   * Fails fast. Every lookup throws IllegalStateException naming the field when the id is absent
   * from source or the view has another type. A layout edit that drops or retypes any of these ids
   * therefore breaks the dialog at bind time.
   */
  public RoomBgmDialog_ViewBinding(RoomBgmDialog target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // Clickable views take two steps. findRequiredView fetches the raw view, and castView checks
    // its type for the dialog field. The raw view is then kept in a binding field and given a
    // listener. The quoted method name in each description only appears in error messages.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewClicked'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    playView = view;
    // Each listener object is built with this binding and the dialog. Which dialog method it calls
    // is decided inside its class, and the description assigns this one to the onViewClicked
    // group.
    view.setOnClickListener(new RoomBgmPlayClickListener(this, target));
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_volume, "field 'mSeekBar'", SeekBar.class);
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mRvSubItems = Utils.findRequiredViewAsType(source, R.id.rv_sub_items, "field 'mRvSubItems'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mLayoutLevel1 = Utils.findRequiredViewAsType(source, R.id.layout_level_1, "field 'mLayoutLevel1'", LinearLayout.class);
    View view1;
    view1 = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view1, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view1;
    view1.setOnClickListener(new RoomBgmBackClickListener(this, target));
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    View view2;
    // Play order, ear, lyrics, pick, agree and edit repeat the same pattern and, per their
    // descriptions, the same onViewClicked handler. Each still gets its own listener class.
    view2 = Utils.findRequiredView(source, R.id.iv_play_order, "field 'mIvPlayOrder' and method 'onViewClicked'");
    target.mIvPlayOrder = Utils.castView(view2, R.id.iv_play_order, "field 'mIvPlayOrder'", ImageView.class);
    playOrderView = view2;
    view2.setOnClickListener(new RoomBgmPlayOrderClickListener(this, target));
    target.mLayoutLevel2 = Utils.findRequiredViewAsType(source, R.id.layout_level_2, "field 'mLayoutLevel2'", LinearLayout.class);
    View view3;
    view3 = Utils.findRequiredView(source, R.id.tv_ear, "field 'mTvEar' and method 'onViewClicked'");
    target.mTvEar = Utils.castView(view3, R.id.tv_ear, "field 'mTvEar'", TextView.class);
    earView = view3;
    view3.setOnClickListener(new RoomBgmEarClickListener(this, target));
    View view4;
    view4 = Utils.findRequiredView(source, R.id.tv_lrc, "field 'mTvLrc' and method 'onViewClicked'");
    target.mTvLrc = Utils.castView(view4, R.id.tv_lrc, "field 'mTvLrc'", TextView.class);
    lrcView = view4;
    view4.setOnClickListener(new RoomBgmLrcClickListener(this, target));
    View view5;
    view5 = Utils.findRequiredView(source, R.id.tv_pick, "field 'mTvPick' and method 'onViewClicked'");
    target.mTvPick = Utils.castView(view5, R.id.tv_pick, "field 'mTvPick'", TextView.class);
    pickView = view5;
    view5.setOnClickListener(new RoomBgmPickClickListener(this, target));
    View view6;
    view6 = Utils.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree' and method 'onViewClicked'");
    target.mTvAgree = Utils.castView(view6, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    agreeView = view6;
    view6.setOnClickListener(new RoomBgmAgreeClickListener(this, target));
    View view7;
    view7 = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view7, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    editView = view7;
    view7.setOnClickListener(new RoomBgmEditModeClickListener(this, target));
    target.mLayoutAction = Utils.findRequiredViewAsType(source, R.id.layout_action, "field 'mLayoutAction'", LinearLayout.class);
    View view8;
    // The three edit-mode buttons (cancel, select all, delete) are described as going to
    // onEditViewClicked instead, through their own listener classes.
    view8 = Utils.findRequiredView(source, R.id.tv_edit_cancel, "field 'mTvEditCancel' and method 'onEditViewClicked'");
    target.mTvEditCancel = Utils.castView(view8, R.id.tv_edit_cancel, "field 'mTvEditCancel'", TextView.class);
    editCancelView = view8;
    view8.setOnClickListener(new RoomBgmEditCancelClickListener(this, target));
    View view9;
    view9 = Utils.findRequiredView(source, R.id.tv_edit_select_all, "field 'mTvEditSelectAll' and method 'onEditViewClicked'");
    target.mTvEditSelectAll = Utils.castView(view9, R.id.tv_edit_select_all, "field 'mTvEditSelectAll'", TextView.class);
    editSelectAllView = view9;
    view9.setOnClickListener(new RoomBgmEditSelectAllClickListener(this, target));
    View view10;
    view10 = Utils.findRequiredView(source, R.id.tv_edit_delete, "field 'mTvEditDelete' and method 'onEditViewClicked'");
    target.mTvEditDelete = Utils.castView(view10, R.id.tv_edit_delete, "field 'mTvEditDelete'", TextView.class);
    editDeleteView = view10;
    view10.setOnClickListener(new RoomBgmEditDeleteClickListener(this, target));
    // Plain views are bound with a single typed lookup and get no listener, so unbind only has to
    // null their dialog fields.
    target.mLayoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'mLayoutEdit'", LinearLayout.class);
    target.mIvRecommendPlayState = Utils.findRequiredViewAsType(source, R.id.iv_recommend_play_state, "field 'mIvRecommendPlayState'", ImageView.class);
    target.mRecommendProgressView = Utils.findRequiredViewAsType(source, R.id.progress_recommend, "field 'mRecommendProgressView'", CircleProgressView.class);
    target.mIndicatorRecommend = Utils.findRequiredViewAsType(source, R.id.indicator_play, "field 'mIndicatorRecommend'", IndicatorView.class);
    target.mTvRecommendUser = Utils.findRequiredViewAsType(source, R.id.tv_recommend_user, "field 'mTvRecommendUser'", TextView.class);
    target.mLayoutRecommendUser = Utils.findRequiredViewAsType(source, R.id.layout_recommend_user, "field 'mLayoutRecommendUser'", LinearLayout.class);
    View view11;
    // Add, previous, next and the whole recommend layout are described as going to
    // onRecommendViewClicked.
    view11 = Utils.findRequiredView(source, R.id.iv_recommend_add, "field 'mIvRecommendAdd' and method 'onRecommendViewClicked'");
    target.mIvRecommendAdd = Utils.castView(view11, R.id.iv_recommend_add, "field 'mIvRecommendAdd'", ImageView.class);
    recommendAddView = view11;
    view11.setOnClickListener(new RoomBgmRecommendAddClickListener(this, target));
    View view12;
    view12 = Utils.findRequiredView(source, R.id.iv_recommend_previous, "field 'mIvRecommendPrevious' and method 'onRecommendViewClicked'");
    target.mIvRecommendPrevious = Utils.castView(view12, R.id.iv_recommend_previous, "field 'mIvRecommendPrevious'", ImageView.class);
    recommendPreviousView = view12;
    view12.setOnClickListener(new RoomBgmRecommendPreviousClickListener(this, target));
    View view13;
    view13 = Utils.findRequiredView(source, R.id.iv_recommend_next, "field 'mIvRecommendNext' and method 'onRecommendViewClicked'");
    target.mIvRecommendNext = Utils.castView(view13, R.id.iv_recommend_next, "field 'mIvRecommendNext'", ImageView.class);
    recommendNextView = view13;
    view13.setOnClickListener(new RoomBgmRecommendNextClickListener(this, target));
    target.mLayoutRecommendControl = Utils.findRequiredViewAsType(source, R.id.layout_recommend_control, "field 'mLayoutRecommendControl'", LinearLayout.class);
    View view14;
    // The container at layout_recommend is itself clickable, so a tap on it that no clickable
    // child takes also reaches a listener.
    view14 = Utils.findRequiredView(source, R.id.layout_recommend, "field 'mLayoutRecommend' and method 'onRecommendViewClicked'");
    target.mLayoutRecommend = Utils.castView(view14, R.id.layout_recommend, "field 'mLayoutRecommend'", LinearLayout.class);
    recommendLayoutView = view14;
    view14.setOnClickListener(new RoomBgmRecommendLayoutClickListener(this, target));
    // Bound without a type check, so the field receives whatever view the id resolves to.
    target.mProgressLayout = Utils.findRequiredView(source, R.id.layout_progress_control, "field 'mProgressLayout'");
    View view15;
    // The volume, progress and tone labels are clickable text views that join the onViewClicked
    // group.
    view15 = Utils.findRequiredView(source, R.id.tv_music_volume, "field 'mTextViewVolume' and method 'onViewClicked'");
    target.mTextViewVolume = Utils.castView(view15, R.id.tv_music_volume, "field 'mTextViewVolume'", TextView.class);
    volumeTextView = view15;
    view15.setOnClickListener(new RoomBgmVolumeClickListener(this, target));
    View view16;
    view16 = Utils.findRequiredView(source, R.id.tv_music_progress, "field 'mTextViewProgress' and method 'onViewClicked'");
    target.mTextViewProgress = Utils.castView(view16, R.id.tv_music_progress, "field 'mTextViewProgress'", TextView.class);
    progressTextView = view16;
    view16.setOnClickListener(new RoomBgmProgressClickListener(this, target));
    View view17;
    view17 = Utils.findRequiredView(source, R.id.tv_music_tone, "field 'mTextViewTone' and method 'onViewClicked'");
    target.mTextViewTone = Utils.castView(view17, R.id.tv_music_tone, "field 'mTextViewTone'", TextView.class);
    toneTextView = view17;
    view17.setOnClickListener(new RoomBgmToneClickListener(this, target));
    // The progress value label is bound for display only and gets no listener.
    target.mTextViewProgressValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_value, "field 'mTextViewProgressValue'", TextView.class);

    // Colours and sizes are resolved once, from the source view's context, at bind time. Changes
    // to resources after binding are not picked up, and unbind leaves these values set on the
    // dialog.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorTabNormal = ColorUtils.getColor(context, R.color.text_second_color);
    target.mColorTabSelect = ColorUtils.getColor(context, R.color.text_title_color);
    // getDimensionPixelSize converts to whole pixels for the current density and keeps any
    // non-zero size at least one pixel.
    target.dp2 = res.getDimensionPixelSize(R.dimen.dp_2);
    target.dp0_5 = res.getDimensionPixelSize(R.dimen.dp_0_5);
    target.mDp140 = res.getDimensionPixelSize(R.dimen.dp_140);
  }

  /**
   * Must run at most once: the first call clears target and a second one throws. The dialog's view
   * fields are nulled before the listeners are removed. That order only works because the binding
   * kept its own references to the clickable views.
   */
  @Override
  public void unbind() {
    RoomBgmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-seven view fields set in the constructor are cleared, so the dialog must not use
    // its views after unbind.
    target.mRefresh = null;
    target.mIvPlay = null;
    target.mSeekBar = null;
    target.mRvItems = null;
    target.mRvSubItems = null;
    target.mEmptyView = null;
    target.mLayoutLevel1 = null;
    target.mIvBack = null;
    target.mTvSubTitle = null;
    target.mTvCount = null;
    target.mIvPlayOrder = null;
    target.mLayoutLevel2 = null;
    target.mTvEar = null;
    target.mTvLrc = null;
    target.mTvPick = null;
    target.mTvAgree = null;
    target.mTvEdit = null;
    target.mLayoutAction = null;
    target.mTvEditCancel = null;
    target.mTvEditSelectAll = null;
    target.mTvEditDelete = null;
    target.mLayoutEdit = null;
    target.mIvRecommendPlayState = null;
    target.mRecommendProgressView = null;
    target.mIndicatorRecommend = null;
    target.mTvRecommendUser = null;
    target.mLayoutRecommendUser = null;
    target.mIvRecommendAdd = null;
    target.mIvRecommendPrevious = null;
    target.mIvRecommendNext = null;
    target.mLayoutRecommendControl = null;
    target.mLayoutRecommend = null;
    target.mProgressLayout = null;
    target.mTextViewVolume = null;
    target.mTextViewProgress = null;
    target.mTextViewTone = null;
    target.mTextViewProgressValue = null;

    // Each clickable view loses the listener object that was given this binding and the dialog,
    // and the binding then drops its own reference. Any clickable view added to the constructor
    // needs a matching pair of lines here.
    playView.setOnClickListener(null);
    playView = null;
    backView.setOnClickListener(null);
    backView = null;
    playOrderView.setOnClickListener(null);
    playOrderView = null;
    earView.setOnClickListener(null);
    earView = null;
    lrcView.setOnClickListener(null);
    lrcView = null;
    pickView.setOnClickListener(null);
    pickView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    editView.setOnClickListener(null);
    editView = null;
    editCancelView.setOnClickListener(null);
    editCancelView = null;
    editSelectAllView.setOnClickListener(null);
    editSelectAllView = null;
    editDeleteView.setOnClickListener(null);
    editDeleteView = null;
    recommendAddView.setOnClickListener(null);
    recommendAddView = null;
    recommendPreviousView.setOnClickListener(null);
    recommendPreviousView = null;
    recommendNextView.setOnClickListener(null);
    recommendNextView = null;
    recommendLayoutView.setOnClickListener(null);
    recommendLayoutView = null;
    volumeTextView.setOnClickListener(null);
    volumeTextView = null;
    progressTextView.setOnClickListener(null);
    progressTextView = null;
    // The tone label is the last of the eighteen, in the same order as the constructor wired them.
    // Nothing else is released, so the colour and size fields on the dialog keep their values.
    toneTextView.setOnClickListener(null);
    toneTextView = null;
  }
}
