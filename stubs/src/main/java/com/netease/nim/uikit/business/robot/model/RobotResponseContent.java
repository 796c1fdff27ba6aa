// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.robot.model.RobotResponseContent), which no registry serves.
package com.netease.nim.uikit.business.robot.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Public fields with getters; botContents starts empty and is returned as is.
 */
public class RobotResponseContent {
    public String flag;
    public String maxScoreFaqContent;
    public final List<RobotBotContent> botContents = new ArrayList<>();

    public String getFlag() {
        return flag;
    }

    public String getMaxScoreFaqContent() {
        return maxScoreFaqContent;
    }

    public List<RobotBotContent> getBotContents() {
        return botContents;
    }
}
