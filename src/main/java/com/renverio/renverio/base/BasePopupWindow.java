/*
 * Base for popups built from getLayoutId; a subclass must call initPopup itself, because the
 * constructor does not. initPopup inflates and binds the layout, makes the popup focusable and
 * closable by an outside touch, then calls initViews. For a MATCH_PARENT height on API 24 and up,
 * showAsDropDown sizes the popup to the space below the anchor.
 */
package com.renverio.renverio.base;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

public abstract class BasePopupWindow extends PopupWindow {

    public Context context;
    public View contentView;

    public abstract int getLayoutId();

    public abstract void initViews();

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns pixels from anchorBottom down to the bottom of the display; the result is negative
     * if anchorBottom lies past the screen height.
     */
    public final int getAvailableHeight(Context context, int anchorBottom) {
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        int bottomMargin = screenHeight - anchorBottom; // 获取Window底部到View底部的高度

        return bottomMargin;
    }

    public void initPopup() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView =
                LayoutInflater.from(context)
                        .inflate(getLayoutId(), null);
        DisplayUtils.applyGlobalViewStyle(contentView);

        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        initViews();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (getHeight() == ViewGroup.LayoutParams.MATCH_PARENT && Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location); // 获取当前View和Window的相对位置
            // Example: an anchor at y=300 in its window, 100 tall, with yoff 20 gives anchorBottom
            // 420; on a 2000-pixel screen the height becomes 1580 and the popup is placed at
            // y=420.
            int anchorBottom = location[1] + anchor.getHeight() + yoff;
            // 计算合适的高度并设置
            setHeight(getAvailableHeight(anchor.getContext(), anchorBottom));
            showAtLocation(anchor, gravity, location[0] + xoff, anchorBottom);
        } else {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
        }
    }
}
