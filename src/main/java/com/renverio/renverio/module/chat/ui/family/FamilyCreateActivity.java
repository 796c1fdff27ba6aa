/*
 * Screen for naming and creating a new family, reached through the /family/create route. The title
 * bar's finish action submits the trimmed name. On success it posts a creation notice to the new
 * family, closes itself and opens that family's chat.
 */
package com.renverio.renverio.module.chat.ui.family;

import app.chat.media.function.FamilyApi;
import app.family.listener.FamilyCreateInputWatcher;
import app.common.manager.UserDataManager;
import app.chat.input.listeners.NimEventHandler;
import com.app.core.util.StatusBarUtils;
import lib.app.core.util.keyboard.panel.KeyboardHelper;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;

@Route(path = "/family/create")
public class FamilyCreateActivity extends BaseActivity {

    public EditText mEtInput;
    public TextView mTvSize;
    public ImageView mIvCleanInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_create);
        setTitleAndRightText(getString(R.string.chat_family_create), getString(R.string.finish),
                v -> createFamily());
        // Starts disabled. This class never enables it, and the text watcher added below receives
        // the activity.
        setTitleRightEnabled(false);
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);

        initInputWatcher();
    }

    public final void initInputWatcher() {
        mEtInput.addTextChangedListener(new FamilyCreateInputWatcher(this));
        // The keyboard opens right away so the user can type the name.
        KeyboardHelper.showSoftInput(mEtInput);
    }

    public final void createFamily() {
        String name = mEtInput.getText().toString().trim();
        disposables.add(FamilyApi.getInstance()
                .joinFamily(name)
                .subscribe(familyInfo -> {
                    UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();
                    FamilyApi.getInstance()
                            .sendFamilyNotification(familyInfo.get_id(),
                                    String.format("%s 创建了群聊", currentUser.getNickname()));
                    // The screen finishes before the new family's chat is opened.
                    finish();
                    NimEventHandler.openFamilyChat(familyInfo.get_id());
                }, this::handleError));
    }

    /**
     * Tied to the clear icon by the binding class; empties the input.
     */
    public void onViewClicked() {
        mEtInput.setText("");
    }
}
