/*
 * Adapts a Kotlin one-argument function to a cancellation handler that passes the cancellation
 * cause on to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UserCancelHandler implements CancellationHandler {
    public final Function1 callback;

    public UserCancelHandler(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(Throwable th) {
        this.callback.invoke(th);
    }

    @Override
    public final String toString() {
        // Produces, for example, CancelHandler.UserSupplied[SomeLambda@1a2b], with the callback's
        // simple class name and this handler's hex address.
        StringBuilder append = new StringBuilder("CancelHandler.UserSupplied[").append(this.callback.getClass().getSimpleName());
        append.append('@');
        append.append(ObjectAddresses.hexAddress(this));
        append.append(']');
        return append.toString();
    }
}
