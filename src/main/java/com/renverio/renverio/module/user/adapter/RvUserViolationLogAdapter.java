/*
 * Renders a user's violation records and lets the user start an appeal on recent records that have
 * no review state. Each row shows a type line, a punishment line and a content line, each with a
 * five-character label prefix in the hint colour, plus a time to the minute and a status view. The
 * status view either offers an appeal, which passes the row's bean to the listener set through
 * setOnAppealListener, or shows the review state in the hint colour. Colours are read once in the
 * constructor and reused for every row.
 */
package com.renverio.renverio.module.user.adapter;

import app.callback.ResultCallback;
import app.common.manager.UserDataManager;
import app.common.util.DateUtils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.user.UserViolationBean;

public class RvUserViolationLogAdapter extends BaseRvAdapter<UserViolationBean, RvUserViolationLogAdapter.ViewHolder> {
    /**
     * A single span instance, shared by every label this adapter colours.
     */
    public final ForegroundColorSpan highlightSpan;

    public final int primaryColor;
    public final int hintColor;
    /**
     * This is null until setOnAppealListener is called, and appeal taps do nothing while it is
     * null.
     */
    public ResultCallback<UserViolationBean> appealListener;

    public RvUserViolationLogAdapter(Context context) {
        super(context);
        highlightSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_hint_color));
        primaryColor = context.getResources().getColor(R.color.colorPrimary);
        hintColor = context.getResources().getColor(R.color.text_hint_color);
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public RvUserViolationLogAdapter setOnAppealListener(ResultCallback<UserViolationBean> listener) {
        this.appealListener = listener;
        return this;
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_user_violation_log, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        final UserViolationBean bean = data.get(position);
        String type ;
        // An invalidType of 100 picks the first label, and every other value, including zero,
        // picks the second.
        if (bean.getInvalidType() == 100) {
            type = "违规类型：低俗色情";
        } else {
            type ="违规类型：涉嫌广告";
        }
        SpannableString spannableString = new SpannableString(type);
        // Indices 0 to 5 cover the four label characters and the full-width colon, so only the
        // prefix takes the hint colour. The other two labels below have the same five-character
        // prefix.
        spannableString.setSpan(highlightSpan, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.mTvType.setText(spannableString);

        spannableString = new SpannableString("处罚状态：" + bean.getDesc());
        spannableString.setSpan(highlightSpan, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.mTvPunishment.setText(spannableString);

        spannableString = new SpannableString("违规内容：" + bean.getText());
        spannableString.setSpan(highlightSpan, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.mTvContent.setText(spannableString);

        // The bean's time is in seconds and is turned into milliseconds here, the unit that both
        // the date formatter and the server-time check below use.
        holder.mTvTime.setText(DateUtils.formatDateMinute(bean.getTime() * 1000L));
        // An empty or null state means no review result exists yet, so an appeal may be offered. A
        // non-empty state is shown as the review result instead.
        if (TextUtils.isEmpty(bean.getState())) {
            // an appeal is only offered within seven days of the violation
            if (UserDataManager.getInstance().getServerTime() - bean.getTime() * 1000L < 7 * 24 * 60 * 60 * 1000L) {
                holder.mTvStatus.setText("申诉");
                holder.mTvStatus.setTextColor(primaryColor);
                holder.mTvStatus.setVisibility(View.VISIBLE);
                // The lambda captures this row's bean and reads appealListener at tap time, so a
                // listener set after binding still receives the tap.
                holder.mTvStatus.setOnClickListener(view -> {
                    if (null != appealListener) {
                        appealListener.onResult(bean);
                    }
                });
            } else {
                // INVISIBLE, unlike GONE, keeps the status view's space in the layout. The click
                // listener is cleared because a recycled row may carry one from an earlier bind.
                holder.mTvStatus.setVisibility(View.INVISIBLE);
                holder.mTvStatus.setOnClickListener(null);
            }
        } else {
            // States "1" and "-1" each get their own label, and any other non-empty state is shown
            // as pending.
            if (TextUtils.equals(bean.getState(), "1")) {
                holder.mTvStatus.setText("已处理");
            } else if (TextUtils.equals(bean.getState(), "-1")) {
                holder.mTvStatus.setText("已驳回");
            } else {
                holder.mTvStatus.setText("待处理");
            }
            holder.mTvStatus.setTextColor(hintColor);
            holder.mTvStatus.setVisibility(View.VISIBLE);
            // Rows with a review state never accept taps, and this also removes a listener left by
            // a recycled appeal row.
            holder.mTvStatus.setOnClickListener(null);
        }



    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvType;
        public TextView mTvPunishment;
        public TextView mTvContent;
        public TextView mTvTime;
        public TextView mTvStatus;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
