/*
 * Looks up the four child views of RoomTopicView and assigns them to its public fields, attaching
 * TopicViewClick to the refresh icon and RoomTopicClick to the close icon. The two clickable views
 * are kept in fields of the binding so unbind can remove their listeners after nulling the
 * target's fields.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import app.room.listener.RoomTopicClick;
import app.room.listener.TopicViewClick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomTopicView_ViewBinding implements Unbinder {
  public RoomTopicView target;

  public View topicRefreshView;

  public View topicCloseView;

  public RoomTopicView_ViewBinding(RoomTopicView target, View source) {
    this.target = target;

    target.mTvTopicText = Utils.findRequiredViewAsType(source, R.id.tv_topic_text, "field 'mTvTopicText'", TextView.class);
    View view;
    // One lookup serves both the field and the listener; a missing id throws with a message naming
    // both.
    view = Utils.findRequiredView(source, R.id.iv_topic_refresh, "field 'mIvTopicRefresh' and method 'onViewClicked'");
    target.mIvTopicRefresh = Utils.castView(view, R.id.iv_topic_refresh, "field 'mIvTopicRefresh'", ImageView.class);
    topicRefreshView = view;
    view.setOnClickListener(new TopicViewClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_topic_close, "field 'mIvTopicClose' and method 'onViewClicked'");
    target.mIvTopicClose = Utils.castView(view, R.id.iv_topic_close, "field 'mIvTopicClose'", ImageView.class);
    topicCloseView = view;
    view.setOnClickListener(new RoomTopicClick(this, target));
    // The layout is bound as a field only and gets no click listener.
    target.mLayoutTopic = Utils.findRequiredViewAsType(source, R.id.layout_topic, "field 'mLayoutTopic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoomTopicView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTopicText = null;
    target.mIvTopicRefresh = null;
    target.mIvTopicClose = null;
    target.mLayoutTopic = null;

    // Listeners are cleared on the kept views, since the target's fields are already null by this
    // point.
    topicRefreshView.setOnClickListener(null);
    topicRefreshView = null;
    topicCloseView.setOnClickListener(null);
    topicCloseView = null;
  }
}
