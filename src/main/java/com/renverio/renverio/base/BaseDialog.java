/*
 * Base for titleless dialogs with a transparent background, whose content comes from a subclass
 * layout id bound by ButterKnife. onCreate calls the subclass hooks in a fixed order:
 * onWindowCreated, getLayoutId, initViews, then adjustLayoutParams. initData runs each time the
 * dialog is shown. While shown, the dialog listens on EventBus and dismisses itself when an
 * activity-destroy event names the class of its context. On dismiss it calls the dismiss callback
 * and disposes every subscription in disposables, including pending runDelayed actions.
 */
package com.renverio.renverio.base;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.callback.ActionCallback;
import app.common.util.DisplayUtils;
import app.common.util.EventBus;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;
import ui.toast.ToastUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;

import java.util.concurrent.TimeUnit;

public abstract class BaseDialog extends Dialog {

    /**
     * Context given to the constructor; its class name is what destroy events are matched against
     * in the show listener.
     */
    public Context context;
    /**
     * Holds subscriptions made while shown and is disposed on dismiss; RxJava disposes anything
     * added to a disposed container at once, so runDelayed after dismiss does nothing until the
     * next show.
     */
    public CompositeDisposable disposables;

    /**
     * Set only in onCreate; cancel and dismiss read it, so they expect onCreate to have run.
     */
    public Window window;

    @Nullable public ActionCallback showListener;
    @Nullable public ActionCallback dismissListener;

    public void notifyDismissListener() {
        if (dismissListener != null) {
            dismissListener.run();
        }
    }

    /**
     * Hides the soft keyboard through the decor view before closing, while the window is still
     * attached.
     */
    @Override
    public void cancel() {
        KeyboardHelper2.hideKeyboard(window.getDecorView());
        super.cancel();
    }

    /**
     * Same keyboard hiding as cancel; destroy events from the event bus also close the dialog
     * through here.
     */
    @Override
    public void dismiss() {
        KeyboardHelper2.hideKeyboard(window.getDecorView());
        super.dismiss();
    }

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        // Android requires the title feature to be requested before any content is set, and throws
        // otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window = getWindow();

        window.setWindowAnimations(R.style.DialogDefaultAnim);
        // The hook runs before the background and content are set, so a background set here is
        // replaced by the transparent one.
        onWindowCreated(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(getLayoutId());
        DisplayUtils.applyGlobalViewStyle(window.getDecorView());

        // Binding needs the content view set above, and initViews runs only after the fields are
        // bound.
        ButterKnife.bind(this);
        initViews();


        // Subclasses edit the window's attribute object in place; BaseLoadingDialog, for example,
        // sizes it to the full screen height.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        adjustLayoutParams(layoutParams);

        // Runs on every show in this order: the show callback, then the event subscription, then
        // initData.
        setOnShowListener(
                di -> {
                    if (showListener != null) {
                        showListener.run();
                    }
                    // A fresh container is needed on each show because dismiss disposed the
                    // previous one.
                    disposables = new CompositeDisposable();
                    //注册，接收事件
                    disposables.add(EventBus.getInstance().getEvents(Event.class).filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_ACTIVITY_DESTROY")).filter((Predicate<Event>) event -> TextUtils.equals((String)event.getData(),context.getClass().getName()))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(event -> {
                                dismiss();
                            }));
                    initData();
                });
        setOnDismissListener(di -> {
            notifyDismissListener();
            if (disposables != null) disposables.dispose();
        });
    }

    public void showToastRes(@StringRes int messageRes) {
        ToastUtils.showResToast(messageRes);
    }

    public void setShowListener(@Nullable ActionCallback showListener) {
        this.showListener = showListener;
    }

    public void onWindowCreated(Window window) {}

    public void showToastMessage(String message) {
        ToastUtils.showText(message);
    }

    public abstract int getLayoutId();

    public abstract void adjustLayoutParams(WindowManager.LayoutParams layoutParams);

    public abstract void initViews();

    public abstract void initData();

    public void handleError(Throwable throwable) {
        ToastUtils.toastThrowable(throwable);
    }

    /**
     * Posts the action through the main-thread scheduler, so it runs on the main thread after the
     * current work, and only if it is not disposed first.
     */
    public void runInBackground(Runnable action) {
        disposables.add(
                Observable.just(action)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Runnable::run));
    }

    /**
     * Example: runDelayed(r, 500) runs r on the main thread about half a second later, unless a
     * dismiss disposes the pending delay first.
     */
    public void runDelayed(Runnable action, long ms) {
        disposables.add(
                Observable.just(action)
                        .delay(ms, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Runnable::run));
    }

    public void setDismissListener(@Nullable ActionCallback dismissListener) {
        this.dismissListener = dismissListener;
    }
}
