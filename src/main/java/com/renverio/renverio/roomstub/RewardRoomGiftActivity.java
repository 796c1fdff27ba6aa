/*
 * Shows the view_reward_room_gift layout as its entire screen, adding no behaviour beyond
 * inflating that layout on creation.
 */
package com.renverio.renverio.roomstub;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class RewardRoomGiftActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_reward_room_gift);
    }

}
