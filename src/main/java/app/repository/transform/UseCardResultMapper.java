/*
 * Binds a key at construction. For each UseCardResultBean it calls UserRepository.postCardUsed
 * with that key and the result, then emits the result unchanged.
 */
package app.repository.transform;

import com.renverio.renverio.bean.UseCardResultBean;

import io.reactivex.functions.Function;

public final class UseCardResultMapper implements Function {
    private final String key;

    public UseCardResultMapper(String key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        UseCardResultBean bean = (UseCardResultBean) value;
        UserRepository.postCardUsed(this.key, bean);
        return bean;
    }
}
