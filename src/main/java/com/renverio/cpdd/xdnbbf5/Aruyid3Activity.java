package com.renverio.cpdd.xdnbbf5;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class Aruyid3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This reuses the layout of whlzbe4.Pwmqpb1Activity, so an edit there changes this screen.
        setContentView(R.layout.cpdd_com_renverio_cpdd_whlzbe4_activity_pwmqpb1);
    }
}
