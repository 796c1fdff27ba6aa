package app.match.transform;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import java.util.List;

/**
 * Runs mergeLocalMusic on the incoming list, then passes that same list instance onward.
 */
public final class ListProcessorTwo implements O0000Ooo_2 {

    public static final ListProcessorTwo INSTANCE = new ListProcessorTwo();

    private ListProcessorTwo() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        List songs = (List) input;
        MusicRepository.mergeLocalMusic(songs);
        return songs;
    }
}
