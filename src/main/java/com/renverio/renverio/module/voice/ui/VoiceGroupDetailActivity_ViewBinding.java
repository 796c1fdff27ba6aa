/*
 * Binds VoiceGroupDetailActivity's view and color fields to the inflated layout and wires the back
 * and more buttons. The constructor looks up each required view by id and casts it, failing with
 * the quoted field description if a view is missing. It attaches listener objects built from the
 * binding and the activity, and resolves two colors from the source view's context. unbind
 * reverses this once, nulling the fields and detaching both click listeners.
 */
package com.renverio.renverio.module.voice.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.voice.detail.listener.VoiceGroupDetailMoreClickListener;
import app.voice.detail.listener.VoiceGroupDetailBackClickListener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class VoiceGroupDetailActivity_ViewBinding implements Unbinder {
  public VoiceGroupDetailActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  public View viewBarBack;

  public View viewBarMore;

  public VoiceGroupDetailActivity_ViewBinding(VoiceGroupDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
    target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
    viewBarBack = view;
    view.setOnClickListener(new VoiceGroupDetailBackClickListener(this, target));
    target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", YTTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bar_more, "field 'mIvBarMore' and method 'onViewClicked'");
    target.mIvBarMore = Utils.castView(view, R.id.iv_bar_more, "field 'mIvBarMore'", ImageView.class);
    viewBarMore = view;
    view.setOnClickListener(new VoiceGroupDetailMoreClickListener(this, target));
    target.mLayoutBar = Utils.findRequiredViewAsType(source, R.id.layout_bar, "field 'mLayoutBar'", LinearLayout.class);
    // Colors are resolved through the layout's own context and stored as plain ints.
    Context context = source.getContext();
    target.mColorTitle = ContextCompat.getColor(context, R.color.text_title_color);
    target.mColorWhite = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    VoiceGroupDetailActivity target = this.target;
    // The bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRvItems = null;
    target.mRefresh = null;
    target.mIvBarBack = null;
    target.mTvBarTitle = null;
    target.mIvBarMore = null;
    target.mLayoutBar = null;
    // The listeners are detached before the references are dropped. The color ints are left as
    // they are.
    viewBarBack.setOnClickListener(null);
    this.viewBarBack = null;
    viewBarMore.setOnClickListener(null);
    this.viewBarMore = null;
  }
}
