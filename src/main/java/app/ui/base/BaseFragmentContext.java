/*
 * Base fragment that inflates and binds its root view once, then reuses it whenever the view is
 * recreated. It keeps the host activity from onAttach as its context, and owns a
 * CompositeDisposable that is created in onCreate and disposed in onDestroy. It also wraps toast,
 * loading-dialog and confirm-dialog helpers. The root view is taken off its parent in
 * onDestroyView but unbound only in onDestroy. Subclasses hook in through onRootViewReady, onShown
 * and onHidden; hiding the fragment also hides the keyboard.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

import app.log.util.LogUtil;
import app.common.util.DisplayUtils;

import ui.toast.ToastBuilder;
import ui.toast.ToastUtils;

import permissions.dispatcher.PermissionRequest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

public abstract class BaseFragmentContext extends Fragment {
    public View rootView;
    public Unbinder unbinder;
    public Activity activity;
    public CompositeDisposable disposables;
    public ToastBuilder loadingDialog;
    public Bundle arguments;

    /** 根布局只创建一次，之后直接复用 */
    public View inflateView(LayoutInflater inflater, ViewGroup container, int resId) {
        // Returning the cached view means binding and onRootViewReady run once per fragment
        // instance, not once per onCreateView, and a different resId on a later call is ignored.
        if (rootView != null) return rootView;
        View view = inflater.inflate(resId, container, false);
        unbinder = ButterKnife.bind(this, view);
        rootView = view;
        // Runs after ButterKnife binding, so bound fields are already set when subclasses use
        // them.
        onRootViewReady();
        return rootView;
    }

    public void onRootViewReady() {

    }

    /**
     * The left button cancels the permission request and the right one proceeds; activity must
     * already be set by onAttach.
     */
    public void showConfirmDialog(String msg, PermissionRequest callback) {
        new CustomAlertDialog(activity)
                .setContent(msg)
                .setLeftText(DisplayUtils.getAppString(R.string.button_deny))
                .setRightText(DisplayUtils.getAppString(R.string.button_allow))
                .setOnRightClickListener(callback::proceed)
                .setOnLeftClickListener(callback::cancel)
                .show();
    }

    public BaseFragmentContext putBooleanArgument(String key, Boolean value) {
        // Both put methods share one lazily created Bundle and set it again on each call, so
        // chained puts add up: putBooleanArgument("a", true).putStringArgument("b", "x") leaves
        // both keys in the arguments.
        if (arguments == null) arguments = new Bundle();
        // value must be non-null, since it is unboxed to a primitive boolean.
        arguments.putBoolean(key, value);
        setArguments(arguments);
        return this;
    }

    public BaseFragmentContext putStringArgument(String key, String value) {
        if (arguments == null) arguments = new Bundle();
        arguments.putString(key, value);
        setArguments(arguments);
        return this;
    }

    public void handleError(Throwable throwable) {
        ToastUtils.showErrorThrowable(throwable);
    }

    public void showLoading(String tip) {
        // The first call creates the dialog through ToastUtils; later calls reuse it, replacing
        // the message and showing it again.
        if (loadingDialog == null) {
            loadingDialog = ToastUtils.showLoading(tip);
        } else {
            loadingDialog.setMessage(tip);
            loadingDialog.show();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showText(msg);
    }

    public void showToastResId(int msg) {
        ToastUtils.showResToast(msg);
    }

    public void showSubmitLoading() {
        showLoading("正在提交");
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The stored activity backs getContext, showConfirmDialog and hideKeyboard.
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscriptions added to this container live until the fragment itself is destroyed, not
        // just its view.
        disposables = new CompositeDisposable();
    }


    @Override
    public void onDestroy() {
        LogUtil.log("onDestroy:" + this);
        disposables.dispose();
        if (unbinder != null) unbinder.unbind();
        // Clearing the cache makes a later inflateView inflate and bind a fresh view.
        rootView = null;
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        dismissLoading();
        // A view can have only one parent, so the cached root is detached here; this lets
        // inflateView hand the same view to a new container.
        if (rootView != null && rootView.getParent() instanceof ViewGroup)
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.log("onDetach:" + this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.log("onHiddenChanged:" + hidden + " :" + this);
        // Show and hide transactions arrive here and are routed to onHidden or onShown.
        if (hidden) onHidden();
        else onShown();
    }

    public void onShown() {
    }

    public void onHidden() {
        hideKeyboard();
    }

    public void hideKeyboard() {
        // Acts only when some view in the activity has focus, because its window token is needed
        // to hide the input method.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void dismissLoading() {
        // Cancels without clearing the field, so the next showLoading reuses the same dialog.
        if (loadingDialog != null) loadingDialog.cancel();
    }
}
