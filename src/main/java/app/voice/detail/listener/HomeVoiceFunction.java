/*
 * RxJava mapping step that passes the incoming string to VoiceCreateActivity.withCover along with
 * the held HomeVoiceBean. It then emits that same bean, so downstream receives the bean instead of
 * the string.
 */
package app.voice.detail.listener;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.module.voice.ui.VoiceCreateActivity;

public final class HomeVoiceFunction implements Function {
    private final HomeVoiceBean homeVoice;

    public HomeVoiceFunction(HomeVoiceBean homeVoice) {
        this.homeVoice = homeVoice;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        VoiceCreateActivity.withCover(homeVoice, (String) obj);
        return homeVoice;
    }
}
