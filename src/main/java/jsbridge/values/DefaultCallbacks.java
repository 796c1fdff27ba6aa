/*
 * Gives fallback answers for property, element and call lookups. Every method that takes script
 * values calls release on each of them and then returns a fixed default: null, 0, true or nothing.
 * Callers therefore give up the values they pass and must not use them afterwards, and a null
 * argument throws NullPointerException. resolveRef and unwrapRef release nothing and return null.
 */
package jsbridge.values;

import jsbridge.ViewClickListener;

public class DefaultCallbacks {
    public ScriptValue resolveRef(ValueHandle key) { return null; }
    public ScriptValue unwrapRef(ValueHandle key) {return null;}

    /**
     * Reports every index as present, even though getElement returns null for any index.
     */
    public boolean hasIndex(ViewClickListener h, ScriptValue target, int index) {
        target.release();
        return true;
    }

    public ScriptValue[] listElements(ViewClickListener h, ScriptValue target) {
        target.release();
        return null;
    }

    /**
     * The name is ignored; the count is always 0.
     */
    public int getPropertyCount(ViewClickListener h, ScriptValue target, String name) {
        target.release();
        return 0;
    }

    public ScriptValue getProperty(ViewClickListener h, ScriptValue target, String name) {
        target.release();
        return null;
    }

    /**
     * Claims every property exists, while getProperty and getField return null for it.
     */
    public boolean hasProperty(ViewClickListener h, ScriptValue target, String name)
    {
        target.release();
        return true;
    }

    public ScriptValue getElement(ViewClickListener h, ScriptValue target, int index)
    {
        target.release();
        return null;
    }

    /**
     * The index argument is ignored, so the length is 0 for any input.
     */
    public int getLength(ViewClickListener h, ScriptValue target, int index)
    {
        target.release();
        return 0;
    }

    public ScriptValue[] listProperties(ViewClickListener h, ScriptValue target)
    {
        target.release();
        return null;
    }

    public ScriptValue getField(ViewClickListener h, ScriptValue target, String name)
    {
        target.release();
        return null;
    }

    /**
     * object is released before args, so a null args throws only after object is already released.
     */
    public ScriptValue invokeIndex(ViewClickListener h, ScriptValue object, int index, ScriptValue args)
    {
        object.release();
        args.release();
        return null;
    }

    public void setProperty(ViewClickListener h, ScriptValue target, String name, ScriptValue value)
    {
        target.release();
        value.release();
    }

    public ScriptValue defineProperty(ViewClickListener h, ScriptValue target, String name, ScriptValue v)
    {
        target.release();
        v.release();
        return null;
    }
}
