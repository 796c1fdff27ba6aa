/*
 * Activity that does nothing beyond setting view_room_effects_iyato as its content view when it is
 * created.
 */
package com.renverio.renverio.room;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class EffectsIyatoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_room_effects_iyato);
    }
}
