/*
 * Binds a UserInfoCardUpdateDialog to its layout: required views are looked up under the source
 * view, the five the dialog keeps are cast into its fields, and the button, card icon and close
 * icon each get a click listener built with this binding and the dialog. Those three clickable
 * views are kept so unbind can detach the listeners and clear the dialog's fields; unbind throws
 * if called twice.
 */
package com.renverio.renverio.module.user.ui.dialog;

import butterknife.internal.Utils;

import app.user.dialog.listener.CardUpdateDialogOkClickListener;
import app.user.dialog.listener.CardUpdateDialogCardClickListener;
import app.user.dialog.listener.CardUpdateDialogCloseClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserInfoCardUpdateDialog_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; a null value marks bindings that have already been cleared.
     */
    public UserInfoCardUpdateDialog target;

    public View btnOkView;

    public View ivCardView;

    public View ivCloseView;

    public UserInfoCardUpdateDialog_ViewBinding(final UserInfoCardUpdateDialog target, View source) {
        this.target = target;

        View view;
        target.mTvCardCount = Utils.findRequiredViewAsType(source, R.id.tv_card_count, "field 'mTvCardCount'", TextView.class);
        // btn_ok is a field and a click source, so the one lookup serves both the cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        btnOkView = view;
        view.setOnClickListener(new CardUpdateDialogOkClickListener(this, target));
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        // iv_card is handled the same way: stored as mIvCard and given its own click listener.
        view = Utils.findRequiredView(source, R.id.iv_card, "field 'mIvCard' and method 'onViewClicked'");
        target.mIvCard = Utils.castView(view, R.id.iv_card, "field 'mIvCard'", ImageView.class);
        ivCardView = view;
        view.setOnClickListener(new CardUpdateDialogCardClickListener(this, target));
        target.mTvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
        // The close icon is only a click source and isn't stored on the dialog.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new CardUpdateDialogCloseClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserInfoCardUpdateDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so any later unbind call hits the check above.
        this.target = null;

        target.mTvCardCount = null;
        target.mBtnOk = null;
        target.mTvTip = null;
        target.mIvCard = null;
        target.mTvCardName = null;

        // Listeners are detached before the view references are dropped.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        ivCardView.setOnClickListener(null);
        ivCardView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
