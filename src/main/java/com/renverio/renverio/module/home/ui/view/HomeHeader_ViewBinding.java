/*
 * Connects HomeHeader to its inflated children and click handlers. It stores the banner, its
 * container and the four feature tiles in the target's fields, attaches a distinct listener object
 * to each tile and fills the banner radius. Each tile's View is also kept here, so unbind can
 * detach its listener after clearing the target's fields.
 */
package com.renverio.renverio.module.home.ui.view;

import butterknife.internal.Utils;

import app.home.ui.header.HomeHeaderViewClickListener;
import app.home.ui.header.HomeHeaderViewClickTarget;
import app.home.ui.header.HomeHeaderViewClickHandler;
import app.home.ui.header.HomeHeaderViewClickRunner;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.RatioFrameLayout;
import com.youth.banner.Banner;

public class HomeHeader_ViewBinding implements Unbinder {
  public HomeHeader target;

  /**
   * The same views as the target's tile fields, kept here because unbind nulls those fields first
   * and still needs the views to remove their listeners.
   */
  public View identifyVoiceView;
  public View voiceControlView;
  public View matchAudioView;
  public View onlineView;

  public HomeHeader_ViewBinding(final HomeHeader target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'mLayoutBanner'", RatioFrameLayout.class
        );
    View view;
    // findRequiredView followed by castView keeps an untyped reference for the listener and a
    // HomeFucView for the field; a missing or mistyped view throws.
    view = Utils.findRequiredView(source, R.id.func_identify_voice, "field 'mFuncIdentifyVoice' and method 'onViewClicked'");
    target.mFuncIdentifyVoice = Utils.castView(view, R.id.func_identify_voice, "field 'mFuncIdentifyVoice'", HomeFucView.class
        );
    identifyVoiceView = view;
    // Each tile gets its own listener class, and every one is built from this binding and the
    // target.
    view.setOnClickListener(new HomeHeaderViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.func_voice_control, "field 'mFuncVoiceControl' and method 'onViewClicked'");
    target.mFuncVoiceControl = Utils.castView(view, R.id.func_voice_control, "field 'mFuncVoiceControl'", HomeFucView.class
        );
    voiceControlView = view;
    view.setOnClickListener(new HomeHeaderViewClickTarget(this, target));
    view = Utils.findRequiredView(source, R.id.func_match_audio, "field 'mFuncMatchAudio' and method 'onViewClicked'");
    target.mFuncMatchAudio = Utils.castView(view, R.id.func_match_audio, "field 'mFuncMatchAudio'", HomeFucView.class
        );
    matchAudioView = view;
    view.setOnClickListener(new HomeHeaderViewClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.func_online, "field 'mFuncOnline' and method 'onViewClicked'");
    target.mFuncOnline = Utils.castView(view, R.id.func_online, "field 'mFuncOnline'", HomeFucView.class
        );
    onlineView = view;
    view.setOnClickListener(new HomeHeaderViewClickRunner(this, target));
    // dp_8 resolved to whole pixels for mDpBannerRadius, which is not read inside HomeHeader
    // itself.
    target.mDpBannerRadius = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_8);
  }

  @Override
  public void unbind() {
    HomeHeader target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mLayoutBanner = null;
    target.mFuncIdentifyVoice = null;
    target.mFuncVoiceControl = null;
    target.mFuncMatchAudio = null;
    target.mFuncOnline = null;

    // Listener removal uses this binding's own view references, which outlive both the target
    // reset and the nulled tile fields.
    identifyVoiceView.setOnClickListener(null);
    identifyVoiceView = null;
    voiceControlView.setOnClickListener(null);
    voiceControlView = null;
    matchAudioView.setOnClickListener(null);
    matchAudioView = null;
    onlineView.setOnClickListener(null);
    onlineView = null;
  }
}
