// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.session.viewholder.robot.RobotLinkView), which no registry serves.
package com.netease.nim.uikit.business.session.viewholder.robot;

import android.content.Context;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.robot.parser.elements.group.LinkElement;

public class RobotLinkView extends LinearLayout {
    public final LinkElement element;
    public String showContent;

    public RobotLinkView(Context context, LinkElement element) {
        super(context);
        this.element = element;
    }

    public LinkElement getElement() {
        return element;
    }

    public String getShowContent() {
        return showContent;
    }
}
