package app.common.core.module.trend.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;

/**
 * Gives each comment a bottom gap and a left inset; the right edge gets no offset.
 */
public class TrendCommentSpacingDecoration extends RecyclerView.ItemDecoration {
    public int verticalSpacing;

    public int horizontalSpacing;

    public TrendCommentSpacingDecoration() {
        this.verticalSpacing = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_12);
        this.horizontalSpacing = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_16);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the view at adapter position 0 gets a top gap; every other item relies on
        // the bottom gap of the one above, so gaps are never doubled.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = verticalSpacing;
        }
        outRect.bottom = verticalSpacing;
        outRect.left = horizontalSpacing;
    }
}
