/*
 * Contract for an operation started with a Callback and stoppable through cancel().
 */
package unnamed;

import org.chromium.base.Callback;

public interface CancellableOperation {
    void cancel();

    void start(Callback callback);
}
