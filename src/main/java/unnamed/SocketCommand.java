package unnamed;

import io.socket.client.Socket;

/**
 * Connects (command 0) or disconnects (command 1) a Socket.IO socket.
 */
public final class SocketCommand implements Runnable {
    public final Socket socket;
    public final int command;

    public SocketCommand(Socket socket, int command) {
        this.socket = socket;
        this.command = command;
    }

    @Override
    public void run() {
        if (command == 0) {
            socket.connect();
        } else {
            socket.disconnect();
        }
    }
}
