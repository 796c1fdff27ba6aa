/*
 * Binds GameSettingDialog to its layout in the ButterKnife style. The constructor finds the title
 * field and OK button, attaches click listeners to OK and close, and loads the room-id string.
 * unbind clears the two view fields, detaches both listeners and throws on a second call.
 */
package com.renverio.renverio.module.game.ui.dialog;

import butterknife.internal.Utils;

import app.game.dialog.listeners.GameSettingOkClickListener;
import app.game.dialog.listeners.GameSettingCloseClickListener;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GameSettingDialog_ViewBinding implements Unbinder {
    public GameSettingDialog target;

    public View btnOkView;
    public View ivCloseView;

    public GameSettingDialog_ViewBinding(GameSettingDialog target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is missing, naming the quoted field in the message.
        target.mEtRoomTitle = Utils.findRequiredViewAsType(source, R.id.et_room_title, "field 'mEtRoomTitle'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        btnOkView = view;
        view.setOnClickListener(new GameSettingOkClickListener(this,target));
        // The close icon has no dialog field, so this reference exists only for unbind.
        ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView.setOnClickListener(new GameSettingCloseClickListener(this,target));

        Context context = source.getContext();
        target.mTextRoomId = context.getResources().getString(R.string.room_id);
    }

    @Override
    public void unbind() {
        GameSettingDialog target = this.target;
        // Catches a repeated unbind before the nulled view references are used.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtRoomTitle = null;
        target.mBtnOk = null;

        btnOkView.setOnClickListener(null);
        btnOkView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
