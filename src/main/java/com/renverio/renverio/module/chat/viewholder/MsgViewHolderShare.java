/*
 * Renders a shared-content chat message as a card with an avatar, title, description and action
 * label, and opens the shared target when the card is tapped. bindContentView and onItemClick both
 * cast the attachment to CustomShareAttachment and switch on the same type strings, so a new share
 * type needs a case in each. In bindContentView the default case shows a fallback card, while in
 * onItemClick the default does nothing. The four view fields are assigned by
 * MsgViewHolderShare_ViewBinding, not by inflateContentView, which is empty. Status and read
 * receipts are turned off, and outgoing cards use a gray right-hand background.
 */
package com.renverio.renverio.module.chat.viewholder;

import com.alibaba.android.arouter.launcher.ARouter;
import app.chat.media.function.FamilyApi;
import app.peldanex.download.PeldaNexLoader;
import app.common.manager.RoomNavigator;
import app.common.manager.UserDataManager;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.module.wish.ui.WishMainDialog;
import com.renverio.renverio.nim.custom.CustomShareAttachment;

public class MsgViewHolderShare extends MsgViewHolderBase {

    /**
     * MsgViewHolderShare_ViewBinding assigns and later clears these fields, so they hold null
     * before its constructor runs and again after unbind.
     */
    public ImageView mIvAvatar;
    public TextView mTvTitle;
    public TextView mTvDes;
    public TextView mTvAction;

    public MsgViewHolderShare(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isShowStatus() {
        return false;
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_share;
    }

    @Override
    public void inflateContentView() {


    }

    @Override
    public void bindContentView() {
        // The cast assumes this holder only receives share attachments, and any other attachment
        // class throws ClassCastException. A null type makes the string switch throw
        // NullPointerException.
        CustomShareAttachment attachment = (CustomShareAttachment) message.getAttachment();
        switch (attachment.getType()) {
            case "room":
                mTvAction.setText("进入房间");
                // Dice rooms show a bundled icon, while other rooms pass the attachment avatar
                // through CdnUrl.getHeadUrl.
                if ("dice".equals(attachment.getRoomType())) {
                    ImageLoader.loadAvatar(context, R.mipmap.ic_share_dice, mIvAvatar);
                } else {
                    ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(attachment.getAvatar()), mIvAvatar);
                }
                mTvTitle.setText(attachment.getTitle());
                mTvDes.setText(attachment.getName());
                break;
            case "user":
                mTvAction.setText("个人名片");
                ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(attachment.getAvatar()), mIvAvatar);
                mTvTitle.setText(attachment.getName());
                mTvDes.setText(String.format("ID:%s", attachment.getSid()));
                break;
            case "drawGame":
                mTvAction.setText("你画我猜");
                mIvAvatar.setImageResource(R.mipmap.ic_share_game_draw);
                mTvTitle.setText(String.format("%s邀请你一起玩", attachment.getName()));
                mTvDes.setText("一起来猜猜猜~~");
                break;
            case "spyGame":
                mTvAction.setText("谁是卧底");
                mIvAvatar.setImageResource(R.mipmap.ic_share_game_spy);
                mTvTitle.setText(String.format("%s邀请你一起玩", attachment.getName()));
                mTvDes.setText("一起来玩吧~~");
                break;
            case "wolfGame":
                mTvAction.setText("狼人杀");
                mIvAvatar.setImageResource(R.mipmap.ic_share_game_wolf);
                mTvTitle.setText(String.format("%s邀请你一起玩", attachment.getName()));
                mTvDes.setText("一起来玩吧~~");
                break;
            case "audioCard":
                mTvAction.setText("声音卡片");
                ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(attachment.getAvatar()), mIvAvatar);
                mTvTitle.setText(attachment.getTitle());
                mTvDes.setText(attachment.getDes());
                break;
            case "songVoice":
                mTvAction.setText("查看");
                // Unlike the other avatar cases, the songVoice avatar goes to the loader as is,
                // with no CdnUrl helper applied.
                ImageLoader.loadAvatar(context, attachment.getAvatar(), mIvAvatar);
                mTvTitle.setText(attachment.getTitle());
                mTvDes.setText(attachment.getName());
                break;
            case "family":
                mTvAction.setText("加入群聊");
                // Family cards resolve the avatar through getGroupUrl and wish cards through
                // getGiftUrl, rather than through getHeadUrl.
                ImageLoader.loadAvatar(context, CdnUrl.getGroupUrl(attachment.getAvatar()), mIvAvatar);
                mTvTitle.setText(String.format("邀请你加入%s", attachment.getTitle()));
                mTvDes.setText(attachment.getDes());
                break;
            case "wish":
                mTvAction.setText("查看详情");
                ImageLoader.loadAvatar(context, CdnUrl.getGiftUrl(attachment.getAvatar()), mIvAvatar);
                mTvTitle.setText("请帮我完成心愿");
                mTvDes.setText("撒娇卖萌求助力，帮帮我～");
                break;
            case "peldaNex":
                mTvAction.setText("查看详情");
                mIvAvatar.setImageResource(R.mipmap.ic_share_peldanex);
                mTvTitle.setText(attachment.getName() + "的CP小窝");
                mTvDes.setText("快来看看我的CP小窝～");
                break;
            case "tv":
                mTvAction.setText("进入房间");
                mIvAvatar.setImageResource(R.mipmap.ic_share_tv);
                mTvTitle.setText("我想跟你一起看电影");
                mTvDes.setText(String.format("厅主:%s", attachment.getName()));

                break;
            // Types not listed here get a placeholder card that reuses the spy-game icon and shows
            // an update prompt; tapping it does nothing.
            default:
                mTvAction.setText("未知类型");
                mIvAvatar.setImageResource(R.mipmap.ic_share_game_spy);
                mTvTitle.setText("当前版本不支持该消息类型");
                mTvDes.setText("请先更新App");
                break;
        }
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        CustomShareAttachment attachment = (CustomShareAttachment) message.getAttachment();
        switch (attachment.getType()) {
            // tv has no break, so it fills in a room type and then runs the room case. An empty
            // room type becomes "video", and the value is written back onto the attachment, so
            // later taps on the same message see it already set.
            case "tv":
                if (TextUtils.isEmpty(attachment.getRoomType())) {
                    attachment.setRoomType("video");
                }
                // falls through to enter the room
            case "room":
                // Room and tv shares both enter through RoomNavigator with the attachment's room
                // type and id.
                RoomNavigator.getInstance().enterRoom(context, attachment.getRoomType(), attachment.getId());
                break;
            case "user":
                ARouter.getInstance()
                        .build("/user/info")
                        .withString("ACTION_KEY_USER_ID", attachment.getId())
                        .navigation();
                break;
            // Each game share opens its own route with the attachment URL and id as string extras;
            // the three cases differ only in the route path.
            case "drawGame":
                ARouter.getInstance()
                        .build("/game/draw")
                        .withString("EXTRA_SHARE_ROOM_URL", attachment.getUrl())
                        .withString("EXTRA_SHARE_ROOM_ID", attachment.getId())
                        .navigation();
                break;
            case "spyGame":
                ARouter.getInstance()
                        .build("/game/spy")
                        .withString("EXTRA_SHARE_ROOM_URL", attachment.getUrl())
                        .withString("EXTRA_SHARE_ROOM_ID", attachment.getId())
                        .navigation();
                break;
            case "wolfGame":
                ARouter.getInstance()
                        .build("/game/wolf")
                        .withString("EXTRA_SHARE_ROOM_URL", attachment.getUrl())
                        .withString("EXTRA_SHARE_ROOM_ID", attachment.getId())
                        .navigation();
                break;
            case "audioCard":
                // The VoiceBean carries only the id and a UserInfoBean whose head is the
                // attachment avatar; it is passed to the voice page as a parcelable.
                VoiceBean voice = new VoiceBean();
                voice.set_id(attachment.getId());
                UserInfoBean userInfo = new UserInfoBean();
                userInfo.setHead(attachment.getAvatar());
                voice.setUserData(userInfo);

                ARouter.getInstance()
                        .build("/trend/voice/home")
                        .withParcelable("EXTRA_TREND_VOICE_DATA", voice)
                        .navigation();
                break;
            case "songVoice":
                ARouter.getInstance()
                        .build("/voice/detail")
                        .withString("Voice", attachment.getId())
                        .navigation();
                break;
            case "family":
                // Only a received invite triggers the join check, so tapping one's own family
                // invite does nothing. The adapter's disposable and host activity are handed to
                // checkJoinFamily.
                if (isReceivedMessage()) {
                    FamilyApi.getInstance().checkJoinFamily(getMsgAdapter().getDisposable(), getMsgAdapter().getContainer().activity,
                            attachment.getId());
                }
                break;
            case "wish":
                // The help target is the sender unless the sender is the current user, in which
                // case setHelpUserId gets null. For example, a card sent by account A shows A as
                // the help target on another user's device, but null on A's own device.
                new WishMainDialog(getMsgAdapter().getContainer().activity).setHelpUserId(TextUtils.equals(
                        message.getFromAccount(), UserDataManager.getInstance().getUserInfo().get_id()) ? null :
                        message.getFromAccount()).show();
                break;
            case "peldaNex":
                PeldaNexLoader.getInstance().openPeldaNex(attachment.getId());
                break;
            default:
                break;
        }
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public int rightBackground() {
        return R.drawable.selector_chat_msg_right_gray;
    }
}
