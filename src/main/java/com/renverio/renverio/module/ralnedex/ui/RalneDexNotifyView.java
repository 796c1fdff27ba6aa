/*
 * Shows a dismissible banner below the status bar. The constructor gives it match-parent width
 * with a top margin equal to the status bar height, adds the inflated layout, and starts it
 * invisible before fading it in. Tapping btn_lucky_zodiac fades the banner out and opens a
 * RalneDexDialog, while the close icon only fades it out. The listener that callers set is also
 * readable through the static getListener.
 */
package com.renverio.renverio.module.ralnedex.ui;

import app.callback.ValueCallback;
import app.ralnedex.listeners.NotifyViewAnimationListener;
import app.common.util.DisplayUtils;
import app.common.util.ViewAnimUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public class RalneDexNotifyView extends LinearLayout {

    public Context context;
    public ValueCallback<View> listener;

    public RalneDexNotifyView(Context context) {
        this(context, null);
    }

    public RalneDexNotifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RalneDexNotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT
        );
        params.topMargin = DisplayUtils.getStatusBarHeight(context);
        setLayoutParams(params);
        // Inflating with this as the parent but without attaching keeps the layout's own params
        // for the child, which is then added explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.view_lucky_zodiac_notify, this, false);
        addView(view);
        ButterKnife.bind(this);

        // The view starts INVISIBLE, and showing it is left to ViewAnimUtils.fadeIn.
        setVisibility(INVISIBLE);
        ViewAnimUtils.fadeIn(this);
    }

    public static ValueCallback getListener(RalneDexNotifyView view) {
        return view.listener;
    }

    public RalneDexNotifyView setListener(ValueCallback<View> listener) {
        this.listener = listener;
        return this;
    }

    public void dismiss() {
        // The fade-out finishes through a NotifyViewAnimationListener that receives this view.
        ViewAnimUtils.fadeOutGoneDefault(this, new NotifyViewAnimationListener(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_lucky_zodiac:
                dismiss();
                new RalneDexDialog(context).show();
                break;
            case R.id.iv_close_lucky_zodiac_tips:
                dismiss();
                break;
        }
    }
}
