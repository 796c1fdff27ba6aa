/*
 * Binds IdentifyHomeActivity's view and resource fields from an inflated layout in the style of
 * Butter Knife. The constructor looks up each view by id and writes it into the activity, and
 * attaches a click listener to the info view. It then fills the tab titles, three colors and a
 * pixel size from resources. unbind reverses the view part. Because the lookups read views from
 * source, construction must follow setContentView.
 */
package com.renverio.renverio.module.identify.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.identify.ui.IdentifyHomeClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IdentifyHomeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public IdentifyHomeActivity target;

    /**
     * Kept separately so unbind can still remove the click listener after the activity's field is
     * cleared.
     */
    public View viewInfo;

    public IdentifyHomeActivity_ViewBinding(IdentifyHomeActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message that Butter Knife's Utils
        // throws when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.view_info, "field 'mViewInfo' and method 'onViewClicked'");
        target.mViewInfo = view;
        viewInfo = view;
        // The listener receives both this binding and the activity.
        view.setOnClickListener(new IdentifyHomeClickListener(this, target));
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mTvLoveIndex = Utils.findRequiredViewAsType(source, R.id.tv_love_index, "field 'mTvLoveIndex'", TextView.class);
        target.mIvConstellationTag = Utils.findRequiredViewAsType(source, R.id.iv_constellation_tag, "field 'mIvConstellationTag'", ImageView.class);
        target.mTvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'mTvConstellation'", TextView.class);
        target.mIvConstellation = Utils.findRequiredViewAsType(source, R.id.iv_constellation, "field 'mIvConstellation'", ImageView.class);
        target.mRvIdentifyItem = Utils.findRequiredViewAsType(source, R.id.rv_identify_item, "field 'mRvIdentifyItem'", RecyclerView.class);
        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mLayoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'mLayoutTab'", LinearLayout.class);
        target.mVpIdentify = Utils.findRequiredViewAsType(source, R.id.vp_identify, "field 'mVpIdentify'", ViewPager.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // This is only the starting value; IdentifyHomeActivity.setupFragments overwrites it with
        // two or three titles before the tabs are built.
        target.mTabTitles = res.getStringArray(R.array.identify_tab_titles);
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_chat_selected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_chat_normal);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_chat_indicator);
        // getDimensionPixelSize converts the dimension to a whole number of pixels.
        target.mDp16 = res.getDimensionPixelSize(R.dimen.dp_16);
    }

    /**
     * target is read and nulled first, so a repeated call fails fast with the exception instead of
     * clearing the fields twice.
     */
    @Override
    public void unbind() {
        IdentifyHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Resource fields (titles, colors, padding) are left as they are; only view references are
        // cleared.
        this.target = null;

        target.mViewInfo = null;
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvLoveIndex = null;
        target.mIvConstellationTag = null;
        target.mTvConstellation = null;
        target.mIvConstellation = null;
        target.mRvIdentifyItem = null;
        target.mMiTabs = null;
        target.mLayoutTab = null;
        target.mVpIdentify = null;

        // Uses the saved viewInfo, because target.mViewInfo has already been set to null above.
        viewInfo.setOnClickListener(null);
        viewInfo = null;
    }
}
