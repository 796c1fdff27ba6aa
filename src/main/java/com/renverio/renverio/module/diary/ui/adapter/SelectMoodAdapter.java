/*
 * Shows a list of moods, each row giving the mood item's icon resource and label. Rows are
 * inflated from the mood item layout, and the view fields are filled by the matching ViewBinding
 * class.
 */
package com.renverio.renverio.module.diary.ui.adapter;

import app.core.common.module.diary.bean.MoodItem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;

public class SelectMoodAdapter extends BaseRvAdapter<MoodItem, SelectMoodAdapter.ViewHolder> {

    public SelectMoodAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        // The icon is set as a drawable resource id taken from the item, so getIconRes must return
        // a valid resource.
        MoodItem item = data.get(position);
        holder.imageView.setImageResource(item.getIconRes());
        holder.textView.setText(item.getLabel());
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_coupling_diary_mode, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView imageView;
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
