/*
 * Connects a TrendReleaseAudioPlayView to its child views. The constructor finds each required
 * view under source, casts it and stores it in the target's fields, and gives four of them a click
 * listener that holds both this binding and the target. Those four views are also kept here, so
 * unbind can detach their listeners after it clears the target's fields. unbind works only once.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import app.trend.listener.AudioPlayCoverAddClickListener;
import app.trend.listener.AudioPlayDeleteClickListener;
import app.trend.listener.AudioPlayImageClickListener;
import app.trend.listener.AudioPlayPlayClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;

public class TrendReleaseAudioPlayView_ViewBinding implements Unbinder {
  public TrendReleaseAudioPlayView target;

  public View imageView;
  public View deleteView;
  public View coverAddView;
  public View playView;

  public TrendReleaseAudioPlayView_ViewBinding(TrendReleaseAudioPlayView target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes these calls throw, and the quoted text
    // naming the field goes into the message.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onViewClicked'");
    target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new AudioPlayImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new AudioPlayDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_cover_add, "field 'mIvCoverAdd' and method 'onViewClicked'");
    target.mIvCoverAdd = Utils.castView(view, R.id.iv_cover_add, "field 'mIvCoverAdd'", ImageView.class);
    coverAddView = view;
    view.setOnClickListener(new AudioPlayCoverAddClickListener(this, target));
    target.mTvCoverAddTip = Utils.findRequiredViewAsType(source, R.id.tv_cover_add_tip, "field 'mTvCoverAddTip'", TextView.class);
    // The bottom background view is stored as a plain View and gets no listener.
    target.mViewBottomBg = Utils.findRequiredView(source, R.id.view_bottom_bg, "field 'mViewBottomBg'");
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewClicked'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new AudioPlayPlayClickListener(this, target));
    target.mIvPlaying = Utils.findRequiredViewAsType(source, R.id.iv_playing, "field 'mIvPlaying'", SVGAImageView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw IllegalStateException before it reaches the
    // listener fields, which are already cleared.
    TrendReleaseAudioPlayView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mIvDelete = null;
    target.mIvCoverAdd = null;
    target.mTvCoverAddTip = null;
    target.mViewBottomBg = null;
    target.mIvPlay = null;
    target.mIvPlaying = null;
    target.mTvSecond = null;

    // Removing each listener drops its references to this binding and the target.
    imageView.setOnClickListener(null);
    imageView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    coverAddView.setOnClickListener(null);
    coverAddView = null;
    playView.setOnClickListener(null);
    playView = null;
  }
}
