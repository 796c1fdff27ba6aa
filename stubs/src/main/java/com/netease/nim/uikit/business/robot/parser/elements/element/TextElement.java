// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.robot.parser.elements.element.TextElement), which no registry serves.
package com.netease.nim.uikit.business.robot.parser.elements.element;

import com.netease.nim.uikit.business.robot.parser.elements.base.Element;

public class TextElement extends Element {
    public String content;
    public String color;

    public String getContent() {
        return content;
    }

    public String getColor() {
        return color;
    }
}
