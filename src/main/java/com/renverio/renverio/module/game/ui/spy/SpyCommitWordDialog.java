/*
 * An abstract dialog that holds two text input fields; its constructor passes a null context to
 * BaseDialog.
 */
package com.renverio.renverio.module.game.ui.spy;

import android.view.View;
import android.widget.EditText;

import com.renverio.renverio.base.BaseDialog;

public abstract class SpyCommitWordDialog extends BaseDialog {
    public EditText mEtWord;
    public EditText mEtWordTip;

    public void onViewClicked(View view) {
        throw null;
    }

    protected SpyCommitWordDialog() {
        super(null);
    }
}
