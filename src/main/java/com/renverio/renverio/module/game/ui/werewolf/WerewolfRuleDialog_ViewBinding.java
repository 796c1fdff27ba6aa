/*
 * Binds the rule dialog's web container and WebView by id, and clears both on unbind. Each lookup
 * throws with the quoted field name if the id is missing or has the wrong view type.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.tencent.smtt.sdk.WebView;
import com.renverio.cpdd.R;

public class WerewolfRuleDialog_ViewBinding implements Unbinder {
  public WerewolfRuleDialog target;

  public WerewolfRuleDialog_ViewBinding(WerewolfRuleDialog target, View source) {
    this.target = target;

    target.mWebViewContainer = Utils.findRequiredViewAsType(source, R.id.webView_container, "field 'mWebViewContainer'", FrameLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WerewolfRuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.mWebViewContainer = null;
    target.mWebView = null;
  }
}
