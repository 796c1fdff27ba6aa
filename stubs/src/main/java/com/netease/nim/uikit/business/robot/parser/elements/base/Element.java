// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.robot.parser.elements.base.Element), which no registry serves.
package com.netease.nim.uikit.business.robot.parser.elements.base;

public abstract class Element {
    public String type;

    public String getType() {
        return type;
    }
}
