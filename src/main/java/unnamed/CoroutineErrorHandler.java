/*
 * Coroutine exception handler whose handleException body is empty, so exceptions reaching it
 * produce no action; the key goes to the base element.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractContextElement implements CoroutineExceptionHandler {
  @Override
  public void handleException(CoroutineContext coroutineContext, Throwable th) {}
  public CoroutineErrorHandler(CoroutineContextKey coroutineContextKey) {
    super(coroutineContextKey);
  }
}
