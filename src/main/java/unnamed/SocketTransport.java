package unnamed;

import io.socket.client.Socket;

/** One socket.io connection of the policy push client; open while the socket is connected. */
public class SocketTransport {
    public final Socket socket;
    public volatile boolean open;

    public SocketTransport(Socket socket) {
        this.socket = socket;
    }
}
