/*
 * Lets the user edit their personal signature, using the same card-based flow as the nickname
 * screen. onCreate prefills the field from the cached user, and the title bar's right action runs
 * submitSignChange. If the text changed, chooseUpdateMethod checks the card's coin price and the
 * user's holding. It then submits directly, opens a PayDialog to buy the card, or opens a dialog
 * to spend an owned card. Both success paths toast, reload user info and finish, and errors go to
 * handleError.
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

@Route(path = "/user/update/textSign")
public class UserInfoUpdateSignActivity extends BaseActivity {

    /**
     * Set by UserInfoUpdateSignActivity_ViewBinding and set back to null by its unbind.
     */
    public EditText mEditText;
    /**
     * Cached user read in onCreate. Its signature is the baseline for detecting a change.
     */
    public UserInfoBean userInfo;

    /**
     * Follows the nickname screen's decision: a price of 0 submits directly, zero owned cards
     * opens PayDialog, and otherwise an owned card is spent. desc carries the new signature text.
     */
    public final void chooseUpdateMethod(String cardType, String tip, int cardResId, String desc) {
        disposables.add(CardConfigCache.getInstance().observeAllItems()
            .flatMap(configBeans -> CardConfigCache.getInstance().getCardByName(cardType))
            .subscribe(cardConfigBean -> {
                if (cardConfigBean.getCoin() == 0) {
                    submitSignWithCoin(cardType, "coin", desc);
                } else {
                    // This inner subscription is added to the same disposables, so it is cleared
                    // along with the outer one.
                    disposables.add(fetchMineCard(cardType)
                        .subscribe(cardMineBean -> {
                            if (cardMineBean.getCount() == 0) {
                                new PayDialog(context)
                                    .setTitle(cardConfigBean.getName())
                                    .setDescription(cardConfigBean.getDesc())
                                    .setCoinCount(cardConfigBean.getCoin())
                                    .setShowBean(cardConfigBean.canBeanBuy())
                                    .setOnPayListener(payId -> submitSignWithCoin(cardType, payId, desc))
                                    .show();
                            } else {
                                new UserInfoCardUpdateDialog(context)
                                    .setTitle(cardType)
                                    .setIconRes(cardResId)
                                    .setTip(tip)
                                    .setCount(cardMineBean.getCount())
                                    .setConfirmListener(() -> submitSignByCard(cardMineBean.get_id(), desc, cardType))
                                    .show();
                            }
                        })
                    );
                }
            }, this::handleError));
    }

    /**
     * The parameter named name carries the signature text. payType is "coin" or the id returned by
     * PayDialog.
     */
    public final void submitSignWithCoin(String cardType, String payType, String name) {
        disposables.add(UserRelationApi.getInstance().useCardByType(cardType, payType, name)
            .subscribe(data -> {
                showToastRes(R.string.submitted);
                disposables.add(UserDataManager.getInstance().loadUserInfo()
                    .subscribe());
                finish();
            }, this::handleError));
    }

    /**
     * Spends the owned card identified by cardId rather than buying by type.
     */
    public final void submitSignByCard(String cardId, String name, String cardType) {
        disposables.add(UserRelationApi.getInstance().useCardForUser(cardId, name, cardType)
            .subscribe(targetBean -> {
                showToastRes(R.string.submitted);
                // The reload is started and its result is ignored, and finish() runs without
                // waiting for it.
                disposables.add(UserDataManager.getInstance().loadUserInfo()
                    .subscribe());
                finish();
            }, this::handleError));
    }

    public final Observable<CardMineBean> fetchMineCard(String cardType) {
        return UserRelationApi.getInstance().getCardByName(cardType);
    }

    /**
     * Moves the cursor to the end of the prefilled text. Showing the keyboard is posted so it runs
     * after onCreate.
     */
    public final void showCurrentSign() {
        mEditText.setText(userInfo.getTextSign());
        mEditText.setSelection(mEditText.length());
        mEditText.post(() -> showKeyboard(mEditText));
    }

    /**
     * There is no emptiness check, unlike the nickname screen. Any text that differs from the
     * current signature goes to the card flow, so clearing a non-empty signature submits an empty
     * string.
     */
    public final void submitSignChange() {
        String sign = mEditText.getText()
            .toString();
        if (TextUtils.equals(sign, userInfo.getTextSign())) {
            finish();
        } else {
            // The card name string is both the config lookup key and the owned-card dialog title.
            chooseUpdateMethod("签名卡",
                DisplayUtils.getAppString(R.string.personalized_signature_needs_to_be_modified_with_a_signature_card),
                R.mipmap.ic_user_dialog_sign, sign);
        }
    }

    /**
     * userInfo must be read before showCurrentSign uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_textsign);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        setTitleBarBackground(R.color.base_bg_color);
        setTitleAndRightText(getString(R.string.title_user_info_update_sign), getString(R.string.finish),
            view -> submitSignChange());
        userInfo = UserDataManager.getInstance().getUserInfo();
        showCurrentSign();
    }

    /**
     * The clear button only empties the field and sends no request.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            mEditText.setText("");
        }
    }
}
