/*
 * Activity that only sets view_room_dice_punish_accept as its content view during onCreate, with
 * no other behaviour.
 */
package com.renverio.renverio.dice;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class DicePunishAcceptActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_room_dice_punish_accept);
    }
}
