/*
 * Holds study member sessions keyed by client id and flattens them into two maps: one of uids and
 * one of status messages.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.StatusMessagesResponse;

@Keep
public class WhaleOnStudyMemberSessionResponse extends WhaleOnStudyDefaultResponse implements StatusMessagesResponse {

    public Data data;

    @Keep
    public static class Session {
        public String uid;
        public String statusMessage;

        private Session() {
        }
    }

    @Keep
    public static class Data {
        public Map<String, Session> sessions;

        private Data() {
        }
    }

    /**
     * Builds a new map on each call, and data and sessions must be set. A key whose session is
     * null is left out, while a session with a null uid still maps to null. For example, sessions
     * {a: uid u1, b: null} gives {a: u1}.
     */
    @Override
    public Map<String, String> getUids() {
        final Iterator<String> iterator = data.sessions.keySet().iterator();
        final Map<String, String> uids = new HashMap<>();
        while (iterator.hasNext()) {
            String clientId = iterator.next();
            Session session = data.sessions.get(clientId);
            if (session == null) {
                continue;
            }
            uids.put(clientId, session.uid);
        }
        return uids;
    }

    /**
     * Walks the sessions the same way as getUids, but maps each client id to its status message
     * instead.
     */
    @Override
    public Map<String, String> getMessages() {
        final Iterator<String> iterator = data.sessions.keySet().iterator();
        final Map<String, String> messages = new HashMap<>();
        while (iterator.hasNext()) {
            String clientId = iterator.next();
            Session session = data.sessions.get(clientId);
            if (session == null) {
                continue;
            }
            messages.put(clientId, session.statusMessage);
        }
        return messages;
    }
}
