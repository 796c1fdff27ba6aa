/*
 * Connects HomeHeader2 to its inflated children and click handlers. The constructor resolves each
 * id in source and stores the banner, its container, the four tiles and the settings icon in the
 * target's fields. It attaches a separate listener object to each of the four tiles and the four
 * game layouts, then sets the banner radius. It keeps its own reference to each of those eight
 * clickable views, so unbind can detach their listeners after clearing the target's fields.
 */
package com.renverio.renverio.module.home.ui.view;

import butterknife.internal.Utils;

import app.home.ui.header.HomeHeader2IdentifyVoiceClickListener;
import app.home.ui.header.HomeHeader2VoiceControlClickListener;
import app.home.ui.header.HomeHeader2MatchAudioClickListener;
import app.home.ui.header.HomeHeader2DrawClickListener;
import app.home.ui.header.HomeHeader2MatchChatClickListener;
import app.home.ui.header.HomeHeader2SpyClickListener;
import app.home.ui.header.HomeHeader2DiceClickListener;
import app.home.ui.header.HomeHeader2WolfClickListener;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.RatioFrameLayout;
import com.youth.banner.Banner;

public class HomeHeader2_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  public HomeHeader2 target;

  /**
   * The eight clickable views, kept so unbind can remove their listeners; the game layouts have no
   * field in HomeHeader2, so these are the only handles to them.
   */
  public View identifyVoiceView;
  public View voiceControlView;
  public View matchAudioView;
  public View matchChatView;
  public View drawGameView;
  public View spyGameView;
  public View wolfGameView;
  public View diceGameView;

  public HomeHeader2_ViewBinding(final HomeHeader2 target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'mLayoutBanner'", RatioFrameLayout.class
        );
    View view;
    // A tile is found first as a plain View, so the same reference serves the listener and, after
    // castView, the typed field; a missing id or a view that is not a HomeFucView throws.
    view = Utils.findRequiredView(source, R.id.func_identify_voice, "field 'mFuncIdentifyVoice' and method 'onViewClicked'");
    target.mFuncIdentifyVoice = Utils.castView(view, R.id.func_identify_voice, "field 'mFuncIdentifyVoice'", HomeFucView.class
        );
    identifyVoiceView = view;
    // Each listener receives both this binding and the target, and each view gets its own listener
    // class.
    view.setOnClickListener(new HomeHeader2IdentifyVoiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.func_voice_control, "field 'mFuncVoiceControl' and method 'onViewClicked'");
    target.mFuncVoiceControl = Utils.castView(view, R.id.func_voice_control, "field 'mFuncVoiceControl'", HomeFucView.class
        );
    voiceControlView = view;
    view.setOnClickListener(new HomeHeader2VoiceControlClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.func_match_audio, "field 'mFuncMatchAudio' and method 'onViewClicked'");
    target.mFuncMatchAudio = Utils.castView(view, R.id.func_match_audio, "field 'mFuncMatchAudio'", HomeFucView.class
        );
    matchAudioView = view;
    view.setOnClickListener(new HomeHeader2MatchAudioClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.func_match_chat, "field 'mFuncMatchChat' and method 'onViewClicked'");
    target.mFuncMatchChat = Utils.castView(view, R.id.func_match_chat, "field 'mFuncMatchChat'", HomeFucView.class
        );
    matchChatView = view;
    view.setOnClickListener(new HomeHeader2MatchChatClickListener(this, target));
    // The settings icon gets a field but no listener here; HomeHeader2.setOnlineSettingClick
    // attaches one later.
    target.mIvOnlineSetting = Utils.findRequiredViewAsType(source, R.id.iv_online_setting, "field 'mIvOnlineSetting'", ImageView.class
        );
    // Game layouts are only wired for clicks and get no target field; their description names only
    // the onGameClicked method.
    view = Utils.findRequiredView(source, R.id.layout_draw, "method 'onGameClicked'");
    drawGameView = view;
    view.setOnClickListener(new HomeHeader2DrawClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_spy, "method 'onGameClicked'");
    spyGameView = view;
    view.setOnClickListener(new HomeHeader2SpyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_wolf, "method 'onGameClicked'");
    wolfGameView = view;
    view.setOnClickListener(new HomeHeader2WolfClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_dice, "method 'onGameClicked'");
    diceGameView = view;
    view.setOnClickListener(new HomeHeader2DiceClickListener(this, target));
    // Converts dp_8 to whole pixels for the target's mDpBannerRadius; unbind leaves this int
    // unchanged.
    target.mDpBannerRadius = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_8);
  }

  @Override
  public void unbind() {
    HomeHeader2 target = this.target;
    // Clearing target first means a second unbind throws here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mLayoutBanner = null;
    target.mFuncIdentifyVoice = null;
    target.mFuncVoiceControl = null;
    target.mFuncMatchAudio = null;
    target.mFuncMatchChat = null;
    target.mIvOnlineSetting = null;

    // Each listener is detached before its reference is dropped, so the views stop calling into
    // this binding and the target.
    identifyVoiceView.setOnClickListener(null);
    identifyVoiceView = null;
    voiceControlView.setOnClickListener(null);
    voiceControlView = null;
    matchAudioView.setOnClickListener(null);
    matchAudioView = null;
    matchChatView.setOnClickListener(null);
    matchChatView = null;
    drawGameView.setOnClickListener(null);
    drawGameView = null;
    spyGameView.setOnClickListener(null);
    spyGameView = null;
    wolfGameView.setOnClickListener(null);
    wolfGameView = null;
    diceGameView.setOnClickListener(null);
    diceGameView = null;
  }
}
