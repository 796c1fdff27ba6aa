/*
 * Activity that only displays the view_red_packet_rain layout, with no behaviour of its own.
 */
package com.renverio.renverio.layoutdemo;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class RedPacketRainActivity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.view_red_packet_rain);
	}

}
