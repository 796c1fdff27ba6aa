/*
 * RxJava mapping step for the report screen. It receives a list, has the activity's putImages
 * write it into the map given at construction, and emits that same map downstream.
 */
package app.user.callback;

import io.reactivex.functions.Function;

import com.renverio.renverio.module.user.ui.UserReportActivity;

import java.util.List;
import java.util.Map;

public final class ReportResultMapper implements Function {
    private final Map resultMap;

    public ReportResultMapper(final Map map) {
        this.resultMap = map;
    }

    @Override
    public final Object apply(final Object object) throws Exception {
        UserReportActivity.putImages(this.resultMap, (List)object);
        return this.resultMap;
    }
}
