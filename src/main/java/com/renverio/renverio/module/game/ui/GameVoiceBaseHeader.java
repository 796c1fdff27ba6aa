/*
 * Abstract header strip for the game voice room, built on LinearLayout: each constructor chain
 * ends in inflating the subclass's getLayoutId() into this view and binding its children with
 * ButterKnife. Subclasses supply the room-specific behavior, such as sending and handling game
 * commands, showing online users and counts, and binding room and user info. A shared
 * CompositeDisposable collects main-thread posts from runOnMainThread so clearDisposables can
 * cancel any still pending. Because getLayoutId() runs during the superclass constructor,
 * implementations must not depend on their own instance fields.
 */
package com.renverio.renverio.module.game.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.callback.ResultCallback;
import app.callback.ValueCallback;
import app.callback.ActionCallback;
import app.log.util.LogUtil;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.game.GameCmdBaseBean;
import com.renverio.renverio.bean.game.GameRoomInfo;
import com.renverio.renverio.bean.game.GameUserInfoBean;

import java.util.List;

public abstract class GameVoiceBaseHeader extends LinearLayout {

    /**
     * Shared by runOnMainThread and clearDisposables; once disposed it cannot be reused, so the
     * header is meant to stop posting work after clearing.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public GameVoiceBaseHeader(Context context) {
        this(context, null);
    }

    // Runs the runnable through an Rx chain kept in disposables, so clearDisposables() can cancel it
    public void runOnMainThread(Runnable runnable) {
        // Errors thrown by the runnable go to LogUtil.logError rather than the thread's default
        // handler; after clearDisposables the returned subscription is disposed as soon as it is
        // added, cancelling the pending post.
        disposables.add(Observable.just(runnable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run, LogUtil::logError));
    }

    /**
     * Guarded against null, and dispose() is skipped when isDisposed() returns true.
     */
    public void clearDisposables() {
        if (null != disposables && !disposables.isDisposed()) {
            // dispose() rather than clear() leaves the container disposing anything added later,
            // which is what makes runOnMainThread inert after this call.
            disposables.dispose();
        }
    }

    public GameVoiceBaseHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameVoiceBaseHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with attachToRoot true makes the layout's root children direct children of
        // this LinearLayout.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        // Binding must follow inflation because the binding searches this view's children by id,
        // including layout_notice for mLayoutNotice.
        ButterKnife.bind(this);
    }

    public abstract void setFollowOrShare(boolean follow);

    public abstract void sendGameCmd(GameCmdBaseBean bean, final ActionCallback callback);

    public abstract void requestGameCmd(GameCmdBaseBean bean, ValueCallback<Long> callback);

    public abstract void handleGameCmd(GameCmdBaseBean bean);

    public abstract void setOnlineCount(int count);

    public abstract <T extends BasicUserInfoBean> void setOnlineUser(List<T> userList);

    public abstract void setOnHeaderViewClickListener(ResultCallback<View> callback);

    /**
     * Default does nothing; only subclasses that display network latency need to override it.
     */
    public void setNetRtt(int ms) {

    }

    public abstract void bindRoomUser(GameRoomInfo roomInfo, GameUserInfoBean userInfo);

    public abstract int getLayoutId();

    /**
     * Filled by GameVoiceBaseHeader_ViewBinding from layout_notice, so every layout returned by
     * getLayoutId() must contain that id.
     */
    public View mLayoutNotice;
}
