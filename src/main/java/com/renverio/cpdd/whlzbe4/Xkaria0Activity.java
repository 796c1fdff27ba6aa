package com.renverio.cpdd.whlzbe4;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class Xkaria0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Nnrykc2Activity and Tghzkc2Activity set this same layout, so changing it changes those
        // screens too.
        setContentView(R.layout.cpdd_com_renverio_cpdd_whlzbe4_activity_xkaria0);
    }
}
