/*
 * Relays change notifications from the wrapped adapter to the HeaderFooterAdapter, adding the
 * header count to each position so that inner positions line up with outer ones; a full change
 * becomes a full refresh.
 */
package app.ui.widget.anim;

import androidx.recyclerview.widget.RecyclerView;

public class WrappedDataObserver extends RecyclerView.AdapterDataObserver {

    public final HeaderFooterAdapter adapter;

    public WrappedDataObserver(HeaderFooterAdapter headerFooterAdapter) {
        adapter = headerFooterAdapter;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // For example, with 2 headers, 3 items inserted at inner position 0 are reported at outer
        // positions 2 to 4.
        adapter.notifyItemRangeInserted(adapter.getHeaderCount() + positionStart, itemCount);
    }

    @Override
    public void onChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // Both ends are shifted by the header count and reported as a single item move.
        adapter.notifyItemMoved(adapter.getHeaderCount() + fromPosition, adapter.getHeaderCount() + toPosition);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        adapter.notifyItemRangeChanged(adapter.getHeaderCount() + positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(adapter.getHeaderCount() + positionStart, itemCount);
    }

}
