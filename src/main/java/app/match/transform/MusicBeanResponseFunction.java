/*
 * Map step that turns a ResponseBean into the MusicBean captured at construction, after passing
 * both to MusicRepository.keepMusic.
 */
package app.match.transform;

import app.client.core.module.music.repository.MusicRepository;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.ResponseBean;

public final class MusicBeanResponseFunction implements Function {

    private final MusicBean origin;

    public MusicBeanResponseFunction(MusicBean origin) {
        this.origin = origin;
    }

    @Override
    public final Object apply(Object input) throws Exception {
        ResponseBean response = (ResponseBean) input;
        MusicRepository.keepMusic(origin, response);
        // The response is dropped at this point; downstream receives the original bean, not the
        // server reply.
        return origin;
    }
}
