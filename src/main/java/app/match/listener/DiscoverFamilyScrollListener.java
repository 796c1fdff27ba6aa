/*
 * Preloads more of the fragment's list while the user scrolls down. It reads the fragment's layout
 * manager and offset through static accessors on the fragment, and calls loadList(true) once the
 * end is near.
 */
package app.match.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.match.ui.DiscoverFamilyFragment;

public class DiscoverFamilyScrollListener extends RecyclerView.OnScrollListener {
    public final DiscoverFamilyFragment fragment;

    public DiscoverFamilyScrollListener(DiscoverFamilyFragment discoverFamilyFragment) {
        this.fragment = discoverFamilyFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);

        // Only a positive vertical delta, meaning a downward scroll, can start a load; upward and
        // purely horizontal scrolls are ignored.
        if (i2 > 0) {
            //当前显示的最后一个item的position
            int lastItemPosition = DiscoverFamilyFragment.getLayoutManager(fragment).findLastVisibleItemPosition();
            int itemCount = DiscoverFamilyFragment.getLayoutManager(fragment).getItemCount();
            // Loads once the last visible position reaches itemCount minus 5, e.g. 15 of 20; a
            // matching offset blocks repeat loads there.
            if (lastItemPosition >= (itemCount - 5) && DiscoverFamilyFragment.getOffset(fragment) != itemCount - 5) {
                // The offset is written before loading, so later scroll events at the same item
                // count fail the check until the item count changes.
                DiscoverFamilyFragment.setOffset(fragment, itemCount - 5);
                fragment.loadList(true);
            }
        }
    }
}
