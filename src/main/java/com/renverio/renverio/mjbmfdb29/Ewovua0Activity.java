/*
 * Shows a screen that consists only of the view_chat_family_header layout, set in onCreate after
 * the superclass call.
 */
package com.renverio.renverio.mjbmfdb29;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

/**
 * 家族会话的头部
 */
public class Ewovua0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_chat_family_header);
    }
}
