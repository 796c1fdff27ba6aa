/*
 * Shows a screen that consists only of the view_family_tag layout, set in onCreate after the
 * superclass call.
 */
package com.renverio.renverio.ltahcs18;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

/**
 * 标签Activity
 */
public class Bapfob1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_family_tag);
    }
}
