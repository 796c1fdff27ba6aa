/*
 * Lets the user edit their nickname and submits the change through a card-based purchase flow.
 * onCreate reads the cached user and prefills the field. The title bar's right action runs
 * submitNicknameChange, which validates the text and hands it to chooseUpdateMethod. That method
 * looks up the card's config: if the card costs 0 coins it submits directly, if the user owns none
 * it opens a PayDialog, and otherwise it offers to spend an owned card. Both submit paths show a
 * toast, start a user-info reload and close the screen, and errors go to handleError.
 */
package com.renverio.renverio.module.user.ui;

import app.client.core.repository.user.remote.UserRelationApi;
import app.data.cache.CardConfigCache;
import app.common.manager.UserDataManager;
import com.app.core.util.StatusBarUtils;
import app.common.util.DisplayUtils;

import io.reactivex.Observable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.widget.dialog.PayDialog;

@Route(path = "/user/update/nickname")
public class UserInfoUpdateNicknameActivity extends BaseActivity {

    /**
     * Set by UserInfoUpdateNicknameActivity_ViewBinding and set back to null by its unbind.
     */
    public EditText mEditText;
    /**
     * Copy of the cached user read in onCreate. It is compared with the edited text so an
     * unchanged nickname sends no request.
     */
    public UserInfoBean userInfo;

    /**
     * observeAllItems is flatMapped into getCardByName, so the card lookup runs on each config
     * emission and the branch below repeats for each one.
     */
    public final void chooseUpdateMethod(String cardType, String tip, int cardResId, String name) {
        disposables.add(CardConfigCache.getInstance().observeAllItems()
            .flatMap(configBeans -> CardConfigCache.getInstance().getCardByName(cardType))
            .subscribe(cardConfigBean -> {
                // When the card costs 0 coins, no dialog is shown and the submission uses the
                // literal pay type "coin".
                if (cardConfigBean.getCoin() == 0) {
                    submitNicknameWithCoin(cardType, "coin", name);
                } else {
                    disposables.add(fetchMineCard(cardType)
                        .subscribe(cardMineBean -> {
                            // Owning zero of the card means it must be bought. The payment id
                            // chosen in PayDialog becomes the payType passed to
                            // submitNicknameWithCoin.
                            if (cardMineBean.getCount() == 0) {
                                new PayDialog(context)
                                    .setTitle(cardConfigBean.getName())
                                    .setDescription(cardConfigBean.getDesc())
                                    .setCoinCount(cardConfigBean.getCoin())
                                    .setShowBean(cardConfigBean.canBeanBuy())
                                    .setOnPayListener(payId -> submitNicknameWithCoin(cardType, payId, name))
                                    .show();
                            } else {
                                // Otherwise an owned card is spent. The id from CardMineBean, not
                                // the card type, selects the card that useCardForUser consumes.
                                new UserInfoCardUpdateDialog(context)
                                    .setTitle(cardType)
                                    .setIconRes(cardResId)
                                    .setTip(tip)
                                    .setCount(cardMineBean.getCount())
                                    .setConfirmListener(() -> submitNicknameByCard(cardMineBean.get_id(), name, cardType))
                                    .show();
                            }
                        })
                    );
                }
            }, this::handleError));
    }

    /**
     * Submits by card type and payment method rather than by a specific owned card. On success it
     * toasts, starts a reload and finishes the activity.
     */
    public final void submitNicknameWithCoin(String cardType, String payType, String name) {
        disposables.add(UserRelationApi.getInstance().useCardByType(cardType, payType, name)
            .subscribe(data -> {
                showToastRes(R.string.submitted);
                // The empty subscribe starts the reload and discards its result, and finish() does
                // not wait for it.
                disposables.add(UserDataManager.getInstance().loadUserInfo()
                    .subscribe());
                finish();
            }, this::handleError));
    }

    public final void submitNicknameByCard(String cardId, String name, String cardType) {
        disposables.add(UserRelationApi.getInstance()
            .useCardForUser(cardId, name, cardType)
            .subscribe(targetBean -> {
                showToastRes(R.string.submitted);
                disposables.add(UserDataManager.getInstance().loadUserInfo()
                    .subscribe());
                finish();
            }, this::handleError));
    }

    /**
     * Fetches the user's holding of the named card. chooseUpdateMethod uses its count and id to
     * pick a dialog.
     */
    public final Observable<CardMineBean> fetchMineCard(String cardType) {
        return UserRelationApi.getInstance().getCardByName(cardType);
    }


    /**
     * The checks run in order. Empty text shows a prompt. Whitespace-only text, such as three
     * spaces, is cleared and gets a different hint. Text equal to the current nickname closes the
     * screen with no request. Anything else starts the card flow, and the untrimmed text is what
     * gets submitted.
     */
    public final void submitNicknameChange() {
        String nickname = mEditText.getText()
            .toString();
        if (TextUtils.isEmpty(nickname)) {
            showToastRes(R.string.hint_text_name);
        } else if (TextUtils.isEmpty(nickname.trim())) {
            mEditText.setText("");
            showToastRes(R.string.hint_text_name_tip_change);
        } else if (TextUtils.equals(nickname, userInfo.getNickname())) {
            finish();
        } else {
            // The first argument is used both as the card name looked up in the config and as the
            // title of the owned-card dialog.
            chooseUpdateMethod("更名卡",
                DisplayUtils.getAppString(R.string.the_nicknam_needs_to_be_modified_with_a_rename_card),
                R.mipmap.ic_user_dialog_name,
                nickname);
        }
    }

    /**
     * The cursor goes to the end of the prefilled name. The keyboard call is posted to the view's
     * queue, so it runs after onCreate returns.
     */
    public final void showCurrentNickname() {
        mEditText.setText(userInfo.getNickname());
        mEditText.setSelection(mEditText.length());
        mEditText.post(() -> showKeyboard(mEditText));
    }

    /**
     * userInfo must be assigned before showCurrentNickname, because that method reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_nickname);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        setTitleBarBackground(R.color.base_bg_color);
        setTitleAndRightText(getString(R.string.title_user_info_update_nickname), getString(R.string.finish),
            view -> submitNicknameChange());
        userInfo = UserDataManager.getInstance().getUserInfo();
        showCurrentNickname();
    }

    /**
     * Only the clear button is handled here; it empties the field without submitting anything.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            mEditText.setText("");
        }
    }
}
