/*
 * Rethrows the exception carried by a FailureResult as an unchecked throw. Any other value,
 * including null, passes through with no effect.
 */
package unnamed;

public abstract class ErrorUtils {
    public static final void throwIfFailed(Object obj) {
        try {
            if (obj instanceof FailureResult) {
                throw ((FailureResult) obj).exception;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
