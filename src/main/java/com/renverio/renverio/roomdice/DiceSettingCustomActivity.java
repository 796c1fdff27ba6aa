/*
 * Inflates view_room_dice_setting_custom as the content of a plain Activity, with no other logic
 * or state.
 */
package com.renverio.renverio.roomdice;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class DiceSettingCustomActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_room_dice_setting_custom);
    }
}
