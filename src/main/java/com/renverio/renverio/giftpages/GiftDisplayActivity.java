/*
 * Displays view_gift_show as this activity's content, the same layout GiftShowActivity inflates,
 * with no bound data.
 */
package com.renverio.renverio.giftpages;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class GiftDisplayActivity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_gift_show);
    }
}
