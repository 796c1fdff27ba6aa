/*
 * Activity that only sets the view_room_miai_step_split layout as its content view when created,
 * nothing more.
 */
package com.renverio.renverio.room;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class MiaiStepSplitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_room_miai_step_split);
    }
}
