/*
 * A Gson exclusion strategy that keeps every field, except fields whose declared type is ToOne or
 * ToMany.
 */
package base.app.common;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

/**
 * Gson 排除策略：ObjectBox 的关系字段不参与序列化，它们指回实体本身。
 */
public class TokenInterceptor implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        // Only these exact classes match; a subclass of either one would still be serialized.
        return clazz == ToOne.class || clazz == ToMany.class;
    }
}
