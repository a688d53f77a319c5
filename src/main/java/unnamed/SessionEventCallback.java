package unnamed;

import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import org.json.JSONObject;

/**
 * Listens to the session client's event stream. The first frame answers the connection job (the
 * login) and goes to the client's errorListener; every other frame is a push and goes to
 * eventQueue. A stream that fails or ends while the client runs is joined again.
 */
public final class SessionEventCallback extends EventSourceListener {
    private final SessionClient client;

    public SessionEventCallback(SessionClient client) {
        this.client = client;
    }

    @Override
    public void onOpen(EventSource eventSource, Response response) {
        SessionClient.LOGGER.log(4, "SessionClient, connected to : " + client.host);
    }

    @Override
    public void onEvent(EventSource eventSource, String id, String type, String data) {
        if (eventSource != client.eventSource) {
            return;
        }
        try {
            JSONObject frame = new JSONObject(data);
            if ("login".equals(type)) {
                client.retryCount = 0;
                client.errorListener.handleResponse(frame);
            } else {
                client.eventQueue.onNext(frame);
            }
        } catch (Exception e) {
            SessionClient.LOGGER.log(6, "SessionClient, bad event : " + data);
        }
    }

    @Override
    public void onClosed(EventSource eventSource) {
        reconnect(eventSource);
    }

    @Override
    public void onFailure(EventSource eventSource, Throwable t, Response response) {
        SessionClient.LOGGER.log(5, "SessionClient, stream failed : " + t);
        reconnect(eventSource);
    }

    private void reconnect(EventSource eventSource) {
        if (eventSource == client.eventSource && client.running) {
            client.executor.execute(client::retryConnect);
        }
    }
}
