/*
 * Activity that only sets view_room_dice_pk_multi_result as its content on creation, with no
 * further setup or state.
 */
package com.renverio.renverio.voifke4;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class Vfwhic2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_room_dice_pk_multi_result);
    }
}
