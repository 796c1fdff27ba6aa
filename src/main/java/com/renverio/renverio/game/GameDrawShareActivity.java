/*
 * Opens a screen whose entire content is the view_game_draw_share layout, with no further setup or
 * saved state read.
 */
package com.renverio.renverio.game;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class GameDrawShareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_game_draw_share);
    }
}
