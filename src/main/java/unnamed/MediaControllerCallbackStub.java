/*
 * Receives IMediaControllerCallback binder transactions and turns the ones it handles into
 * messages for a MediaControllerCallbackHandler. Each message carries a what code and up to two
 * payload objects. The handler is held only through a WeakReference, so the stub does not keep it
 * reachable. Once it is gone, handled transactions still return true but nothing is posted.
 * onTransact reads each payload in the order the sender wrote it, then either posts directly or
 * calls a callback method. onPlaybackStateChanged is one such method; it posts under code 2.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class MediaControllerCallbackStub extends Binder implements MediaControllerCallback {
    public final WeakReference callbackRef;

    public MediaControllerCallbackStub(MediaControllerCallbackHandler mediaControllerCallbackHandler) {
        // attachInterface ties the descriptor to this object, so queryLocalInterface with that
        // descriptor returns it to callers in the same process.
        attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
        this.callbackRef = new WeakReference(mediaControllerCallbackHandler);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Parcelable.Creator<Bundle> creator;
        WeakReference weakReference;
        // Only codes from FIRST_CALL_TRANSACTION (1) to LAST_CALL_TRANSACTION (16777215) have
        // their interface token checked; enforceInterface throws SecurityException on a mismatch.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
        }
        // IBinder.INTERFACE_TRANSACTION lies outside the checked range and is answered by writing
        // the descriptor into the reply.
        if (code == 1598968902) {
            reply.writeString("android.support.v4.media.session.IMediaControllerCallback");
            return true;
        }
        creator = Bundle.CREATOR;
        weakReference = this.callbackRef;
        switch (code) {
            // A String followed by an optional Bundle; both are posted under code 1.
            case 1: {
                String string = data.readString();
                Bundle bundle = (Bundle) ParcelUtils.readTypedObject(data, creator);
                MediaControllerCallbackHandler handler = (MediaControllerCallbackHandler) weakReference.get();
                if (handler != null) {
                    handler.postToHandler(1, string, bundle);
                }
                return true;
            }
            case 2:
                onSessionDestroyed();
                return true;
            case 3:
                // The parceled PlaybackStateCompat reaches the handler through
                // onPlaybackStateChanged, which posts it under code 2.
                onPlaybackStateChanged((PlaybackStateCompat) ParcelUtils.readTypedObject(data, PlaybackStateCompat.CREATOR));
                return true;
            case 4:
                onMetadataChanged((MediaMetadataCompat) ParcelUtils.readTypedObject(data, MediaMetadataCompat.CREATOR));
                return true;
            case 5:
                onQueueChanged(data.createTypedArrayList(MediaSessionCompat$QueueItem.CREATOR));
                return true;
            case 6:
                onQueueTitleChanged((CharSequence) ParcelUtils.readTypedObject(data, TextUtils.CHAR_SEQUENCE_CREATOR));
                return true;
            case 7:
                onExtrasChanged((Bundle) ParcelUtils.readTypedObject(data, creator));
                return true;
            case 8:
                onVolumeInfoChanged((ParcelableVolumeInfo) ParcelUtils.readTypedObject(data, ParcelableVolumeInfo.CREATOR));
                return true;
            // One int, posted under code 9 with no second payload.
            case 9: {
                int value = data.readInt();
                MediaControllerCallbackHandler handler = (MediaControllerCallbackHandler) weakReference.get();
                if (handler != null) {
                    handler.postToHandler(9, value, null);
                }
                return true;
            }
            // The int is read and dropped; nothing is posted for this code.
            case 10:
                data.readInt();
                return true;
            case 11: {
                // Any nonzero int counts as true; for example 2 posts true under code 11.
                boolean enabled = data.readInt() != 0;
                MediaControllerCallbackHandler handler = (MediaControllerCallbackHandler) weakReference.get();
                if (handler != null) {
                    handler.postToHandler(11, enabled, null);
                }
                return true;
            }
            // One int, posted under code 12.
            case 12: {
                int value = data.readInt();
                MediaControllerCallbackHandler handler = (MediaControllerCallbackHandler) weakReference.get();
                if (handler != null) {
                    handler.postToHandler(12, value, null);
                }
                return true;
            }
            // No payload is read; only code 13 is posted.
            case 13: {
                MediaControllerCallbackHandler handler = (MediaControllerCallbackHandler) weakReference.get();
                if (handler != null) {
                    handler.postToHandler(13, null, null);
                }
                return true;
            }
            default:
                // Unknown codes go to Binder's default handling, which returns false for codes it
                // does not recognize.
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override // unnamed.MediaControllerCallback
    public final void onExtrasChanged(Bundle bundle) {
        throw new AssertionError();
    }

    @Override // unnamed.MediaControllerCallback
    public final void onMetadataChanged(MediaMetadataCompat mediaMetadataCompat) {
        throw new AssertionError();
    }

    @Override // unnamed.MediaControllerCallback
    public final void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) {
        MediaControllerCallbackHandler handler = (MediaControllerCallbackHandler) this.callbackRef.get();
        if (handler != null) {
            handler.postToHandler(2, playbackStateCompat, null);
        }
    }

    @Override // unnamed.MediaControllerCallback
    public final void onQueueChanged(ArrayList arrayList) {
        throw new AssertionError();
    }

    @Override // unnamed.MediaControllerCallback
    public final void onQueueTitleChanged(CharSequence charSequence) {
        throw new AssertionError();
    }

    @Override // unnamed.MediaControllerCallback
    public final void onSessionDestroyed() {
        throw new AssertionError();
    }

    @Override // unnamed.MediaControllerCallback
    public final void onVolumeInfoChanged(ParcelableVolumeInfo parcelableVolumeInfo) {
        throw new AssertionError();
    }
}
