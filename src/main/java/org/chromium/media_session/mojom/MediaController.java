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
import org.chromium.mojo_base.mojom.TimeDelta;

/**
 * Mojom interface MediaController, written from its Proxy and Stub in MediaController_Internal.
 */
public interface MediaController extends Interface {

    public interface Proxy extends MediaController, Interface.Proxy {}

    Manager<MediaController, MediaController.Proxy> MANAGER = MediaController_Internal.MANAGER;

    void addObserver(MediaControllerObserver mediaControllerObserver);

    void enterAutoPictureInPicture();

    void enterPictureInPicture();

    void exitPictureInPicture();

    void hangUp();

    void nextTrack();

    void observeImages(int type, int minimumSizePx, int desiredSizePx, MediaControllerImageObserver mediaControllerImageObserver);

    void previousTrack();

    void raise();

    void requestMediaRemoting();

    void resume();

    void scrubTo(TimeDelta timeDelta);

    void seek(TimeDelta timeDelta);

    void seekTo(TimeDelta timeDelta);

    void setAudioSinkId(String id);

    void setMute(boolean mute);

    void skipAd();

    void stop();

    void suspend();

    void toggleCamera();

    void toggleMicrophone();

    void toggleSuspendResume();
}
