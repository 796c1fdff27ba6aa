/*
 * Shows the view_panel_input_draw layout as its entire screen, adding no behaviour beyond
 * inflating that layout on creation.
 */
package com.renverio.renverio.rewardstub;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class PanelInputDrawActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_panel_input_draw);
    }

}
