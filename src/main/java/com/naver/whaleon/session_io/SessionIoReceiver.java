/*
 * Turns socket events from SessionIoManager into typed messages for per-type listeners. onEvent
 * handles only "whale-message": it accepts a JSON string or JSONObject, and parseMessage builds a
 * SessionIoData and hands it to the optional data callback. dispatchToListeners then posts it,
 * with a copy of the listeners registered for its type, to EventHandler on the main looper.
 * Listeners can only be registered for types seeded from SessionIoEvents.MESSAGE_TYPES in the
 * constructor; clear empties that map, after which registration fails and nothing is dispatched.
 */
package com.naver.whaleon.session_io;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventListenerRegistry;
import unnamed.MainThread2;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * {@link SessionIoManager}가 받은 데이터를 관리하고, 메세지 타입 별로 클라이언트에 데이터를 전달하는 클래스
 */
public class SessionIoReceiver implements SessionIoManager.EventCallback, EventListenerRegistry {

    public static final String TAG = "SIR";

    /**
     * Bundle keys written by dispatchToListeners and read by EventHandler.
     */
    public static final String KEY_PARSED_DATA = "parsed_data";
    public static final String KEY_LISTENERS = "listeners";

    /**
     * handler to handle events and invoke methods of listeners, because it can be called back from a diff thread
     */
    public static class EventHandler extends Handler {

        /**
         * Built on the main looper in this class, so listeners always run on the main thread.
         */
        public EventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull2 Message message) {
            // The listener list is the snapshot made at send time, so a listener unregistered
            // after the post still gets this message.
            switch (message.what) {
                case MessageWhat.MSG_NOTIFY_LISTENERS:
                    SessionIoData parsedData = message.getData().getParcelable(KEY_PARSED_DATA);
                    List<OnEventReceiveListener> listeners = message.getData().getParcelableArrayList(KEY_LISTENERS);

                    for (OnEventReceiveListener listener : listeners) {
                        listener.onEventReceived(parsedData.getType(), parsedData);
                    }
                    break;
            }
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface MessageWhat {
            int MSG_NOTIFY_LISTENERS = 1;
        }
    }

    /**
     * 이벤트 리시버에 등록된 리스너
     */
    public interface OnEventReceiveListener extends Parcelable {
        /**
         * 등록한 메세지 타입의 데이터를 받은 경우 호출된다.
         *
         * @param type    이벤트 타입
         * @param message {@link SessionIoManager}에서 받은 데이터
         */
        void onEventReceived(@NonNull2 String type, @NonNull2 SessionIoData message);

        /**
         * Default Parcelable methods let listeners go into a Bundle with putParcelableArrayList;
         * implementers only write onEventReceived.
         */
        @Override
        default int describeContents() {
            return 0;
        }

        @Override
        default void writeToParcel(Parcel dest, int flags) {
        }
    }

    @NonNull2
    public final EventHandler eventHandler = new EventHandler(Looper.getMainLooper());
    /**
     * Receives every parsed message, including ones whose type turns out empty and are never
     * dispatched.
     */
    @Nullable2
    public SessionIoDataCallback dataCallback;
    /**
     * One list per known type; a missing key means the type can be neither registered nor
     * dispatched.
     */
    @NonNull2
    public final Map<String, List<OnEventReceiveListener>> listenersByType = new HashMap<>();

    /**
     * The null check keeps a single list when MESSAGE_TYPES repeats a name.
     */
    public SessionIoReceiver() {
        for (String eventName : SessionIoEvents.MESSAGE_TYPES) {
            if (listenersByType.get(eventName) == null) {
                listenersByType.put(eventName, new ArrayList<>());
            }
        }
    }

    /**
     * {@link SessionIoManager.EventCallback#onEvent(String, Object...)}를 전달 받는다.
     *
     * @param event 소켓 이벤트 이름
     * @param args  전달받은 파라미터
     */
    @Override
    @MainThread2
    public void onEvent(String event, Object... args) {

        // Other event names are ignored.
        switch (event) {
            case "whale-message":
                // A message with no arguments is dropped; only the first argument is read.
                if (args == null || args.length < 1) {
                    return;
                }

                JSONObject messageData;
                // A string is parsed as JSON and dropped if it is not a valid object; any argument
                // that is neither String nor JSONObject is dropped too.
                if (args[0] instanceof String) {
                    try {
                        messageData = new JSONObject((String) args[0]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (args[0] instanceof JSONObject) {
                    messageData = (JSONObject) args[0];
                } else {
                    return;
                }

                try {
                    messageData.toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Parsing runs before the type check, so the data callback also sees messages that
                // are then dropped here for lacking a type.
                SessionIoData data = parseMessage(messageData);
                if (TextUtils.isEmpty(data.getType())) {
                    return;
                }

                dispatchToListeners(data);
                break;
        }
    }

    /**
     * 해당 커넥션의 이벤트를 처리할 등록된 리스너를 추가한다.
     *
     * @param type     이벤트 타입
     * @param listener 리스너
     * @return 해당 이벤트 타입을 처리할 수 있는 경우 {@code true}
     */
    @Override
    synchronized public boolean registerListener(@NonNull2 String type,
                                                 @NonNull2 OnEventReceiveListener listener) {
        // Unknown types are refused; duplicates are kept, so the same listener can be notified
        // twice.
        List<OnEventReceiveListener> listeners = listenersByType.get(type);
        if (listeners == null) {
            return false;
        }

        listeners.add(listener);
        return true;
    }

    /**
     * 해당 커넥션의 이벤트를 처리할 등록된 리스너를 제거한다.
     *
     * @param type     이벤트 타입
     * @param listener 리스너
     * @return 해당 이벤트 타입을 처리할 수 있는 경우 {@code true}
     */
    @Override
    synchronized public boolean unregisterListener(@NonNull2 String type,
                                                   @NonNull2 OnEventReceiveListener listener) {
        // Returns true for a known type even when the listener was not in its list; removes one
        // occurrence.
        List<OnEventReceiveListener> listeners = listenersByType.get(type);
        if (listeners == null) {
            return false;
        }

        listeners.remove(listener);
        return true;
    }

    synchronized public void clear() {

        // Removes the per-type lists themselves, not just their contents, so every later register
        // call returns false.
        listenersByType.clear();
        dataCallback = null;
    }

    /**
     * 해당 리시버가 처리하는 이벤트 타입의 목록을 반환한다.
     *
     * @return 이벤트 타입 목록
     */
    @NonNull2
    public List<String> getEventTypes() {
        // Returns the shared EVENT_TYPES list, not the MESSAGE_TYPES that seed the listener map.
        return SessionIoEvents.EVENT_TYPES;
    }

    /**
     * 수신된 메세지를 전달할 리스너에 전달한다.
     */
    synchronized public final void dispatchToListeners(@NonNull2 SessionIoData data) {
        List<OnEventReceiveListener> listeners = listenersByType.get(data.getType());
        if (listeners == null) {
            return;
        }

        // Copied under the lock so registration changes after this point do not alter what
        // EventHandler iterates.
        ArrayList<OnEventReceiveListener> copied = new ArrayList<>(listeners);
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_PARSED_DATA, data);
        bundle.putParcelableArrayList(KEY_LISTENERS, copied);
        sendMessage(EventHandler.MessageWhat.MSG_NOTIFY_LISTENERS, bundle);
    }

    public final void sendMessage(int what, Bundle bundle) {
        Message message = Message.obtain();
        message.what = what;
        message.setData(bundle);
        eventHandler.sendMessage(message);
    }

    /**
     * Json type으로 수신된 메세지를 {@link SessionIoData}로 파싱한다.
     * 파싱된 데이터는 등록된 콜백에도 전달된다.
     *
     * @param json 수신된 메세지
     * @return {@link SessionIoData}
     */
    @NonNull2
    public final SessionIoData parseMessage(@NonNull2 JSONObject json) {

        // Defaults used when a key is missing or malformed: empty sender, serial 0, empty target
        // lists; payload stays null if data cannot be read.
        String type;
        Object payload = null;
        String senderId = "";
        List<String> targetIds;
        List<String> targetGroups;
        long serial = 0L;

        try {
            // A missing type becomes "", which onEvent treats as undeliverable.
            type = json.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
            type = "";
        }

        // Case-insensitive match; for "chat.msg" data is read as a JSONObject first and as a
        // string if that fails, so its payload may be either, while every other type gets a string
        // or null.
        if ("chat.msg".equalsIgnoreCase(type)) {

            try {
                payload = json.getJSONObject("data");

            } catch (JSONException e) {
                e.printStackTrace();
                try {
                    payload = json.getString("data");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        } else {

            try {
                String data = json.getString("data");
                payload = data;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try {
            senderId = json.getString("sender");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Each element is read with getString; one unreadable element throws and the whole
            // list falls back to empty.
            JSONArray targetIdArray = json.getJSONArray("targets");
            targetIds = new ArrayList<>();
            for (int i = 0; i < targetIdArray.length(); i++) {
                targetIds.add(targetIdArray.getString(i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            targetIds = Collections.emptyList();
        }

        try {
            JSONArray targetGroupArray = json.getJSONArray("targetGroups");
            targetGroups = new ArrayList<>();
            for (int i = 0; i < targetGroupArray.length(); i++) {
                targetGroups.add(targetGroupArray.getString(i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            targetGroups = Collections.emptyList();
        }

        try {
            serial = json.getLong("serial");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SessionIoData data = SessionIoData.create(type, targetIds, targetGroups, payload,
                senderId, serial);

        // Invoked synchronously, so the callback sees the data before any listener, whose delivery
        // is posted to the main looper.
        if (dataCallback != null) {
            dataCallback.onDataParsed(data);
        }

        return data;
    }

    /**
     * Not synchronized, unlike clear, which also resets this field.
     */
    public void setDataCallback(@Nullable2 SessionIoDataCallback callback) {
        this.dataCallback = callback;
    }
}
