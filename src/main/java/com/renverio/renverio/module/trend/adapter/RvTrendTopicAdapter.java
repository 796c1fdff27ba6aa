/*
 * Lists topics as "#name#" labels, marks the one whose name equals the selected topic, and colors
 * the first match of a search keyword inside each name. The highlight span is created once and
 * reused across rows. setSelectedTopic refreshes the list itself, while setKeyword only stores the
 * value, so callers must refresh after changing it.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.TopicBean;

public class RvTrendTopicAdapter extends BaseRvAdapter<TopicBean, RvTrendTopicAdapter.TopicHolder> {
    public ForegroundColorSpan highlightSpan;
    public TopicBean selectedTopic;
    public String keyword;

    public RvTrendTopicAdapter(Context context) {
        super(context);
        highlightSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
    }

    public RvTrendTopicAdapter setSelectedTopic(TopicBean topic) {
        this.selectedTopic = topic;
        notifyDataSetChanged();
        return this;
    }

    public RvTrendTopicAdapter setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    @Override
    public void bindItemHolder(TopicHolder holder, int position) {
        final String topicName = data.get(position).getName();
        holder.textView.setText(String.format("#%s#", topicName));
        // Selection is by name, not identity, so any topic whose name matches selectedTopic shows
        // as selected.
        holder.textView.setSelected(selectedTopic != null && selectedTopic.getName().equals(topicName));
        // A null or empty keyword leaves the plain text set above; otherwise only the first
        // occurrence in the name is colored.
        if (!TextUtils.isEmpty(keyword)) {
            if (topicName.contains(keyword)) {
                int start = topicName.indexOf(keyword);
                // For the name "music" and the keyword "si", start is 2 and the display is
                // "#music#", so the span runs from index 3 up to 5 exclusive and covers "si".
                SpannableString spannableString = new SpannableString(String.format("#%s#", topicName));
                // +1 skips the leading '#'
                spannableString.setSpan(highlightSpan, start + 1, start + keyword.length() + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.textView.setText(spannableString);
            }
        }
    }

    @Override
    public TopicHolder createItemHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_trend_topic, parent, false);
        return new TopicHolder(v);
    }

    static class TopicHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView textView;

        public TopicHolder(View v) {
            super(v);
            textView = (TextView) v;
        }
    }
}
