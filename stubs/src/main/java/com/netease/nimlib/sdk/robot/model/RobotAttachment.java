// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.robot.model.RobotAttachment), which no registry serves.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class RobotAttachment implements MsgAttachment {
    public final String fromRobotAccount;
    public final String type;
    public final String target;
    public final String params;
    public final boolean robotSend;

    public RobotAttachment(String fromRobotAccount, String type, String target, String params, boolean robotSend) {
        this.fromRobotAccount = fromRobotAccount;
        this.type = type;
        this.target = target;
        this.params = params;
        this.robotSend = robotSend;
    }

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    public boolean isRobotSend() {
        return robotSend;
    }

    @Override
    public String toJson(boolean send) {
        // send is ignored and only the robot account is written, while the SDK's robot attachment
        // also carries its type, target and params.
        return "{\"robot\":\"" + fromRobotAccount + "\"}";
    }
}
