package app.voice.detail.listener;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.module.voice.ui.VoiceCreateActivity;

public final class HomeVoiceFunction implements O0000Ooo_2 {
    private final HomeVoiceBean homeVoice;

    public HomeVoiceFunction(HomeVoiceBean homeVoice) {
        this.homeVoice = homeVoice;
    }

    /**
     * Casts the input to String, so any other type throws ClassCastException. Returns the same
     * bean it was given.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        VoiceCreateActivity.withCover(homeVoice, (String) obj);
        return homeVoice;
    }
}
