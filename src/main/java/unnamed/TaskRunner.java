package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The policy push client's background thread: its socket tasks and authentications run there in order. */
public final class TaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "PolicyPush");
        thread.setDaemon(true);
        return thread;
    });

    private TaskRunner() {}

    public static void post(Runnable task) {
        EXECUTOR.execute(task);
    }
}
