// Stand-in for ObjectBox 2.9.1 (io.objectbox.relation.ToOne): holds its target object in memory; a put of the source entity
// puts a target that has no id yet into the target's box.
package io.objectbox.relation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

public class ToOne<TARGET> {
    private final RelationInfo<?, TARGET> relationInfo;
    private TARGET target;
    private long targetId;

    public ToOne(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        if (sourceEntity == null || relationInfo == null) {
            throw new IllegalArgumentException("No source entity or relation info given");
        }
        this.relationInfo = relationInfo;
    }

    public TARGET getTarget() {
        return target;
    }

    public void setTarget(TARGET target) {
        this.target = target;
        targetId = target == null ? 0 : relationInfo.targetInfo.getIdGetter().getId(target);
    }

    public long getTargetId() {
        return target == null ? targetId : relationInfo.targetInfo.getIdGetter().getId(target);
    }

    public boolean internalRequiresPutTarget() {
        return target != null && getTargetId() == 0;
    }

    /** Called by the generated cursors' put. */
    public void internalPutTarget(Cursor<TARGET> targetCursor) {
        targetId = targetCursor.put(target);
    }

    /** Called by the in-memory Box's put: stores a target that has no id yet. */
    public void internalPutTarget(BoxStore store) {
        if (internalRequiresPutTarget()) {
            targetId = store.boxFor(relationInfo.targetInfo.getEntityClass()).put(target);
        }
    }
}
