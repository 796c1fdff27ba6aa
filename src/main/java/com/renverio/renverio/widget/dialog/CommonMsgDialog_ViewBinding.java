/*
 * Connects a CommonMsgDialog to its layout. The constructor binds the title and content text
 * views, plus the OK text and the close icon, which also take clicks. Both clickable views send
 * debounced clicks to the same onViewClicked. unbind clears every reference and listener, and it
 * can be called only once.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class CommonMsgDialog_ViewBinding implements Unbinder {
    public CommonMsgDialog target;

    public View tvOkView;
    public View ivCloseView;

    public CommonMsgDialog_ViewBinding(final CommonMsgDialog target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
        target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        tvOkView = view;
        // Passes the clicked view p0 along, because onViewClicked switches on its id to choose OK
        // or close.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        ivCloseView = view;
        // The close icon uses the same handler; its id R.id.iv_close selects the dismiss-only
        // branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommonMsgDialog target = this.target;
        // A second call throws, because target was set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvOk = null;
        target.mIvClose = null;

        // Both stored views lose their listeners, so they no longer hold the dialog through the
        // binding.
        tvOkView.setOnClickListener(null);
        tvOkView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;

    }
}
