/*
 * A thread that drops itself to Android's lowest priority, 19, then waits on its own monitor with
 * no end; only an interrupt stops it.
 */
package unnamed;

public final class BackgroundWaitThread extends Thread
{
    public BackgroundWaitThread(final ThreadGroup threadGroup, final String name) {
        super(threadGroup, name);
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            try {
                while (true) {
                    this.wait();
                }
            }
            catch (InterruptedException ex) {}
        }
    }
}
