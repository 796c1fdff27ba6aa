/*
 * RxJava mapping step that hands the incoming list to VoiceDetailActivity.putMediaParams along
 * with the held map. It then emits that map, so downstream gets the parameters instead of the
 * list.
 */
package app.voice.detail.listener;

import io.reactivex.functions.Function;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

import java.util.List;
import java.util.Map;

public final class VoiceMapFunction implements Function {
    private final Map params;

    public VoiceMapFunction(Map params) {
        this.params = params;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        VoiceDetailActivity.putMediaParams(params, (List) obj);
        return params;
    }
}
