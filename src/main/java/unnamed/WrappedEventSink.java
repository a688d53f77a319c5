/*
 * Wraps each received EventReceiver in an EventReceiverWrapper and subscribes the wrapper on the
 * delegate. The delegate must also be a RetryPolicyCallback, or the cast fails.
 */
package unnamed;

public final class WrappedEventSink extends FlowCollectorBase {
    public final EventSourceHolder delegate;

    public WrappedEventSink(EventSourceHolder eventSourceHolder) {
        this.delegate = eventSourceHolder;
    }

    @Override
    public final void onEvent(EventReceiver receiver) {
        EventReceiverWrapper receiverWrapper = new EventReceiverWrapper(receiver);
        ((RetryPolicyCallback) this.delegate).subscribe(receiverWrapper);
    }
}
