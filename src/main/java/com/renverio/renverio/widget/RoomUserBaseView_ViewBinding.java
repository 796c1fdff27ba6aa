/*
 * Connects RoomUserBaseView to its inflated row by looking up six child views by id and casting
 * them to their field types. It also reads a text colour and a pixel size from resources. The
 * target must already contain the inflated layout when this runs, which its constructor ensures.
 * unbind nulls the six view fields, leaves the two ints and throws if called again.
 */
package com.renverio.renverio.widget;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.RoomUserTagView;

public class RoomUserBaseView_ViewBinding implements Unbinder {
    public RoomUserBaseView target;

    public RoomUserBaseView_ViewBinding(RoomUserBaseView target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is absent or the view has
        // another type.
        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index
                , "field 'mTvIndex'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar
                , "field 'mIvAvatar'", VipHeadView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name
                , "field 'mTvNickName'", VipTextView.class);
        target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex
                , "field 'mIvSex'", ImageView.class);
        target.mLayoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right
                , "field 'mLayoutRight'", FrameLayout.class);
        target.mViewRoomTag = Utils.findRequiredViewAsType(source, R.id.view_room_tag
                , "field 'mViewRoomTag'", RoomUserTagView.class);

        Context context = source.getContext();
        Resources resources = context.getResources();
        // Becomes the default index colour used by setIndex.
        target.mIndexColor = ColorUtils.getColor(context, R.color.color_33);
        // Pixel size for dp_60 at the current density, taken once at bind time.
        target.mDp60 = resources.getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        RoomUserBaseView target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any second call fails at the check above.
        this.target = null;

        target.mTvIndex = null;
        target.mIvAvatar = null;
        target.mTvNickName = null;
        target.mIvSex = null;
        target.mLayoutRight = null;
        target.mViewRoomTag = null;
    }
}
