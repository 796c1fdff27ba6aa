/*
 * Click handler that ButterKnife binds for the web page. It drops clicks that come too close
 * together and sends every accepted click, whatever the view, to the activity's onViewClicked.
 */
package app.ui.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.other.ui.WebActivity;
import com.renverio.renverio.module.other.ui.WebActivity_ViewBinding;

/**
 * ButterKnife 绑定用的点击监听器，把网页页面的点击转发给 Activity。
 */
public class WebClickListener extends DebouncingOnClickListener {
    public final WebActivity_ViewBinding binding;
    public final WebActivity activity;

    public WebClickListener(WebActivity_ViewBinding binding, WebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
