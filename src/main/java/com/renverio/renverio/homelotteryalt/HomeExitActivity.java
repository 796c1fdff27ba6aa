/*
 * Sets view_home_exit as content on creation, the same layout homelottery.HomeExitActivity uses;
 * nothing else.
 */
package com.renverio.renverio.homelotteryalt;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class HomeExitActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.view_home_exit);
	}

}
