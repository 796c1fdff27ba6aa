/*
 * Shows the static view_room_dice_pk_multi_result layout when created and adds no data binding,
 * input handling or other behavior.
 */
package com.syravel.shengjian.dicepanel;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class RoomDicePkMultiResultActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_room_dice_pk_multi_result);
    }
}
