/*
 * Binds RoomListHomeFragment's five view fields from the inflated root. It also resolves the
 * fragment's resources in the same step: the room-type string array, three tab colours and three
 * pixel sizes. Resources come from the source view's context, so they follow that context's
 * configuration. Unbind clears only the view fields; the colours, sizes and string array stay set
 * on the fragment. A second unbind throws, because the first one clears target.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomListHomeFragment_ViewBinding implements Unbinder {

    public RoomListHomeFragment target;

    public RoomListHomeFragment_ViewBinding(RoomListHomeFragment target, View source) {
        this.target = target;
        target.mLayoutBanner = Utils.findRequiredView(source, R.id.layout_banner, "field 'mLayoutBanner'");
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mLayoutTab = Utils.findRequiredView(source, R.id.layout_tab, "field 'mLayoutTab'");
        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpRoom = Utils.findRequiredViewAsType(source, R.id.vp_room, "field 'mVpRoom'", ViewPager.class);

        Context context = source.getContext();
        Resources resources = context.getResources();
        target.mRoomTypeOppo = resources.getStringArray(R.array.room_type_oppo);
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_chat_selected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_chat_normal);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_chat_indicator);
        // getDimensionPixelSize rounds to whole pixels and gives at least 1 for a nonzero size,
        // while the getDimensionPixelOffset used in RoomGiftView truncates.
        target.mDp60 = resources.getDimensionPixelSize(R.dimen.dp_60);
        target.mDpBannerRadius = resources.getDimensionPixelSize(R.dimen.dp_8);
        target.mDp16 = resources.getDimensionPixelSize(R.dimen.dp_16);
    }

    @Override
    public void unbind() {
        RoomListHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only views are released here; the resolved colours and sizes are plain values and stay
        // on the fragment.
        target.mLayoutBanner = null;
        target.mBanner = null;
        target.mLayoutTab = null;
        target.mMiTabs = null;
        target.mVpRoom = null;
    }
}
