/*
 * Extends BaseCallback with a single method that receives a CallbackResult.
 */
package unnamed;

public interface ResultCallback
        extends BaseCallback {
    void onResult(CallbackResult result);
}
