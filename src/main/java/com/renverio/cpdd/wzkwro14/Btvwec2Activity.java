package com.renverio.cpdd.wzkwro14;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class Btvwec2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This layout name carries the zkyemx23 segment, not this package, so a rename must follow
        // the resource name.
        setContentView(R.layout.cpdd_com_renverio_cpdd_zkyemx23_activity_bwaokd3);
    }
}
