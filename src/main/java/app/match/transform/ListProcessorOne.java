package app.match.transform;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import java.util.List;

/**
 * Runs fillMd5Values on the incoming list, then passes that same list instance onward.
 */
public final class ListProcessorOne implements O0000Ooo_2 {

    public static final ListProcessorOne INSTANCE = new ListProcessorOne();

    private ListProcessorOne() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        List songs = (List) input;
        MusicRepository.fillMd5Values(songs);
        return songs;
    }
}
