/*
 * Fills a list of chat rows, one per GameStateHolder item. getItemViewType hands each item's
 * status to createItemHolder, which picks a layout and holder class. bindItem then tells the
 * holder kinds apart with instanceof and fills their views: audio rows report taps through
 * audioPlayListener, gift rows load an image, system rows show an answer mark, and LiaoTa rows
 * build text with tappable nicknames. The two color fields are read at bind time.
 */
package com.renverio.renverio.module.game.adapter;

import app.callback.ResultCallback;
import game.chat.span.ChatUserLinkSpan;
import game.room.state.GameStateHolder;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.span.LinkClickableSpan;

import java.util.ArrayList;
import java.util.List;

public class RvDrawChatAdapter extends BaseRvAdapter<GameStateHolder, BaseRvAdapter.BaseViewHolder> {

    /**
     * Used for system rows only. chatTextColor colors the nickname and content text of every other
     * row kind. Both values start from color resources in the constructor.
     */
    public int systemTextColor;
    public int chatTextColor;

    /**
     * Called with the item whose player area was tapped. It may stay null, in which case taps do
     * nothing.
     */
    public ResultCallback<GameStateHolder> audioPlayListener;

    public RvDrawChatAdapter(Context context) {
        super(context);

        systemTextColor = context.getResources().getColor(R.color.color_26);
        chatTextColor = context.getResources().getColor(R.color.color_d926);
    }


    /**
     * Types 3, 2 and 1 each get their own layout. Type 4 and any other value share the text layout
     * but get different holder classes, so bindItem fills them differently.
     */
    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // 3: audio, 2: gift, 1: system, 4: liao ta, otherwise plain text
        if (viewType == 3) {
            View view = inflater.inflate(R.layout.adapter_draw_chat_audio, parent, false);
            return new AudioHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.adapter_draw_chat_gift, parent, false);
            return new GiftHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.adapter_draw_chat_system, parent, false);
            return new SystemHolder(view);
        } else if (viewType == 4) {
            View view = inflater.inflate(R.layout.adapter_draw_chat_text, parent, false);
            return new LiaoTaHolder(view);
        } else {
            View view = inflater.inflate(R.layout.adapter_draw_chat_text, parent, false);
            return new TextHolder(view);
        }
    }

    /**
     * Each call makes a new span for one user. The span receives this adapter, the context and a
     * fixed color parsed from a hex string.
     */
    public final LinkClickableSpan createUserSpan(BasicUserInfoBean bean) {
        return new ChatUserLinkSpan(this, context, Color.parseColor("#D9FFD916"), bean);
    }

    /**
     * Only stores the colors. Rows already on screen keep their old colors until they are bound
     * again.
     */
    public void setColors(int systemTextColor, int chatTextColor) {
        this.systemTextColor = systemTextColor;
        this.chatTextColor = chatTextColor;
    }

    @Override
    public int getItemViewType(int position) {
        // The status value doubles as the view type. For example, an item with status 2 is shown
        // as a gift row.
        return data.get(position).getStatus();
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position) {
        GameStateHolder item = data.get(position);
        if (holder instanceof AudioHolder) {
            AudioHolder viewHolder = (AudioHolder) holder;
            viewHolder.mTvNickname.setTextColor(chatTextColor);
            BasicUserInfoBean userInfoBean = item.getUserInfo();
            if (userInfoBean != null) {
                viewHolder.mIvAvatar.setHeadQuietly(userInfoBean.getHead(), "");
                viewHolder.mTvNickname.setVipText(userInfoBean.getNickname() + ":", 0);
            }
            // Set on every bind, so a reused holder never keeps the selected state of the row it
            // showed before.
            viewHolder.mIvPlayState.setSelected(item.isEnabled());
            // getTotal() is printed followed by a double-prime mark, so 15 becomes "15″".
            viewHolder.mTvAudioLength.setText(String.format("%d″", item.getTotal()));
            // The lambda captures this bind's item but reads the listener only when the area is
            // tapped, so a listener set after binding still gets the click.
            viewHolder.mLayoutPlayer.setOnClickListener(v -> {
                ResultCallback<GameStateHolder> listener = audioPlayListener;
                if (listener != null) {
                    listener.onResult(item);
                }
            });
        } else if (holder instanceof GiftHolder) {
            BasicUserInfoBean bean = item.getUserInfo();
            GiftHolder viewHolder = (GiftHolder) holder;
            viewHolder.mTvNickname.setTextColor(chatTextColor);
            viewHolder.mTvContent.setTextColor(chatTextColor);
            viewHolder.mTvContent.setTextColor(chatTextColor);
            viewHolder.mTvGiftX.setTextColor(chatTextColor);
            viewHolder.mTvGiftCount.setTextColor(chatTextColor);
            if (bean != null) {
                viewHolder.mIvAvatar.setHeadQuietly(bean.getHead(), "");
                viewHolder.mTvNickname.setVipText(bean.getNickname() + ":", 0);
            }
            viewHolder.mTvContent.setText(item.getMessage());
            viewHolder.mTvGiftCount.setText(String.valueOf(item.getQuantity()));
            // getGift() must be non-null here, since its image name is read without a check and
            // turned into a CDN URL before loading.
            ImageLoader.loadPlaceholderImage(context, CdnUrl.getGiftUrl(item.getGift().getImg()), viewHolder.mIvGift);
        } else if (holder instanceof SystemHolder) {
            SystemHolder viewHolder = (SystemHolder) holder;
            viewHolder.mTvContent.setTextColor(systemTextColor);
            viewHolder.mTvNickname.setTextColor(systemTextColor);
            viewHolder.mTvContent.setText(item.getMessage());
            // A count of 1 shows the right-answer icon and 2 shows the error icon. Any other value
            // hides the icon with INVISIBLE, which keeps its space in the row.
            if (item.getCount() == 1) {
                viewHolder.mIvAnswerState.setImageResource(R.mipmap.ic_draw_answer_right);
                viewHolder.mIvAnswerState.setVisibility(View.VISIBLE);
            } else if (item.getCount() == 2) {
                viewHolder.mIvAnswerState.setImageResource(R.mipmap.ic_draw_answer_error);
                viewHolder.mIvAnswerState.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIvAnswerState.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof LiaoTaHolder) {
            LiaoTaHolder viewHolder = (LiaoTaHolder) holder;
            viewHolder.mTvNickname.setTextColor(chatTextColor);
            viewHolder.mTvContent.setTextColor(chatTextColor);
            BasicUserInfoBean userInfoBean = item.getUserInfo();
            if (userInfoBean != null) {
                viewHolder.mIvAvatar.setHeadQuietly(userInfoBean.getHead(), "");
                viewHolder.mTvNickname.setVipText(userInfoBean.getNickname() + ":", 0);
            }

            // getLiaoTa() and its user list must be non-null. An empty list leaves only the
            // leading phrase, with no spans.
            RoomCmdLiaoTaBean liaoTaInfo = item.getLiaoTa();
            StringBuilder builder = new StringBuilder();
            List<int[]> spanRange = new ArrayList<>();
            // The text is a fixed phrase around the item's name, followed by the nicknames joined
            // by the separator. With name "X" and users A and B, the prefix is 7 chars long, so A
            // gets range [7, 9) and B gets [9, 10).
            builder.append("用");
            builder.append(liaoTaInfo.getName());
            builder.append(" 撩了一下");
            List<RoomUserInfoBean> users = liaoTaInfo.getUsers();
            for (int i = 0; i < users.size(); i++) {
                RoomUserInfoBean user = users.get(i);
                // each range covers the nickname together with its trailing separator
                int[] range = new int[2];
                // The start must be read before the nickname is appended and the end after the
                // optional separator. Recording both here lets the spans be set once the full
                // string exists.
                range[0] = builder.length();
                builder.append(user.getNickname());
                if (i < users.size() - 1) {
                    builder.append("、");
                }
                range[1] = builder.length();
                spanRange.add(range);
            }
            SpannableString spannableString = new SpannableString(builder.toString());
            for (int i = 0; i < users.size(); i++) {
                RoomUserInfoBean user = users.get(i);
                int[] range = spanRange.get(i);
                // Index i pairs each user with the range recorded for that user in the first loop,
                // so both loops must walk the list in the same order.
                spannableString.setSpan(createUserSpan(user),
                        range[0], range[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            // Without LinkMovementMethod the TextView would not route taps to the clickable spans.
            viewHolder.mTvContent.setMovementMethod(new LinkMovementMethod());
            viewHolder.mTvContent.setText(spannableString);
        } else if (holder instanceof TextHolder) {
            TextHolder viewHolder = (TextHolder) holder;
            viewHolder.mTvNickname.setTextColor(chatTextColor);
            viewHolder.mTvContent.setTextColor(chatTextColor);
            BasicUserInfoBean userInfoBean = item.getUserInfo();
            if (userInfoBean != null) {
                viewHolder.mIvAvatar.setHeadQuietly(userInfoBean.getHead(), "");
                viewHolder.mTvNickname.setVipText(userInfoBean.getNickname() + ":", 0);
            }
            viewHolder.mTvContent.setText(item.getMessage());
        }
    }

    /**
     * Its fields are filled by the matching ViewBinding constructor and nulled by that binding's
     * unbind.
     */
    static class AudioHolder extends BaseViewHolder {

        public VipHeadView mIvAvatar;
        public VipTextView mTvNickname;
        public ImageView mIvPlayState;
        public TextView mTvAudioLength;
        public FrameLayout mLayoutPlayer;

        public AudioHolder(View itemView) {
            super(itemView);
        }
    }

    static class TextHolder extends BaseViewHolder {
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickname;
        public TextView mTvContent;

        public TextHolder(View itemView) {
            super(itemView);
        }
    }

    static class SystemHolder extends BaseViewHolder {
        public VipTextView mTvNickname;
        public TextView mTvContent;
        public ImageView mIvAnswerState;

        public SystemHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * bindItem sets only the color of mTvGiftX, never its text.
     */
    static class GiftHolder extends BaseViewHolder {

        public VipHeadView mIvAvatar;
        public VipTextView mTvNickname;
        public TextView mTvContent;
        public ImageView mIvGift;
        public TextView mTvGiftX;
        public TextView mTvGiftCount;

        public GiftHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the same view fields as TextHolder but is a separate class, so bindItem can tell the
     * two kinds apart with instanceof.
     */
    static class LiaoTaHolder extends BaseViewHolder {
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickname;
        public TextView mTvContent;

        public LiaoTaHolder(View itemView) {
            super(itemView);
        }
    }
}
