/*
 * Shows a list of gifts, one row each with the gift image and name, and marks only the first row
 * with the new tag.
 */
package com.renverio.renverio.module.ralnedex.ui.adapter;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;

public class RvRalneDexResultAdapter extends BaseRvAdapter<GiftBean, RvRalneDexResultAdapter.ViewHolder> {

    public RvRalneDexResultAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_lucky_zodiac_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        GiftBean gift = data.get(position);

        // Visibility is set for every position, so a recycled holder drops the tag; with items A,
        // B and C, only A shows it. INVISIBLE keeps the tag's space.
        holder.mTvNew.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);

        // The image URL is built from the gift's img value through CdnUrl and then loaded into the
        // icon.
        ImageLoader.loadImage(context, CdnUrl.getGiftUrl(gift.getImg()), holder.mIvZodiac);
        holder.mTvZodiac.setText(gift.getName());
    }

    static class ViewHolder extends BaseViewHolder2 {

        public ImageView mIvZodiac;

        public TextView mTvNew;

        public TextView mTvZodiac;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
