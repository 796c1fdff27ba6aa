/*
 * Activity that only sets the overlay layout as its content in onCreate, with no state or input
 * handling of its own.
 */
package com.renverio.renverio.placeholder;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class OverlayActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.overlay);
    }
}
