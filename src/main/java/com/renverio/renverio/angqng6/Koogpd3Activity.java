/*
 * Activity that only inflates the picker options layout in onCreate, with no fields, state or
 * input handling.
 */
package com.renverio.renverio.angqng6;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class Koogpd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pickerview_options);
    }
}
