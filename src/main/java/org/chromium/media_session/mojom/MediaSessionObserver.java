package org.chromium.media_session.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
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
 * Mojom interface MediaSessionObserver, written from its Proxy and Stub in MediaSessionObserver_Internal.
 */
public interface MediaSessionObserver extends Interface {

    public interface Proxy extends MediaSessionObserver, Interface.Proxy {}

    Manager<MediaSessionObserver, MediaSessionObserver.Proxy> MANAGER = MediaSessionObserver_Internal.MANAGER;

    void onPositionChanged(MediaPosition position);

    void onMetadataChanged(MediaMetadata metadata);

    void onInfoChanged(MediaSessionInfo info);

    void onActionsChanged(int[] action);

    void onImagesChanged(Map<Integer, MediaImage[]> images);
}
