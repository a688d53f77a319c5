/*
 * Handles the result of a session-server routing HTTP request and stores it in
 * SessionServerManager's static and instance state. On failure it logs the stack trace; on a
 * response it parses the JSON, and only when code is 200 with a non-empty server list does it
 * update servers, expiry and update time under the manager's lock, then persist them with the
 * phase name to shared preferences. Each path clears routingInProgress, except when preferences or
 * phase is uninitialized, which throws. getInstance lazily creates the manager with double-checked
 * locking.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.naver.chatting.library.model.ServerInfo;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RoutingCallback implements HttpCallback {
    @Override
    public void onRoutingFailure(IOException exception) {
        Logger3 logger = SessionServerManager.logger;
        String stackTraceString = Log.getStackTraceString(exception);
        logger.log(4, IndentHelper.trimIndent("\n     routing fail\n     " + stackTraceString + "\n     "));
        SessionServerManager.routingInProgress = false;
    }

    @Override
    public void onRoutingResponse(HttpResponse response) {
        ServerInfo serverInfo;
        String body = response.body.readString();
        SessionServerManager.logger.log(3, "routing result=".concat(body));
        // Reading the field makes sure its class is initialized.
        int flags = ParsingDefaults.FLAGS;
        try {
            JSONObject json = new JSONObject(body);
            // Any other code, a missing key or malformed JSON leaves serverInfo null, which ends
            // the call below without touching stored servers.
            if (json.getInt("code") == 200) {
                JSONObject result = json.getJSONObject("result");
                JSONArray serverList = result.getJSONArray("sessionServerList");
                serverInfo = new ServerInfo(serverList.toString(), result.getInt("expireTime"));
            } else {
                serverInfo = null;
            }
        } catch (Exception unused) {
            serverInfo = null;
        }
        if (serverInfo == null || TextUtils.isEmpty(serverInfo.getSessionServerListJsonString())) {
            SessionServerManager.routingInProgress = false;
            return;
        }
        RoutingCallback callback = SessionServerManager.routingCallback;
        SessionServerManager instance = callback.getInstance();
        synchronized (instance) {
            ArrayList servers = SessionServerManager.parseServerList(serverInfo.getSessionServerListJsonString());
            // An empty parsed list keeps the previous servers, yet expiry and update time are
            // still refreshed.
            if (!servers.isEmpty()) {
                instance.sessionServers = servers;
            }
            SessionServerManager.expireSeconds = serverInfo.getExpireSeconds();
            SessionServerManager.lastUpdateTime = System.currentTimeMillis();
        }
        SessionServerManager instance2 = callback.getInstance();
        SharedPreferences preferences = instance2.preferences;
        if (preferences == null) {
            LateinitChecks.throwUninitialized("commonSharedPreferences");
            throw null;
        }
        SharedPreferences.Editor edit = preferences.edit();
        // clear wipes every key in this preferences file before the four routing values are
        // written.
        edit.clear();
        edit.putString("ssList", serverInfo.getSessionServerListJsonString());
        edit.putLong("ssLastUpdateTime", System.currentTimeMillis());
        edit.putInt("ssExpireSeconds", serverInfo.getExpireSeconds());
        Phase phase = instance2.phase;
        if (phase != null) {
            edit.putString("ssPhase", phase.name());
            // apply writes asynchronously, so routingInProgress is cleared before the write
            // necessarily finishes.
            edit.apply();
            SessionServerManager.routingInProgress = false;
            return;
        }
        LateinitChecks.throwUninitialized("phase");
        throw null;
    }

    public SessionServerManager getInstance() {
        SessionServerManager instance = SessionServerManager.instance;
        if (instance == null) {
            synchronized (this) {
                // Re-reads under the lock so a manager created by another thread meanwhile is
                // reused.
                instance = SessionServerManager.instance;
                if (instance == null) {
                    instance = new SessionServerManager();
                    SessionServerManager.instance = instance;
                }
            }
        }
        return instance;
    }
}
