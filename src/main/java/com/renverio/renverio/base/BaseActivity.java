/*
 * Base activity that wraps each screen's layout in a shared frame with a status bar placeholder
 * and a white title bar, and offers helpers for the title bar, keyboard, loading and progress
 * dialogs, toasts and fragment switching. In onCreate it sets the language, registers a login
 * broadcast receiver and subscribes to app-wide EventBus events, and these show gifts, reward
 * gains, new titles and wish or RalneDex notifications. Most of these handlers act only while the
 * resumed flag is set, which is true between onResume and onPause. Every Rx subscription goes into
 * one CompositeDisposable and every posted runnable goes to one main-looper Handler, and onDestroy
 * tears both down with the receiver, dialogs and view bindings.
 */
package com.renverio.renverio.base;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.log.util.LogUtil;
import app.ui.base.BaseFragment;
import app.ui.base.LoginBroadcastReceiver;
import app.callback.ValueCallback;
import app.common.manager.AppPrefs2;
import app.data.cache.GiftCache;
import app.ui.gain.dialog.reward.RewardManager;
import app.title.queue.TitleQueueManager;
import app.core.common.util.LanguageUtils;
import app.common.util.DisplayUtils;
import app.common.util.EventBus;
import app.common.util.FileLogger;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;
import app.floatwindow.FloatWindowManager;
import ui.toast.ToastBuilder;
import ui.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import permissions.dispatcher.PermissionRequest;

import org.json.JSONObject;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventGiftData;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.wish.WishResultBean;
import com.renverio.renverio.module.ralnedex.ui.RalneDexDialog;
import com.renverio.renverio.module.ralnedex.ui.RalneDexNotifyView;
import com.renverio.renverio.module.wish.ui.WishMainDialog;
import com.renverio.renverio.module.wish.ui.WishNotifyView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.ShowGiftDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/**
 * 活动基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set by initContentView, so it stays null if a subclass never calls setContentView or
     * initContentView; onDestroy checks for null before unbinding.
     */
    public Unbinder unbinder;
    public Context context;
    /**
     * True only between onResume and onPause; the EventBus filters and loadAndShowGift read it to
     * drop events that arrive while the screen is not in front.
     */
    public boolean resumed;
    public CompositeDisposable disposables;

    public Handler handler;
    public ViewGroup contentLayout;
    public View statusBar;
    public FrameLayout contentFrame;
    public View titleBar;
    public ImageView backImage;
    public TextView titleText;
    public ImageView titleRightImage;
    public TextView titleRightText;
    public ToastBuilder progressDialog;
    public BaseLoadingDialog loadingDialog;
    public ShowGiftDialog giftDialog;
    /**
     * The fragment last shown by switchFragment; comparing against it makes a repeated switch to
     * the same fragment a no-op.
     */
    public BaseFragment currentFragment;
    /**
     * Non-null while a wish notification is on screen, which blocks another one; the view's click
     * callback resets it to null.
     */
    public WishNotifyView wishNotifyView;
    public RalneDexNotifyView ralneDexNotifyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any layout is inflated so that resources resolve in the chosen language.
        LanguageUtils.applyLanguage(this, AppPrefs2.getInstance().getLanguageMode());
        // The disposables and handler must exist before the subscriptions below and before any
        // postOnUiThread or scheduleDelayed call. onDestroy clears both.
        disposables = new CompositeDisposable();
        handler = new Handler(Looper.getMainLooper());
        // Alias of this, used when building dialogs and notification views.
        context = this;
        // Android 8.0 (API 26) throws when a translucent or floating activity requests a fixed
        // orientation, so on that level alone the orientation is reset to unspecified before the
        // window is set up.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            boolean result = fixScreenOrientation();
            LogUtil.logInfo("onCreate fixOrientation when Oreo, result =" + result);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("CPDD_LOGIN_ACTION");
        // Paired with unregisterReceiver in onDestroy; the receiver is a field initializer, so it
        // already exists at this point.
        registerReceiver(loginReceiver, filter);
        // 礼物事件
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter(item -> TextUtils.equals(item.getType(), "EVENT_TYPE_RECEIVE_GIFT"))
                .filter(item -> this.resumed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if ("EVENT_TYPE_RECEIVE_GIFT".equals(event.getType())) {
                        // For this event type the data is expected to be EventGiftData; any other
                        // payload would make the cast throw.
                        EventGiftData giftData = (EventGiftData) event.getData();
                        showGift(giftData.getGiftId(), giftData.getContent(), giftData.getCount());
                    }
                }));
        // 幸运星座事件
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter(item -> TextUtils.equals(item.getType(), "EVENT_TYPE_LUCKY_ZODIAC_OPEN"))
                .filter(item -> this.resumed)
                .filter(item -> !RalneDexDialog.isShowing)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> showRalneDexNotify()));
        // 许愿通知事件
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter(item -> TextUtils.equals(item.getType(), "EVENT_TYPE_WISH_NOTIFY"))
                .filter(item -> this.resumed)
                .filter(item -> !WishMainDialog.sDialogVisible)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> showWishNotify((WishResultBean) event.getData())));
        // 获得道具事件
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter(item -> this.resumed)
                .filter(item -> TextUtils.equals(item.getType(), "EVENT_TYPE_GAIN_ITEM"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> RewardManager.getInstance().loadGain(this, e.getData().toString())));
        // 新称号消息
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter(item -> this.resumed)
                .filter(item -> TextUtils.equals(item.getType(), "EVENT_TYPE_GET_NEW_TITLE"))
                .subscribe(event -> {
                    // The payload is a JSON string such as {"title":"..."}; optString returns an
                    // empty string when the key is absent. This chain has no observeOn, so it runs
                    // on whichever thread emitted the event.
                    String data = (String) event.getData();
                    JSONObject jsonParams = new JSONObject(data);
                    String title = jsonParams.optString("title");
                    TitleQueueManager.getInstance().enqueueTitle(this, title);
                }));
    }

    @Override
    public void setContentView(int layoutResId) {
        initContentView(layoutResId, false);
    }

    /**
     * Replaces the normal content view with activity_base and inflates the caller's layout into
     * its content frame. With fitsSystemWindows true the system insets pad the content, so the
     * status bar placeholder is hidden; with false the placeholder stays visible to reserve that
     * space.
     */
    public void initContentView(int layoutResId, boolean fitsSystemWindows) {
        super.setContentView(R.layout.activity_base);
        DisplayUtils.applyGlobalViewStyle(getWindow().getDecorView());
        initBaseViews();
        contentLayout.setFitsSystemWindows(fitsSystemWindows);
        statusBar.setVisibility(fitsSystemWindows ? View.GONE : View.VISIBLE);
        // With a root given, View.inflate attaches the layout to contentFrame and returns
        // contentFrame, so ButterKnife binds against the whole frame.
        View contentView = View.inflate(this, layoutResId, contentFrame);
        unbinder = ButterKnife.bind(this, contentView);
        // Tapping empty content area hides the soft keyboard.
        DisplayUtils.getContentView(this).setOnClickListener(v -> hideKeyboard());
    }

    /**
     * Requires activity_base to be set already, since every lookup and the back button's finish()
     * listener depend on its ids.
     */
    public final void initBaseViews() {
        contentLayout = findViewById(R.id.layout_content);
        statusBar = findViewById(R.id.status_bar);
        contentFrame = findViewById(R.id.fl_content);
        titleBar = findViewById(R.id.ll_title_bar_white);
        backImage = findViewById(R.id.iv_back_white);
        titleText = findViewById(R.id.tv_title_white);
        titleRightImage = findViewById(R.id.iv_title_bar_white_right);
        titleRightText = findViewById(R.id.tv_title_bar_white_right);
        backImage.setOnClickListener(v -> finish());
    }


    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public void setTitleTextColor(@ColorRes int color) {
        titleText.setTextColor(getResources().getColor(color));
    }

    public void setTitleBarBackground(@DrawableRes int resid) {
        titleBar.setBackgroundResource(resid);
    }

    public void setContentBackgroundColor(@ColorInt int color) {
        contentLayout.setBackgroundColor(color);
    }

    public void setBackImageResource(@DrawableRes int resid) {
        backImage.setImageResource(resid);
    }

    public void showTitleBar() {
        titleBar.setVisibility(View.VISIBLE);
    }

    public void setTitleRightEnabled(boolean enabled) {
        titleRightText.setEnabled(enabled);
    }

    public void showKeyboard(View v) {
        KeyboardHelper2.show(v);
    }

    public void hideKeyboard() {
        KeyboardHelper2.hide(getCurrentFocus());
    }

    /**
     * Setting a title also reveals the title bar, even after hideTitleBar.
     */
    public void setTitle(String title) {
        titleText.setText(title);
        titleBar.setVisibility(View.VISIBLE);
    }

    public void showTitleRightImage(String title, int hintPic,
                                    View.OnClickListener onClickListener) {
        setTitle(title);
        titleRightImage.setVisibility(View.VISIBLE);
        titleRightImage.setImageResource(hintPic);
        titleRightImage.setOnClickListener(onClickListener);
    }

    /**
     * The right-side text and image share one slot: showing the text hides the image.
     */
    public void setTitleRightText(String text, View.OnClickListener onClickListener) {
        titleRightText.setVisibility(View.VISIBLE);
        titleRightImage.setVisibility(View.GONE);
        titleRightText.setText(text);
        titleRightText.setOnClickListener(onClickListener);
    }

    public void setTitleAndRightText(String title, String rightText,
                                     View.OnClickListener onClickListener) {
        setTitle(title);
        setTitleRightText(rightText, onClickListener);
    }


    public void setTitleRightTextWithColor(String text, @ColorInt int textColor, View.OnClickListener onClickListener) {
        titleRightText.setVisibility(View.VISIBLE);
        titleRightImage.setVisibility(View.GONE);
        titleRightText.setText(text);
        titleRightText.setTextColor(textColor);
        titleRightText.setOnClickListener(onClickListener);
    }

    public void showTitleRightText(String text) {
        titleRightText.setVisibility(View.VISIBLE);
        titleRightImage.setVisibility(View.GONE);
        titleRightText.setText(text);
    }

    public void showTitleWithBack(String title, boolean showBack) {
        setTitle(title);
        backImage.setVisibility(showBack ? View.VISIBLE : View.GONE);
    }

    /**
     * Creates the dialog once and reuses it; if it is already showing, the call does nothing.
     */
    public void showLoadingDialog() {
        if (null == loadingDialog)
            loadingDialog = new BaseLoadingDialog(this);
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    public void showSubmitting() {
        showProgress("\u6b63\u5728\u63d0\u4ea4");
    }

    /**
     * The first call creates the loading toast through ToastUtils.showLoading; later calls reuse
     * it and only update the message and show it again.
     */
    public void showProgress(String msg) {
        if (progressDialog == null)
            progressDialog = ToastUtils.showLoading(msg);
        else {
            progressDialog.setMessage(msg);
            progressDialog.show();
        }

    }

    /**
     * Clearing the reference makes the next showProgress create a fresh loading toast instead of
     * reusing the cancelled one.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        progressDialog = null;
    }

    public void showToast(String msg) {
        ToastUtils.showText(msg);
    }

    public void showToastRes(@StringRes int resid) {
        ToastUtils.showResToast(resid);
    }

    public void handleError(Throwable throwable) {
        ToastUtils.showErrorThrowable(throwable);
    }

    /**
     * Posts to the main-looper handler and catches any exception from the action, writing it to
     * the file log instead of letting it crash the UI thread; onDestroy removes pending posts.
     */
    public void postOnUiThread(Runnable action) {
        handler.post(() -> {
            try {
                action.run();
            } catch (Exception e) {
                FileLogger.getInstance().writeLog("BaseActivity", "runOnUIThread:" + this, e);
            }
        });
    }

    /**
     * Same rules as postOnUiThread, but the action runs after delayMillis. Pending actions are
     * dropped in onDestroy.
     */
    public void runOnUiThreadDelayed(Runnable action, long delayMillis) {
        handler.postDelayed(() -> {
            try {
                action.run();
            } catch (Exception e) {
                FileLogger.getInstance().writeLog("BaseActivity", "runOnUIThread:" + this, e);
            }
        }, delayMillis);
    }

    /**
     * Runs the action on the main thread after the delay, for example about 500 ms for
     * scheduleDelayed(r, 500). The returned Disposable lets the caller cancel it early, and
     * because it is also added to disposables, onDestroy cancels it too; errors are only printed.
     */
    public Disposable scheduleDelayed(Runnable action, long delayMillis) {
        Disposable disposable = Observable
                .just(action)
                .delay(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run, Throwable::printStackTrace);
        disposables.add(disposable);
        return disposable;
    }

    /**
     * callback.proceed is passed as the dismiss listener and callback.cancel as the left (deny)
     * button listener.
     */
    public void showConfirmDialog(String message, PermissionRequest callback) {
        new CustomAlertDialog(context)
                .setContent(message)
                .setLeftText(DisplayUtils.getAppString(R.string.button_deny))
                .setRightText(DisplayUtils.getAppString(R.string.button_allow))
                .setDismissListener((CustomAlertDialog.OnRightClickListener) callback::proceed)
                .setOnLeftClickListener((CustomAlertDialog.OnLeftClickListener) callback::cancel)
                .show();
    }

    /**
     * For example, isCompatible(26) is true on API 26 and above.
     */
    public boolean isCompatible(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    /**
     * Reads the theme's Window attributes through the internal styleable array and calls the
     * hidden static ActivityInfo.isTranslucentOrFloating through reflection; any reflection
     * failure is printed and the result is false.
     */
    public final boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Overwrites the screenOrientation of the activity's private ActivityInfo with
     * SCREEN_ORIENTATION_UNSPECIFIED; returns true on success and false if any reflection step
     * throws.
     */
    public final boolean fixScreenOrientation() {
        try {
            Field field = android.app.Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void showGift(String giftId, String content, int count) {
        loadAndShowGift(giftId, content, count, null);
    }


    /**
     * Does nothing unless resumed. Looks the gift up in GiftCache by id, skips null results and
     * shows lookup errors as a toast; the subscription is tied to disposables, so it ends in
     * onDestroy.
     */
    public void loadAndShowGift(String giftId, String content, int count, ValueCallback<Integer> callback) {
        if (resumed) {
            disposables.add(GiftCache.getInstance().observeById(giftId)
                    .subscribe(item -> {
                                if (item != null) {
                                    displayGiftDialog(item, content, count, callback);
                                }
                            },
                            throwable -> {
                                handleError(throwable);
                                throwable.printStackTrace();
                            }));
        }
    }

    /**
     * One ShowGiftDialog is reused and gifts are queued on it. The second listener argument is
     * coin × count / 10 in integer math: coin 50 and count 3 give 15, while coin 5 and count 1
     * give 0.
     */
    public void displayGiftDialog(GiftBean giftBean, String content, int count, ValueCallback<Integer> callback) {
        if (giftDialog == null) {
            giftDialog = new ShowGiftDialog(this);
        }
        giftDialog.enqueueGift(giftBean, content, count);
        giftDialog.setFinishListener(callback, giftBean.getCoin() * count / 10);
        giftDialog.show();
    }

    public void dismissGiftDialog() {
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
            giftDialog = null;
        }
    }

    public boolean isActivityResumed() {
        return resumed;
    }

    /**
     * Does nothing if the container id is not in the current layout or the fragment is already
     * current. A fragment is added on first use with its class name as tag. The previous fragment
     * is hidden and capped at STARTED, so only the shown fragment reaches RESUMED. Any exception
     * is printed and swallowed, so a failed switch leaves the screen unchanged.
     */
    public void switchFragment(@IdRes int id, BaseFragment fragment) {
        try {
            if (findViewById(id) == null) {
                return;
            }
            if (currentFragment == fragment) {
                return;
            }
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                fragmentTransaction.add(id, fragment, fragment.getClass().getName());
            }
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
                fragmentTransaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED);
            }
            fragmentTransaction.show(fragment);
            fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            currentFragment = fragment;
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The floating window is attached only while the activity is started and is detached again
        // in onStop.
        FloatWindowManager.getInstance().attachActivity(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        FloatWindowManager.getInstance().detachActivity(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        // Hiding the keyboard on pause keeps it from staying up over the next screen.
        hideKeyboard();
    }

    /**
     * Teardown order matters. The receiver is unregistered and subscriptions are disposed so no
     * event reaches a dying activity. Handler callbacks are removed so delayed runnables such as
     * the RalneDex auto-dismiss never touch released views. Dialogs are closed and ButterKnife
     * bindings released before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        unregisterReceiver(loginReceiver);
        if (disposables != null) {
            disposables.dispose();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        dismissProgress();
        dismissGiftDialog();
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
        // Only requests a garbage collection; the VM may ignore it.
        System.gc();
    }

    //登录广播监听
    public BroadcastReceiver loginReceiver = new LoginBroadcastReceiver(this);

    /**
     * Shows at most one wish notification at a time, overlaid on contentLayout; events that arrive
     * while the view is still set are dropped.
     */
    public final void showWishNotify(WishResultBean data) {
        if (wishNotifyView == null) {
            wishNotifyView = new WishNotifyView(context);
            wishNotifyView.showWishResult(data);
            wishNotifyView.setClickCallback(view -> wishNotifyView = null);
            contentLayout.addView(wishNotifyView);
        }
    }

    /**
     * Shows at most one RalneDex notification and dismisses it automatically after 30000 ms (30
     * s); the null check covers a view the user has already closed, since its listener clears the
     * field.
     */
    public final void showRalneDexNotify() {
        if (ralneDexNotifyView == null) {
            ralneDexNotifyView = new RalneDexNotifyView(context);
            ralneDexNotifyView.setListener(view -> ralneDexNotifyView = null);
            contentLayout.addView(ralneDexNotifyView);
            runOnUiThreadDelayed(() -> {
                if (ralneDexNotifyView != null) {
                    ralneDexNotifyView.dismiss();
                }
            }, 30000);
        }
    }
}
