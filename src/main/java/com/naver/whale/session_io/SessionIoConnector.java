/*
 * Wraps one Socket.IO client socket for a single session URL and forwards everything it receives
 * to one EmitterEvent callback as an event name plus its arguments. initSocket must run before
 * connect: it builds a fresh socket with automatic reconnection off, wires five lifecycle events
 * to the callback, and attaches one EmitterListener per event name given to the constructor. Until
 * initSocket succeeds, socket is null and connect, emit and addListener do nothing. Per-event
 * listeners are kept in a map keyed by event name so they can be detached one at a time or all
 * together. Because the socket does not reconnect by itself, reconnecting means building a new
 * connector.
 */
package com.naver.whale.session_io;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionIoConnector {

    public final static String LOG_TAG = "SIC";

    /**
     * Receives both lifecycle names ("connect", "disconnect", "connect_error", "connect_timeout",
     * "error") and each subscribed custom event, with the arguments as the socket delivered them.
     */
    public interface EmitterEvent {
        void onEmitEvent(String type, Object... args);
    }

    @NonNull public final String sessionUrl;
    @NonNull public final List<String> events;
    @NonNull public final EmitterEvent callback;
    /**
     * At most one listener per event name; the same entries are used by removeListener and
     * clearListeners to detach them from the socket.
     */
    @NonNull public final Map<String, EmitterListener> listeners = new HashMap<>();
    /**
     * Null until initSocket succeeds, and still null if the URL is empty or cannot be parsed.
     */
    @Nullable public Socket socket;

    /**
     * Carries its event name so a single shared callback can tell which event fired.
     */
    public static class EmitterListener implements Emitter.Listener {
        @NonNull public final String event;
        @NonNull public final EmitterEvent callback;

        public EmitterListener(@NonNull String event, @NonNull EmitterEvent callback) {
            this.event = event;
            this.callback = callback;
        }

        @Override
        public void call(Object... objects) {
            callback.onEmitEvent(event, objects);
        }
    }

    public SessionIoConnector(@NonNull String sessionUrl, @NonNull List<String> events, @NonNull EmitterEvent callback) {
        this.sessionUrl = sessionUrl;
        // Copied so later changes to the caller's list do not alter which events initSocket
        // subscribes.
        this.events = new ArrayList<>(events);
        this.callback = callback;
    }

    public void connect() {
        // A no-op when no socket exists or it is already connected; the outcome is reported later
        // through the "connect" or "connect_error" events, not by this call.
        if (socket != null && !socket.connected()) {
            socket.connect();
        }
    }

    /**
     * Detaches only the per-event listeners; the lifecycle listeners set in initSocket stay. The
     * map is emptied even when there is no socket.
     */
    public void clearListeners() {
        if (socket != null) {
            for (Map.Entry<String, EmitterListener> entry : listeners.entrySet()) {
                socket.off(entry.getKey(), entry.getValue());
            }
        }
        listeners.clear();
    }

    public void disconnect() {
        if (socket != null && socket.connected()) {
            socket.disconnect();
        }
    }

    /**
     * Messages are dropped, not queued, while the socket is not connected; args are spread so the
     * server sees each element as a separate argument.
     */
    public void emit(@NonNull String type, Object... args) {
        if (socket != null && socket.connected()) {
            socket.emit(type, args);
        }
    }

    /**
     * data is sent as exactly one argument, even if it is an array, because its static type is
     * Object.
     */
    public void emitObject(@NonNull String type, Object data) {
        if (socket != null && socket.connected()) {
            socket.emit(type, data);
        }
    }

    @NonNull
    public String getSessionUrl() {
        return sessionUrl;
    }

    /**
     * forceNew gives this socket its own manager instead of sharing one with other sockets to the
     * same host, and reconnection=false leaves retries to the caller.
     */
    public void initSocket() {
        if (!TextUtils.isEmpty(sessionUrl)) {
            IO.Options options = new IO.Options();
            options.forceNew = true;
            options.reconnection = false;
            // The new socket is assigned to the field only after every lifecycle listener is
            // attached; if the URL fails to parse, socket keeps its previous value.
            Socket reset = null;
            try {
                reset = IO.socket(sessionUrl, options);

                reset.on("connect", new Emitter.Listener() {
                    @Override
                    public void call(Object... objects) {
                        callback.onEmitEvent("connect", objects);
                    }
                }).on("disconnect", new Emitter.Listener() {
                    @Override
                    public void call(Object... objects) {
                        callback.onEmitEvent("disconnect", objects);
                    }
                }).on("connect_error", new Emitter.Listener() {
                    @Override
                    public void call(Object... objects) {
                        callback.onEmitEvent("connect_error", objects);
                    }
                }).on("connect_timeout", new Emitter.Listener() {
                    @Override
                    public void call(Object... objects) {
                        callback.onEmitEvent("connect_timeout", objects);
                    }
                }).on("error", new Emitter.Listener() {
                    @Override
                    public void call(Object... objects) {
                        callback.onEmitEvent("error", objects);
                    }
                });
                socket = reset;

                // Runs after socket is set because addListener returns early while socket is null.
                for (String eventType : events) {
                    addListener(eventType);
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isConnected() {
        return socket != null && socket.connected();
    }

    /**
     * Ignored without a socket or when the event name already has a listener, so calling it twice
     * never double-delivers an event.
     */
    public void addListener(String eventType) {
        if (socket == null) {
            return;
        }

        if (listeners.get(eventType) != null) {
            return;
        }

        EmitterListener emitterListener = new EmitterListener(eventType, callback);
        listeners.put(eventType, emitterListener);
        socket.on(eventType, emitterListener);
    }

    /**
     * An event name with no registered listener is ignored.
     */
    public void removeListener(String eventType) {
        EmitterListener emitterListener = listeners.get(eventType);
        if (emitterListener == null) {
            return;
        }

        listeners.remove(eventType);
        socket.off(eventType, emitterListener);
    }
}
