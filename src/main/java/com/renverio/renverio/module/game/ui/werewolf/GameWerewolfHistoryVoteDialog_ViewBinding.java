/*
 * Binds the history vote dialog's list and empty view from its layout by id, and clears them on
 * unbind, which may run only once.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class GameWerewolfHistoryVoteDialog_ViewBinding implements Unbinder {
    public GameWerewolfHistoryVoteDialog target;

    public GameWerewolfHistoryVoteDialog_ViewBinding(GameWerewolfHistoryVoteDialog target, View source) {
        this.target = target;

        // Both views are required; a missing id or a wrong view type throws here while the
        // dialog's views are being bound.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        GameWerewolfHistoryVoteDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mEmptyView = null;
    }
}
