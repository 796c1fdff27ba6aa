package app.match.transform;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import java.util.List;

/**
 * Runs markNotDownloaded on the incoming list, then passes that same list instance onward.
 */
public final class ListProcessorThree implements O0000Ooo_2 {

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
