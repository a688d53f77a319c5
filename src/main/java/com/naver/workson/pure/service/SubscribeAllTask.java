/*
 * Sends one SUBSCRIBE message per publisher over the WebSocket, pausing 50 ms after each, and
 * stops early if its thread is interrupted. For video publishers it reads options.simulcast.enable
 * and options.svc.enable from the publisher JSON, and the substream count from its label JSON.
 * From these it picks a simulcast profile or an SVC spatial layer. Audio publishers get a message
 * with no publishers list. The token and client id come from ConferenceState statics.
 */
package com.naver.workson.pure.service;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.WebSocket;

/** publisher 별 SUBSCRIBE 를 50ms 간격으로 전송. */
public final class SubscribeAllTask implements Runnable {
    private static final String TAG = "KeiWs";

    /**
     * Iterated with a for-each loop and not copied, so the list must not change while this runs.
     */
    public final ArrayList<JSONObject> publishers;
    public final WebSocket socket;

    public SubscribeAllTask(WebSocket socket,
                            ArrayList<JSONObject> publishers) {
        this.publishers = publishers;
        this.socket = socket;
    }

    @Override
    public void run() {
        for (JSONObject publisher : publishers) {
            // Checked before each message is built, so an interrupt that arrives during a send
            // stops the loop before the next publisher.
            if (Thread.currentThread().isInterrupted()) {
                Log.w(TAG, "subscribeAll() interrupted, stopping subscribe loop");
                break;
            }
            JSONObject json = new JSONObject();
            // Every message starts with the event, token and client id, whether or not a publisher
            // entry follows.
            KeiUtils.putDottedValue(json, "event: 'SUBSCRIBE'");
            JsonBuilder.putField("roomToken: '", ConferenceState.accessToken, "'", json);
            JsonBuilder.putField("userId: '", ConferenceState.clientId, "'", json);
            // A missing publisherType reads as an empty string, which counts as non-audio.
            if (!publisher.optString("publisherType").equals("audio")) {
                JSONArray publishersArray = new JSONArray();
                JSONObject publisherEntry = new JSONObject();
                JsonBuilder.putField("sessionId: '", publisher.optString("sessionId"), "'", publisherEntry);
                JsonBuilder.putField("userId: '", publisher.optString("userId"), "'", publisherEntry);
                // The label is parsed only in the branches below, and only when it is non-null and
                // non-empty.
                String label = KeiUtils.optStringOrEmpty(publisher, "label");
                // options.simulcast.enable 경로 탐색 (없으면 false)
                boolean simulcastEnable = false;
                {
                    // Walks the dotted path one key at a time; intermediate keys must hold
                    // objects. A missing key, or a step that is not an object, leaves found null,
                    // and the flag stays false. Example: {"options":{"simulcast":{"enable":true}}}
                    // gives true, while {"options":{}} gives false.
                    Boolean found = null;
                    String[] segs = "options.simulcast.enable".split("[.]");
                    JSONObject cursor = publisher;
                    for (int i = 0; i < segs.length; i++) {
                        String k = segs[i];
                        if (i < segs.length - 1) {
                            if (cursor != null && cursor.has(k)) cursor = cursor.optJSONObject(k); else { found = null; break; }
                        } else {
                            if (cursor != null && cursor.has(k)) found = cursor.optBoolean(k, false); else found = null;
                        }
                    }
                    if (found != null) simulcastEnable = found;
                }
                // Simulcast takes precedence; SVC is only checked when simulcast is off.
                if (!simulcastEnable) {
                    // SVC 구독 설정 — label 의 numSubstream 기준
                    boolean svcEnable = false;
                    {
                        // Same path walk as the simulcast lookup, applied to options.svc.enable.
                        Boolean found = null;
                        String[] segs = "options.svc.enable".split("[.]");
                        JSONObject cursor = publisher;
                        for (int i = 0; i < segs.length; i++) {
                            String k = segs[i];
                            if (i < segs.length - 1) {
                                if (cursor != null && cursor.has(k)) cursor = cursor.optJSONObject(k); else { found = null; break; }
                            } else {
                                if (cursor != null && cursor.has(k)) found = cursor.optBoolean(k, false); else found = null;
                            }
                        }
                        if (found != null) svcEnable = found;
                    }
                    // With both flags off, the entry carries only sessionId and userId.
                    if (svcEnable) {
                        int numSub = 1;
                        if (label != null && !label.isEmpty()) {
                            // A label that is not JSON is logged and numSub stays 1; a JSON label
                            // without numSubstream also gives 1.
                            try { JSONObject lb = new JSONObject(label); lb.optString("name"); lb.optString("clientId").isEmpty(); lb.optString("whaleId"); numSub = lb.optInt("numSubstream", 1); lb.optString("role"); } catch (org.json.JSONException e) { Log.w("Kei", "'label' not JSON: " + label); }
                        }
                        int spatialLayer;
                        // 0 or 1 substream gives layer 0 and 2 gives layer 1. 3 or more evaluates
                        // min(2, max(1, numSub - 1)) = 2.
                        if (numSub < 2) {
                            spatialLayer = 0;
                        } else if (numSub == 2) {
                            spatialLayer = 1;
                        } else {
                            spatialLayer = Math.min(2, Math.max(1, numSub - 1));
                        }
                        // Written as a dotted key line; for example, three substreams give
                        // options.svc.spatialLayer: 2.
                        KeiUtils.putDottedValue(publisherEntry, String.format("options.svc.spatialLayer: %d", spatialLayer));
                    }
                } else {
                    int numSub = 1;
                    if (label != null && !label.isEmpty()) {
                        // Same label parsing as the SVC branch; here numSub selects the simulcast
                        // profile name.
                        try { JSONObject lb = new JSONObject(label); lb.optString("name"); lb.optString("clientId").isEmpty(); lb.optString("whaleId"); numSub = lb.optInt("numSubstream", 1); lb.optString("role"); } catch (org.json.JSONException e) { Log.w("Kei", "'label' not JSON: " + label); }
                    }
                    // The profile name comes from KeiUtils.qualityLevelName(numSub) and is stored
                    // under options.simulcast.profile.
                    JsonBuilder.putField("options.simulcast.profile: '", KeiUtils.qualityLevelName(numSub), "'", publisherEntry);
                }
                publishersArray.put(publisherEntry);
                // The array always holds exactly one entry, this publisher; a JSONException from
                // put is ignored.
                try { json.put("publishers", publishersArray); } catch (JSONException ignored) {}
            } else {
                // The message is still sent below, just without a publishers field.
                Log.w(TAG, "SUBSCRIBE for audio not supported");
            }
            KeiUtils.sendMessage(TAG, socket, json);
            try {
                // The pause follows every send, including the last one.
                Thread.sleep(50L);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that sleep cleared, so the thread's owner can still
                // see it, then ends the loop.
                Thread.currentThread().interrupt();
                break;
            }
        }
    }
}
