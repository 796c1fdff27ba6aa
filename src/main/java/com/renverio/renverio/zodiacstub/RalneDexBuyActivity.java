/*
 * Shows the view_lucky_zodiac_buy layout as its entire screen, adding no behaviour beyond
 * inflating that layout on creation.
 */
package com.renverio.renverio.zodiacstub;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class RalneDexBuyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_lucky_zodiac_buy);
    }

}
