package com.renverio.cpdd.whlzbe4;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class Stvjmd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Mnzlxb1Activity and Okugra0Activity set this same layout, so changing it changes those
        // screens too.
        setContentView(R.layout.cpdd_com_renverio_cpdd_whlzbe4_activity_stvjmd3);
    }
}
