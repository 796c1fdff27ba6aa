// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder), which no registry serves:
// binds one item into a BaseViewHolder for a multi-item adapter.
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHolder<T extends RecyclerView.Adapter, V extends BaseViewHolder, K> {
    public final T adapter;

    public RecyclerViewHolder(T adapter) {
        this.adapter = adapter;
    }

    public T getAdapter() {
        return adapter;
    }

    public abstract void convert(V holder, K data, int position, boolean isScrolling);
}
