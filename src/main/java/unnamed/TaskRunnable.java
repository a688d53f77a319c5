/*
 * Runnable that calls a on its ClientRequest owner each time it runs.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final ClientRequest owner;

    public TaskRunnable(ClientRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.a();
    }
}
