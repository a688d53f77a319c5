/*
 * Runnable that, when run, fetches the shared WorkLogger and then hands its one DispatchRequest to
 * the delegate of the RequestDispatcher it was built with.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final RequestDispatcher owner;
    public final DispatchRequest request;

    public DispatchRunnable(RequestDispatcher owner, DispatchRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        WorkLogger logger = WorkLogger.get();
        int tagId = RequestDispatcher.tagId;
        logger.getClass();
        this.owner.delegate.dispatch(this.request);
    }
}
