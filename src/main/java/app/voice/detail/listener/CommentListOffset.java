package app.voice.detail.listener;

import com.effective.android.panel.interfaces.ContentScrollMeasurer;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

public class CommentListOffset implements ContentScrollMeasurer {
    public final VoiceDetailActivity activity;

    public CommentListOffset(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    // The comment list only scrolls by what its empty space below the last item can't absorb.
    @Override
    public int getScrollDistance(int offset) {
        // Example: an offset of 100 with a stored total of 30 returns 70. A negative total makes
        // the result larger than the offset.
        return offset - activity.inputOffset;
    }

    @Override
    public int getScrollViewId() {
        return R.id.rv_comment;
    }
}
