package org.chromium.media_session.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Mojom interface MediaControllerObserver, written from its Proxy and Stub in MediaControllerObserver_Internal.
 */
public interface MediaControllerObserver extends Interface {

    public interface Proxy extends MediaControllerObserver, Interface.Proxy {}

    Manager<MediaControllerObserver, MediaControllerObserver.Proxy> MANAGER = MediaControllerObserver_Internal.MANAGER;

    void mediaSessionInfoChanged(MediaSessionInfo info);

    void mediaSessionMetadataChanged(MediaMetadata metadata);

    void mediaSessionActionsChanged(int[] action);

    void mediaSessionChanged(org.chromium.mojo_base.mojom.UnguessableToken requestId);

    void mediaSessionPositionChanged(MediaPosition position);
}
