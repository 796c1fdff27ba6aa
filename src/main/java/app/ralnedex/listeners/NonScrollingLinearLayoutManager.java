package app.ralnedex.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renverio.renverio.module.ralnedex.ui.RalneDexMainView;

/**
 * 禁止RecyclerView滑动
 */
public class NonScrollingLinearLayoutManager extends LinearLayoutManager {

    public final RalneDexMainView mainView;

    public NonScrollingLinearLayoutManager(RalneDexMainView mainView, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.mainView = mainView;
    }

    /**
     * Always returns false. The grid one overrides canScrollVertically. mainView is kept but not
     * read in this class.
     */
    @Override
    public boolean canScrollHorizontally() {return false;}
}
