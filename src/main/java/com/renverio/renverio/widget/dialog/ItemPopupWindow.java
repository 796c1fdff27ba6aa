/*
 * Builds a popup whose content is one horizontal row on a rounded dark background. addItem appends
 * a tapped TextView and returns this for chaining, setAnchorView stores the view to place against,
 * and show measures the row and places it above that anchor. Items and the anchor must be set
 * before show, which otherwise shows nothing.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Small action menu shown over a chat bubble (copy, revoke, report). Items are laid out in one
 * row in the order they are added; tapping one dismisses the menu and runs its action.
 */
public class ItemPopupWindow extends PopupWindow {

    public final Context context;
    public final LinearLayout layoutItems;
    public View anchorView;

    public ItemPopupWindow(Context context) {
        super(context);
        this.context = context;
        layoutItems = new LinearLayout(context);
        layoutItems.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xE6333333);
        bg.setCornerRadius(dp(6));
        layoutItems.setBackground(bg);
        setContentView(layoutItems);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background, outside touches and focus, a tap outside or the back key dismisses
        // the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public ItemPopupWindow addItem(String text, Runnable action) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setGravity(Gravity.CENTER);
        item.setPadding(dp(14), dp(8), dp(14), dp(8));
        item.setOnClickListener(v -> {
            // The menu is dismissed before the action runs, and a null action only dismisses it.
            dismiss();
            if (action != null) {
                action.run();
            }
        });
        layoutItems.addView(item);
        return this;
    }

    public ItemPopupWindow setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    /**
     * Shows the menu centred above the anchor. Nothing is shown without an anchor or items.
     */
    public void show() {
        if (anchorView == null || layoutItems.getChildCount() == 0) {
            return;
        }
        // The row hasn't been laid out yet, so it is measured unconstrained to get its natural
        // size.
        layoutItems.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = layoutItems.getMeasuredWidth();
        int height = layoutItems.getMeasuredHeight();
        // A drop-down starts at the anchor's bottom, so shifting up by both heights puts the menu
        // right above it; e.g. a 300 × 100 anchor and a 200 × 60 menu give offsets 50 and -160.
        showAsDropDown(anchorView, (anchorView.getWidth() - width) / 2, -(anchorView.getHeight() + height));
    }

    public final int dp(float value) {
        // Density-independent pixels to pixels, truncated; e.g. dp(6) is 18 at density 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
