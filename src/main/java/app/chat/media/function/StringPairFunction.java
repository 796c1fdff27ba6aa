/*
 * RxJava mapping step that calls RecentUserApi.uploadEmojFile with both constructor strings and
 * the emitted String, then emits the second constructor string instead of the input.
 */
package app.chat.media.function;

import app.feature.main.manager.im.contact.RecentUserApi;

import io.reactivex.functions.Function;

public final class StringPairFunction implements Function {

    private final String first;
    private final String second;

    public StringPairFunction(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        RecentUserApi.uploadEmojFile(first, second, (String) obj);
        return second;
    }
}
