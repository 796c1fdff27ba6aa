/*
 * Fills rows of a list of gift-exchange records, each showing what an exchange yielded, the gift
 * count and the time. BaseRvAdapter supplies data, context and inflater; createItemHolder inflates
 * the row layout and bindItem writes one record into its holder.
 */
package com.renverio.renverio.module.user.adapter;

import app.common.util.DisplayUtils;
import app.common.util.TimeFormatUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.ExchangeLogListBean;

public class RvUserGiftExchangeLogAdapter extends BaseRvAdapter<ExchangeLogListBean.ExchangeLogBean, RvUserGiftExchangeLogAdapter.ViewHolder> {

    public RvUserGiftExchangeLogAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        ExchangeLogListBean.ExchangeLogBean logBean = data.get(position);
        StringBuilder coinBuilder = new StringBuilder();
        // The label starts with a fixed prefix, then adds one "name:amount " part for each
        // positive reward, so a record whose value and bean are both 0 shows only the prefix.
        coinBuilder.append(DisplayUtils.getAppString(R.string.activity_user_gift_home_exchange));
        if (logBean.getGetValue() > 0) {
            // Only an exchangeType equal to "cash" labels the value as cash; any other type, null
            // included, labels it as coins. The cast to int drops any fractional part.
            coinBuilder.append(TextUtils.equals(logBean.getExchangeType(), "cash") ? context.getString(R.string.cash) : context.getString(R.string.coin_name))
                    .append(":").append(((int) logBean.getGetValue())).append(" ");
        }
        if (logBean.getGetBean() > 0) {
            // Beans get their own part after the value part, so a record with both rewards shows
            // two parts, each ending in a space.
            coinBuilder.append(context.getString(R.string.bean_name)).append(":").append(((int) logBean.getGetBean())).append(" ");
        }
        holder.mTvCoin.setText(coinBuilder);
        // The count resource is used as a format pattern, so its placeholder must match the type
        // of getGiftTotalCount or format throws.
        holder.mTvCount.setText(String.format(context.getString(R.string.use_gift_count), logBean.getGiftTotalCount()));
        // getTime is taken as seconds and scaled to milliseconds as a long, so 90 becomes 90000
        // and large values do not overflow int.
        holder.mTvTime.setText(TimeFormatUtils.formatChatTime(logBean.getTime() * 1000L));
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_user_gift_exchange_log, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public TextView mTvCoin;
        public TextView mTvTime;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
