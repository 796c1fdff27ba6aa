// Stand-in for FloatWindow's IFloatWindow (com.yhao.floatwindow), which no registry serves: one float window.
package com.yhao.floatwindow;

import android.view.View;

public abstract class IFloatWindow {
    public abstract void show();

    public abstract void hide();

    public abstract boolean isShowing();

    public abstract View getView();

    abstract void dismiss();
}
