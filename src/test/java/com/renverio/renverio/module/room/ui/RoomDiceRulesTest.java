/*
 * Opens a dice-type room through the backend's openRoomLive call, enters it as the owner and picks
 * one choice per group on the custom page of the dice setting dialog. After OK, it waits for an
 * updateRoomSetting frame. It then reads the diceSetting map stored for the room. Numbers come
 * back as doubles, hence 30.0.
 */
package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceSettingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The owner of a dice room sets custom rules, a choice in each group, and the room's setting holds each. */
@RunWith(RobolectricTestRunner.class)
public class RoomDiceRulesTest {

    @Test
    public void customRulesReachTheRoom() throws Exception {
        RoomStage stage = new RoomStage();
        String owner = stage.account("13900000001", "Lin");
        // openRoomLive with type "dice" returns the new room's id under "roomid".
        String roomId = (String) stage.post("/api/openRoomLive", owner, "type", "dice", "title", "Dice night").get("roomid");
        stage.signIn(owner);
        RoomLiveFragment room = stage.enter(roomId, "Dice night").liveFragment;

        // The header's setting opens the rules; on the custom page one choice in each group.
        room.headerHolder.findViewById(R.id.iv_dice_setting).performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomDiceSettingDialog);
        RoomDiceSettingDialog setting = (RoomDiceSettingDialog) ShadowDialog.getLatestDialog();
        // Page 1 is the custom rules page; pageViews uses the same index.
        setting.mViewPager.setCurrentItem(1);
        RoomDiceSettingCustomView custom = (RoomDiceSettingCustomView) setting.pageViews.get(1);
        // One view per rule group: a 30 s call-point countdown, reshake allowed, pure mode on,
        // minus one after a pure call, double after a non-pure one, and the loser calling first.
        for (int id : new int[]{R.id.call_point_cd_30, R.id.can_reshake_dice_yes, R.id.pure_mode_yes,
                R.id.next_count_when_pure_sub1, R.id.next_count_when_not_pure_double, R.id.dice_call_order_loser}) {
            custom.findViewById(id).performClick();
        }
        custom.mBtnOk.performClick();
        // Waits until the OK click has sent its updateRoomSetting frame.
        RoomStage.until(() -> !stage.rooms.received("updateRoomSetting").isEmpty());
        Map<?, ?> dice = (Map<?, ?>) stage.rooms.settings(roomId).get("diceSetting");
        assertEquals(30.0, dice.get("callPointCD"));
        assertEquals(true, dice.get("canReShakeDice"));
        // pureMode is stored as the string "1", while canReShakeDice comes back as a boolean.
        assertEquals("1", dice.get("pureMode"));
        assertEquals("sub1", dice.get("nextCountWhenPure"));
        assertEquals("double", dice.get("nextCountWhenNotPure"));
        assertEquals("loser", dice.get("diceCallOrder"));
    }
}
