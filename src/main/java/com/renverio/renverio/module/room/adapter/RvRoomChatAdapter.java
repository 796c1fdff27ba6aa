/*
 * Renders a room's chat feed in a RecyclerView, choosing one of many row layouts by each
 * RoomMsgBean's message type and filling it from the message's fields, often from JSON carried in
 * its text, ext or content. getItemViewType, createItemHolder and bindItem share one
 * type-to-holder mapping, so a new message type must be added to both if-chains with a matching
 * holder class. Rows with a sender header go through BaseHasHeadHolder.bindHead, which looks the
 * sender up in the RoomRepository cache and wires the click and long-click callbacks. Rx
 * subscriptions started while binding are collected in one CompositeDisposable that the host
 * releases through disposeAll.
 */
package com.renverio.renverio.module.room.adapter;

import io.reactivex.disposables.CompositeDisposable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.image.request.ImageLoader;
import app.callback.ResultCallback;
import app.common.manager.UserDataManager;
import app.data.cache.CardConfigCache;
import app.data.cache.GiftCache;
import app.room.ui.adapter.ChatImageLoadListener;
import app.room.ui.adapter.ChatUserListTypeToken;
import app.room.ui.adapter.UserInfoClickSpan;
import room.model.LuckyNumMessage;
import room.model.MediaLinkInfo;
import app.room.socket.RoomRepository;
import app.repository.transform.UserRepository;
import app.common.util.AppUtils;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.FileLogger;
import com.app.base.util.ImageUtils;
import app.ui.widget.anim.RoundedTagSpan;
import app.image.watcher.ImageInfo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.egg.GoldenEggResult;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;
import com.renverio.renverio.bean.room.RoomMsgAuctionEnd;
import com.renverio.renverio.module.room.ui.RoomUserTagView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.dallara.WatcherActivity;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.renverio.renverio.widget.span.LinkClickableSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RvRoomChatAdapter extends BaseRvAdapter<RoomMsgBean, RvRoomChatAdapter.RoomChatHolder> {

    /**
     * Theme flag read on every bind: it sets each row's activated state and picks the colour of
     * theme text spans, so changing it only affects rows that are bound again.
     */
    public boolean isDark;
    /**
     * Holds gift-icon lookups from bindAuctionEnd and follow requests from followUser; once
     * disposed, Rx disposes any later add immediately, so those results are dropped.
     */
    public final CompositeDisposable disposables;
    /**
     * Current user, read once in the constructor; used to tell mentions of "me" and to hide the
     * follow button on the user's own messages.
     */
    public final UserInfoBean selfInfo;
    /**
     * Span shared by every text row that mentions the current user; it covers only the mention
     * prefix.
     */
    public final RoundedTagSpan atHighlightStyle;
    /**
     * Receives the sender's cached profile on avatar click, or a stub holding only an id when a
     * receiver or target name is clicked.
     */
    public ResultCallback<RoomUserInfoBean> userClickListener;
    public ResultCallback<RoomUserInfoBean> userLongClickListener;
    /**
     * Fired with the whole message when a red packet code is tapped; null means taps do nothing.
     */
    public ResultCallback<RoomMsgBean> redPacketClickListener;
    /**
     * Pixel radius for rounded corners on chat image thumbnails.
     */
    public int cornerRadius;
    /**
     * Upper and lower bounds in pixels used by bindImage to size image rows and by the thumbnail
     * URL.
     */
    public int maxImageSize;
    public int minImageSize;
    public Activity activity;
    /**
     * Wish and RalneDex rows pass the tapped message to these callbacks; null disables the button.
     */
    public ResultCallback<RoomMsgBean> wishClickListener;
    public ResultCallback<RoomMsgBean> ralneDexClickListener;

    /**
     * Resolves colours and pixel sizes from the activity's resources once, so they follow the
     * density and theme current at construction.
     */
    public RvRoomChatAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
        disposables = new CompositeDisposable();
        selfInfo = UserDataManager.getInstance().getUserInfo();
        atHighlightStyle = new RoundedTagSpan(activity.getResources().getColor(R.color.colorPrimary),
                activity.getResources().getColor(R.color.text_title_color_white));

        cornerRadius = activity.getResources().getDimensionPixelSize(R.dimen.dp_8);
        maxImageSize = activity.getResources().getDimensionPixelSize(R.dimen.dp_150);
        minImageSize = activity.getResources().getDimensionPixelSize(R.dimen.dp_75);
    }

    public void setUserClickListener(ResultCallback<RoomUserInfoBean> userClickListener) {
        this.userClickListener = userClickListener;
    }

    public void setUserLongClickListener(ResultCallback<RoomUserInfoBean> userLongClickListener) {
        this.userLongClickListener = userLongClickListener;
    }

    public RvRoomChatAdapter setRedPacketClickListener(ResultCallback<RoomMsgBean> redPacketClickListener) {
        this.redPacketClickListener = redPacketClickListener;
        return this;
    }

    public RvRoomChatAdapter setWishClickListener(ResultCallback<RoomMsgBean> wishClickListener) {
        this.wishClickListener = wishClickListener;
        return this;
    }

    public RvRoomChatAdapter setRalneDexClickListener(ResultCallback<RoomMsgBean> ralneDexClickListener) {
        this.ralneDexClickListener = ralneDexClickListener;
        return this;
    }

    /**
     * Message type doubles as view type; unknown values still get a holder because
     * createItemHolder and bindItem both fall back to the plain text row.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getMessageType();
    }

    /**
     * Base for every row holder; rootView lets the row's background react to the dark flag through
     * its activated state.
     */
    static class RoomChatHolder extends BaseRvAdapter.BaseViewHolder2 {

        public View rootView;

        public RoomChatHolder(View view) {
            super(view);
            rootView = view;
        }

        /**
         * Subclasses that need more than the background change, such as NoticeHolder, override
         * this and call super first.
         */
        public void setHolderActivated(boolean isDark) {
            rootView.setActivated(isDark);
        }
    }

    /**
     * Several types share layouts or holders: 2 and 15 use the gift layout, 5 uses the auction
     * layout with GiftHasHeadHolder, 12 and 14 share the rain-result layout, 22 and 23 share the
     * random layout, and 110 reuses the text layout.
     */
    @Override
    public RoomChatHolder createItemHolder(ViewGroup parent, int viewType) {
        // Type 11 is a notice variant; bindNotice gives it an icon and the message content instead
        // of its text.
        if (viewType == 100||viewType == 11) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_notice, parent, false);
            return new NoticeHolder(rootView);
        } else if (viewType == 200) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_system_tips, parent, false);
            return new SystemTipHolder(rootView);
        } else if (viewType == 201) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_lucky_num, parent, false);
            return new LuckyNumHolder(rootView);
        } else if (viewType == 2) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_gift, parent, false);
            return new GiftHasHeadHolder(rootView);
        } else if (viewType == 22) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_random, parent, false);
            return new RandomDiceHeadHolder(rootView);
        } else if (viewType == 23) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_random, parent, false);
            return new RandomCyclesHeadHolder(rootView);
        } else if (viewType == 21) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_dice_punish_accept, parent, false);
            return new PunishAcceptHolder(rootView);
        } else if (viewType == 20) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_dice_punish_reject, parent, false);
            return new PunishRejectHolder(rootView);
        } else if (viewType == 3) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_follow, parent, false);
            return new FollowHasHeadHolder(rootView);
        } else if (viewType == 5) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_auction, parent, false);
            return new GiftHasHeadHolder(rootView);
        } else if (viewType == 6) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_red_packet, parent, false);
            return new RedPacketHasHeadHolder(rootView);
        } else if (viewType == 7) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_red_packet_receipt, parent, false);
            return new RedPacketReceiptHolder(rootView);
        } else if (viewType == 8) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_red_packet_finish, parent, false);
            return new RedPacketFinishHolder(rootView);
        } else if (viewType == 9) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_red_packet_rain_start, parent, false);
            return new RedPacketRainStartHolder(rootView);
        } else if (viewType == 12) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_red_packet_rain_result, parent, false);
            return new RedPacketRainResultHolder(rootView);
        } else if (viewType == 14) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_red_packet_rain_result, parent, false);
            return new LotteryResultHolder(rootView);
        } else if (viewType == 24) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_image, parent, false);
            return new ImageHolder(rootView);
        } else if (viewType == 25) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_egg, parent, false);
            return new EggHolder(rootView);
        } else if (viewType == 15) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_gift, parent, false);
            return new PropsHolder(rootView);
        } else if (viewType == 16) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_wish_buy, parent, false);
            return new WishBuyHolder(rootView);
        } else if (viewType == 17) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_lucky_zodiac_buy, parent, false);
            return new RalneDexBuyHolder(rootView);
        } else if (viewType == 110) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_text, parent, false);
            return new LiaoTaHolder(rootView);
        } else if (viewType == 111) {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_big_emoji, parent, false);
            return new BigEmojiHolder(rootView);
        } else {
            View rootView = inflater.inflate(R.layout.adapter_room_chat_text, parent, false);
            return new TextHasHeadHolder(rootView);
        }
    }

    /**
     * Call when the host screen is finished; after this the adapter should not be reused, since
     * later subscriptions would be dropped at once.
     */
    public void disposeAll() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Dispatches on the same type values as createItemHolder and casts the holder to the class
     * created there.
     */
    @Override
    public void bindItem(RoomChatHolder holder, int position) {
        // Every bind error, including failed JSON parses, bad casts, nulls and out-of-range
        // indices, is caught here and logged, leaving the row showing whatever its previous
        // binding set.
        try {
            // Runs before the type branch so even rows whose binding throws still get the current
            // dark state.
            holder.setHolderActivated(isDark);
            int messageType = getItemViewType(position);
            if(messageType ==100||messageType == 11 ) {
                bindNotice((NoticeHolder) holder, data.get(position));
            } else if (messageType == 200) {
                bindSystemTip((SystemTipHolder) holder, data.get(position));
            } else if (messageType == 201) {
                bindLuckyNum((LuckyNumHolder) holder, data.get(position));
            } else if (messageType == 2) {
                bindGiftMessage((GiftHasHeadHolder) holder, data.get(position));
            } else if (messageType == 22) {
                bindRandomDice((RandomDiceHeadHolder) holder, data.get(position));
            } else if (messageType == 23) {
                bindRandomCycles((RandomCyclesHeadHolder) holder, data.get(position));
            } else if (messageType == 21) {
                bindPunishAccept((PunishAcceptHolder) holder, data.get(position));
            } else if (messageType == 20) {
                bindPunishReject((PunishRejectHolder) holder, data.get(position));
            } else if (messageType == 3) {
                bindFollowMessage((FollowHasHeadHolder) holder, data.get(position));
            } else if (messageType == 5) {
                bindAuctionEnd((GiftHasHeadHolder) holder, data.get(position));
            } else if (messageType == 6) {
                bindRedPacket((RedPacketHasHeadHolder) holder, data.get(position));
            } else if (messageType == 7) {
                bindRedPacketReceipt((RedPacketReceiptHolder) holder, data.get(position));
            } else if (messageType == 8) {
                bindRedPacketFinish((RedPacketFinishHolder) holder, data.get(position));
            } else if (messageType == 9) {
                bindRedPacketRainStart((RedPacketRainStartHolder) holder, data.get(position));
            } else if (messageType == 12) {
                bindRedPacketRainResult((RedPacketRainResultHolder) holder, data.get(position));
            } else if (messageType == 14) {
                bindLotteryResult((LotteryResultHolder) holder, data.get(position));
            } else if (messageType == 24) {
                bindImage((ImageHolder) holder, data.get(position), position);
            } else if (messageType == 25) {
                bindEgg((EggHolder) holder, data.get(position), position);
            } else if (messageType == 15) {
                bindProps((PropsHolder) holder, data.get(position));
            } else if (messageType == 16) {
                bindWishBuy((WishBuyHolder) holder, data.get(position));
            } else if (messageType == 17) {
                bindRalneDexBuy((RalneDexBuyHolder) holder, data.get(position));
            } else if (messageType == 110) {
                bindLiaoTa((LiaoTaHolder) holder, data.get(position));
            } else if (messageType == 111) {
                bindBigEmoji((BigEmojiHolder) holder, data.get(position));
            } else {
                bindTextMessage((TextHasHeadHolder) holder, data.get(position));
            }
        } catch (Exception e) {
            FileLogger.getInstance().log("RvRoomChatAdapter", "doOnBindViewHolder"+e);
        }
    }

    public static class LotteryResultHolder extends RoomChatHolder {

        public View rootView;
        public TextView mTvContent;

        public LotteryResultHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
        }
    }

    static class WishBuyHolder extends RoomChatHolder {

        public VipHeadView mIvAvatar;
        public YTTextView mTvDes;
        public YTTextView mTvView;

        public WishBuyHolder(View rootView) {
            super(rootView);
        }
    }

    static class RalneDexBuyHolder extends RoomChatHolder {


        public VipHeadView mIvAvatar;
        public YTTextView mTvDes;
        public YTTextView mTvView;

        public RalneDexBuyHolder(View rootView) {
            super(rootView);
        }
    }

    static class RedPacketRainResultHolder extends RoomChatHolder {

        public View rootView;
        public TextView mTvContent;

        public RedPacketRainResultHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
        }
    }

    static class RedPacketRainStartHolder extends RoomChatHolder {

        public View rootView;
        public TextView mTvUser;
        public TextView mTvDes;

        public RedPacketRainStartHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
        }
    }

    static class RedPacketFinishHolder extends RoomChatHolder {

        public View rootView;
        public TextView mTvUser;
        public TextView mTvDes;


        public RedPacketFinishHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
        }
    }

    static class RedPacketReceiptHolder extends RoomChatHolder {

        public View rootView;
        public TextView mTvUser;

        public RedPacketReceiptHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
        }
    }

    /**
     * Header-bearing holders share avatar, name, tag and title views filled by bindHead.
     */
    static class RedPacketHasHeadHolder extends BaseHasHeadHolder {

        public TextView mTvCode;

        public RedPacketHasHeadHolder(View rootView) {
            super(rootView);
        }
    }

    static class GiftHasHeadHolder extends BaseHasHeadHolder {

        public ImageView mIvGift;
        public TextView mTvGiftReceiver;
        public TextView mTvGiftCount;

        public int mDp60;

        public GiftHasHeadHolder(View rootView) {
            super(rootView);
        }
    }

    static class PropsHolder extends BaseHasHeadHolder {

        public ImageView mIvGift;
        public TextView mTvGiftReceiver;
        public TextView mTvGiftCount;

        public int mDp60;

        public PropsHolder(View rootView) {
            super(rootView);
        }
    }

    static class EggHolder extends BaseHasHeadHolder {

        public ImageView mIvEgg;
        public TextView mTvEgg;
        public TextView mTvCount;
        public int mDp60;
        public EggHolder(View rootView) {
            super(rootView);
        }
    }

    public static class ImageHolder extends BaseHasHeadHolder {

        public ImageView mImageView;
        public ProgressBar progressBar;

        public ImageHolder(View rootView) {
            super(rootView);
        }
    }

    static class FollowHasHeadHolder extends BaseHasHeadHolder {

        public LinearLayout mLayoutValue;

        public TextView mTvMsgText;
        public Button mBtnFollow;

        public int mDp60;

        public FollowHasHeadHolder(View rootView) {
            super(rootView);
        }
    }

    static class TextHasHeadHolder extends BaseHasHeadHolder {

        public LinearLayout mLayoutValue;

        public TextView mTvMsgText;
        public View mLayoutMsgText;

        public int mDp60;

        public TextHasHeadHolder(View rootView) {
            super(rootView);
        }
    }

    static class LiaoTaHolder extends BaseHasHeadHolder {

        public LinearLayout mLayoutValue;

        public TextView mTvMsgText;
        public View mLayoutMsgText;

        public int mDp60;

        public LiaoTaHolder(View rootView) {
            super(rootView);
        }
    }

    static class BigEmojiHolder extends BaseHasHeadHolder {

        public ImageView mIvEmoji;

        public BigEmojiHolder(View rootView) {
            super(rootView);
        }
    }

    static class RandomDiceHeadHolder extends BaseHasHeadHolder {

        public ImageView mIvIcon;

        public RandomDiceHeadHolder(View rootView) {
            super(rootView);
        }
    }

    static class RandomCyclesHeadHolder extends BaseHasHeadHolder {

        public ImageView mIvIcon;

        public RandomCyclesHeadHolder(View rootView) {
            super(rootView);
        }
    }

    /**
     * Common header for sender-attributed rows; subclasses add the views for their message body.
     */
    static class BaseHasHeadHolder extends RoomChatHolder {

        public VipHeadView mIvAvatar;
        public VipTextView mTvUser;
        public RoomUserTagView mUserTagView;
        public UserTitleView mTvUserTitle;

        public int mDp60;

        public BaseHasHeadHolder(View rootView) {
            super(rootView);
        }

        /**
         * Returns early on a null message or when the cache yields no user, leaving the header's
         * views and listeners as they were from the previous row.
         */
        public void bindHead(Context context, RoomMsgBean message, ResultCallback<RoomUserInfoBean> userClickListener, ResultCallback<RoomUserInfoBean> userLongClickListener) {
            if (message == null) {
                return;
            }

            // Goes through the repository cache so the header shows the stored profile for this
            // user when one exists, falling back to the message's own user info otherwise.
            final RoomUserInfoBean userInfo = RoomRepository.getInstance().cacheUserInfoIfAbsent(message.getUserInfo());

            if (userInfo == null) {
                return;
            }

            mTvUser.setSelected(userInfo.isWoman());
            mTvUser.setVipText(userInfo.getNickname(), userInfo.getVip());
            mIvAvatar.setHeadQuietly(userInfo.getHead(), userInfo.getHeadFrame());
            // Listeners capture this row's user at bind time and are replaced on every bind, so a
            // recycled view never reports the previous row's user.
            mIvAvatar.setOnClickListener(view -> {
                if (userClickListener != null) {
                    userClickListener.onResult(userInfo);
                }
            });
            // Returns true even with no listener, so a long press is always consumed and never
            // falls through to a click.
            mIvAvatar.setOnLongClickListener(view -> {
                if (userLongClickListener != null) {
                    userLongClickListener.onResult(userInfo);
                }
                return true;
            });
            mTvUserTitle.setUserTitle(userInfo.getTitle());
            mUserTagView.setUserInfo(userInfo);
        }
    }

    static class PunishAcceptHolder extends BaseHasHeadHolder {
        public ImageView mIvGift;
        public TextView mTvGiftReceiver;
        public TextView mTvGiftCount;

        public int mDp60;

        public PunishAcceptHolder(View rootView) {
            super(rootView);
        }
    }

    static class PunishRejectHolder extends BaseHasHeadHolder {

        public TextView mTvTargetName;

        public PunishRejectHolder(View rootView) {
            super(rootView);
        }
    }

    static class LuckyNumHolder extends RoomChatHolder {

        public TextView mTvContent;

        public LuckyNumHolder(View rootView) {
            super(rootView);
        }
    }

    static class NoticeHolder extends RoomChatHolder {

        public ImageView mIvType;
        public TextView mTvNotice;

        public NoticeHolder(View rootView) {
            super(rootView);
        }

        /**
         * Besides the activated background, the type icon gets the dark filter so it matches the
         * theme.
         */
        @Override
        public void setHolderActivated(boolean isDark) {
            super.setHolderActivated(isDark);
            DisplayUtils.setImageDarkFilter(mIvType, isDark);
        }
    }

    static class SystemTipHolder extends RoomChatHolder {

        public TextView mTvUserAction;
        public TextView mTvUserTarget;
        public TextView mTvText1;
        public TextView mTvText2;


        public SystemTipHolder(View rootView) {
            super(rootView);
        }
    }

    /**
     * Decodes message text into a MediaLinkInfo and maps its fields onto the tip: title for the
     * actor, image URL for the target label, subtitle and tag for the two text lines.
     */
    public final void bindSystemTip(SystemTipHolder holder, RoomMsgBean message) {
        MediaLinkInfo info = App.getGson().fromJson(message.getText(), MediaLinkInfo.class);
        holder.mTvUserAction.setText(info.getTitle());
        holder.mTvUserTarget.setText(info.getImageUrl());
        // The target label and first text line collapse when their field is empty, so a tip with
        // only a title shows as a single actor line.
        holder.mTvUserTarget.setVisibility(TextUtils.isEmpty(info.getImageUrl()) ? View.GONE : View.VISIBLE);
        holder.mTvText1.setText(info.getSubtitle());
        holder.mTvText1.setVisibility(!TextUtils.isEmpty(info.getSubtitle()) ? View.VISIBLE : View.GONE);
        holder.mTvText2.setText(info.getTag());
        // Tapping the actor passes a stub user whose id is the link field; an empty link or
        // missing listener makes the tap a no-op.
        holder.mTvUserAction.setOnClickListener(view -> {
            if (TextUtils.isEmpty(info.getLink())) {
                return;
            }
            if (userClickListener != null) {
                RoomUserInfoBean userInfo = new RoomUserInfoBean();
                userInfo.set_id(info.getLink());
                userClickListener.onResult(userInfo);
            }
        });
        // Tapping the target label passes a stub whose id is the thumb URL field, under the same
        // empty and null guards.
        holder.mTvUserTarget.setOnClickListener(view -> {
            if (TextUtils.isEmpty(info.getThumbUrl())) {
                return;
            }
            if (userClickListener != null) {
                RoomUserInfoBean userInfo = new RoomUserInfoBean();
                userInfo.set_id(info.getThumbUrl());
                userClickListener.onResult(userInfo);
            }
        });
    }

    /**
     * Builds "number label result" and colours the number with the theme span and the result with
     * the highlight span.
     */
    public final void bindLuckyNum(LuckyNumHolder holder, RoomMsgBean message) {
        LuckyNumMessage info = App.getGson().fromJson(message.getText(), LuckyNumMessage.class);
        StringBuilder sb = new StringBuilder();
        int[] fk = new int[2];
        int[] fk2 = new int[2];

        // Offsets are recorded around each append; for number 7, label L and result R the text is
        // "7 L R", giving number range 0..1 and result range 4..5.
        fk[0] = sb.length();
        sb.append(info.getNumber());
        fk[1] = sb.length();
        sb.append(" ");
        sb.append(info.getLabel());
        sb.append(" ");
        fk2[0] = sb.length();
        sb.append(info.getResult());
        fk2[1] = sb.length();

        // Spans are set on the finished string, so the offsets must be taken from the same builder
        // that produced it.
        SpannableString resultSS = new SpannableString(sb.toString());
        resultSS.setSpan(createThemeTextSpan(), fk[0], fk[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        resultSS.setSpan(createHighlightSpan(), fk2[0], fk2[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        holder.mTvContent.setText(resultSS);
    }

    /**
     * Resets the icon to hidden first because holders are reused between type 100 and type 11
     * rows.
     */
    public final void bindNotice(NoticeHolder holder, RoomMsgBean message) {
        holder.mTvNotice.setText(message.getText());
        holder.mIvType.setVisibility(View.GONE);
        // Type 11 shows the love icon and replaces the text already set with the message content.
        if(message.getMessageType() == 11){
            holder.mIvType.setImageResource(R.mipmap.ic_room_chat_love);
            holder.mIvType.setVisibility(View.VISIBLE);
            holder.mTvNotice.setText(message.getContent());

        }
    }

    /**
     * The rejected target's name comes straight from the message text.
     */
    public final void bindPunishReject(PunishRejectHolder holder, RoomMsgBean message) {
        holder.bindHead(context, message, userClickListener, userLongClickListener);
        holder.mTvTargetName.setText(message.getText());
    }

    /**
     * Same gift layout flow as bindGiftMessage: header, gift icon from the gift CDN, receiver
     * name, count and a receiver click.
     */
    public final void bindPunishAccept(PunishAcceptHolder holder, RoomMsgBean message) {

        holder.bindHead(context, message, userClickListener, userLongClickListener);

        ChatGiftBean giftInfo = message.getGiftInfo();

        // A null gift info throws here; bindItem logs it and the row keeps its previous content.
        ImageUtils.loadPlaceholderImage(context, CdnUrl.getGiftUrl(giftInfo.getImg()), holder.mIvGift);

        holder.mTvGiftReceiver.setText(giftInfo.getReceiver());
        holder.mTvGiftCount.setText(String.valueOf(giftInfo.getCount()));
        holder.mTvGiftReceiver.setOnClickListener(view -> {
            if (TextUtils.isEmpty(giftInfo.getReceiverId())) {
                return;
            }
            if (userClickListener != null) {
                RoomUserInfoBean userInfo = new RoomUserInfoBean();
                userInfo.set_id(giftInfo.getReceiverId());
                userClickListener.onResult(userInfo);
            }
        });
    }

    /**
     * Props rows mirror gift rows but take the icon from the magic shop CDN path.
     */
    public final void bindProps(PropsHolder holder, RoomMsgBean message) {
        holder.bindHead(context, message, userClickListener, userLongClickListener);

        ChatGiftBean giftInfo = message.getGiftInfo();

        // Only the icon source differs from bindGiftMessage; receiver and count handling is
        // identical.
        ImageUtils.loadPlaceholderImage(context, CdnUrl.getMagicShopUrl(giftInfo.getImg()), holder.mIvGift);

        holder.mTvGiftReceiver.setText(giftInfo.getReceiver());
        holder.mTvGiftCount.setText(String.valueOf(giftInfo.getCount()));
        holder.mTvGiftReceiver.setOnClickListener(view -> {
            if (TextUtils.isEmpty(giftInfo.getReceiverId())) {
                return;
            }
            if (userClickListener != null) {
                RoomUserInfoBean userInfo = new RoomUserInfoBean();
                userInfo.set_id(giftInfo.getReceiverId());
                userClickListener.onResult(userInfo);
            }
        });
    }



    /**
     * Reads the golden egg result from the ext JSON and shows its icon from the lottery CDN, its
     * name and its count.
     */
    public final void bindEgg(EggHolder holder, RoomMsgBean message, int position) {
        holder.bindHead(context, message, userClickListener, userLongClickListener);
        String json = message.getExt();
        GoldenEggResult result = new Gson().fromJson(json,GoldenEggResult.class);

        ImageUtils.loadPlaceholderImage(context, CdnUrl.getLotteryUrl(result.getIcon()), holder.mIvEgg);
        holder.mTvEgg.setText(result.getName());
        holder.mTvCount.setText(String.valueOf(result.getCount()));
    }

    /**
     * Shows a sent gift: sender header, gift icon, receiver name and count; tapping the receiver
     * opens that user when an id is present.
     */
    public final void bindGiftMessage(GiftHasHeadHolder holder, RoomMsgBean message) {
        holder.bindHead(context, message, userClickListener, userLongClickListener);

        ChatGiftBean giftInfo = message.getGiftInfo();

        // The icon URL is built from the gift's image name by the CDN helper; the loader shows a
        // placeholder until it arrives.
        ImageUtils.loadPlaceholderImage(context, CdnUrl.getGiftUrl(giftInfo.getImg()), holder.mIvGift);

        holder.mTvGiftReceiver.setText(giftInfo.getReceiver());
        holder.mTvGiftCount.setText(String.valueOf(giftInfo.getCount()));
        holder.mTvGiftReceiver.setOnClickListener(view -> {
            if (TextUtils.isEmpty(giftInfo.getReceiverId())) {
                return;
            }
            if (userClickListener != null) {
                RoomUserInfoBean userInfo = new RoomUserInfoBean();
                userInfo.set_id(giftInfo.getReceiverId());
                userClickListener.onResult(userInfo);
            }
        });
    }

    /**
     * Red packet text is JSON for a RedPacketBean; the code label shows its code and tapping it
     * hands the whole message to the red packet callback.
     */
    public final void bindRedPacket(RedPacketHasHeadHolder holder, RoomMsgBean message) {
        holder.bindHead(context, message, userClickListener, userLongClickListener);

        String json = message.getText();
        RedPacketBean entity = App.getGson().fromJson(json, RedPacketBean.class);
        holder.mTvCode.setText(entity.getRedbagCode());
        // Selected state marks a packet that has already been picked, letting the layout style it
        // differently.
        holder.mTvCode.setSelected(entity.isPick());
        holder.mTvCode.setOnClickListener(view -> {
            if (redPacketClickListener != null) {
                redPacketClickListener.onResult(message);
            }
        });
    }

    /**
     * No header here: the avatar shows the user's head with an empty frame, and the sentence
     * combines nickname with the card count taken from message text.
     */
    public final void bindWishBuy(WishBuyHolder holder, RoomMsgBean message) {
        BasicUserInfoBean user = message.getUserInfo();
        holder.mIvAvatar.setHeadQuietly(user.getHead(), "");
        holder.mTvDes.setText(String.format("%s 使用了%s张幸运卡参与心愿礼",user.getNickname(),message.getText()));
        holder.mTvView.setOnClickListener(view -> {
            if (wishClickListener != null) {
                wishClickListener.onResult(message);
            }
        });
    }

    /**
     * Same flow as bindWishBuy but reports taps to the RalneDex callback.
     */
    public final void bindRalneDexBuy(RalneDexBuyHolder holder, RoomMsgBean message) {
        BasicUserInfoBean user = message.getUserInfo();
        holder.mIvAvatar.setHeadQuietly(user.getHead(), "");
        holder.mTvDes.setText(String.format("%s 使用了%s张幸运卡参与幸运星",user.getNickname(),message.getText()));
        holder.mTvView.setOnClickListener(view -> {
            if (ralneDexClickListener != null) {
                ralneDexClickListener.onResult(message);
            }
        });
    }

    /**
     * Text holds the claimer's name; the row opens the red packet detail screen for this packet's
     * id.
     */
    public final void bindRedPacketReceipt(RedPacketReceiptHolder holder, RoomMsgBean message) {
        String json = message.getText();
        String redPacketId = message.getRedPacketId();
        holder.mTvUser.setText(String.format("%s领取了你的", json));
        // Navigation uses request code 0 on the adapter context cast to Activity, so the adapter
        // must be built with an Activity-backed context.
        holder.rootView.setOnClickListener(view ->
                ARouter.getInstance().build("/room/redpacket/detail")
                        .withString("EXTRA_RED_PACKET_ID", redPacketId)
                        .withString("EXTRA_RED_PACKET_TYPE", "口令红包")
                        .navigation((Activity) context, 0));
    }

    /**
     * Ext holds the rain's delay; a null, empty or non-numeric value fails parsing and is treated
     * as 0.
     */
    public final void bindRedPacketRainStart(RedPacketRainStartHolder holder, RoomMsgBean message) {
        String ext = message.getExt();
        int time = 0;
        try {
            time = Integer.parseInt(ext);
        } catch (Exception e) {
        }
        // Any positive delay switches the headline to the timed wording and the call-to-action
        // line to its scheduled variant; 0 selects the immediate wording.
        boolean isRandom = time > 0;
        holder.mTvUser.setText(String.format("%s发起了%s",
                message.getText(),
                isRandom ? "定时" : ""));
        holder.mTvDes.setText(isRandom ? "大家记得来抢呀~" : "大家快抢呀~");

        String redPacketId = message.getRedPacketId();
        holder.rootView.setOnClickListener(view ->
                ARouter.getInstance().build("/room/redpacket/detail")
                        .withString("EXTRA_RED_PACKET_ID", redPacketId)
                        .withString("EXTRA_RED_PACKET_TYPE", "红包雨")
                        .navigation((Activity) context, 0));

    }

    /**
     * Text is a JSON object whose nickname, redPacketId and time entries are cast to String and
     * fill the two lines and the detail navigation.
     */
    public final void bindRedPacketFinish(RedPacketFinishHolder holder, RoomMsgBean message) {
        String json = message.getText();
        Gson gson = App.getGson();
        Map<String, Object> map = AppUtils.jsonToMap(gson, json);
        String nickname = (String) map.get("nickname");
        String redPacketId = (String) map.get("redPacketId");
        String time = (String) map.get("time");
        holder.mTvUser.setText(String.format("%s的", nickname));
        holder.mTvDes.setText(String.format("%s秒被领完了。", time));

        holder.rootView.setOnClickListener(view ->
                ARouter.getInstance().build("/room/redpacket/detail")
                        .withString("EXTRA_RED_PACKET_ID", redPacketId)
                        .withString("EXTRA_RED_PACKET_TYPE", "口令红包")
                        .navigation((Activity) context, 0));
    }

    /**
     * Text decodes to a RainResult: the initiator's nickname, then one line per winner with
     * nickname and coin amount; names take the theme span and amounts the highlight span.
     */
    public final void bindRedPacketRainResult(RedPacketRainResultHolder holder, RoomMsgBean message) {

        String json = message.getText();
        RoomMsgBean.RainResult fk = App.getGson().fromJson(json, RoomMsgBean.RainResult.class);
        List<RoomMsgBean.RainResultUser> users = fk.getUsers();

        StringBuilder sb = new StringBuilder();
        int[] fk1 = new int[2];
        List<int[]> fkNames = new ArrayList<>();  // s,e
        List<int[]> fkCoins = new ArrayList<>();

        // Header offsets: "在" plus a space makes the initiator's name start at 2, so a nickname of
        // four characters spans 2..6.
        sb.append("在");
        sb.append(" ");
        fk1[0] = sb.length();
        sb.append(fk.getNickname());
        fk1[1] = sb.length();
        sb.append(" ");
        sb.append("发起的红包雨中，他们是手速与运气的结合(前");
        sb.append(users.size());
        sb.append("名):");
        sb.append("\n");

        // The header line reports users.size() as the count of listed winners, and one line
        // follows per winner.
        for (int i = 0; i < users.size(); i++) {
            RoomMsgBean.RainResultUser item = users.get(i);
            int[] fkn = new int[2];
            int[] fkc = new int[2];
            sb.append("恭喜");
            sb.append(" ");
            fkn[0] = sb.length();
            sb.append(item.getNickname());
            fkn[1] = sb.length();
            sb.append(" ");
            sb.append("抢到了");
            fkc[0] = sb.length();
            sb.append(item.getCoin());
            fkc[1] = sb.length();
            sb.append(App.getInstance().getString(R.string.coin_name));
            // No newline after the last winner, so the text ends with the coin name and no blank
            // line.
            if (i < users.size() - 1) {
                sb.append("\n");
            }
            fkNames.add(fkn);
            fkCoins.add(fkc);
        }

        // All offsets were captured during the build, so the spans are applied in a second pass
        // over the same list order.
        SpannableString resultSS = new SpannableString(sb.toString());
        resultSS.setSpan(createThemeTextSpan(), fk1[0], fk1[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        for (int i = 0; i < users.size(); i++) {
            int[] fkn = fkNames.get(i);
            int[] fkc = fkCoins.get(i);
            resultSS.setSpan(createThemeTextSpan(), fkn[0], fkn[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            resultSS.setSpan(createHighlightSpan(), fkc[0], fkc[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        holder.mTvContent.setText(resultSS);


    }

    /**
     * Text is the prize shown in the header; ext is a JSON array of winners decoded through
     * ChatUserListTypeToken.
     */
    public final void bindLotteryResult(LotteryResultHolder holder, RoomMsgBean roomMsgBean) {
        String prize = roomMsgBean.getText();
        String json = roomMsgBean.getExt();
        // An empty array still produces the header with no winner lines; a null ext fails and is
        // logged by bindItem.
        List<RoomUserInfoBean> users = App.getGson().fromJson(json, (new ChatUserListTypeToken(this)).getType());

        StringBuilder sb = new StringBuilder();
        int[] fk1 = new int[2];
        List<int[]> fkNames = new ArrayList<>();  // s,e

        sb.append("在");
        sb.append(" ");
        fk1[0] = sb.length();
        sb.append(prize);
        fk1[1] = sb.length();
        sb.append(" ");
        sb.append("发起的大转盘中，ta");
        // Adds the plural suffix only when more than one winner is listed.
        sb.append(users.size() > 1 ? "们" : "");
        sb.append("是美貌智慧与运气的结合:");
        sb.append("\n");

        for (int i = 0; i < users.size(); i++) {
            RoomUserInfoBean item = users.get(i);
            int[] fkn = new int[2];
            sb.append("恭喜");
            sb.append(" ");
            fkn[0] = sb.length();
            sb.append(item.getNickname());
            fkn[1] = sb.length();
            sb.append(" ");
            sb.append("中奖了");
            if (i < users.size() - 1) {
                sb.append("\n");
            }
            fkNames.add(fkn);
        }

        SpannableString resultSS = new SpannableString(sb.toString());
        resultSS.setSpan(createThemeTextSpan(), fk1[0], fk1[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        for (int i = 0; i < users.size(); i++) {
            int[] fkn = fkNames.get(i);
            resultSS.setSpan(createHighlightSpan(), fkn[0], fkn[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        holder.mTvContent.setText(resultSS);
    }

    /**
     * Auction end rows reuse the gift holder: text JSON supplies the item, the auctioneer's name
     * with content, and a count.
     */
    public final void bindAuctionEnd(GiftHasHeadHolder holder, RoomMsgBean message) {
        holder.bindHead(context, message, userClickListener, userLongClickListener);

        RoomMsgAuctionEnd auction = App.getGson().fromJson(message.getText(), RoomMsgAuctionEnd.class);
        // Gift id wins over magic item id; with neither, the icon is left untouched.
        if (!TextUtils.isEmpty(auction.getGiftId())) {
            disposables.add(GiftCache.getInstance().observeById(auction.getGiftId()).subscribe(giftBean -> ImageUtils.loadPlaceholderImage(context, CdnUrl.getGiftUrl(giftBean.getImg()), holder.mIvGift)));
        } else if (!TextUtils.isEmpty(auction.getMagicItemId())) {
            disposables.add(CardConfigCache.getInstance().observeById(auction.getMagicItemId()).subscribe(itemBean -> ImageUtils.loadPlaceholderImage(context, CdnUrl.getMagicShopUrl(itemBean.getImg()), holder.mIvGift)));
        }

        // Receiver label combines auctioneer name and content; tapping it opens the auctioneer
        // when an id is present.
        holder.mTvGiftReceiver.setText(String.format("%s的%s", auction.getAuctorName(), auction.getContent()));

        holder.mTvGiftCount.setText(String.valueOf(auction.getCount()));
        holder.mTvGiftReceiver.setOnClickListener(view -> {
            if (TextUtils.isEmpty(auction.getAuctorId())) {
                return;
            }
            if (userClickListener != null) {
                RoomUserInfoBean userInfo = new RoomUserInfoBean();
                userInfo.set_id(auction.getAuctorId());
                userClickListener.onResult(userInfo);
            }
        });
    }

    /**
     * Prefixes the message with a mention when atInfo exists: private or public form, naming "me"
     * when the target is the current user, otherwise the target's nickname.
     */
    public final void bindTextMessage(TextHasHeadHolder holder, RoomMsgBean message) {
        holder.bindHead(context, message, userClickListener, userLongClickListener);

        // Without atInfo the prefix stays empty and the text is shown unchanged.
        BasicUserInfoBean atInfo = message.getAtInfo();
        String headText = "";
        if (atInfo != null) {
            if (message.isPrivate()) {
                if (atInfo.get_id().equals(selfInfo.get_id())) {
                    headText = "私信@我" + " ";
                } else {
                    headText = "私信@" + atInfo.getNickname() + " ";
                }
            } else {
                if (atInfo.get_id().equals(selfInfo.get_id())) {
                    headText = "@我" + " ";
                } else {
                    headText = "@" + atInfo.getNickname() + " ";
                }
            }
        }

        String text = headText + message.getText();
        SpannableString msgSS = new SpannableString(text);

        // Highlight runs from 0 to length minus 1, covering the prefix but not its trailing space;
        // e.g. a five-character prefix plus space gets the span on 0..5.
        if (atInfo != null && !TextUtils.isEmpty(headText) && atInfo.get_id().equals(selfInfo.get_id())) {
            msgSS.setSpan(atHighlightStyle, 0, headText.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        holder.mTvMsgText.setText(msgSS);
    }

    /**
     * Content JSON gives an item name and a user list; the sentence names each user, and each name
     * becomes a clickable span.
     */
    public final void bindLiaoTa(LiaoTaHolder holder, RoomMsgBean message) {
        holder.bindHead(context, message, userClickListener, userLongClickListener);

        RoomCmdLiaoTaBean info = (new Gson()).fromJson(message.getContent(), RoomCmdLiaoTaBean.class);
        StringBuilder sb = new StringBuilder();
        List<int[]> fkNames = new ArrayList<>();  // s,e
        sb.append("用");
        sb.append(info.getName());
        sb.append(" ");
        sb.append("撩了一下");

        List<RoomUserInfoBean> users = info.getUsers();
        // Each range ends after the separator, so every name but the last includes its trailing
        // separator in its clickable span.
        for (int i = 0; i < users.size(); i++) {
            RoomUserInfoBean item = users.get(i);
            int[] fkn = new int[2];
            fkn[0] = sb.length();
            sb.append(item.getNickname());
            if (i < users.size() - 1) {
                sb.append("、");
            }
            fkn[1] = sb.length();
            fkNames.add(fkn);
        }

        SpannableString resultSS = new SpannableString(sb.toString());
        for (int i = 0; i < users.size(); i++) {
            RoomUserInfoBean item = users.get(i);
            int[] fkn = fkNames.get(i);
            resultSS.setSpan(createNameSpan(item), fkn[0], fkn[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // LinkMovementMethod is what routes taps to the clickable name spans; without it they
        // would render but not respond.
        holder.mTvMsgText.setMovementMethod(new LinkMovementMethod());
        holder.mTvMsgText.setText(resultSS);
    }

    /**
     * Emoji id is parsed as an int for the loader; a non-numeric id throws and bindItem logs it.
     */
    public final void bindBigEmoji(BigEmojiHolder holder, RoomMsgBean message) {
        holder.bindHead(context, message, userClickListener, userLongClickListener);
        ImageLoader.with(activity).asDrawable().load(Integer.parseInt(message.getEmojiId())).into(holder.mIvEmoji);
    }

    /**
     * Text carries the dice face 1..6; a parse failure keeps 1, while a value outside 1..6 throws
     * on the index and is logged by bindItem.
     */
    public final void bindRandomDice(RandomDiceHeadHolder holder, RoomMsgBean message) {
        holder.bindHead(context, message, userClickListener, userLongClickListener);
        int[] resas = {R.mipmap.ic_room_chat_random_dice_1,
                R.mipmap.ic_room_chat_random_dice_2,
                R.mipmap.ic_room_chat_random_dice_3,
                R.mipmap.ic_room_chat_random_dice_4,
                R.mipmap.ic_room_chat_random_dice_5,
                R.mipmap.ic_room_chat_random_dice_6
        };

        String prizeId = message.getText();
        // Default face used when text is not a number.
        int prize = 1;
        try {
            prize = Integer.parseInt(prizeId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Empty ext marks an unplayed roll: ext is then set to "1" so the animation plays only on
        // the first bind and later binds show the static face.
        if (TextUtils.isEmpty(message.getExt())) {
            message.setExt("1");  // assign once
            AnimationDrawable anim = new AnimationDrawable();
            int frames = 16;
            for (int i = 0; i < frames; i++) {
                int resId = resas[i % resas.length];
                anim.addFrame(context.getResources().getDrawable(resId), 83);
            }
            // After 16 cycling frames the final frame is the rolled face; 17 frames at 83 ms run
            // about 1.4 s before stopping on it.
            int resId = resas[prize - 1];
            anim.addFrame(context.getResources().getDrawable(resId), 83);
            anim.setOneShot(true);

            holder.mIvIcon.setImageDrawable(anim);
            anim.start();
        } else {
            int resId = resas[prize - 1];
            holder.mIvIcon.setImageResource(resId);
        }

    }

    /**
     * Same play-once scheme as the dice with three images indexed directly by text 0..2; 12 frames
     * plus the result at 166 ms last about 2.2 s.
     */
    public final void bindRandomCycles(RandomCyclesHeadHolder holder, RoomMsgBean message) {
        holder.bindHead(context, message, userClickListener, userLongClickListener);
        int[] resas = {R.mipmap.ic_room_chat_random_cycles_0,
                R.mipmap.ic_room_chat_random_cycles_1,
                R.mipmap.ic_room_chat_random_cycles_2
        };

        String prizeId = message.getText();
        int prize = 0;
        try {
            prize = Integer.parseInt(prizeId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(message.getExt())) {
            message.setExt("1"); // assign once
            AnimationDrawable anim = new AnimationDrawable();
            int frames = 12;
            for (int i = 0; i < frames; i++) {
                int resId = resas[i % resas.length];
                anim.addFrame(context.getResources().getDrawable(resId), 166);
            }
            // The result index is used without offset, unlike the dice; values outside 0..2 throw
            // and are logged by bindItem.
            int resId = resas[prize];
            anim.addFrame(context.getResources().getDrawable(resId), 166);
            anim.setOneShot(true);

            holder.mIvIcon.setImageDrawable(anim);
            anim.start();
        } else {
            int resId = resas[prize];
            holder.mIvIcon.setImageResource(resId);
        }
    }

    /**
     * Sizes the image row from the message's pixel size, clamped between minImageSize and
     * maxImageSize with aspect preserved, then shows either a local upload placeholder or the
     * remote thumbnail.
     */
    public final void bindImage(ImageHolder holder, RoomMsgBean message, int position) {
        holder.bindHead(context, message, userClickListener, userLongClickListener);

        ViewGroup.LayoutParams lps = holder.mImageView.getLayoutParams();
        // Small images are raised to the minimum: with a minimum of 225, a 100×100 image becomes
        // 225×225.
        lps.width = Math.max(message.getImageWidth(), minImageSize);
        lps.height = Math.max(message.getImageHeight(), minImageSize);
        // The larger side is capped and the other scaled; with max 450 and min 225, a 900×300
        // image gives width 450 and height max(150, 225) = 225. The divisor is the larger side,
        // which exceeds the max, so it is never zero.
        if (message.getImageWidth() > maxImageSize || message.getImageHeight() > maxImageSize) {
            if (message.getImageWidth() > message.getImageHeight()) {
                lps.width = maxImageSize;
                lps.height = Math.max((lps.width * message.getImageHeight()) / message.getImageWidth(), minImageSize);
            } else {
                lps.height = maxImageSize;
                lps.width = Math.max((lps.height * message.getImageWidth()) / message.getImageHeight(), minImageSize);
            }
        }
        holder.mImageView.setLayoutParams(lps);
        // A local path means the upload is still pending, so a placeholder and spinner show until
        // markLocalImageSent clears the path.
        if (!TextUtils.isEmpty(message.getLocalImagePath())) {
            holder.mImageView.setImageResource(R.mipmap.ic_input_photo);
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            // The list shows a thumbnail sized to minImageSize. openDallaRa builds the same
            // thumbnail URL for its path.
            ImageLoader.with(holder.mImageView)
                    .load(CdnUrl.appendThumbSize(CdnUrl.getChatRoomCacheUrl(message.getText()), minImageSize))
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_input_photo).transform(new CenterCrop(), new RoundedCorners(cornerRadius)))
                    .listener(new ChatImageLoadListener(this, holder))
                    .into(holder.mImageView);
        }
        // Click opens the full viewer; long click reports the message and its position to the
        // shared item long-click listener and consumes the event.
        holder.mImageView.setOnClickListener(view -> openDallaRa(holder.mImageView, message));
        holder.mImageView.setOnLongClickListener(view -> {
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemAction(message, position);
            }
            return true;
        });
    }

    /**
     * Finds the first row with the same non-empty message id, clears its local path and refreshes
     * that row so bindImage loads the remote thumbnail; returns false when no row matches or data
     * is null.
     */
    public boolean markLocalImageSent(RoomMsgBean message) {
        if (null == data) {
            return false;
        }
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                RoomMsgBean bean = data.get(i);
                // Rows without a message id are skipped, so an empty id never matches another
                // message.
                if ((!TextUtils.isEmpty(bean.getMessageId())) && TextUtils.equals(bean.getMessageId(), message.getMessageId())) {
                    bean.setLocalImagePath("");
                    notifyItemChanged(i);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only image rows are cleared: the loader releases the recycled view's request so a new row
     * starts from a fresh view.
     */
    @Override
    public void onViewRecycled(RoomChatHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ImageHolder) {
            ImageHolder viewHolder = (ImageHolder) holder;
            ImageLoader.with(viewHolder.mImageView).clear(viewHolder.mImageView);
        }
    }

    /**
     * Opens the image viewer on a single-item list at index 0, with the full cache URL as the
     * image to show.
     */
    public final void openDallaRa(ImageView thumbView, RoomMsgBean messageInfo) {
        ArrayList<ImageInfo> list = new ArrayList<>();
        ImageInfo info = new ImageInfo();
        info.setUrl(CdnUrl.getChatRoomCacheUrl(messageInfo.getText()));
        info.setPath(CdnUrl.appendThumbSize(CdnUrl.getChatRoomCacheUrl(messageInfo.getText()), minImageSize));
        list.add(info);
        WatcherActivity.launch(activity, list, 0, null);
    }

    /**
     * The follow button shows only when the sender is not yet followed and is not the current
     * user.
     */
    public final void bindFollowMessage(FollowHasHeadHolder holder, RoomMsgBean message) {
        holder.bindHead(context, message, userClickListener, userLongClickListener);

        holder.mTvMsgText.setText(message.getText());

        // Sender identity comes from fromAccount compared to the current user's id.
        boolean isSelf = TextUtils.equals(message.getFromAccount(), selfInfo.get_id());
        holder.mBtnFollow.setVisibility(message.isFollow() || isSelf ? View.GONE : View.VISIBLE);
        holder.mBtnFollow.setOnClickListener(view -> followUser(message));
    }

    /**
     * On success marks the message followed and calls updateItem, whose rebind hides the button;
     * failures go to handleError. The request is held in disposables, so disposeAll cancels it.
     */
    public final void followUser(RoomMsgBean message) {
        disposables.add(UserRepository.getInstance()
                .getFollowStatus(message.getFromAccount())
                .subscribe(followUserBean -> {
                    showToastMessage("已关注");
                    message.setFollow(true);
                    updateItem(message);
                }, this::handleError));
    }

    /**
     * Wraps the user in a clickable span tinted with the highlight colour; bindLiaoTa relies on it
     * to make names tappable.
     */
    public final LinkClickableSpan createNameSpan(final BasicUserInfoBean user) {
        return new UserInfoClickSpan(this, activity, Color.parseColor("#D9FFD916"), user);
    }

    /**
     * Colour depends on isDark at call time: translucent black on the dark flag, translucent white
     * otherwise, given in ARGB form.
     */
    public final ForegroundColorSpan createThemeTextSpan() {
        return new ForegroundColorSpan(Color.parseColor(isDark ? "#66000000" : "#66FFFFFF"));
    }

    /**
     * Fixed translucent highlight colour shared by winners, amounts and results.
     */
    public final ForegroundColorSpan createHighlightSpan() {
        return new ForegroundColorSpan(Color.parseColor("#D9FFD916"));
    }


}
