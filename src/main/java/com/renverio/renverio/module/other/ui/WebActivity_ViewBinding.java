/*
 * Binds WebActivity's WebView and close icon by id, and attaches the close icon's click listener,
 * built from this binding and the activity. unbind clears those fields and detaches the listener,
 * and throws if it is called a second time.
 */
package com.renverio.renverio.module.other.ui;

import butterknife.internal.Utils;

import app.ui.callback.WebClickListener;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.tencent.smtt.sdk.WebView;
import com.renverio.cpdd.R;

public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity target;

  public View closeView;

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is an ImageView.
    View view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new WebClickListener(this, target));
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mWebView = null;
    target.mIvClose = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
