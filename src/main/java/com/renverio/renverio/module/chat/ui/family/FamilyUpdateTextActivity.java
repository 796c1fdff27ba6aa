/*
 * Edits one text value of a family (name "name", signature "textSign", description "desc") or the
 * user's own nickname in the family ("teamNick"), with the choice coming from an intent extra.
 * onCreate binds the views, copies the family id, type and current value from the intent, and then
 * sets up the input box for that type. The title bar's finish button calls saveInput. saveInput
 * sends the text through updateFamily, which closes the screen on success, or through
 * setMyTeamNick with a callback object. updateType must be non-null before either switch runs,
 * because switching on a null String throws NullPointerException.
 */
package com.renverio.renverio.module.chat.ui.family;

import app.chat.media.function.FamilyApi;
import app.family.listener.UpdateFamilyNameCallback;
import app.family.listener.UpdateTextWatcher;
import com.app.core.util.StatusBarUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 更新
 * 更新家族的名称、签名或简介
 * 更新我在家族的身份只能更新身份的昵称
 */

@Route(path = "/family/info/update_text")
public class FamilyUpdateTextActivity extends BaseActivity {

    public EditText mEtInput;
    public ImageView mIvCleanInput;
    public TextView mTvSize;

    public String updateType;
    public String updateValue;
    public String familyId;

    /**
     * Copies the three extras into fields. A missing extra leaves its field null.
     */
    public final void readIntentExtras() {
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        updateType = getIntent().getStringExtra("EXTRA_FAMILY_UPDATE_TYPE");
        updateValue = getIntent().getStringExtra("EXTRA_FAMILY_UPDATE_VALUE");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_update_text);
        // The binding fills mEtInput, mIvCleanInput and mTvSize, so it has to run before
        // initInputView, which dereferences them.
        ButterKnife.bind(this);
        readIntentExtras();
        initInputView();
    }

    /**
     * Empties the input box. The generated binding attaches a click listener on the clean icon for
     * this.
     */
    public void onViewClicked() {
        mEtInput.setText("");
    }

    /**
     * 初始化输入框
     */
    public final void initInputView() {
        // Chooses title, hint, length cap, line count and clear flag for each type. For example,
        // "desc" gets 300 characters over 10 lines with canClean false. The other three are
        // single-line, capped at 10 or 20.
        String title = null, hint = null;
        int maxInput = 0;
        int lines = 0;
        boolean canClean = false;
        switch (updateType) {
            case "name":
                title = getString(R.string.chat_family_name_title);
                hint = getString(R.string.chat_family_name_hint);
                maxInput = 10;
                canClean = true;
                lines = 1;
                break;
            case "textSign":
                title = getString(R.string.chat_family_text_sign_title);
                hint = getString(R.string.chat_family_text_sign_hint);
                maxInput = 20;
                canClean = true;
                lines = 1;
                break;
            case "desc":
                title = getString(R.string.chat_family_desc_title);
                hint = getString(R.string.chat_family_desc_hint);
                maxInput = 300;
                lines = 10;
                break;
            case "teamNick":
                title = getString(R.string.chat_family_team_nick_title);
                hint = getString(R.string.chat_family_team_nick_hint);
                maxInput = 10;
                canClean = true;
                lines = 1;
                break;
            default:
                // Returning here skips all later setup, so the finish button, length filter,
                // counter and watcher are never installed for an unknown type.
                showToast("不支持的类型");
                return;
        }
        setTitleAndRightText(title, getString(R.string.finish), v -> saveInput());
        // The finish button starts disabled. Nothing in this method enables it again.
        setTitleRightEnabled(false);
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightMode(this,true);
        if (lines == 1) {
            mEtInput.setSingleLine(true);
        }
        mEtInput.setLines(lines);
        // TextView applies its filters to setText as well. A prefilled updateValue longer than
        // maxInput is therefore cut to its first maxInput chars, e.g. 12 chars for "name" become
        // 10.
        mEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInput)});
        mEtInput.setHint(hint);
        // The counter starts at zero, e.g. "0/300" for "desc".
        mTvSize.setText(String.format("%d/%d", 0, maxInput));
        // The watcher is added before the prefill on the next line, so it is also notified of the
        // existing value.
        mEtInput.addTextChangedListener(new UpdateTextWatcher(this, canClean,maxInput));
        mEtInput.setText(updateValue);
        // Puts the cursor after the prefilled text.
        mEtInput.setSelection(mEtInput.length());
    }

    /**
     * 保存输入
     */
    public final void saveInput() {
        // For "name", "textSign" and "desc" the type string itself is the server key. "teamNick"
        // goes through a separate call, and any other type does nothing.
        String input = mEtInput.getText().toString();
        switch (updateType) {
            case "name":
            case "textSign":
            case "desc":
                updateFamilyInfo(updateType, input);
                break;
            case "teamNick":
                FamilyApi.getInstance().setMyTeamNick(familyId, input, new UpdateFamilyNameCallback(this, input));
                break;
        }
    }

    /**
     * 更新家族信息中的一项
     */
    public final void updateFamilyInfo(String key, String value) {
        // Sends a one-entry map such as {"desc": input}. The subscription is kept in disposables,
        // success finishes the activity, and errors go to handleError.
        Map<String, Object> args = new HashMap<>();
        args.put(key, value);
        disposables.add(FamilyApi.getInstance()
                .updateFamily(familyId, args)
                .subscribe(responseBean -> {
                    finish();
                }, this::handleError));
    }
}
