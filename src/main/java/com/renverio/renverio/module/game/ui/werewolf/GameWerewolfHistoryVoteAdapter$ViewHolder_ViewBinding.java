/*
 * Fills a history vote row's holder with its day label, vote view and divider from the inflated
 * item view, and nulls those fields again on unbind, which may run only once.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GameWerewolfHistoryVoteAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GameWerewolfHistoryVoteAdapter.ViewHolder target;

    public GameWerewolfHistoryVoteAdapter$ViewHolder_ViewBinding(GameWerewolfHistoryVoteAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'day'", TextView.class);
        target.voteView = Utils.findRequiredViewAsType(source, R.id.vote_view, "field 'voteView'", WerewolfVoteView.class);
        // The divider is found as a plain View, with no type check.
        target.divider = Utils.findRequiredView(source, R.id.view_divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        GameWerewolfHistoryVoteAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.day = null;
        target.voteView = null;
        target.divider = null;
    }
}
