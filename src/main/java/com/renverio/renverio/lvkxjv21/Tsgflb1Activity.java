/*
 * Shows a screen that consists only of the view_backpack_gift_item layout, set in onCreate after
 * the superclass call.
 */
package com.renverio.renverio.lvkxjv21;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

/**
 * 礼物item
 */
public class Tsgflb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_backpack_gift_item);
    }
}
