/*
 * Bottom-sheet style base dialog: it overrides the BaseDialog window hooks so that the window
 * fills the screen width, wraps its content height, sits at the bottom and uses the BottomDialog
 * animation style.
 */
package com.renverio.renverio.base;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.renverio.cpdd.R;

/**
 * 基底弹窗
 */

public abstract class BaseBottomDialog extends BaseDialog {

    public BaseBottomDialog(Context context) {
        super(context);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }
}
