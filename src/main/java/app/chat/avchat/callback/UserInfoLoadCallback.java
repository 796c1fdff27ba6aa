package app.chat.avchat.callback;

import O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2;
import O000OO.O0000OOo.O000OOOo_2;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;

import java.util.List;

/**
 * Takes the first user from a NIM lookup, parses its extension JSON as UserInfoBean and passes it
 * to ChatMessageActivity.onUserInfoLoaded.
 */
public class UserInfoLoadCallback extends RequestCallbackWrapper<List<NimUserInfo>> {

    public final ChatMessageActivity mActivity;

    public UserInfoLoadCallback(ChatMessageActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
        // The code argument is not checked. A null or empty result does nothing, and only the
        // first entry is used.
        if (result != null && result.size() > 0) {
            // The chain is registered in the activity's mCompositeDisposable. Errors are only
            // printed.
            mActivity.mCompositeDisposable.O0000OOo(O000OOOo_2.O00ooOOO(result.get(0))
                    .O0000Oo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0())
                    .O0000Oo(it -> {
                        String extJson = it.getExtension();
                        return App.getGson().fromJson(extJson, UserInfoBean.class);
                    })
                    .O0000Oo0(O0000OOo_2.oo00())
                    .O0000OOo(bean -> ChatMessageActivity.onUserInfoLoaded(mActivity, bean), Throwable::printStackTrace));
        }
    }
}
