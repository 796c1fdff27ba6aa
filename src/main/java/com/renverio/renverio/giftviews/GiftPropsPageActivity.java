/*
 * Inflates view_gift_props_page, the same layout PropsPageActivity uses, as a full-screen activity
 * holding no state.
 */
package com.renverio.renverio.giftviews;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class GiftPropsPageActivity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_gift_props_page);
    }
}
