package com.renverio.cpdd.wnswwd3;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class Exgmea0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This layout name carries the vvtloib34 segment, not this package, so a rename must
        // follow the resource name.
        setContentView(R.layout.cpdd_com_renverio_cpdd_vvtloib34_activity_aetqra0);
    }
}
