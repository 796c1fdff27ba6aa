/*
 * Shared map step that calls MusicRepository.markNotDownloaded on the incoming list and then emits
 * the identical list object downstream.
 */
package app.match.transform;

import app.client.core.module.music.repository.MusicRepository;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListProcessorThree implements Function {

    public static final ListProcessorThree INSTANCE = new ListProcessorThree();

    private ListProcessorThree() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        List songs = (List) input;
        MusicRepository.markNotDownloaded(songs);
        return songs;
    }
}
