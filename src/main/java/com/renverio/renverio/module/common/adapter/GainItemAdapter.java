/*
 * Lists gained items in a RecyclerView, inflating one adapter_gain_item row per entry and showing
 * each item's image and label.
 */
package com.renverio.renverio.module.common.adapter;

import app.image.request.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GainBean;

public class GainItemAdapter extends BaseRvAdapter<GainBean.ItemData, GainItemAdapter.ViewHolder> {


    public GainItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        // data and inflater are inherited from BaseRvAdapter.
        GainBean.ItemData itemData = data.get(position);
        ImageLoader.with(holder.mIvImage).load(CdnUrl.buildCdnUrl("", itemData.getImg())).into(holder.mIvImage);
        // Name and count description are joined with no separator, so name "Rose" and description
        // "x3" show "Rosex3".
        holder.mTvCount.setText(itemData.getName() + itemData.getCountDesc());
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_gain_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends BaseViewHolder2 {

        /**
         * Filled by GainItemAdapter$ViewHolder_ViewBinding from the iv_image and tv_count views.
         */
        public ImageView mIvImage;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
