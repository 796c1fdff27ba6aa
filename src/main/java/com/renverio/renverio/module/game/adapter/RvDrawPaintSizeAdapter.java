/*
 * Shows a row of brush sizes, each drawn as a circle in the current paint color. Each item in data
 * is a size in dp. bindItem sets the circle's width and height from it and colors the circles with
 * selectedColor. setPreviewColor recolors previewDrawable and all rows when the paint color
 * changes. A click selects a size, refreshes the rows and passes the size value, not its position,
 * to sizeListener.
 */
package com.renverio.renverio.module.game.adapter;

import app.callback.ResultCallback;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.widget.CircleView;

public class RvDrawPaintSizeAdapter extends BaseRvAdapter<Integer, RvDrawPaintSizeAdapter.ViewHolder> {
    /**
     * An oval filled with selectedColor, kept in step with it by setPreviewColor.
     */
    public final GradientDrawable previewDrawable;
    public ResultCallback<Integer> sizeListener;
    public boolean useAccentColor;
    public int selectedColor;
    public int selectedPosition;

    public RvDrawPaintSizeAdapter(Context context, boolean useAccentColor, ResultCallback<Integer> sizeListener) {
        super(context);
        this.useAccentColor = useAccentColor;
        // The starting color is the accent color when useAccentColor is set, and black otherwise.
        if (this.useAccentColor) {
            this.selectedColor = context.getResources().getColor(R.color.color_da);
        } else {
            this.selectedColor = context.getResources().getColor(R.color.black);
        }
        this.sizeListener = sizeListener;
        previewDrawable = new GradientDrawable();
        previewDrawable.setShape(GradientDrawable.OVAL);
        previewDrawable.setColor(selectedColor);
    }

    /**
     * Updates the color field, the preview drawable and every row together, so they show the same
     * color.
     */
    public void setPreviewColor(int color) {
        selectedColor = color;
        previewDrawable.setColor(selectedColor);
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedSize() {
        // Depends on selectedPosition, which starts at 0, being a valid index into data.
        return data.get(selectedPosition);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        int size = data.get(position);
        // The item size is given in dp and drawn as a circle of that diameter
        ViewGroup.LayoutParams params = holder.mViewPaint.getLayoutParams();
        // Width and height get the same value, so each circle stays round whatever its size.
        params.width = DisplayUtils.dpToPx(context, (float) size);
        params.height = DisplayUtils.dpToPx(context, (float) size);
        holder.mViewPaint.setLayoutParams(params);
        // Every row uses the shared selectedColor instead of a color from data, so all sizes show
        // in the current paint color.
        holder.mViewPaint.setGradientColors(selectedColor, selectedColor);
        holder.mViewSelect.setGradientColors(selectedColor, selectedColor);
        holder.mViewSelect.setSelected(selectedPosition == position);
        holder.mViewSelect.setOnClickListener(view -> {
            // Clicking the size already selected does nothing. Otherwise all rows refresh before
            // the listener gets the new size.
            if (selectedPosition != position) {
                selectedPosition = position;
                notifyDataSetChanged();
                if (sizeListener != null) {
                    sizeListener.onResult(size);
                }
            }
        });
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_draw_paint_size, viewGroup, false);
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
