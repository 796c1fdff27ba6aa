/*
 * Handles the result of sending a gift from the user info page. On success it shows a toast, logs
 * a stats event, sends a gift message through the fragment, and plays the gift on the hosting
 * activity. Errors go to the fragment's own handleError.
 */
package app.user.callback;

import app.common.manager.EventStats;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;
import app.ui.base.BaseFragment;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

public class GiftSendCallback extends ResponseObserver<ResponseBean> {
    /**
     * Number of gifts sent. It is used for both the chat message and the on-screen gift display.
     */
    public final int count;
    public final UserInfoMainFragment fragment;
    public final GiftBean gift;

    public GiftSendCallback(UserInfoMainFragment fragment, GiftBean gift, int count) {
        this.fragment = fragment;
        this.gift = gift;
        this.count = count;
    }

    @Override
    public void onDataResult(Disposable handle) {
        super.onDataResult(handle);
        // The request handle is kept with the fragment's other handles, so the fragment decides
        // when it is disposed.
        this.fragment.disposables.add(handle);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        // Unlike the blacklist callbacks, this hands the ApiException to the fragment's own error
        // handling.
        this.fragment.handleError(e);
    }

    @Override
    public void onSuccess(ResponseBean responseBody) {
        super.onSuccess(responseBody);
        this.fragment.showToastResId(R.string.gifts_success);
        // Logs a giftSendCount event paired with a fixed label that marks the send as made from
        // this page.
        EventStats.getInstance().logEventPair("giftSendCount", "个人页送礼");
        // Runs before the gift animation call. Both use the same gift and count given to the
        // constructor.
        this.fragment.sendGiftMessage(this.gift, this.count);
        ((BaseActivity) ((BaseFragment) this.fragment).activity).showGift(this.gift.get_id(), "", this.count);
    }
}
