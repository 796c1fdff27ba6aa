/*
 * Binds RoomAdminDialog's count label, clear button and content container from the inflated
 * layout, and attaches a click listener to the clear button, built from this binding and the
 * dialog. unbind reverses this once: it nulls the dialog's view fields, detaches the listener and
 * drops its own references.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.dialog.listener.AdminDialogClick;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RoomAdminDialog_ViewBinding implements Unbinder {
    public RoomAdminDialog target;

    /**
     * The view is kept so that unbind can detach the click listener it set.
     */
    public View clearView;

    @UiThread
    public RoomAdminDialog_ViewBinding(RoomAdminDialog target, View source) {
        this.target = target;

        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        // The lookup throws, citing the quoted description, if the layout lacks tv_clear. The
        // single view found here serves both as the dialog's field and as the click target.
        View clearView = Utils.findRequiredView(source, R.id.tv_clear, "field 'mTvClear' and method 'onViewClicked'");
        target.mTvClear = Utils.castView(clearView, R.id.tv_clear, "field 'mTvClear'", TextView.class);
        this.clearView = clearView;
        clearView.setOnClickListener(new AdminDialogClick(this, target));
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RoomAdminDialog target = this.target;
        // target is nulled just below, so a second unbind fails here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCount = null;
        target.mTvClear = null;
        target.mLayoutContent = null;

        clearView.setOnClickListener(null);
        clearView = null;
    }
}
