/*
 * Binds GameRoomDrawSettingDialog to its inflated layout in the ButterKnife style. The constructor
 * finds each required view by id, casts it into the dialog's public fields, attaches click and
 * check listeners to the OK, close, guess and draw views, and loads the room-id label string. The
 * four views that get listeners are also kept in this object's fields so that unbind can detach
 * them later. unbind is one-shot: it clears the dialog's view fields and listeners and throws if
 * called again.
 */
package com.renverio.renverio.module.game.ui.dialog;

import butterknife.internal.Utils;

import app.game.dialog.listeners.RoomDrawSettingOkClickListener;
import app.game.dialog.listeners.RoomDrawSettingGuessCheckListener;
import app.game.dialog.listeners.RoomDrawSettingDrawCheckListener;
import app.game.dialog.listeners.RoomDrawSettingCloseClickListener;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GameRoomDrawSettingDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound. It becomes null after unbind, which is how a second unbind is
     * detected.
     */
    public GameRoomDrawSettingDialog target;

    /**
     * Held only so that unbind can remove the listener set on this view.
     */
    public View btnOkView;
    public View rbGuessView;
    public View rbDrawView;
    public View ivCloseView;

    public GameRoomDrawSettingDialog_ViewBinding(GameRoomDrawSettingDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView and its typed variant throw when the id is missing from source, putting
        // the quoted description in the message. A layout without any of these ids therefore fails
        // at bind time, rather than later in initData or submit.
        target.mEtRoomTitle = Utils.findRequiredViewAsType(source, R.id.et_room_title, "field 'mEtRoomTitle'", EditText.class);
        // Views that need both a field and a listener are fetched once as a plain View. Each is
        // then cast for the dialog's field and kept raw for listener removal.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        btnOkView = view;
        view.setOnClickListener(new RoomDrawSettingOkClickListener(this,target));
        // Only the guess and draw buttons receive check-change listeners. The time and difficulty
        // buttons and the three groups are bound as fields only.
        view = Utils.findRequiredView(source, R.id.rb_guess, "field 'mRbGuess' and method 'onCheckChange'");
        target.mRbGuess = Utils.castView(view, R.id.rb_guess, "field 'mRbGuess'", RadioButton.class);
        rbGuessView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new RoomDrawSettingGuessCheckListener(this,target));
        view = Utils.findRequiredView(source, R.id.rb_draw, "field 'mRbDraw' and method 'onCheckChange'");
        target.mRbDraw = Utils.castView(view, R.id.rb_draw, "field 'mRbDraw'", RadioButton.class);
        rbDrawView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new RoomDrawSettingDrawCheckListener(this,target));
        target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
        target.mRbTime60 = Utils.findRequiredViewAsType(source, R.id.rb_time_60, "field 'mRbTime60'", RadioButton.class);
        target.mRbTime90 = Utils.findRequiredViewAsType(source, R.id.rb_time_90, "field 'mRbTime90'", RadioButton.class);
        target.mRbTime120 = Utils.findRequiredViewAsType(source, R.id.rb_time_120, "field 'mRbTime120'", RadioButton.class);
        target.mRgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'mRgTime'", RadioGroup.class);
        target.mRbHardNormal = Utils.findRequiredViewAsType(source, R.id.rb_hard_normal, "field 'mRbHardNormal'", RadioButton.class);
        target.mRbHardDifficulty = Utils.findRequiredViewAsType(source, R.id.rb_hard_difficulty, "field 'mRbHardDifficulty'", RadioButton.class);
        target.mRgHardLevel = Utils.findRequiredViewAsType(source, R.id.rg_hardLevel, "field 'mRgHardLevel'", RadioGroup.class);
        // The close icon has no field on the dialog, so only this binding keeps a reference to it.
        ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView.setOnClickListener(new RoomDrawSettingCloseClickListener(this,target));

        Context context = source.getContext();
        // Resolved once from the layout's context. unbind leaves this string set on the dialog.
        target.mTextRoomId = context.getResources().getString(R.string.room_id);
    }

    @Override
    public void unbind() {
        GameRoomDrawSettingDialog target = this.target;
        // A second call fails fast here, before it can dereference the already-nulled view
        // references below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the guard trips on any later call, even if a step below throws.
        this.target = null;

        target.mEtRoomTitle = null;
        target.mBtnOk = null;
        target.mRbGuess = null;
        target.mRbDraw = null;
        target.mRgType = null;
        target.mRbTime60 = null;
        target.mRbTime90 = null;
        target.mRbTime120 =null;
        target.mRgTime = null;
        target.mRbHardNormal = null;
        target.mRbHardDifficulty = null;
        target.mRgHardLevel =null;

        // Listeners are removed through the references saved in the constructor, which are then
        // dropped. After this the views no longer hold listener objects pointing back at this
        // binding and the dialog.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        ((CompoundButton) rbGuessView).setOnCheckedChangeListener(null);
        rbGuessView = null;
        ((CompoundButton) rbDrawView).setOnCheckedChangeListener(null);
        rbDrawView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
