// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.robot.model.RobotBotContent), which no registry serves.
package com.netease.nim.uikit.business.robot.model;

public class RobotBotContent {
    public final String type;
    public final String botMsg;

    public RobotBotContent(String type, String botMsg) {
        this.type = type;
        this.botMsg = botMsg;
    }

    public String getType() {
        return type;
    }

    public String getBotMsg() {
        return botMsg;
    }
}
