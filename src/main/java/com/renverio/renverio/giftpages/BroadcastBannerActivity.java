/*
 * Shows the view_global_broadcast layout, which GlobalBroadcastActivity also inflates, as a
 * standalone screen with no extra logic.
 */
package com.renverio.renverio.giftpages;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class BroadcastBannerActivity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_global_broadcast);
    }
}
