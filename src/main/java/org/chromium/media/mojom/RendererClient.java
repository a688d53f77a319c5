package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import org.chromium.gfx.mojom.Size;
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
import org.chromium.mojo_base.mojom.TimeTicks;

/**
 * Mojom interface RendererClient, written from its Proxy and Stub in RendererClient_Internal.
 */
public interface RendererClient extends Interface {

    public interface Proxy extends RendererClient, Interface.Proxy {}

    Manager<RendererClient, RendererClient.Proxy> MANAGER = RendererClient_Internal.MANAGER;

    void onError(PipelineStatus status);

    void onTimeUpdate(TimeDelta time, TimeDelta maxTime, TimeTicks captureTime);

    void onAudioConfigChange(AudioDecoderConfig config);

    void onVideoConfigChange(VideoDecoderConfig config);

    void onStatisticsUpdate(PipelineStatistics stats);

    void onVideoOpacityChange(boolean opaque);

    void onVideoNaturalSizeChange(Size size);

    void onBufferingStateChange(int state, int reason);

    void onWaiting(int reason);

    void onEnded();
}
