/*
 * Base callback for session API responses. handleResponse counts the attempt and passes the JSON
 * text to the gson helper to get a SessionApiResult. It then routes to onSuccess or onFailure. A
 * non-zero result code, or an Exception thrown by onSuccess, becomes an UNKNOWN failure and sets
 * attemptCount to maxRetries.
 */
package unnamed;

import com.naver.chatting.library.model.SessionApiResult;

import org.json.JSONObject;

public abstract class SessionApiCallback {

    public SessionApiResult result;

    public int attemptCount;

    public final com.google.gson.a gson = GsonProvider.getGson();

    /**
     * Set to 1 by the no-argument constructor.
     */
    public final int maxRetries;

    public SessionApiCallback() {
        maxRetries = 1;
    }

    public SessionApiCallback(int i) {
        maxRetries = i;
    }

    public final void handleResponse(JSONObject jsonObject) {
        attemptCount++;
        result = (SessionApiResult) gson.c(SessionApiResult.class, jsonObject.toString());
        // A null result is not treated as a failure here; it goes to onSuccess as null.
        if (result != null && result.getResultCode() != 0) {
            RuntimeException ex = new RuntimeException(
                    "api call failed : " + result.toString() + "!!.resultCode, errMsg : "
                            + result.getResultMessage());
            attemptCount = maxRetries;
            onFailure(ApiErrorType.UNKNOWN, ex);
            return;
        }
        try {
            // Exceptions from onSuccess are caught and reported through onFailure, so
            // handleResponse does not throw them to its caller.
            onSuccess(result);
        } catch (Exception exc) {
            attemptCount = maxRetries;
            onFailure(ApiErrorType.UNKNOWN, exc);
        }
    }

    public abstract void onFailure(ApiErrorType errorType, Exception exc);

    public abstract void onSuccess(SessionApiResult result);
}
