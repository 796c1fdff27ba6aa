/*
 * Makes a tappable span for the user terms link in the privacy dialog. A tap joins the configured
 * web base with a fixed terms page path and opens it through ARouter on the system web route, not
 * in full screen.
 */
package app.ui.dialog.handlers;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Context;
import android.view.View;

import app.common.manager.AppPrefs;

import com.renverio.renverio.widget.dialog.PrivacyDialog;
import com.renverio.renverio.widget.span.LinkClickableSpan;

public class UserTermsSpan extends LinkClickableSpan {
    public final PrivacyDialog dialog;

    public UserTermsSpan(PrivacyDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        // The base comes from the AppPrefs config and the path is appended directly with no
        // separator, just as in the privacy policy span.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppPrefs.getInstance().getConfig().getWebCos());
        stringBuilder.append("/static_cpdd_android/usertermsandprivacy.html");
        ARouter.getInstance().build("/other/web/system").withString("EXTRA_WEB_URL", stringBuilder.toString()).withBoolean("EXTRA_WEB_FULL", false).navigation();
    }
}
