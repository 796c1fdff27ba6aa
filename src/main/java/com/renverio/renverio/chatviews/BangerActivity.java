/*
 * Shows the view_banger layout as this activity's entire screen and keeps no state of its own.
 */
package com.renverio.renverio.chatviews;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class BangerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_banger);
    }
}
