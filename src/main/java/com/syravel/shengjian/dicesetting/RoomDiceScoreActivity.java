/*
 * Shows the static view_room_dice_score layout when created and adds no data binding, input
 * handling or other behavior.
 */
package com.syravel.shengjian.dicesetting;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class RoomDiceScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_room_dice_score);
    }

}
