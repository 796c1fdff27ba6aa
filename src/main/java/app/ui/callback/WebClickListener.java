package app.ui.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.other.ui.WebActivity;
import com.renverio.renverio.module.other.ui.WebActivity_ViewBinding;

/**
 * ButterKnife 绑定用的点击监听器，把网页页面的点击转发给 Activity。
 */
public class WebClickListener extends O0000OOo_2 {
    public final WebActivity_ViewBinding binding;
    public final WebActivity activity;

    public WebClickListener(WebActivity_ViewBinding binding, WebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view argument is dropped. Every bound click calls the same argument-less onViewClicked.
     */
    @Override
    public void O0oo0O0(View view) {
        activity.onViewClicked();
    }
}
