package com.renverio.renverio.module.room.ui.dialog;

import O0000OoO.O0000O0o.O0000Oo0_2;

import app.room.dialog.listener.RoomIyatoDescDialogClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * Only iv_close is clickable; the two text views are bound as fields only.
 */
public class RoomIyatoDescDialog_ViewBinding implements Unbinder {
    public RoomIyatoDescDialog target;

    public View viewClose;

    public RoomIyatoDescDialog_ViewBinding(final RoomIyatoDescDialog target, View source) {
        this.target = target;

        View view;
        view = O0000Oo0_2.O0000O0o(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = O0000Oo0_2.O0000O0o(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        // Stored so unbind can detach the click listener.
        viewClose = view;
        view.setOnClickListener(new RoomIyatoDescDialogClickListener(this, target));
        target.mTvFlow = O0000Oo0_2.O0000OOo(source, R.id.tv_flow, "field 'mTvFlow'", TextView.class);
        target.mTvTitle = O0000Oo0_2.O0000OOo(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomIyatoDescDialog target = this.target;
        // A second unbind throws because target was nulled the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvClose = null;
        target.mTvFlow = null;
        target.mTvTitle = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
