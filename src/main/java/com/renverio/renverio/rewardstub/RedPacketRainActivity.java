/*
 * Shows the view_red_packet_rain layout as its entire screen, adding no behaviour beyond inflating
 * that layout on creation.
 */
package com.renverio.renverio.rewardstub;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class RedPacketRainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_red_packet_rain);
    }

}
