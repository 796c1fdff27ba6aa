/*
 * Connects a BeanFetchDialog to its layout. The constructor binds the count text view and sends
 * debounced OK clicks to onViewClicked. unbind clears the text view and the click listener, and
 * throws if it is called twice.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class BeanFetchDialog_ViewBinding implements Unbinder {
    public BeanFetchDialog target;

    public View btnOkView;

    public BeanFetchDialog_ViewBinding(final BeanFetchDialog target, View source) {
        this.target = target;

        View view;
        target.mTvBeansCount = Utils.findRequiredViewAsType(source, R.id.tv_beans_count, "field 'mTvBeansCount'", TextView.class);
        // The OK button is looked up only to take its click, so no field on the dialog receives
        // it.
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        // Stored so that unbind can remove the listener.
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BeanFetchDialog target = this.target;
        // target is null after the first unbind, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBeansCount = null;

        // Removes the debouncing listener so it no longer holds a reference to the dialog.
        btnOkView.setOnClickListener(null);
        btnOkView = null;

    }
}
