/*
 * On each state change, builds a fresh JSON signalling message and sends it over
 * KeiClient.signalChannel. The message holds the shared room token and user id plus the session's
 * feedValue and feedKey. The event argument is never read; only the mode fixed at construction
 * chooses the message.
 */
package com.naver.workson.pure.service;

import org.json.JSONObject;

/** mode: 0=PAUSE_STREAM, 1=RESUME_STREAM, 그 외=PAUSE_STREAM ("KeiWs" 태그로 전송) */
public final class StreamPauseResumeCallback implements KeiClient$Pref$Feed$CbState {
    public final int mode;
    /**
     * feedValue is sent as sessionId and feedKey as publisherSessionId.
     */
    public final FeedPreference session;

    public StreamPauseResumeCallback(FeedPreference session, int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final void onChange(String event) {
        JSONObject payload = new JSONObject();
        // All three branches write the same four fields after the event. Only the event name and
        // the tag passed to sendMessage differ.
        switch (mode) {
            case 0: {  // PAUSE
                KeiUtils.putDottedValue(payload, "event: 'PAUSE_STREAM'");
                // ConferenceState values are read at send time, not at construction, so a token
                // that changed after this callback was built is the one sent.
                JsonBuilder.putQuotedEntry("roomToken: '", ConferenceState.accessToken, "'", payload);
                JsonBuilder.putQuotedEntry("userId: '", ConferenceState.clientId, "'", payload);
                JsonBuilder.putQuotedEntry("sessionId: '", session.feedValue, "'", payload);
                JsonBuilder.putQuotedEntry("publisherSessionId: '", session.feedKey, "'", payload);
                // Sent with the Kei tag; the default branch uses KeiWs instead.
                KeiUtils.sendMessage("Kei", KeiClient.signalChannel, payload);
                break;
            }
            case 1: {  // RESUME
                KeiUtils.putDottedValue(payload, "event: 'RESUME_STREAM'");
                JsonBuilder.putQuotedEntry("roomToken: '", ConferenceState.accessToken, "'", payload);
                JsonBuilder.putQuotedEntry("userId: '", ConferenceState.clientId, "'", payload);
                JsonBuilder.putQuotedEntry("sessionId: '", session.feedValue, "'", payload);
                JsonBuilder.putQuotedEntry("publisherSessionId: '", session.feedKey, "'", payload);
                KeiUtils.sendMessage("Kei", KeiClient.signalChannel, payload);
                break;
            }
            default: {  // PAUSE ("KeiWs")
                KeiUtils.putDottedValue(payload, "event: 'PAUSE_STREAM'");
                JsonBuilder.putQuotedEntry("roomToken: '", ConferenceState.accessToken, "'", payload);
                JsonBuilder.putQuotedEntry("userId: '", ConferenceState.clientId, "'", payload);
                JsonBuilder.putQuotedEntry("sessionId: '", session.feedValue, "'", payload);
                JsonBuilder.putQuotedEntry("publisherSessionId: '", session.feedKey, "'", payload);
                KeiUtils.sendMessage("KeiWs", KeiClient.signalChannel, payload);
                break;
            }
        }
    }
}
