/*
 * Shows the options of ItemSelectedPopupWindow as icon-and-text rows and highlights the row that
 * matches selectedItem. Each item carries two separate states. Its own isSelected flag picks
 * between its normal and selected icon and text. The row highlight comes from selectedItem alone.
 */
package com.renverio.renverio.widget.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.widget.dialog.ItemSelectedPopupWindow;

public class RvItemSelectedAdapter
        extends BaseRvAdapter<ItemSelectedPopupWindow.SelectItem, RvItemSelectedAdapter.ViewHolder> {

    /**
     * Matched against rows by reference, not by equals.
     */
    public ItemSelectedPopupWindow.SelectItem selectedItem;

    public RvItemSelectedAdapter(Context context) {
        super(context);
    }

    public RvItemSelectedAdapter setSelectedItem(ItemSelectedPopupWindow.SelectItem selectedItem) {
        this.selectedItem = selectedItem;
        // The whole list is redrawn so the previous highlight is cleared as well.
        notifyDataSetChanged();
        return this;
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        ItemSelectedPopupWindow.SelectItem item = data.get(position);

        // Selected icon and text fall back to the normal ones when not set
        if (item.getPosition() == 0) {
            // The defaults are written into the item itself, so they persist after the first bind;
            // an item with position 0 takes its code, keeping the same icon when selected.
            item.setPosition(item.getCode());
        }

        if (TextUtils.isEmpty(item.getSubtitle())) {
            item.setSubtitle(item.getTitle());
        }

        // A code of 0 means no icon, so the image view is hidden.
        holder.mIvItem.setVisibility(item.getCode() == 0 ? View.GONE : View.VISIBLE);
        // position holds the selected icon resource and code holds the normal one.
        holder.mIvItem.setImageResource(item.isSelected() ? item.getPosition() : item.getCode());
        holder.mTvItem.setText(item.isSelected() ? item.getSubtitle() : item.getTitle());

        holder.mLayoutItem.setSelected(item == selectedItem);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.adapter_item_selected, parent, false);
        return new ViewHolder(root);
    }

    public static class ViewHolder
            extends BaseViewHolder2 {
        public ImageView mIvItem;
        public View mLayoutItem;
        public TextView mTvItem;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
