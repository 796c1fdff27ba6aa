/*
 * Shows a row of paint colors and keeps track of which one is selected. Each item in data is a
 * color int, and its circle views are filled with that color. A click moves selectedPosition and
 * refreshes every row. The new color is then passed to colorListener. getSelectedColor and
 * setSelectedPosition let the caller read or restore the choice, and both depend on
 * selectedPosition being a valid index into data.
 */
package com.renverio.renverio.module.game.adapter;

import app.callback.ResultCallback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.widget.CircleView;

public class RvDrawPaintColorAdapter extends BaseRvAdapter<Integer, RvDrawPaintColorAdapter.ViewHolder> {
    public ResultCallback<Integer> colorListener;
    /**
     * Starts at 0, so the first color counts as selected until changed.
     */
    public int selectedPosition;

    public RvDrawPaintColorAdapter(Context context, ResultCallback<Integer> colorListener) {
        super(context);
        this.colorListener = colorListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rebinds every row, so only the row at the new position shows as selected.
        notifyDataSetChanged();
    }

    public int getSelectedColor() {
        return data.get(selectedPosition);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        int color = data.get(position);
        holder.mViewPaint.setGradientColors(color, color);
        holder.mViewSelect.setGradientColors(color, color);
        holder.mViewSelect.setSelected(selectedPosition == position);
        // Clicking the color already selected does nothing and does not call the listener.
        holder.mViewSelect.setOnClickListener(view -> {
            if (selectedPosition != position) {
                selectedPosition = position;
                notifyDataSetChanged();
                if (colorListener != null) {
                    colorListener.onResult(color);
                }
            }
        });
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_draw_paint_color, viewGroup, false);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public CircleView mViewPaint;
        public CircleView mViewSelect;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
