/*
 * Each bind writes all four text views, so a recycled row never keeps a previous record's text.
 */
package com.renverio.renverio.module.ralnedex.ui.adapter;

import app.common.util.DateUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.ralnedex.RalneDexRecordBean;

import java.util.Locale;

/**
 * One row per RalneDexRecordBean, showing time, drawn result, purchase and winnings.
 */
public class RvRalneDexRecordAdapter extends BaseRvAdapter<RalneDexRecordBean, RvRalneDexRecordAdapter.ViewHolder> {

    public RvRalneDexRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_lucky_zodiac_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        RalneDexRecordBean record = data.get(position);

        // The time is in seconds and is multiplied into milliseconds in long arithmetic, so 90
        // becomes 90000. The pattern puts month-day and the clock time on separate lines.
        holder.mTvTime.setText(DateUtils.formatTime(record.getTime() * 1000L, "MM-dd\nHH:mm:ss"));

        // The drawn gift is read only once the record is open; before that, a fixed placeholder is
        // shown.
        if (record.isOpen()) {
            holder.mTvResult.setText(record.getLuckGift().getName());
        } else {
            holder.mTvResult.setText("未公布");
        }

        // Locale.CHINA fixes the digit formatting; for example, gift Rose with count 3 gives
        // Rose(3份).
        holder.mTvBuy.setText(String.format(Locale.CHINA, "%s(%d份)", record.getBuyGift().getName(), record.getCount()));

        // A win shows the bought gift and its count, such as Rosex3. An open record without a win
        // shows the "none" text, and an unopened one stays blank.
        if (record.isWin()) {
            holder.mTvWin.setText(String.format(Locale.CHINA, "%sx%d", record.getBuyGift().getName(), record.getCount()));
        } else {
            holder.mTvWin.setText(record.isOpen() ? "无" : "");
        }
    }

    static class ViewHolder extends BaseViewHolder2 {

        public TextView mTvTime;

        public TextView mTvResult;

        public TextView mTvBuy;

        public TextView mTvWin;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
