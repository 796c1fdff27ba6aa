/*
 * RxJava mapping step that calls RecentUserApi.cloneContactsWithFriendState with the list captured
 * at construction and the emitted list, then emits the captured list.
 */
package app.chat.media.function;

import app.feature.main.manager.im.contact.RecentUserApi;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListAddFunction implements Function {

    private final List list;

    public ListAddFunction(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        RecentUserApi.cloneContactsWithFriendState(list, (List) obj);
        return list;
    }
}
