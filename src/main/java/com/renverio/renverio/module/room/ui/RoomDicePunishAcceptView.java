/*
 * Shows the outcome of a dice challenge between two players and the punishment that goes with it,
 * then reports the viewer's choice and removes itself from its parent. setData reads a result
 * holding exactly one entry. It puts the player who started the challenge in slot 1 and the other
 * player in slot 2. It keeps the winner in user, and keeps the punishment item plus, for gift
 * punishments, the gift from the cache. Clicks wired by the binding class reach onViewClicked,
 * which notifies the listener and then always calls dismiss. setData has to run before an accept
 * click can carry any data.
 */
package com.renverio.renverio.module.room.ui;

import app.callback.ActionCallback;
import app.data.cache.GiftCache;
import app.common.util.ValueUtils;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.List;

/**
 * 骰子惩罚
 */

public class RoomDicePunishAcceptView extends FrameLayout {

    /**
     * Both callbacks receive the winner kept by setData. onAccept also receives the gift and the
     * punishment item's count.
     */
    public interface OnPunishActionListener {

        void onClose(BasicUserInfoBean userInfo);

        void onAccept(GiftBean gift, int count, BasicUserInfoBean userInfo);
    }

    /**
     * Each view field is filled by RoomDicePunishAcceptView_ViewBinding during construction and
     * set back to null by its unbind.
     */
    public TextView mTvDiceType;
    public TextView mTvScore;
    public VipHeadView mIvAvatar1;
    public VipHeadView mIvAvatar2;
    public ImageView mIvWin1;
    public ImageView mIvWin2;
    public VipTextView mTvName1;
    public VipTextView mTvName2;
    public ImageView mIvPunishIcon;
    public TextView mTvPunishName;
    public TextView mTvPunishCoin;

    public OnPunishActionListener listener;
    /**
     * Runs only when dismiss actually detaches the view from a parent ViewGroup.
     */
    public ActionCallback dismissListener;


    /**
     * Set by setData and read by onViewClicked. gift is assigned only for "gift" items, and while
     * it is null an accept click skips onAccept and just dismisses.
     */
    public RoomDicePunishSetting.Item punishItem;
    public BasicUserInfoBean user;
    public GiftBean gift;

    public RoomDicePunishAcceptView(Context context) {
        this(context, null);
    }

    public RoomDicePunishAcceptView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with attachToRoot true makes this FrameLayout the layout's container.
     * ButterKnife.bind then creates the matching _ViewBinding, so the view fields and click
     * handlers are ready once the constructor returns.
     */
    public RoomDicePunishAcceptView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_punish_accept, this, true);
        ButterKnife.bind(this);
    }

    public RoomDicePunishAcceptView setListener(OnPunishActionListener listener) {
        this.listener = listener;
        return this;
    }

    public RoomDicePunishAcceptView setDismissListener(ActionCallback dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * The listener fires only when there was a parent to remove from. removeView clears the
     * parent, so a second dismiss does nothing and dismissListener runs at most once per attach.
     */
    public final void dismiss() {
        ViewParent viewParent = getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(this);
            if (dismissListener != null) {
                dismissListener.run();
            }
        }
    }

    /**
     * Accept needs the listener, gift, punishItem and user all present, otherwise nothing is
     * reported. Close needs only the listener and user. Both paths dismiss either way.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_accept:
                if (listener != null && gift != null && punishItem != null && user != null) {
                    listener.onAccept(gift, punishItem.getItemCount(), user);
                }
                dismiss();
                break;
            case R.id.iv_close:
                if (listener != null && user != null) {
                    listener.onClose(user);
                }
                dismiss();
                break;
        }
    }

    /**
     * The views change only when the result list has exactly one entry. With no entries or
     * several, nothing is updated and the earlier state stays.
     */
    public void setData(RoomDiceResultBean mDiceResultBean) {
        List<RoomDiceResultBean.UserInfo> users = mDiceResultBean.getUsers();

        List<RoomDiceResultBean.Result> results = mDiceResultBean.getResults();
        if (results != null && results.size() == 1) {

            RoomDiceResultBean.Result result = results.get(0);

            // 判断挑战类型
            mTvDiceType.setText(ValueUtils.translateStatus(result.getDiceLastFightType()));

            // For example, a score of 3 shows as "x3" followed by the multiplier suffix.
            mTvScore.setText(String.format("x%d倍", result.getScore()));

            String winUid = result.getWinnerUid();

            String loseUid = result.getLoserUid();

            String firstUid = result.getDiceLastFightUid();

            // Example: A starts, B wins, A loses. A goes to slot 1 with the win mark off. B fails
            // the slot-1 test, passes the winner test and fills slot 2 with the mark on, so user
            // becomes B. If A had won, A would fill slot 1 with user set to A, and B would reach
            // slot 2 through the loser branch with the mark off.
            for (int i = 0; i < users.size(); i++) {
                RoomDiceResultBean.UserInfo userInfo = users.get(i);
                if (TextUtils.equals(userInfo.getUser().get_id(), firstUid)) {
                    mTvName1.setVipText(userInfo.getUser().getNickname(), userInfo.getUser().getVip());
                    mIvAvatar1.setHeadQuietly(userInfo.getUser().getHead(), userInfo.getUser().getHeadFrame());
                    boolean isWin = TextUtils.equals(firstUid, winUid);
                    mIvWin1.setSelected(isWin);
                    if (isWin) {
                        user = userInfo.getUser();
                    }

                } else {
                    // This branch is skipped when the starter won, so the slot-1 winner is never
                    // drawn again in slot 2.
                    if (!TextUtils.equals(firstUid, winUid) && TextUtils.equals(userInfo.getUser().get_id(), winUid)) {
                        mTvName2.setVipText(userInfo.getUser().getNickname(), userInfo.getUser().getVip());
                        mIvAvatar2.setHeadQuietly(userInfo.getUser().getHead(), userInfo.getUser().getHeadFrame());
                        mIvWin2.setSelected(true);
                        user = userInfo.getUser();
                    } else if (TextUtils.equals(userInfo.getUser().get_id(), loseUid)) {
                        mTvName2.setVipText(userInfo.getUser().getNickname(), userInfo.getUser().getVip());
                        mIvAvatar2.setHeadQuietly(userInfo.getUser().getHead(), userInfo.getUser().getHeadFrame());
                        mIvWin2.setSelected(false);
                    }
                }
            }

            // 惩罚
            punishItem = result.getPunishData();
            // With no punishment, the score and players stay shown, but the punishment name, icon
            // and amount keep whatever they showed before.
            if (punishItem == null) {
                return;
            }

            mTvPunishName.setText(punishItem.getName());

            if (TextUtils.equals(punishItem.getItemType(), "gift")) {
                gift = GiftCache.getInstance().findById(punishItem.getItemId());
                ImageLoader.loadPlaceholderImage(getContext(), CdnUrl.getGiftUrl(gift.getImg()), mIvPunishIcon);

                // The shown amount is the count times the gift's coin price, for example 2 gifts
                // at 10 coins show 20.
                mTvPunishCoin.setText(String.valueOf(punishItem.getItemCount() * gift.getCoin()));
            } else if (TextUtils.equals(punishItem.getItemType(), "bean")) {
                mIvPunishIcon.setImageResource(R.mipmap.ic_task_bean);
                mTvPunishCoin.setText(String.valueOf(punishItem.getItemCount()));
            }
        }
    }
}
