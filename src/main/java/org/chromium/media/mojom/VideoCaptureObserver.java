/*
 * Declares the callbacks sent to the observer passed to VideoCaptureHost.start. They report state
 * changes, errors as VideoCaptureError codes, and buffer creation, readiness, destruction and
 * retirement keyed by int buffer id.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface VideoCaptureObserver extends Interface {


    static final Interface.Manager<VideoCaptureObserver, VideoCaptureObserver.Proxy> MANAGER = VideoCaptureObserver_Internal.MANAGER;


    void onStateChanged( VideoCaptureResult result);


    void onError( @VideoCaptureError.EnumType int error);

    void onBufferCreated( int bufferId,  VideoBufferHandle bufferHandle);

    void onBufferDestroyed( int bufferId);

    void onFrameReady( ReadyBuffer buffer);

    void onBufferRetired( int bufferId);

    interface Proxy extends VideoCaptureObserver, Interface.Proxy {
    }
}
