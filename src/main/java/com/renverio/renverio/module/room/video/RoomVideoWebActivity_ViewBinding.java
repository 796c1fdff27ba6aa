/*
 * Finds the activity's views by id in a source view, stores them in its public fields, and wires
 * click listeners on the search text and the close icon. unbind reverses this once.
 */
package com.renverio.renverio.module.room.video;

import butterknife.internal.Utils;

import app.room.video.presenter.WebViewClickListener;
import app.room.video.presenter.RoomVideoWebClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tencent.smtt.sdk.WebView;
import com.renverio.cpdd.R;

public class RoomVideoWebActivity_ViewBinding implements Unbinder {
  public RoomVideoWebActivity target;

  public View viewTvSearch;

  public View viewIvClose;

  public RoomVideoWebActivity_ViewBinding(RoomVideoWebActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails at once, with the quoted field description in the
    // error.
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // The search view is kept in viewTvSearch, and the close icon in viewIvClose, so unbind can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new WebViewClickListener(this, target));
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mLayoutGuide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'mLayoutGuide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new RoomVideoWebClickListener(this, target));
  }

  @Override
  public void unbind() {
    RoomVideoWebActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSearch = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mWebView = null;
    target.mLayoutGuide = null;

    // The click listeners and stored view references are cleared after the activity fields.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
