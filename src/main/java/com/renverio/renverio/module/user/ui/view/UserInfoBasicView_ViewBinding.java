/*
 * Connects UserInfoBasicView to its inflated layout. The constructor looks up each required child
 * by id in source, casts it to the field's type, stores it on target, and installs click listeners
 * on the five clickable children. Those five views are also kept here so unbind can detach their
 * listeners; unbind then nulls every field the constructor set. A binding can be unbound once, and
 * a second call throws.
 */
package com.renverio.renverio.module.user.ui.view;

import butterknife.internal.Utils;

import app.user.click.UserInfoBasicInRoomClickListener;
import app.user.click.UserInfoBasicIdClickListener;
import app.user.click.UserInfoBasicAttentionClickListener;
import app.user.click.UserInfoBasicFansClickListener;
import app.user.click.UserInfoBasicVisitorClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class UserInfoBasicView_ViewBinding implements Unbinder {
    /**
     * The bound view; unbind sets it to null, and that is how a repeated unbind is detected.
     */
    public UserInfoBasicView target;

    /**
     * These clickable children are held only so unbind can remove their click listeners.
     */
    public View indicatorInRoomView;
    public View tvSjIdView;
    public View layoutAttentionView;
    public View layoutFansView;
    public View layoutVisitorView;

    public UserInfoBasicView_ViewBinding(UserInfoBasicView target, View source) {
        this.target = target;

        // Lookup fails with an exception naming the field if the id is missing or the view has
        // another type, so the layout must contain every id used here.
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
        View view;
        // For clickable views, lookup and cast are split so the same View can be stored, cast into
        // the field and given a listener.
        view = Utils.findRequiredView(source, R.id.indicator_in_room, "field 'mIndicatorInRoom' and method 'onViewClicked'");
        target.mIndicatorInRoom = Utils.castView(view, R.id.indicator_in_room, "field 'mIndicatorInRoom'", IndicatorView.class);
        indicatorInRoomView = view;
        // Each click listener receives both this binding and the target view.
        view.setOnClickListener(new UserInfoBasicInRoomClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_sj_id, "field 'mTvSjId' and method 'onViewClicked'");
        target.mTvSjId = Utils.castView(view, R.id.tv_sj_id, "field 'mTvSjId'", TextView.class);
        tvSjIdView = view;
        view.setOnClickListener(new UserInfoBasicIdClickListener(this,target));
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_attention, "field 'mLayoutAttention' and method 'onViewClicked'");
        target.mLayoutAttention = Utils.castView(view, R.id.layout_attention, "field 'mLayoutAttention'", LinearLayout.class);
        layoutAttentionView = view;
        view.setOnClickListener(new UserInfoBasicAttentionClickListener(this,target));
        target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
        target.mTvFansDelta = Utils.findRequiredViewAsType(source, R.id.tv_fans_delta, "field 'mTvFansDelta'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_fans, "field 'mLayoutFans' and method 'onViewClicked'");
        target.mLayoutFans = Utils.castView(view, R.id.layout_fans, "field 'mLayoutFans'", LinearLayout.class);
        layoutFansView = view;
        view.setOnClickListener(new UserInfoBasicFansClickListener(this,target));
        target.mTvVisitor = Utils.findRequiredViewAsType(source, R.id.tv_visitor, "field 'mTvVisitor'", TextView.class);
        target.mTvVisitorDelta = Utils.findRequiredViewAsType(source, R.id.tv_visitor_delta, "field 'mTvVisitorDelta'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_visitor, "field 'mLayoutVisitor' and method 'onViewClicked'");
        target.mLayoutVisitor = Utils.castView(view, R.id.layout_visitor, "field 'mLayoutVisitor'", LinearLayout.class);
        layoutVisitorView = view;
        view.setOnClickListener(new UserInfoBasicVisitorClickListener(this,target));
        target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", ImageView.class);
        target.mTvVisitorName = Utils.findRequiredViewAsType(source, R.id.tv_visitor_name, "field 'mTvVisitorName'", TextView.class);
    }





    @Override
    public void unbind() {
        // The field is copied to a local because it is nulled before the target's fields are
        // cleared.
        UserInfoBasicView target = this.target;
        if (target == null) {
            // A repeat call finds target already null and fails here instead of touching fields
            // that were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvNickName = null;
        target.mIndicatorInRoom = null;
        target.mTvSjId = null;
        target.mTvCity = null;
        target.mTvAttention = null;
        target.mLayoutAttention = null;
        target.mTvFans = null;
        target.mTvFansDelta = null;
        target.mLayoutFans = null;
        target.mTvVisitor = null;
        target.mTvVisitorDelta = null;
        target.mLayoutVisitor = null;
        target.mIvTitle = null;
        target.mTvVisitorName = null;

        // The retained views are separate from the target's fields, so their listeners can still
        // be removed after those fields are nulled.
        indicatorInRoomView.setOnClickListener(null);
        indicatorInRoomView = null;
        tvSjIdView.setOnClickListener(null);
        tvSjIdView = null;
        layoutAttentionView.setOnClickListener(null);
        layoutAttentionView = null;
        layoutFansView.setOnClickListener(null);
        layoutFansView = null;
        layoutVisitorView.setOnClickListener(null);
        layoutVisitorView = null;
    }
}
