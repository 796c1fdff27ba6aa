/*
 * Dialog built without a context whose onViewClicked receives the four game-area clicks wired by
 * its binding.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;

import com.renverio.renverio.base.BaseDialog;

public class FamilyGameDialog extends BaseDialog {

    protected FamilyGameDialog() {
        super(null);
    }

    public void onViewClicked(View view) {
        throw null;
    }
}
