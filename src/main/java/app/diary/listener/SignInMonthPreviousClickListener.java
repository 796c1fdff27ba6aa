/*
 * Hands a click to the diary sign-in fragment's single onClick method, which picks the
 * previous-month action by looking at the view that was clicked.
 */
package app.diary.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.diary.ui.DiarySignInFragment;
import com.renverio.renverio.module.diary.ui.DiarySignInFragment_ViewBinding;

public class SignInMonthPreviousClickListener extends ClickListenerBase {
    public final DiarySignInFragment_ViewBinding binding;
    public final DiarySignInFragment fragment;

    public SignInMonthPreviousClickListener(DiarySignInFragment_ViewBinding binding, DiarySignInFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged, so fragment.onClick must match it against its own
        // buttons.
        fragment.onClick(view);
    }
}
