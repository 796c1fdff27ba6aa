/*
 * Connects a WereLayoutHolder to the views in its inflated layout. The constructor finds the seat
 * list, identity count text and step view by id, stores them on the holder, and sends the rule
 * view's clicks to a WereLayoutHolderClickListener. unbind reverses this once, clearing the
 * holder's fields and the click listener.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import butterknife.internal.Utils;

import app.game.voice.listeners.binding.click.werewolf.WereLayoutHolderClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GameWerewolfActivity$WereLayoutHolder_ViewBinding implements Unbinder {
    public GameWerewolfActivity.WereLayoutHolder target;

    public View ruleView;

    public GameWerewolfActivity$WereLayoutHolder_ViewBinding(GameWerewolfActivity.WereLayoutHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type, so the layout and the holder must stay in step.
        target.mRvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'mRvSeats'", RecyclerView.class);
        target.mTvIdentityCount = Utils.findRequiredViewAsType(source, R.id.tv_identity_count, "field 'mTvIdentityCount'", TextView.class);
        target.mWerewolfStepView = Utils.findRequiredViewAsType(source, R.id.layout_game, "field 'mWerewolfStepView'", WerewolfStepView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
        // Kept in a field so unbind can remove the listener later.
        ruleView = view;
        view.setOnClickListener(new WereLayoutHolderClickListener(this, target));
    }

    @Override
    public void unbind() {
        GameWerewolfActivity.WereLayoutHolder target = this.target;
        // A second unbind call fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSeats = null;
        target.mTvIdentityCount = null;
        target.mWerewolfStepView = null;

        ruleView.setOnClickListener(null);
        ruleView = null;
    }
}
