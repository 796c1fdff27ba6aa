/*
 * Activity that only inflates the non-scrolling pager navigator layout in onCreate, holding no
 * state of its own.
 */
package com.renverio.renverio.angqng6;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class Hsuxuc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager_navigator_layout_no_scroll);
    }
}
