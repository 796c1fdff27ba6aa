/*
 * Shows each TopicBean as one text row inflated from adapter_trend_hot_topic, and shows a fixed
 * label instead of a name for topics that have no id.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.TopicBean;

public class RvTrendHotTopicAdapter extends BaseRvAdapter<TopicBean, RvTrendHotTopicAdapter.ViewHolder> {

    public RvTrendHotTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        TopicBean topicBean = data.get(position);
        // An empty or null id selects the fixed label, and any other entry shows its name;
        // String.format turns a null name into the text null.
        if (TextUtils.isEmpty(topicBean.get_id())) {
            holder.mTvContent.setText(String.format("%s", "更多"));
        } else {
            holder.mTvContent.setText(String.format("%s", topicBean.getName()));
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_trend_hot_topic, parent, false);
        return new ViewHolder(view);
    }

    /**
     * mTvContent is filled by the matching ViewBinding class.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvContent;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
