/*
 * Keeps the list of domains on which MSE is turned off, shared through one process-wide instance.
 * requestOffDomains fetches the list over the network and parses it as a JSON string array. A good
 * response is kept in memory, saved as raw JSON in shared preferences, and sent to the caller's
 * callback and then to every registered callback. getOffDomains reads the memory copy first, then
 * the saved JSON, then the built-in defaults, and applyToWebContents passes whatever it returns to
 * a WebContents. Registered callbacks get one result, success or failure, and are then cleared.
 */
package com.naver.whale.media;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.naver.whale.api.RequestorMseOffDomains;

import java.io.IOException;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.chromium.base.ContextUtils;
import org.chromium.base.ObserverList;
import org.chromium.content_public.browser.WebContents;
import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MseOffDomainManager {

    public static final String PREFS_NAME = "mse_preferences";
    public static final String KEY_OFF_DOMAINS = "mse_off_domains";
    /**
     * Used when nothing has been saved yet or the saved JSON cannot be parsed.
     */
    public static final String[] DEFAULT_OFF_DOMAINS = {
            "twitch.tv",
            "nfl.com",
            "edition.cnn.com",
            "facebook.com",
            "bbc.com"
    };

    /**
     * Stays null until a fetch succeeds; once set, requestOffDomains answers from it without going
     * to the network again.
     */
    public String[] offDomains;
    public ObserverList<MseOffDomainsResultCallback> callbacks = new ObserverList<>();
    public boolean loaded;

    /**
     * The holder's static field is created when the holder class is first used, so the instance is
     * built on the first getInstance call.
     */
    public static class LazyInstanceHolder {
        public static final MseOffDomainManager INSTANCE = new MseOffDomainManager();

        public static MseOffDomainManager getInstance() {
            return INSTANCE;
        }
    }

    public static MseOffDomainManager getInstance() {
        return LazyInstanceHolder.getInstance();
    }

    public MseOffDomainManager() {
    }

    /**
     * Never returns null: the memory copy wins, then the saved JSON, then DEFAULT_OFF_DOMAINS. A
     * parsed saved list is not stored in offDomains, so until a fetch succeeds each call reads and
     * parses the preferences again.
     */
    @NonNull
    public String[] getOffDomains() {
        if (offDomains == null) {
            String savedJson = readSavedJson();
            if (savedJson == null) {
                return DEFAULT_OFF_DOMAINS;
            }
            try {
                return parseJsonArray(savedJson);
            } catch (JSONException e) {
                e.printStackTrace();
                return DEFAULT_OFF_DOMAINS;
            }
        }
        return offDomains;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public final String readSavedJson() {
        return ContextUtils.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_OFF_DOMAINS, null);
    }

    /**
     * Callbacks run while the lock is held, and the list is then emptied, so each registered
     * callback gets only one result.
     */
    public final synchronized void dispatchSuccess() {
        for (MseOffDomainsResultCallback callback : callbacks) {
            callback.onSucceeded(offDomains);
        }
        callbacks.clear();
    }

    public final synchronized void dispatchFailure(String message) {
        for (MseOffDomainsResultCallback callback : callbacks) {
            callback.onFailed(message);
        }
        callbacks.clear();
    }

    @NonNull
    public final String[] parseJsonArray(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        String[] domains = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            domains[i] = array.getString(i);
        }
        return domains;
    }

    public synchronized void addCallback(MseOffDomainsResultCallback callback) {
        callbacks.addObserver(callback);
    }

    /**
     * If offDomains is set, answers at once. Otherwise each call starts its own network request.
     * Both outcomes notify pendingResult first and then the registered callbacks.
     */
    public void requestOffDomains(final MseOffDomainsResultCallback pendingResult) {
        if (offDomains != null) {
            if (pendingResult != null) {
                pendingResult.onSucceeded(offDomains);
            }
            return;
        }
        RequestorMseOffDomains requestorMseOffDomains = new RequestorMseOffDomains();
        requestorMseOffDomains.fetchOffDomains(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // An error status or missing body becomes an IOException, so it takes the same
                    // failure path as a bad body; a 404 gives the message "[error] Response Code :
                    // 404".
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException(String.format(Locale.getDefault(),
                                "[error] Response Code : %d", response.code()));
                    }
                    String json = response.body().string();
                    // An empty body is rejected here, before parsing, so it is reported as an
                    // IOException.
                    if (TextUtils.isEmpty(json)) {
                        throw new IOException("json is empty");
                    }
                    // Parsing comes before the fields and preferences are touched, so malformed
                    // JSON leaves the earlier state and the saved copy as they were.
                    offDomains = parseJsonArray(json);
                    loaded = true;

                    // The raw text is saved rather than the parsed array, so readSavedJson returns
                    // the same text and getOffDomains parses it again.
                    saveOffDomains(json);

                    if (pendingResult != null) {
                        pendingResult.onSucceeded(offDomains);
                    }

                    dispatchSuccess();

                } catch (JSONException | IOException e) {
                    if (pendingResult != null) {
                        pendingResult.onFailed(e.getMessage());
                    }

                    dispatchFailure(e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (pendingResult != null) {
                    pendingResult.onFailed(t.getMessage());
                }
                dispatchFailure(t.getMessage());
            }
        });
    }

    /**
     * apply() writes to disk in the background, so a read right afterwards still sees the new
     * value from the in-memory preferences.
     */
    public final void saveOffDomains(String json) {
        ContextUtils.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_OFF_DOMAINS, json)
                .apply();
    }

    public void applyToWebContents(@NonNull WebContents webContents) {
        String[] offDomains = getOffDomains();
        webContents.Qy(offDomains);
    }

    public synchronized void removeCallback(MseOffDomainsResultCallback callback) {
        callbacks.removeObserver(callback);
    }


    public interface MseOffDomainsResultCallback {

        void onSucceeded(String[] offDomains);

        void onFailed(String reason);
    }
}
