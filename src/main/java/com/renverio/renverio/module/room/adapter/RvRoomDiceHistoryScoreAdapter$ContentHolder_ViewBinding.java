/*
 * Binds ten views of a RvRoomDiceHistoryScoreAdapter.ContentHolder and clears them on unbind. They
 * are a winner and a loser set of head, name, sex icon and score views, plus round and punishment
 * text. Each lookup is required and typed, so a missing id or a view of another class throws
 * IllegalStateException during construction. unbind can succeed only once; a second call throws
 * because target is already null.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomDiceHistoryScoreAdapter$ContentHolder_ViewBinding implements Unbinder {
    public RvRoomDiceHistoryScoreAdapter.ContentHolder target;

    public RvRoomDiceHistoryScoreAdapter$ContentHolder_ViewBinding(RvRoomDiceHistoryScoreAdapter.ContentHolder target, View source) {
        this.target = target;
        // The head and name views use the app's VipHeadView and VipTextView classes, which
        // bindItemHolder drives through setHeadQuietly and setVipText.
        target.vipHeadViewWinner = Utils.findRequiredViewAsType(source, R.id.vip_head_view_winner, "field 'vipHeadViewWinner'", VipHeadView.class);
        target.vipTextViewWinner = Utils.findRequiredViewAsType(source, R.id.vip_text_view_winner, "field 'vipTextViewWinner'", VipTextView.class);
        target.vipHeadViewLoser = Utils.findRequiredViewAsType(source, R.id.vip_head_view_loser, "field 'vipHeadViewLoser'", VipHeadView.class);
        target.vipTextViewLoser = Utils.findRequiredViewAsType(source, R.id.vip_text_view_loser, "field 'vipTextViewLoser'", VipTextView.class);
        target.textViewRound = Utils.findRequiredViewAsType(source, R.id.tv_round, "field 'textViewRound'", TextView.class);
        target.textViewPunishment = Utils.findRequiredViewAsType(source, R.id.tv_punishment, "field 'textViewPunishment'", TextView.class);
        // The sex icons are ImageViews whose selected state the adapter sets; the score views are
        // plain text.
        target.sexWinner = Utils.findRequiredViewAsType(source, R.id.iv_sex_winner, "field 'sexWinner'", ImageView.class);
        target.sexLoser = Utils.findRequiredViewAsType(source, R.id.iv_sex_loser, "field 'sexLoser'", ImageView.class);
        target.scoreWinner = Utils.findRequiredViewAsType(source, R.id.tv_score_winner, "field 'scoreWinner'", TextView.class);
        target.scoreLoser = Utils.findRequiredViewAsType(source, R.id.tv_score_loser, "field 'scoreLoser'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RvRoomDiceHistoryScoreAdapter.ContentHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first turns any later unbind into the exception above.
        this.target = null;
        target.vipHeadViewWinner = null;
        target.vipTextViewWinner = null;
        target.vipHeadViewLoser = null;
        target.vipTextViewLoser = null;
        target.textViewRound = null;
        target.textViewPunishment = null;
        target.sexWinner = null;
        target.sexLoser = null;
        target.scoreWinner = null;
        target.scoreLoser = null;
    }
}
