// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter), which no registry serves:
// a BaseFetchLoadAdapter whose items each have a view type with its own layout and holder class.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.util.List;

public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseFetchLoadAdapter<T, K> {
    public final MultiItemSupport items = new MultiItemSupport();

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, 0, data);
    }

    public void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> holderClass) {
        items.addItemType(type, layoutResId, holderClass);
    }

    public abstract int getViewType(T item);

    public abstract String getItemKey(T item);

    @Override
    public int getItemViewType(int position) {
        return getViewType(mData.get(position - getHeaderLayoutCount()));
    }

    @Override
    public int layoutFor(int viewType) {
        return items.layoutOf(viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void convert(K holder, T item, int position, boolean isScrolling) {
        int type = getViewType(item);
        items.holderFor(this, type, getItemKey(item)).convert(holder, item, position, isScrolling);
    }
}
