/*
 * Shows a screen that consists only of the view_banger layout, set in onCreate after the
 * superclass call.
 */
package com.renverio.renverio.mjbmfdb29;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class Affqwc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_banger);
    }
}
