package unnamed;

/**
 * When resumed, it stores the delivered result and then re-enters fetchWithSerialization with
 * itself as the continuation.
 */
public final class SuspendLambdaContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final SerializedFetcher fetcher;

   public SuspendLambdaContinuation(SerializedFetcher fetcher, Continuation2 completion) {
      this.fetcher = fetcher;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the continuation as resumed before re-entering the suspend call.
      this.label = this.label | Integer.MIN_VALUE;
      return this.fetcher.fetchWithSerialization(null, null, this);
   }
}
