/*
 * Binds RoomOpenActivity: the constructor finds the title field and the type list, attaches click
 * listeners to the close icon and the confirm button, and reads the dp_10 dimension into the
 * activity's mDp10 for initViews to use. unbind reverses this, and it throws if it is called a
 * second time.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import app.room.listener.RoomOpenActivityClick;
import app.room.listener.RoomOpenActivityTap;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomOpenActivity_ViewBinding implements Unbinder {
    public RoomOpenActivity target;

    /**
     * Kept so that unbind can detach their click listeners.
     */
    public View closeView;
    public View okView;

    public RoomOpenActivity_ViewBinding(RoomOpenActivity target, View source) {
        this.target = target;

        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        // The lookup description names onViewClicked as the handler for both the close and the
        // confirm view.
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView.setOnClickListener(new RoomOpenActivityTap(this, target));
        okView = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        okView.setOnClickListener(new RoomOpenActivityClick(this, target));

        Context context = source.getContext();
        Resources resources = context.getResources();
        // Converted to whole pixels once here, so the list decoration receives a ready pixel
        // value.
        target.mDp10 = resources.getDimensionPixelSize(R.dimen.dp_10);
    }

    @Override
    public void unbind() {
        RoomOpenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtTitle = null;
        target.mRvItems = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // objects that point back at the activity.
        closeView.setOnClickListener(null);
        closeView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
