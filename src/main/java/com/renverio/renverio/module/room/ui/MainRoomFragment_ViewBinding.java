/*
 * Wires a MainRoomFragment: finds the tab indicator and pager, puts a MainRoomClickListener on the
 * create button, and loads the tab title array and three tab colors from resources. unbind clears
 * the two view fields and detaches the click listener. Calling it a second time throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.room.ui;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import app.room.listener.MainRoomClickListener;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainRoomFragment_ViewBinding implements Unbinder {
    public MainRoomFragment target;
    /**
     * Kept so that unbind can remove the listener it set on the create button.
     */
    public View btnCreate;

    public MainRoomFragment_ViewBinding(final MainRoomFragment target, View source) {
        this.target = target;

        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpRoom = Utils.findRequiredViewAsType(source, R.id.vp_room, "field 'mVpRoom'", ViewPager.class);
        View view;
        // The button must exist in the layout, or binding fails with the quoted method name in the
        // message.
        view = Utils.findRequiredView(source, R.id.btn_create, "method 'onViewClicked'");
        btnCreate = view;
        view.setOnClickListener(new MainRoomClickListener(this, target));

        Context context = source.getContext();
        // Titles and colors are read once from the source view's context, and unbind leaves them
        // in place.
        target.mTabTitles= context.getResources().getStringArray(R.array.room_list_tab_titles);
        target.mColorTabSelected = ColorUtils.getColor(context, R.color.color_tab_selected);
        target.mColorTabNormal = ColorUtils.getColor(context, R.color.color_tab_normal);
        target.mColorTabIndicator = ColorUtils.getColor(context, R.color.color_tab_indicator);
    }

    @Override
    public void unbind() {
        MainRoomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMiTabs = null;
        target.mVpRoom = null;

        btnCreate.setOnClickListener(null);
        btnCreate = null;
    }
}
