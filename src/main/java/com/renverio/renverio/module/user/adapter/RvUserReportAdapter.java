/*
 * Shows a list of feedback and report entries, one FeedbackListBean.FeedBackBean per row, through
 * the BaseRvAdapter base. createItemHolder inflates the row layout, and bindItem copies the bean
 * at position i from the shared data list into the holder's views. Those view fields are assigned
 * in the shown code only by RvUserReportAdapter$ViewHolder_ViewBinding, so they must be bound
 * before bindItem runs.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.util.TimeFormatUtils;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.FeedbackListBean;

public class RvUserReportAdapter extends BaseRvAdapter<FeedbackListBean.FeedBackBean, RvUserReportAdapter.ViewHolder> {
    public RvUserReportAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewHolder viewHolder, int i) {
        FeedbackListBean.FeedBackBean bean = data.get(i);
        // Only type "report" shows the reported user's nickname with the other uid in parentheses:
        // nickname "Ann" and uid "123" give "Ann(123)". Every other type, including null, gets the
        // fixed feedback title.
        if ("report".equals(bean.getType())) {
            viewHolder.mTvTitle.setText(String.format("%s(%s)", bean.getNickname(), bean.getHeUid()));
        } else {
            viewHolder.mTvTitle.setText("意见反馈");
        }
        // State "0" picks the first label and leaves the view enabled. Any other value, including
        // null, picks the second label and disables the view, so the two states can be styled
        // differently.
        viewHolder.mTvState.setText("0".equals(bean.getState()) ? "待处理" : "已处理");
        viewHolder.mTvState.setEnabled("0".equals(bean.getState()));
        // The dot shows only when newCount is non-empty and not "0". isEmpty is checked first, so
        // equals is never called on null.
        viewHolder.mViewTips.setVisibility(TextUtils.isEmpty(bean.getNewCount()) || bean.getNewCount().equals("0") ? View.INVISIBLE : View.VISIBLE);
        viewHolder.mTvContent.setText(bean.getDesc());
        // time is in seconds and is multiplied by 1000L so the millisecond value is computed as a
        // long and cannot overflow int.
        viewHolder.mTvTime.setText(TimeFormatUtils.formatChatTime(bean.getTime() * 1000L));
        // Non-negative scores get an explicit plus sign, and negatives already carry their minus:
        // 5 shows as "+5" and -3 as "-3". A score of 0 would read "+0", but the next line hides
        // it.
        viewHolder.mTvTips.setText(String.format("文明积分%s", bean.getCreditScore() >= 0 ? "+" + bean.getCreditScore() : bean.getCreditScore()));
        viewHolder.mTvTips.setVisibility(bean.getCreditScore() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.adapter_user_report_log, viewGroup, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseViewHolder2 {
        public TextView mTvTitle;
        public TextView mTvState;
        public View mViewTips;
        public TextView mTvContent;
        public TextView mTvTips;
        public TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
