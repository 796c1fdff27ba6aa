/*
 * Styles a span in the comment view's link color without underline. On click it opens the
 * /user/info route through ARouter, passing the id from the comment's user data as the user id and
 * false for the own-profile flag.
 */
package app.ui.widget.anim;

import com.alibaba.android.arouter.launcher.ARouter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renverio.renverio.widget.CommentView;

public class UserNameClickSpan extends ClickableSpan {

    public final CommentView commentView;

    public UserNameClickSpan(CommentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(commentView.mColorLink);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        ARouter.getInstance()
                .build("/user/info")
                .withBoolean("ACTION_KEY_IS_OWN", false)
                .withString("ACTION_KEY_USER_ID", CommentView.getComment(commentView).getUserData().get_id())
                .navigation();
    }
}
