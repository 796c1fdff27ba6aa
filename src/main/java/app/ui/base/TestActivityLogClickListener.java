/*
 * Click listener whose base class drops clicks that come too soon after the previous one; each
 * accepted click goes to the activity's onViewClicked.
 */
package app.ui.base;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.base.TestActivity;
import com.renverio.renverio.base.TestActivity_ViewBinding;

public class TestActivityLogClickListener extends DebouncingOnClickListener {
    public final TestActivity_ViewBinding binding;
    public final TestActivity activity;

    public TestActivityLogClickListener(TestActivity_ViewBinding binding, TestActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed on so onViewClicked can tell which control fired.
        activity.onViewClicked(v);
    }
}
