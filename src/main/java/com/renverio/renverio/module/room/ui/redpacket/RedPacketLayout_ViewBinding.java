/*
 * Connects the red packet layout to its inflated views. The constructor looks up each required
 * view by id and casts it to its field type, puts a click listener on the close button and reads
 * the dp_60 pixel size; unbind clears all of this.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import app.room.redpacket.listeners.RedPacketLayoutClickListener;

public class RedPacketLayout_ViewBinding implements Unbinder {
    public RedPacketLayout target;

    public View ivCloseView;

    public RedPacketLayout_ViewBinding(RedPacketLayout target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.mLayoutRain = Utils.findRequiredViewAsType(source, R.id.layout_rain, "field 'mLayoutRain'", FrameLayout.class);
        target.mLayoutWait = Utils.findRequiredViewAsType(source, R.id.layout_wait, "field 'mLayoutWait'", LinearLayout.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
        View ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(ivCloseView, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        // Kept so unbind can remove the close button's listener.
        this.ivCloseView = ivCloseView;
        ivCloseView.setOnClickListener(new RedPacketLayoutClickListener(this, target));
        target.mLayoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'mLayoutResult'", LinearLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        RedPacketLayout target = this.target;
        // A second unbind throws instead of quietly repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutRain = null;
        target.mLayoutWait = null;
        target.mTvResult = null;
        target.mIvClose = null;
        target.mLayoutResult = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
