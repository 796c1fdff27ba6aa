package app.match.transform;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import java.util.List;

/**
 * Runs refreshLocalState on the incoming list, then passes that same list instance onward.
 */
public final class ListProcessorFour implements O0000Ooo_2 {

    public static final ListProcessorFour INSTANCE = new ListProcessorFour();

    private ListProcessorFour() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        List songs = (List) input;
        MusicRepository.refreshLocalState(songs);
        return songs;
    }
}
