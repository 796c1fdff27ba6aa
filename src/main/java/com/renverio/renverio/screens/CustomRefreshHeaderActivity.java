/*
 * Opens a screen whose entire content is the view_custom_refresh_header layout, with no further
 * setup or saved state read.
 */
package com.renverio.renverio.screens;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class CustomRefreshHeaderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_custom_refresh_header);
    }
}
