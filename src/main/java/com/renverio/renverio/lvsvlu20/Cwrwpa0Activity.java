/*
 * Shows a screen that consists only of the view_family_desc_member layout, set in onCreate after
 * the superclass call.
 */
package com.renverio.renverio.lvsvlu20;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

/**
 * 家族描述及成员
 */
public class Cwrwpa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_family_desc_member);
    }
}
