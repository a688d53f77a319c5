/*
 * Parses "whale-message" socket payloads into SessionIoData and hands them to listeners registered
 * for the payload's type. Listeners are kept per event name in listenersByEvent, whose keys are
 * fixed at construction from SessionIoEvent.DATA_EVENT_LIST; registerEvent and unregisterEvent
 * only work for those names. onEmitEvent reads each JSON field separately and lets secureData
 * process the result if it is set. It then sends one EVENT message to handler with the data and a
 * copy of the matching listeners. The register methods, destroy and the dispatch step all
 * synchronize on the receiver.
 */
package com.naver.workson.pure.session_io;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.naver.workson.pure.service.extrafeature_bridge.SessionIoBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionIoReceiver implements SessionIoManager.OnEmitEvent, SessionIoBridge {
    /**
     * Optional; when set, it gets each parsed message before dispatch, and destroy clears it.
     */
    public SecureSessionIoData secureData;
    /**
     * Built on the main looper; every EVENT message is sent through it.
     */
    public final SessionEventHandler handler = new SessionEventHandler(Looper.getMainLooper());
    /**
     * Guarded by this. The lists are plain ArrayLists, so after construction all access goes
     * through synchronized methods or blocks.
     */
    public final HashMap<String, List<OnEventReceiveListener>> listenersByEvent = new HashMap<>();

    public SessionIoReceiver() {
        // Only names in DATA_EVENT_LIST get a list; any other name can never be registered or
        // dispatched.
        for (String event : SessionIoEvent.DATA_EVENT_LIST) {
            if (listenersByEvent.get(event) == null) {
                listenersByEvent.put(event, new ArrayList<>());
            }
        }
    }

    /**
     * Returns the ROOT_EVENT list from SessionIoEvent as it is.
     */
    public final List<String> getEventToDetect() {
        return SessionIoEvent.ROOT_EVENT;
    }

    /**
     * After this every registration fails and nothing is dispatched, since the keys are gone and
     * the map is not refilled.
     */
    public final synchronized void destroy() {
        listenersByEvent.clear();
        this.secureData = null;
    }

    /**
     * Subscribing a specific event.
     * To register or unregister a listener on a specific event,
     * the corresponding event should be defined in {@link SessionIoEvent}
     *
     * @param event    EVENT defined in {@link SessionIoEvent}
     * @param listener Listener for the event.
     */
    @Override
    public final synchronized boolean registerEvent(String event, OnEventReceiveListener listener) {
        List<OnEventReceiveListener> subscribers = listenersByEvent.get(event);

        // Unknown event names, or any name after destroy, are refused with false.
        if (subscribers == null) {
            return false;
        }

        // Duplicates are kept, so the same listener added twice appears twice in every dispatch
        // copy.
        subscribers.add(listener);
        return true;
    }

    @Override
    public final synchronized boolean unregisterEvent(String event, OnEventReceiveListener listener) {
        List<OnEventReceiveListener> subscribers = listenersByEvent.get(event);

        if (subscribers == null) {
            return false;
        }

        // Returns true for a known event even when the listener was not in the list; only the
        // first matching entry is removed.
        subscribers.remove(listener);
        return true;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public final void onEmitEvent(String event, Object... param) {
        // Only this event is handled; every other name is ignored.
        if ("whale-message".equals(event)) {
            // The payload must be the first argument, as either JSON text or a JSONObject.
            if (param == null || param.length < 1) {
                return;
            }

            JSONObject jsonObject;
            if (param[0] instanceof String) {
                try {
                    jsonObject = new JSONObject((String) param[0]);
                } catch (JSONException e) {
                    e.printStackTrace();
                    new StringBuilder("onEmitEvent failed making JSONObject ").append(param[0]);
                    return;
                }
            } else if (param[0] instanceof JSONObject) {
                jsonObject = (JSONObject) param[0];
            } else {
                new StringBuilder("onEmitEvent object type is wrong").append(param[0]);
                return;
            }

            try {
                final int indentSpaces = 2;
                jsonObject.toString(indentSpaces);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Defaults apply when a field is missing or has the wrong type. Each field is read in
            // its own try, so one bad field does not lose the others.
            String type = "";
            Object data = null;
            String sender = "";
            List<String> targets = new ArrayList<>();
            List<String> targetGroups = new ArrayList<>();
            long serial = 0;

            try {
                type = jsonObject.has("type") ? jsonObject.getString("type") : "";
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // For chat.msg, matched ignoring case, data is read as an object first. If it is
                // not one, the catch below reads it as a string instead. Other types read data as
                // a string, and on Android getString turns numbers and nested objects into their
                // text.
                if ("chat.msg".equalsIgnoreCase(type)) {
                    if (jsonObject.has("data")) {
                        data = jsonObject.getJSONObject("data");
                    }
                } else {
                    if (jsonObject.has("data")) {
                        data = jsonObject.getString("data");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                try {
                    if ("chat.msg".equalsIgnoreCase(type)) {
                        if (jsonObject.has("data")) {
                            data = jsonObject.getString("data");
                        }
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            try {
                sender = jsonObject.has("sender") ? jsonObject.getString("sender") : "";
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                if (jsonObject.has("targets")) {
                    // optJSONArray gives null when targets is not an array, which leaves the list
                    // empty. An element error stops the loop and keeps the elements read so far.
                    JSONArray arr = jsonObject.optJSONArray("targets");
                    if (arr != null) {
                        for (int i = 0; i < arr.length(); i++) {
                            targets.add(arr.getString(i));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                if (jsonObject.has("targetGroups")) {
                    // Same rules as for targets.
                    JSONArray arr = jsonObject.optJSONArray("targetGroups");
                    if (arr != null) {
                        for (int i = 0; i < arr.length(); i++) {
                            targetGroups.add(arr.getString(i));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // A missing serial becomes 0.
                serial = jsonObject.has("serial") ? jsonObject.getLong("serial") : 0;
            } catch (JSONException e) {
                e.printStackTrace();
            }

            SessionIoData newData = SessionIoData.create(
                    type,
                    targets,
                    targetGroups,
                    data,
                    sender,
                    serial
            );

            // Read once into a local, so a concurrent destroy cannot null it between the check and
            // the call.
            SecureSessionIoData secureData = this.secureData;
            if (secureData != null) {
                boolean notThrowExceptionOnFailure = false;
                secureData.convertChatMessage(newData, notThrowExceptionOnFailure);
            }

            // Messages that have no type at this point are dropped.
            if (TextUtils.isEmpty(newData.getType())) {
                return;
            }

            synchronized (this) {
                // An unlisted type finds no list and sends nothing. A listed type sends a message
                // even when no listener is registered.
                List<OnEventReceiveListener> subscribers = listenersByEvent.get(newData.getType());
                if (subscribers != null) {
                    // 복제
                    List<OnEventReceiveListener> copied = new ArrayList<>(subscribers);

                    // The copy means listeners changed after sending do not affect this delivery;
                    // the data and the listeners travel as Parcelables in the message's Bundle.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("parsed_data", newData);
                    bundle.putParcelableArrayList("listeners", new ArrayList<>(copied));
                    Message message = Message.obtain();
                    message.what = SessionIoReceiver$NotifyHandler$NOTIFY_TYPE.EVENT;
                    message.setData(bundle);

                    handler.sendMessage(message);
                }
            }
        }
    }

    /**
     * Parcelable only so listeners can ride in the EVENT message's Bundle; writeToParcel writes
     * nothing by default.
     */
    public interface OnEventReceiveListener extends Parcelable {
        void onReceive(String event, SessionIoData data);

        @Override
        default int describeContents() {
            return 0;
        }

        @Override
        default void writeToParcel(Parcel dest, int flags) {

        }
    }

    /**
     * Applies to messages parsed after the call.
     */
    public final void setSecureSessionIoData(@NonNull SecureSessionIoData secureData) {
        this.secureData = secureData;
    }
}
