/*
 * Static table that maps each TeamMessageNotifyTypeEnum constant's ordinal to a case number:
 * Manager becomes 1, Mute becomes 2, and every other constant stays 0. It is sized from values()
 * when the class loads.
 */
package app.family.listener;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

/**
 * Switch table mapping TeamMessageNotifyTypeEnum constants to case indexes.
 */
public class TeamNotifyTypeSwitchMap {
    public static final int[] $SwitchMap$com$netease$nimlib$sdk$team$constant$TeamMessageNotifyTypeEnum = new int[TeamMessageNotifyTypeEnum.values().length];

    static {
        // Each catch of NoSuchFieldError lets the class still load if that enum constant is absent
        // at run time; that entry then stays 0.
        try {
            $SwitchMap$com$netease$nimlib$sdk$team$constant$TeamMessageNotifyTypeEnum[TeamMessageNotifyTypeEnum.Manager.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nimlib$sdk$team$constant$TeamMessageNotifyTypeEnum[TeamMessageNotifyTypeEnum.Mute.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
