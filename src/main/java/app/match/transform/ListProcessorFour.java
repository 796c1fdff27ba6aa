/*
 * Singleton RxJava map step that passes a list to MusicRepository.refreshMusicStates and re-emits
 * the same list reference, so it can be chained with the other list steps.
 */
package app.match.transform;

import app.client.core.module.music.repository.MusicRepository;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListProcessorFour implements Function {

    public static final ListProcessorFour INSTANCE = new ListProcessorFour();

    private ListProcessorFour() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        List songs = (List) input;
        MusicRepository.refreshMusicStates(songs);
        return songs;
    }
}
