/*
 * Singleton map step that runs MusicRepository.mergeLocalMusics on the incoming list and passes
 * the same list reference on to the next operator.
 */
package app.match.transform;

import app.client.core.module.music.repository.MusicRepository;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListProcessorTwo implements Function {

    public static final ListProcessorTwo INSTANCE = new ListProcessorTwo();

    private ListProcessorTwo() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        List songs = (List) input;
        MusicRepository.mergeLocalMusics(songs);
        return songs;
    }
}
