/*
 * Rethrows each received result, which must be a Throwable, as the cause of an
 * IllegalStateException.
 */
package unnamed;

public final class CompositionParseErrorHandler implements ResultHandler {
    @Override // unnamed.ResultHandler
    public final void onResult(Object obj) {
        throw new IllegalStateException("Unable to parse composition", (Throwable) obj);
    }
}
