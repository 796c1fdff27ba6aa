// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter), which no registry serves:
// a RecyclerView adapter over a list, with one layout and a convert step per item.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> implements IRecyclerView {
    public final RecyclerView recyclerView;
    public final int layoutResId;
    public List<T> mData;

    public BaseQuickAdapter(RecyclerView recyclerView, int layoutResId, List<T> data) {
        this.recyclerView = recyclerView;
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public int getDataSize() {
        return mData.size();
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void add(int position, T item) {
        mData.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * This is always 0, as headers are not supported here. The UIKit adapter counts its header
     * view.
     */
    @Override
    public int getHeaderLayoutCount() {
        return 0;
    }

    @Override
    public int getViewType(int position) {
        return getItemViewType(position);
    }

    /**
     * Only data rows are counted, with none of the UIKit adapter's header, footer, load-more or
     * empty rows.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    public int layoutFor(int viewType) {
        return layoutResId;
    }

    @SuppressWarnings("unchecked")
    public K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutFor(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, mData.get(position), position, recyclerView != null && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE);
    }

    public abstract void convert(K holder, T item, int position, boolean isScrolling);
}
