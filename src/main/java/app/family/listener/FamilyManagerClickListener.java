/*
 * Forwards debounced clicks from views on the family manager screen to
 * FamilyManagerActivity.onViewClicked, so the activity alone decides what each tapped view does.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyManagerActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyManagerActivity_ViewBinding;

public class FamilyManagerClickListener extends DebouncingOnClickListener {
    public final FamilyManagerActivity_ViewBinding binding;
    public final FamilyManagerActivity activity;

    public FamilyManagerClickListener(FamilyManagerActivity_ViewBinding fragmentLaunch, FamilyManagerActivity beginFragment) {
        binding = fragmentLaunch;
        activity = beginFragment;
    }

    /**
     * Reached only after the ButterKnife debounce accepts a click. The view is passed through so
     * onViewClicked can switch on which control fired.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
