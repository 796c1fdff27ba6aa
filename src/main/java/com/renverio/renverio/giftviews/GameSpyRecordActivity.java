/*
 * Shows the view_game_spy_record layout, shared with SpyRecordActivity, as this activity's entire
 * content with no extra logic.
 */
package com.renverio.renverio.giftviews;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class GameSpyRecordActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_game_spy_record);
    }
}
