/*
 * Renders a list of PeldaNexLogListBean.Item values, one cell per item, each showing an image
 * loaded from a CDN path and a single line of text. The base adapter owns the data list and
 * inflater, and this class only inflates the cell layout and fills the holder's two views. Those
 * views are set by the matching binding class, which the holder relies on before bindItemHolder
 * runs.
 */
package com.renverio.renverio.module.peldanex.adapter;

import app.image.request.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.peldanex.PeldaNexLogListBean;

/**
 * This adapter shows the item cells inside one log entry, placed in the four-column grid of
 * PeldaNexLogAdapter's holder.
 */
public class LogItemAdapter extends BaseRvAdapter<PeldaNexLogListBean.Item, LogItemAdapter.ViewHolder> {

    public LogItemAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_peldanex_log_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        PeldaNexLogListBean.Item item = data.get(position);

        // The image URL is built from an empty prefix plus the item's img path, and the loader is
        // tied to the same ImageView it draws into.
        ImageLoader.with(holder.mIvImage)
                .load(CdnUrl.buildCdnUrl("", item.getImg()))
                .into(holder.mIvImage);
        // Name and count description are joined with no separator; for example, "Ring" and "x2"
        // give "Ring" followed directly by "x2".
        holder.mTvCount.setText(item.getName() + item.getCountDesc());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public ImageView mIvImage;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

}
