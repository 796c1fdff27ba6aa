/*
 * Finds the update screen's views by id, assigns them to the activity's fields, attaches a click
 * listener object to each of the four editable rows and derives the icon corner radius from a
 * dimension resource. The listener objects receive both this binding and the activity. The four
 * row views are also kept in fields of their own, so unbind can detach the listeners after it has
 * nulled the activity's fields. A second unbind throws.
 */
package com.renverio.renverio.module.chat.ui.family;

import butterknife.internal.Utils;

import app.family.listener.FamilyUpdateInfoNameClickListener;
import app.family.listener.FamilyUpdateInfoIconClickListener;
import app.family.listener.FamilyUpdateInfoDescClickListener;
import app.family.listener.FamilyUpdateInfoTagClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class FamilyUpdateInfoActivity_ViewBinding implements Unbinder {


    /**
     * Cleared by unbind, which is how a repeated unbind is detected.
     */
    public FamilyUpdateInfoActivity target;

    /**
     * Kept separately from the activity's fields so unbind can still reach these views to remove
     * their click listeners after nulling target's fields.
     */
    public View layoutIconView;
    public View layoutNameView;
    public View layoutDescView;
    public View layoutTagView;

    public FamilyUpdateInfoActivity_ViewBinding(FamilyUpdateInfoActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable row: the row is found once, cast into its
        // field, saved, and given its listener.
        View view;
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mIvMoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_icon, "field 'mIvMoreIcon'", ImageView.class);
        // The description names both the field and onViewClicked, and it appears in the error
        // raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.layout_icon, "field 'mLayoutIcon' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout before it is stored.
        target.mLayoutIcon = Utils.castView(view, R.id.layout_icon, "field 'mLayoutIcon'", LinearLayout.class);
        layoutIconView = view;
        // The listener holds the binding and the activity; each of the four rows gets its own
        // listener class.
        view.setOnClickListener(new FamilyUpdateInfoIconClickListener(this, target));

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvMoreName = Utils.findRequiredViewAsType(source, R.id.iv_more_name, "field 'mIvMoreName'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_name, "field 'mLayoutName' and method 'onViewClicked'");
        target.mLayoutName = Utils.castView(view, R.id.layout_name, "field 'mLayoutName'", LinearLayout.class);
        layoutNameView = view;
        view.setOnClickListener(new FamilyUpdateInfoNameClickListener(this, target));

        target.mIvMoreDesc = Utils.findRequiredViewAsType(source, R.id.iv_more_desc, "field 'mIvMoreDesc'", ImageView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_desc, "field 'mLayoutDesc' and method 'onViewClicked'");
        target.mLayoutDesc = Utils.castView(view, R.id.layout_desc, "field 'mLayoutDesc'", LinearLayout.class);
        layoutDescView = view;
        view.setOnClickListener(new FamilyUpdateInfoDescClickListener(this, target));

        target.mIvMoreTag = Utils.findRequiredViewAsType(source, R.id.iv_more_tag, "field 'mIvMoreTag'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_tag, "field 'mLayoutTag' and method 'onViewClicked'");
        target.mLayoutTag = Utils.castView(view, R.id.layout_tag, "field 'mLayoutTag'", LinearLayout.class);
        layoutTagView = view;
        view.setOnClickListener(new FamilyUpdateInfoTagClickListener(this, target));

        target.mFamilyTagView = Utils.findRequiredViewAsType(source, R.id.family_tag_view, "field 'mFamilyTagView'", FamilyTagView.class);

        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", SmartRefreshLayout.class);

        target.mTvIconChecking = Utils.findRequiredViewAsType(source, R.id.tv_icon_checking, "field 'mTvIconChecking'", TextView.class);
        target.mTvNameChecking = Utils.findRequiredViewAsType(source, R.id.tv_name_checking, "field 'mTvNameChecking'", TextView.class);
        target.mTvDescChecking = Utils.findRequiredViewAsType(source, R.id.tv_desc_checking, "field 'mTvDescChecking'", TextView.class);
        // getDimensionPixelSize converts the dimension to whole pixels; at density 3.0, a 4dp
        // dimension becomes 12 px.
        target.mCorner = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4);
    }

    @Override
    public void unbind() {
        FamilyUpdateInfoActivity target = this.target;
        // Guards against a second unbind, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mIvMoreIcon = null;
        target.mLayoutIcon = null;
        target.mTvName = null;
        target.mIvMoreName = null;
        target.mLayoutName = null;
        target.mIvMoreDesc = null;
        target.mTvDesc = null;
        target.mLayoutDesc = null;
        target.mIvMoreTag = null;
        target.mLayoutTag = null;
        target.mFamilyTagView = null;
        target.mScrollView = null;
        target.mTvIconChecking = null;
        target.mTvNameChecking = null;
        target.mTvDescChecking = null;

        // Detaching the listeners stops the row views from keeping the binding and the activity
        // reachable once they are released.
        layoutIconView.setOnClickListener(null);
        layoutIconView = null;
        layoutNameView.setOnClickListener(null);
        layoutNameView = null;
        layoutDescView.setOnClickListener(null);
        layoutDescView = null;
        layoutTagView.setOnClickListener(null);
        layoutTagView = null;
    }
}
