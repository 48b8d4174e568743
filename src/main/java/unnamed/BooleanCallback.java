/*
 * Callback interface through which a single boolean outcome is handed to a listener.
 */
package unnamed;

public interface BooleanCallback {
    void onResult(boolean result);
}
