/*
 * Holds one shared zero-length Continuation array so it can be reused.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationUtils {
    public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];
}
