/*
 * A coroutine exception handler that passes each uncaught throwable to the NidNelo error logger
 * under the tag NidLoginModalViewModel, without rethrowing it.
 */
package unnamed;

import com.navercorp.nid.nelo.NidNelo;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NidLoginModalExceptionHandler extends AbstractContextElement implements CoroutineExceptionHandler {
  public NidLoginModalExceptionHandler(ContextKey key) {
    super(key);
  }
  
  @Override
  public final void handleException(CoroutineContext context, Throwable throwable) {
    NidNelo nidNelo = NidNelo.INSTANCE;
    nidNelo.error("NidLoginModalViewModel", throwable);
  }
}
