/*
 * RxJava mapping step that merges each ResponseBean into a MusicBean captured at construction and
 * emits that bean. It does not create a new bean for each response.
 */
package app.music.functions;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.music.adapter.RvMusicMenuAdapter;

public final class MusicResponseMerger implements Function {

    private final MusicBean bean;

    public MusicResponseMerger(MusicBean bean) {
        this.bean = bean;
    }

    @Override
    public final Object apply(Object target) throws Exception {
        // Every apply returns this one captured object, so emitted results for several responses
        // all refer to one bean that each call changes.
        MusicBean instance = this.bean;
        ResponseBean responseBean = (ResponseBean) target;
        RvMusicMenuAdapter.toMusicBean(instance, responseBean);
        return instance;
    }
}
