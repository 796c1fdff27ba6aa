/*
 * Activity that sets view_lucky_zodiac_recent as its content view when it is created and does
 * nothing more.
 */
package com.renverio.renverio.zodiacemoji;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class RalneDexRecentActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.view_lucky_zodiac_recent);
	}

}
