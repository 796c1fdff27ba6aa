package com.renverio.cpdd.whlzbe4;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class Jslpgc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arlxra0Activity and Blfwcd3Activity set this same layout, so changing it changes those
        // screens too.
        setContentView(R.layout.cpdd_com_renverio_cpdd_whlzbe4_activity_jslpgc2);
    }
}
