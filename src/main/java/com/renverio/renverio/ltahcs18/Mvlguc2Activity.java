/*
 * Shows a screen that consists only of the view_game_setting layout, set in onCreate after the
 * superclass call.
 */
package com.renverio.renverio.ltahcs18;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

/**
 * 游戏设置
 */
public class Mvlguc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_game_setting);
    }
}
