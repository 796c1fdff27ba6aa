/*
 * Activity that only shows the picker options layout in onCreate and keeps no state of its own.
 */
package com.renverio.renverio.placeholder;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class PickerViewOptionsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pickerview_options);
    }
}
