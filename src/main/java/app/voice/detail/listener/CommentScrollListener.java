/*
 * After each scroll, measures the empty space left below the last visible comment and stores it in
 * the activity's inputOffset, which CommentListOffset subtracts from the panel scroll distance.
 */
package app.voice.detail.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

public class CommentScrollListener extends RecyclerView.OnScrollListener {
    public final VoiceDetailActivity activity;

    public CommentScrollListener(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    // Records the empty space between the last comment and the list's bottom edge.
    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Without a LinearLayoutManager, or with no children laid out, inputOffset keeps its
        // previous value.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            int childCount = recyclerView.getChildCount();
            if (childCount > 0) {
                int bottom = recyclerView.getChildAt(childCount - 1).getBottom();
                int contentBottom = activity.mRvComment.getHeight() - activity.mRvComment.getPaddingBottom();
                // Example: height 1000, bottom padding 20 and a last child ending at 700 give 280,
                // while a negative result means the last child runs past the content edge.
                activity.inputOffset = contentBottom - bottom;
            }
        }
    }
}
