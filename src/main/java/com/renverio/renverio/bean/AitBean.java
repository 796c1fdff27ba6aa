/*
 * Records a mention: an _id and a name, plus int start and end positions. It has chaining setters
 * and value equality on _id and name.
 */
package com.renverio.renverio.bean;

public class AitBean {
    public String _id;
    public String name;
    public int start;
    public int end;

    public AitBean() {
    }

    public AitBean(String _id, String name) {
        this._id = _id;
        this.name = name;
    }

    /**
     * Compares only _id and name, and handles null for both. Start and end are ignored, so the
     * same id and name at two positions count as equal and collapse into one entry in a HashSet.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, so a subclass instance never matches.
        if (o == null || AitBean.class != o.getClass()) {
            return false;
        }

        AitBean aitBean = (AitBean) o;

        if (_id != null ? !_id.equals(aitBean._id) : aitBean._id != null) {
            return false;
        }
        return name != null ? name.equals(aitBean.name) : aitBean.name == null;
    }

    @Override
    public int hashCode() {
        // Follows equals by hashing only _id and name, with null counted as 0. The result is 31
        // times the _id hash plus the name hash.
        int result = _id != null ? _id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AitBean{" +
                "_id='" + _id + '\'' +
                ", name='" + name + '\'' +
                ", start=" + start +
                ", end=" + end +
                '}';
    }

    public String get_id() {
        return _id;
    }

    public AitBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    public String getName() {
        return name;
    }

    public AitBean setName(String name) {
        this.name = name;
        return this;
    }

    public int getStart() {
        return start;
    }

    public AitBean setStart(int start) {
        this.start = start;
        return this;
    }

    public int getEnd() {
        return end;
    }

    public AitBean setEnd(int end) {
        this.end = end;
        return this;
    }
}
