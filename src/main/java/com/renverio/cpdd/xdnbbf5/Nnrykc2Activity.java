package com.renverio.cpdd.xdnbbf5;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class Nnrykc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This reuses the layout of whlzbe4.Xkaria0Activity, so an edit there changes this screen.
        setContentView(R.layout.cpdd_com_renverio_cpdd_whlzbe4_activity_xkaria0);
    }
}
