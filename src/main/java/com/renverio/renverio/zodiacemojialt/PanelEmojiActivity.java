/*
 * Sets view_panel_emoji as content on creation, the same layout zodiacemoji.PanelEmojiActivity
 * uses; nothing else.
 */
package com.renverio.renverio.zodiacemojialt;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class PanelEmojiActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.view_panel_emoji);
	}

}
