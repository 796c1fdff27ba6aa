/*
 * Binds topics to selection rows that show "#name" and the topic's post count followed by a fixed
 * Chinese suffix. No listener or selection state is kept.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.TopicBean;

public class RvTrendTopicSelectAdapter extends BaseRvAdapter<TopicBean, RvTrendTopicSelectAdapter.Holder> {
    public RvTrendTopicSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(Holder holder, int position) {
        TopicBean topicBean = data.get(position);
        // Unlike the topic list, only a leading '#' is added, for example "#music".
        holder.tvTitle.setText("#" + topicBean.getName());
        // The count is joined to the suffix before String.valueOf, so a count of 12 shows "12条动态".
        holder.tvCount.setText(String.valueOf(topicBean.getDongtaiCount() + "条动态"));
    }

    @Override
    public Holder createItemHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_topic_select, parent, false);
        return new Holder(v);
    }

    static class Holder extends BaseRvAdapter.BaseViewHolder {
        public TextView tvTitle;
        public TextView tvCount;

        public Holder(View v) {
            super(v);
        }
    }
}
