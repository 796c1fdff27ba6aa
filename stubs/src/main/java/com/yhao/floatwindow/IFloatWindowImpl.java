// Stand-in for FloatWindow's IFloatWindowImpl (com.yhao.floatwindow), which no registry serves: the view added to the
// window manager at the builder's position and size; hide keeps it added but invisible.
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * Adds no touch handling, so the window stays where it was placed, whereas the library's default
 * move type lets the user drag it.
 */
class IFloatWindowImpl extends IFloatWindow {
    private final FloatWindow.B builder;
    private final WindowManager windowManager;
    private boolean added;
    private boolean showing;

    IFloatWindowImpl(FloatWindow.B builder) {
        this.builder = builder;
        this.windowManager = (WindowManager) builder.applicationContext.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public void show() {
        if (!added) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.gravity = Gravity.START | Gravity.TOP;
            params.width = builder.width;
            params.height = builder.height;
            params.x = builder.xOffset;
            params.y = builder.yOffset;
            windowManager.addView(builder.view, params);
            added = true;
        }
        builder.view.setVisibility(View.VISIBLE);
        showing = true;
    }

    @Override
    public void hide() {
        builder.view.setVisibility(View.INVISIBLE);
        showing = false;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public View getView() {
        return builder.view;
    }

    @Override
    void dismiss() {
        if (added) {
            windowManager.removeView(builder.view);
            added = false;
        }
        showing = false;
    }
}
