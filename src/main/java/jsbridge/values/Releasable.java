/*
 * Marker with no methods, implemented by ScriptValue, HandleRef and ManagedRef.
 */
package jsbridge.values;

public interface Releasable {
}
