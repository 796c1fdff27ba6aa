/*
 * Lists the candidate words for the drawing game's word choice, one full-width rounded white cell
 * per WordBean. Cells are built in code by createItemHolder, which fixes all styling.
 * bindItemHolder only sets the word.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameDrawCmdWordBean;

/**
 * 你画我猜选词：每格一个待选词，点击由 setOnItemClickListener 处理。
 */
public class RvDrawWordAdapter extends BaseRvAdapter<GameDrawCmdWordBean.WordBean, RvDrawWordAdapter.ViewHolder> {

    public RvDrawWordAdapter(Context context) {
        super(context);
    }

    /**
     * The item view is the TextView itself, so it is cast directly.
     */
    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).getWord());
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Sizes are dp multiplied by density. At density 3, the height of 36 becomes 108 px, the
        // margins 15 px and the corner radius 54 px. The radius is half the height, so both ends
        // are fully round.
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (36 * density));
        params.setMargins((int) (5 * density), (int) (5 * density), (int) (5 * density), (int) (5 * density));
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(14);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(18 * density);
        textView.setBackground(background);
        return new ViewHolder(textView);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
