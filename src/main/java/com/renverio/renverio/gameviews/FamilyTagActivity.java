/*
 * Shows the view_family_tag layout as a standalone screen; onCreate only calls super and sets the
 * content view.
 */
package com.renverio.renverio.gameviews;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class FamilyTagActivity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_family_tag);
    }
}
