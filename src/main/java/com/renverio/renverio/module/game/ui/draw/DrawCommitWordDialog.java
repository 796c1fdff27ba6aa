/*
 * Abstract base dialog holding two word input fields whose views and clicks are attached by its
 * view binding class.
 */
package com.renverio.renverio.module.game.ui.draw;

import android.view.View;
import android.widget.EditText;

import com.renverio.renverio.base.BaseDialog;

public abstract class DrawCommitWordDialog extends BaseDialog {

    public EditText mEtWord;
    public EditText mEtWordTip;

    public void onViewClicked(View view) {
        throw null;
    }

    protected DrawCommitWordDialog() {
        super(null);
    }
}
