/*
 * Activity that only displays the view_reward_room_gift layout, with no behaviour of its own.
 */
package com.renverio.renverio.layoutstub;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class RewardRoomGiftActivity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.view_reward_room_gift);
	}

}
