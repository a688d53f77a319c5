/*
 * Holds one service worker client's description (URL, frame and client type, UUID, visibility,
 * focus, lifecycle state and two TimeTicks) and converts it to and from the Mojo wire format.
 * decode validates the header and then reads each field from a fixed byte offset. encode writes
 * the same fields at the same offsets, so the two methods must change together whenever the layout
 * does. deserialize wraps raw bytes or a Message in a Decoder and delegates to decode.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeTicks;
import org.chromium.url.mojom.Url;

@NullMarked
public final class ServiceWorkerClientInfo extends Struct {

    /**
     * The 56 bytes break down as follows: an 8-byte header, the url pointer at 8, two ints at 16
     * and 20, the clientUuid pointer at 24, both booleans packed in byte 32, lifecycleState at 36,
     * and the two TimeTicks pointers at 40 and 48, ending at 56.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public Url url;
    public int frameType;
    public int clientType;
    public String clientUuid;
    public boolean isVisible;
    public boolean isFocused;
    public int lifecycleState;
    public TimeTicks lastFocusTime;
    public TimeTicks creationTime;

    /**
     * These defaults only hold for instances built directly, because decode overwrites every field
     * from the buffer.
     */
    public ServiceWorkerClientInfo(int version) {
        super(STRUCT_SIZE, version);
        frameType = 2;
        isVisible = true;
        isFocused = false;
        lifecycleState = 0;
    }

    public ServiceWorkerClientInfo() {
        this(0);
    }

    public static ServiceWorkerClientInfo deserialize(ByteBuffer data) {
        return decode(new Decoder(new Message(data, new ArrayList<>())));
    }

    public static ServiceWorkerClientInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static ServiceWorkerClientInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The depth counter is raised before reading and lowered in finally, so it stays balanced
        // even when validation throws.
        decoder0.increaseStackDepth();
        try {
            // The header must match an entry in VERSION_ARRAY, and its version is then passed to
            // the constructor.
            DataHeader mainHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            ServiceWorkerClientInfo s = new ServiceWorkerClientInfo(mainHeader.elementsOrVersion);
            {
                s.url = Url.decode(decoder0.readPointer(8,false));
            }
            {
                s.frameType = decoder0.readInt(16);
                RequestContextFrameType.validate(s.frameType);
                RequestContextFrameType.toKnownValue(s.frameType);
            }
            {
                s.clientType = decoder0.readInt(20);
                ServiceWorkerClientType.validate(s.clientType);
                ServiceWorkerClientType.toKnownValue(s.clientType);
            }
            {
                s.clientUuid = decoder0.readString(24,false);
            }
            {
                // isVisible and isFocused share byte 32 as bits 0 and 1, and encode uses the same
                // bit indices.
                s.isVisible = decoder0.readBoolean(32, 0);
            }
            {
                s.isFocused = decoder0.readBoolean(32, 1);
            }
            {
                s.lifecycleState = decoder0.readInt(36);
                ServiceWorkerClientLifecycleState.validate(s.lifecycleState);
                ServiceWorkerClientLifecycleState.toKnownValue(s.lifecycleState);
            }
            {
                s.lastFocusTime = TimeTicks.f(decoder0.readPointer(40,false));
            }
            {
                s.creationTime = TimeTicks.f(decoder0.readPointer(48,false));
            }
            return s;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        // encode always writes the version 0 header from DEFAULT_STRUCT_INFO, whatever version the
        // object was built with.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(url, 8, false);
        encoder0.encode(frameType, 16);
        encoder0.encode(clientType, 20);
        encoder0.encode(clientUuid, 24, false);
        encoder0.encode(isVisible, 32, 0);
        encoder0.encode(isFocused, 32, 1);
        encoder0.encode(lifecycleState, 36);
        encoder0.encode(lastFocusTime, 40, false);
        encoder0.encode(creationTime, 48, false);
    }
}
