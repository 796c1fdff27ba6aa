/*
 * Acts as an RxJava consumer for a special-follow request's ResponseBean result. It accepts the
 * value and takes no action on it, keeping only the activity reference given at construction.
 */
package app.setting.listener;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.setting.ui.SpecialFollowSettingActivity;

public class SpecialFollowResultListener implements io.reactivex.functions.Consumer<ResponseBean> {

    public final SpecialFollowSettingActivity activity;

    public SpecialFollowResultListener(SpecialFollowSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ResponseBean p) throws Exception {
        // 忽略结果
    }
}
