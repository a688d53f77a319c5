package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes one request of the session client: a POST of its JSON to the host's events URL with its
 * sequence number. The host answers with the response frames of that request (a JSON array); each
 * goes to the client's responseQueue tagged with the sequence. A failed write is answered with a
 * frame that only carries "networkError".
 */
public final class WriteJob implements Runnable {
    private final SessionClient client;
    private final int sequence;
    private final JSONObject request;

    public WriteJob(SessionClient client, int sequence, JSONObject request) {
        this.client = client;
        this.sequence = sequence;
        this.request = request;
    }

    @Override
    public void run() {
        Request httpRequest = new Request.Builder()
                .url("https://" + client.host + "/v1/events?seq=" + sequence)
                .post(RequestBody.create(String.valueOf(request), SessionClient.JSON_MEDIA_TYPE))
                .build();
        try (Response response = client.httpClient.newCall(httpRequest).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            JSONArray frames = new JSONArray(response.body().string());
            for (int i = 0; i < frames.length(); i++) {
                JSONObject frame = frames.getJSONObject(i);
                frame.put("seq", sequence);
                client.responseQueue.onNext(frame);
            }
        } catch (Exception e) {
            SessionClient.LOGGER.log(5, "SessionClient, write failed : " + e);
            try {
                client.responseQueue.onNext(new JSONObject().put("seq", sequence).put("networkError", String.valueOf(e)));
            } catch (Exception ignored) {
                // a put of a number and a string does not fail
            }
        }
    }
}
