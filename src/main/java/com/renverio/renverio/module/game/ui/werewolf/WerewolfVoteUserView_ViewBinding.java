/*
 * Finds the avatar, seat number, give-up and police views of WerewolfVoteUserView by id and stores
 * them in its public fields; unbind nulls those fields and forgets the target.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class WerewolfVoteUserView_ViewBinding implements Unbinder {
    public WerewolfVoteUserView target;

    public WerewolfVoteUserView_ViewBinding(WerewolfVoteUserView target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks that id or the view has another type, so
        // view_werewolf_vote_user must contain all four views.
        target.mVipHeadView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mVipHeadView'", VipHeadView.class);
        target.mTextViewPosition = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'mTextViewPosition'", TextView.class);
        target.mTextViewGiveUp = Utils.findRequiredViewAsType(source, R.id.tv_give_up, "field 'mTextViewGiveUp'", TextView.class);
        target.mTextViewPolice = Utils.findRequiredViewAsType(source, R.id.tv_police, "field 'mTextViewPolice'", TextView.class);
    }

    @Override
    public void unbind() {
        WerewolfVoteUserView target = this.target;
        // Unbinding twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVipHeadView = null;
        target.mTextViewPosition = null;
        target.mTextViewGiveUp = null;
        target.mTextViewPolice = null;
    }
}
