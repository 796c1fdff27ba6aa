/*
 * Callback interface reporting a single integer result.
 */
package app.sdk.callback.impl.api.v1;

public interface ImCallback {
    void onResult(int i);
}
