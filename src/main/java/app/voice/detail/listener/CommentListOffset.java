package app.voice.detail.listener;

import O0000o00.O000OOo0.O0000O0o.O0000O0o.O0000OOo.O0000O0o_2;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

public class CommentListOffset implements O0000O0o_2 {
    public final VoiceDetailActivity activity;

    public CommentListOffset(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    // The comment list only scrolls by what its empty space below the last item can't absorb.
    @Override
    public int O0000O0o(int offset) {
        // Example: an offset of 100 with a stored total of 30 returns 70. A negative total makes
        // the result larger than the offset.
        return offset - VoiceDetailActivity.getCommentTotal(activity);
    }

    @Override
    public int O0000O0o() {
        return R.id.rv_comment;
    }
}
