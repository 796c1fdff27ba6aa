/*
 * Binds the result dialog's two seat lists and its win image from the layout by id, and nulls them
 * on unbind, which throws if called a second time.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GameWerewolfResultDialog_ViewBinding implements Unbinder {
    public GameWerewolfResultDialog target;

    public GameWerewolfResultDialog_ViewBinding(GameWerewolfResultDialog target, View source) {
        this.target = target;

        // rv_users_ming goes to the villager list field; findRequiredViewAsType throws if an id is
        // missing or names a view of another type.
        target.mRvUsersMing = Utils.findRequiredViewAsType(source, R.id.rv_users_ming, "field 'mRvUsersMing'", RecyclerView.class);
        target.mRvUsersWolf = Utils.findRequiredViewAsType(source, R.id.rv_users_wolf, "field 'mRvUsersWolf'", RecyclerView.class);
        target.mIvWin = Utils.findRequiredViewAsType(source, R.id.iv_win, "field 'mIvWin'", ImageView.class);
    }

    @Override
    public void unbind() {
        GameWerewolfResultDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvUsersMing = null;
        target.mRvUsersWolf = null;
        target.mIvWin = null;
    }
}
