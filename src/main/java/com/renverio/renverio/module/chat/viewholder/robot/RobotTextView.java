/*
 * Shows one text element of a robot chat message in a TextView. The base constructor inflates the
 * layout and calls initViews, which caches the TextView. refreshContent then fills the view from
 * the element, or from the plain text when no element was given, and applies a color from the
 * element or from setTextColor.
 */
package com.renverio.renverio.module.chat.viewholder.robot;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.business.robot.parser.elements.element.TextElement;
import com.renverio.cpdd.R;

public class RobotTextView extends RobotViewBase<TextElement> {

    /**
     * Assigned in initViews while the base constructor runs; it has no initializer, so that
     * assignment survives the subclass's own field setup.
     */
    public TextView textView;

    // -1 表示未设置颜色
    public int textColor = -1;

    public RobotTextView(Context context, TextElement element, String text) {
        super(context, element, text);
    }


    @Override
    public void onLayoutSize(int with, int height) {

    }

    @Override
    public void initViews() {
        textView = findViewById(R.id.tv_robot_text);
    }

    @Override
    public void refreshContent() {
        if (element != null) {
            textView.setText(element.getContent());
            if (element.getColor() != null) {
                try {
                    // The element stores the color without a '#', so "FF0000" becomes "#FF0000"; a
                    // bad value is logged and the previous color stays.
                    textView.setTextColor(Color.parseColor("#" + element.getColor()));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            } else if (textColor != -1) {
                textView.setTextColor(textColor);
            }
        } else {
            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
            }
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public int getResLayout() {
        return R.layout.nim_message_robot_text;
    }
}
