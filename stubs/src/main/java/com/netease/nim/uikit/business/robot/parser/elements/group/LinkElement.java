// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.robot.parser.elements.group.LinkElement), which no registry serves.
package com.netease.nim.uikit.business.robot.parser.elements.group;

import com.netease.nim.uikit.business.robot.parser.elements.base.Element;

import java.util.ArrayList;
import java.util.List;

/**
 * Link target, params and child elements, as public fields with getters.
 */
public class LinkElement extends Element {
    public String target;
    public String params;
    public final List<Element> elements = new ArrayList<>();

    public String getTarget() {
        return target;
    }

    public String getParams() {
        return params;
    }

    public List<Element> getElements() {
        return elements;
    }
}
