/*
 * Shows a screen that consists only of the view_body_type_tab_item layout, set in onCreate after
 * the superclass call.
 */
package com.renverio.renverio.mjbmfdb29;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class Coyldb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_body_type_tab_item);
    }
}
