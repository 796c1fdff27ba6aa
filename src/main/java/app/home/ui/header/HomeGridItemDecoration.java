/*
 * Sets per-item spacing for a grid RecyclerView whose adapter is wrapped with headers: side gaps
 * depend on whether the item spans the full row, and the RankInfo behind the item can remove the
 * side gaps or enlarge the top gap. All spacing sizes are read once, in pixels, at construction.
 */
package app.home.ui.header;

import app.home.rank.model.RankInfo;
import app.ui.widget.anim.HeaderFooterAdapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.module.home.ui.adapter.RvMainHomeAdapter;

/**
 * 首页item间距
 */
public class HomeGridItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacingOuter;
    public final int spacingInner;
    public final int spacingTop;
    public final int spacingSectionTop;

    public RvMainHomeAdapter adapter;
    public HeaderFooterAdapter headerCounter;

    public HomeGridItemDecoration(RvMainHomeAdapter adapter, HeaderFooterAdapter headerCounter) {
        this.adapter = adapter;
        this.headerCounter = headerCounter;
        spacingOuter = App.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_6);
        spacingTop = App.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_16);
        spacingSectionTop = App.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_20);
        spacingInner = App.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_4);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        // With no layout manager the default, all-zero offsets apply.
        if (layoutManager == null) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        int position = parent.getChildAdapterPosition(view);
        int spanCount = layoutManager.getSpanCount();
        // 考虑位置
        if (params.getSpanSize() == spanCount) {
            outRect.left = outRect.right = spacingOuter;
        } else {
            outRect.left = outRect.right = spacingInner;
        }
        // 考虑Header
        int realPosition = position - headerCounter.getHeaderCount();
        RankInfo info = adapter.getItem(realPosition);
        // A score of 15 removes side spacing entirely, overriding the span rule above.
        if (info != null && info.getScore() == 15) {
            outRect.left = 0;
            outRect.right = 0;
        }
        // A null info, like any score other than 10, gets the normal top gap.
        if (info != null && info.getScore() == 10) {
            outRect.top = spacingSectionTop;
        } else {
            outRect.top = spacingTop;
        }
    }

}
