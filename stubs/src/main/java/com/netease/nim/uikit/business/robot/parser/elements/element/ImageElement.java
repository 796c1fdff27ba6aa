// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.robot.parser.elements.element.ImageElement), which no registry serves.
package com.netease.nim.uikit.business.robot.parser.elements.element;

import com.netease.nim.uikit.business.robot.parser.elements.base.Element;

public class ImageElement extends Element {
    public String url;

    public String getUrl() {
        return url;
    }
}
