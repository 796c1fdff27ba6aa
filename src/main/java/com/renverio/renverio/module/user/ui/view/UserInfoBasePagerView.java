/*
 * Abstract base for profile pager pages built in code from a context, a user and a self flag. The
 * constructor stores these, inflates the subclass layout into itself, binds its views, creates the
 * disposable container and then calls initView, so subclasses do their setup inside that hook.
 */
package com.renverio.renverio.module.user.ui.view;

import ui.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

public abstract class UserInfoBasePagerView extends FrameLayout implements UserInfoMainFragment.Callback {

    public Context context;
    public OtherUserInfo userInfo;
    public boolean isSelfView;
    public CompositeDisposable disposables;

    public UserInfoBasePagerView(Context context, OtherUserInfo userInfo, boolean isSelfView) {
        super(context);
        this.context = context;
        this.userInfo = userInfo;
        this.isSelfView = isSelfView;
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this);
        disposables = new CompositeDisposable();

        // Runs inside the superclass constructor, so subclass field initializers have not yet run
        // when a subclass's initView executes; this class does not call initListeners.
        initView();
    }

    public void setUserInfo(OtherUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void onInitComplete() {

    }

    public void onError(Throwable throwable) {
        ToastUtils.showErrorThrowable(throwable);
    }

    public void showToast(int resId) {
        ToastUtils.showResToast(resId);
    }

    /**
     * Uses dispose, not clear, so the container afterwards disposes anything added to it at once
     * instead of holding it.
     */
    public void clearDisposables() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initListeners();

}
