/*
 * Binds each balance log entry to one row, formatting the signed change and the timestamp.
 */
package com.renverio.renverio.module.user.adapter;

import app.common.util.DateUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.ConsumeLogListBean;

/**
 * Lists balance changes: what they were for, the signed change, the balance after it, and when.
 */
public class RvUserWalletTopupConsumeAdapter extends BaseRvAdapter<ConsumeLogListBean.ConsumeLogBean, RvUserWalletTopupConsumeAdapter.ViewHolder> {

    public RvUserWalletTopupConsumeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_user_wallet_consume, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        ConsumeLogListBean.ConsumeLogBean bean = data.get(position);
        holder.mTvDesc.setText(bean.getDesc());
        int change = bean.getChangeValue();
        // Only positive changes get an explicit plus sign; negative values already carry their
        // minus, and zero shows as "0". For example 20 shows "+20" and -15 shows "-15".
        holder.mTvValue.setText(change > 0 ? "+" + change : String.valueOf(change));
        holder.mTvAfter.setText(String.valueOf(bean.getAfterValue()));
        // time is in seconds.
        holder.mTvTime.setText(DateUtils.formatTime((long) (bean.getTime() * 1000), "yyyy-MM-dd HH:mm"));
    }

    /**
     * The four text views are looked up once per inflated row, so bindItem can set them without
     * searching the layout again.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public TextView mTvDesc;
        public TextView mTvValue;
        public TextView mTvAfter;
        public TextView mTvTime;

        public ViewHolder(View view) {
            super(view);
            mTvDesc = view.findViewById(R.id.tv_desc);
            mTvValue = view.findViewById(R.id.tv_value);
            mTvAfter = view.findViewById(R.id.tv_after);
            mTvTime = view.findViewById(R.id.tv_time);
        }
    }
}
