/*
 * Singleton map step that hands one MusicBean to MusicRepository.deleteLocalMusic and emits the
 * same bean, so subscribers still receive the item that was processed.
 */
package app.match.transform;

import app.client.core.module.music.repository.MusicRepository;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.MusicBean;

public final class MusicBeanFunction implements Function {

    public static final MusicBeanFunction INSTANCE = new MusicBeanFunction();

    private MusicBeanFunction() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        MusicBean bean = (MusicBean) input;
        MusicRepository.deleteLocalMusic(bean);
        return bean;
    }
}
