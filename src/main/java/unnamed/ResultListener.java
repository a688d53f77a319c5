/*
 * Callback set for a result stream: values, subscription events, completion and errors.
 */
package unnamed;

public interface ResultListener {
    void onResult(Object result);

    void onEvent(SubscriptionHandle event);

    void onFinished();

    void onError(Throwable error);
}
