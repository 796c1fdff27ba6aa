/*
 * Empty marker interface with no methods; it declares no behavior of its own.
 */
package app.floatwindow;

public interface FloatWindowCallback {
}
