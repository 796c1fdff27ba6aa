/*
 * Hosts an InputDrawPanelView in a full-width bottom sheet. When the panel reports a string,
 * initData's listener forwards it to the caller's ValueCallback and then closes the dialog. The
 * callback must be supplied through setResultCallback before the panel can produce a result.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ValueCallback;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.widget.panel.InputDrawPanelView;

public class RoomDrawPanelDialog extends BaseDialog {
    public InputDrawPanelView mPanelView;

    /**
     * Invoked without a null check inside initData's listener, so a result arriving while this is
     * unset throws a NullPointerException.
     */
    public ValueCallback<String> resultCallback;

    public RoomDrawPanelDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_draw_panel;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height wraps the panel's content, so the sheet is only as tall as the panel itself.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public RoomDrawPanelDialog setResultCallback(ValueCallback<String> callback) {
        resultCallback = callback;
        return this;
    }

    @Override
    public void initData() {
        // The result is delivered before dismiss, so the callback runs while the dialog is still
        // showing.
        mPanelView.setResultListener(s -> {
            resultCallback.accept(s);
            dismiss();
        });
    }

    @Override
    public void onWindowCreated(Window window) {
        // Unlike the dice settings dialog, this one keeps the base class's window setup before
        // applying bottom gravity and animation.
        super.onWindowCreated(window);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }
}
