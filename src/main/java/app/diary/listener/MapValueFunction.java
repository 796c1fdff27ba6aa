/*
 * An RxJava mapping step: the activity adds media entries from each emitted list into one held
 * map, and that map is emitted.
 */
package app.diary.listener;

import io.reactivex.functions.Function;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;

import java.util.List;
import java.util.Map;

public final class MapValueFunction implements Function {
    private final Map map;

    public MapValueFunction(Map map) {
        super();
        this.map = map;
    }

    @Override
    public final Object apply(Object it) throws Exception {
        // The same stored map is changed and returned each time, so repeated apply calls add to
        // one shared instance.
        Map map = this.map;
        CouplingDiaryPublishActivity.putMediaParams(map, (List) it);
        return map;
    }
}
