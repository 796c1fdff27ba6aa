/*
 * Activity that sets view_lucky_zodiac_buy as its content view when created and adds no other
 * behavior.
 */
package com.renverio.renverio.ralnedex;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class RalneDexBuyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.view_lucky_zodiac_buy);
	}

}
