/*
 * Completes an account whose id arrives in the intent by collecting a name and a sex. It then
 * fetches a random head for that sex and submits all three. onCreate reads the id, applies the
 * name limit and watcher, and calls initData, which does nothing. A tap on OK reaches
 * onViewClicked, which calls submit. submit validates the name and chains the head request into
 * completeAccount. The result is handled by AccountCompleteCallback on the main thread.
 */
package com.renverio.renverio.module.setting.ui;

import app.login.api.LoginApi;
import app.setting.listener.AccountNameWatcher;
import app.setting.listener.AccountCompleteCallback;
import app.repository.transform.UserRepository;
import ui.toast.ToastUtils;
import app.ui.widget.anim.MaxLengthInputFilter;
import com.app.core.util.StatusBarUtils;

import io.reactivex.schedulers.Schedulers;
import reactive.core.android.schedulers.MainThreadScheduler;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

@Route(path = "/setting/account/complete")
public class SettingAccountCompleteActivity extends BaseActivity {
    public CheckBox mCbSex;
    public EditText mEtName;
    public Button mBtnOk;
    public String accountUserId;
    public String randomHead;
    /**
     * 1 until submit runs; submit sets 0 when the checkbox is checked and 1 otherwise.
     */
    public int sex = 1;

    public final void setupNameInput() {
        // Names are capped at 14 by MaxLengthInputFilter, and AccountNameWatcher reacts to each
        // edit with this activity.
        mEtName.setFilters(new InputFilter[]{new MaxLengthInputFilter(14)});
        mEtName.addTextChangedListener(new AccountNameWatcher(this));
    }

    public final void submit() {
        String name = mEtName.getText().toString().trim();
        // A name that is empty or only whitespace is rejected here before any request is made.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showError(getString(R.string.hint_text_name));
            return;
        }

        name = name.trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showError(getString(R.string.hint_text_name_tip_change));
            return;
        }

        sex = mCbSex.isChecked() ? 0 : 1;
        // A final copy is needed because the flatMap lambda cannot capture the reassigned name
        // variable.
        final String finalName = name;
        // The head is fetched first and stored in randomHead, then passed with the name and sex as
        // a string into completeAccount. Both requests run on the io scheduler, and the callback
        // runs on the main thread.
        LoginApi.getInstance().fetchRandomHead(sex)
                .flatMap(response -> {
                    randomHead = response.getRandomHead();
                    return UserRepository.getInstance().completeAccount(accountUserId, randomHead, finalName, String.valueOf(sex));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new AccountCompleteCallback(this, name));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_account_complete);
        setTitle(getString(R.string.setting_account_complete));
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        // Null when the extra is absent; it is passed as-is to completeAccount.
        accountUserId = getIntent().getStringExtra("EXTRA_ACCOUNT_USER_ID");
        setupNameInput();
        initData();
    }

    public void onViewClicked(View view) {
        // Only btn_ok is handled; other ids are ignored.
        if (view.getId() == R.id.btn_ok) {
            submit();
        }
    }

    public final void initData() {
    }
}
