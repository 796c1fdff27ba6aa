/*
 * Grid layout manager for the result fragment's list. It reports that it cannot scroll vertically,
 * so vertical drags on the grid never scroll it; the fragment reference is stored but not used.
 */
package solromex.listeners;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.solromex.SolroMexResultFragment;

public class SolroMexResultLayoutManager extends GridLayoutManager {

    public final SolroMexResultFragment fragment;

    public SolroMexResultLayoutManager(SolroMexResultFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
