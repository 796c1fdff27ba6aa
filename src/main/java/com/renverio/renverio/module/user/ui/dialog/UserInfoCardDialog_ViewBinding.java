/*
 * Binds a UserInfoCardDialog to its inflated layout by looking up each required view under the
 * source view. Views the dialog keeps are cast into its public fields, and every clickable view
 * gets a click listener built with this binding and the dialog. The six clickable views are also
 * kept here, so unbind can detach their listeners and clear the dialog's fields. unbind works
 * once; a second call throws.
 */
package com.renverio.renverio.module.user.ui.dialog;

import butterknife.internal.Utils;

import app.user.dialog.listener.CardDialogClickListener;
import app.user.dialog.listener.CardDialogMessageLayoutClickListener;
import app.user.dialog.listener.CardDialogFollowIconClickListener;
import app.user.dialog.listener.CardDialogCloseClickListener;
import app.user.dialog.listener.CardDialogFollowLayoutClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserInfoCardDialog_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind, which nulls it; a null target is how a repeated unbind
     * is detected.
     */
    public UserInfoCardDialog target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    public View btnOkView;

    public View ivCardMessageView;

    public View layoutCardMessageView;

    public View ivCardFollowView;

    public View layoutCardFollowView;

    public View ivCloseView;

    public UserInfoCardDialog_ViewBinding(final UserInfoCardDialog target, View source) {
        this.target = target;

        View view;
        // Butterknife's required lookups throw if the id is missing or the view has the wrong
        // type; the quoted text names the field or method in that error.
        target.mTvCardMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_card_message_count, "field 'mTvCardMessageCount'", TextView.class);
        target.mIvSelectMessage = Utils.findRequiredViewAsType(source, R.id.iv_select_message, "field 'mIvSelectMessage'", ImageView.class);
        target.mTvCardFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_card_follow_count, "field 'mTvCardFollowCount'", TextView.class);
        target.mIvSelectFollow = Utils.findRequiredViewAsType(source, R.id.iv_select_follow, "field 'mIvSelectFollow'", ImageView.class);
        // btn_ok is both a dialog field and a click source, so it is found once as a plain View,
        // cast for the field, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        btnOkView = view;
        // btn_ok and iv_card_message both use CardDialogClickListener; each of the other clickable
        // views gets its own listener class.
        view.setOnClickListener(new CardDialogClickListener(this, target));
        // Views used only for clicks are looked up but not stored on the dialog.
        view = Utils.findRequiredView(source, R.id.iv_card_message, "method 'onViewClicked'");
        ivCardMessageView = view;
        view.setOnClickListener(new CardDialogClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_card_message, "method 'onViewClicked'");
        layoutCardMessageView = view;
        view.setOnClickListener(new CardDialogMessageLayoutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_card_follow, "method 'onViewClicked'");
        ivCardFollowView = view;
        view.setOnClickListener(new CardDialogFollowIconClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_card_follow, "method 'onViewClicked'");
        layoutCardFollowView = view;
        view.setOnClickListener(new CardDialogFollowLayoutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new CardDialogCloseClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field nulled before any cleanup, so a second
        // call sees null and throws.
        UserInfoCardDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, dialog code that reads these fields, such as initData or the count setters
        // while showing, must not run.
        target.mTvCardMessageCount = null;
        target.mIvSelectMessage = null;
        target.mTvCardFollowCount = null;
        target.mIvSelectFollow = null;
        target.mBtnOk = null;

        // Each listener is removed before the view reference is dropped, so the layout no longer
        // refers to these listener objects.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        ivCardMessageView.setOnClickListener(null);
        ivCardMessageView = null;
        layoutCardMessageView.setOnClickListener(null);
        layoutCardMessageView = null;
        ivCardFollowView.setOnClickListener(null);
        ivCardFollowView = null;
        layoutCardFollowView.setOnClickListener(null);
        layoutCardFollowView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
