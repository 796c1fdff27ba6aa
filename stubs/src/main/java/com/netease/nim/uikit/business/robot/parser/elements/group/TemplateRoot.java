// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.robot.parser.elements.group.TemplateRoot), which no registry serves: a robot reply template; the in-process IM sends no templates, so it holds no layouts.
package com.netease.nim.uikit.business.robot.parser.elements.group;

import com.netease.nim.uikit.business.robot.parser.elements.base.Element;

import java.util.ArrayList;
import java.util.List;

public class TemplateRoot extends Element {
    public final String content;
    public final List<LinearLayout> layouts = new ArrayList<>();

    public TemplateRoot(String content) {
        this.content = content;
    }

    public List<LinearLayout> getElements() {
        return layouts;
    }
}
