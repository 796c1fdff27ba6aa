/*
 * Connects an ActionSheetDialog to its inflated layout. The constructor finds the item container
 * and the cancel button in source, and routes cancel clicks through a debouncing listener to
 * onViewClicked. It also converts two dimension resources to pixels for row height and spacing.
 * unbind clears the view references and the listener, and it can succeed only once.
 */
package com.renverio.renverio.widget.dialog;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class ActionSheetDialog_ViewBinding implements Unbinder {
    public ActionSheetDialog target;

    public View btnCancelView;

    public ActionSheetDialog_ViewBinding(final ActionSheetDialog target, View source) {
        this.target = target;

        View view;
        target.mLayoutItems = Utils.findRequiredViewAsType(source, R.id.layout_items, "field 'mLayoutItems'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
        // Kept so that unbind can detach the click listener later.
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        Resources res = source.getContext().getResources();
        // Row height and bottom margin are resolved once here, in pixels for the current display,
        // for createItemLayoutParams.
        target.mDp50 = res.getDimensionPixelSize(R.dimen.dp_50);
        target.mBottomMargin = res.getDimensionPixelSize(R.dimen.dp_1);

    }

    @Override
    public void unbind() {
        ActionSheetDialog target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutItems = null;
        target.mBtnCancel = null;

        btnCancelView.setOnClickListener(null);
        btnCancelView = null;

    }
}
