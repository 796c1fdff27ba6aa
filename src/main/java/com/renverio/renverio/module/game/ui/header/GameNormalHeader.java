/*
 * Drives the top bar of a game voice room: it fills in room ID, location and title from room and
 * user data, and shows follow state, network round-trip time and online users. Game commands
 * arrive through handleGameCmd, requestGameCmd or sendGameCmd, and all three funnel into
 * handleCmd. That method reads the command's countdown value and either stops the bar countdown or
 * restarts it. Only one countdown runs at a time, held in countDownDisposable. Each start cancels
 * the previous one first, so a new command always replaces the running countdown rather than
 * stacking with it.
 */
package com.renverio.renverio.module.game.ui.header;

import app.callback.ActionCallback;
import app.callback.ValueCallback;
import app.callback.ResultCallback;
import app.common.util.ViewAnimUtils;
import app.log.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.game.GameCmdBaseBean;
import com.renverio.renverio.bean.game.GameRoomInfo;
import com.renverio.renverio.bean.game.GameUserInfoBean;
import com.renverio.renverio.module.game.ui.GameVoiceBaseHeader;
import com.renverio.renverio.widget.MarqueTextView;
import com.renverio.renverio.widget.NetRttView;
import com.renverio.renverio.widget.RoomOnlineUserAvatarView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameNormalHeader extends GameVoiceBaseHeader {

    public MarqueTextView mTvRoomName;
    public ImageView mIvFollow;
    public RoomOnlineUserAvatarView mViewOnlineUserAvatar;
    public TextView mTvOnlineCount;
    public TextView mTvRoomId;
    public TextView mTvRoomAddr;
    public NetRttView mNetRttView;
    public TextView mTvBarCountDown;
    public FrameLayout mLayoutCountDown;
    public TextView mTvNotice;
    public ImageView mIvClose;

    /**
     * Receives every view passed to onViewClicked; when it is null, clicks are ignored.
     */
    public ResultCallback<View> onHeaderViewClickListener;

    /**
     * The single running countdown subscription; it is null before the first start and disposed
     * after a cancel.
     */
    public Disposable countDownDisposable;

    public GameNormalHeader(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_game_header_normal;
    }

    @Override
    public void bindRoomUser(GameRoomInfo gameRoomInfo, GameUserInfoBean gameUserInfoBean) {
        // A null user leaves all header text as it was; gameRoomInfo is read without a check.
        if (null == gameUserInfoBean) {
            return;
        }

        mTvRoomId.setText(String.format("ID:%s", gameUserInfoBean.getSid()));
        // An empty city falls back to a fixed literal string.
        mTvRoomAddr.setText(TextUtils.isEmpty(gameUserInfoBean.getCity()) ? "\u5e03\u5409\u5c9b" : gameUserInfoBean.getCity());
        // An empty room title falls back to the user's nickname.
        mTvRoomName.setTextWithDelay(TextUtils.isEmpty(gameRoomInfo.getTitle()) ? gameUserInfoBean.getNickname() : gameRoomInfo.getTitle());
    }

    @Override
    public void handleGameCmd(GameCmdBaseBean gameCmdBean) {
        // Passes no per-second or finish callback, so the countdown only updates the bar.
        handleCmd(gameCmdBean, null, null);
    }

    /**
     * Hides the countdown bar on the main thread and disposes the subscription; once disposed, its
     * completion callback, and with it onFinishListener, no longer runs.
     */
    public void cancelCountDown() {
        runOnMainThread(() -> mLayoutCountDown.setVisibility(View.INVISIBLE));
        if (null != countDownDisposable && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    public void onViewClicked(View view) {
        if (onHeaderViewClickListener != null) {
            onHeaderViewClickListener.onResult(view);
        }
    }

    @Override
    public void setFollowOrShare(boolean follow) {
        // A true value hides the follow icon; false shows it.
        mIvFollow.setVisibility(follow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setNetRtt(int rtt) {
        mNetRttView.setRtt(rtt);
    }

    @Override
    public void setOnHeaderViewClickListener(ResultCallback<View> callback) {
        this.onHeaderViewClickListener = callback;
    }

    @Override
    public void setOnlineCount(int onlineCount) {
        // Formats the count followed by a fixed suffix, e.g. 12 gives "12" plus that suffix.
        mTvOnlineCount.setText(String.format("%d人", onlineCount));
    }

    @Override
    public <T extends BasicUserInfoBean> void setOnlineUser(List<T> onlineUser) {
        mViewOnlineUserAvatar.setOnlineUser(onlineUser);
    }

    @Override
    public void requestGameCmd(GameCmdBaseBean gameCmdBean, ValueCallback<Long> onNextListener) {
        // Like handleGameCmd, but the caller gets every remaining-seconds value as it ticks.
        handleCmd(gameCmdBean, onNextListener, null);
    }

    @Override
    public void sendGameCmd(GameCmdBaseBean gameCmdBean, ActionCallback onFinishListener) {
        // Like handleGameCmd, but the caller is told once, when the countdown reaches its end.
        handleCmd(gameCmdBean, null, onFinishListener);
    }

    public void handleCmd(GameCmdBaseBean gameCmdBean, ValueCallback<Long> onNextListener, ActionCallback onFinishListener) {
        Integer cd = gameCmdBean.getCd();
        // A command without a countdown value changes nothing, so a running countdown keeps going.
        if (null == cd) {
            return;
        }

        // a count-down of -1 stops the running one
        if (cd == -1) {
            cancelCountDown();
        } else {
            startCountDown(cd, onNextListener, onFinishListener);
        }
    }

    public void startCountDown(int second, ValueCallback<Long> onNextListener, ActionCallback onFinishListener) {
        // Clears any running countdown first, so the check below always finds a null or disposed
        // subscription.
        cancelCountDown();

        runOnMainThread(() -> {
            mLayoutCountDown.clearAnimation();
            mLayoutCountDown.setVisibility(View.VISIBLE);

            // Shows the full starting value at once, before the first tick arrives a second later.
            mTvBarCountDown.setText(String.valueOf(second));
        });

        if (null == countDownDisposable || countDownDisposable.isDisposed()) {
            // emits the remaining seconds once per second, shaking the bar during the last five
            countDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .take(second)
                    .map(aLong -> second - aLong - 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        mTvBarCountDown.setText(String.valueOf(aLong));

                        if (null != onNextListener) {
                            onNextListener.accept(aLong);
                        }

                        if (aLong <= 5) {
                            ViewAnimUtils.shake(mLayoutCountDown, 5);
                        }
                    }, LogUtil::logError, () -> {
                        if (null != onFinishListener) {
                            onFinishListener.run();
                        }

                        mLayoutCountDown.clearAnimation();
                        mLayoutCountDown.setVisibility(View.INVISIBLE);
                    });

            // Also registers the subscription in the inherited disposables container.
            disposables.add(countDownDisposable);
        }
    }

}
