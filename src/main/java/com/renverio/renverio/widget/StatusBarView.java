/*
 * Spacer view that measures to the status bar's height and the parent-given width. The height is
 * computed once at construction and is not updated later.
 */
package com.renverio.renverio.widget;

import app.common.util.DisplayUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarView extends View {
    /**
     * 状态栏高度
     */
    public int statusBarHeight;

    public StatusBarView(Context context) {
        this(context, null);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStatusBarHeight();
    }

    /**
     * 是否设置 FLAG_TRANSLUCENT_STATUS 这个状态, 非 Activity 时视为已设置
     */
    public final boolean hasTranslucentFlag() {
        // Defaults to true, so a view in a non-Activity context keeps the full status bar height.
        boolean hasFlag = true;
        Context context = getContext();
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            hasFlag = (params.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        }
        return hasFlag;
    }

    public final void initStatusBarHeight() {
        // The height is zero only below Android M when the window lacks the translucent status
        // flag. In every other case it uses the reported status bar height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !hasTranslucentFlag()) {
            statusBarHeight = 0;
        } else {
            statusBarHeight = DisplayUtils.getStatusBarHeight(getContext());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int realWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored, even when the parent asks for an exact height.
        setMeasuredDimension(realWidth, statusBarHeight);
    }
}
