package com.renverio.cpdd.whlzbe4;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class Pwmqpb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Aruyid3Activity and Ibpnkb1Activity set this same layout, so changing it changes those
        // screens too.
        setContentView(R.layout.cpdd_com_renverio_cpdd_whlzbe4_activity_pwmqpb1);
    }
}
