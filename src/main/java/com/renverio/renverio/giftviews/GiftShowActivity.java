/*
 * Shows the view_gift_show layout, which GiftDisplayActivity also inflates, as this activity's
 * whole screen with nothing bound to it.
 */
package com.renverio.renverio.giftviews;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class GiftShowActivity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_gift_show);
    }
}
