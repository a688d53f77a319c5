/*
 * Completes a subscriber by running one Action synchronously during subscribe, then signalling
 * onComplete on success or onError with the thrown error.
 */
package unnamed;

public final class ActionCompletable extends BaseCompletable {
   public final Action action;

   public ActionCompletable(Action action) {
      this.action = action;
   }

   @Override
   public final void subscribeActual(CompletionObserver observer) {
      // Disposing this handle, even while the action runs, suppresses the final signal.
      RunnableDisposable disposable = new RunnableDisposable(Functions.EMPTY_RUNNABLE);
      observer.onSubscribe(disposable);

      try {
         this.action.run();
      } catch (Throwable error) {
         FatalErrors.throwIfFatal(error);
         if (!disposable.isDisposed()) {
            observer.onError(error);
         }
         return;
      }

      if (!disposable.isDisposed()) {
         observer.onComplete();
      }
   }
}
