package com.naver.workson.pure.session_io;

/**
 * SessionIoManager implements this, ignores the type and checks the active network itself.
 */
public interface ConnectionTypeListener {
	// type matches android.net.NetworkInfo.getType(), -1 when unknown
	void onConnectionTypeChanged(int type);
}
