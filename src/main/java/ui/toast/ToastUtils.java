/*
 * Static helpers that show toasts: plain text, text with a success, failure or error icon, and a
 * loading toast. Each builds a ToastBuilder and does its inflating and showing in a task posted to
 * the app's main handler, so callers may be on any thread. Throwables are turned into text by
 * ErrorUtils, except NullPointerExceptions, which are written to FileLogger and never shown.
 */
package ui.toast;

import android.text.TextUtils;

import app.common.util.FileLogger;
import app.network.retrofit.ErrorUtils;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;

public class ToastUtils {

    public static void showResToast(int res) {
        showText(App.getInstance().getString(res));
    }

    public static void showText(String text) {
        // Null or empty text shows nothing here, unlike the image toasts, which still show their
        // icon.
        if (!TextUtils.isEmpty(text)) {
            showTextToast(text);
        }
    }

    public static void showSuccess(String text) {
        showImageToast(text, R.mipmap.ic_toast_success);
    }

    public static void showFailed(String text) {
        showImageToast(text, R.mipmap.ic_toast_failed);
    }

    public static void showError(String text) {
        showImageToast(text, R.mipmap.ic_toast_error);
    }

    public static void showErrorThrowable(Throwable throwable) {
        if (throwable instanceof NullPointerException) {
            FileLogger.getInstance()
                    .writeLog("Toast", "NullPointerException", throwable);
        } else {
            showError(getThrowableMessage(throwable));
        }
    }

    public static void toastThrowable(Throwable throwable) {
        if (throwable instanceof NullPointerException) {
            FileLogger.getInstance()
                    .writeLog("Toast", "NullPointerException", throwable);
        } else {
            showText(getThrowableMessage(throwable));
        }
    }

    /**
     * The builder is returned at once, before the posted task has inflated its layout, so
     * setMessage on it does nothing until that task has run.
     */
    public static ToastBuilder showLoading(String text) {
        ToastBuilder toastBuilder = new ToastBuilder();
        App.getMainHandler().post(() -> {
            toastBuilder.setLayout(R.layout.view_toast_loading);
            if (!TextUtils.isEmpty(text)) {
                toastBuilder.setMessage(text);
            }
            toastBuilder.show();
        });

        return toastBuilder;
    }

    public static void showTextToast(String text) {
        App.getMainHandler().post(() -> {
            // A new builder per call, so each call shows its own toast.
            ToastBuilder toastBuilder = new ToastBuilder();
            toastBuilder.setLayout(R.layout.view_toast_text);
            if (!TextUtils.isEmpty(text)) {
                toastBuilder.setMessage(text);
            }
            toastBuilder.show();
        });
    }

    public static void showImageToast(String text, int resId) {
        App.getMainHandler().post(() -> {
            ToastBuilder toastBuilder = new ToastBuilder();
            toastBuilder.setLayout(R.layout.view_toast_image);
            if (!TextUtils.isEmpty(text)) {
                toastBuilder.setMessage(text);
            }
            // Must follow setLayout, which is what assigns imageView.
            toastBuilder.setImageResource(resId);
            toastBuilder.show();
        });
    }

    public static String getThrowableMessage(Throwable throwable) {
        return ErrorUtils.getErrorMessage(throwable);
    }
}
