// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.robot.parser.elements.group.LinearLayout), which no registry serves.
package com.netease.nim.uikit.business.robot.parser.elements.group;

import com.netease.nim.uikit.business.robot.parser.elements.base.Element;

import java.util.ArrayList;
import java.util.List;

public class LinearLayout extends Element {
    public final List<Element> elements = new ArrayList<>();

    public List<Element> getElements() {
        return elements;
    }
}
