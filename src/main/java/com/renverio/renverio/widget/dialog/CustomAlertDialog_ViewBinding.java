/*
 * Connects a CustomAlertDialog to its layout. The constructor binds the title and content text
 * views, and the right button, left button and close icon, which also take clicks. All three
 * clickable views send debounced clicks to onViewClicked. unbind clears the five view fields and
 * the three listeners, and it may run only once.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class CustomAlertDialog_ViewBinding implements Unbinder {
    public CustomAlertDialog target;

    public View tvRightView;
    public View tvLeftView;
    public View ivCloseView;

    public CustomAlertDialog_ViewBinding(final CustomAlertDialog target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // Each clickable view is found once, cast into its typed field, and kept in a local field
        // for unbind.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        tvRightView = view;
        // The clicked view is forwarded so that onViewClicked can choose the branch by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
        target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        ivCloseView = view;
        // Same handler as the buttons; the iv_close id leads to a plain dismiss.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        CustomAlertDialog target = this.target;
        // target is cleared on the first call, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvRight = null;
        target.mTvLeft = null;
        target.mIvClose = null;

        // Detaches each listener and drops each stored view, so none of them keep the dialog
        // reachable.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;

    }
}
