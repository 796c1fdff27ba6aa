/*
 * Shows a screen that consists only of the view_family_bar_room layout, set in onCreate after the
 * superclass call.
 */
package com.renverio.renverio.lvsvlu20;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

/**
 * 房间Bar
 */
public class Arywpb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_family_bar_room);
    }
}
