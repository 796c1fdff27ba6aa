/*
 * Passes each Map through an RxJava map step unchanged, after calling
 * UserRepository.checkPayResult with it. Non-Map values fail the stream with ClassCastException.
 */
package app.repository.transform;

import java.util.Map;

import io.reactivex.functions.Function;

public final class MapResponseMapper implements Function {
    public static final MapResponseMapper INSTANCE = new MapResponseMapper();

    private MapResponseMapper() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        Map map = (Map) value;
        UserRepository.checkPayResult(map);
        return map;
    }
}
