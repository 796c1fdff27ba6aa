/*
 * Wires a MatchingActivity's view fields to the views found by id under a source view. It attaches
 * click listeners to the match button, the close icon and the settings icon, and stores the dp_8
 * dimension as a pixel spacing. The constructor has to run before unbind, and unbind works only
 * once because it nulls target and a second call throws. The three clickable views are kept in
 * fields of this binding so that unbind can detach their listeners after the activity's fields are
 * cleared.
 */
package com.renverio.renverio.module.match.ui;

import butterknife.internal.Utils;

import app.match.listener.MatchingActivityClickListener;
import app.match.listener.MatchingActivityTapListener;
import app.match.listener.MatchingActivityPressListener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.MatchStarView;
import com.renverio.renverio.widget.MatchingFloatView;
import com.renverio.renverio.widget.viewpagerlayoutmanager.AutoPlayRecyclerView;

public class MatchingActivity_ViewBinding implements Unbinder {

    public MatchingActivity target;

    public MatchingActivity_ViewBinding(MatchingActivity target, View source) {
        this.target = target;

        target.mStarView = Utils.findRequiredViewAsType(source, R.id.star_view, "field 'mStarView'", MatchStarView.class);
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        // findRequiredView is used here, not the typed lookup, because the same view fills the
        // field and also gets a listener; the description names both uses for the missing-view
        // error.
        View view = Utils.findRequiredView(source, R.id.btn_match, "field 'mBtnMatch' and method 'onViewClicked'");
        target.mBtnMatch = Utils.castView(view, R.id.btn_match, "field 'mBtnMatch'", Button.class);
        // Kept on the binding so unbind can still reach the view after target.mBtnMatch has been
        // nulled.
        btnMatch = view;
        view.setOnClickListener(new MatchingActivityClickListener(this, target));
        target.mMatchingFloatView = Utils.findRequiredViewAsType(source, R.id.view_match_float, "field 'mMatchingFloatView'", MatchingFloatView.class);
        target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", AutoPlayRecyclerView.class);

        // The close and settings icons have no activity field, so these binding fields are their
        // only references.
        ivMatchClose = Utils.findRequiredView(source, R.id.iv_match_close, "method 'onViewClicked'");
        ivMatchClose.setOnClickListener(new MatchingActivityTapListener(this, target));
        ivMatchSetting = Utils.findRequiredView(source, R.id.iv_match_setting, "method 'onViewClicked'");
        ivMatchSetting.setOnClickListener(new MatchingActivityPressListener(this, target));

        // getDimensionPixelSize turns the dp value into whole pixels for the current screen
        // density.
        target.mUserSpace = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_8);

    }

    @Override
    public void unbind() {
        MatchingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStarView = null;
        target.mIvBg = null;
        target.mTvTips = null;
        target.mBtnMatch = null;
        target.mMatchingFloatView = null;
        target.mRvUsers = null;

        // Removing the listeners drops each view's reference to a listener object that was built
        // with this binding and the target.
        btnMatch.setOnClickListener(null);
        btnMatch = null;
        ivMatchClose.setOnClickListener(null);
        ivMatchClose = null;
        ivMatchSetting.setOnClickListener(null);
        ivMatchSetting = null;
    }

    public View btnMatch;
    public View ivMatchClose;
    public View ivMatchSetting;
}
