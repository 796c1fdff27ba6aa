/*
 * Base RecyclerView adapter that keeps its items in a mutable ArrayList, which subclasses read
 * directly through data. Edit methods change the list and send a matching notify call.
 * Single-index edits notify that position; bulk edits and equals-based removal refresh everything;
 * the bounds-checked variants return silently on a bad index. Binding runs onBindViewHolder, then
 * bindItem, then bindItemHolder, and afterwards attaches click listeners that find the item's
 * position by identity at click time.
 */
package com.renverio.renverio.base;

import ui.toast.ToastUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRvAdapter<T, VH extends BaseRvAdapter.BaseViewHolder2>
        extends RecyclerView.Adapter<VH> {
    public final Context context;
    public List<T> data;
    public final LayoutInflater inflater;

    /**
     * Read only at bind time: a listener set after rows are bound reaches them when they are next
     * bound.
     */
    public ItemListener<T> itemClickListener;
    public ItemListener<T> itemLongClickListener;

    public void setOnItemClickListener(ItemListener<T> listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(ItemListener<T> listener) {
        this.itemLongClickListener = listener;
    }

    /**
     * Only guards against null; an empty collection passes.
     */
    public final void checkData(Collection<T> data) {
        if (data == null) throw new RuntimeException("must set data");
    }

    public final void replaceItem(int index, T item) {
        if (item == null || index < 0 || index >= data.size()) return;
        data.set(index, item);
        notifyItemChanged(index);
    }

    public final void insertItem(int index, T item) {
        // The index may equal the size, which appends; a null item or any other index is dropped
        // without notice.
        if (item == null || index < 0 || index > data.size()) return;
        data.add(index, item);
        notifyItemInserted(index);
    }

    /**
     * Unlike replaceItem, this accepts a null item.
     */
    public final void setItem(int index, T item) {
        if (index < 0 || index >= data.size()) return;
        data.set(index, item);
        notifyItemChanged(index);
    }

    /**
     * Finds the slot by equals and stores the given instance there, touching only the first match.
     * Example: for [a, b] and b2.equals(b), updateItem(b2) stores b2 at index 1 and notifies
     * position 1.
     */
    public final void updateItem(T item) {
        if (item == null) return;
        int index = data.indexOf(item);
        if (index != -1) {
            data.set(index, item);
            notifyItemChanged(index);
        }
    }


    /**
     * Removes the first element equal to item and refreshes the whole list, even when nothing
     * matched.
     */
    public void removeItem(T item) {
        data.remove(item);
        notifyDataSetChanged();
    }

    public final void removeItemAt(int index) {
        if (index < 0 || index >= data.size()) return;
        data.remove(index);
        notifyItemRemoved(index);
    }

    public static class BaseViewHolder2 extends RecyclerView.ViewHolder {
        public BaseViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The same holder under its other name.
     */
    public static class BaseViewHolder extends BaseViewHolder2 {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ItemListener<T> {
        void onItemAction(T item, int position);
    }

    public BaseRvAdapter(Context context) {
        this.context = context;
        inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        data = new ArrayList<>();
    }

    /**
     * The caller must send a notify call itself; the list object stays the same and only its
     * contents change.
     */
    public void setDataWithoutNotify(List<T> data) {
        checkData(data);
        this.data.clear();
        this.data.addAll(data);
    }

    public void showToastMessage(String message) {
        ToastUtils.showText(message);
    }

    public void showToastRes(@StringRes int messageRes) {
        ToastUtils.showResToast(messageRes);
    }

    public void handleError(Throwable throwable) {
        ToastUtils.toastThrowable(throwable);
    }

    /**
     * Checks the adapter's own list, not the new item, so a null item is still appended.
     */
    public void addData(T data) {
        checkData(this.data);
        this.data.add(data);
        notifyItemInserted(this.data.size() - 1);
    }

    /**
     * No bounds check here; an index outside 0..size throws IndexOutOfBoundsException from the
     * list.
     */
    public void addData(int index, T data) {
        this.data.add(index, data);
        notifyItemInserted(index);
    }

    public void addData(List<T> newData) {
        checkData(newData);
        this.data.addAll(newData);
        notifyDataSetChanged();
    }

    public void addData(int index, List<T> newData) {
        checkData(newData);
        this.data.addAll(index, newData);
        notifyDataSetChanged();
    }

    public void resetData(List<T> newData) {
        checkData(newData);
        this.data.clear();
        this.data.addAll(newData);
        notifyDataSetChanged();
    }

    public void removeItems(List<T> items) {
        checkData(items);
        this.data.removeAll(items);
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return data == null || data.size() == 0;
    }

    /**
     * Subclasses override this or bindItemHolder; by default it hands over to bindItemHolder.
     */
    public void bindItem(VH holder, int position) {
        bindItemHolder(holder, position);
    }

    public void bindItemHolder(VH holder, int position) {
    }

    public int getDataSize() {
        if (data == null) return 0;
        return data.size();
    }

    @NonNull
    public abstract VH createItemHolder(ViewGroup viewGroup, int viewType);

    /**
     * Returns null for out-of-range positions instead of throwing.
     */
    public final T getItem(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    /**
     * Ids equal positions, so they shift with inserts and removals.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void clearData() {
        if (data != null && data.size() > 0) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bindItem(holder, position);
        // The listeners look up the item's current index in data at the time of the click; the
        // holder's adapter position would count the headers of a wrapping HeaderFooterAdapter.
        T item = data.get(position);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                // A result of -1 means the item left the list after binding, or was swapped for
                // another instance by setItem or updateItem; the click is then ignored.
                int pos = indexOfItem(item);
                if (pos == -1) return;
                itemClickListener.onItemAction(item, pos);
            });
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(
                    view -> {
                        int pos = indexOfItem(item);
                        // Returning false when the item is gone leaves the long press unconsumed.
                        if (pos == -1) return false;
                        itemLongClickListener.onItemAction(item, pos);
                        return true;
                    });
        }
    }

    /**
     * Compares with == rather than equals, so only the exact instance bound to the row matches;
     * the scan is linear in the list size on each click.
     */
    public final int indexOfItem(T item) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) == item) return i;
        }
        return -1;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
