package app.chat.media.function;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Calls appendRecentContacts, then returns the captured list rather than the incoming one.
 */
public final class ListMergeFunction implements Function {

    private final List list;

    public ListMergeFunction(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ChatRepository.appendRecentContacts(list, (List) obj);
        return list;
    }
}
