/*
 * Member-session response whose data maps client ids to Session entries; getUids and getMessages
 * each project that map into a new HashMap from client id to uid or to status message.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.StudyMemberSessionResult;

@Keep
public class WhaleOnStudyMemberSessionResponse extends WhaleOnStudyDefaultResponse implements StudyMemberSessionResult {
    @Keep
    public static class Session {
        String uid;
        String statusMessage;

        private Session() {
        }
    }

    @Keep
    public static class Data {
        Map<String, Session> sessions;

        private Data() {
        }
    }

    Data data;

    @Override
    public Map<String, String> getUids() {
        // Walks the keys and looks each value up again. A key whose Session is null is dropped,
        // while a Session with a null uid is kept with a null value; for example {a: Session with
        // uid u1, b: null} gives {a: u1}. The result is a new map, so callers can change it
        // without touching data.
        Iterator<String> clientIdIterator = data.sessions.keySet().iterator();

        Map<String, String> uids = new HashMap<>();
        while (clientIdIterator.hasNext()) {
            String clientId = clientIdIterator.next();

            Session session = data.sessions.get(clientId);
            if (session != null) {
                uids.put(clientId, session.uid);
            }
        }

        return uids;
    }

    @Override
    public Map<String, String> getMessages() {
        // Same walk as getUids but keeps statusMessage; like getUids it requires data and its
        // sessions map to be set.
        Iterator<String> clientIdIterator = data.sessions.keySet().iterator();

        Map<String, String> uids = new HashMap<>();
        while (clientIdIterator.hasNext()) {
            String clientId = clientIdIterator.next();

            Session session = data.sessions.get(clientId);
            if (session != null) {
                uids.put(clientId, session.statusMessage);
            }
        }

        return uids;
    }
}
