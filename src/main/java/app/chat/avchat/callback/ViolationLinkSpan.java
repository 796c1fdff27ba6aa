/*
 * A clickable link span, built with a link color passed to the base LinkClickableSpan, that opens
 * the violation page through ARouter when tapped.
 */
package app.chat.avchat.callback;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatLimitDialog;
import com.renverio.renverio.widget.span.LinkClickableSpan;

public class ViolationLinkSpan extends LinkClickableSpan {
    public final ChatLimitDialog dialog;
    public final Context context2;

    public ViolationLinkSpan(ChatLimitDialog dialog, Context context, int linkColor, Context context2) {
        super(context, linkColor);
        this.dialog = dialog;
        this.context2 = context2;
    }

    @Override
    public void onClick(View widget) {
        super.onClick(widget);
        // context2 must be an Activity or the cast throws. Navigating with request code 0 starts
        // the page for a result delivered back to that activity.
        ARouter.getInstance().build("/user/violation").navigation((Activity) context2, 0);
    }
}
