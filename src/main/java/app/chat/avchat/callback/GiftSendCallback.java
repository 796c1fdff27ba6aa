/*
 * Observer for a gift-sending request. On success it logs a statistic, shows a success toast,
 * builds a gift message for the target account, adds it to the activity, sends the matching gift
 * event through ChatNotifier and calls showGift; GiftMessageStatusCallback later sets the
 * message's final status. Errors are passed on to the activity's handleError after the base class
 * handles them.
 */
package app.chat.avchat.callback;

import app.common.manager.EventStats;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;
import app.chat.input.listeners.ChatNotifier;

import io.reactivex.disposables.Disposable;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.AvChatEventBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;

public class GiftSendCallback extends ResponseObserver<ResponseBean> {

    public final ChatAvchatActivity activity;
    public final GiftBean gift;
    public final int count;

    public GiftSendCallback(ChatAvchatActivity activity, GiftBean gift, int count) {
        this.activity = activity;
        this.gift = gift;
        this.count = count;
    }

    @Override
    public void onDataResult(Disposable disposable) {
        super.onDataResult(disposable);
        // Adding the subscription to the activity's disposables ties the request to the activity's
        // own container.
        activity.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        activity.handleError(e);
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        EventStats.getInstance().logEventPair("giftSendCount", "聊天送礼");
        activity.showToastRes(R.string.gifts_success);

        CustomGiftAttachment attachment = new CustomGiftAttachment();
        ChatGiftBean chatGift = new ChatGiftBean(gift);
        // The count given at construction is copied onto the gift, so the attachment and the event
        // both carry it.
        chatGift.setCount(count);
        attachment.setGiftInfo(chatGift);

        AvChatEventBean giftEvent = new AvChatEventBean();
        giftEvent.setType("gift");
        giftEvent.setGift(chatGift);

        // 消息体
        IMMessage message = MessageBuilder.createCustomMessage(ChatAvchatActivity.accessTargetAccount(activity), SessionTypeEnum.P2P, attachment);
        ChatAvchatActivity.accessAddMessage(activity, message);
        ChatNotifier
                .getInstance()
                .sendAvChatEvent(ChatAvchatActivity.accessTargetAccount(activity), giftEvent, new GiftMessageStatusCallback(this, message));
        activity.showGift(chatGift.get_id(), "", count);
    }
}
