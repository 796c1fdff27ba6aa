/*
 * Shows the view_game_setting layout as this activity's whole screen, with no further setup after
 * inflation.
 */
package com.renverio.renverio.gameviews;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class GameSettingActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_game_setting);
    }
}
