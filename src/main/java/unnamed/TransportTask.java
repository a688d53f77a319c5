package unnamed;

/** Opens or closes a policy push transport; posted to the TaskRunner, off the main thread. */
public class TransportTask implements Runnable {
    public static final int OPEN = 0;
    public static final int CLOSE = 1;

    private final SocketTransport transport;
    private final int operation;

    public TransportTask(SocketTransport transport, int operation) {
        this.transport = transport;
        this.operation = operation;
    }

    @Override
    public void run() {
        if (operation == OPEN) {
            transport.socket.connect();
        } else {
            transport.socket.disconnect();
            transport.open = false;
        }
    }
}
