/*
 * Sets up an IPC client around the application context and a one-thread scheduled executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
    public final Context context;
    public final ScheduledExecutorService executor;

    public IpcConnection handler;

    public int requestCounter;

    public MessengerIpcClient(Context context) {
        // The single-thread pool is wrapped as unconfigurable, so holders of the executor cannot
        // resize or reconfigure it.
        ScheduledExecutorService unconfigurableScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new ThreadNamingFactory("MessengerIpcClient")));
        this.handler = new IpcConnection(this);
        this.requestCounter = 1;
        // Keeping the application context stops the client from holding on to a shorter-lived
        // context passed in.
        this.context = context.getApplicationContext();
        this.executor = unconfigurableScheduledExecutorService;
    }
}
