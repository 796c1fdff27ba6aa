/*
 * Binds SystemWebActivity's views from an inflated layout and clears them again. The constructor
 * looks up the WebView and the close icon, stores the icon so unbind can detach its listener, and
 * routes clicks through SystemWebClickListener.
 */
package com.renverio.renverio.module.other.ui;

import butterknife.internal.Utils;

import app.ui.callback.SystemWebClickListener;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SystemWebActivity_ViewBinding implements Unbinder {
  public SystemWebActivity target;

  public View closeView;

  public SystemWebActivity_ViewBinding(final SystemWebActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // The lookup fails when R.id.iv_close is missing, because the view is required.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new SystemWebClickListener(this, target));
  }

  @Override
  public void unbind() {
    SystemWebActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mIvClose = null;

    // Removing the listener releases its reference to this binding and to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
