/*
 * RxJava mapping step that runs each MusicBean through RvMusicMenuAdapter.uploadLocalMusic and
 * emits that same bean. It has no state, so the one shared INSTANCE serves every stream.
 */
package app.music.functions;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.music.adapter.RvMusicMenuAdapter;

public final class MusicBeanRefresher implements Function {

    public static final MusicBeanRefresher INSTANCE = new MusicBeanRefresher();

    private MusicBeanRefresher() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Any item that is not a MusicBean throws ClassCastException, which fails the stream.
        MusicBean musicBean = (MusicBean) obj;
        RvMusicMenuAdapter.uploadLocalMusic(musicBean);
        return musicBean;
    }
}
