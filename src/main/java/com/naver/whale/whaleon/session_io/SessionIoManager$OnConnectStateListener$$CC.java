/*
 * Gives no-op defaults for each connection-state callback plus an empty Parcelable implementation,
 * so a subclass overrides only the events it handles.
 */
package com.naver.whale.whaleon.session_io;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SessionIoManager$OnConnectStateListener$$CC implements Parcelable, SessionIoManager.OnConnectStateListener {
    @Override
    public void onError(String str, int i, String str2) {
    }

    @Override
    public void onConnectionChanged(String str, boolean z) {
    }

    @Override
    public void onConnect(String str) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onDisconnect(String str) {
    }

    @Override
    public void onReconnecting() {
    }

    /**
     * Writes nothing, so a parceled listener carries none of its fields across.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    @Override
    public void onReconnectFailed() {
    }
}
