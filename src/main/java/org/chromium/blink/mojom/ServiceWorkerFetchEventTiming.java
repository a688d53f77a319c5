/*
 * Carries a fetch event's start and end TimeTicks as a Mojo struct, with static decode entry
 * points and an encode method that must agree on the byte layout.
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

@NullMarked
public final class ServiceWorkerFetchEventTiming extends Struct {

    /**
     * An 8-byte header plus two pointers at offsets 8 and 16 gives 24 bytes, and VERSIONS lists
     * only version 0.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public TimeTicks startTime;

    public TimeTicks endTime;

    public ServiceWorkerFetchEventTiming(int version) {
        super(STRUCT_SIZE, version);
    }

    public ServiceWorkerFetchEventTiming() {
        this(0);
    }

    public static ServiceWorkerFetchEventTiming decodeBuffer(ByteBuffer data) {
        return decodeMessage(new Message(data, new ArrayList<>()));
    }

    public static ServiceWorkerFetchEventTiming decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder. Otherwise it validates the header and reads the pointers at
     * offsets 8 and 16, with false making each one non-nullable. The finally block restores the
     * stack depth even if a read throws.
     */
    public static ServiceWorkerFetchEventTiming decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            ServiceWorkerFetchEventTiming result =
                    new ServiceWorkerFetchEventTiming(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            result.startTime = TimeTicks.f(decoder0.readPointer(8, false));
            result.endTime = TimeTicks.f(decoder0.readPointer(16, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        // Offsets mirror decode, with startTime at 8 and endTime at 16. Both are encoded as
        // non-nullable, so neither may be left null before sending.
        encoder0.encode(startTime, 8, false);
        encoder0.encode(endTime, 16, false);
    }
}
