/*
 * Singleton map step that hands a list to MusicRepository.fillMd5FromId and returns that same
 * list, leaving later map steps free to keep working on it.
 */
package app.match.transform;

import app.client.core.module.music.repository.MusicRepository;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListProcessorOne implements Function {

    public static final ListProcessorOne INSTANCE = new ListProcessorOne();

    private ListProcessorOne() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        List songs = (List) input;
        MusicRepository.fillMd5FromId(songs);
        return songs;
    }
}
