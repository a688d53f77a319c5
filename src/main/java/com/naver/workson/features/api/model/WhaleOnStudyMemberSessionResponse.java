/*
 * Turns a map of member sessions, keyed by client id, into two flat maps for
 * StudyMemberSessionResponse: client id to status message and client id to uid. Both getters read
 * data.sessions, so data and its sessions map must be non-null.
 */
package com.naver.workson.features.api.model;

import androidx.annotation.Keep;

import com.naver.workson.features.sdk.model.StudyMemberSessionResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@Keep
public class WhaleOnStudyMemberSessionResponse extends WhaleOnStudyDefaultResponse implements StudyMemberSessionResponse {
    Data data;

    @Keep
    public static class Data {
        Map<String, Session> sessions;

        private Data() {}
    }

    @Keep
    public static class Session {
        String statusMessage;
        String uid;

        private Session() {}
    }

    @Override
    public Map<String, String> getMessages() {
        // Builds a new HashMap on each call, so callers may change the result freely. For example,
        // {"c1": {statusMessage:"hi"}, "c2": null} gives {"c1":"hi"}. The null session is skipped,
        // while a session whose statusMessage is null is still stored as a null value.
        Set<String> clientIds = data.sessions.keySet();
        HashMap<String, String> statusMessages = new HashMap<>();

        for (String clientId : clientIds) {
            Session session = data.sessions.get(clientId);

            if (session != null) {
                statusMessages.put(clientId, session.statusMessage);
            }
        }

        return statusMessages;
    }

    @Override
    public Map<String, String> getUids() {
        // Follows the same steps as getMessages but takes each session's uid, so both maps have
        // the same keys.
        Set<String> clientIds = data.sessions.keySet();
        HashMap<String, String> uids = new HashMap<>();

        for (String clientId : clientIds) {
            Session session = data.sessions.get(clientId);

            if (session != null) {
                uids.put(clientId, session.uid);
            }
        }

        return uids;
    }
}
