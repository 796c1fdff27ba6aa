/*
 * Displays view_game_spy_record as a standalone screen, the same layout GameSpyRecordActivity
 * inflates, without binding any data.
 */
package com.renverio.renverio.giftpages;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class SpyRecordActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_game_spy_record);
    }
}
