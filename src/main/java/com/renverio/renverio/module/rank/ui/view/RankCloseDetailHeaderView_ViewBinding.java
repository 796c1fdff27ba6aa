/*
 * Binds the views of RankCloseDetailHeaderView to its fields and attaches click listeners to its
 * six avatars. ButterKnife.bind calls this constructor with the header as both target and source.
 * Plain widgets are found and type-checked in one step. Each avatar is first found as a plain
 * View, kept in a field here, and then cast, so that unbind can later detach its listener. unbind
 * reverses all of this and may run only once.
 */
package com.renverio.renverio.module.rank.ui.view;

import butterknife.internal.Utils;

import app.rank.ui.closedetail.listeners.RankCloseHeaderClickListenerA;
import app.rank.ui.closedetail.listeners.RankCloseHeaderClickListenerB;
import app.rank.ui.closedetail.listeners.RankCloseHeaderClickListenerC;
import app.rank.ui.closedetail.listeners.RankCloseHeaderClickListenerD;
import app.rank.ui.closedetail.listeners.RankCloseHeaderClickListenerE;
import app.rank.ui.closedetail.listeners.RankCloseHeaderClickListenerF;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RankCloseDetailHeaderView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is the guard that rejects a second unbind.
     */
    public RankCloseDetailHeaderView target;

    /**
     * Holds the avatar views for as long as the binding lives, only so that unbind can remove
     * their click listeners.
     */
    public View avatarTwoView;
    public View cpAvatarTwoView;
    public View avatarThreeView;
    public View cpAvatarThreeView;
    public View avatarOneView;
    public View cpAvatarOneView;

    public RankCloseDetailHeaderView_ViewBinding(RankCloseDetailHeaderView target, View source) {
        this.target = target;

        // If the id is missing from the inflated layout, or the view has another type, the
        // ButterKnife lookup throws instead of leaving the field null.
        target.mIvRankTwo = Utils.findRequiredViewAsType(source, R.id.iv_rank_two, "field 'mIvRankTwo'", ImageView.class);
        target.mTvRankTwo = Utils.findRequiredViewAsType(source, R.id.tv_rank_two, "field 'mTvRankTwo'", TextView.class);
        target.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'mTvNameTwo'", VipTextView.class);
        View view;
        // The lookup message names both the field and onViewClicked, which helps to identify the
        // view if the lookup fails.
        view = Utils.findRequiredView(source, R.id.iv_avatar_two, "field 'mIvAvatarTwo' and method 'onViewClicked'");
        target.mIvAvatarTwo = Utils.castView(view, R.id.iv_avatar_two, "field 'mIvAvatarTwo'", VipHeadView.class);
        avatarTwoView = view;
        // Each avatar gets its own listener class, built with this binding and the target. The
        // pairings are C for place two, F for place two's partner, B for place three, E for place
        // three's partner, A for place one and D for place one's partner. Changing a pairing would
        // change which tap reaches which handler.
        view.setOnClickListener(new RankCloseHeaderClickListenerC(this, target));
        view = Utils.findRequiredView(source, R.id.iv_avatar_two_cp, "field 'mIvAvatarCpTwo' and method 'onViewClicked'");
        target.mIvAvatarCpTwo = Utils.castView(view, R.id.iv_avatar_two_cp, "field 'mIvAvatarCpTwo'", VipHeadView.class);
        cpAvatarTwoView = view;
        view.setOnClickListener(new RankCloseHeaderClickListenerF(this, target));
        target.mIvRankThree = Utils.findRequiredViewAsType(source, R.id.iv_rank_three, "field 'mIvRankThree'", ImageView.class);
        target.mTvRankThree = Utils.findRequiredViewAsType(source, R.id.tv_rank_three, "field 'mTvRankThree'", TextView.class);
        target.mTvNameThree = Utils.findRequiredViewAsType(source, R.id.tv_name_three, "field 'mTvNameThree'", VipTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_avatar_three, "field 'mIvAvatarThree' and method 'onViewClicked'");
        target.mIvAvatarThree = Utils.castView(view, R.id.iv_avatar_three, "field 'mIvAvatarThree'", VipHeadView.class);
        avatarThreeView = view;
        view.setOnClickListener(new RankCloseHeaderClickListenerB(this, target));
        view = Utils.findRequiredView(source, R.id.iv_avatar_three_cp, "field 'mIvAvatarCpThree' and method 'onViewClicked'");
        target.mIvAvatarCpThree = Utils.castView(view, R.id.iv_avatar_three_cp, "field 'mIvAvatarCpThree'", VipHeadView.class);
        cpAvatarThreeView = view;
        view.setOnClickListener(new RankCloseHeaderClickListenerE(this, target));
        target.mIvRankOne = Utils.findRequiredViewAsType(source, R.id.iv_rank_one, "field 'mIvRankOne'", ImageView.class);
        target.mTvRankOne = Utils.findRequiredViewAsType(source, R.id.tv_rank_one, "field 'mTvRankOne'", TextView.class);
        target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'mTvNameOne'", VipTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_avatar_one, "field 'mIvAvatarOne' and method 'onViewClicked'");
        target.mIvAvatarOne = Utils.castView(view, R.id.iv_avatar_one, "field 'mIvAvatarOne'", VipHeadView.class);
        avatarOneView = view;
        view.setOnClickListener(new RankCloseHeaderClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.iv_avatar_one_cp, "field 'mIvAvatarCpOne' and method 'onViewClicked'");
        target.mIvAvatarCpOne = Utils.castView(view, R.id.iv_avatar_one_cp, "field 'mIvAvatarCpOne'", VipHeadView.class);
        cpAvatarOneView = view;
        view.setOnClickListener(new RankCloseHeaderClickListenerD(this, target));
        // setData reads this empty view on every call, so the layout must contain it.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        RankCloseDetailHeaderView target = this.target;
        // A second call throws at this point, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the bound fields are cleared. The arrays the header built from them keep their own
        // references.
        target.mIvRankTwo = null;
        target.mTvRankTwo = null;
        target.mTvNameTwo = null;
        target.mIvAvatarTwo = null;
        target.mIvAvatarCpTwo = null;
        target.mIvRankThree = null;
        target.mTvRankThree = null;
        target.mTvNameThree = null;
        target.mIvAvatarThree = null;
        target.mIvAvatarCpThree = null;
        target.mIvRankOne = null;
        target.mTvRankOne = null;
        target.mTvNameOne = null;
        target.mIvAvatarOne = null;
        target.mIvAvatarCpOne = null;
        target.mEmptyView = null;

        // Each avatar's listener is removed before the field holding it is dropped; a second
        // unbind never reaches these lines, because of the earlier guard.
        avatarTwoView.setOnClickListener(null);
        avatarTwoView = null;
        cpAvatarTwoView.setOnClickListener(null);
        cpAvatarTwoView = null;
        avatarThreeView.setOnClickListener(null);
        avatarThreeView = null;
        cpAvatarThreeView.setOnClickListener(null);
        cpAvatarThreeView = null;
        avatarOneView.setOnClickListener(null);
        avatarOneView = null;
        cpAvatarOneView.setOnClickListener(null);
        cpAvatarOneView = null;
    }
}
