/*
 * Activity that sets view_home_exit as its content view when created and adds no other behavior.
 */
package com.renverio.renverio.homelottery;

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
