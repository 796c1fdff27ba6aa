/*
 * Shows a list of postcard photo keys as rounded images and reports which photo was tapped. Each
 * key is turned into a CDN address for loading, while the listener receives the raw key.
 */
package com.renverio.renverio.module.trend.adapter;

import app.callback.ValueCallback;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;

public class RvTrendPostcardPhotoAdapter extends BaseRvAdapter<String, RvTrendPostcardPhotoAdapter.ViewHolder> {

    public ValueCallback<String> listener;
    public final int spacing;

    public RvTrendPostcardPhotoAdapter(Context context) {
        super(context);
        // The pixel size of dp_3 is computed once here and passed to the rounded-image loader for
        // every row.
        spacing = context.getResources().getDimensionPixelSize(R.dimen.dp_3);
    }

    public RvTrendPostcardPhotoAdapter setPhotoListener(ValueCallback<String> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void bindItemHolder(ViewHolder holder, final int position) {
        final String photo = data.get(position);
        ImageLoader.loadRoundedImage(context, CdnUrl.getDongtaiUrl(photo), holder.mIvImage, spacing);
        // A tap first refreshes all rows, then hands the tapped key to the listener; the listener
        // is copied to a local so the null check and the call see the same value.
        holder.mIvImage.setOnClickListener(view -> {
            notifyDataSetChanged();
            ValueCallback<String> listener = this.listener;
            if (listener != null) {
                listener.accept(photo);
            }
        });
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_trend_postcard_photo, parent, false);
        return new ViewHolder(v);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvImage;

        public ViewHolder(View v) {
            super(v);
        }
    }
}
