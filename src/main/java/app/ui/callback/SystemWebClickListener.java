/*
 * Click handler that ButterKnife binds for the system web page. The debouncing base class drops
 * clicks that come too close together, and every accepted click, whatever the view, calls the
 * activity's onViewClicked.
 */
package app.ui.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.other.ui.SystemWebActivity;
import com.renverio.renverio.module.other.ui.SystemWebActivity_ViewBinding;

/**
 * ButterKnife 绑定用的点击监听器，把系统 WebView 页面的点击转发给 Activity。
 */
public class SystemWebClickListener extends DebouncingOnClickListener {
    public final SystemWebActivity_ViewBinding binding;
    public final SystemWebActivity activity;

    public SystemWebClickListener(SystemWebActivity_ViewBinding binding,
                                  SystemWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
