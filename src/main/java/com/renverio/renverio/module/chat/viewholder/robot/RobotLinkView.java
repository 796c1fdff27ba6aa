/*
 * Renders a robot-template LinkElement as a single TextView. refreshContent sets the text from
 * getShowContent, then applies the optional style pair given to setLinkViewStyle. The style is
 * only read in refreshContent, so a new style shows on the next refresh.
 */
package com.renverio.renverio.module.chat.viewholder.robot;

import app.chat.avchat.util.IntPairHolder;

import android.content.Context;
import android.widget.TextView;

import com.netease.nim.uikit.business.robot.parser.elements.element.TextElement;
import com.netease.nim.uikit.business.robot.parser.elements.group.LinkElement;
import com.renverio.cpdd.R;

/**
 * Clickable link of a robot template; shows the text of its first text element.
 */
public class RobotLinkView extends RobotViewBase<LinkElement> {

    public TextView textView;

    // first: background resource, second: text colour; 0 keeps the layout's own
    public IntPairHolder linkStyle;

    public RobotLinkView(Context context, LinkElement element) {
        super(context, element, null);
    }

    @Override
    public int getResLayout() {
        return R.layout.nim_message_robot_link;
    }

    @Override
    public void initViews() {
        textView = findViewById(R.id.tv_robot_link);
    }

    /**
     * The size callback is left empty, so the link keeps its layout's own size.
     */
    @Override
    public void onLayoutSize(int with, int height) {

    }

    @Override
    public void refreshContent() {
        textView.setText(getShowContent());
        if (linkStyle != null) {
            if (linkStyle.getFirst() != 0) {
                textView.setBackgroundResource(linkStyle.getFirst());
            }
            if (linkStyle.getSecond() != 0) {
                // setTextColor takes a colour value, not a resource id, so the second value must
                // be a colour int.
                textView.setTextColor(linkStyle.getSecond());
            }
        }
    }

    @Override
    public String getShowContent() {
        // Children are scanned in order, and the first TextElement's content wins. With no
        // element, no children or no text child, the base class's text field is returned.
        if (element != null && element.getElements() != null) {
            for (Object child : element.getElements()) {
                if (child instanceof TextElement) {
                    return ((TextElement) child).getContent();
                }
            }
        }
        return text;
    }

    public void setLinkViewStyle(IntPairHolder linkStyle) {
        this.linkStyle = linkStyle;
    }
}
