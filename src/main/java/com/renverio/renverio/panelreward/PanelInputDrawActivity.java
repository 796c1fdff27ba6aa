/*
 * Activity that sets view_panel_input_draw as its content view when created and adds no other
 * behavior.
 */
package com.renverio.renverio.panelreward;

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
