package unnamed;

import org.json.JSONObject;

/**
 * Joins the session client's channel with a connection job (the login request) off the caller's
 * thread.
 */
public final class JobExecutor implements Runnable {
    private final SessionClient client;
    private final JSONObject json;

    public JobExecutor(SessionClient client, JSONObject json) {
        this.client = client;
        this.json = json;
    }

    @Override
    public void run() {
        client.joinChannel(json);
    }
}
