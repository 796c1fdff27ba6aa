/*
 * Activity whose onCreate just calls the superclass and then sets a single fixed layout resource;
 * nothing else happens here.
 */
package com.renverio.cpdd.zxqtmk10;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class Phguaa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cpdd_com_renverio_cpdd_zxqtmk10_activity_phguaa0);
    }
}
