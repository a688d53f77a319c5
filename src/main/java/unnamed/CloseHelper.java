/*
 * Closes a resource in the way its runtime type allows. If a primary exception is already in
 * flight, it closes through ResourceCloser and attaches any close failure to that exception as
 * suppressed. Otherwise, AutoCloseable resources are closed directly and their checked exceptions
 * are rethrown unchecked. ExecutorService resources are shut down and awaited, except the common
 * ForkJoinPool; any other type is rejected.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CloseHelper {
    /**
     * A null resource is a no-op. A non-null th selects the suppressing path, so a close failure
     * never replaces the caller's exception.
     */
    public static final void closeResource(ClosableResource asyncClosable, Throwable th) {
        boolean interrupted;
        if (asyncClosable != null) {
            if (th == null) {
                if (asyncClosable instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) asyncClosable).close();
                    } catch (Exception e) {
                        // The original exception propagates unchanged, not wrapped.
                        throw sneakyThrow(e);
                    }
                } else if (!(asyncClosable instanceof ExecutorService)) {
                    throw new IllegalArgumentException();
                } else {
                    ExecutorService service = (ExecutorService) asyncClosable;
                    // The shared common pool is never shut down, because other code depends on it.
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            interrupted = false;
                            while (!terminated) {
                                try {
                                    // Waits in one-day slices, looping until the executor reports
                                    // termination.
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException unused) {
                                    // The first interrupt escalates to shutdownNow. Later
                                    // interrupts are ignored and the wait continues.
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                // Restores the interrupt status swallowed during the wait.
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }
            } else {
                try {
                    ResourceCloser.close(asyncClosable);
                } catch (Throwable th2) {
                    SuppressedExceptions.addSuppressed(th, th2);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast never fails and any Throwable is thrown without a
        // checked declaration.
        throw (T) thrown;
    }
}
