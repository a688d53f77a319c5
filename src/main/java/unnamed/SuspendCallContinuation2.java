package unnamed;

/**
 * When resumed, it stores the delivered result and then re-enters fetch with itself as the
 * continuation.
 */
public final class SuspendCallContinuation2 extends Continuation2 {
   public Object result;
   public int label;
   public final Fetcher fetcher;

   public SuspendCallContinuation2(Fetcher fetcher, Continuation2 completion) {
      this.fetcher = fetcher;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the continuation as resumed before re-entering the suspend call.
      this.label = this.label | Integer.MIN_VALUE;
      return this.fetcher.fetch(null, this);
   }
}
