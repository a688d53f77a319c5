/*
 * Wraps one Socket.IO client socket for a session URL and forwards a configured set of named
 * events to a single EmitterEvent callback. createSocketSession must run first. It builds the
 * socket and attaches the built-in connection handlers plus one forwarder per configured event
 * name. connectSocket, disconnectSocket, emit and on all do nothing while socket is null.
 * Connecting and disconnecting are handed to BackgroundThread as SocketCommand jobs.
 */
package com.naver.workson.pure.session_io;

import android.text.TextUtils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BackgroundThread;
import io.socket.client.Socket;
import io.socket.client.IO;
import unnamed.SocketCommand;

public class SessionIoConnector
{
	final public String url;
	final public ArrayList<String> eventNames;
	final public EmitterEvent emitterEvent;

	public interface EmitterEvent
	{
		void onEmitEvent(String event, Object... args);
	}

	/**
	 * Holds one forwarder per event name; on() consults it so the same event is never attached
	 * twice, and off() uses it to find the listener to detach.
	 */
	final public HashMap<String, EmitEventForwarder> listeners = new HashMap<String, EmitEventForwarder>();

	public Socket socket;

	public SessionIoConnector(String url, List<String> eventNames, EmitterEvent emitterEvent)
	{
		this.url = url;
		this.eventNames = new ArrayList<>(eventNames);
		this.emitterEvent = emitterEvent;
	}

	public final void connectSocket()
	{
		// A socket that is already connected is left alone, so repeated calls do no harm.
		if (socket != null && !socket.connected()) {
			// Command 0 connects the socket on the background thread
			BackgroundThread.runImmediateOrPost(new SocketCommand(socket, 0));
		}
	}

	public final void createSocketSession()
	{
		String sessionUrl = url;
		if (!TextUtils.isEmpty(sessionUrl)) {
			try {
				IO.Options options = new IO.Options();
				// forceNew gives this socket its own connection manager, and reconnection=false
				// disables automatic reconnect attempts, leaving reconnects to connectSocket.
				options.forceNew = true;
				options.reconnection = false;

				socket = IO.socket(sessionUrl, options);

				socket.on("connect", new ConnectEventHandler(this));
				socket.on("disconnect", new DisconnectEventHandler(this));
				socket.on("connect_error", new ConnectErrorEventHandler(this));
				socket.on("connect_timeout", new ConnectTimeoutEventHandler(this));
				socket.on("error", new ErrorEventHandler(this));

				// on() skips names already in listeners, so destroy must clear the map before a
				// second createSocketSession can attach forwarders to the new socket.
				for (String eventName : eventNames) {
					on(eventName);
				}
			}
			catch (URISyntaxException e) {
				e.printStackTrace();
			}
		}
	}

	public final void destroy()
	{
		listeners.clear();
	}

	/**
	 * Also closes a socket that is still connecting, so it cannot connect afterwards.
	 */
	public final void disconnectSocket()
	{
		if (socket != null) {
			// Command 1 disconnects the socket on the background thread
			BackgroundThread.runImmediateOrPost(new SocketCommand(socket, 1));
		}
	}

	public final void emit(String event, Object arg)
	{
		// Events emitted while not connected are dropped, with no queuing or error.
		if (socket != null && socket.connected()) {
			socket.emit(event, arg);
		}
	}

	public final void emit(String event, Object... args)
	{
		if (socket != null && socket.connected()) {
			socket.emit(event, args);
		}
	}

	public final String getSessionUrl()
	{
		return url;
	}

	public final boolean isConnected()
	{
		return socket != null && socket.connected();
	}

	public final void off(String event)
	{
		EmitEventForwarder listener = listeners.get(event);

		if (listener != null) {
			socket.off(event, listener);
		}
	}

	public final void on(String event)
	{
		if (socket != null && listeners.get(event) == null) {
			EmitEventForwarder listener = new EmitEventForwarder(event, emitterEvent);
			listeners.put(event, listener);

			socket.on(event, listener);
		}
	}

}
