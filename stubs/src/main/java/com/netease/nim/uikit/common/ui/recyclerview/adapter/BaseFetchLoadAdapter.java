// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseFetchLoadAdapter), which no registry serves:
// a list adapter that fetches older items at the top and loads newer ones at the bottom on request.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> implements IRecyclerView {
    public interface RequestFetchMoreListener {
        void onFetchMoreRequested();
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public final RecyclerView recyclerView;
    public final int layoutResId;
    public List<T> mData;
    public RequestFetchMoreListener fetchMoreListener;
    public RequestLoadMoreListener loadMoreListener;
    public boolean fetching;
    public boolean fetchMoreEnable = true;
    public boolean loading;
    public boolean loadMoreEnable = true;

    public BaseFetchLoadAdapter(RecyclerView recyclerView, int layoutResId, List<T> data) {
        this.recyclerView = recyclerView;
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public void setOnFetchMoreListener(RequestFetchMoreListener listener) {
        fetchMoreListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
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

    public int getBottomDataPosition() {
        return getHeaderLayoutCount() + mData.size() - 1;
    }

    public void fetchMoreComplete(List<T> data) {
        mData.addAll(0, data);
        notifyItemRangeInserted(getHeaderLayoutCount(), data.size());
        fetching = false;
    }

    public void fetchMoreEnd(List<T> data, boolean gone) {
        if (data != null) fetchMoreComplete(data);
        fetching = false;
        fetchMoreEnable = false;
    }

    /** A failed fetch of older items: fetching may be tried again. */
    public void fetchMoreFailed() {
        fetching = false;
    }

    /** A failed load of newer items: loading may be tried again. */
    public void loadMoreFail() {
        loading = false;
    }

    public void notifyDataItemChanged(int dataIndex) {
        notifyItemChanged(getHeaderLayoutCount() + dataIndex);
    }

    public void loadMoreComplete(List<T> data) {
        int start = getHeaderLayoutCount() + mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
        loading = false;
    }

    public void loadMoreEnd(boolean gone) {
        loading = false;
        loadMoreEnable = false;
    }

    public void appendData(T item) {
        mData.add(item);
        notifyItemInserted(getHeaderLayoutCount() + mData.size() - 1);
    }

    public void add(int position, T item) {
        mData.add(position, item);
        notifyItemInserted(getHeaderLayoutCount() + position);
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(getHeaderLayoutCount() + position);
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        fetchMoreEnable = true;
        loadMoreEnable = true;
        notifyDataSetChanged();
    }

    /**
     * Always 0 in this stub, which adds no header or progress rows, so adapter positions equal
     * data positions; the UIKit adapter counts its header views here.
     */
    @Override
    public int getHeaderLayoutCount() {
        return 0;
    }

    @Override
    public int getViewType(int position) {
        return getItemViewType(position);
    }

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
        if (position == 0 && fetchMoreEnable && !fetching && fetchMoreListener != null) {
            fetching = true;
            fetchMoreListener.onFetchMoreRequested();
        }
        if (position == getItemCount() - 1 && loadMoreEnable && !loading && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMoreRequested();
        }
        convert(holder, mData.get(position - getHeaderLayoutCount()), position,
                recyclerView != null && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE);
    }

    public abstract void convert(K holder, T item, int position, boolean isScrolling);
}
