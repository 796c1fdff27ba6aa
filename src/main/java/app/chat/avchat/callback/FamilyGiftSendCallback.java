/*
 * Observes the server reply to a gift sent from the family chat. The subscription joins the
 * activity's disposables, and errors go through the base handler and then the activity. On success
 * it shows a toast, records a send-count event, shows the gift at the given position, and then has
 * the activity send the gift message.
 */
package app.chat.avchat.callback;

import app.common.manager.EventStats;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

public class FamilyGiftSendCallback extends ResponseObserver<ResponseBean> {
    public final FamilyMessageActivity activity;
    public final GiftBean gift;
    public final int position;
    public final IMMessage message;

    public FamilyGiftSendCallback(FamilyMessageActivity activity, GiftBean gift, int position, IMMessage message) {
        this.activity = activity;
        this.gift = gift;
        this.position = position;
        this.message = message;
    }

    @Override
    public void onDataResult(Disposable disposable) {
        super.onDataResult(disposable);
        // Adds the subscription to the activity's disposable collection, so the activity can
        // cancel it together with its other requests.
        activity.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        activity.handleError(e);
    }

    @Override
    public void onSuccess(ResponseBean value) {
        super.onSuccess(value);
        activity.showToastRes(R.string.gifts_success);
        EventStats.getInstance().logEventPair(
                "giftSendCount",
                "\u804a\u5929\u9001\u793c"
        );
        activity.showGift(gift.get_id(), "", position);
        // The gift message goes out only after the server call succeeds. It carries the same
        // message, gift and position given to the constructor.
        FamilyMessageActivity.accessSendGift(activity, message, gift, position);
    }
}
