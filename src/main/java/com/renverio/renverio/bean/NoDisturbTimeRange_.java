/*
 * Describes the NoDisturbTimeRange entity to ObjectBox: its database and entity names, its numeric
 * entity id, its four stored properties, and the helpers the store uses to make cursors and read
 * ids. All of it is static data built once when the class loads, and the instance methods only
 * hand those constants back through the EntityInfo interface. The Property constants also serve as
 * query handles for the entity's fields.
 */
package com.renverio.renverio.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated properties. Useful for building queries.
 */
public final class NoDisturbTimeRange_ implements EntityInfo<NoDisturbTimeRange> {

    public final static String __DB_NAME = "NoDisturbTimeRange";

    public final static int __ENTITY_ID = 7;
    public final static String __ENTITY_NAME = "NoDisturbTimeRange";

    public final static Class<NoDisturbTimeRange> __ENTITY_CLASS = NoDisturbTimeRange.class;

    public final static CursorFactory<NoDisturbTimeRange> __CURSOR_FACTORY = new NoDisturbTimeRangeCursor.Factory();

    public final static NoDisturbTimeRangeIdGetter __ID_GETTER = new NoDisturbTimeRangeIdGetter();

    /**
     * The shared instance must be created before the Property constants below, because static
     * fields initialize in textual order and each Property receives this instance; placed lower,
     * they would get null.
     */
    public final static NoDisturbTimeRange_ __INSTANCE = new NoDisturbTimeRange_();

    /**
     * Ordinal 0 with property id 1; the true flag marks it as the entity's id property, and
     * __ALL_PROPERTIES lists the fields in the same ordinal order, 0 to 3.
     */
    public final static Property<NoDisturbTimeRange> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<NoDisturbTimeRange> start = new Property<>(__INSTANCE, 1, 2, String.class, "start");

    public final static Property<NoDisturbTimeRange> end = new Property<>(__INSTANCE, 2, 3, String.class, "end");

    public final static Property<NoDisturbTimeRange> isOn = new Property<>(__INSTANCE, 3, 4, boolean.class, "isOn");

    public final static Property<NoDisturbTimeRange>[] __ALL_PROPERTIES = new Property[]{
            id,
            start,
            end,
            isOn
    };

    public final static Property<NoDisturbTimeRange> __ID_PROPERTY = id;

    @Override
    public Property<NoDisturbTimeRange>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<NoDisturbTimeRange> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<NoDisturbTimeRange> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<NoDisturbTimeRange> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<NoDisturbTimeRange> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the id straight from the entity's getter, so a null object throws
     * NullPointerException.
     */
    final static class NoDisturbTimeRangeIdGetter implements IdGetter<NoDisturbTimeRange> {
        @Override
        public long getId(NoDisturbTimeRange object) {
            return object.getId();
        }
    }

}
