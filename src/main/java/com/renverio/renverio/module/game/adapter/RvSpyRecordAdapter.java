/*
 * Shows the undercover game's record as a flat list of ParamsBuilder rows, each a plain TextView
 * built in code. The code field picks the look of a row: 1 is a bold centred round title, and 0 is
 * a left-aligned description prefixed with the player's number. Any other code, such as the 2 used
 * between rounds, gives an empty centred separator row.
 */
package com.renverio.renverio.module.game.adapter;

import game.room.state.ParamsBuilder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BaseRvAdapter;

/**
 * 卧底记录列表：code 1 为轮次标题，2 为轮次分隔，0 为 value 号玩家(从0起)的描述 text。
 */
public class RvSpyRecordAdapter extends BaseRvAdapter<ParamsBuilder, RvSpyRecordAdapter.ViewHolder> {

    public RvSpyRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        ParamsBuilder record = data.get(position);
        TextView textView = (TextView) holder.itemView;
        // Typeface and gravity are set on every bind, because cells are recycled across the
        // different row kinds.
        textView.setTypeface(null, record.getCode() == 1 ? Typeface.BOLD : Typeface.NORMAL);
        textView.setGravity(record.getCode() == 0 ? Gravity.START : Gravity.CENTER);
        if (record.getCode() == 0) {
            // value counts players from 0, so the number shown is value + 1. For example, value 2
            // shows as player 3.
            textView.setText(String.format("%d\u53f7\uff1a%s", record.getValue() + 1, record.getText()));
        } else if (record.getCode() == 1) {
            textView.setText(record.getText());
        } else {
            // Clearing the text matters for recycled cells, otherwise a separator would keep an
            // old row's text.
            textView.setText("");
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 10 dp horizontal and 5 dp vertical padding. At density 2 that is 20 px and 10 px.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(14);
        return new ViewHolder(textView);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
