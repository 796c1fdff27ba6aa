/*
 * Passes a click on to the diary sign-in fragment's common onClick handler, where the next-month
 * action is chosen by matching the clicked view.
 */
package app.diary.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.diary.ui.DiarySignInFragment;
import com.renverio.renverio.module.diary.ui.DiarySignInFragment_ViewBinding;

public class SignInMonthNextClickListener extends ClickListenerBase {
    public final DiarySignInFragment_ViewBinding binding;
    public final DiarySignInFragment fragment;

    public SignInMonthNextClickListener(DiarySignInFragment_ViewBinding binding, DiarySignInFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // All handling lives in the fragment, so changing this button's behaviour means changing
        // fragment.onClick.
        fragment.onClick(view);
    }
}
