/*
 * RxJava mapping step that casts each emitted value to a List, passes it to
 * RecentUserApi.fillUserInfo and emits that same list; INSTANCE is the only instance.
 */
package app.chat.media.function;

import app.feature.main.manager.im.contact.RecentUserApi;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListProcessFunction implements Function {

    public static final ListProcessFunction INSTANCE = new ListProcessFunction();

    private ListProcessFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        List list = (List) obj;
        RecentUserApi.fillUserInfo(list);
        return list;
    }
}
