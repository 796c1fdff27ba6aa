/*
 * Horizontal strip of hot topics. Construction inflates a layout into this LinearLayout, binds
 * mRvItems through ButterKnife.bind (which uses the matching _ViewBinding class), and installs a
 * horizontal adapter whose item clicks navigate through Router. setTopicData gives the adapter a
 * copy of the topics with one blank TopicBean appended; the click handler sends that entry to the
 * topic plaza when its id is empty.
 */
package com.renverio.renverio.module.trend.ui;

import app.lib.router.core.launcher.Router;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.module.trend.adapter.RvTrendHotTopicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态热门话题
 */
public class TrendHotTopicHeaderView extends LinearLayout {

  public RecyclerView mRvItems;

  public RvTrendHotTopicAdapter adapter;

  public TrendHotTopicHeaderView(Context context) {
    // The shorter constructors chain down to the three-argument one, so initView runs exactly once
    // whichever constructor is used.
    this(context, null);
  }

  public TrendHotTopicHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TrendHotTopicHeaderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  public final void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_trend_topic_hot_header, this, true);
    // Must follow inflate, because the binding looks up rv_items among the children just added;
    // mRvItems is null before this call.
    ButterKnife.bind(this);
    mRvItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    adapter = new RvTrendHotTopicAdapter(getContext());
    // The trailing empty topic opens the topic plaza instead of a topic
    adapter.setOnItemClickListener((bean, position) -> {
      if (TextUtils.isEmpty(bean.get_id())) {
        Router.getInstance().build("/trend/topic/plaza").navigation();
      } else {
        openTopicContent(bean);
      }
    });
    mRvItems.setAdapter(adapter);
  }

  public final void openTopicContent(TopicBean bean) {
    // Passes the topic's id and name as string extras under the two keys shown.
    Router.getInstance()
      .build("/trend/topic/content")
      .withString("EXTRA_TREND_TOPIC_ID", bean.get_id())
      .withString("EXTRA_TREND_ID", bean.getName())
      .navigation();
  }

  public void setTopicData(List<TopicBean> data) {
    // Copies the input, so appending the blank entry leaves the caller's list unchanged; null data
    // throws from the ArrayList constructor. For example, three topics give four adapter items,
    // the last being the blank one, and an empty list gives only the blank one.
    List<TopicBean> topicBeans = new ArrayList<>(data);
    topicBeans.add(new TopicBean());
    adapter.resetData(topicBeans);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }
}
