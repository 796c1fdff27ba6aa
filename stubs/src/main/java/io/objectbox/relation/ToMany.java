// Stand-in for ObjectBox 2.9.1 (io.objectbox.relation.ToMany): a list of the target objects, kept in memory; a put of the source
// entity puts the targets that have no id yet into the target's box, and removing a target from its box drops it from the list.
package io.objectbox.relation;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.ArrayList;

public class ToMany<TARGET> extends ArrayList<TARGET> {
    private final transient RelationInfo<?, TARGET> relationInfo;

    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        if (sourceEntity == null || relationInfo == null) {
            throw new IllegalArgumentException("No source entity or relation info given");
        }
        this.relationInfo = relationInfo;
    }

    /** Called by the in-memory Box's put: stores the targets that have no id yet. */
    public void internalApplyToDb(BoxStore store) {
        Box<TARGET> box = store.boxFor(relationInfo.targetInfo.getEntityClass());
        for (TARGET target : this) {
            if (relationInfo.targetInfo.getIdGetter().getId(target) == 0) {
                box.put(target);
            }
        }
    }
}
