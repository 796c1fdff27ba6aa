/*
 * Handles the reply to a gift-send request from the chat screen. Its subscription joins the
 * activity's disposables, and errors go to the activity's error handler. A success shows a toast,
 * logs a statistics event, plays the gift and then posts the gift message into the chat.
 */
package app.chat.avchat.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;
import app.common.manager.EventStats;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;

public class ChatMessageGiftSendCallback extends ResponseObserver<ResponseBean> {
    public final ChatMessageActivity activity;
    public final GiftBean gift;
    public final int count;

    public ChatMessageGiftSendCallback(ChatMessageActivity activity, GiftBean gift, int count) {
        this.activity = activity;
        this.gift = gift;
        this.count = count;
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);
        // The subscription is kept with the activity's other request subscriptions.
        activity.disposables.add(d);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        activity.handleError(e);
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        // showGift runs before sendGiftMessage; both use the same gift and count, and
        // showGift gets an empty second argument.
        super.onSuccess(responseBean);
        activity.showToastRes(R.string.gifts_success);
        // Counts the send under the giftSendCount key; the second value is the fixed label for
        // gifts sent from chat.
        EventStats.getInstance().logEventPair("giftSendCount", "聊天送礼");
        activity.showGift(gift.get_id(), "", count);
        activity.sendGiftMessage(gift, count);
    }
}
