package app.match.transform;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.ResponseBean;

/**
 * Maps the response onto the captured bean and emits that bean downstream, not the response.
 */
public final class MusicBeanResponseFunction implements O0000Ooo_2 {

    private final MusicBean origin;

    public MusicBeanResponseFunction(MusicBean origin) {
        this.origin = origin;
    }

    @Override
    public final Object apply(Object input) throws Exception {
        ResponseBean response = (ResponseBean) input;
        MusicRepository.mapMusicResponse(origin, response);
        return origin;
    }
}
