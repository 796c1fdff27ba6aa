/*
 * Wraps another RecyclerView adapter and shows fixed header views before its items and footer
 * views after them. Positions run as headers, then wrapped items, then footers, and a wrapped
 * position is found by subtracting the header count. Each header and footer carries a view type
 * that onCreateViewHolder looks up to wrap the stored view in a HeaderFooterHolder. Other types
 * are created, bound and recycled by the wrapped adapter. A WrappedDataObserver registered on the
 * wrapped adapter forwards its change notifications, shifted past the headers.
 */
package app.ui.widget.anim;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public RecyclerView.Adapter wrappedAdapter;
    public final List<ViewInfo> headerViews = new ArrayList<>();
    public final List<ViewInfo> footerViews = new ArrayList<>();
    public RecyclerView.AdapterDataObserver adapterDataObserver = new WrappedDataObserver(this);

    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        this.wrappedAdapter = adapter;
        // A null wrapped adapter is accepted, and item counts then treat it as having zero items.
        if (wrappedAdapter != null) {
            wrappedAdapter.registerAdapterDataObserver(adapterDataObserver);
        }
    }


    /**
     * Marks header and footer items as spanning every column of a staggered grid; the cast relies
     * on the caller having checked hasStaggeredLayoutParams, as onViewAttachedToWindow does.
     */
    public final void setFullSpan(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            lp.setFullSpan(true);
        }
    }

    public final boolean hasStaggeredLayoutParams(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        return lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams;
    }

    /**
     * Searches headers before footers and returns the first view with a matching type, or null so
     * that the caller falls back to the wrapped adapter.
     */
    public final View findHeaderOrFooterView(int viewType) {
        for (ViewInfo info : headerViews) {
            if (info.viewType == viewType) {
                return info.view;
            }
        }
        for (ViewInfo info : footerViews) {
            if (info.viewType == viewType) {
                return info.view;
            }
        }
        return null;
    }

    public boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    /**
     * A position is a footer when it lies within the last getFooterCount positions; with 10 items
     * and 3 footers, positions 7 to 9 qualify since 10 - 7 = 3. With no footers it is false for
     * every valid position.
     */
    public boolean isFooterPosition(int position) {
        return getItemCount() - position <= getFooterCount();
    }

    public void addFooterView(View footerView) {
        addFooterView(footerView, generateUniqueViewType());
    }

    public void addHeaderView(View headerView) {
        addHeaderView(headerView, generateUniqueViewType());
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + footerViews.size() + (wrappedAdapter == null ? 0 : wrappedAdapter.getItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerViews.get(position).viewType;
        }
        if (isFooterPosition(position)) {
            // Maps to a footer index: with 2 headers, 5 wrapped items and 3 footers the count is
            // 10, so position 8 gives 8 - 10 + 3 = 1, the second footer.
            return footerViews.get(position - getItemCount() + getFooterCount()).viewType;
        }
        // Remaining positions belong to the wrapped adapter; in the same example position 6
        // becomes wrapped position 4, its last item.
        position = position - getHeaderCount();
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (wrappedAdapter != null) {
            wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers and footers are supplied as ready-made views, so there is nothing to bind for
        // them.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            return;
        }
        position = position - getHeaderCount();
        wrappedAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = findHeaderOrFooterView(viewType);
        if (view != null) {
            return new HeaderFooterHolder(view);
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (wrappedAdapter != null) {
            wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // Holders built here get the base adapter's default handling; every other holder came from
        // the wrapped adapter and is handed back to it.
        if (holder instanceof HeaderFooterHolder) {
            return super.onFailedToRecycleView(holder);
        }
        return wrappedAdapter.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderFooterHolder) {
            super.onViewAttachedToWindow(holder);
        } else {
            wrappedAdapter.onViewAttachedToWindow(holder);
        }
        // Applied on each attach using the holder's layout position; holders without staggered
        // grid params are left alone.
        if (hasStaggeredLayoutParams(holder)) {
            setFullSpan(holder, holder.getLayoutPosition());
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderFooterHolder) {
            super.onViewDetachedFromWindow(holder);
        } else {
            wrappedAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderFooterHolder) {
            super.onViewRecycled(holder);
        } else {
            wrappedAdapter.onViewRecycled(holder);
        }
    }

    // Picks a random positive view type not used by any current item.
    public final int generateUniqueViewType() {
        int result;
        int count = getItemCount();
        while (true) {
            // Math.random() is below 1, so the product truncates to 0 through 2147483646 and
            // adding 1 gives 1 through 2147483647, never zero or negative.
            result = (int) (Math.random() * 2.147483647E09) + 1;
            boolean exists = false;
            // Checks every current position, including the wrapped adapter's types, and draws
            // again on any collision, so the cost grows with the item count.
            for (int i = 0; i < count; i++) {
                if (result == getItemViewType(i)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                break;
            }
        }
        return result;
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public final void addHeaderView(View headerView, int viewType) {
        ViewInfo info = new ViewInfo();
        info.view = headerView;
        info.viewType = viewType;
        headerViews.add(info);
        // Each add triggers a full notifyDataSetChanged rather than a single insert notification.
        notifyDataSetChanged();
    }

    public void removeAllHeaderView() {
        headerViews.clear();
        notifyDataSetChanged();
    }

    public final void addFooterView(View footerView, int viewType) {
        ViewInfo info = new ViewInfo();
        info.view = footerView;
        info.viewType = viewType;
        footerViews.add(info);
        notifyDataSetChanged();
    }

    public boolean removeFooterView(View footerView) {
        boolean isExist = false;
        // Matches by reference and removes only the first match; the loop breaks right after
        // remove, so the list is not iterated again once it has been modified.
        for (ViewInfo info : footerViews) {
            if (info.view == footerView) {
                isExist = true;
                footerViews.remove(info);
                notifyDataSetChanged();
                break;
            }
        }
        return isExist;
    }

    /**
     * Pairs a header or footer view with the view type used to find it again in
     * onCreateViewHolder.
     */
    private class ViewInfo {
        public View view;
        public int viewType;
    }

    /**
     * Marks holders that wrap header or footer views, so the recycle and attach callbacks can tell
     * them apart from the wrapped adapter's holders.
     */
    private static class HeaderFooterHolder extends RecyclerView.ViewHolder {

        public HeaderFooterHolder(View itemView) {
            super(itemView);
        }
    }
}
