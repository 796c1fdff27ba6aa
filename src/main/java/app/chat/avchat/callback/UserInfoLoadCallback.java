/*
 * Parses the first returned user's extension JSON into a UserInfoBean off the main thread, then
 * hands the bean to ChatMessageActivity.applySelfUserInfo on the main thread.
 */
package app.chat.avchat.callback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;

import java.util.List;

public class UserInfoLoadCallback extends RequestCallbackWrapper<List<NimUserInfo>> {

    public final ChatMessageActivity mActivity;

    public UserInfoLoadCallback(ChatMessageActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
        // The code and exception are not checked, and a null or empty result leads to nothing
        // being applied.
        if (result != null && result.size() > 0) {
            // Adds the subscription to the activity's disposables container, so disposing that
            // container cancels a parse that is still pending.
            mActivity.disposables.add(Observable.just(result.get(0))
                    .subscribeOn(Schedulers.computation())
                    .map(it -> {
                        String extJson = it.getExtension();
                        // Parsing runs on the computation scheduler. Malformed JSON goes to the
                        // error handler and is printed, and so does a null extension, because the
                        // null that Gson then returns is rejected by RxJava.
                        return App.getGson().fromJson(extJson, UserInfoBean.class);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> mActivity.applySelfUserInfo(bean), Throwable::printStackTrace));
        }
    }
}
