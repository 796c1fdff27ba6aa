/*
 * Adapts WeddingRingListBean.WeddingRing entries to a RecyclerView, inflating the one ring layout
 * for every view type and wrapping it in ItemViewHolder.
 */
package com.renverio.renverio.module.room.wedding.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.wedding.WeddingRingListBean;

/**
 * Declaring ItemViewHolder as the holder type lets createItemHolder and bindItemHolder use it
 * directly, with no cast from BaseViewHolder.
 */
public class WeddingRingAdapter extends BaseRvAdapter<WeddingRingListBean.WeddingRing, WeddingRingAdapter.ItemViewHolder> {

    public WeddingRingAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_wedding_ring, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindItemHolder(ItemViewHolder holder, int position) {
    }

    static class ItemViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ItemViewHolder(View view) {
            super(view);
        }
    }
}
