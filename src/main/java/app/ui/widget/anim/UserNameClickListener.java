/*
 * Routes clicks to the comment view. ButterKnife's DebouncingOnClickListener filters rapid repeat
 * clicks, and doClick then passes the clicked view on to the target's onClick.
 */
package app.ui.widget.anim;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.CommentView;
import com.renverio.renverio.widget.CommentView_ViewBinding;

public class UserNameClickListener extends DebouncingOnClickListener {

    public final CommentView_ViewBinding binding;
    public final CommentView target;

    public UserNameClickListener(CommentView_ViewBinding commentView_viewBinding, CommentView commentView) {
        this.binding = commentView_viewBinding;
        target = commentView;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
