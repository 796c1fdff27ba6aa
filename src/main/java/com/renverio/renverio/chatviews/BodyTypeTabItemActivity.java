/*
 * Displays the view_body_type_tab_item layout as a standalone screen, with no setup beyond
 * inflating it on creation.
 */
package com.renverio.renverio.chatviews;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class BodyTypeTabItemActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_body_type_tab_item);
    }
}
