/*
 * Renders a list of user tasks, one row per UserTaskListBean.UserTaskBean taken from the inherited
 * data list. createItemHolder inflates the row layout, and bindItemHolder fills the holder's views
 * on every call. Where two views are alternatives, it sets the visibility of both, so a recycled
 * row shows nothing left over from its previous task. The sign-in task and the voice-call task are
 * recognised by their ids, matched without regard to case.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.UserTaskListBean;

public class RvUserTaskAdapter extends BaseRvAdapter<UserTaskListBean.UserTaskBean, RvUserTaskAdapter.ViewHolder> {

    public RvUserTaskAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_user_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        UserTaskListBean.UserTaskBean bean = data.get(position);
        holder.mTvName.setText(bean.getName());
        // A score of zero hides the experience line and shows the task description instead. Any
        // other score is shown as experience with a plus sign, so a score of 20 gives "+20经验".
        if (bean.getScore() == 0) {
            holder.mTvExp.setVisibility(View.GONE);
            holder.mTvDesc.setVisibility(View.VISIBLE);
            holder.mTvDesc.setText(bean.getDesc());
        } else {
            holder.mTvExp.setText(String.format("+%d经验", bean.getScore()));
            holder.mTvExp.setVisibility(View.VISIBLE);
            holder.mTvDesc.setVisibility(View.GONE);
        }
        // The credit and bean texts are always formatted, and the two visibility lines below then
        // hide each one whose count is zero or negative.
        holder.mTvScore.setText(String.format("+%d积分", bean.getCreditScore()));
        holder.mTvBean.setText(String.format("+%d%s", bean.getBean(), App.getInstance().getString(R.string.bean_name)));

        holder.mTvScore.setVisibility(bean.getCreditScore() > 0 ? View.VISIBLE : View.GONE);
        holder.mTvBean.setVisibility(bean.getBean() > 0 ? View.VISIBLE : View.GONE);
        // The daily sign-in row stays enabled whether it is done or not. Every other task is
        // enabled only when doneCount reaches countLimit.
        if ("signDaily".equalsIgnoreCase(bean.get_id())) {
            holder.mTvStatus.setEnabled(true);
            holder.mTvStatus.setBackgroundResource(bean.getDoneCount() < bean.getCountLimit() ? R.drawable.shape_user_task_status_sign : R.drawable.shape_user_task_status_finish);
            holder.mTvStatus.setText(bean.getDoneCount() < bean.getCountLimit() ? "去签到" : "已完成");
        } else {
            holder.mTvStatus.setEnabled(bean.getDoneCount() >= bean.getCountLimit());
            holder.mTvStatus.setBackgroundResource(bean.getDoneCount() < bean.getCountLimit() ? R.drawable.shape_user_task_status_disable : R.drawable.shape_user_task_status_finish);
            holder.mTvStatus.setText(bean.getDoneCount() < bean.getCountLimit() ? "未完成" : "已完成");
        }

        // progress is capped at the limit
        String desText = String.format("(%d/%d) %s",
                bean.getDoneCount() > bean.getCountLimit() ? bean.getCountLimit() : bean.getDoneCount(),
                bean.getCountLimit(),
                "voiceMatchCall".equalsIgnoreCase(bean.get_id()) ? "超过3分钟" : "");
        holder.mTvDes.setText(desText);
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public TextView mTvName;
        public TextView mTvExp;
        public TextView mTvDesc;
        public TextView mTvScore;
        public TextView mTvBean;
        public TextView mTvDes;
        public TextView mTvStatus;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
