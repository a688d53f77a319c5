/*
 * Gives every lifecycle callback an empty default body, so implementers override only the events
 * they care about; each callback receives the event's payload.
 */
package unnamed;

public interface LifecycleListener2 extends LifecycleWatcher {
    default void onDestroy(EventPayload eventPayload) {
    }

    default void onPause(EventPayload eventPayload) {
    }

    default void onResume(EventPayload eventPayload) {
    }

    default void onStart(EventPayload eventPayload) {
    }

    default void onStop(EventPayload eventPayload) {
    }
}
