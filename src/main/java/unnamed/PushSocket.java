package unnamed;

import androidx.annotation.Nullable;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.List;

/**
 * The policy push client's socket to one session URL: connection events and the events it listens
 * to go to its listener. A malformed URL leaves it without a transport.
 */
public class PushSocket {
    public interface Listener {
        void onEvent(PushSocket socket, String type, Object... args);
    }

    public final String url;
    @Nullable public SocketTransport transport;

    public PushSocket(String url, List<String> events, Listener listener) {
        this.url = url;
        IO.Options options = new IO.Options();
        options.forceNew = true;
        // The client reconnects itself, with a fresh authentication.
        options.reconnection = false;
        try {
            SocketTransport transport = new SocketTransport(IO.socket(url, options));
            transport.socket.on(Socket.EVENT_CONNECT, args -> {
                transport.open = true;
                listener.onEvent(this, Socket.EVENT_CONNECT, args);
            });
            for (String type : new String[] {Socket.EVENT_DISCONNECT, Socket.EVENT_CONNECT_ERROR, Socket.EVENT_ERROR}) {
                transport.socket.on(type, args -> {
                    transport.open = false;
                    listener.onEvent(this, type, args);
                });
            }
            for (String type : events) {
                transport.socket.on(type, args -> listener.onEvent(this, type, args));
            }
            this.transport = transport;
        } catch (URISyntaxException e) {
            transport = null;
        }
    }
}
