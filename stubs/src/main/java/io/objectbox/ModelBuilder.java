// Stand-in for ObjectBox 2.9.1 (io.objectbox.ModelBuilder), which MyObjectBox.getModel() calls: the in-memory store needs no schema, so
// build() answers the entity names it was given, one a line.
package io.objectbox;

import java.nio.charset.StandardCharsets;

public class ModelBuilder {
    private final StringBuilder entities = new StringBuilder();

    public ModelBuilder lastEntityId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        return this;
    }

    public EntityBuilder entity(String name) {
        entities.append(name).append('\n');
        return new EntityBuilder(this);
    }

    public byte[] build() {
        // Answers only the entity names, one a line, in UTF-8; ObjectBox gives a FlatBuffers
        // model, and every id, uid, flag, property and relation passed here is dropped.
        return entities.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static class EntityBuilder {
        private final ModelBuilder model;

        EntityBuilder(ModelBuilder model) {
            this.model = model;
        }

        public EntityBuilder id(int id, long uid) {
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public EntityBuilder flags(int flags) {
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            return new PropertyBuilder();
        }

        public PropertyBuilder property(String name, String targetEntityName, String virtualTarget, int type) {
            return new PropertyBuilder();
        }

        public EntityBuilder relation(String name, int relationId, long relationUid, int targetEntityId, long targetEntityUid) {
            return this;
        }

        public ModelBuilder entityDone() {
            return model;
        }
    }

    public static class PropertyBuilder {
        public PropertyBuilder id(int id, long uid) {
            return this;
        }

        public PropertyBuilder flags(int flags) {
            return this;
        }

        public PropertyBuilder indexId(int id, long uid) {
            return this;
        }
    }
}
