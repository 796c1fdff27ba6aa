/*
 * Connects the update dialog to its layout: finds each required view by id, stores it in the
 * dialog's fields, attaches click listeners to the close, delete and save views, and resolves the
 * title color and the 10dp spacing in pixels. unbind reverses this and may run only once, after
 * which the dialog's view fields are null.
 */
package com.renverio.renverio.module.user.ui.dialog;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.user.dialog.listener.GameUpdateDialogDeleteClickListener;
import app.user.dialog.listener.GameUpdateDialogCloseClickListener;
import app.user.dialog.listener.GameUpdateDialogSaveClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.user.ui.view.UserInfoGameCardView;

public class UserInfoGameUpdateDialog_ViewBinding implements Unbinder {
    public UserInfoGameUpdateDialog target;

    /**
     * Kept so unbind can detach the click listeners after the constructor's local variables are
     * gone.
     */
    public View closeView;
    public View deleteView;
    public View saveView;


    public UserInfoGameUpdateDialog_ViewBinding(UserInfoGameUpdateDialog target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from the layout, using this description in
        // the message; each click listener is built with this binding and the dialog.
        View closeView = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(closeView, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        this.closeView = closeView;
        closeView.setOnClickListener(new GameUpdateDialogCloseClickListener(this, target));

        View deleteView = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClicked'");
        target.mBtnDelete = Utils.castView(deleteView, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
        this.deleteView = deleteView;
        deleteView.setOnClickListener(new GameUpdateDialogDeleteClickListener(this, target));

        View saveView = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
        target.mBtnSave = Utils.castView(saveView, R.id.btn_save, "field 'mBtnSave'", Button.class);
        this.saveView = saveView;
        saveView.setOnClickListener(new GameUpdateDialogSaveClickListener(this, target));
        target.mGameCard = Utils.findRequiredViewAsType(source, R.id.game_card, "field 'mGameCard'", UserInfoGameCardView.class);

        target.mRvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'mRvGame'", RecyclerView.class);

        target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);

        target.mLayoutGameConfig = Utils.findRequiredViewAsType(source, R.id.layout_game_config, "field 'mLayoutGameConfig'", LinearLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // These two values feed addConfigView's title color, margins and list spacing.
        target.mColorTitle = ContextCompat.getColor(context, R.color.black_40);

        target.mDp10 = res.getDimensionPixelSize(R.dimen.dp_10);
    }

    @Override
    public void unbind() {
        UserInfoGameUpdateDialog target = this.target;
        // A second unbind call throws instead of doing nothing, because target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvClose = null;
        target.mBtnDelete = null;
        target.mBtnSave = null;
        target.mGameCard = null;
        target.mRvGame = null;
        target.mEtAccount = null;
        target.mLayoutGameConfig = null;

        // Listeners are cleared so the views stop referring to the binding and the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
