/*
 * Declares screen and whiteboard sharing for a meeting: queries for who shares, start and stop
 * calls that report through ShareStartListener or ShareStopListener, and ShareControllerListener
 * observers. The defaults answer false or null and do nothing. EmptyDelegate therefore fills in
 * only addObserver, removeObserver and destroy, the three abstract methods, and sEmpty never
 * reports sharing or calls a listener.
 */
package com.naver.workson.features.sdk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"ParcelCreator"})
public interface ShareController extends Parcelable {

    ShareController sEmpty = new ShareController.EmptyDelegate();

    // onSuccess carries a flag for whether audio is shared too; onFailed carries no reason.
    interface ShareStartListener {
        void onSuccess(boolean shareAudio);
        void onFailed();
    }

    interface ShareStopListener {
        void onSuccess();
        void onFailed();
    }

    default boolean isScreenSharing() {
        return false;
    }

    default String getScreenShareMemberId() {
        return null;
    }

    default boolean isMyScreenSharing() {
        return false;
    }

    default boolean isOtherScreenSharing() {
        return false;
    }

    default void onMyScreenSizeChanged(int width, int height) {}

    // The default never calls the listener, so a caller waiting for onSuccess or onFailed gets
    // neither.
    default void startMyScreenShare(int resultCode, Intent resultData, ShareStartListener listener) {}

    default void stopMyScreenShare(ShareStopListener listener) {}

    default boolean isWhiteBoardSharing() {
        return false;
    }

    default boolean isMyWhiteBoardSharing() {
        return false;
    }

    default boolean isOtherWhiteBoardSharing() {
        return false;
    }

    default String getWhiteBoardShareMemberId() {
        return null;
    }

    default void startMyWhiteBoardShare(ShareStartListener listener) {}

    default void stopMyWhiteBoardShare(ShareStopListener listener) {}

    void addObserver(ShareControllerListener listener);

    void removeObserver(ShareControllerListener listener);

    void destroy();

    default int describeContents() {
        return 0;
    }

    default void writeToParcel(Parcel dest, int flags) {}

    class EmptyDelegate implements ShareController {

        @Override
        public final void addObserver(ShareControllerListener listener) {}

        @Override
        public final void removeObserver(ShareControllerListener listener) {}

        @Override
        public final void destroy() {}
    }
}
