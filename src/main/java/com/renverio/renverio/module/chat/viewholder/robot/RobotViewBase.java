/*
 * Abstract base for robot message content views: a FrameLayout that stores the element and
 * fallback text, inflates the subclass's layout into itself and lets the subclass cache its views,
 * all inside the constructor.
 */
package com.renverio.renverio.module.chat.viewholder.robot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.robot.parser.elements.base.Element;

public abstract class RobotViewBase<T extends Element> extends FrameLayout {

    public RobotViewBase(Context context) {
        this(context, null, null);
    }

    public RobotViewBase(Context context, T element, String text) {
        this(context, null, element, text);
    }

    public RobotViewBase(Context context, AttributeSet attrs, T element, String text) {
        super(context, attrs);
        this.element = element;
        this.text = text;
        // This runs before subclass field initializers, so getResLayout and initViews must not
        // rely on subclass fields that have initializers; element and text are already assigned
        // just above.
        LayoutInflater.from(context).inflate(getResLayout(), this);
        initViews();
    }

    /**
     * 内容的布局参数，默认返回 null
     */
    public LinearLayout.LayoutParams createLayoutParams() {
        return null;
    }

    public String getShowContent() {
        return null;
    }

    public abstract void onLayoutSize(int with, int height);

    public abstract void initViews();

    public abstract void refreshContent();

    public T element;

    public String text;


    public T getElement() {
        return element;
    }

    public abstract int getResLayout();
}
