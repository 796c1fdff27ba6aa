// Stand-in for ObjectBox 2.9.1 (io.objectbox.BoxStoreBuilder): collects the entity infos MyObjectBox registers and builds the
// in-memory BoxStore.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    final byte[] model;
    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();
    Object context;

    public BoxStoreBuilder(byte[] model) {
        if (model == null) {
            throw new IllegalArgumentException("Model may not be null");
        }
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfoList.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        this.context = context;
        return this;
    }

    /**
     * Each call gives a new, empty store held in memory, where ObjectBox opens its database files
     * on disk.
     */
    public BoxStore build() {
        return new BoxStore(this);
    }
}
